/*
 * Fetches a seller registration form as XML and fills the country, state and language spinners
 * from it. It then checks what the user typed and posts the accepted values back as an XML
 * createsellerrequest. getSellerFormData runs from onViewCreated, and its reply builds formData
 * and the lists. The selection listeners installed on those lists keep selectedCountry,
 * selectedState and languageSelected current. The register button runs isFormValidated, which
 * reads those fields. When every check passes it hands the collected map to createXmlString, which
 * serializes it and calls connect. One progress dialog field is shared by both requests, and
 * onStop dismisses it and cancels requests tagged with the class name.
 */
package com.lansalor.prestashopmarketplace.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.databinding.FragmentBecomeASellerBinding;
import com.lansalor.prestashopmarketplace.handler.BecomeASellerHandler;
import com.lansalor.prestashopmarketplace.model.SellerFormData;
import com.lorvilia.prestashop_app.fragment.BaseFragment;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Country;
import com.lorvilia.prestashop_app.model.State;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.Validation;
import com.lorvilia.prestashopbasemodule.model.Language;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BecomeSellerFragment extends BaseFragment {

    /**
     * Holds the id_state of the chosen state entry; "0" is the placeholder entry. Only the state
     * spinner listener sets it.
     */
    private String selectedState;
    /**
     * Null until the country spinner reports a selection; isFormValidated relies on it being set
     * once countries are required.
     */
    private Country selectedCountry;
    /**
     * Stays null until a form reply parses; onStart uses that null to decide whether to fetch
     * again.
     */
    private SellerFormData formData;
    /**
     * Shared by the form fetch and the submission; each request's callback dismisses whichever
     * dialog is current.
     */
    private ProgressDialog progress;
    private Context mContext;
    private FragmentBecomeASellerBinding mBinding;
    /**
     * id_lang of the chosen language; it is sent as lang_selected only when the form allows
     * multiple languages.
     */
    private String languageSelected;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_become_a_seller, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext is the hosting activity and is used for dialogs, adapters and requests, and as
        // the context for cancelling requests in onStop.
        mContext = getActivity();
        // The boolean from isFormValidated is ignored here; the click only triggers validation
        // and, if it passes, submission.
        mBinding.registerSellerBtn.setOnClickListener(view1 -> isFormValidated());
        getSellerFormData();
    }

    private void getSellerFormData() {
        // This dialog is dismissed when the reply arrives, whether or not it parses.
        progress = ProgressDialog.show(mContext, getResources().getString(R.string.please_wait), getResources().getString(R.string.processing_request_response), true);
        progress.setCanceledOnTouchOutside(false);
        // The tag is the class name, the same tag onStop passes to cancelAPICall.
        new VolleyRequest(mContext, getClass().getName())
                .setURL(MpAPI.GET_SELLER_FORM)
                .setVolleyCallback(response -> {
                    Document document = getDocument(response);
                    // The dialog is dismissed before the null check, so an unparsable reply just
                    // leaves the form unbound.
                    progress.dismiss();
                    if (document != null) {
                        formData = new SellerFormData();
                        // Each flag is true only for the exact text "1"; any other text, such as
                        // "0" or "true", leaves the feature off.
                        formData.setCountryRequired(getValueFromDocument(document, "countryrequired").equals("1"));
                        formData.setLanguageRequired(getValueFromDocument(document, "allowmultilang").equals("1"));
                        formData.setTermsConditionsRequired(getValueFromDocument(document, "termandconditionrequired").equals("1"));
                        if (formData.isTermsConditionsRequired()) {
                            String text;
                            NodeList nodeList = document.getElementsByTagName("term_and_conditions");
                            if (nodeList.getLength() > 0) {
                                Element termconditionelement = (Element) nodeList.item(0);
                                // Only the first term_and_conditions element and its first message
                                // child are read.
                                if (termconditionelement.getElementsByTagName("message").item(0).getTextContent() != null) {
                                    text = termconditionelement.getElementsByTagName("message").item(0).getTextContent();
                                    formData.setTermsConditionsText(text);
                                }
                            }
                        }
                        formData.setPhoneRequired(getValueFromDocument(document, "display_phone_field").equals("1"));
                        // getCountryList also installs the country spinner's adapter and
                        // listeners, so calling it wires the UI as well as building the list.
                        if (formData.isCountryRequired())
                            formData.setCountryList(getCountryList(document));
                        if (formData.isLanguageRequired()) formData.setLanguageList(getLanguageList(document));

                        // The handler and formData are bound last, so the layout only receives
                        // formData once its flags and lists are filled in.
                        mBinding.setHandler(new BecomeASellerHandler(getContext(), this));
                        mBinding.setFormData(formData);
                    }
                })
                .callAPI();
    }

    /**
     * Builds one Country per country element under the first countries element, then feeds their
     * names to the country spinner and attaches the selection listeners. If there is no countries
     * element, the spinner is left untouched and an empty list is returned.
     */
    public List<Country> getCountryList(Document document) {
        final List<Country> countryList = new ArrayList<>();
        final NodeList nodeList_countries = document.getElementsByTagName("countries");
        if (nodeList_countries.getLength() > 0) {
            Element countries = (Element) nodeList_countries.item(0);
            NodeList nodeList_country = countries.getElementsByTagName("country");
            for (int i = 0; i < nodeList_country.getLength(); i++) {
                final Element country = (Element) nodeList_country.item(i);
                // getElementsByTagName searches all descendants, and each value is read from the
                // first match of its tag.
                String name = country.getElementsByTagName("country_name").item(0).getTextContent();
                String code = country.getElementsByTagName("id_country").item(0).getTextContent();
                Country currentCountry = new Country(name, code);
                String state_enable = country.getElementsByTagName("contains_states").item(0).getTextContent();
                if (state_enable.equals("1")) {
                    currentCountry.setState_enable(true);
                    ArrayList<State> stateList = new ArrayList<>();
                    // The placeholder sits at index 0 with code "0", which isFormValidated treats
                    // as no state chosen. A country with states A and B gives [placeholder, A, B],
                    // so spinner positions 0 to 2 index this list directly.
                    stateList.add(0, new State(getString(R.string.select_item), "0"));
                    NodeList nodeList_state = country.getElementsByTagName("states");
                    if (nodeList_state.getLength() > 0) {
                        Element states = (Element) nodeList_state.item(0);
                        NodeList nodeListState = states.getElementsByTagName("state");
                        for (int j = 0; j < nodeListState.getLength(); j++) {
                            Element state = (Element) nodeListState.item(j);
                            String stateName = state.getElementsByTagName("name").item(0).getTextContent();
                            String stateCode = state.getElementsByTagName("id_state").item(0).getTextContent();
                            stateList.add(new State(stateName, stateCode));
                        }
                    }
                    currentCountry.setHashMap(stateList);
                }
                String isoCode = country.getElementsByTagName("iso_code").item(0).getTextContent();
                // An empty iso_code leaves the country's ISO code unset.
                if (!isoCode.equals("")) currentCountry.setIsoCode(isoCode);
                currentCountry.setZip_enabled(country.getElementsByTagName("need_zip_code").item(0).getTextContent().equals("1"));
                currentCountry.setZipFormat(country.getElementsByTagName("zip_code_format").item(0).getTextContent());
                // is_default is optional, so its presence is checked before its text is read.
                if (country.getElementsByTagName("is_default").getLength() > 0 && country.getElementsByTagName("is_default").item(0).getTextContent().equals("1"))
                    currentCountry.setDefaultCountry(true);
                countryList.add(currentCountry);
            }

            // Names are copied in countryList order, so a spinner position is also an index into
            // countryList.
            String[] countryArray = new String[countryList.size()];
            for (int j = 0; j < countryArray.length; j++)
                countryArray[j] = countryList.get(j).getName();
            ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, countryArray);
            countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mBinding.country.setAdapter(countryAdapter);

            mBinding.country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner's position indexes countryList because both follow the same
                    // order.
                    selectedCountry = countryList.get(mBinding.country.getSelectedItemPosition());
                    if (selectedCountry.isState_enable()) {
                        mBinding.stateLayout.setVisibility(View.VISIBLE);

                        ArrayList<State> dataList = selectedCountry.getStates();
                        String[] stateArray = new String[dataList.size()];
                        for (int j = 0; j < stateArray.length; j++)
                            stateArray[j] = dataList.get(j).getName();

                        // A new adapter is built on every country change, so the state spinner
                        // shows only the new country's states, placeholder first.
                        ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, stateArray);
                        mBinding.state.setAdapter(stateAdapter);
                        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    } else {
                        mBinding.stateLayout.setVisibility(View.GONE);
                    }
                    // The zip field is shown only for countries that need a zip code, matching the
                    // zip check in isFormValidated.
                    if (selectedCountry.isZip_enabled())
                        mBinding.zipLayout.setVisibility(View.VISIBLE);
                    else
                        mBinding.zipLayout.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            mBinding.state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView2, View view2, int position2, long id2) {
                    // This reads the states of whichever country the country listener last stored.
                    ArrayList<State> dataList = selectedCountry.getStates();
                    selectedState = dataList.get(mBinding.state.getSelectedItemPosition()).getCode();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        return countryList;
    }

    /**
     * Gathers the language children of every languages element into one list, in document order,
     * and then fills the language spinner from it.
     */
    private List<Language> getLanguageList(Document document) {
        final List<Language> languageList = new ArrayList<>();
        final NodeList languagesNodeList = document.getElementsByTagName("languages");
        if (languagesNodeList.getLength() > 0) {
            for (int i = 0; i < languagesNodeList.getLength(); i++) {
                Element languageElement = (Element) languagesNodeList.item(i);
                NodeList languageNodeList = languageElement.getElementsByTagName("language");
                for (int j = 0; j < languageNodeList.getLength(); j++) {
                    Element languageNode = (Element) languageNodeList.item(j);
                    String languageName = languageNode.getElementsByTagName("name").item(0).getTextContent();
                    String languageCode = languageNode.getElementsByTagName("id_lang").item(0).getTextContent();
                    Language currentLanguage = new Language(languageName, languageCode, null);
                    languageList.add(currentLanguage);
                }
            }

            String[] languageArray = new String[languageList.size()];
            for (int j = 0; j < languageArray.length; j++)
                languageArray[j] = languageList.get(j).getName();
            ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, languageArray);
            languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mBinding.languageSpinner.setAdapter(languageAdapter);

            mBinding.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    languageSelected = languageList.get(mBinding.languageSpinner.getSelectedItemPosition()).getCode();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Selecting position 0 makes the first language the default, so the listener can set
            // languageSelected without the user touching the spinner.
            mBinding.languageSpinner.setSelection(0);
        }
        return languageList;
    }


    /**
     * Every check runs even after one fails, so all bad fields show their errors together. Each
     * failing text field requests focus, so focus ends on the last failing one. For example, with
     * city and shop name both empty, focus ends on shop name. Returns true only when nothing
     * failed.
     */
    private boolean isFormValidated() {
        boolean valid = true;
        // Only values that pass their check go into the map, and the map is sent only when every
        // check passed.
        final HashMap<String, String> outputMap = new HashMap<>();
        if (formData.isCountryRequired()) {
            // Code "0" counts as no country chosen.
            if (selectedCountry.getCode().equals("0")) {
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.error)
                        .setMessage(R.string.required_country)
                        .create()
                        .show();
                valid = false;
            } else {
                outputMap.put("id_country", selectedCountry.getCode());
            }
            // After trim, matches("") is true only for an empty string, so a city of spaces fails.
            if (mBinding.city.getText().toString().trim().matches("")) {
                mBinding.city.requestFocus();
                mBinding.city.setError(getString(R.string.required_field));
                valid = false;
            } else {
                mBinding.city.setError(null);
                outputMap.put("city", mBinding.city.getText().toString().trim());

            }
            // This if has no braces, so the state check runs only for countries that have states.
            if (selectedCountry.isState_enable())
                if (selectedState.equals("0")) {
                    new AlertDialog.Builder(mContext)
                            .setTitle(R.string.error)
                            .setMessage(R.string.required_state)
                            .create().show();
                    valid = false;
                } else {
                    outputMap.put("id_state", selectedState);
                }
            if (selectedCountry.isZip_enabled()) {
                String zipString = mBinding.zip.getText().toString().trim();
                if (zipString.matches("")) {
                    mBinding.zip.setError(getString(R.string.required_field));
                    valid = false;
                } else if (!selectedCountry.getZipFormat().equals("") && !selectedCountry.getZipPattern().matcher(zipString).matches()) {
                    mBinding.zip.setError(getString(R.string.incorrect_zip));
                    valid = false;
                } else {
                    mBinding.zip.setError(null);
                    outputMap.put("postcode", zipString);
                }
            }
        }

        //  Adding phone number
        if (formData.isPhoneRequired()) {
            if (mBinding.phone.getText().toString().trim().isEmpty()) {
                mBinding.phone.requestFocus();
                mBinding.phone.setError(getString(R.string.required_field));
                valid = false;
            } else if (!Validation.isValidPhoneNumber(mBinding.phone.getText().toString().trim())) {
                mBinding.phone.requestFocus();
                mBinding.phone.setError(getString(R.string.enter_valid_phone_number));
                valid = false;
            } else {
                mBinding.phone.setError(null);
                outputMap.put("phone_number", mBinding.phone.getText().toString().trim());
            }
        }

        //    Adding terms and Condition
        if (formData.isTermsConditionsRequired() && !mBinding.termsConditionCheckbox.isChecked()) {
            valid = false;
            Toast.makeText(mContext, getString(R.string.accept_terms), Toast.LENGTH_LONG).show();
        }

        //  Adding Email

        if (mBinding.businessEmail.getText().toString().trim().isEmpty()) {
            mBinding.businessEmail.requestFocus();
            mBinding.businessEmail.setError(getString(R.string.required_field));
            valid = false;
        } else if (!Validation.IsValidEmail(mBinding.businessEmail.getText().toString().trim())) {
            mBinding.businessEmail.requestFocus();
            mBinding.businessEmail.setError(getResources().getString(R.string.enter_valid_email));
            valid = false;
        } else {
            mBinding.businessEmail.setError(null);
            outputMap.put("business_email", mBinding.businessEmail.getText().toString().trim());
        }

        //   Adding Seller first name
        if (mBinding.sellerFirstName.getText().toString().trim().isEmpty()) {
            mBinding.sellerFirstName.requestFocus();
            mBinding.sellerFirstName.setError(getString(R.string.required_field));
            valid = false;
        } else {
            mBinding.sellerFirstName.setError(null);
            outputMap.put("seller_firstname", mBinding.sellerFirstName.getText().toString().trim());
        }

        //  Adding Seller last name
        if (mBinding.sellerLastName.getText().toString().trim().isEmpty()) {
            mBinding.sellerLastName.requestFocus();
            mBinding.sellerLastName.setError(getString(R.string.required_field));
            valid = false;
        } else {
            mBinding.sellerLastName.setError(null);
            outputMap.put("seller_lastname", mBinding.sellerLastName.getText().toString().trim());
        }

        //  Adding Shop name
        if (mBinding.shopName.getText().toString().trim().isEmpty()) {
            mBinding.shopName.requestFocus();
            mBinding.shopName.setError(getString(R.string.required_field));
            valid = false;
        } else {
            mBinding.shopName.setError(null);
            outputMap.put("shop_name", mBinding.shopName.getText().toString().trim());
        }

        //   Adding Shop name as unique
        if (mBinding.shopNameUnique.getText().toString().trim().isEmpty()) {
            mBinding.shopNameUnique.requestFocus();
            mBinding.shopNameUnique.setError(getString(R.string.required_field));
            valid = false;
        } else {
            mBinding.shopNameUnique.setError(null);
            outputMap.put("shop_name_unique", mBinding.shopNameUnique.getText().toString().trim());
        }

        //  Adding required minimum fields to output map;
        if (valid) {
            progress = ProgressDialog.show(mContext, getResources().getString(R.string.please_wait), getResources().getString(R.string.processing_request_response), true);
            progress.setCanceledOnTouchOutside(false);
            //   Adding Customer ID
            outputMap.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            //    Adding Language
            if (formData.isLanguageRequired()) {
                // languageSelected comes from the language spinner listener.
                outputMap.put("lang_selected", languageSelected);
            }
            createXmlString(outputMap);
        }

        return valid;
    }

    /**
     * Builds a prestashop root element with one createsellerrequest child, which gets one element
     * per map entry whose text is the entry's value. The map is a HashMap, so the order of those
     * elements is not fixed. For example, {city=Lyon, shop_name=X} gives a createsellerrequest
     * holding a city element with text Lyon and a shop_name element with text X, in either order.
     */
    private void createXmlString(HashMap<String, String> outputMap) {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setNamespaceAware(true);
            DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();

            // The root element is named prestashop and is placed in the namespace URI given here.
            Document doc = docBuilder.getDOMImplementation().createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            // The version and standalone settings do not appear in the output, because the XML
            // declaration is omitted below.
            doc.setXmlStandalone(true);
            Element rootElement = doc.getDocumentElement();


            Element addSellerDetails = doc.createElement("createsellerrequest");
            rootElement.appendChild(addSellerDetails);

            for (Map.Entry<String, String> entry : outputMap.entrySet()) {
                Element element = doc.createElement(entry.getKey());
                // Values go in as text nodes, so characters such as & or < are escaped when the
                // tree is serialized.
                element.appendChild(doc.createTextNode(entry.getValue()));
                addSellerDetails.appendChild(element);
            }

            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");

            StringWriter sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            DOMSource source = new DOMSource(doc);
            transformer.transform(source, result);
            String xmlString = sw.toString();
            // The serialized string, without an XML declaration and indented, becomes the POST
            // body.
            connect(xmlString);
        } catch (Exception e1) {
            // If building or serializing fails, the trace is printed and no request is sent.
            e1.printStackTrace();
        }
    }

    /**
     * Posts the seller request. A status of "1" shows the returned message and opens the home
     * page; any other status only shows the message.
     */
    public void connect(String body) {
        new VolleyRequest(mContext, this.getClass().getName())
                .setMethod(VolleyRequest.POST)
                .setURL(MpAPI.BECOME_SELLER)
                .setBody(body)
                .setVolleyCallback(response -> {
                    Document document = getDocument(response);
                    // The dialog is dismissed before parsing, so a reply that does not parse
                    // produces no message.
                    progress.dismiss();
                    if (document != null) {
                        String sellerStatus = getValueFromDocument(document, "status");
                        String sellerMsg = getValueFromDocument(document, "message");
                        if (sellerStatus.equals("1")) {
                            progress.dismiss();
                            Toast.makeText(mContext, sellerMsg, Toast.LENGTH_LONG).show();
                            startActivity(IntentHelper.homepage(mContext));
                        } else {
                            progress.dismiss();
                            Toast.makeText(mContext, sellerMsg, Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .callAPI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches again only when no form has loaded and a dialog exists but is no longer showing,
        // which is what onStop leaves after cutting off a fetch. On the first start, onViewCreated
        // has already opened the dialog, so it is still showing and no second fetch starts.
        if (formData == null && progress != null && !progress.isShowing()) getSellerFormData();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (progress != null && progress.isShowing()) progress.dismiss();
        // Both the form fetch and the submission use this tag, so whichever is in flight is
        // cancelled.
        VolleyRequest.cancelAPICall(mContext, this.getClass().getName());
    }
}
