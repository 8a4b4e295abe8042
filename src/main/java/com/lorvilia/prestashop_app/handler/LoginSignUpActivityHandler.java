/*
 * Carries out the login screen's actions as Volley requests whose XML bodies are built by
 * createXml. The e-mail/password, social and fingerprint paths all end in onLoginResponse. On
 * status "1" it hands the parsed response to FingerPrintLoginHelper, which either offers
 * fingerprint login or goes to the home page; on any other status it shows the server's message.
 * For fingerprint login, onClickFingerprintLogin prepares the cipher and the dialog, and
 * FingerprintHandler calls back into loginWithStoredCredentials on a match. The e-mail,
 * fingerprint and forgot-password paths open a progress dialog before their request, and it is
 * closed on each outcome of the response handling.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.prestashop_app.BuildConfig;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.ActivityLoginBinding;
import com.lorvilia.prestashop_app.helper.FingerPrintLoginHelper;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.Validation;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Login screen actions: e-mail/password, social and fingerprint login, forgot password and the
 * way to the register page. A successful login goes on like a registration does.
 */
public class LoginSignUpActivityHandler {

    private Context mContext;
    private ActivityLoginBinding mBinding;
    /**
     * Not read here; it is only passed on to the register intent and to FingerPrintLoginHelper.
     */
    private String deliveryAddressID;

    public LoginSignUpActivityHandler(Context mContext, ActivityLoginBinding mBinding, String deliveryAddressID) {
        this.mContext = mContext;
        this.mBinding = mBinding;
        this.deliveryAddressID = deliveryAddressID;
        // Demo builds fill in the login fields from the build configuration.
        if (BuildConfig.IS_DEMO) {
            mBinding.emailId.setText(BuildConfig.username);
            mBinding.password.setText(BuildConfig.password);
        }
    }

    public void onClickLoginButton() {
        // The dialog opens before validation and is dismissed again if any check fails.
        MyProgressDialog.getProgressDialog(mContext);
        String emailString = mBinding.emailId.getText().toString().trim();
        String password = mBinding.password.getText().toString().trim();
        // The flag stays 1 only if every check passes. Both fields are checked either way, so an
        // empty e-mail and an empty password are both marked at once.
        int flag = 1;

        if (emailString.isEmpty()) {
            mBinding.emailId.setError(mContext.getString(R.string.required_field));
            flag = 0;
        } else if (!Validation.IsValidEmail(emailString)) {
            mBinding.emailId.setError(mContext.getString(R.string.enter_valid_email));
            flag = 0;
        }
        if (password.isEmpty()) {
            mBinding.password.setError(mContext.getString(R.string.required_field));
            flag = 0;
        }

        if (flag != 0) {
            login(emailString, password, false);
        } else {
            MyProgressDialog.dismiss();
        }
    }

    /**
     * Called by FingerprintHandler once the finger matched, with the cipher it unlocked to decrypt
     * the stored password. A password stored before it was encrypted comes without one and is sent
     * as stored.
     */
    public void loginWithStoredCredentials(FingerprintManager.CryptoObject cryptoObject) {
        // The stored password is used as read unless there is a cipher to decrypt it.
        String password = PreferenceHelper.getFingerprintLoginPassword(mContext);
        try {
            if (cryptoObject != null) {
                password = FingerPrintLoginHelper.decryptPassword(cryptoObject.getCipher(), password);
            }
        } catch (Exception e) {
            Toast.makeText(mContext, mContext.getString(R.string.fingerprint_error), Toast.LENGTH_SHORT).show();
            return;
        }
        MyProgressDialog.getProgressDialog(mContext);
        // byFingerprint is true, so onLoginResponse does not offer fingerprint login again.
        login(PreferenceHelper.getFingerprintLoginEmail(mContext), password, true);
    }

    private void login(String emailString, String password, boolean byFingerprint) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", emailString);
        params.put("passwd", password);
        putCart(params);
        // Both flags are false; the e-mail and password go into the callback so they can be passed
        // to askForFingerprintLogin.
        new VolleyRequest(mContext, this.getClass().getName())
                .setMethod(VolleyRequest.POST).setURL(API.LOGIN)
                .setBody(createXml("login", params))
                .setVolleyCallback(response -> onLoginResponse(response, false, byFingerprint, emailString, password))
                .callAPI();
    }

    /**
     * Logs in (or signs up) with the profile a social site gave: firstname, lastname and email.
     */
    public void loginThroughSocialSite(HashMap<String, String> data, String photoUrl) {
        // The caller's map is copied, so adding profile_image and the cart fields does not change
        // it.
        HashMap<String, String> params = new HashMap<>(data);
        // A null photoUrl is written as an empty element by createXml.
        params.put("profile_image", photoUrl);
        putCart(params);
        // With social true and no e-mail or password, no fingerprint login is offered after this
        // login.
        new VolleyRequest(mContext, this.getClass().getName())
                .setMethod(VolleyRequest.POST).setURL(API.SOCIAL_LOGIN)
                .setBody(createXml("sociallogin", params))
                .setVolleyCallback(response -> onLoginResponse(response, true, false, null, null))
                .callAPI();
    }

    private void putCart(HashMap<String, String> params) {
        // A cart ID of 0 sends neither field; otherwise the cart and guest IDs both go with the
        // login.
        if (PreferenceHelper.getCartID(mContext) != 0) {
            params.put("id_cart", String.valueOf(PreferenceHelper.getCartID(mContext)));
            params.put("id_guest", PreferenceHelper.getGuestID(mContext));
        }
    }

    private void onLoginResponse(String response, boolean social, boolean byFingerprint, String emailString, String password) {
        // The admin ID is cleared on every response, before it is known whether the login worked.
        PreferenceHelper.setAdminId(mContext, "");
        BaseActivity baseActivity = (BaseActivity) mContext;
        Document outputXml = baseActivity.getDocument(response);
        // A response that is not XML only closes the dialog, without any message.
        if (outputXml == null) {
            MyProgressDialog.dismiss();
            return;
        }
        if (baseActivity.getValueFromDocument(outputXml, "status").equals("1")) {
            MyProgressDialog.dismiss();
            if (social) {
                PreferenceHelper.setIsSocialLoggedInUser(mContext, true);
            }
            FingerPrintLoginHelper fingerPrintLoginHelper = new FingerPrintLoginHelper();
            // The fingerprint offer is made after an e-mail/password login only, on API 23 and up.
            if (!social && !byFingerprint && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fingerPrintLoginHelper.askForFingerprintLogin(mContext, outputXml, deliveryAddressID, emailString, password);
            } else {
                fingerPrintLoginHelper.goToHomePage(mContext, outputXml, deliveryAddressID);
            }
        } else {
            MyProgressDialog.dismiss();
            // The server's "message" text is shown when the status is not "1".
            Toast.makeText(mContext, baseActivity.getValueFromDocument(outputXml, "message"), Toast.LENGTH_LONG).show();
        }
    }

    public void onClickForgotPassword() {
        EditText emailField = new EditText(mContext);
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailField.setHint(R.string.email);
        // The field starts with whatever was typed in the login screen's e-mail field.
        emailField.setText(mBinding.emailId.getText());
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(R.string.forgot_password)
                .setView(emailField)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The positive button's click listener is replaced once the dialog is shown, so an invalid
        // e-mail leaves the dialog open instead of the default dismiss-on-click.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String emailString = emailField.getText().toString().trim();
            if (!Validation.IsValidEmail(emailString)) {
                emailField.setError(mContext.getString(R.string.enter_valid_email));
                return;
            }
            dialog.dismiss();
            MyProgressDialog.getProgressDialog(mContext);
            HashMap<String, String> params = new HashMap<>();
            params.put("email", emailString);
            new VolleyRequest(mContext, this.getClass().getName())
                    .setMethod(VolleyRequest.POST).setURL(API.FORGOT_PASSWORD)
                    .setBody(createXml("forgotpassword", params))
                    .setVolleyCallback(response -> {
                        MyProgressDialog.dismiss();
                        // The message is read with getDataFromInputStream straight from the raw
                        // response, without a null check on a parsed document.
                        String message = ((BaseActivity) mContext).getDataFromInputStream(response, "message");
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                    })
                    .callAPI();
        }));
        dialog.show();
    }

    public void onClickRegister() {
        mContext.startActivity(IntentHelper.register(mContext, deliveryAddressID));
    }

    /**
     * Offered once fingerprint login was allowed after an earlier login: a matching finger unlocks
     * the key that decrypts the password stored then, and logs in with it and the e-mail.
     */
    public void onClickFingerprintLogin() {
        FingerprintManager fingerprintManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
        FingerPrintLoginHelper keys = new FingerPrintLoginHelper();
        // Returns without any message when there is no fingerprint service, no hardware, or the
        // permission check fails.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()
                || !keys.checkFingerprintLoginPermissions(mContext)) {
            return;
        }
        // When no IV is stored, no cipher is set up: authentication runs without a CryptoObject,
        // and loginWithStoredCredentials sends the password as stored.
        String iv = PreferenceHelper.getFingerprintLoginPasswordIv(mContext);
        if (!iv.isEmpty() && !keys.cipherInit(iv)) {
            Toast.makeText(mContext, mContext.getString(R.string.fingerprint_error), Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(R.string.fingerprint_authentication)
                .setMessage(R.string.place_your_finger_on_sensor)
                .setIcon(R.drawable.ic_fp_40px)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The same handler gets this instance as its login handler, so a match leads to
        // loginWithStoredCredentials.
        FingerprintHandler helper = new FingerprintHandler(fingerprintManager, mContext, dialog, this);
        // Dismissing the dialog, through cancel or after a match, cancels the listening.
        dialog.setOnDismissListener(d -> helper.stopListening());
        helper.startAuth(fingerprintManager, iv.isEmpty() ? null : new FingerprintManager.CryptoObject(keys.getCipher()));
        dialog.show();
    }

    /**
     * Writes the values as children of one element under the prestashop root, as the register
     * form does. A value a social site did not give is sent empty.
     */
    private String createXml(String node, Map<String, String> params) {
        try {
            // The element names come straight from the map keys, under one child of the root.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element rootElement = document.createElement("prestashop");
            document.appendChild(rootElement);
            Element element = document.createElement(node);
            rootElement.appendChild(element);
            // HashMap iteration order sets the order of the child elements, so that order is not
            // fixed.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Element child = document.createElement(entry.getKey());
                child.appendChild(document.createTextNode(entry.getValue() == null ? "" : entry.getValue()));
                element.appendChild(child);
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The XML declaration is left out, so the body starts with the root element.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter sw = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(sw));
            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
