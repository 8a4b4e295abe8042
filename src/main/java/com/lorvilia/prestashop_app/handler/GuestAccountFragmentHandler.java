/*
 * Collects guest registration input from a bound form, checks it, and posts it as XML to the
 * customer-creation endpoint. onClickDOBField opens a date picker that fills the dob field and
 * caches year, month and day in fields. onClickRegister later reads those cached values, or parses
 * the field text when they were never set, while building a key-value map with name, email,
 * gender, password and opt-in flags. Only when every check passes does it hand the map to
 * connectToApi, which turns each entry into a child of a savecustomer element and sends it. On a
 * status of 1 the reply's customer id and the submitted details go to preferences and the fragment
 * moves on to the address page.
 */
package com.lorvilia.prestashop_app.handler;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.GuestAccountActivityBinding;
import com.lorvilia.prestashop_app.fragment.GuestRegistrationFragment;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.Validation;

import java.io.StringWriter;
import java.text.ParseException;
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

public class GuestAccountFragmentHandler {

    private GuestAccountActivityBinding binding;
    private Context mContext;
    /**
     * Date from the picker, with month stored 1-based; yearOfBirth of zero means no valid date was
     * picked through this handler, so registration falls back to parsing the field text.
     */
    private int yearOfBirth, day, month;
    private GuestRegistrationFragment fragment;

    public GuestAccountFragmentHandler(Context mContext, GuestAccountActivityBinding binding, GuestRegistrationFragment fragment) {
        this.binding = binding;
        this.mContext = mContext;
        this.fragment = fragment;
    }

    public void onClickDOBField() {
        // TYPE_NULL makes the field non-editable as text, so the date is entered through the
        // picker dialog below.
        binding.dob.setInputType(InputType.TYPE_NULL);
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The picker opens on today's date.
        Calendar newCalendar = Calendar.getInstance();

        DatePickerDialog fromDatePickerDialog =
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        Calendar currentDate = Calendar.getInstance();
                        // Future dates are rejected, but today passes: newDate keeps the current
                        // time of day and currentDate is created a moment later, so newDate is not
                        // after it.
                        if (!newDate.getTime().after(currentDate.getTime())) {
                            yearOfBirth = year;
                            // DatePicker months are 0-based, so March arrives as 2 and is stored
                            // as 3.
                            month = monthOfYear + 1;
                            day = dayOfMonth;
                            binding.dob.setText(dateFormatter.format(newDate
                                    .getTime()));
                        } else {
                            // A rejected pick clears the field but leaves the cached date from any
                            // earlier valid pick; an empty field means no date keys are sent
                            // anyway.
                            binding.dob.setText("");
                            Toast.makeText(mContext, R.string.please_enter_valid_dob, Toast.LENGTH_LONG).show();
                        }
                    }
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                        newCalendar.get(Calendar.DAY_OF_MONTH));

        fromDatePickerDialog.show();
    }

    public void onClickRegister(View view) {
        // The progress dialog is shown before validation so it can be dismissed at the end when a
        // check fails.
        MyProgressDialog.getProgressDialog(mContext);
        boolean flag = true;
        HashMap<String, String> params = new HashMap<>();
        // A stored guest id is sent together with is_guest set to 1; an empty id sends neither
        // key.
        if (!PreferenceHelper.getGuestID(mContext).isEmpty()) {
            params.put("id_guest", PreferenceHelper.getGuestID(mContext));
            params.put("is_guest", "1");
        }
        // A cart id of 0 counts as no cart and the key is left out.
        if (PreferenceHelper.getCartID(mContext) != 0) {
            params.put("id_cart", String.valueOf(PreferenceHelper.getCartID(mContext)));
        }
        // -1 means no radio button is checked, in which case gender is sent as "0"; otherwise the
        // id comes from the checked button's tag, not its label.
        int selectGender = binding.radioGroup.getCheckedRadioButtonId();
        if (selectGender != -1) {
            String genderId = ((RadioButton) binding.radioGroup.findViewById(selectGender)).getTag().toString().trim();
            params.put("id_gender", genderId);
        } else {
            params.put("id_gender", "0");
        }
        String firstName = binding.fname.getText().toString().trim();
        // matches("") is true only for the empty string, so after trim a blank or whitespace-only
        // name reports as required. Checks go on after a failure so every invalid field shows its
        // error at once.
        if (firstName.matches("")) {
            binding.fname.setError(mContext.getString(R.string.required_field));
            flag = false;
        } else if (Validation.isValidName(firstName)) {
            binding.fname.setError(null);
            params.put("firstname", firstName);
        } else {
            binding.fname.setError(mContext.getString(R.string.enter_valid_name));
            flag = false;
        }


        String lastName = binding.lname.getText().toString().trim();
        if (lastName.matches("")) {
            binding.lname.setError(mContext.getString(R.string.required_field));
            flag = false;
        } else if (Validation.isValidName(lastName)) {
            binding.lname.setError(null);
            params.put("lastname", lastName);
        } else {
            binding.lname.setError(mContext.getString(R.string.enter_valid_name));
            flag = false;
        }

        String emailId = binding.email.getText().toString().trim();
        if (emailId.matches("")) {
            binding.email.setError(mContext.getString(R.string.required_field));
            flag = false;
        } else if (Validation.IsValidEmail(emailId)) {
            binding.email.setError(null);
            params.put("email", emailId);
        } else {
            binding.email.setError(mContext.getString(R.string.enter_valid_email));
            flag = false;
        }

        // The password is read only when the PS17 preference is set. Empty is allowed and left
        // out; one to four characters fail, so "abcd" is rejected and "abcde" is sent as passwd.
        if (PreferenceHelper.isPS17(mContext)) {
            String password = binding.password.getText().toString().trim();
            if (!password.isEmpty() && password.length() < 5) {
                binding.password.setError(mContext.getString(R.string.password) + " " + mContext.getString(R.string.alert_password_length));
                flag = false;
            } else {
                binding.password.setError(null);
                if (!password.isEmpty()) {
                    params.put("passwd", password);
                }
            }
        }


        String dob = binding.dob.getText().toString().trim();
        if (!dob.isEmpty()) {
            // With no picker date cached, the field text is parsed as yyyy-MM-dd, so "1990-07-05"
            // sends years 1990, months 7, days 5. A parse failure is only logged: no date keys are
            // added and registration still proceeds.
            if (yearOfBirth == 0) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar cal = Calendar.getInstance();
                try {
                    cal.setTime(dateFormat.parse(dob));
                    String year = String.valueOf(cal.get(Calendar.YEAR));
                    String dateOfBirthMonth = String.valueOf(cal.get(cal.MONTH) + 1);
                    String dateOfBirthDays = String.valueOf(cal.get(cal.DAY_OF_MONTH));

                    params.put("years", year);
                    params.put("months", dateOfBirthMonth);
                    params.put("days", dateOfBirthDays);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // Picker values are sent as cached, with month already 1-based.
                params.put("years", String.valueOf(yearOfBirth));
                params.put("months", String.valueOf(month));
                params.put("days", String.valueOf(day));
            }
        }
        // Newsletter and optin are sent as "1" or "0" in every case.
        if (binding.newsletter.isChecked()) {
            params.put("newsletter", "1");
        } else {
            params.put("newsletter", "0");
        }
        if (binding.optin.isChecked()) {
            params.put("optin", "1");
        } else {
            params.put("optin", "0");
        }
        // flag is false if any name, email or password check failed; the request is sent only when
        // all passed.
        if (flag) {
            connectToApi(params);
        } else {
            MyProgressDialog.dismiss();
        }
        // The keyboard is hidden whether or not the request was sent.
        InputMethodManager inputManager = (InputMethodManager)
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Wraps the parameter map in XML, posts it, and on a status of 1 stores the submitted identity
     * and the returned customer id before moving to the address page.
     */
    private void connectToApi(final HashMap<String, String> parameters) {
        Document doc;
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder docBuilder = factory.newDocumentBuilder();
            DOMImplementation domImplementation = docBuilder.getDOMImplementation();
            String namespaceURI = "http://www.w3.org/1999/xlink";
            String qualifiedName = "prestashop";
            // The prestashop root element is created in the xlink namespace with no doctype.
            doc = domImplementation.createDocument(namespaceURI, qualifiedName, null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);

            final Element root = doc.getDocumentElement();
            final Element userElement = doc.createElement("savecustomer");
            root.appendChild(userElement);

            // Each map entry becomes an element named by its key with its value as text, such as
            // firstname holding "Ann", under savecustomer; HashMap iteration sets the child order,
            // so that order is not fixed.
            for (Map.Entry<String, String> val : parameters.entrySet()) {
                Element propertyElement = doc.createElement(val.getKey());
                propertyElement.appendChild(doc.createTextNode(val.getValue()));
                userElement.appendChild(propertyElement);
            }

            final Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The XML declaration is left out of the body and the output is indented.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            DOMSource source = new DOMSource(doc);
            transformer.transform(source, result);
            String xmlString = sw.toString();

            // The request is tagged with this class's name.
            new VolleyRequest(mContext, getClass().getName()).setMethod(VolleyRequest.POST).setURL(API.POST_CREATE_CUSTOMER)
                    .setBody(xmlString)
                    .setVolleyCallback(new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            // Any stored admin id is cleared as soon as a response arrives, before
                            // its status is checked.
                            if (!PreferenceHelper.getAdminId(mContext).isEmpty()
                            ) {
                                PreferenceHelper.setAdminId(mContext, "");
                            }

                            BaseActivity activity = ((BaseActivity) mContext);
                            Document doc = activity.getDocument(result);
                            if (doc != null) {
                                String status = activity.getValueFromDocument(doc, "status");
                                // Only a status of exactly "1" counts as success; any other value
                                // shows the server's message as a toast.
                                if (status.equals("1")) {
                                    // Email and names come from the submitted map, not from the
                                    // response; only the customer id is read from the reply.
                                    PreferenceHelper.setEmail(mContext, parameters.get("email"));
                                    PreferenceHelper.setFirstName(mContext, parameters.get("firstname"));
                                    PreferenceHelper.setLastName(mContext, parameters.get("lastname"));
                                    PreferenceHelper.setCustomerID(mContext, Integer.valueOf(activity.getValueFromDocument(doc, "id_customer")));
                                    // The logged-in flag is set only when a password was
                                    // submitted, so a guest without one stays logged out.
                                    if (parameters.containsKey("passwd")) {
                                        PreferenceHelper.setLoggedIn(mContext, true);
                                    }
                                    MyProgressDialog.dismiss();
                                    fragment.proceedToAddressPage();
                                } else {
                                    String message = activity.getValueFromDocument(doc, "message");
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                    MyProgressDialog.dismiss();
                                }
                            } else {
                                // A response that yields no document just closes the dialog with
                                // no message.
                                MyProgressDialog.dismiss();
                            }
                        }
                    })
                    .callAPI();
        } catch (Exception e) {
            // Failures while building the XML or setting up the request are only printed to the
            // stack trace.
            e.printStackTrace();
        }
    }
}
