/*
 * Displays one home-page product collection as a grid. newInstance packs the products, the
 * collection name and a wishlist flag into the fragment arguments. onActivityCreated reads them
 * back and builds a HomePageProductAdapter on a GridLayoutManager whose column count comes from
 * the product_grids integer resource.
 */
package com.lorvilia.prestashop_app.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.HomePageProductAdapter;
import com.lorvilia.prestashop_app.databinding.FragmentHomePageProductCollectionBinding;
import com.lorvilia.prestashop_app.model.Product;

import java.util.ArrayList;
import java.util.List;

public class HomePageProductCollectionFragment extends BaseFragment{
    private FragmentHomePageProductCollectionBinding mBinding;
    /**
     * Argument keys shared by newInstance and onActivityCreated; both must use the same constant
     * for each value.
     */
    private static String BUNDLE_PRODULT_LIST = "product_list";
    private static String BUNDLE_COLLECTION_NAME = "collection_name";
    private static String BUNDLE_WISHLIST_ENABLED = "wishlist_enabled";

    public static HomePageProductCollectionFragment newInstance(List<Product> products, String
            collectionName, boolean isWishListEnabled){
        Bundle args = new Bundle();
        // The runtime cast requires the caller's list to actually be an ArrayList; any other List
        // implementation throws ClassCastException here.
        args.putParcelableArrayList(BUNDLE_PRODULT_LIST, (ArrayList<? extends Parcelable>) products);
        args.putString(BUNDLE_COLLECTION_NAME, collectionName);
        args.putBoolean(BUNDLE_WISHLIST_ENABLED, isWishListEnabled);
        HomePageProductCollectionFragment fragment = new HomePageProductCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater , R.layout.fragment_home_page_product_collection ,
                container , false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is only non-null when the fragment was created through newInstance.
        ArrayList<Product> productList = getArguments().getParcelableArrayList(BUNDLE_PRODULT_LIST);
        int gridCount = getResources().getInteger(R.integer.product_grids);
        mBinding.collectionRv.setLayoutManager(new GridLayoutManager(getActivity() , gridCount));
        HomePageProductAdapter homePageProductAdapter  = new HomePageProductAdapter(getContext() , productList ,
                getArguments().getBoolean(BUNDLE_WISHLIST_ENABLED),
                getArguments().getString(BUNDLE_COLLECTION_NAME),true);
        mBinding.collectionRv.setAdapter(homePageProductAdapter);
        // Nested scrolling is turned off, so flings inside the grid are not passed to a scrolling
        // parent; this suits a grid placed inside a larger scrolling page.
        mBinding.collectionRv.setNestedScrollingEnabled(false);
    }
}
