/*
 * Shows one order fetched from the server as XML and lets the user download its invoice or a
 * downloadable product. onCreate reads the order id from the intent and calls connect. Its success
 * callback hands the parsed document to loadMainUI. That method builds orderData, then fills
 * addresses, products, discounts and messages into the data binding, and only at the end swaps the
 * progress bar for the content. The request is cancelled in onStop and sent again in onRestart
 * while the progress bar is still showing. The download buttons first check the storage
 * permission, and the request codes 1 and 2 let onRequestPermissionsResult resume the matching
 * download.
 */
package com.lorvilia.prestashop_app.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.DiscountAdapter;
import com.lorvilia.prestashop_app.adapter.OrderProductAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityOrderDetailsBinding;
import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;
import com.lorvilia.prestashop_app.model.Address;
import com.lorvilia.prestashop_app.model.CustomizedValues;
import com.lorvilia.prestashop_app.model.Order;
import com.lorvilia.prestashop_app.model.OrderMessage;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.Voucher;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*---------------------------------------------------
-------------------order detail activity------------------
------------------------------------------------------*/

public class OrderDetailsActivity extends BaseActivity {
    /**
     * Created in onCreate; every later method writes views through it, so none of them may run
     * before onCreate.
     */
    ActivityOrderDetailsBinding bind;
    /**
     * The same instance is set on the layout binding and later passed to OrderProductAdapter, so
     * layout clicks and product rows share one handler.
     */
    OrderDetailsHandler handler;
    /**
     * Filled by myAddress, delivery first and invoice second. Both start null, and a later
     * response that lacks one of the address tags leaves the earlier value in place.
     */
    Address DAddress,IAddress;
    /**
     * Holds the product whose download button was pressed. If permission must first be asked, the
     * download only runs later from onRequestPermissionsResult and reads the product from here.
     */
    Product downloadable;
    /**
     * Stays null until loadMainUI gets past its required tags. setProducts and both download
     * methods dereference it.
     */
    Order orderData;

    /*--------------------------------------------SUPPORT MENU HANDLE-------------------------------------------------*/
    /*action bar back icon press*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed through onBackPressed, so the splash-screen case below
        // also applies to it.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*opened from the splash screen: go to home instead of closing the app*/
    @Override
    public void onBackPressed() {
        // Each lookup is checked in turn so a missing bundle or key cannot throw. Only the exact
        // value "SplashScreenActivity" sends the user to HomeActivity; any other caller gets
        // normal back behaviour.
        if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey(BundleConstants.BUNDLE_CALLING_ACTIVITY) && getIntent().getExtras().getString(BundleConstants.BUNDLE_CALLING_ACTIVITY)!=null && getIntent().getExtras().getString(BundleConstants.BUNDLE_CALLING_ACTIVITY).equals("SplashScreenActivity")){
            // FLAG_ACTIVITY_CLEAR_TOP reuses a HomeActivity already in the task and drops what
            // sits above it. finish then closes this screen as well.
            startActivity(new Intent(this,HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else
            super.onBackPressed();
    }
    /*--------------------------------------------SUPPORT MENU HANDLE FINISH-------------------------------------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*set layout*/
        bind= DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        // The handler is built from this activity before the binding needs it, because setHandler
        // hands the same object to the layout.
        handler= new OrderDetailsHandler(this);
        bind.setHandler(handler);
        /*toolbar setup*/
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setActionBar(getSupportActionBar(),R.string.order_label);

        // Without extras no request is sent, and the content views keep whatever visibility the
        // layout gives them.
        if(getIntent().getExtras()!=null){
            String orderId=getIntent().getExtras().getString(BundleConstants.BUNDLE_ID_ORDER);
            // Reordering is only offered to a logged-in customer. A guest never sees the reorder
            // button.
            if(!PreferenceHelper.isLoggedIn(this))
                bind.reorderButton.setVisibility(View.GONE);
            /*connect to get data*/
            connect(orderId);
        }

    }

    /*to connect to the url and get order details*/
    public void connect(String orderId){
        // The screen width is sent along with the order id as request parameters.
        HashMap<String,String> paramsList=new HashMap<>();
        paramsList.put("width",String.valueOf(getScreenWidth()));
        paramsList.put("id_order",orderId);
        // The tag given here is the class name. onStop cancels by that same tag, so the two must
        // stay identical for cancellation to work.
        new VolleyRequest(this, getClass().getName())
                .setURL(API.GET_ORDER_DETAILS)
                .setParams(paramsList)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        // Only the success path is handled. When getDocument yields null, nothing
                        // is bound and the progress bar stays visible.
                        Document doc = getDocument(result);
                        if (doc != null)
                            loadMainUI(doc);
                    }
                })
                .callAPI();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the pending request stops its callback from binding views after the screen has
        // stopped.
        VolleyRequest.cancelAPICall(this, getClass().getName());
    }

    /*reload the order if it was still loading when the screen was left*/
    @Override
    protected void onRestart() {
        super.onRestart();
        // progressBar1 is hidden only at the very end of a successful loadMainUI. While it is
        // still visible, the earlier load either never arrived or was cancelled in onStop, so the
        // request is sent again.
        if(getIntent().getExtras()!=null && bind.progressBar1.getVisibility()==View.VISIBLE)
            connect(getIntent().getExtras().getString(BundleConstants.BUNDLE_ID_ORDER));
    }

    /*set data*/
    public void loadMainUI(Document doc){
        // Every tag read with item(0) without a length check is required. A missing one makes
        // item(0) null and throws, the catch only logs it, and the visibility changes at the end
        // are skipped, so the progress bar keeps showing.
        try {
            NodeList orderList = doc.getElementsByTagName("order");

            // Only the first order element is read; an empty list leaves the screen loading.
            if(orderList.getLength()>0){
                /*in orders*/
                Element eachOrder= (Element) orderList.item(0);
                /*make object of order and set all the data*/
                orderData=new Order(eachOrder.getElementsByTagName("id").item(0).getTextContent(),
                        eachOrder.getElementsByTagName("reference").item(0).getTextContent(),
                        eachOrder.getElementsByTagName("date_add").item(0).getTextContent(),
                        eachOrder.getElementsByTagName("current_state_name").item(0).getTextContent(),
                        eachOrder.getElementsByTagName("total_paid").item(0).getTextContent(),
                        eachOrder.getElementsByTagName("payment").item(0).getTextContent(),
                        eachOrder.getElementsByTagName("invoice_number").item(0).getTextContent());
                // current_state_color, return_allowed and total_discounts are optional and checked
                // before reading. The other order fields are required.
                if(eachOrder.getElementsByTagName("current_state_color").getLength()>0)
                    orderData.setStatusColor(eachOrder.getElementsByTagName("current_state_color").item(0).getTextContent());
                // Returns count as allowed only when the text is exactly "1". Any other value, or
                // a missing tag, leaves setReturnAllowed uncalled.
                if(eachOrder.getElementsByTagName("return_allowed").getLength()>0 && eachOrder.getElementsByTagName("return_allowed").item(0).getTextContent().equals("1"))
                    orderData.setReturnAllowed(true);
                orderData.setCarrier(eachOrder.getElementsByTagName("carrier_name").item(0).getTextContent());
                orderData.setTotal_products(eachOrder.getElementsByTagName("total_products").item(0).getTextContent());
                orderData.setTotal_product_wt(eachOrder.getElementsByTagName("total_products_wt").item(0).getTextContent());
                orderData.setTotal_shipping(eachOrder.getElementsByTagName("total_shipping").item(0).getTextContent());
                if(eachOrder.getElementsByTagName("total_discounts").getLength()>0)
                    orderData.setTotal_discount(eachOrder.getElementsByTagName("total_discounts").item(0).getTextContent());
                /*set addresses and product data*/
                myAddress(doc);
                // Must run after orderData exists, because it stores the product list on it.
                // bind.setOrder comes later, so the binding receives the order with that list
                // already set.
                setProducts(doc);
                setDiscount(doc);

                bind.setOrder(orderData);
                // Each message is read fresh from the document on every load.
                bind.setOrderMessages(getOrderMessages(doc));
                /*set ui visibility*/
                bind.progressBar1.setVisibility(View.GONE);
                bind.data.setVisibility(View.VISIBLE);
                bind.bottomButtons.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*messages are added in reverse order of the response*/
    private ArrayList<OrderMessage> getOrderMessages(Document doc) {
        // Inserting at index 0 reverses the order: messages A, B, C in the response become C, B, A
        // in the list.
        ArrayList<OrderMessage> list = new ArrayList<>();
        // Every message element anywhere in the document is collected, not only those inside the
        // order.
        NodeList orderMsgList = doc.getElementsByTagName("message");
        OrderMessage orderMessage;
        for (int j = 0; j < orderMsgList.getLength(); j++) {
            Element eachMsg = (Element) orderMsgList.item(j);

            // from, comment_date and comment are required in each message. A missing one throws
            // into the catch of loadMainUI.
            orderMessage = new OrderMessage(eachMsg.getElementsByTagName("from").item(0).getTextContent(),
                    eachMsg.getElementsByTagName("comment_date").item(0).getTextContent(),
                    eachMsg.getElementsByTagName("comment").item(0).getTextContent());
            list.add(0, orderMessage);
        }
        return list;
    }

  /*used to get address*/
    public void myAddress(Document doc){
        // Index 0 fills DAddress and index 1 fills IAddress, matching the i==0 test below.
        String addressType[]={"delivery_address","invoice_address"};
        try {
            for(int i=0;i<2;i++){
                /*get the field matched*/
                NodeList aliasNode= doc.getElementsByTagName(addressType[i]);
                // A missing address tag is skipped and the matching field keeps its previous
                // value.
                if(aliasNode.getLength()>0){
                    /*address data*/
                    Element eachAddress= (Element) aliasNode.item(0);
                    /*save address as object*/
                    Address address= new Address("0", eachAddress.getElementsByTagName("alias").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("firstname").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("lastname").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("company").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("address1").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("address2").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("city").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("state").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("postcode").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("country").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("phone").item(0).getTextContent(),
                            eachAddress.getElementsByTagName("phone_mobile").item(0).getTextContent(),
                            null,"0");

                    if(i==0)
                        DAddress=address;
                    else
                        IAddress=address;
                }
            }
            /*set addresses to ui*/
            bind.setDAddress(DAddress);
            bind.setIAddress(IAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   /*to set the voucher data*/
    public void setDiscount(Document doc){
        // When the discounts tag is present, its rows are listed. When it is absent, the whole
        // voucher section is hidden. A discounts tag with no rows keeps the section visible with
        // an empty list.
        List<Voucher> discountsList=new ArrayList<>();
        NodeList discountDoc = doc.getElementsByTagName("discounts");
        if(discountDoc.getLength()>0){
            Element discounts = (Element) discountDoc.item(0);

            /*get list of discounts*/
            NodeList discountsNodeList = discounts.getElementsByTagName("discount");

            Element eachDis; Voucher voucher;
            /*loop and create and add object in discount list*/
            for(int j=0;j<discountsNodeList.getLength();j++){
                eachDis=(Element)discountsNodeList.item(j);
                // name, quantity and total_price are required in each discount. The constructor
                // slots passed null are left unset.
                voucher=new Voucher(eachDis.getElementsByTagName("name").item(0).getTextContent(),
                        null,eachDis.getElementsByTagName("quantity").item(0).getTextContent(),
                        eachDis.getElementsByTagName("total_price").item(0).getTextContent(),null);

                discountsList.add(voucher);
            }
            /*set discount data to the ui*/
            bind.voucherRecycler.setLayoutManager(new LinearLayoutManager(this));
            DiscountAdapter adapter = new DiscountAdapter(this, discountsList,0);
            bind.voucherRecycler.setAdapter(adapter);
            // The adapter was just created with the full list, so this refresh changes nothing.
            adapter.notifyDataSetChanged();
        }
        else {bind.voucherLayout.setVisibility(View.GONE);}

    }

    /*to set the product data*/
    void setProducts(Document doc){
        // Walks every order_rows element and every order_row inside it, adding all rows to one
        // shared list.
        Product product;
        ArrayList<Product> myproductList=new ArrayList<>();
        /*field list of the products*/
        NodeList productNode = doc.getElementsByTagName("order_rows");
        for (int i = 0; i < productNode.getLength(); i++) {
            Element productList = (Element) productNode.item(i);
            /*field of each product inside product list*/
            NodeList eachProductNode = productList.getElementsByTagName("order_row");
            for (int j = 0; j < eachProductNode.getLength(); j++) {
                Element eachProductData = (Element) eachProductNode.item(j);

                /*make object of product and set all data*/
                product = new Product(eachProductData.getElementsByTagName("product_id").item(0).getTextContent(),
                        eachProductData.getElementsByTagName("product_name").item(0).getTextContent(),
                        eachProductData.getElementsByTagName("product_quantity").item(0).getTextContent(), null,
                        eachProductData.getElementsByTagName("image_link").item(0).getTextContent(),
                        eachProductData.getElementsByTagName("unit_price_tax_incl").item(0).getTextContent(), null, null, null);
                /*all set attribute methods*/
                if(eachProductData.getElementsByTagName("product_reference").getLength()>0)
                    product.setAttribute(eachProductData.getElementsByTagName("product_reference").item(0).getTextContent());
                // product_reference, qty_returned, total_price_tax_incl and id_order_detail are
                // optional, and each setter runs only when its tag exists.
                if(eachProductData.getElementsByTagName("qty_returned").getLength()>0)
                    product.setReturnedQuantity(eachProductData.getElementsByTagName("qty_returned").item(0).getTextContent());
                if(eachProductData.getElementsByTagName("total_price_tax_incl").getLength()>0)
                    product.setTotal_price(eachProductData.getElementsByTagName("total_price_tax_incl").item(0).getTextContent());
                if(eachProductData.getElementsByTagName("id_order_detail").getLength()>0)
                    product.setId_order_detail(eachProductData.getElementsByTagName("id_order_detail").item(0).getTextContent());

                // is_download_item is required. When it is "1", display_filename is required too.
                // That file name later becomes both the download title and the saved file name.
                if (eachProductData.getElementsByTagName("is_download_item").item(0).getTextContent().equals("1")){
                    product.setIs_downloadable(true);
                    product.setFile_name(eachProductData.getElementsByTagName("display_filename").item(0).getTextContent());
                }

                /*customized values*/
                Element customizationMainTag=(Element)eachProductData.getElementsByTagName("customizations").item(0);
                NodeList customizedProductsTags = customizationMainTag.getElementsByTagName("customization");

                if(customizedProductsTags.getLength()>0){
                    List<CustomizedValues> customizedValuesList=new ArrayList<>();
                    CustomizedValues customizedValues;
                    // Each customization contributes its required quantity. Its picture and text
                    // lists are set only when at least one such tag exists, and otherwise stay
                    // unset.
                    for(int k=0;k<customizedProductsTags.getLength();k++){
                        Element eachCustomizedProductTag=(Element)customizedProductsTags.item(k);
                        customizedValues=new CustomizedValues();
                        customizedValues.setQuantity(eachCustomizedProductTag.getElementsByTagName("quantity").item(0).getTextContent());
                        /*customized image*/
                        NodeList pictureTags=eachCustomizedProductTag.getElementsByTagName("picture");
                        if(pictureTags.getLength()>0){
                            List<String> pictureTagsList=new ArrayList<>();
                            for(int l=0;l<pictureTags.getLength();l++)
                                pictureTagsList.add(pictureTags.item(l).getTextContent());
                            customizedValues.setPictures(pictureTagsList);
                        }
                        /*customized text*/
                        NodeList textsTag=eachCustomizedProductTag.getElementsByTagName("text");
                        if(textsTag.getLength()>0){
                            List<String> textTagsList=new ArrayList<>();
                            for(int m=0;m<textsTag.getLength();m++)
                                textTagsList.add(textsTag.item(m).getTextContent());
                            customizedValues.setTexts(textTagsList);
                        }

                        customizedValuesList.add(customizedValues);
                    }
                    product.setCustomizedValuesList(customizedValuesList);
                }
                /*finally add the product to its product list*/
                myproductList.add(product);
            }
            // Called once per order_rows element with the same growing list. When there are no
            // order_rows, orderData never gets a list, but the adapter below still receives an
            // empty one.
            orderData.setpList(myproductList);
        }


        /*set the product data to the adapter*/
        OrderProductAdapter adapter = new OrderProductAdapter(this,  myproductList,handler);
        bind.productRecycler.setLayoutManager(new LinearLayoutManager(this));
        bind.productRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Turning off nested scrolling makes the list move with its scrolling parent instead of
        // scrolling on its own.
        bind.productRecycler.setNestedScrollingEnabled(false);

    }

    /*------------------------------------------------FILE DOWNLOAD SECTION-------------------------------------------------*/
    /*when click on the download product button*/
    public void onClickDownloadProduct(View view){
        // The clicked view's tag must hold a Product. It is kept in the field so the download can
        // still find it after the permission dialog returns.
        downloadable = (Product) view.getTag();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 2 marks a product download in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }else {
            downloadDownloadableProduct();
        }
    }

    /*when click on the download invoice button*/
    public void  onClickDownloadInvoiceButton(View view){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 marks an invoice download in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }else {
            downloadOrderInvoice();
        }
    }

    /*request code 1: invoice download, 2: downloadable product*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // A denial, or an empty result when the dialog is dismissed, leaves the download
                // undone with no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    downloadOrderInvoice();
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    downloadDownloadableProduct();
                break;
        }
    }


    /*files downloads section*/
    private void downloadOrderInvoice(){

        // Relies on orderData being loaded. Pressing download before loadMainUI succeeds would
        // dereference null.
        HashMap<String,String> paramsList=new HashMap<>();
        paramsList.put("object","invoice");
        paramsList.put("id_customer",String.valueOf(PreferenceHelper.getCustomerID(this)));
        paramsList.put("id_order",orderData.getOrderId());

        // The VolleyRequest here only builds the URL with its parameters attached. No call is
        // made; DownloadManager fetches that URL itself.
        String url=new VolleyRequest(this,getClass().getName()).setParams(paramsList).getUrl(API.DOWNLOAD_INVOICE);
        // For order id 42 the title is "invoice42" and the file is saved as "invoice42.pdf" in the
        // public Downloads folder.
        String fileName="invoice"+orderData.getOrderId();

        // Create request for android download manager
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_LONG).show();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription(getResources().getString(R.string.download_started));
        request.setTitle(fileName);
        request.allowScanningByMediaScanner();
        // The system notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf");
        // get download service and enqueue file
        DownloadManager manager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setMimeType("application/pdf");
        // If getSystemService returns null, a failure toast follows the "downloading" toast
        // already shown and nothing is enqueued.
        if(manager !=null) manager.enqueue(request);
        else Toast.makeText(this, getString(R.string.download_failed), Toast.LENGTH_LONG).show();
    }

    private void downloadDownloadableProduct(){
        HashMap<String,String> paramsList=new HashMap<>();
        // Reads the product stored by onClickDownloadProduct, so it needs that click to have
        // happened first.
        paramsList.put("id_product",downloadable.getProductId());
        paramsList.put("id_customer",String.valueOf(PreferenceHelper.getCustomerID(this)));
        paramsList.put("id_order",orderData.getOrderId());

        String url=new VolleyRequest(this,getClass().getName()).setParams(paramsList).getUrl(API.DOWNLOAD_DOWNLOADABLE_PRODUCT);

        // Create request for android download manager
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_LONG).show();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription(getResources().getString(R.string.download_started));
        request.setTitle(downloadable.getFile_name());
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The server-supplied display_filename is used unchanged as the name of the saved file.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadable.getFile_name());
        // get download service and enqueue file
        DownloadManager manager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        // A wildcard MIME type is set because a downloadable product may be of any file type.
        request.setMimeType("*/*");
        if(manager !=null) manager.enqueue(request);
        else Toast.makeText(this, getString(R.string.download_failed), Toast.LENGTH_LONG).show();
    }
    /*------------------------------------------------FILE DOWNLOAD SECTION FINISH-------------------------------------------------*/



}
