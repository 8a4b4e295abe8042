package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CatalogActivity;
import com.lorvilia.prestashop_app.fragment.CatalogFragment;
import com.lorvilia.prestashop_app.fragment.FilterFragment;
import com.lorvilia.prestashop_app.model.FilterElement;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Drives the catalog's options menu for a CatalogFragment. The menu offers filter, sort and a
 * grid/list switch. Filter shows a FilterFragment child tagged "start", hiding the activity's
 * bottom bar until apply or remove restores it. Apply builds a slash-separated filter path from
 * FilterFragment's static lists and hands it to the fragment. Sort shows radio buttons in a bottom
 * sheet built from the label-to-value map. The switch swaps the recycler's layout manager and
 * stores the choice in preferences.
 */
public class CatalogActivityHandler {

    private Context mContext;
    private CatalogFragment fragment;
    private HashMap<String, String> sortMap;
    /**
     * The raw filter data is passed unparsed to FilterFragment under "data".
     */
    private String filterOptions;
    private boolean filterAvailable;
    private boolean sortAvailable;

    public CatalogActivityHandler(Context context, CatalogFragment fragment, HashMap<String, String> sorting, String filterOptions) {
        this.mContext = context;
        this.fragment = fragment;
        // Sort is offered only for a non-null, non-empty map; filter is offered for any non-null
        // string, even an empty one.
        this.sortAvailable = sorting != null && sorting.size() > 0;
        this.sortMap = sorting;
        this.filterAvailable = filterOptions != null;
        this.filterOptions = filterOptions;
    }

    public void onClickCatalogOptions(View view) {

        PopupMenu popupMenu = new PopupMenu(mContext, view);
        if(filterAvailable) {
            popupMenu.getMenu().add(R.string.filter)
                    .setOnMenuItemClickListener(item -> {
                        ((CatalogActivity)mContext).setBottomBarVisibility(false);
                        shopBy();
                        return true;
                    });
        }
        if(sortAvailable) {
            popupMenu.getMenu().add(R.string.sort)
                    .setOnMenuItemClickListener(item -> {
                        sortBy();
                        return true;
                    });
        }

        // The entry names the mode to switch to: when grid is stored the label reads "list", and
        // otherwise "grid".
        String gridViewOrList = PreferenceHelper.isGridview(mContext) ? mContext.getResources().getString(R.string.list) : mContext.getResources().getString(R.string.grid);

        popupMenu.getMenu().add(gridViewOrList)
                .setOnMenuItemClickListener(item -> {
                    onClickViewSwitcher();
                    return true;
                });
        popupMenu.show();
    }

    private void shopBy() {
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        // The tag "start" keeps a single filter fragment; an existing one is shown again with its
        // selections, and only a new one gets the data and this handler.
        Fragment filter = fragment.getChildFragmentManager().findFragmentByTag("start");
        if (filter == null) {
            FilterFragment startFrag = new FilterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", filterOptions);
            startFrag.setArguments(bundle);
            fragmentTransaction.add(R.id.container, startFrag, "start");
            startFrag.setHandler(this);
        } else {
            fragmentTransaction.show(filter);
        }
        fragmentTransaction.commit();
    }

    public void onClickApplyBtn(View view) {
        String urlToRequest = "";
        // There is one path segment per entry in FilterFragment.main, paired by index with
        // FilterFragment.subcategory, so subcategory needs at least as many lists.
        String[] getStringArray = new String[FilterFragment.main.size()];
        for (int i = 0; i < FilterFragment.main.size(); i++) {
            getStringArray[i] = FilterFragment.main.get(i).getName_rewrite();
            ArrayList<FilterElement> subcat = FilterFragment.subcategory.get(i);
            // Each unchecked element decrements and then increments, so nullCount ends as the
            // number of range or checked elements.
            int nullCount = 0;
            for (int l = 0; l < subcat.size(); l++) {
                FilterElement filterElement = subcat.get(l);
                // A range with unit "kg", min 10 and max 50 on group "weight" gives
                // "weight-kg-10-50" on PS 1.7 and "weight-10-50" otherwise; ranges count even when
                // untouched.
                if (filterElement.isRange()) {
                    if (PreferenceHelper.isPS17(mContext)) {
                        getStringArray[i] += "-";
                        getStringArray[i] += filterElement.getUnit();
                    }
                    getStringArray[i] += "-";
                    getStringArray[i] += filterElement.getSetMin();
                    getStringArray[i] += "-";
                    getStringArray[i] += filterElement.getSetMax();
                } else if (filterElement.isChecked()) {
                    // Checked names are appended with no separator, so group "color" with "red"
                    // and "blue" checked becomes "colorredblue".
                    getStringArray[i] += filterElement.getName_rewrite();
                } else {
                    nullCount--;
                }
                nullCount++;
            }
            // A group with no range and nothing checked is left out of the path.
            if (nullCount != 0)
                urlToRequest += getStringArray[i] + "/";
        }

        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        Fragment filter = fragment.getChildFragmentManager().findFragmentByTag("start");
        // Hiding rather than removing keeps the user's selections for the next time the filter is
        // opened.
        if (filter != null)
            fragmentTransaction.hide(filter);
        fragmentTransaction.commit();
        ((CatalogActivity)mContext).setBottomBarVisibility(true);

        // The trailing slash is cut, so "weight-10-50/colorred/" becomes "weight-10-50/colorred";
        // with nothing selected the fragment is not updated.
        if (urlToRequest.length() != 0)
            fragment.setFilterSelected(urlToRequest.substring(0, urlToRequest.length() - 1));
    }

    public void onClickRemoveBtn(View view) {
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        Fragment filter = fragment.getChildFragmentManager().findFragmentByTag("start");
        // Removing discards the filter fragment, so the next open builds a fresh one from
        // filterOptions before the catalog's filter is cleared.
        if (filter != null)
            fragmentTransaction.remove(filter);
        ((CatalogActivity)mContext).setBottomBarVisibility(true);
        fragmentTransaction.commit();
        fragment.removeFilter();
    }

    private void sortBy() {

        if (sortMap.size() > 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.sort_layout, null);
            RadioGroup radioGroup = view.findViewById(R.id.radiogroup);
            // Each map key becomes a radio button label, and its value is what the fragment
            // receives as the sort choice.
            for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                RadioButton radioButton = new RadioButton(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 20);
                radioButton.setLayoutParams(params);
                radioButton.setTextColor(Color.GRAY);
                radioButton.setPadding(20, 20, 20, 20);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                radioButton.setText(entry.getKey());
                radioGroup.addView(radioButton);
                // The current choice is checked before the listener is attached below, so
                // restoring it does not trigger a selection or close the sheet.
                if (fragment.getSortSelected() != null) {
                    if (fragment.getSortSelected().equals(entry.getValue()))
                        radioButton.setChecked(true);
                }
            }

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
            bottomSheetDialog.setContentView(view);
            radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
                RadioButton radioButton = radioGroup1.findViewById(i);
                // The clicked label is mapped back to its value by a linear search over the keys.
                String getValue = radioButton.getText().toString();
                for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                    if (getValue.equals(entry.getKey())) {
                        fragment.setSortSelected(entry.getValue());
                        break;
                    }
                }
                bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.show();
        }
    }

    private void onClickViewSwitcher() {
        // The mode toggles each time: list uses adapter type 1, grid uses type 0 with
        // product_grids columns, and the new mode is saved.
        if (PreferenceHelper.isGridview(mContext)) {
            fragment.binding.productsRecyclerView
                    .setLayoutManager(new LinearLayoutManager(mContext));
            fragment.productCatalogAdapter.setType(1);
            PreferenceHelper.setGridview(mContext, false);
        } else {
            int gridCount = mContext.getResources().getInteger(R.integer.product_grids);
            fragment.binding.productsRecyclerView
                    .setLayoutManager(new GridLayoutManager(mContext, gridCount));
            fragment.productCatalogAdapter.setType(0);
            PreferenceHelper.setGridview(mContext, true);
        }
    }
}
