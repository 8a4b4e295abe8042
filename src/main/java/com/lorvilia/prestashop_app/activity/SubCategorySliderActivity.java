package com.lorvilia.prestashop_app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.fragment.SubCategorySliderFragment;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Hosts a SubCategorySliderFragment with the sub-categories of the category in the extras, or the
 * top categories without one.
 */
public class SubCategorySliderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category_slider);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBar(getSupportActionBar(), getIntent().getStringExtra(BundleConstants.BUNDLE_CATEGORY_NAME));
        HashMap<String, String> params = new HashMap<>();
        if (getIntent().hasExtra(BundleConstants.BUNDLE_ID_CATEGORY)) {
            params.put("id_category", getIntent().getStringExtra(BundleConstants.BUNDLE_ID_CATEGORY));
        }
        params.put("width", String.valueOf(getScreenWidth()));
        new VolleyRequest(this, getClass().getName())
                .setURL(API.GET_CATEGORIES)
                .setParams(params)
                .setVolleyCallback(response -> getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, SubCategorySliderFragment.newInstance(0, getCategoryList(response)))
                        .commitAllowingStateLoss())
                .callAPI();
    }

    private List<Category> getCategoryList(String response) {
        Document document = getDocument(response);
        return document != null ? Category.listFrom(document) : new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
