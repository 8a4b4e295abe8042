/*
 * Loads addresses from the GET_CUSTOMER_ADDRESS endpoint and shows them in a list, or shows the
 * noAddress text when the response's addresses part is empty. A selectable flag from the arguments
 * is passed to AddressAdapterRecyclerView and hides the add button; otherwise the button opens
 * AddAddressFragment. connect tags its request with the class name so onStop can cancel it, and
 * onStart calls connect again when a load was cut short. myaddress turns the XML into Address
 * objects and fills missing fields with defaults.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.AddressAdapterRecyclerView;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.Address;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MyAddressFragment extends BaseFragment {
    Context mContext;
    FloatingActionButton fab;
    TextView noAddress;
    ProgressBar progressBar;
    RecyclerView addresses_layout;
    AddressAdapterRecyclerView adapterAddress;
    /**
     * True when the arguments mark the list as selectable, and false when no arguments are given.
     * It is passed to the adapter and also hides the add button.
     */
    boolean tag;
    /**
     * The host activity cast to BaseActivity, which throws if the host is another type. Its
     * getDataFromInputStream decides between showing the list and the empty text.
     */
    BaseActivity activity;
    /**
     * Set by onStop after it cancels the request, and cleared by connect.
     */
    boolean requestCancelled;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_addresses, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        activity = (BaseActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getBoolean(BundleConstants.BUNDLE_IS_SELECTABLE);
        }
        progressBar = view.findViewById(R.id.myprogressbar);
        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAddressFragment fragment = new AddAddressFragment();
                // Replaces whatever fills content_frame and adds the change to the back stack.
                // Pressing Back returns to this fragment, which builds its view again and reloads
                // through onViewCreated.
                getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "string").addToBackStack("stack").commit();
            }
        });
        noAddress = view.findViewById(R.id.textview1);
        addresses_layout = view.findViewById(R.id.myaddressLayout);
        RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(mContext);
        addresses_layout.setLayoutManager(layoutmanager);
        // Loading starts with the view; onStart later treats a still-visible progress bar as an
        // unfinished load.
        connect();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list that onStop cancelled while it was still loading is asked for again.
        if (requestCancelled && progressBar.getVisibility() == View.VISIBLE)
            connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels by the same class-name tag that connect uses.
        VolleyRequest.cancelAPICall(mContext, getClass().getName());
        requestCancelled = true;
    }

    public void connect() {
        requestCancelled = false;
        new VolleyRequest(mContext, getClass().getName())
                .setURL(API.GET_CUSTOMER_ADDRESS)
                .setVolleyCallback(new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Progress is hidden first on every successful response, whatever its content, so
                // onStart will not reload after this point.
                progressBar.setVisibility(View.GONE);
                // In selectable mode the add button stays hidden.
                if (tag) {
                    fab.setVisibility(View.GONE);
                } else {
                    fab.setVisibility(View.VISIBLE);
                }
                // An empty result for the addresses lookup shows noAddress and hides the list; in
                // that case myaddress is never called.
                if (activity.getDataFromInputStream(result,"addresses").equals("")) {
                    noAddress.setVisibility(View.VISIBLE);
                    addresses_layout.setVisibility(View.GONE);
                } else {
                    noAddress.setVisibility(View.GONE);
                    addresses_layout.setVisibility(View.VISIBLE);
                    try {
                        // myaddress parses the whole response on each call. The first call only
                        // checks that parsing succeeded, since it returns null on any exception,
                        // and the second supplies the list for the adapter. An empty list still
                        // gets an adapter.
                        if (myaddress(result) != null) {
                            adapterAddress = new AddressAdapterRecyclerView(mContext, myaddress(result), tag);
                            addresses_layout.setAdapter(adapterAddress);
                            adapterAddress.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).callAPI();
    }

    /**
     * Parses xml into one Address per address element found under any addresses element, matching
     * descendants at any depth. Returns null if parsing or reading fails, otherwise a list that
     * may be empty. Every field except id becomes "" when its tag is missing; id becomes null.
     */
    List<Address> myaddress(String xml) {
        List<Address> list = new ArrayList<>();
        try {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document doc = documentBuilder.parse(new InputSource(new StringReader(xml)));
            NodeList nodeList = doc.getElementsByTagName("addresses");

            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                Element elem = (Element) node;
                NodeList nodeList1 = elem.getElementsByTagName("address");
                for (int j = 0; j < nodeList1.getLength(); j++) {
                    Node node1 = nodeList1.item(j);
                    Element elem1 = (Element) node1;

                    // Each optional tag is read the same way, as the first match's text or "" if
                    // there is none; an address without company gets company "" while its city is
                    // still read.
                    String deleted = "";
                    if (elem1.getElementsByTagName("deleted").getLength() > 0) {
                        deleted = elem1.getElementsByTagName("deleted").item(0).getTextContent();
                    }

                    String company = "";
                    if (elem1.getElementsByTagName("company").getLength() > 0) {
                        company = elem1.getElementsByTagName("company").item(0).getTextContent();
                    }

                    String address1 = "";
                    if (elem1.getElementsByTagName("address1").getLength() > 0) {
                        address1 = elem1.getElementsByTagName("address1").item(0).getTextContent();
                    }

                    String address2 = "";
                    if (elem1.getElementsByTagName("address2").getLength() > 0) {
                        address2 = elem1.getElementsByTagName("address2").item(0).getTextContent();
                    }

                    String city = "";
                    if (elem1.getElementsByTagName("city").getLength() > 0) {
                        city = elem1.getElementsByTagName("city").item(0).getTextContent();
                    }

                    String state = "";
                    if (elem1.getElementsByTagName("state").getLength() > 0) {
                        state = elem1.getElementsByTagName("state").item(0).getTextContent();
                    }

                    String postcode = "";
                    if (elem1.getElementsByTagName("postcode").getLength() > 0) {
                        postcode = elem1.getElementsByTagName("postcode").item(0).getTextContent();
                    }

                    String country = "";
                    if (elem1.getElementsByTagName("country").getLength() > 0) {
                        country = elem1.getElementsByTagName("country").item(0).getTextContent();
                    }

                    String phone = "";
                    if (elem1.getElementsByTagName("phone").getLength() > 0) {
                        phone = elem1.getElementsByTagName("phone").item(0).getTextContent();
                    }

                    String phone_mobile = "";
                    if (elem1.getElementsByTagName("phone_mobile").getLength() > 0) {
                        phone_mobile = elem1.getElementsByTagName("phone_mobile").item(0).getTextContent();
                    }

                    String other = "";
                    if (elem1.getElementsByTagName("other").getLength() > 0) {
                        other = elem1.getElementsByTagName("other").item(0).getTextContent();
                    }

                    // Arguments go in this order: id, alias, firstname, lastname, then the fields
                    // read above, with deleted last; the order must match the Address constructor.
                    Address information = new Address(
                            elem1.getElementsByTagName("id").getLength() > 0 ? elem1.getElementsByTagName("id").item(0).getTextContent() : null,
                            elem1.getElementsByTagName("alias").getLength() > 0 ? elem1.getElementsByTagName("alias").item(0).getTextContent() : "",
                            elem1.getElementsByTagName("firstname").getLength() > 0 ? elem1.getElementsByTagName("firstname").item(0).getTextContent() : "",
                            elem1.getElementsByTagName("lastname").getLength() > 0 ? elem1.getElementsByTagName("lastname").item(0).getTextContent() : "",
                            company, address1, address2, city, state, postcode, country, phone, phone_mobile, other, deleted
                    );
                    list.add(information);
                }
            }
        } catch (Exception e) {
            // Any failure discards the entries built so far and returns null, which connect treats
            // as nothing to show.
            e.printStackTrace();
            return null;
        }
        return list;
    }
}
