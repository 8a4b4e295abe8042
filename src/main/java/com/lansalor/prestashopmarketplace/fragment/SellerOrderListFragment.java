/*
 * Fetches the current seller's orders and shows them in a list, or shows a no-orders view when
 * there are none or the parse fails. onStart calls connect while the progress bar is still
 * visible, connect posts the seller id through VolleyRequest, and loadMainUI handles the XML
 * reply. onStop cancels the pending request by the same class-name tag that connect uses. Because
 * loadMainUI hides the progress bar only once a reply arrives, a request cancelled in onStop is
 * sent again the next time the fragment starts.
 */
package com.lansalor.prestashopmarketplace.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansalor.prestashopmarketplace.adapter.SellerOrderListAdapter;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.databinding.FragmentSellerOrderListBinding;
import com.lorvilia.prestashop_app.fragment.BaseFragment;
import com.lorvilia.prestashop_app.model.Order;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SellerOrderListFragment extends BaseFragment {
    private Context mContext;
    private FragmentSellerOrderListBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSellerOrderListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onStart, so mContext is set before connect reads it.
        mContext = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view binding must exist before the request is made, because the callback writes to
        // it. While the progress bar still shows, the list has not loaded (or onStop cancelled its
        // request), so it is fetched again.
        if (mBinding.progressbar.getVisibility() == View.VISIBLE) connect();
    }

    public void connect() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id_seller", String.valueOf(PreferenceHelper.getSellerID(mContext)));
        // The tag must equal the one passed to cancelAPICall in onStop, or the cancellation there
        // will not find this request.
        new VolleyRequest(mContext, getClass().getName())
                .setURL(MpAPI.GET_SELLER_ORDER_LIST)
                .setParams(params)
                .setVolleyCallback(this::loadMainUI)
                .callAPI();
    }

    /**
     * Parses the order list XML. A missing required tag throws inside the try, and the progress
     * bar is then hidden and the no-orders view shown.
     */
    public void loadMainUI(String response) {
        List<Order> list = new ArrayList<>();
        Document doc;
        try {
            doc = getDocument(response);
            NodeList nl_ = doc.getElementsByTagName("mp_orders");
            // A missing mp_orders element and an mp_orders element with no order children both end
            // with the no-orders view.
            if (nl_.getLength() > 0) {
                Element elementOrder = (Element) nl_.item(0);
                nl_ = elementOrder.getElementsByTagName("order");
                if (nl_.getLength() > 0) {
                    for (int i = 0; i < nl_.getLength(); i++) {
                        Element e = (Element) nl_.item(i);
                        // id_order, reference, date_add, order_status, total_paid and payment_mode
                        // are all required. If any one is absent, item(0) is null and the whole
                        // list falls through to the catch block.
                        Order order = new Order(
                                e.getElementsByTagName("id_order").item(0).getTextContent(),
                                e.getElementsByTagName("reference").item(0).getTextContent(),
                                e.getElementsByTagName("date_add").item(0).getTextContent(),
                                e.getElementsByTagName("order_status").item(0).getTextContent(),
                                e.getElementsByTagName("total_paid").item(0).getTextContent(),
                                e.getElementsByTagName("payment_mode").item(0).getTextContent(),
                                null);
                        // Here the customer name comes from buyer_name, unlike the dashboard,
                        // which reads customer_name. status_color is optional and is only read
                        // when present.
                        order.setCustomer_name(e.getElementsByTagName("buyer_name").item(0).getTextContent());
                        if (e.getElementsByTagName("status_color").getLength() > 0)
                            order.setStatusColor(e.getElementsByTagName("status_color").item(0).getTextContent());
                        list.add(order);
                    }
                    mBinding.orderList.setAdapter(new SellerOrderListAdapter(mContext, list));
                    mBinding.orderList.setVisibility(View.VISIBLE);
                    mBinding.noOrders.setVisibility(View.GONE);
                } else {
                    mBinding.orderList.setVisibility(View.GONE);
                    mBinding.noOrders.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.orderList.setVisibility(View.GONE);
                mBinding.noOrders.setVisibility(View.VISIBLE);
            }
            // The progress bar is hidden on every path that reaches this point, which also stops
            // onStart from fetching the list again.
            mBinding.progressbar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.orderList.setVisibility(View.GONE);
            mBinding.noOrders.setVisibility(View.VISIBLE);
            mBinding.progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops any unfinished request, so its callback does not write to the view after the
        // fragment stops.
        VolleyRequest.cancelAPICall(mContext, getClass().getName());
    }
}
