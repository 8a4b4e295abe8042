/*
 * Shows the details of one merchandise return: its reference, order date, state, notes and
 * returned products. onCreate sets a toolbar with a custom black title and, when extras exist,
 * reads id_order_return and calls connect, which posts it with the screen width to the
 * return-details endpoint. loadMainUI parses the XML reply into a MerchandiseReturnItemDetail
 * bound to the layout, then setProducts fills a recycler with Product rows. onStop cancels
 * requests tagged with the class name, and onRestart fetches again only while the progress bar is
 * still showing.
 */
package com.lorvilia.prestashop_app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.MerchandiseReturnAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.MerchandiseItemDetailsBinding;
import com.lorvilia.prestashop_app.model.MerchandiseReturnItemDetail;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MerchandiseReturnActivity extends BaseActivity {
    /**
     * Return id taken from the extras as given, which may carry a '#' that connect strips.
     */
    String id_order_return;
    MerchandiseItemDetailsBinding bind;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Any non-null calling_activity value sends back navigation to HomeActivity with the stack
        // above it cleared, and its content is never read.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("calling_activity") && getIntent().getExtras().getString("calling_activity") != null) {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.merchandise_item_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            TextView title = new TextView(getApplicationContext());
            title.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title.setText(getResources().getString(R.string.merchandise_returns));
            title.setTextColor(Color.BLACK);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // setDisplayOptions replaces every display flag, so home-as-up has to be enabled again
            // after it, as done below.
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ab.setHomeAsUpIndicator(com.lorvilia.prestashopbasemodule.R.drawable.ic_arrow_back_black_24dp);
            ab.setCustomView(title);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // Without extras no request is sent and the progress bar keeps spinning.
        if (getIntent().getExtras() != null) {
            id_order_return = getIntent().getExtras().getString("id_order_return");
            connect();
        }
    }

    public void connect() {
        HashMap<String, String> params = new HashMap<>();
        // '#' becomes a space and trim drops the outer spaces: "#12" gives " 12", then "12". An
        // inner '#' stays as a space, so "A#1" is sent as "A 1".
        params.put("id_order_return", id_order_return.replace('#', ' ').trim());
        params.put("width", String.valueOf(getScreenWidth()));
        // The tag made from the class name is the one onStop passes to cancelAPICall.
        new VolleyRequest(this, getClass().getName()).setURL(API.GET_RETURN_DETAILS).setParams(params).setVolleyCallback(new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // loadMainUI catches its own parse errors, so the data view is shown and the
                // progress bar hidden even when parsing fails.
                loadMainUI(result);
                bind.progressBar1.setVisibility(View.GONE);
                bind.data.setVisibility(View.VISIBLE);
            }
        }).callAPI();

    }

    @Override
    public void onStop() {
        super.onStop();
        VolleyRequest.cancelAPICall(this, getClass().getName());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A hidden progress bar means a reply was already handled, so only a request cut off by
        // onStop is sent again; the null check keeps connect from calling replace on null.
        if (id_order_return != null && bind.progressBar1.getVisibility() == View.VISIBLE) {
            connect();
        }
    }

    public void loadMainUI(String result) {
        try {
            // A missing tag makes item(0) return null and the next call throw; for example, with
            // no notes element nothing is bound, because the exception comes before
            // setReturnItemDetail.
            Document document = getDocument(result);
            Element element = (Element) document.getElementsByTagName("return_details").item(0);
            MerchandiseReturnItemDetail merchandiseReturnItemDetail = new MerchandiseReturnItemDetail();
            merchandiseReturnItemDetail.setReturn_reference(element.getElementsByTagName("return_reference").item(0).getTextContent());
            merchandiseReturnItemDetail.setOrder_date(element.getElementsByTagName("order_date").item(0).getTextContent());
            merchandiseReturnItemDetail.setState(element.getElementsByTagName("state").item(0).getTextContent());
            Element element1 = (Element) element.getElementsByTagName("notes").item(0);
            List<String> notes = new ArrayList<>();
            // getElementsByTagName searches all descendants, so every note nested anywhere under
            // notes is collected.
            NodeList nodeList = element1.getElementsByTagName("note");
            for (int i = 0; i < nodeList.getLength(); i++) {
                notes.add(nodeList.item(i).getTextContent());
            }
            merchandiseReturnItemDetail.setNotes(notes);
            bind.setReturnItemDetail(merchandiseReturnItemDetail);
            // Products are looked up in the whole document, not only under return_details.
            setProducts(document);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setProducts(Document document) {
        List<Product> products = new ArrayList<>();
        NodeList nodeLists = document.getElementsByTagName("products");
        // Each products element contributes its product children. Reassigning element in the inner
        // loop does not disturb the outer one, which reloads it from nodeLists on each pass.
        for (int j = 0; j < nodeLists.getLength(); j++) {
            Element element = (Element) nodeLists.item(j);
            NodeList nodeList = element.getElementsByTagName("product");
            for (int i = 0; i < nodeList.getLength(); i++) {
                element = (Element) nodeList.item(i);
                Product product = new Product();
                // reference and id_order_detail are optional, but a product without product_name,
                // qty or image_link throws, and loadMainUI catches it after the return details are
                // already bound.
                if (element.getElementsByTagName("reference").getLength() > 0) {
                    product.setReference(element.getElementsByTagName("reference").item(0).getTextContent());
                }
                if (element.getElementsByTagName("id_order_detail").getLength() > 0) {
                    product.setId_order_detail(element.getElementsByTagName("id_order_detail").item(0).getTextContent());
                }
                product.setProductName(element.getElementsByTagName("product_name").item(0).getTextContent());
                product.setQuantity(element.getElementsByTagName("qty").item(0).getTextContent());
                product.setImg_url(element.getElementsByTagName("image_link").item(0).getTextContent());
                products.add(product);
            }
        }
        // The adapter is attached even to an empty list, which leaves the recycler blank.
        MerchandiseReturnAdapter merchandiseReturnAdapter = new MerchandiseReturnAdapter(this, products);
        bind.productRecycler.setLayoutManager(new LinearLayoutManager(this));
        bind.productRecycler.setAdapter(merchandiseReturnAdapter);
        merchandiseReturnAdapter.notifyDataSetChanged();
        // With nested scrolling off, the list does not take scroll gestures away from its parent.
        bind.productRecycler.setNestedScrollingEnabled(false);

    }
}
