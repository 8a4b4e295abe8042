/*
 * Loads the products of one wishlist from the server and shows them in a list, or shows a
 * no-product message. onViewCreated reads "wishlistId" and an optional "wishListNames" map from
 * the arguments. connect then posts the screen width and id_wishlist to API.GET_WISHLIST_PRODUCTS
 * through a VolleyRequest tagged with the class name. getDocument turns the response into a DOM
 * Document and hands it to loadMainUi, which uses myProduct to flatten the product elements into
 * Product objects for WishListProductAdapter. onStop cancels requests under that tag and sets
 * requestCancelled, and onStart calls connect again only if the progress bar is still showing.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.WishListProductAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.ViewWishlistBinding;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ViewWishlistFragment extends BaseFragment
{
    ViewWishlistBinding bind;
    Context mContext;
    /**
     * Comes from the "wishlistId" argument and is null if there are no arguments; it is sent as
     * id_wishlist and also passed to the adapter.
     */
    String wishlistId;
    /**
     * Stays null unless the argument is a HashMap, and is passed to the adapter as is.
     */
    HashMap<String,String> wishListNames;
    /**
     * Set by onStop and cleared by connect; together with the progress bar's visibility it tells
     * onStart whether to reload.
     */
    boolean requestCancelled;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup mcontainer, Bundle
            mbundle) {
        bind= DataBindingUtil.inflate(mInflater, R.layout.view_wishlist,mcontainer,false);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        Bundle bundle= getArguments();
        if(bundle!= null)
        {
            wishlistId= bundle.getString("wishlistId");
            // The instanceof check keeps a value of another type from reaching the cast, so such a
            // value leaves wishListNames null instead of throwing.
            if(bundle.containsKey("wishListNames") &&
                    bundle.getSerializable("wishListNames") instanceof HashMap)
            {
                wishListNames=(HashMap<String, String>) bundle.getSerializable("wishListNames");
            }
        }
        connect();
    }

    public void connect()
    {
        requestCancelled = false;
        HashMap<String,String> hashMap=new HashMap<>();
        // Requires the host to be a BaseActivity; any other host makes the cast throw.
        hashMap.put("width",String.valueOf(getScreenWidth((BaseActivity)mContext)));
        hashMap.put("id_wishlist",wishlistId);
        // onStop cancels by this class-name tag, so the tag must stay the same in both places.
        new VolleyRequest(mContext,getClass().getName())
                .setURL(API.GET_WISHLIST_PRODUCTS)
                .setParams(hashMap)
                .setVolleyCallback(response -> loadMainUi(getDocument(response)))
                .callAPI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list that onStop cancelled while it was still loading is asked for again.
        if (requestCancelled && bind.myprogressbar.getVisibility() == View.VISIBLE)
            connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Volley does not deliver responses to cancelled requests, so loadMainUi does not touch
        // the views after the fragment stops.
        MySingleton.getInstance(mContext).getRequestQueue().cancelAll(getClass().getName());
        requestCancelled = true;
    }

    public void loadMainUi(Document document)
    {
        try
        {
            // Status "0" shows the empty message, and any other value builds the list. A null
            // document or a missing status tag ends in the outer catch, which only hides the
            // progress bar.
            if (document.getElementsByTagName("status").item(0).getTextContent().equals("0"))
            {
                bind.noProduct.setVisibility(View.VISIBLE);
                bind.myprogressbar.setVisibility(View.GONE);
                bind.recyclerView.setVisibility(View.GONE);
            }

            else
            {
                bind.noProduct.setVisibility(View.GONE);
                LinearLayoutManager viewProductManager = new LinearLayoutManager(mContext);
                bind.recyclerView.setLayoutManager(viewProductManager);
                try
                {
                    // myProduct throws if a product lacks one of the tags it reads. The inner
                    // catch then leaves the list without an adapter, but the lines below still
                    // hide the progress bar and show the empty list.
                    WishListProductAdapter wishListProductAdapter=new WishListProductAdapter(mContext,myProduct(document),wishlistId,wishListNames);
                    bind.recyclerView.setAdapter(wishListProductAdapter);
                    wishListProductAdapter.notifyDataSetChanged();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                bind.myprogressbar.setVisibility(View.GONE);
                bind.recyclerView.setVisibility(View.VISIBLE);
            }
        }

        catch (Exception e)
        {
            e.printStackTrace();
            bind.myprogressbar.setVisibility(View.GONE);
        }


    }
    /**
     * Walks each wishlistproduct element and, inside it, each product descendant, so two
     * wishlistproduct elements with three products each give six entries. A missing child tag
     * makes item(0) null and throws, so no list is returned at all.
     */
    public List<Product> myProduct(Document doc)
    {
        List<Product> temp= new ArrayList<>();
        NodeList nodeList1=doc.getElementsByTagName("wishlistproduct");

        for(int i=0;i<nodeList1.getLength();i++)
        {
            Element element= (Element) nodeList1.item(i);
            NodeList nodeList2=element.getElementsByTagName("product");

            for(int j=0;j<nodeList2.getLength();j++)
            {
                Element element1= (Element) nodeList2.item(j);

                // Each field is the text of the first matching descendant tag; the sixth and ninth
                // arguments are passed as null.
                Product product=new Product(element1.getElementsByTagName("id_product").item(0).getTextContent(),
                                                        element1.getElementsByTagName("name").item(0).getTextContent(),
                                                        element1.getElementsByTagName("quantity").item(0).getTextContent(),
                                                        element1.getElementsByTagName("priority").item(0).getTextContent(),
                                                        element1.getElementsByTagName("image_link").item(0).getTextContent(),
                                                        null,
                                            element1.getElementsByTagName("id_product_attribute").item(0).getTextContent(),
                                    element1.getElementsByTagName("attributes_small").item(0).getTextContent(),
                                                        null);
                temp.add(product);
            }
        }

        return temp;
    }
}
