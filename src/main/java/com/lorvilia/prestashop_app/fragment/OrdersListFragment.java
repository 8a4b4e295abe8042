/*
 * Loads the logged-in customer's orders from the server, parses the XML reply into Order objects
 * and shows them in a list, or an empty state when the reply's orders value is empty.
 * onViewCreated stores the activity as context and calls connect, whose callback uses getDocument
 * and myOrders to build the adapter. Requests carry the class name as tag, so onStop can cancel
 * them by that tag. onRequestPermissionsResult reuses the permission request code as an order id
 * to build an invoice URL and hands a PDF download to the system DownloadManager.
 */
package com.lorvilia.prestashop_app.fragment;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.OrdersListAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.FragmentOrderListBinding;
import com.lorvilia.prestashop_app.model.Order;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Shows order list of customer from server.
 */

public class OrdersListFragment extends BaseFragment {


	/**
	 * View binding. Its visibility variable is set true only when the reply has no orders, and
	 * false otherwise.
	 */
	FragmentOrderListBinding bind;
	/**
	 * Set from getActivity in onViewCreated and read by connect, onStop and the permission
	 * callback, so it is null before the view exists.
	 */
	Context mContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		bind = FragmentOrderListBinding.inflate(inflater, container, false);
		return bind.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Clears the empty-state flag before loading, so it is not shown while the request is
		// pending.
		bind.setVisibility(false);
		mContext = getActivity();
		connect();

	}

	/**
	 * Sends the stored customer id to the orders endpoint and fills the list from the reply. The
	 * tag passed to VolleyRequest is the class name, the same tag onStop cancels.
	 */
	public void connect() {
		HashMap<String, String> params = new HashMap<>();
		params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));

		new VolleyRequest(mContext, this.getClass().getName()).setURL(API.GET_CUSTOMER_ORDERS)
				.setParams(params)
				.setVolleyCallback(data -> {
					Document doc = getDocument(data);
					// A null document only hides the progress bar.
					if (doc != null) {

						// An empty orders value means the customer has no orders. matches("") is
						// true only for the empty string, and that case shows the empty state
						// instead of the list.
						String message = getValueFromDocument(doc, "orders");
						if (message.matches("")) {
							bind.mainLayout.setVisibility(View.GONE);
							bind.setVisibility(true);
							bind.progressbar.setVisibility(View.GONE);
						} else {
							bind.mainLayout.setVisibility(View.VISIBLE);
							bind.setVisibility(false);
							// myOrders never returns null, but it may return fewer orders than the
							// reply holds if parsing stops partway.
							OrdersListAdapter productListAdapter = new OrdersListAdapter(mContext, myOrders(doc));
							bind.recyclerView.setAdapter(productListAdapter);
							bind.progressbar.setVisibility(View.GONE);
						}
					} else {
						bind.progressbar.setVisibility(View.GONE);
					}
				}).callAPI();
	}

	/**
	 * Walks every orders element and each order element under it, and builds an Order from id,
	 * reference, date_add, current_state_name, total_paid, payment and invoice_number, in that
	 * constructor order. If any of these tags is missing, item(0) is null and getTextContent
	 * throws, so the catch below returns only the orders added before that one.
	 */
	public List<Order> myOrders(Document doc) {
		List<Order> list = new ArrayList<>();
		NodeList nodeList, nodeList1;

		try {
			nodeList = doc.getElementsByTagName("orders");

			for (int j = 0; j < nodeList.getLength(); j++) {
				Element e = (Element) nodeList.item(j);
				nodeList1 = e.getElementsByTagName("order");

				for (int i = 0; i < nodeList1.getLength(); i++) {
					Element e1 = (Element) nodeList1.item(i);

					String price = e1.getElementsByTagName("total_paid").item(0).getTextContent();

					Order order = new Order(
							e1.getElementsByTagName("id").item(0).getTextContent(),
							e1.getElementsByTagName("reference").item(0).getTextContent(),
							e1.getElementsByTagName("date_add").item(0).getTextContent(),
							e1.getElementsByTagName("current_state_name").item(0).getTextContent(),
							price,
							e1.getElementsByTagName("payment").item(0).getTextContent(),
							e1.getElementsByTagName("invoice_number").item(0).getTextContent());

					// Only the exact text "1" marks an order downloadable. Any other value leaves
					// the Order's default.
					String isDownloadable = e1.getElementsByTagName("is_downloadable_item").item(0).getTextContent();

					if (isDownloadable.equals("1")) {
						order.setIs_downloadable(true);
					}

					// The state colour is optional, so its presence is checked first, unlike the
					// required tags above.
					if (e1.getElementsByTagName("current_state_color").getLength() > 0) {
						order.setStatusColor(e1.getElementsByTagName("current_state_color").item(0).getTextContent());
					}

					list.add(order);
				}
			}

		} catch (Exception e) {
			// The error is only logged, and the list built so far is still returned.
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cancels requests queued under the class-name tag that connect used, so a reply is not
		// handled while the fragment is stopped.
		MySingleton.getInstance(mContext).getRequestQueue().cancelAll(this.getClass().getName());
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// A cancelled dialog gives an empty array, and only the first permission's result is
		// checked. Either way nothing is downloaded.
		if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		HashMap<String, String> param = new HashMap<>();
		param.put("object", "invoice");
		param.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
		// The request code carries the order id. For example, code 42 sends id_order "42" and
		// saves invoice42.pdf.
		param.put("id_order", String.valueOf(requestCode));

		// Only getUrl is called here, with no callAPI, so VolleyRequest just turns the params into
		// the URL that DownloadManager fetches.
		String url = new VolleyRequest(this.mContext, this.getClass().getName())
				.setParams(param).getUrl(API.DOWNLOAD_INVOICE);

		String fileName = "invoice" + requestCode;
		Toast.makeText(mContext, mContext.getString(R.string.downloading), Toast.LENGTH_LONG).show();
		@SuppressLint("NewApi") DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setDescription(mContext.getString(R.string.download_started));
		request.setTitle(fileName);
		request.allowScanningByMediaScanner();
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// Saves into the shared Downloads directory, named from the order id.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf");

		DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
		request.setMimeType("application/pdf");
		// getSystemService can return null. In that case the user gets the failure toast and no
		// download is queued.
		if (manager != null) {
			manager.enqueue(request);
		} else {
			Toast.makeText(mContext, mContext.getString(R.string.download_failed), Toast.LENGTH_LONG).show();
		}
	}
}
