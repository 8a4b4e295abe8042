/*
 * Lists the user's vouchers from the server and lets the user type a voucher code to hand back to
 * UserDetailsActivity. onViewCreated reads the selectable flag from the arguments, binds it and a
 * hidden empty state to the layout, wires the apply button and calls connect. connect fetches
 * API.GET_VOUCHERS. Status "1" leads to loadmainUI, which builds Voucher objects for
 * VoucherAdapter, while any other status or a null document shows the empty state. The apply
 * button sets RESULT_OK with the trimmed code as the "code" extra and finishes the host. onStop
 * cancels by the class-name tag, and onStart reloads only if the progress bar is still showing.
 */
package com.lorvilia.prestashop_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.adapter.VoucherAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.FragmentVouchersBinding;
import com.lorvilia.prestashop_app.model.Voucher;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VouchersFragment extends BaseFragment {
    Context mContext;
    /**
     * Comes from BUNDLE_IS_SELECTABLE and is false without arguments; it is bound to the layout
     * and passed to VoucherAdapter.
     */
    private boolean tag;
    private FragmentVouchersBinding mBinding;
    /**
     * Set by onStop and cleared by connect; onStart reloads only when this is true and the
     * progress bar is still visible.
     */
    private boolean requestCancelled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = FragmentVouchersBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null)
            this.tag = bundle.getBoolean(BundleConstants.BUNDLE_IS_SELECTABLE);

        mBinding.setSelectable(tag);
        // The empty state starts hidden and appears only after a response with a status other than
        // "1" or with no readable document.
        mBinding.setVisibility(false);

        mBinding.applyButton.setOnClickListener(view1 -> {
            // Trimming makes a code of only spaces count as empty, so it gets the error instead of
            // being returned.
            String code = mBinding.voucherCodeField.getText().toString().trim();
            if (!code.isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra("code", code);
                ((UserDetailsActivity) mContext).setResult(Activity.RESULT_OK, intent);
                ((UserDetailsActivity) mContext).finish();
            } else {
                mBinding.voucherCodeField.setError(getResources().getString(R.string.empty_field));
            }
        });
        connect();
    }

    public void connect() {
        requestCancelled = false;
        // No parameters are sent, and the class-name tag matches the one cancelAPICall uses in
        // onStop.
        new VolleyRequest(mContext, getClass().getName())
                .setURL(API.GET_VOUCHERS)
                .setVolleyCallback(response -> {
                    Document document = getDocument(response);
                    // A null document shows the empty state and hides the progress bar.
                    if (document != null) {
                        String status = getValueFromDocument(document, "status");
                        getValueFromDocument(document, "message");
                        // Only "1" leads to the list; for example "0" shows the empty state and
                        // hides the progress bar.
                        if (status.equals("1")) {
                            mBinding.setVisibility(false);
                            loadmainUI(document);
                        } else {
                            mBinding.setVisibility(true);
                            mBinding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.setVisibility(true);
                        mBinding.progressBar.setVisibility(View.GONE);
                    }
                }).callAPI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list that onStop cancelled while it was still loading is asked for again.
        if (requestCancelled && mBinding.progressBar.getVisibility() == View.VISIBLE)
            connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        VolleyRequest.cancelAPICall(mContext, getClass().getName());
        requestCancelled = true;
    }

    private void loadmainUI(Document doc) {
        List<Voucher> voucherList = new ArrayList<>();
        try {
            // Every voucher descendant of every myVouchers element becomes one entry, so two
            // myVouchers elements with two vouchers each give four.
            NodeList nodeList1 = doc.getElementsByTagName("myVouchers");
            for (int i = 0; i < nodeList1.getLength(); i++) {
                Element element = (Element) nodeList1.item(i);
                NodeList nodeList2 = element.getElementsByTagName("voucher");
                for (int j = 0; j < nodeList2.getLength(); j++) {
                    Element element1 = (Element) nodeList2.item(j);
                    // Each value is the text of the first matching descendant tag; a missing tag
                    // makes item(0) null and throws.
                    Voucher voucher = new Voucher(element1.getElementsByTagName("name").item(0).getTextContent(),
                            element1.getElementsByTagName("code").item(0).getTextContent(),
                            element1.getElementsByTagName("quantity_for_user").item(0).getTextContent(),
                            element1.getElementsByTagName("value").item(0).getTextContent(),
                            null);
                    // These three fields are filled by setters after construction rather than
                    // through the constructor.
                    voucher.setV_cumulable(element1.getElementsByTagName("cumulable").item(0).getTextContent());
                    voucher.setV_exp_date(element1.getElementsByTagName("date_to").item(0).getTextContent());
                    voucher.setV_minimal(element1.getElementsByTagName("minimal").item(0).getTextContent());

                    voucherList.add(voucher);
                }
            }

            // Reached only when every voucher parsed. Otherwise the catch skips it, no adapter is
            // set, and the empty state stays hidden.
            VoucherAdapter voucherAdapter = new VoucherAdapter(mContext, voucherList, tag);
            mBinding.voucherAddLayout.setAdapter(voucherAdapter);
        } catch (Exception w) {
            w.printStackTrace();
        }
        // Runs after both success and failure, so the progress bar is always hidden here and
        // onStart will not reload after this point.
        mBinding.progressBar.setVisibility(View.GONE);

    }

}
