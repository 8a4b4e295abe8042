/*
 * Shows a grid of categories. With a category id in the extras, it requests that category's
 * children from the server and lists them after the parent, which is relabelled as a "view all"
 * entry; the back arrow is enabled. Without an id, it parses the cached drawer XML in
 * AppCredentials.drawerContent in the same format and shows those categories or a no-category
 * message. getCategoryList parses root_category elements and, as a side effect, binds the banner
 * image, name and description when a banner is present.
 */
package com.lorvilia.prestashop_app.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.BlockCategoryAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivitySubcategoryBinding;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SubCategoryActivity extends MainActivity {
    ActivitySubcategoryBinding binding;
    /**
     * True only when opened for a specific category; it gates the home-button handling below.
     */
    boolean haveBackArrow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivitySubcategoryBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_subcategory, frame, true);
        setBottomBarSelected(BottomBarOptions.CATALOG);
        binding.recyclerView.setNestedScrollingEnabled(false);
        setupDrawerContent();
        Bundle bundle = getIntent().getExtras();
        // A category id in the extras means a sub-level view fetched from the server; otherwise
        // top-level categories come from the cached drawer XML.
        if (bundle != null && bundle.containsKey(BundleConstants.BUNDLE_ID_CATEGORY)) {
            Category category = new Category();
            category.setCatCode(bundle.getString(BundleConstants.BUNDLE_ID_CATEGORY));
            category.setCatName(bundle.getString(BundleConstants.BUNDLE_CATEGORY_NAME));

            setActionBar(getSupportActionBar(), category.getCatName());

            haveBackArrow = true;
            connect(category);
        } else {
            haveBackArrow = false;
            // The drawer XML is parsed twice here, and each parse also sets the banner bindings
            // again when a banner is present.
            if (getCategoryList(AppCredentials.drawerContent).size() > 0) {
                binding.recyclerView.setAdapter(new BlockCategoryAdapter(this, getCategoryList(AppCredentials.drawerContent)));
                mainProgressBar.setVisibility(View.GONE);
                binding.noCategoryFound.setVisibility(View.GONE);
            } else {
                binding.noCategoryFound.setVisibility(View.VISIBLE);
                mainProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button acts as back only in the category view; otherwise the parent activity
        // handles it.
        if (item.getItemId() == android.R.id.home && haveBackArrow) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void connect(Category parentCategory) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id_category", parentCategory.getCatCode());
        params.put("width", String.valueOf(getScreenWidth()));
        new VolleyRequest(this, getClass().getName())
                .setURL(API.GET_CATEGORIES)
                .setParams(params)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String response) {
                        List<Category> categoryList = getCategoryList(response);
                        // The passed Category object itself is renamed with the view_all_x string
                        // and inserted at index 0, so it is listed first. The list is therefore
                        // never empty on this path, and the no-category view is not changed.
                        parentCategory.setCatName(getString(R.string.view_all_x, parentCategory.getCatName()));
                        categoryList.add(0, parentCategory);

                        binding.recyclerView.setAdapter(new BlockCategoryAdapter(SubCategoryActivity.this, categoryList));
                        mainProgressBar.setVisibility(View.GONE);
                    }
                }).callAPI();
    }

    /**
     * Returns an empty list when the document is null or has no root_category. Each root_category
     * must contain name and id_category, while img_icon is optional. getElementsByTagName searches
     * all descendants, so a nested children element also sets the flag. Example: name Shoes and
     * id_category 5 with a children element give Category 5, Shoes, flag true.
     */
    private List<Category> getCategoryList(String response) {
        List<Category> categoryList = new ArrayList<>();
        Document document = getDocument(response);
        if (document != null) {
            NodeList child = document.getElementsByTagName("banner_image");
            if (child.getLength() > 0) {
                // Only the first banner_image is used, and name and description are bound only
                // when a banner exists.
                String bannerImage = child.item(0).getTextContent();
                binding.setBannerImage(bannerImage);
                binding.setCategoryName(getValueFromDocument(document, "category_name"));
                binding.setDescription(getValueFromDocument(document, "category_description"));
            }

            NodeList rootNode = document.getElementsByTagName("root_category");
            if (rootNode.getLength() > 0) {
                for (int i = 0; i < rootNode.getLength(); i++) {
                    Element eachCat = (Element) rootNode.item(i);
                    Category category = new Category();
                    String catName = eachCat.getElementsByTagName("name").item(0).getTextContent();
                    String idCat = eachCat.getElementsByTagName("id_category").item(0).getTextContent();
                    if (eachCat.getElementsByTagName("img_icon").getLength() > 0)
                        category.setImage(eachCat.getElementsByTagName("img_icon").item(0).getTextContent());


                    category.setCatCode(idCat);
                    category.setCatName(catName);

                    if (eachCat.getElementsByTagName("children").getLength() > 0)
                        category.setFlag(true);

                    categoryList.add(category);
                }
            }
        }
        return categoryList;
    }
}
