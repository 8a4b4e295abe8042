/*
 * Checks and requests runtime permissions for an activity. requestPermission branches on whether
 * Android asks for a rationale. With a rationale, it goes straight to a snackbar linking to the
 * app's settings. Without one, it first shows PermissionDialogFragment: its positive button
 * triggers the system request, and its negative button shows the settings snackbar. Grant results
 * come back to the activity under the given request code, and returns from the settings screen
 * under 232. Each showSnackbar call replaces the static mSnackBar, which the settings actions use
 * to dismiss the bar before leaving.
 */
package com.lorvilia.prestashop_app.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.fragment.PermissionDialogFragment;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private static boolean runningQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Static, so it keeps the most recently shown snackbar across activities until the next
     * showSnackbar call replaces it.
     */
    public static Snackbar mSnackBar = null;

    /**
     *  Check Permission - Can be used after request permission to check is permission is given
     **/
    public static boolean checkPermission(Activity activity, String permissionString){
        // True only for PERMISSION_GRANTED, so it can be called again after the request result
        // arrives.
        return ContextCompat.checkSelfPermission(activity,permissionString) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * <h1>Request Permission helper</h1>
     * streamlined code for requesting the permissions based on what activity is requesting the permission
     * <p>
     * <b>We can use this code to request any type of permission</b>
     * </p>
     **/
    public static void requestPermission(final Activity activity, final int requestCode, final String permissionString) {
        // True when the user has denied this permission before; this branch shows no system dialog
        // and sends the user to settings instead.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionString)) {
            showSnackbar(activity,
                    //TODO: Add this string in translations
                    "GPS permission allows us to access location data. Please allow in App Settings for additional functionality.",
                    activity.getBaseContext().getResources().getString(R.string.settings), view -> {
                        // Dismisses the bar before leaving, so it does not linger when the user
                        // comes back.
                        if (mSnackBar != null) {
                            mSnackBar.dismiss();
                        }
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package",
                                activity.getBaseContext().getPackageName(), null));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The activity receives the return from the settings screen in
                        // onActivityResult under this request code, not in the permission
                        // callback.
                        activity.startActivityForResult(intent, 232);
                    });
        } else {
            PermissionDialogFragment.PermissionDialogListener permissionDialogFragmentListener = new PermissionDialogFragment.PermissionDialogListener() {
                @Override
                public void onDialogPositiveClick(DialogFragment dialog) {
                    List<String> permissions = new ArrayList<>();
                    permissions.add(permissionString);
                    // Only one permission is requested; the result reaches
                    // onRequestPermissionsResult with the caller's requestCode.
                    ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
                }

                @Override
                public void onDialogNegativeClick(DialogFragment dialog) {
                    showSnackbar(activity,
                            activity.getBaseContext().getResources().getString(R.string.permission_denied_explanation),
                            activity.getBaseContext().getResources().getString(R.string.settings), view -> {
                                if (mSnackBar != null) {
                                    mSnackBar.dismiss();
                                }
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package",
                                        activity.getBaseContext().getPackageName(), null));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivityForResult(intent, 232);
                            });
                }
            };

            // The listener is passed in, so the outcome of the fragment's buttons is handled here
            // rather than in the fragment.
            PermissionDialogFragment dialog = new PermissionDialogFragment(permissionDialogFragmentListener);

            // The cast requires the activity to be a BaseActivity, which supplies the support
            // fragment manager.
            dialog.show(((BaseActivity) activity).getSupportFragmentManager(), "PermissionDialogFragment");
        }
    }

    /**
     * <h1>Show Snackbar</h1>
     * Used to show the snackbar with error messages
     **/
    public static void showSnackbar(Activity activity, String message, String actionText, View.OnClickListener listener) {
        // Anchored to the activity's content view, so the activity must already have its layout
        // set.
        mSnackBar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setAction(actionText, listener);

        mSnackBar.show();
    }

}
