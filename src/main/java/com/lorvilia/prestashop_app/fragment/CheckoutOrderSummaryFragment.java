/*
 * Shows a read-only summary of the current cart during checkout and passes the user on to the
 * payment step. onViewCreated reads the arguments, shows the activity's shared progress bar, wires
 * the continue button and calls getOrderDetails. getOrderDetails posts the cart, customer and
 * screen width to the cart-details endpoint and hands the parsed XML to loadMainUi. loadMainUi
 * fills the address, products, vouchers and totals, keeps the unformatted order total in a field,
 * and only then reveals the summary. onStop cancels the tagged request, and onStart repeats it if
 * the load had not finished.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.DiscountAdapter;
import com.lorvilia.prestashop_app.adapter.OrderProductAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.FragmentOrderSummaryBinding;
import com.lorvilia.prestashop_app.model.Address;
import com.lorvilia.prestashop_app.model.Cart;
import com.lorvilia.prestashop_app.model.CustomizedValues;
import com.lorvilia.prestashop_app.model.PaymentMethods;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.Voucher;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CheckoutOrderSummaryFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; every view that loadMainUi fills is reached through this binding.
     */
    FragmentOrderSummaryBinding bind;
    Context mContext;
    /**
     * Formatted total for display; set only when the response has a cart element.
     */
    String cartTotal;
    /**
     * Stays null until loadMainUi parses a cart element; the continue click forwards it to the
     * payment step as it is.
     */
    String cartOrderTotalNonFormatted;
    /**
     * Defaults to empty, but Bundle.getString returns null when the key is absent, so an argument
     * bundle without "message" leaves this null.
     */
    String message = "";
    PaymentMethods selectedMethod;
    /**
     * Belongs to the activity layout, not this fragment; its visibility also serves onStart as the
     * sign that the cart load has not finished.
     */
    ProgressBar pro_bar;
    /**
     * Set by onStop and cleared when a new request starts; onStart reads it together with the
     * progress bar.
     */
    boolean requestCancelled;
    /**
     * Time of the last accepted continue click, on the elapsedRealtime clock used by the debounce
     * check.
     */
    long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        bind = FragmentOrderSummaryBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // Looked up in the activity because the bar is shared across checkout steps; it is shown
        // before the request starts.
        pro_bar = (ProgressBar) getActivity().findViewById(R.id.main_progress_bar);
        pro_bar.setVisibility(View.VISIBLE);
        Bundle msg = getArguments();
        if (msg != null) {
            message = msg.getString("message");
            selectedMethod = (PaymentMethods) msg.getSerializable("payment");
        }

        Button order_continue = view.findViewById(R.id.order_continue);
        order_continue.setOnClickListener(v -> {
            // Clicks within one second of the last accepted one are ignored, e.g. accepted at 5000
            // ms, ignored at 5600 ms, accepted again at 6100 ms, measured from 5000.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Updates the activity's step indicators: the order step becomes clickable and the
            // payment icon and connecting line switch to their enabled drawables.
            getActivity().findViewById(R.id.checkout_order).setClickable(true);
            ((ImageView)getActivity().findViewById(R.id.checkout_payment)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_vector_payment_activated));
            ((ImageView)getActivity().findViewById(R.id.review_payment)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_enabled));
            CheckoutPaymentInfoFragment fragment = new CheckoutPaymentInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putString("cartOrderTotalNonFormatted", cartOrderTotalNonFormatted);
            fragment.setArguments(bundle);
            // Added to the back stack, so Back returns to this summary, which rebuilds its view
            // and loads the cart again.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "payment").addToBackStack("stack").commit();
        });
        // Runs every time the view is created, including on return from the back stack.
        getOrderDetails();

    }

    /**
     * <h>CheckoutOrderSummaryFragment.getOrderDetails</h>
     * <p>
     * This method is used to call the get cart api and get the details of current cart to display in main ui
     * </p>
     */
    public void getOrderDetails() {
        // A fresh request supersedes any cancelled one, so the flag is cleared before sending.
        requestCancelled = false;
        HashMap<String, String> params = new HashMap<>();
        // Both ids come from preferences and are sent as strings; the cart and customer shown are
        // whatever is stored there at call time.
        params.put("id_cart", String.valueOf(PreferenceHelper.getCartID(mContext)));
        params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        params.put("width", String.valueOf(getScreenWidth(getActivity())));
        // The class name is the request tag, the same one onStop passes to cancelAPICall, so
        // stopping cancels this request.
        new VolleyRequest(mContext, getClass().getName())
                .setURL(API.GET_CART_DETAILS)
                .setParams(params)
                .setVolleyCallback(response -> {
                    Document doc = getDocument(response);
                    // If the response yields no document, only the progress bar is hidden and the
                    // summary stays as it was.
                    if (doc != null) {
                        loadMainUi(doc);
                    } else {
                        pro_bar.setVisibility(View.GONE);
                    }
                }).callAPI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cart that onStop cancelled while it was still loading is asked for again.
        if (requestCancelled && pro_bar.getVisibility() == View.VISIBLE)
            getOrderDetails();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag is set even when the request had already finished; onStart tells the cases
        // apart by whether the progress bar is still visible.
        VolleyRequest.cancelAPICall(mContext, getClass().getName());
        requestCancelled = true;
    }

    /**
     * <h>CheckoutOrderSummaryFragment.loadMainUi</h>
     * <p>
     * This method is used to load the current cart detail in the main user interface
     * </p>
     *
     * @param doc the Document in DOM format from the get cart xml
     */
    public void loadMainUi(Document doc) {
        // Any required tag that is missing makes item(0) return null, and the NullPointerException
        // lands in the catch below. In that case the summary and continue button are not shown,
        // and only the progress bar is hidden.
        try {
            // Built from the same preference ids that the request sent, then filled with the
            // parsed address, totals, products and vouchers.
            Cart cart = new Cart(String.valueOf(PreferenceHelper.getCartID(mContext)), String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            // Only the first address element is used.
            NodeList nList = doc.getElementsByTagName("address");
            if (nList.getLength() > 0) {
                Element element2 = (Element) nList.item(0);
                // Optional fields fall back to an empty string; alias, firstname, lastname and
                // country are read without a check, so a missing one throws.
                String deleted = element2.getElementsByTagName("deleted").getLength() > 0 ? element2.getElementsByTagName("deleted").item(0).getTextContent() : "";
                String company = element2.getElementsByTagName("company").getLength() > 0 ? element2.getElementsByTagName("company").item(0).getTextContent() : "";
                String address1 = element2.getElementsByTagName("address1").getLength() > 0 ? element2.getElementsByTagName("address1").item(0).getTextContent() : "";
                String address2 = element2.getElementsByTagName("address2").getLength() > 0 ? element2.getElementsByTagName("address2").item(0).getTextContent() : "";
                String city = element2.getElementsByTagName("city").getLength() > 0 ? element2.getElementsByTagName("city").item(0).getTextContent() : "";
                String state = element2.getElementsByTagName("state").getLength() > 0 ? element2.getElementsByTagName("state").item(0).getTextContent() : "";
                String postcode = element2.getElementsByTagName("postcode").getLength() > 0 ? element2.getElementsByTagName("postcode").item(0).getTextContent() : "";
                String phone = element2.getElementsByTagName("phone").getLength() > 0 ? element2.getElementsByTagName("phone").item(0).getTextContent() : "";
                String phoneMobile = element2.getElementsByTagName("phone_mobile").getLength() > 0 ? element2.getElementsByTagName("phone_mobile").item(0).getTextContent() : "";
                String other = element2.getElementsByTagName("other").getLength() > 0 ? element2.getElementsByTagName("other").item(0).getTextContent() : "";
                Address add = new Address(null, element2.getElementsByTagName("alias").item(0).getTextContent(), element2.getElementsByTagName("firstname").item(0).getTextContent(), element2.getElementsByTagName("lastname").item(0).getTextContent(), company,
                        address1, address2, city, state, postcode, element2.getElementsByTagName("country").item(0).getTextContent(), phone, phoneMobile, other, deleted);
                bind.setAdd(add);
                cart.setShippingAddress(add);
            }

            // Searches the whole document; only the first cart element is read.
            nList = doc.getElementsByTagName("cart");
            if (nList.getLength() > 0) {
                Element element = (Element) nList.item(0);
                // DOM search covers all descendants, so item(0) is the first total in document
                // order anywhere under the cart element.
                cartTotal = element.getElementsByTagName("total").item(0).getTextContent();
                cartOrderTotalNonFormatted = element.getElementsByTagName("cart_total_order").item(0).getTextContent();
                cart.setGrandTotal(cartTotal);
                cart.setGrandTotalUnFormatted(cartOrderTotalNonFormatted);
                List<Product> data = new ArrayList<>();
                // Collects product elements at any depth under cart; each becomes one row in the
                // order product list.
                NodeList nList2 = element.getElementsByTagName("product");
                for (int j = 0; j < nList2.getLength(); j++) {
                    Element element2 = (Element) nList2.item(j);
                    // id_product, name, cart_quantity, image_link and price are required;
                    // reference and total are applied only when present.
                    Product telp = new Product(element2.getElementsByTagName("id_product").item(0).getTextContent()
                            , element2.getElementsByTagName("name").item(0).getTextContent()
                            , element2.getElementsByTagName("cart_quantity").item(0).getTextContent(), null,
                            element2.getElementsByTagName("image_link").item(0).getTextContent(), element2.getElementsByTagName("price").item(0).getTextContent(), null, null, null);
                    if (element2.getElementsByTagName("reference").getLength() > 0) {
                        telp.setAttribute(element2.getElementsByTagName("reference").item(0).getTextContent());
                    }
                    if (element2.getElementsByTagName("total").getLength() > 0) {
                        telp.setTotal_price(element2.getElementsByTagName("total").item(0).getTextContent());
                    }
                    NodeList nList3 = element2.getElementsByTagName("customizations");
                    if (nList3.getLength() > 0) {
                        // Customization entries are looked for only inside the first
                        // customizations element of the product.
                        nList3 = ((Element) nList3.item(0)).getElementsByTagName("customization");
                        if (nList3.getLength() > 0) {
                            List<CustomizedValues> customizedValuesList = new ArrayList<>();
                            for (int i = 0; i < nList3.getLength(); i++) {
                                Element element3 = (Element) nList3.item(i);
                                CustomizedValues customizedValues = new CustomizedValues();
                                // Each customization must have a quantity; pictures and text
                                // labels are set only when at least one exists.
                                customizedValues.setQuantity(element3.getElementsByTagName("quantity").item(0).getTextContent());
                                NodeList nList4 = element3.getElementsByTagName("picture");
                                if (nList4.getLength() > 0) {
                                    List<String> pictures = new ArrayList<>();
                                    for (int k = 0; k < nList4.getLength(); k++) {
                                        pictures.add(nList4.item(k).getTextContent());
                                    }
                                    customizedValues.setPictures(pictures);
                                }
                                nList4 = element3.getElementsByTagName("text_label");
                                if (nList4.getLength() > 0) {
                                    List<String> texts = new ArrayList<>();
                                    for (int d = 0; d < nList4.getLength(); d++) {
                                        texts.add(nList4.item(d).getTextContent());
                                    }
                                    customizedValues.setTexts(texts);
                                }
                                customizedValuesList.add(customizedValues);
                            }
                            telp.setCustomizedValuesList(customizedValuesList);
                        }
                    }
                    data.add(telp);
                }
                cart.setCartProducts(data);
                // Products are shown through OrderProductAdapter on a vertical linear layout.
                OrderProductAdapter adapter2 = new OrderProductAdapter(getActivity(), data, null);
                LinearLayoutManager recylerViewLayoutManager = new LinearLayoutManager(getActivity());
                bind.recyclerView.setLayoutManager(recylerViewLayoutManager);
                bind.recyclerView.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
                // Turns off the list's own nested scrolling.
                bind.recyclerView.setNestedScrollingEnabled(false);
                nList = element.getElementsByTagName("vouchers");
                // With a vouchers element but no voucher_row the voucher list is hidden; with no
                // vouchers element at all its visibility is left unchanged.
                if (nList.getLength() > 0) {
                    List<Voucher> vdata = new ArrayList<>();
                    nList = ((Element) nList.item(0)).getElementsByTagName("voucher_row");
                    if (nList.getLength() > 0) {
                        for (int i = 0; i < nList.getLength(); i++) {
                            Element element2 = (Element) nList.item(i);
                            // Each voucher row needs name, quantity and value_real; the other
                            // constructor fields stay null.
                            Voucher voucher = new Voucher(element2.getElementsByTagName("name").item(0).getTextContent(), null, element2.getElementsByTagName("quantity").item(0).getTextContent(), element2.getElementsByTagName("value_real").item(0).getTextContent(), null);
                            vdata.add(voucher);
                        }
                        cart.setCartVouchers(vdata);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        bind.voucherView.setLayoutManager(linearLayoutManager);
                        DiscountAdapter vadapter = new DiscountAdapter(getActivity(), vdata, 0);
                        bind.voucherView.setAdapter(vadapter);
                        vadapter.notifyDataSetChanged();
                    }else{
                        bind.voucherView.setVisibility(View.GONE);
                    }
                }
                // A value of "1" selects the plain shipping and voucher labels; any other value
                // selects the tax-inclusive ones.
                if (getValueFromDocument(doc, "price_display_exclusive").equals("1")) {
                    bind.shippingLabel.setText(R.string.total_shipping);
                    bind.voucherLabel.setText(R.string.total_vouchers);
                } else {
                    bind.shippingLabel.setText(R.string.total_shipping_tax_inclusive);
                    bind.voucherLabel.setText(R.string.total_vouchers_tax_inclusive);
                }
                // The tax row is shown only for "1" and hidden for every other value.
                if (getValueFromDocument(doc, "show_tax").equals("1")) {
                    bind.taxLayout.setVisibility(View.VISIBLE);
                } else {
                    bind.taxLayout.setVisibility(View.GONE);
                }
                bind.totalTax.setText(getValueFromDocument(doc, "total_tax"));
                bind.productTotal.setText(element.getElementsByTagName("product_total").item(0).getTextContent());
                // The voucher amount is inserted into the hyphen_space resource, so it is shown
                // with the format that resource defines.
                bind.voucherTotal.setText(getString(R.string.hyphen_space, getValueFromDocument(doc, "total_value_real_with_currency")));
                bind.shippingTotal.setText(element.getElementsByTagName("shipping_cost").item(0).getTextContent());
                bind.cartTotal.setText(cartTotal);
                // The cart's totals are read from the same elements and values as the displayed
                // ones, so model and screen match.
                cart.setTotalProducts(element.getElementsByTagName("product_total").item(0).getTextContent());
                cart.setTotalVouchers(getValueFromDocument(doc, "total_value_real_with_currency"));
                cart.setTotalShipping(element.getElementsByTagName("shipping_cost").item(0).getTextContent());
            }
            // Reached only when every required tag was found; the summary and continue button
            // become visible together.
            bind.orderMain.setVisibility(View.VISIBLE);
            bind.orderContinue.setVisibility(View.VISIBLE);
            pro_bar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            pro_bar.setVisibility(View.GONE);
        }
    }
}
