/*
 * Loads the marketplace landing page as XML and lists its sellers in a RecyclerView, or shows a
 * no-content view when the sellers value is empty. connect is called from onCreate, from
 * onNewIntent, and from onRestart while the progress bar is still visible. onStop cancels requests
 * under the same class-name tag. The bar is hidden only after a reply parses into a document, so
 * its visibility records whether a load has finished.
 */
package com.lansalor.prestashopmarketplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.adapter.SellerListAdapter;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.model.Seller;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MarketplaceLandingActivity extends BaseActivity {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent before the page reloads.
        setIntent(intent);
        connect();
    }

    /**
     * The up arrow acts as back. Other items fall through to the base class.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace_landing_page);

        // The toolbar becomes the action bar before its title and up arrow are set.
        setSupportActionBar(findViewById(R.id.toolBar));
        getSupportActionBar().setTitle(getString(R.string.marketplace));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        connect();
    }

    public void connect() {

        // The tag must equal the one onStop passes to cancelAPICall, or that cancel would not
        // reach this request. Only a success callback is set here.
        new VolleyRequest(this, getClass().getName())
                .setURL(MpAPI.GET_MARKETPLACE_LANDING_PAGE)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        // If no document comes back, no view changes and the bar stays visible, so
                        // onRestart will send the request again.
                        Document mDocument1 = getDocument(result);
                        if (mDocument1 != null) {
                            // An empty sellers value shows the no-content view and leaves the list
                            // hidden.
                            if (getValueFromDocument(mDocument1, "sellers").equals("")) {
                                findViewById(R.id.noContent).setVisibility(View.VISIBLE);
                            } else {
                                RecyclerView recyclerView = findViewById(R.id.recycler_view);
                                recyclerView.setLayoutManager(new LinearLayoutManager(MarketplaceLandingActivity.this));
                                // Parses the sellers and makes the list visible. If the parse
                                // stops early, fewer rows are shown.
                                recyclerView.setAdapter(new SellerListAdapter(MarketplaceLandingActivity.this, seller(mDocument1)));
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // The bar is hidden for both the empty and the filled case, which
                            // marks the load as finished.
                            findViewById(R.id.progressBar).setVisibility(View.GONE);
                        }
                    }
                })
                .callAPI();
    }

    /**
     * Reads the seller elements under the first sellers element. getElementsByTagName searches all
     * descendants, not just direct children. Each seller needs id_seller, seller_name, shop_name,
     * shop_img, id_customer and business_email. A missing one throws, parsing stops, and only the
     * sellers read before it are returned.
     */
    public List<Seller> seller(Document document) {
        Seller seller;
        // Returned even when parsing fails, so callers never get null.
        List<Seller> sellersList = new ArrayList<>();
        try {
            NodeList sellers = document.getElementsByTagName("sellers");
            if (sellers.getLength() > 0) {
                // Only the first sellers element is read. Any later ones are ignored.
                Element sellerstag = (Element) sellers.item(0);
                NodeList sellersTag = sellerstag.getElementsByTagName("seller"); //seller tag
                for (int i = 0; i < sellersTag.getLength(); i++) {
                    Element el = (Element) sellersTag.item(i);
                    // item(0) is null when a tag is absent, so getTextContent throws into the
                    // catch. The seller is added only after all six reads succeed. For example, if
                    // the second of three sellers lacks shop_img, only the first is returned.
                    seller = new Seller(el.getElementsByTagName("id_seller").item(0).getTextContent(),
                            el.getElementsByTagName("seller_name").item(0).getTextContent());
                    seller.setShopName(el.getElementsByTagName("shop_name").item(0).getTextContent());
                    seller.setShopImage(el.getElementsByTagName("shop_img").item(0).getTextContent());
                    seller.setSellerCustomerId(el.getElementsByTagName("id_customer").item(0).getTextContent());
                    seller.setBusinessEmail(el.getElementsByTagName("business_email").item(0).getTextContent());
                    sellersList.add(seller);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sellersList;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A request cancelled by onStop before its answer came is sent again.
        if (findViewById(R.id.progressBar).getVisibility() == View.VISIBLE) connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any request still pending for this tag.
        VolleyRequest.cancelAPICall(this, getClass().getName());
    }
}
