/*
 * Fetches merchandise returns from the GET_RMA endpoint, builds one MerchandiseReturns per
 * rma_return element and shows them in a list, or shows the server's message when status is not
 * "1". connect starts the request under a tag made from the class name. onStop cancels requests
 * with that tag, and onStart repeats connect if a load was cut short. Each row's menu either opens
 * the order details screen or downloads a return PDF through the system DownloadManager, asking
 * for storage write permission first when needed. return_id carries the chosen return from the
 * menu click to downloadReturnInvoice, which may run later from the permission callback.
 */
package com.lorvilia.prestashop_app.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.OrderDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.MerchandiseItemBinding;
import com.lorvilia.prestashop_app.handler.MerchandiseReturnHandler;
import com.lorvilia.prestashop_app.model.MerchandiseReturns;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MerchandisedReturnsFragment extends BaseFragment {
    /**
     * Host activity, set in onViewCreated; requests, popup menus, intents, toasts and the download
     * all use it, so none of them work before that call.
     */
    Context mContext;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView no_rma;
    /**
     * Replaced by a new MerchandiseReturnHandler on every row bind, so only the most recent one
     * stays in this field.
     */
    MerchandiseReturnHandler handler;
    /**
     * Id of the return whose invoice was last asked for, with any "#" removed. It is kept in a
     * field because downloadReturnInvoice may run only after the permission dialog, from
     * onRequestPermissionsResult.
     */
    String return_id;
    /**
     * Set by onStop after it cancels this fragment's requests, and cleared again by connect.
     */
    boolean requestCancelled;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recycleview_activity, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.voucher_add_layout);
        RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutmanager);
        no_rma = view.findViewById(R.id.errorTv);
        // Loading starts as soon as the view exists; onStart later treats a progress bar that is
        // still visible as a load that never finished.
        connect();
    }


    public void connect() {
        // Cleared first, so a later onStop/onStart pair can tell whether this particular call was
        // cut short.
        requestCancelled = false;
        // The class name is the request tag, the same one that onStop passes to cancelAPICall.
        new VolleyRequest(mContext, getClass().getName())
                .setURL(API.GET_RMA)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        Document doc;
                        doc = getDocument(result);
                        // If the response can't be parsed, the progress bar is hidden and
                        // nothing else in the view changes.
                        if (doc == null) {
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        // Both values are read through the base class helper; only status "1"
                        // loads the list, and any other value shows msg in place of the list.
                        String status = getValueFromDocument(doc, "status");
                        String msg = getValueFromDocument(doc, "message");
                        if (status.equals("1")) {
                            no_rma.setVisibility(View.GONE);
                            // loadmainUI hides the progress bar itself, so this branch leaves that
                            // step to it.
                            loadmainUI(doc);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            no_rma.setVisibility(View.VISIBLE);
                            no_rma.setText(msg);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }).callAPI();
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
        // The tag is cancelled every time the fragment stops, even after loading has finished;
        // onStart then uses the progress bar to decide whether to reload.
        super.onStop();
        VolleyRequest.cancelAPICall(mContext,getClass().getName());
        requestCancelled = true;
    }

    /**
     * Reads every rma_return inside every rma_returns element; getElementsByTagName matches
     * descendants at any depth, in document order. Six child tags are read with item(0), so a
     * missing one yields null and a NullPointerException. The catch then skips setAdapter, while
     * the steps after the try still run.
     */
    public void loadmainUI(Document doc) {
        List<MerchandiseReturns> list = new ArrayList<>();
        try {
            NodeList nodeList = doc.getElementsByTagName("rma_returns");
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                Element elem = (Element) node;
                NodeList nodeList1 = elem.getElementsByTagName("rma_return");
                for (int j = 0; j < nodeList1.getLength(); ++j) {
                    Node node1 = nodeList1.item(j);
                    Element elem1 = (Element) node1;
                    MerchandiseReturns information = new MerchandiseReturns();

                    // The code is stored as sent; the invoice option strips "#" from it later, so
                    // "#12" becomes "12".
                    information.setCode(elem1.getElementsByTagName("id_order_return").item(0).getTextContent());

                    information.setOrderReference(elem1.getElementsByTagName("reference").item(0).getTextContent());

                    information.setState_name(elem1.getElementsByTagName("state_name").item(0).getTextContent());

                    information.setDate_added(elem1.getElementsByTagName("date_add").item(0).getTextContent());

                    information.setOrderId(elem1.getElementsByTagName("id_order").item(0).getTextContent());

                    information.setState_id(elem1.getElementsByTagName("state").item(0).getTextContent());

                    // state_color is the only optional tag here; when it is absent the setter is
                    // not called and the model keeps its default.
                    if(elem1.getElementsByTagName("state_color").getLength() > 0) {
                        information.setState_color(elem1.getElementsByTagName("state_color").item(0).getTextContent());
                    }
                    list.add(information);
                }
            }
            // The adapter is created only after the whole loop succeeds, so a failure on any entry
            // means no rows from this response are shown.
            MerchandiseAdapter adapter = new MerchandiseAdapter(list);
            recyclerView.setAdapter(adapter);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try, so the list is shown and the spinner hidden whether or not parsing
        // succeeded.
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Binds each MerchandiseReturns to a data-bound row and wires up that row's popup menu.
     */
    class MerchandiseAdapter extends RecyclerView.Adapter<MerchandiseAdapter.Viewholder> {
        List<MerchandiseReturns> list=new ArrayList<>();
        MerchandiseAdapter(List<MerchandiseReturns> List) {
            list=List;
        }

        @NonNull
        @Override
        public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MerchandiseItemBinding binding = MerchandiseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new Viewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
            handler = new MerchandiseReturnHandler(mContext);
            holder.binding.setHandler(handler);
            holder.binding.setReturns(list.get(position));

            holder.binding.menuButton.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(mContext, v);
                popupMenu.inflate(R.menu.returns_menu);
                popupMenu.setOnMenuItemClickListener(menuitem -> {
                    switch (menuitem.getItemId()) {
                        case R.id.order_details:
                            // getAdapterPosition is read at click time, so the item matches the
                            // row's current position rather than the position captured at bind.
                            String orderid = list.get(holder.getAdapterPosition()).getOrderId();
                            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                            intent.putExtra(BundleConstants.BUNDLE_ID_ORDER, orderid);
                            startActivity(intent);
                            return true;
                        case R.id.invoice:
                            // Stored before the permission check, so both paths, direct or through
                            // onRequestPermissionsResult, download the same return.
                            return_id = list.get(holder.getAdapterPosition()).getCode().replace("#", "");
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 1 is the one onRequestPermissionsResult checks; the
                                // download then waits for the user's answer.
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            } else {
                                downloadReturnInvoice();
                            }
                            // Returning true marks the item as handled; any other menu item
                            // returns false.
                            return true;
                        default:
                            return false;
                    }
                });
                popupMenu.show();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Viewholder extends RecyclerView.ViewHolder {
            MerchandiseItemBinding binding;

            Viewholder(MerchandiseItemBinding binding){
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // Only request code 1 is handled, and only a grant starts the download; a denial does
        // nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadReturnInvoice();
            }
        }
    }

    /**
     * Builds the invoice URL from object=rma, the stored customer id and return_id, then hands it
     * to DownloadManager. callAPI is never called here; the VolleyRequest only supplies the URL
     * string. With return_id "12", the title is MerchandiseReturn12 and the file is saved as
     * MerchandiseReturn12.pdf in the public Downloads directory.
     */
    private void downloadReturnInvoice() {
        HashMap<String, String> param = new HashMap<>();
        param.put("object", "rma");
        param.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        param.put("id_order_return", return_id);
        String url = new VolleyRequest(mContext, getClass().getName())
                .setParams(param)
                .getUrl(API.DOWNLOAD_INVOICE);
        String filename = "MerchandiseReturn" + return_id;
        // The toast appears before the request is queued, so it shows even when no download
        // manager is available.
        Toast.makeText(mContext, getString(R.string.downloading), Toast.LENGTH_LONG).show();

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription(getResources().getString(R.string.download_started));
        request.setTitle(filename);

        request.allowScanningByMediaScanner();
        // The system notification is visible while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename + ".pdf");

        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        request.setMimeType("application/pdf");
        // getSystemService can return null, and in that case nothing is queued.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
