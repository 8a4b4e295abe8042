package com.lorvilia.prestashop_app.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.CatalogPagePagerAdapter;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityCatalogBinding;
import com.lorvilia.prestashop_app.fragment.CatalogFragment;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Product list of a category, of a home product block or of a search (the searchable activity).
 * Without any of these, which only happens with BuildConfig.CATALOG_HEADER, the root categories
 * are shown as tabs.
 */
public class CatalogActivity extends MainActivity {
    ActivityCatalogBinding binding;
    boolean haveBackArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCatalogBinding.inflate(getLayoutInflater(), frame, true);
        setBottomBarSelected(BottomBarOptions.CATALOG);
        mainProgressBar.setVisibility(View.GONE);
        setupDrawerContent();
        configure();
    }

    /* the activity is singleTop: a search or category opened from here comes as a new intent */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        configure();
    }

    private void configure() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        CatalogFragment fragment;
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            setActionBar(getSupportActionBar(), query);
            fragment = CatalogFragment.newInstance(null, null, query);
        } else if (extras != null && extras.containsKey(BundleConstants.BUNDLE_ID_BLOCK)) {
            setActionBar(getSupportActionBar(), extras.getString(BundleConstants.BUNDLE_BLOCK_NAME));
            fragment = CatalogFragment.newInstance(null, extras, null);
        } else if (extras != null && extras.containsKey(BundleConstants.BUNDLE_ID_CATEGORY)) {
            Category category = new Category();
            category.setCatCode(extras.getString(BundleConstants.BUNDLE_ID_CATEGORY));
            category.setCatName(extras.getString(BundleConstants.BUNDLE_CATEGORY_NAME));
            setActionBar(getSupportActionBar(), category.getCatName());
            fragment = CatalogFragment.newInstance(category, null, null);
        } else {
            haveBackArrow = false;
            binding.catalogFrame.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.viewPager.setAdapter(new CatalogPagePagerAdapter(getSupportFragmentManager(), getRootCategories()));
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            return;
        }
        haveBackArrow = true;
        binding.catalogFrame.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.catalog_frame, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && haveBackArrow) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* the root categories of the drawer, read from the home page's menu_category */
    private List<Category> getRootCategories() {
        Document document = getDocument(AppCredentials.drawerContent);
        return document != null ? Category.listFrom(document) : new ArrayList<>();
    }
}
