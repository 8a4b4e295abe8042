package com.lorvilia.prestashop_app.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lorvilia.prestashopbasemodule.activity.BaseActivity;

import org.w3c.dom.Document;

/**
 * The base of the app's fragments. The XML helpers are those of the host BaseActivity.
 */
public class BaseFragment extends Fragment {

    /* parses an XML answer; null when it is not XML */
    public Document getDocument(String xml) {
        return ((BaseActivity) requireActivity()).getDocument(xml);
    }

    /* the text of the first element with this tag, or "" */
    public String getValueFromDocument(Document doc, String tag) {
        return ((BaseActivity) requireActivity()).getValueFromDocument(doc, tag);
    }

    public int getScreenWidth(Activity activity) {
        if (activity instanceof BaseActivity) return ((BaseActivity) activity).getScreenWidth();
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
