/*
 * Turns a theme name into AppCompat's app-wide default night mode, choosing light, dark, or a
 * platform-dependent automatic mode.
 */
package com.lorvilia.prestashopbasemodule.helper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;

public class ThemeHelper
{
    public static final String LIGHT_MODE = "light";
    public static final String DARK_MODE = "dark";
    public static final String DEFAULT_MODE = "default";

    // Apply the current theme.
    public static void applyTheme (String theme)
    {
        // Switching on a String throws NullPointerException for null, so callers must pass a
        // value; an empty or unknown name falls to the default branch.
        switch (theme) {
            case LIGHT_MODE:
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case DARK_MODE:
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                // On Android 10 and later the mode follows the system dark theme setting; on older
                // versions, which lack that setting, it follows battery saver instead.
                if (BuildCompat.isAtLeastQ()) {
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
        }
    }
}
