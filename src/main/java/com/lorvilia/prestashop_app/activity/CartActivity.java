/*
 * Every request goes through send, which adds the stored cart id and the screen width. Its
 * callback shows any server message, then rebuilds the page through loadCart when status is "1",
 * or calls connect to refetch after a refused change. loadCart fills products and cartLines; later
 * row clicks use cartLines to find the ids a quantity change needs. loadCart also stores the
 * delivery address id handed to checkout, login and register. onResume fetches the cart each time
 * the screen returns, and onStop cancels pending requests by the class-name tag.
 */
package com.lorvilia.prestashop_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.CartPageProductAdapter;
import com.lorvilia.prestashop_app.adapter.DiscountAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.EmptyLayoutBinding;
import com.lorvilia.prestashop_app.databinding.GuestDailogBinding;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.CustomizedValues;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.Voucher;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The cart page. Every change (quantity, removal, voucher) is sent to the server, whose answer is
 * the whole cart again, and the page is redrawn from it.
 */
public class CartActivity extends BaseActivity {

    /**
     * Request code for the voucher list started from my_vouchers; onActivityResult applies a code
     * only for this code.
     */
    private static final int RC_VOUCHER = 8;
    /**
     * Rebuilt on every loadCart; it also decides whether cart_layout or the empty view is shown.
     */
    private final List<Product> products = new ArrayList<>();
    /* id_product, id_product_attribute and id_customization of each cart line, by its Product or CustomizedValues */
    private final HashMap<Object, String[]> cartLines = new HashMap<>();
    /**
     * Stays "0" until a cart answer lists an address; passed on to checkout, login and register.
     */
    private String idAddressDelivery = "0";
    private EmptyLayoutBinding emptyBinding;
    /**
     * Kept in a field so onClickGuest, wired from the dialog's layout, can close it.
     */
    private AlertDialog guestDialog;
    private RecyclerView productsView, vouchersView;
    private EditText voucherCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setActionBar(getSupportActionBar(), R.string.my_cart);
        productsView = findViewById(R.id.products_recycler_view);
        productsView.setLayoutManager(new LinearLayoutManager(this));
        productsView.setNestedScrollingEnabled(false);
        vouchersView = findViewById(R.id.vouchers_recycler_view);
        vouchersView.setLayoutManager(new LinearLayoutManager(this));
        vouchersView.setNestedScrollingEnabled(false);
        voucherCode = findViewById(R.id.voucher_code);
        // Inflated straight into empty_frame and hidden until a loaded cart turns out to have no
        // products.
        emptyBinding = EmptyLayoutBinding.inflate(getLayoutInflater(), findViewById(R.id.empty_frame), true);
        emptyBinding.setPage(AppCredentials.EmptyLayoutType.CART);
        emptyBinding.setVisibility(false);

        findViewById(R.id.apply_voucher).setOnClickListener(v -> {
            String code = voucherCode.getText().toString().trim();
            // A blank or spaces-only code shows an error on the field and sends nothing.
            if (code.isEmpty()) {
                voucherCode.setError(getString(R.string.empty_field));
            } else {
                applyVoucher(code);
            }
        });
        findViewById(R.id.my_vouchers).setOnClickListener(v -> {
            Intent intent = new Intent(this, UserDetailsActivity.class);
            // With the selectable flag set, the list can hand a code back; onActivityResult then
            // applies it.
            intent.putExtra("option", 8);
            intent.putExtra(BundleConstants.BUNDLE_IS_SELECTABLE, true);
            startActivityForResult(intent, RC_VOUCHER);
        });
        findViewById(R.id.checkout).setOnClickListener(v -> {
            // A logged-in user goes straight to checkout with the current delivery address id.
            // Anyone else first sees the login, register or guest dialog.
            if (PreferenceHelper.isLoggedIn(this)) {
                startActivity(new Intent(this, CheckoutActivity.class).putExtra(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY, idAddressDelivery));
            } else {
                GuestDailogBinding binding = GuestDailogBinding.inflate(getLayoutInflater());
                // The dialog always offers login and register; a guest choice is handled by
                // onClickGuest.
                binding.setGuestEnabled(PreferenceHelper.isGuestCheckoutEnabled(this));
                guestDialog = new AlertDialog.Builder(this).setView(binding.getRoot())
                        .setPositiveButton(R.string.login, (dialog, which) -> startActivity(IntentHelper.login(this, idAddressDelivery)))
                        .setNegativeButton(R.string.register, (dialog, which) -> startActivity(IntentHelper.register(this, idAddressDelivery)))
                        .create();
                guestDialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after login, checkout or the product page, which may all change the cart.
        connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels every request sent under this class's tag; onResume fetches the cart again on
        // return.
        VolleyRequest.cancelAPICall(this, getClass().getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The voucher list returns the chosen or typed code under "code".
        if (requestCode == RC_VOUCHER && resultCode == RESULT_OK && data != null && data.getStringExtra("code") != null)
            applyVoucher(data.getStringExtra("code"));
    }

    public void connect() {
        // Shows the page spinner for the full-cart fetch; send's callback hides it again.
        findViewById(R.id.main_progress_bar).setVisibility(View.VISIBLE);
        send(API.GET_CART, new HashMap<>());
    }

    /**
     * Sets the quantity of one cart line, given by its product or by its customization; 0 removes
     * the line. An unchanged quantity (the row showing its own value) sends nothing.
     */
    public void updateCartQuantity(int quantity, Product product, CustomizedValues customization) {
        // Exactly one of product and customization is expected to be non-null, and that object is
        // the key into cartLines.
        Object line = product != null ? product : customization;
        String current = product != null ? product.getQuantity() : customization.getQuantity();
        // Compared as text, for example quantity 3 against the stored "3". The dialog a delete
        // click may have opened is dismissed here because no answer will arrive to close it.
        if (String.valueOf(quantity).equals(current)) {
            MyProgressDialog.dismiss();
            return;
        }
        // ids[2] is the line's id_customization: the product's own value for a product line, the
        // customization's value for a customization line.
        String[] ids = cartLines.get(line);
        HashMap<String, String> params = new HashMap<>();
        params.put("id_product", ids[0]);
        params.put("id_product_attribute", ids[1]);
        params.put("id_customization", ids[2]);
        params.put("quantity", String.valueOf(quantity));
        send(API.UPDATE_CART_QUANTITY, params);
    }

    private void applyVoucher(String code) {
        // The dialog opened here is closed in send's callback, whatever the answer is.
        MyProgressDialog.getProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        send(API.APPLY_VOUCHER, params);
    }

    /* android:onClick of a cart row's delete button; its tag is "id_product#id_product_attribute" */
    public void onClickDeleteProduct(View view) {
        for (Product product : products) {
            // For example, product 12 with attribute 0 matches the tag "12#0". Only the first
            // matching product is removed, and the loop stops there.
            if ((product.getProductId() + "#" + product.getId_attribute()).equals(view.getTag())) {
                MyProgressDialog.getProgressDialog(this);
                updateCartQuantity(0, product, null);
                return;
            }
        }
    }

    /* android:onClick of a customization's delete button; its tag is the CustomizedValues */
    public void onClickDeleteCustomization(View view) {
        MyProgressDialog.getProgressDialog(this);
        // The CustomizedValues in the tag is the key loadCart stored, so its own id_customization
        // is sent with quantity 0.
        updateCartQuantity(0, null, (CustomizedValues) view.getTag());
    }

    /* android:onClick of a cart voucher's delete image; its tag is the id_cart_rule */
    public void onClickRemoveVoucher(View view) {
        MyProgressDialog.getProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        // The tag is sent as text whatever its type.
        params.put("id_cart_rule", String.valueOf(view.getTag()));
        send(API.REMOVE_VOUCHER, params);
    }

    /* android:onClick of a cart row's image or name; their tag is the Product */
    public void onClickProduct(View view) {
        Product product = (Product) view.getTag();
        // The product page class comes from the application, so this activity does not name it.
        Intent intent = new Intent(this, ((LansalorApplication) getApplication()).getProductActivity());
        intent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, product.getProductId());
        intent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, product.getProductName());
        startActivity(intent);
    }

    /* android:onClick of the guest dialog's "continue as guest" button, shown when guest checkout is enabled */
    public void onClickGuest(View view) {
        // Reachable only from the dialog that the checkout click built, which also set
        // guestDialog.
        guestDialog.dismiss();
        startActivity(new Intent(this, CheckoutActivity.class).putExtra(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY, idAddressDelivery));
    }

    /* sends the request for the stored cart, at this screen's width */
    private void send(String url, HashMap<String, String> params) {
        // Added here so every request, including connect's empty map, carries the same cart id and
        // width parameters.
        params.put("id_cart", String.valueOf(PreferenceHelper.getCartID(this)));
        params.put("width", String.valueOf(getScreenWidth()));
        new VolleyRequest(this, getClass().getName())
                .setURL(url)
                .setParams(params)
                .setVolleyCallback(response -> {
                    // Both progress indicators are cleared first, whatever the answer turns out to
                    // be.
                    MyProgressDialog.dismiss();
                    findViewById(R.id.main_progress_bar).setVisibility(View.GONE);
                    // This uses the products from the previous load; loadCart sets the same
                    // visibility again from the new list.
                    findViewById(R.id.cart_layout).setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
                    emptyBinding.setVisibility(products.isEmpty());
                    Document doc = getDocument(response);
                    if (doc == null)
                        return;
                    String message = getValueFromDocument(doc, "message");
                    // An empty message shows no toast; any other message is shown whether or not
                    // the status is "1".
                    if (!message.isEmpty())
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    // A refused change leaves the cart as it was: show it again as the server has it.
                    if (getValueFromDocument(doc, "status").equals("1"))
                        loadCart(doc);
                    else if (!url.equals(API.GET_CART))
                        connect();
                })
                .callAPI();
    }

    /* the cart answer has the same shape as GET_CART_DETAILS (see CheckoutOrderSummaryFragment) */
    private void loadCart(Document doc) {
        // Both collections are emptied first so that lines removed on the server disappear; the
        // cartLines keys are the new objects built below.
        products.clear();
        cartLines.clear();
        List<Voucher> vouchers = new ArrayList<>();
        int count = 0;
        NodeList addressList = doc.getElementsByTagName("address");
        // Only the first address's id is kept; an answer with no address stores "0".
        idAddressDelivery = addressList.getLength() > 0 ? ((Element) addressList.item(0)).getElementsByTagName("id").item(0).getTextContent() : "0";
        NodeList cartList = doc.getElementsByTagName("cart");
        if (cartList.getLength() > 0) {
            Element cart = (Element) cartList.item(0);
            NodeList productList = cart.getElementsByTagName("product");
            for (int i = 0; i < productList.getLength(); i++) {
                Element element = (Element) productList.item(i);
                // cart_quantity becomes the product's quantity, which updateCartQuantity compares
                // against a requested quantity.
                Product product = new Product(text(element, "id_product"), text(element, "name"), text(element, "cart_quantity"), null,
                        text(element, "image_link"), text(element, "price"), text(element, "id_product_attribute"), null, null);
                product.setAttribute(text(element, "attributes"));
                product.setTotal_price(text(element, "total"));
                // Each customization below gets its own triple, sharing this product id and
                // attribute id but carrying its own id_customization.
                String[] ids = {product.getProductId(), product.getId_attribute(), text(element, "id_customization")};
                NodeList customizationList = element.getElementsByTagName("customization");
                List<CustomizedValues> customizations = new ArrayList<>();
                for (int j = 0; j < customizationList.getLength(); j++) {
                    Element customization = (Element) customizationList.item(j);
                    CustomizedValues values = new CustomizedValues();
                    values.setQuantity(text(customization, "quantity"));
                    values.setPictures(texts(customization, "picture"));
                    values.setTexts(texts(customization, "text_label"));
                    customizations.add(values);
                    // The customization object itself is the key, so onClickDeleteCustomization
                    // can pass its tag straight to updateCartQuantity.
                    cartLines.put(values, new String[]{ids[0], ids[1], text(customization, "id_customization")});
                }
                product.setCustomizedValuesList(customizations);
                cartLines.put(product, ids);
                // Adds up line quantities for setNoOfItemsInCart. For example, lines of 2 and 3
                // store 5; customization quantities are not added on top.
                count += Integer.parseInt(product.getQuantity());
                products.add(product);
            }
            NodeList voucherList = cart.getElementsByTagName("voucher_row");
            for (int i = 0; i < voucherList.getLength(); i++) {
                Element element = (Element) voucherList.item(i);
                // Each voucher keeps its id_cart_rule, which its delete image later sends to
                // REMOVE_VOUCHER.
                vouchers.add(new Voucher(text(element, "name"), text(element, "code"), text(element, "quantity"), text(element, "value_real"), text(element, "id_cart_rule")));
            }
            ((TextView) findViewById(R.id.product_total)).setText(text(cart, "product_total"));
            ((TextView) findViewById(R.id.shipping_total)).setText(text(cart, "shipping_cost"));
            // The cart total comes before every product total in the answer, as in the order summary.
            ((TextView) findViewById(R.id.cart_total)).setText(text(cart, "total"));
        }
        ((TextView) findViewById(R.id.voucher_total)).setText(getString(R.string.hyphen_space, getValueFromDocument(doc, "total_value_real_with_currency")));
        ((TextView) findViewById(R.id.total_tax)).setText(getValueFromDocument(doc, "total_tax"));
        // The tax row is shown only when show_tax is "1".
        findViewById(R.id.tax_layout).setVisibility(getValueFromDocument(doc, "show_tax").equals("1") ? View.VISIBLE : View.GONE);
        // An answer with no cart element stores 0.
        PreferenceHelper.setNoOfItemsInCart(this, count);

        // Fresh adapters are built on every load rather than the old ones being updated, so rows
        // always show the latest answer.
        productsView.setAdapter(new CartPageProductAdapter(this, products));
        vouchersView.setAdapter(new DiscountAdapter(this, vouchers, 1));
        findViewById(R.id.main_progress_bar).setVisibility(View.GONE);
        findViewById(R.id.cart_layout).setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        emptyBinding.setVisibility(products.isEmpty());
    }

    /**
     * Searches all descendants in document order and returns the first match's text; a missing tag
     * gives an empty string.
     */
    private String text(Element element, String tag) {
        NodeList list = element.getElementsByTagName(tag);
        return list.getLength() > 0 ? list.item(0).getTextContent() : "";
    }

    /**
     * Collects every matching descendant in document order; when none is found the list is empty,
     * not null.
     */
    private List<String> texts(Element element, String tag) {
        List<String> values = new ArrayList<>();
        NodeList list = element.getElementsByTagName(tag);
        for (int i = 0; i < list.getLength(); i++)
            values.add(list.item(i).getTextContent());
        return values;
    }
}
