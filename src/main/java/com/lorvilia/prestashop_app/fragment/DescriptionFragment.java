/*
 * Shows the product description HTML from the "data" argument in a WebView, with the background
 * set from the webview_background color.
 */
package com.lorvilia.prestashop_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.ProductActivity;

public class DescriptionFragment extends BaseFragment {

    ProductActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The host is cast to ProductActivity, so this fragment must be hosted by that activity.
        if (getActivity() != null) {
            activity = (ProductActivity) getActivity();
        }
        View v = inflater.inflate(R.layout.description_layout, container, false);
        Bundle arg = getArguments();
        // The arguments must be present. The HTML is loaded with an empty base URL as UTF-8
        // text/html.
        String data = arg.getString("data");

        ((WebView) v.findViewById(R.id.desc_data)).loadDataWithBaseURL("",
                data, "text/html", "utf-8", null);
        ((WebView) v.findViewById(R.id.desc_data)).setBackgroundColor(getContext().getResources()
                .getColor(R.color.webview_background));

        return v;
    }


}
