/*
 * Gives a ViewPager one HomePageProductCollectionFragment per slider block, and the pager tab
 * shows the block's title. Page count and fragment arguments are read from the slider list. Titles
 * come from an array filled once in the constructor.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvilia.prestashop_app.fragment.HomePageProductCollectionFragment;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;

import java.util.List;

public class HomePageDefaultProductPagerAdapter extends FragmentPagerAdapter {

    private final String[] tabTitles;
    private Context mContext;
    private List<HomeProductSliderModel> mSliders;
    private boolean wishlistEnabled;

    public HomePageDefaultProductPagerAdapter(FragmentManager fragmentManager,
                                              Context context,
                                              List<HomeProductSliderModel> sliders,
                                              boolean wishlistEnabled) {
        super(fragmentManager);
        this.wishlistEnabled = wishlistEnabled;
        mContext = context;
        mSliders = sliders;
        // Titles are copied here in list order, so tab title i always belongs to slider i. Later
        // changes to a slider's title are not picked up, whereas getItem and getCount read the
        // list itself.
        tabTitles = new String[sliders.size()];
        int i = 0;
        for (HomeProductSliderModel homeProductSliderModel : sliders) {
            tabTitles[i] = homeProductSliderModel.getTitle();
            i++;
        }
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
     * position yet. The new fragment receives the block's product list, its block id and the
     * wishlist flag.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return HomePageProductCollectionFragment.newInstance(mSliders.get(position).getProductList(), mSliders.get(position).getIdBlock(), wishlistEnabled);
    }



    @Override
    public int getCount() {
        return mSliders.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
