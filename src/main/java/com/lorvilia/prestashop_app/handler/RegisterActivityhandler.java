/*
 * Runs the registration screen. A date picker records the birth date, and the register button
 * checks the bound fields and collects the valid ones into a map. If every check passes, the map
 * is sent as XML to create the customer. On success the email and names go to PreferenceHelper and
 * control passes to FingerPrintLoginHelper, which asks about fingerprint login on API 23+ and
 * otherwise goes straight home. On failure the server message is shown as a toast.
 */
package com.lorvilia.prestashop_app.handler;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.ActivityRegisterBinding;
import com.lorvilia.prestashop_app.helper.FingerPrintLoginHelper;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.Validation;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class RegisterActivityhandler {

    private Context mContext;
    /**
     * This value is not used by the handler itself; it is passed unchanged to
     * FingerPrintLoginHelper after a successful registration.
     */
    private String deliveryAddressID;
    private ActivityRegisterBinding mBinding;
    //For date
    private int month, day;
    /**
     * Together with month (1-based) and day, this is set only when a past or current date is
     * picked in the dialog; the register step reads these fields, not the text box.
     */
    private int yearOfBirth;
    /**
     * The dialog is built once here and reused by every onClickDateField call.
     */
    private DatePickerDialog datePickerDialog;

    public RegisterActivityhandler(Context mContext, ActivityRegisterBinding mBinding, String deliveryAddressID) {
        this.mContext = mContext;
        this.mBinding = mBinding;
        this.deliveryAddressID = deliveryAddressID;

        Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
            // Locale.US keeps ASCII digits whatever the device locale is.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar cal = Calendar.getInstance();
            // cal keeps the current time of day and is set before today is read, so picking today
            // is not "after" today and is accepted.
            cal.set(year, monthOfYear, dayOfMonth);
            Calendar today = Calendar.getInstance();
            // A future date clears the text box but leaves the earlier stored year, month and day
            // as they were.
            if (cal.getTime().after(today.getTime())) {
                mBinding.dateEditText.setText("");
                Toast.makeText(mContext, R.string.please_enter_valid_dob, Toast.LENGTH_LONG).show();
            } else {
                yearOfBirth = year;
                // The picker gives a 0-based month. For 15 March 1990 it gives monthOfYear 2,
                // which is stored as 3 and shown as "1990-03-15".
                month = monthOfYear + 1;
                day = dayOfMonth;
                mBinding.dateEditText.setText(sdf.format(cal.getTime()));
            }
        } ,calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void onClickDateField() {
        datePickerDialog.show();
    }

    public void onClickRegisterButton() {
        // The dialog is closed below when input is invalid, or in the response callback otherwise.
        MyProgressDialog.getProgressDialog(mContext);

        HashMap<String, String> params = new HashMap<>();
        // -1 means no radio button is checked; id_gender is then left out of the request.
        int selectedid = mBinding.radioGroup1.getCheckedRadioButtonId();
        if (selectedid != -1) {
            // The value sent is the button's tag, not its label.
            String gender = ((RadioButton) mBinding.getRoot().findViewById(selectedid)).getTag().toString().trim();
            params.put("id_gender", gender);
        }
        params.put("active", "1");
        // The date fields are sent only when the box has text, so a date cleared after a future
        // pick sends none of them.
        if (!mBinding.dateEditText.getText().toString().trim().isEmpty()) {
            params.put("years", String.valueOf(yearOfBirth));
            params.put("months", String.valueOf(month));
            params.put("days", String.valueOf(day));
        }



        String fName = mBinding.Fname.getText().toString().trim();
        String lName = mBinding.Lname.getText().toString().trim();
        String emailString = mBinding.emailId.getText().toString().trim();

        // Trimming means leading and trailing spaces never become part of the password.
        String password = mBinding.password.getText().toString().trim();

        // Newsletter and opt-in are sent only when checked; they are left out otherwise and never
        // sent as "0".
        if (mBinding.checkedTextView1.isChecked()) {
            params.put("newsletter", "1");
        }
        if (mBinding.checkedTextView2.isChecked()) {
            params.put("optin", "1");
        }

        // Any failed check sets this to 0, but every check still runs, so all invalid fields show
        // their errors at once.
        int flag = 1;

        boolean val = Validation.isValidName(fName);
        if (!val) {
            mBinding.Fname.setError(mContext.getString(R.string.enter_valid_name));
            flag = 0;
        } else {
            mBinding.Fname.setError(null);
            params.put("firstname", fName);
        }

        val = Validation.isValidName(lName);
        if (!val) {
            mBinding.Lname.setError(mContext.getString(R.string.enter_valid_name));
            flag = 0;
        } else {
            mBinding.Lname.setError(null);
            params.put("lastname", lName);
        }

        if (emailString.isEmpty()) {
            mBinding.emailId.setError(mContext.getString(R.string.required_field));
            flag = 0;
        } else if (Validation.IsValidEmail(emailString)) {
            params.put("email", emailString);
        } else {
            mBinding.emailId.setError(mContext.getString(R.string.enter_valid_email));
            flag = 0;
        }

        if (password.isEmpty()) {
            mBinding.password.setError(mContext.getString(R.string.required_field));
            flag = 0;
        } else if (password.length() < 5) {
            mBinding.password.setError(mContext.getString(R.string.password) + " " + mContext.getString(R.string.alert_password_length));
            flag = 0;
        } else {
            params.put("passwd", password);
        }

        // When a cart exists, its ID and the stored guest ID are sent with the new customer.
        if (PreferenceHelper.getCartID(mContext) != 0) {
            //cart available
            params.put("id_cart", String.valueOf(PreferenceHelper.getCartID(mContext)));
            params.put("id_guest", PreferenceHelper.getGuestID(mContext));
        }

        // Consent is required only while the box is visible; a hidden box never blocks
        // registration.
        if (!mBinding.consentBox.isChecked() && mBinding.consentBox.getVisibility() == View.VISIBLE) {
            flag = 0;
            Toast.makeText(mContext, mContext.getString(R.string.please_agree_to_terms_and_conditions_to_continue_further), Toast.LENGTH_SHORT).show();
        }

        if (flag != 0) {
            createXmlFile(params);

        } else {
            // invalid input
            MyProgressDialog.dismiss();
        }
    }

    private void createXmlFile(HashMap<String, String> params) {
        try {
            // These values are read back from the map; they are present because this method runs
            // only after every check has passed.
            final String emailString = params.get("email");
            final String fName = params.get("firstname");
            final String lName = params.get("lastname");
            final String password = params.get("passwd");

            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setNamespaceAware(true);
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            DOMImplementation domImplementation = documentBuilder.getDOMImplementation();
            // The body is a "savecustomer" element under a "prestashop" root, with one child per
            // map entry in HashMap order.
            Document document = domImplementation.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            document.setXmlVersion("1.0");
            document.setXmlStandalone(true);

            Element rootElement = document.getDocumentElement();
            Element saveCustomer = document.createElement("savecustomer");
            rootElement.appendChild(saveCustomer);

            //Create Elements
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Element element = document.createElement(entry.getKey());
                Text text = document.createTextNode(entry.getValue());
                element.appendChild(text);
                saveCustomer.appendChild(element);
            }

            // Output the xml
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            // Disable the XML header
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            // Indenting adds line breaks and whitespace between the elements of the body.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter sw = new StringWriter();
            StreamResult streamResult = new StreamResult(sw);
            transformer.transform(new DOMSource(document), streamResult);
            String xmlInString = sw.toString();

            new VolleyRequest(mContext, this.getClass().getName())
                    .setMethod(VolleyRequest.POST).setURL(API.POST_CREATE_CUSTOMER)
                    .setBody(xmlInString)
                    .setVolleyCallback(response -> {
                        // The admin ID is cleared on any reply, before the status is checked.
                        PreferenceHelper.setAdminId(mContext, "");
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        Document outputXml;
                        outputXml = baseActivity.getDocument(response);
                        if (outputXml != null) {
                            String status = baseActivity.getValueFromDocument(outputXml, "status");
                            if (status.equals("1")) {
                                MyProgressDialog.dismiss();

                                PreferenceHelper.setEmail(mContext, emailString);
                                PreferenceHelper.setFirstName(mContext, fName);
                                PreferenceHelper.setLastName(mContext, lName);

                                FingerPrintLoginHelper fingerPrintLoginHelper = new FingerPrintLoginHelper();
                                // On API 23+ the email and password go to the fingerprint prompt;
                                // older versions skip it and go home with the same reply document.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    fingerPrintLoginHelper.askForFingerprintLogin(mContext, outputXml, deliveryAddressID, emailString, password);
                                } else {
                                    fingerPrintLoginHelper.goToHomePage(mContext, outputXml, deliveryAddressID);
                                }

                            } else {
                                String message = baseActivity.getValueFromDocument(outputXml, "message");
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                // Only an exact match with this local string marks the email field
                                // as already registered; other messages appear only in the toast.
                                if (message.equals(mContext.getString(R.string.email_already_exisit_error_msg))) {
                                    mBinding.emailId.setError(mContext.getString(R.string.already_registered));
                                }
                                MyProgressDialog.dismiss();
                            }
                        } else {
                            MyProgressDialog.dismiss();
                        }
                    })
                    .callAPI();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickPrivacyPolicyButton() {
        // The URL opens in whatever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(AppCredentials.privacyPolicyUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }
}
