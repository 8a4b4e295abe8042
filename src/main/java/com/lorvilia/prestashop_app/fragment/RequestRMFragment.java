/*
 * Shows the products of an order that the customer can request a return for, taken from the
 * "pList" and "orderid" arguments. A single OrderDetailsHandler is bound to the layout and also
 * given to the list adapter, so both act on the same order and reason.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.RequestRMAAdapter;
import com.lorvilia.prestashop_app.databinding.ReasonDialogboxBinding;
import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;

import java.util.ArrayList;

/**
 * Request Return Merchandise Authorization
 */

public class RequestRMFragment extends BaseFragment {

	ReasonDialogboxBinding binding;
	Context mContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.reason_dialogbox, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mContext = getActivity();
		// The hosting activity must be a FragmentActivity for this cast to succeed.
		OrderDetailsHandler handler = new OrderDetailsHandler((FragmentActivity) mContext);
		binding.setHandler(handler);
		// The return reason starts empty.
		binding.setReason("");

		Bundle bundle = getArguments();
		if (bundle != null) {

			ArrayList pList = bundle.getParcelableArrayList("pList");
			binding.setOrderId(bundle.getString("orderid"));
			// The progress bar is hidden whenever arguments exist, even if the list is empty.
			binding.progressBar1.setVisibility(View.GONE);

			// With a null or empty list, the message view keeps its layout visibility and the
			// product list is not shown.
			if (pList != null && pList.size() > 0) {
				binding.message.setVisibility(View.GONE);
				binding.data.setVisibility(View.VISIBLE);
				RequestRMAAdapter adapter = new RequestRMAAdapter(mContext, pList, handler);
				binding.productRecycler.setLayoutManager(new LinearLayoutManager(mContext));
				binding.productRecycler.setAdapter(adapter);
			}
		}
	}
}
