/*
 * Receives the callbacks of one FingerprintManager authentication and reports the outcome through
 * toasts, a preference and the dialog it was given. startAuth starts listening with a new
 * CancellationSignal, and stopListening cancels it. LoginSignUpActivityHandler ties stopListening
 * to the dialog's dismissal. On a match, the CryptoObject in the result, holding the cipher the
 * match unlocked, goes to loginWithStoredCredentials.
 */
package com.lorvilia.prestashop_app.handler;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

/**
 * Listens for one fingerprint authentication while the dialog is shown. A match allows fingerprint
 * login and closes the dialog; with a login handler it also logs in with the stored credentials.
 */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private CancellationSignal cancellationSignal;
    private Context mContext;
    private AlertDialog mDialog;
    private LoginSignUpActivityHandler mLoginHandler;

    public FingerprintHandler(FingerprintManager fingerprintManager, Context mContext, AlertDialog dialog, LoginSignUpActivityHandler loginHandler) {
        this.mContext = mContext;
        this.mDialog = dialog;
        this.mLoginHandler = loginHandler;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // The signal is created before the permission check, so stopListening has one to cancel
        // even when listening never started.
        cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Cancellation comes from stopListening when the dialog is dismissed, so it shows no
        // toast; every other error does.
        if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            Toast.makeText(mContext, errString, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Toast.makeText(mContext, helpString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger that does not match only shows a toast; the dialog stays open.
        Toast.makeText(mContext, mContext.getString(R.string.fingerprint_not_recognised), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Every successful match turns fingerprint login on, whether or not a login handler
        // follows.
        PreferenceHelper.setIsAllowedFingerprintLogin(mContext, true);
        mDialog.dismiss();
        if (mLoginHandler != null) {
            mLoginHandler.loginWithStoredCredentials(result.getCryptoObject());
        }
    }
}
