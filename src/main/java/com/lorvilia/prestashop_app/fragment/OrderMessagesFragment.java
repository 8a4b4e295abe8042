/*
 * Shows an order's messages in a list and fills a product spinner, using only values passed in its
 * arguments. getInstance packs the order id, products and messages into a Bundle under three fixed
 * keys, and onViewCreated reads them back. onViewCreated also hands the binding, the order id and
 * this fragment to OrderMessagesFragmentHandler. updateListWith appends one message to the shown
 * list.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.OrderMessagesAdapter;
import com.lorvilia.prestashop_app.databinding.FragmentOrderMessageBinding;
import com.lorvilia.prestashop_app.handler.OrderMessagesFragmentHandler;
import com.lorvilia.prestashop_app.model.OrderMessage;
import com.lorvilia.prestashop_app.model.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OrderMessagesFragment extends BaseFragment {
    private FragmentOrderMessageBinding mBinding;
    private OrderMessagesAdapter messagesAdapter;
    /**
     * Bundle keys shared by getInstance and onViewCreated; changing a key on one side only loses
     * that value.
     */
    private static  String ORDER_ID="id_order";
    private static String PRODUCTS="products";
    private static String Messages="messages";

    public static OrderMessagesFragment getInstance(String orderId, ArrayList<Product> productList, ArrayList<OrderMessage> messages){
        OrderMessagesFragment messagesFragment=new OrderMessagesFragment();
        Bundle bundle=new Bundle();
        bundle.putString(ORDER_ID,orderId);
        bundle.putParcelableArrayList(PRODUCTS,productList);
        bundle.putParcelableArrayList(Messages,messages);
        messagesFragment.setArguments(bundle);
        return messagesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentOrderMessageBinding.inflate(inflater, container,false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context mContext = getActivity();
        // Empty by default, so the adapter still gets a list when no arguments were set.
        ArrayList<OrderMessage> messageList = new ArrayList<>();

        if(getArguments()!=null) {
            messageList = getArguments().getParcelableArrayList(Messages);

            ArrayList<Product> productList = getArguments().getParcelableArrayList(PRODUCTS);
            LinkedHashMap<String, String> productNameIdMap = new LinkedHashMap<>();
            // A missing product list still yields a map holding only the prompt entry.
            if(productList==null){
                productList=new ArrayList<>();
            }
            // LinkedHashMap keeps insertion order, so the prompt with id "0" is the first spinner
            // entry. Two products with the same name leave a single entry that holds the later id,
            // in the first product's position.
            productNameIdMap.put(mContext.getString(R.string.select_product),"0");

            for(Product product:productList) {
                productNameIdMap.put(product.getProductName(), product.getProductId());
            }

            mBinding.setSpinnerData(productNameIdMap);
            mBinding.setHandler(new OrderMessagesFragmentHandler(mContext, mBinding,getArguments().getString(ORDER_ID),this));
        }
        messagesAdapter = new OrderMessagesAdapter(mContext, messageList);
        mBinding.messageRecyclerView.setAdapter(messagesAdapter);
    }

    /**
     * Requires onViewCreated to have run first, because messagesAdapter is null before then.
     */
    public void updateListWith(OrderMessage orderMessage){
        messagesAdapter.addMessage(orderMessage);
        messagesAdapter.notifyDataSetChanged();
    }
}
