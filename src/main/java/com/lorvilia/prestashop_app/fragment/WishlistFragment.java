/*
 * Fetches the customer's wishlists from API.GET_CUSTOMER_WISHLISTS and shows them with
 * WishlistAdapter, or shows a view saying that no wishlist exists. onViewCreated binds a
 * WishlistHandler built from the host activity and then calls connect. The response callback hides
 * the progress bar first. A non-null Document with a non-empty "wishlists" value is then parsed by
 * myWishlist into Wishlist objects. onStop cancels requests under the class-name tag and marks
 * requestCancelled, so onStart reloads only when the fragment stopped before any response arrived.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorvilia.prestashop_app.adapter.WishlistAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.WishlistFragmentBinding;
import com.lorvilia.prestashop_app.handler.WishlistHandler;
import com.lorvilia.prestashop_app.model.Wishlist;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WishlistFragment extends BaseFragment {
    WishlistFragmentBinding binding;
    Context mContext;
    /**
     * Set by onStop and cleared by connect; it is read only in onStart, together with the progress
     * bar's visibility.
     */
    boolean requestCancelled;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup group, Bundle mBundle) {
        binding = WishlistFragmentBinding.inflate(mInflater, group, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View mView, Bundle mbundle) {
        super.onViewCreated(mView, mbundle);
        FragmentActivity activity = getActivity();
        mContext = activity;
        binding.setHandler(new WishlistHandler(activity));
        connect();
    }

    public void connect() {
        requestCancelled = false;
        new VolleyRequest(mContext, getClass().getName())
                .setURL(API.GET_CUSTOMER_WISHLISTS)
                .setVolleyCallback(response -> {
                    // Hidden before parsing, so every delivered response ends the loading state
                    // and stops onStart from reloading, even when the document cannot be read.
                    binding.progressbar.setVisibility(View.GONE);
                    Document document = getDocument(response);
                    // A null document or an empty "wishlists" value takes the else branch and
                    // shows the not-exist view.
                    if (document != null && !getValueFromDocument(document, "wishlists").isEmpty()) {
                        binding.wishlistNotExist.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // A new adapter is built for each response, over the list myWishlist
                        // returns.
                        binding.recyclerView.setAdapter(new WishlistAdapter(mContext, myWishlist(document)));
                    } else {

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.wishlistNotExist.setVisibility(View.VISIBLE);
                    }
                })
                .callAPI();
    }

    /**
     * The catch sits inside this method, so a missing tag ends parsing early but keeps what was
     * already read. For example, if the third wishlist lacks "token", the first two are returned.
     */
    public List<Wishlist> myWishlist(Document doc) {
        List<Wishlist> wishlists = new ArrayList<>();
        try {
            NodeList nodeList1 = doc.getElementsByTagName("wishlists");
            // Each wishlist descendant of each wishlists element becomes one entry, built from the
            // text of the first matching child tags.
            for (int i = 0; i < nodeList1.getLength(); i++) {
                Element element = (Element) nodeList1.item(i);
                NodeList nodeList2 = element.getElementsByTagName("wishlist");

                for (int j = 0; j < nodeList2.getLength(); j++) {
                    Element element1 = (Element) nodeList2.item(j);

                    Wishlist wishlist = new Wishlist(element1.getElementsByTagName("id_wishlist").item(0).getTextContent(),
                            element1.getElementsByTagName("name").item(0).getTextContent(),
                            element1.getElementsByTagName("nbProducts").item(0).getTextContent(),
                            element1.getElementsByTagName("counter").item(0).getTextContent(),
                            element1.getElementsByTagName("date_add").item(0).getTextContent(),
                            element1.getElementsByTagName("default").item(0).getTextContent(),
                            element1.getElementsByTagName("token").item(0).getTextContent());

                    wishlists.add(wishlist);
                }
            }
        } catch (Exception w) {
            w.printStackTrace();
        }
        return wishlists;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list that onStop cancelled while it was still loading is asked for again.
        if (requestCancelled && binding.progressbar.getVisibility() == View.VISIBLE)
            connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same tag as connect; Volley skips the callbacks of cancelled requests, so the
        // views are not touched after the fragment stops.
        MySingleton.getInstance(mContext).getRequestQueue().cancelAll(getClass().getName());
        requestCancelled = true;
    }
}
