/*
 * Shows the customer's credit slips from the server and lets each one be opened as its order or
 * downloaded as a PDF. connect asks for the list, and its callback either passes the parsed
 * document to loadMainUI or shows the server message. loadMainUI turns each <credit_slip> into a
 * CreditSlip for the adapter. In the adapter, a tap on a card opens the order, and a tap on
 * invoice stores slip_id and calls downloadFile, which first asks for storage permission;
 * onRequestPermissionsResult restarts the download once permission is granted. onStop cancels the
 * request and onStart sends it again if loading was cut off.
 */
package com.lorvilia.prestashop_app.fragment;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.OrderDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.CreditslipItemBinding;
import com.lorvilia.prestashop_app.model.CreditSlip;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CreditSlipsFragment extends BaseFragment {

    RecyclerView recyclerView;
    TextView no_credit_slips;
    ProgressBar progressBar;
    /**
     * Set by the invoice tap before downloadFile runs. It is kept so a download restarted after
     * the permission prompt fetches the same slip.
     */
    String slip_id;
    Context mContext;
    /**
     * Set by onStop and cleared by connect. onStart checks it together with the visible progress
     * bar.
     */
    boolean requestCancelled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.recycleview_activity, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.voucher_add_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        no_credit_slips = view.findViewById(R.id.errorTv);
        connect();

    }

    /**
     * Only status "1" renders the list; any other status shows the server message instead. If the
     * response cannot be parsed, only the progress bar is hidden.
     */
    public void connect(){
        requestCancelled = false;
        new VolleyRequest(mContext,getClass().getName())
                .setURL(API.GET_CREDIT_SLIPS)
                .setVolleyCallback(response ->{
                    Document document = getDocument(response);
                    if ( document != null ) {
                        String status = getValueFromDocument(document, "status");
                        String message = getValueFromDocument(document, "message");
                        if (status.equals("1")){
                            no_credit_slips.setVisibility(View.GONE);
                            loadMainUI(document);
                        }
                        else {
                            progressBar.setVisibility(View.GONE);
                            no_credit_slips.setVisibility(View.VISIBLE);
                            no_credit_slips.setText(message);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                })
                .callAPI();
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
        VolleyRequest.cancelAPICall(mContext,getClass().getName());
        requestCancelled = true;
    }

    /**
     * Each credit_slip needs id_order_slip, id_order and date_add. A missing one throws, and the
     * catch only logs, so the progress bar stays visible and no adapter is set. Status "1" with no
     * slips gives an empty list with the error text hidden.
     */
    public void loadMainUI(Document doc) {
        List<CreditSlip> list = new ArrayList<>();
        try {
            NodeList credit_slips = doc.getElementsByTagName("credit_slips");
            for(int i = 0, l = credit_slips.getLength(); i < l; i++){
                Element elem = (Element) credit_slips.item(i);
                NodeList credit_slip = elem.getElementsByTagName("credit_slip");
                for(int j = 0, m = credit_slip.getLength(); j < m; j++){
                    Element my_elem = (Element) credit_slip.item(j);
                    CreditSlip creditSlip = new CreditSlip();
                    creditSlip.setCode(my_elem.getElementsByTagName("id_order_slip").item(0).getTextContent());
                    creditSlip.setOrder_id(my_elem.getElementsByTagName("id_order").item(0).getTextContent());
                    creditSlip.setDate_of_issue(my_elem.getElementsByTagName("date_add").item(0).getTextContent());
                    list.add(creditSlip);
                }
            }
            CreditSlipAdapter creditSlipAdapter = new CreditSlipAdapter(list);
            recyclerView.setAdapter(creditSlipAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If request is cancelled, the result arrays are empty.
        if (requestCode == 1) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                downloadFile();
            }
        }
    }

    public void downloadFile(){
        // Without write permission the system prompt is shown and this call returns. The download
        // then runs only from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {

            HashMap<String, String> params = new HashMap<>();
            params.put("object", "credit_slips");
            params.put("id_customer",String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            params.put("id_order_slip",slip_id);
            // This VolleyRequest is used only to build the download URL from the parameters, and
            // it is never sent.
            String url = new VolleyRequest(mContext,getClass().getName()).setParams(params).getUrl(API.DOWNLOAD_INVOICE);
            // For a slip id of 7 this gives creditSlip7, saved as creditSlip7.pdf in the public
            // Downloads folder.
            String fileName = "creditSlip"+slip_id;
            Toast.makeText(mContext,getString(R.string.downloading),Toast.LENGTH_LONG).show();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDescription(getResources().getString(R.string.download_started));
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf");
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            request.setMimeType("application/pdf");
            // When no DownloadManager is available nothing is enqueued, even though the
            // downloading toast has already been shown.
            if (manager != null) {
                manager.enqueue(request);
            }
        }
    }

    /**
     * Binds each CreditSlip to a data-bound card. Clicks read ids from view tags rather than from
     * the list, after stripping any '#'.
     */
    class CreditSlipAdapter extends RecyclerView.Adapter<CreditSlipAdapter.Viewholder>{
        List<CreditSlip> list = new ArrayList<>();

        CreditSlipAdapter(List<CreditSlip> list){
            this.list = list;
        }

        @NonNull
        @Override
        public CreditSlipAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CreditslipItemBinding itemBinding = CreditslipItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false );
            return new Viewholder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull CreditSlipAdapter.Viewholder holder, int position) {
            holder.binding.setSlip(list.get(position));

            holder.binding.cardView.setOnClickListener(v -> {
                // Any '#' in the tag is removed, so a tag "#15" opens order "15".
                String id_order = v.getTag().toString().replace("#","");
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra(BundleConstants.BUNDLE_ID_ORDER, id_order);
                startActivity(intent);
            });
            holder.binding.invoice.setOnClickListener(v -> {
                // Stored on the fragment rather than passed along, so onRequestPermissionsResult
                // can call downloadFile again without arguments.
                slip_id = v.getTag().toString().replace("#","");
                downloadFile();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the item binding so onBindViewHolder can set the slip and reach its card and
         * invoice views.
         */
        class Viewholder extends RecyclerView.ViewHolder {

            CreditslipItemBinding binding;

            public Viewholder(@NonNull CreditslipItemBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }
    }

}
