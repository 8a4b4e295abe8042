/*
 * Two static UI utilities: one hides the soft keyboard from an activity, the other turns on forced
 * dark rendering in a WebView where the WebView supports it.
 */
package com.lorvilia.prestashop_app.helper;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public class UtilsHelper {

    /**
     * <h1>Hide keyboard</h1>
     * Used to hide the keyboard of any activity(i.e forcefully)
     **/
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a throwaway View is used so there is still an object to ask for a
        // window token.
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void enableDarkModeInWebView(WebView webView) {
        // On WebViews without FORCE_DARK support, this does nothing and the page keeps its own
        // colours.
        if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        }
    }
}
