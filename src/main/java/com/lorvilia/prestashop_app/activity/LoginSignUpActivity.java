/*
 * Runs the login and sign-up screen inside the MainActivity frame and drawer, and drives Google
 * sign-in from it. onCreate inflates the layout into the shared frame, reads an optional delivery
 * address id from the intent extras, and gives it with the binding to a LoginSignUpActivityHandler
 * that the layout binds to. googleSignIn starts the Google sign-in screen under request code 102.
 * onActivityResult reads the returned account, ends the local Google session, shows a progress
 * dialog and hands the name, email and photo URL to the handler's loginThroughSocialSite.
 */
package com.lorvilia.prestashop_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityLoginBinding;
import com.lorvilia.prestashop_app.handler.LoginSignUpActivityHandler;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;

import java.util.HashMap;

public class LoginSignUpActivity extends MainActivity {
    private ActivityLoginBinding binding;
    LoginSignUpActivityHandler handler;
    /**
     * Request code shared by startActivityForResult in googleSignIn and the check in
     * onActivityResult, so both must keep using this field.
     */
    int RC_GOOGLE_SIGN_IN = 102;
    /**
     * Built lazily on the first googleSignIn call and reused afterwards, so each activity instance
     * holds at most one client.
     */
    public GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching to the inherited frame keeps the drawer and bottom bar of MainActivity around
        // the login layout.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login, frame, true);
        setupDrawerContent();
        mainProgressBar.setVisibility(View.GONE);
        Log.d("TAG", "onCreate: " + ((LansalorApplication) getApplicationContext()).getGoogleDefaultID());
        // Stays null when the activity starts without extras or without the delivery address key,
        // and the handler then receives null.
        String addressID = null;
        Bundle b = getIntent().getExtras();
        int position = -1;
        if (b != null) {
            position = b.getInt("position");
            if (b.containsKey(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY)) {
                addressID = b.getString(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY);
            }
        }
        // The handler is created only after the binding exists because it takes the binding and is
        // then bound back into it.
        handler = new LoginSignUpActivityHandler(this, binding, addressID);
        binding.setHandler(handler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the profile tab stays highlighted after
        // coming back from the sign-in screen.
        setBottomBarSelected(BottomBarOptions.PROFILE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            // A cancelled or failed result code ends here silently, and only a successful code
            // that carries no usable account shows the retry dialog.
            if (resultCode == Activity.RESULT_OK) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // Requiring a non-null account protects the getter calls below from a null
                // pointer.
                if (result.isSuccess() && result.getSignInAccount() != null) {
                    // Signing out goes through a sign-in client made here, so it does not depend
                    // on mGoogleApiClient being built in this instance.
                    GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
                    MyProgressDialog.getProgressDialog(this);
                    // The handler receives the account under the keys firstname, lastname and
                    // email.
                    HashMap<String, String> Util = new HashMap<>();
                    Util.put("firstname", result.getSignInAccount().getGivenName());
                    Util.put("lastname", result.getSignInAccount().getFamilyName());
                    Util.put("email", result.getSignInAccount().getEmail());
                    // String.valueOf turns a missing photo Uri into the four-letter text "null",
                    // not into a null reference.
                    handler.loginThroughSocialSite(Util, String.valueOf(result.getSignInAccount().getPhotoUrl()));

                } else {
                    new AlertDialog.Builder(LoginSignUpActivity.this).setMessage(getString(R.string.error_please_try_again)).create().show();
                }
            }
        }
    }

    public void facebookSignIn(View view) {
    }

    /**
     * The options are rebuilt on every tap and the API client is built once. enableAutoManage ties the API client to
     * this activity, and a connection failure shows the same retry dialog as a failed sign-in.
     */
    public void googleSignIn(final View view) {
        // The ID token is requested for the ID the application object returns, alongside the email
        // scope.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(((LansalorApplication) getApplicationContext()).getGoogleDefaultID())
                .requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // enableAutoManage can be registered only once per activity, so the client is built on the
        // first tap and skipped on later ones.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, connectionResult -> {
                        new AlertDialog.Builder(LoginSignUpActivity.this).setMessage(getString(R.string.error_please_try_again)).create().show();
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
        // The sign-in intent comes from the client built from the current options, not from
        // mGoogleApiClient.
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }
}
