/*
 * Offers fingerprint login after a successful sign-in, then finishes the login by writing the
 * response data into preferences and opening the next screen. askForFingerprintLogin asks the user
 * first, then checks permission, enrolled fingers and the lock screen. It then calls generateKey
 * and cipherInit to ready an encrypting cipher from an Android Keystore key, and hands that cipher
 * to FingerprintHandler inside a CryptoObject while a dialog is shown. Every branch leads to
 * goToHomePage; the fingerprint branch gets there only when its dialog is dismissed, after saving
 * the email and encrypted password if the preference flag allows it. Later, cipherInit(String)
 * rebuilds a decrypting cipher from the stored IV, and decryptPassword recovers the password;
 * keyStore and cipher carry state between these calls.
 */
package com.lorvilia.prestashop_app.helper;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CheckoutActivity;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.firebase.MyInstanceIDListenerService;
import com.lorvilia.prestashop_app.handler.FingerprintHandler;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.w3c.dom.Document;

public class FingerPrintLoginHelper {

    /**
     * Alias under which generateKey stores the key and both cipherInit methods look it up;
     * changing it leaves keys already generated unreachable.
     */
    private static final String KEY_NAME="AndroidKeyStore";
    //the key's cipher, the same for encrypting the password and decrypting it
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/"
            + KeyProperties.ENCRYPTION_PADDING_PKCS7;
    /**
     * Set by generateKey or cipherInit(String); cipherInit() uses it without loading it itself, so
     * generateKey must run first on the same instance.
     */
    private KeyStore keyStore;
    /**
     * In encrypt mode after cipherInit(), in decrypt mode after cipherInit(String); storePassword
     * and getCipher read whichever was set last.
     */
    private Cipher cipher;
    private String idAddressDelivery;

    /**
     * context must be a BaseActivity, because goToHomePage casts it; doc is the login response it
     * reads; a non-null idAddressDelivery sends the user to checkout instead of home.
     */
    public void askForFingerprintLogin(Context context, Document doc, String idAddressDelivery, String email
            , String password){

        KeyguardManager Keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        // Only the presence of a sensor is checked here; enrolled fingers and a secure lock screen
        // are checked only after the user agrees.
        if(fingerprintManager!=null && fingerprintManager.isHardwareDetected()){//means device is ready to take fingerprint

            //add dialog before it pops up the registered fingerprint dialogue box
            //give user to select that to proceed with finger print or not
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.fingerprint_login_header));
            builder
                    .setMessage(context.getResources().getString(R.string.ask_for_fingerprint_login))   // or any other message
                    .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {//for agree
                        public void onClick(DialogInterface dialogInterface, int which) {

                            // On failure checkFingerprintLoginPermissions has already shown a
                            // toast with the reason, so this branch only resets the saved login.
                            if(checkFingerprintLoginPermissions(context)){
                                //now generate the key
                                generateKey();

                                final AlertDialog.Builder alertDialog =new AlertDialog.Builder(context);

                                alertDialog.setMessage(context.getResources().getString(R.string.place_your_finger_on_sensor));
                                alertDialog.setTitle(context.getResources().getString(R.string.fingerprint_authentication));
                                alertDialog.setIcon(context.getResources().getDrawable(R.drawable.ic_fp_40px));
                                // The button does nothing itself, but pressing it dismisses the
                                // dialog, which fires the dismiss listener below, so cancelling
                                // still ends in goToHomePage.
                                alertDialog.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //do nothing,do not allow fingerprint login
                                    }
                                });
                                // Not cancelable, so back or an outside touch cannot close it;
                                // only the button or code dismisses it, and each dismissal runs
                                // the listener.
                                alertDialog.setCancelable(false);
                                AlertDialog dialog = alertDialog.create();
                                // The handler is built before the listener so the listener can
                                // stop it; it is started only once cipherInit has succeeded.
                                FingerprintHandler helper = new FingerprintHandler(fingerprintManager, context, dialog, null);

                                //set the on dismiss listener to the dialog box
                                //so that when user does not want to proceed with fingerprint
                                //authentication it can manually dismiss the fingerprint dialog
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // The choice is read back from preferences at dismissal
                                        // time rather than passed in; when it is off, listening is
                                        // stopped so the sensor is released.
                                        if(!PreferenceHelper.getIsAllowedFingerprintLogin(context)){
                                            helper.stopListening();
                                        }else {
                                            //user have activated the fingerprint login
                                            //so it will store the email and the pass, encrypted, in preference and proceed to login
                                            PreferenceHelper.setFingerprintLoginEmail(context,email);
                                            // Encrypts with the same cipher that was wrapped in
                                            // the CryptoObject, so it must still be that cipher
                                            // when the dialog closes.
                                            storePassword(context,password);
                                        }

                                        // Runs whether or not fingerprint login was enabled.
                                        goToHomePage(context,doc,idAddressDelivery);

                                    }
                                });

                                // Needs the key and keyStore that generateKey just produced; if
                                // either is missing, init fails and the else branch runs.
                                if(cipherInit()){
                                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                    helper.startAuth(fingerprintManager, cryptoObject);
                                    // Shown after startAuth so the sensor is already listening
                                    // when the prompt appears.
                                    dialog.show();
                                }else {
                                    Toast.makeText(context,context.getString(R.string.fingerprint_error),Toast.LENGTH_SHORT).show();
                                    // The flag is cleared and the saved email and password are
                                    // blanked, so no values from an earlier enrolment remain with
                                    // a key that could not be used.
                                    PreferenceHelper.setIsAllowedFingerprintLogin(context,false);
                                    PreferenceHelper.setFingerprintLoginEmail(context,"");
                                    PreferenceHelper.setFingerprintLoginPassword(context,"");
                                    goToHomePage(context,doc,idAddressDelivery);
                                }

                            }else{
                                //set fingerprint login - false
                                //set email and password to none and proceed to home page
                                PreferenceHelper.setIsAllowedFingerprintLogin(context,false);
                                // Same reset as the other refusal paths: flag off, credentials
                                // blanked, then continue the login.
                                PreferenceHelper.setFingerprintLoginEmail(context,"");
                                PreferenceHelper.setFingerprintLoginPassword(context,"");
                                goToHomePage(context,doc,idAddressDelivery);
                            }
                        }
                    })
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {//for denial
                        public void onClick(DialogInterface dialog, int which) {
                            //set fingerprint login - false
                            //set email and password to none and proceed to home page
                            PreferenceHelper.setIsAllowedFingerprintLogin(context,false);
                            // Declining fingerprint login still completes the normal login.
                            PreferenceHelper.setFingerprintLoginEmail(context,"");
                            PreferenceHelper.setFingerprintLoginPassword(context,"");
                            goToHomePage(context,doc,idAddressDelivery);
                        }
                    });

            // The user must choose OK or Cancel, and both choices end in goToHomePage.
            builder.setCancelable(false);
            builder.show();

        }else {
            //set fingerprint login - false
            //set email and password to none and proceed to home page
            PreferenceHelper.setIsAllowedFingerprintLogin(context,false);
            // Devices without a sensor, or without the fingerprint service, skip the prompt
            // entirely.
            PreferenceHelper.setFingerprintLoginEmail(context,"");
            PreferenceHelper.setFingerprintLoginPassword(context,"");
            goToHomePage(context,doc,idAddressDelivery);
        }
    }

    /**
     * Returns true only when USE_FINGERPRINT is granted, the API level is 23 or higher, both
     * services exist, at least one finger is enrolled and the lock screen is secure. A missing
     * permission shows a toast and then falls through to the final false.
     */
    public boolean checkFingerprintLoginPermissions(Context context){
        KeyguardManager Keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context,context.getString(R.string.no_fingerprint_permission),Toast.LENGTH_SHORT).show();

        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerprintManager!=null && Keyguard!=null) {

            // Each failed check shows its own toast before returning false.
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                // This happens when no fingerprints are registered.
                Toast.makeText(context,
                        context.getString(R.string.no_fingerprint_registered),
                        Toast.LENGTH_SHORT).show();
                return false;
            }

            if (!Keyguard.isKeyguardSecure()) {
                // Show a message that the user hasn't set up a fingerprint or lock screen.
                Toast.makeText(context,
                        context.getString(R.string.no_lock_screen_security),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
            // Diagnostic log only; it does not affect the result.
            Log.v("keyguardCheck",(Keyguard.isKeyguardSecure())+" , "+(Keyguard.isDeviceSecure()) );

            return true;
        }

        // Reached on a missing permission, an older API level or a null service.
        return false;
    }

    //go to home page
    public void goToHomePage(Context context,Document doc, String idAddress){
        //tell we have logged in the app
        BaseActivity.logLoginInApp(context);

        // The cast throws ClassCastException unless the caller passed a BaseActivity as context.
        BaseActivity baseActivity = ((BaseActivity) context);
        String customerid = baseActivity.getValueFromDocument(doc,"id_customer");
        String cartID = baseActivity.getValueFromDocument(doc,"id_cart");
        String adminID = baseActivity.getValueFromDocument(doc,"id_admin");

        //write user info in preferences.
        if (customerid.equals("0") && (!adminID.equals("0") && !adminID.equals(""))) {
            // Admin only when id_customer is "0" and id_admin is neither "0" nor empty; for
            // example id_customer "0" with id_admin "5" stores admin 5 and leaves the logged-in
            // flag unset.
            PreferenceHelper.setAdminId(context, adminID);
        } else {
            // Otherwise id_customer must be numeric, since Integer.valueOf throws
            // NumberFormatException on text such as an empty value; "12" stores customer 12 and
            // marks the user logged in.
            PreferenceHelper.setCustomerID(context, Integer.valueOf(customerid));
            PreferenceHelper.setLoggedIn(context,true);

        }
        // Optional tags are written only when present, so a missing tag leaves the previously
        // stored value untouched.
        if (doc.getElementsByTagName("email").getLength() > 0) {
            PreferenceHelper.setEmail(context, baseActivity.getValueFromDocument(doc,"email"));
        }
        if (doc.getElementsByTagName("firstname").getLength() > 0) {
            PreferenceHelper.setFirstName(context, baseActivity.getValueFromDocument(doc,"firstname"));
        }
        if (doc.getElementsByTagName("lastname").getLength() > 0) {
            PreferenceHelper.setLastName(context, baseActivity.getValueFromDocument(doc,"lastname"));
        }
        // Written whatever getValueFromDocument returns, with no presence check as there is for
        // email and names.
        PreferenceHelper.setCustomerProfileLink(context, baseActivity.getValueFromDocument(doc,"customer_profile_image"));
        PreferenceHelper.setGdprToken(context,baseActivity.getValueFromDocument(doc,"psgdpr_token"));
        // An empty cart id resets both the cart id and the item count to 0; otherwise both values
        // are parsed, so nb_products must also be numeric.
        if (cartID.isEmpty()) {
            PreferenceHelper.setCartID(context, 0);
            PreferenceHelper.setNoOfItemsInCart(context, 0);
        } else {
            PreferenceHelper.setCartID(context, Integer.parseInt(cartID));
            PreferenceHelper.setNoOfItemsInCart(context, Integer.parseInt(baseActivity.getValueFromDocument(doc,"nb_products")));
        }

        MyInstanceIDListenerService myInstanceIDListenerService = new MyInstanceIDListenerService();
        // The token is registered with both ids, so it covers the customer and the admin case
        // alike.
        myInstanceIDListenerService.registerToken(context, customerid, adminID);

        // Closes any progress dialog left open by the login request before the screen changes.
        MyProgressDialog.dismiss();

        // A delivery address returns the user to CheckoutActivity with that address, and the
        // current activity is finished so back does not return to it.
        if (idAddress != null) {
            Intent returnIntent = new Intent(context, CheckoutActivity.class);
            returnIntent.putExtra(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY, idAddress);
            returnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(returnIntent);
            baseActivity.finish();
        } else {
            // Without an address it goes to HomeActivity; CLEAR_TOP drops activities above an
            // existing instance, and the current activity is not finished here.
            Intent intent = new Intent(context, HomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

    }

    //below written method(s) are used for if the user wants to proceed to login
    //using fingerprint

    public void generateKey(){

        try {
            // Failures here are only logged, so keyStore keeps its previous value, null on a fresh
            // instance, and the load below then throws into the last catch.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            Log.d("Problem is here","generateKey: 1" );
        }

        KeyGenerator keyGenerator = null;
        try {
            // The AndroidKeyStore provider keeps the key inside the system keystore; only its
            // alias is used from outside.
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Problem is here","generateKey: 2" );
        }

        try {

            //this function helps to generate the key for fingerprint login

            keyStore.load(null);
            if(keyGenerator!=null){
                // CBC with PKCS7 padding matches TRANSFORMATION. Requiring user authentication
                // makes the key usable only through a cipher that a fingerprint has unlocked via
                // the CryptoObject.
                keyGenerator.init(new
                        KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                // Generating under an existing alias replaces that key, so a password encrypted
                // under an earlier key can no longer be decrypted.
                keyGenerator.generateKey();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Problem is here","generateKey: 2" );
        }

    }

    /**
     * Returns false on any failure. No IV is passed, so the cipher chooses one, and storePassword
     * saves it next to the ciphertext.
     */
    public boolean cipherInit() {
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Problem is here","generateKey: 4" );
            return false;
        }

        try {
            // Reloads the store that generateKey prepared; a null keyStore throws here and yields
            // false.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME,
                    null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Problem is here","generateKey: 5" );
            return false;
        }

    }

    //readies the cipher to decrypt the stored password with its IV, once a finger unlocks the key
    public boolean cipherInit(String iv) {
        // Gets its own keyStore, so it works on a fresh instance. The iv is the Base64 text
        // storePassword saved; a missing IV, or a key replaced since, makes it return false.
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(KEY_NAME, null),
                    new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the cipher from the most recent cipherInit call, or null if neither has run.
     */
    public Cipher getCipher() {
        return cipher;
    }

    //the password is stored only as the cipher that the finger unlocked encrypts it, with its IV,
    //both in Base64; if that fails fingerprint login stays off
    private void storePassword(Context context, String password) {
        // Base64 with NO_WRAP adds no line breaks, so the stored text decodes back exactly. The
        // ciphertext is written before the IV, and a failure leaves the already-saved email in
        // place while turning the flag off.
        try {
            PreferenceHelper.setFingerprintLoginPassword(context,
                    Base64.encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
            PreferenceHelper.setFingerprintLoginPasswordIv(context, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            PreferenceHelper.setIsAllowedFingerprintLogin(context,false);
        }
    }

    //the password that storePassword stored, decrypted by the cipher that the finger unlocked
    public static String decryptPassword(Cipher unlocked, String stored) throws GeneralSecurityException {
        // unlocked must be the cipher from cipherInit(String), authenticated by a finger; the
        // stored text is the ciphertext written by storePassword. Any mismatch surfaces as the
        // thrown GeneralSecurityException.
        return new String(unlocked.doFinal(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

}
