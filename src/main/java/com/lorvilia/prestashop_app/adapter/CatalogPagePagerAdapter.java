/*
 * Supplies one CatalogFragment page per category, built through CatalogFragment.newInstance with
 * the category and two null arguments, and titles the tabs with category names. The titles are
 * copied into an array once in the constructor, in list order, while the page count reads the
 * list's size on each call.
 */
package com.lorvilia.prestashop_app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvilia.prestashop_app.fragment.CatalogFragment;
import com.lorvilia.prestashop_app.model.Category;

import java.util.List;

public class CatalogPagePagerAdapter extends FragmentPagerAdapter {
    private List<Category> mCategoryList;
    private final String[] tabTitles;

    public CatalogPagePagerAdapter(FragmentManager fragmentManager, List<Category> categories) {
        super(fragmentManager);
        this.mCategoryList = categories;
        tabTitles = new String[mCategoryList.size()];
        int i = 0;
        for (Category category : mCategoryList) {
            tabTitles[i] = category.getCatName();
            i++;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
        return CatalogFragment.newInstance(mCategoryList.get(position), null, null);
    }

    @Override
    public int getCount() {
        return mCategoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
