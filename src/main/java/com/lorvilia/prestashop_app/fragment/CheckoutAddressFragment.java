/*
 * Runs the checkout address step. It takes the starting delivery and invoice address ids from the
 * arguments, loads the customer's addresses, and shows the chosen delivery address and, when it
 * differs, the invoice address. Picking, adding or switching an address opens UserDetailsActivity,
 * and its result reloads the list through connect and loadMainUi. Continue posts both ids to the
 * cart and then replaces this screen with CheckoutDeliveryMethodFragment. delivery_id and
 * invoice_id are shared by every handler, with "0" meaning no address chosen. onStop cancels
 * requests by the class-name tag, and onStart reloads if a load was cut off.
 */
package com.lorvilia.prestashop_app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CheckoutActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.BillingLayoutBinding;
import com.lorvilia.prestashop_app.model.Address;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CheckoutAddressFragment extends BaseFragment {
    CheckoutActivity mContext;
    View view;
    /**
     * Address ids kept as strings, with "0" meaning none chosen. They are sent to
     * UPDATE_CART_ADDRESS and passed on to the delivery-method fragment.
     */
    String delivery_id, invoice_id;
    /**
     * Request codes tell onActivityResult which id a picked address replaces. A newly added
     * address fills the delivery slot.
     */
    final int REQUEST_DELIVERY_ADDRESS = 0, REQUEST_INVOICE_ADDRESS = 1, REQUEST_ADD_NEW_ADDRESS = 2;
    /**
     * Non-deleted addresses from the latest load. The checkbox click handler reads its size.
     */
    List<Address> addresses=new ArrayList<>();
    ProgressBar pro_bar;
    /**
     * elapsedRealtime of the last Continue tap that was let through.
     */
    long mLastClickTime = 0;
    BillingLayoutBinding bind;
    /**
     * Set by onStop and cleared by connect. onStart reads it together with the progress bar's
     * visibility.
     */
    boolean requestCancelled;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids come from the keys "delivery_address" and "invoice_address". onViewCreated and
        // Continue call equals on both, so both keys are expected in the bundle.
        Bundle bundle=getArguments();
        if(bundle!=null) {
            delivery_id = bundle.getString("delivery_address");
            invoice_id = bundle.getString("invoice_address");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind=BillingLayoutBinding.inflate(inflater,container,false);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity()!=null) {
            mContext = (CheckoutActivity) getActivity();
        }
        // The progress bar belongs to the activity layout. It stays visible until loadMainUi runs,
        // which is what onStart relies on to detect an unfinished load.
        pro_bar=mContext.findViewById(R.id.main_progress_bar);
        pro_bar.setVisibility(View.VISIBLE);
        // This button and goToAddressBil send the same extras and both fill the invoice slot.
        // goToAddress differs only in its request code.
        bind.addInvoiceAddress.setOnClickListener(v->{
            Intent add = new Intent(mContext, UserDetailsActivity.class);
            add.putExtra(BundleConstants.BUNDLE_ACCOUNT_OPTION, 1);
            add.putExtra(BundleConstants.BUNDLE_IS_SELECTABLE, true);
            startActivityForResult(add, REQUEST_INVOICE_ADDRESS);
        });

        bind.goToAddress.setOnClickListener(v->{
            Intent add = new Intent(mContext, UserDetailsActivity.class);
            add.putExtra(BundleConstants.BUNDLE_ACCOUNT_OPTION, 1);
            add.putExtra(BundleConstants.BUNDLE_IS_SELECTABLE, true);
            startActivityForResult(add, REQUEST_DELIVERY_ADDRESS);
        });

        bind.goToAddressBil.setOnClickListener(v->{
            Intent add = new Intent(mContext, UserDetailsActivity.class);
            add.putExtra(BundleConstants.BUNDLE_ACCOUNT_OPTION, 1);
            add.putExtra(BundleConstants.BUNDLE_IS_SELECTABLE, true);
            startActivityForResult(add, REQUEST_INVOICE_ADDRESS);
        });

        // Uses account option -1 instead of 1. The id that comes back becomes the delivery
        // address.
        bind.addNewAddressButton.setOnClickListener(v->{
            Intent add = new Intent(mContext, UserDetailsActivity.class);
            add.putExtra(BundleConstants.BUNDLE_ACCOUNT_OPTION, -1);
            add.putExtra(BundleConstants.BUNDLE_IS_SELECTABLE, true);
            startActivityForResult(add, REQUEST_ADD_NEW_ADDRESS);
        });

        bind.addressContinue.setOnClickListener(v->{
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            // Updated only on taps that pass. Taps at 5000, 5600 and 6100 ms: the 5600 tap is
            // dropped (600 < 1000), and the 6100 tap passes (1100 since 5000).
            mLastClickTime = SystemClock.elapsedRealtime();
            // Continue needs a delivery address. An unset invoice id falls back to it, so the cart
            // is never sent an invoice id of "0".
            if(!delivery_id.equals("0")) {
                if(invoice_id.equals("0"))
                    invoice_id=delivery_id;
                // The dialog opened here is dismissed in the connectAddAddress callback, whatever
                // status comes back.
                MyProgressDialog.getProgressDialog(mContext);
                connectAddAddress();
            }
            else {
                final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                // onTick fires at start and about one second later, resetting the message and
                // calling show each time. onFinish then dismisses the dialog after about two
                // seconds.
                new CountDownTimer(2000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        alertDialog.setMessage(mContext.getResources().getString(R.string.address_required));
                        alertDialog.show();
                    }

                    public void onFinish() {
                        alertDialog.dismiss();
                    }
                }.start();
            }
        });

        // Checked means the invoice uses the delivery address: the ids are copied, the invoice
        // card is hidden and the add-invoice button is disabled. Unchecking only re-enables the
        // button; loadMainUi decides whether the invoice card is shown.
        bind.differentAddress.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(!isChecked) {
                bind.addInvoiceAddress.setClickable(true);
                bind.addInvoiceAddress.setEnabled(true);
            }
            else {
                invoice_id = delivery_id;
                bind.invoiceLayout.setVisibility(View.GONE);
                bind.addInvoiceAddress.setClickable(false);
                bind.addInvoiceAddress.setEnabled(false);
            }
        });
        // Runs after the checked state has already flipped. Unchecking while only one address
        // exists shows a toast and rechecks the box, which runs the change listener again with
        // true.
        bind.differentAddress.setOnClickListener(v->{
            if(!bind.differentAddress.isChecked() && this.addresses.size()==1) {
                Toast.makeText(mContext, mContext.getString(R.string.add_address_first), Toast.LENGTH_SHORT).show();
                bind.differentAddress.setChecked(true);
            }
        });
        // The box starts checked when both ids match or no invoice id was given. It is set before
        // connect because loadMainUi reads it.
        if(invoice_id.equals(delivery_id)||invoice_id.equals("0")) {
            bind.differentAddress.setChecked(true);
        }
        else
            bind.differentAddress.setChecked(false);
        connect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results apply only when they are OK and carry extras. The "id" extra replaces one slot,
        // and connect reloads so the bindings show the new choice.
        if(resultCode==Activity.RESULT_OK && data.getExtras() != null){
            String id=data.getExtras().getString("id");
            switch (requestCode){
                case REQUEST_DELIVERY_ADDRESS:
                    delivery_id=id;
                    break;

                case REQUEST_INVOICE_ADDRESS:
                    invoice_id=id;
                    break;

                case REQUEST_ADD_NEW_ADDRESS:
                    delivery_id=id;
                    break;
            }
            connect();
        }
    }

    public void connect()
    {
        // Cleared so onStart does not load again unless onStop cancels once more.
        requestCancelled = false;
        HashMap<String,String> params=new HashMap<>();
        params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        // Tagged with the class name so onStop can cancel it. The UI is built only when
        // getDocument returns a document; otherwise the progress bar stays up.
        new VolleyRequest(mContext, this.getClass().getName())
                .setURL(API.GET_CUSTOMER_ADDRESS)
                .setParams(params)
                .setVolleyCallback(response -> {
                    Document document= getDocument(response);
                    if(document!=null) {
                        loadMainUi(document);
                    }
                })
                .callAPI();
    }

    public void loadMainUi(Document document)
    {
        // Keeps delivery_id when it matches a loaded address. With delivery "0", or when the
        // binding holds no address after the search, the first address is used. For example, on a
        // first load with delivery "7" and loaded ids "3" and "5", there is no match, getAdd() is
        // null, and delivery_id becomes "3".
        addresses = getAddresses(document);
        if(addresses.size()>0) {

            bind.card.setVisibility(View.VISIBLE);

            if (!delivery_id.equals("0")) {
                for(Address temp:addresses){
                    if(delivery_id.equals(temp.getAddress_id())){
                        this.bind.setAdd(temp);
                        break;
                    }
                }

            } else {
                delivery_id = addresses.get(0).getAddress_id();
                this.bind.setAdd(addresses.get(0));
            }

            if(bind.getAdd() == null) {
                delivery_id = addresses.get(0).getAddress_id();
                bind.setAdd(addresses.get(0));
            }
            // With the box checked, the invoice follows the delivery address resolved above.
            if(bind.differentAddress.isChecked()){
                invoice_id = delivery_id;
            }
            // The invoice binding changes only when invoice_id matches a loaded address.
            for(Address temp:addresses){
                if(invoice_id.equals(temp.getAddress_id())){
                    this.bind.setInvoiceAdd(temp);
                    break;
                }
            }

            // The invoice card is hidden only when the ids are equal and the box is checked;
            // either other case shows it.
            if (!invoice_id.equals(delivery_id)) { //if delivery address is not same as the invoice address
                bind.invoiceLayout.setVisibility(View.VISIBLE);
            } else if (!bind.differentAddress.isChecked()) {  //if checkbox is not checked
                bind.invoiceLayout.setVisibility(View.VISIBLE);
            } else {   //if checkbox is checked
                bind.invoiceLayout.setVisibility(View.GONE);
            }

            if (addresses.size() == 1) {
                bind.differentAddress.setClickable(true);
            } else {
                bind.differentAddress.setClickable(true);
            }
        }
        else {
            // An empty list hides the address card and leaves both ids as they were. Both paths
            // then hide the progress bar and show the main layout.
            bind.card.setVisibility(View.GONE);
        }
        pro_bar.setVisibility(View.GONE);
        bind.addressMain.setVisibility(View.VISIBLE);

    }

    /**
     * Walks each <addresses> element and its <address> descendants, keeping those whose first
     * <deleted> text is "0". Missing optional tags become "". The <phone> text is stored in mobile
     * and the <phone_mobile> text in phone, and they are passed to Address in that order.
     */
    private List<Address> getAddresses(Document doc) {
        List<Address> addresses = new ArrayList<>();
        NodeList nList = doc.getElementsByTagName("addresses");
        for (int temp = 0; temp < nList.getLength(); temp++) {
            Element nNode = (Element) nList.item(temp);
            NodeList nNodeList = nNode.getElementsByTagName("address");
            if (nNodeList.getLength() > 0) {
                for (int j = 0; j < nNodeList.getLength(); j++) {
                    Element node = (Element) nNodeList.item(j);
                    if (node.getElementsByTagName("deleted").item(0).getTextContent().equals("0")) {
                        int length = node.getElementsByTagName("deleted").getLength();
                        String deleted = length > 0 ? node.getElementsByTagName("deleted").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("company").getLength();
                        String company = length > 0 ? node.getElementsByTagName("company").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("address1").getLength();
                        String line1 = length > 0 ? node.getElementsByTagName("address1").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("address2").getLength();
                        String line2 = length > 0 ? node.getElementsByTagName("address2").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("city").getLength();
                        String city = length > 0 ? node.getElementsByTagName("city").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("state").getLength();
                        String state = length > 0 ? node.getElementsByTagName("state").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("postcode").getLength();
                        String pincode = length > 0 ? node.getElementsByTagName("postcode").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("country").getLength();
                        String country = length > 0 ? node.getElementsByTagName("country").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("phone").getLength();
                        String mobile = length > 0 ? node.getElementsByTagName("phone").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("phone_mobile").getLength();
                        String phone = length > 0 ? node.getElementsByTagName("phone_mobile").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("other").getLength();
                        String other = length > 0 ? node.getElementsByTagName("other").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("alias").getLength();
                        String alias = length > 0 ? node.getElementsByTagName("alias").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("firstname").getLength();
                        String firstName = length > 0 ? node.getElementsByTagName("firstname").item(0).getTextContent() : "";

                        length = node.getElementsByTagName("lastname").getLength();
                        String lastName = length > 0 ? node.getElementsByTagName("lastname").item(0).getTextContent() : "";

                        // The id is the text of the first <id> descendant of the address element.
                        Address address = new Address(node.getElementsByTagName("id").item(0).getTextContent(),
                                alias, firstName, lastName, company, line1, line2, city, state, pincode, country, mobile, phone, other, deleted);
                        addresses.add(address);
                    }
                }
            }
        }
        return addresses;
    }

    /**
     * Posts the cart id with the delivery and invoice ids. When the response status is "1", the
     * address step becomes clickable and the shipping icons switch to their active drawables.
     * CheckoutDeliveryMethodFragment then replaces the container, with the ids under "delivery_id"
     * and "invoice_id"; the back stack entry lets Back return here.
     */
    public void connectAddAddress()
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("id_cart",String.valueOf(PreferenceHelper.getCartID(mContext)));
        params.put("id_address",delivery_id);
        params.put("id_address_invoice",invoice_id);
        new VolleyRequest(mContext, this.getClass().getName())
                .setURL(API.UPDATE_CART_ADDRESS)
                .setParams(params)
                .setVolleyCallback(response -> {
                    MyProgressDialog.dismiss();
                    if(getValueFromDocument(getDocument(response),"status").equals("1")) {
                        mContext.findViewById(R.id.checkout_address).setClickable(true);
                        ((ImageView) mContext.findViewById(R.id.checkout_shipping)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_vector_shipping_activated));
                        ((ImageView) mContext.findViewById(R.id.address_shipping)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_enabled));
                        CheckoutDeliveryMethodFragment fragment = new CheckoutDeliveryMethodFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("delivery_id", delivery_id);
                        bundle.putString("invoice_id", invoice_id);
                        fragment.setArguments(bundle);
                        mContext.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "delivery").addToBackStack("stack").commit();
                    }
                })
                .callAPI();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The addresses that onStop cancelled while they were still loading are asked for again.
        if (requestCancelled && pro_bar.getVisibility() == View.VISIBLE)
            connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag is set even when nothing was pending. That is why onStart also requires the
        // progress bar to be visible, since the bar is visible only before loadMainUi has run.
        VolleyRequest.cancelAPICall(mContext, this.getClass().getName());
        requestCancelled = true;
    }


}
