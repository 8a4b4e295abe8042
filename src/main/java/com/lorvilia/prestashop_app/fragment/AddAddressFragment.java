/*
 * Builds an address form at runtime from the XML that the countries endpoint returns, lets the
 * user prefill it from the device location or a map pick, checks required fields and posts the
 * values as an XML body. On load, getCountriesAndStates feeds getData, which rebuilds one
 * label-and-input row per server field; addFirstAddress inserts the country spinner, and getStates
 * swaps the state placeholder for a state spinner or drops that row. addressFormValues is shared
 * by every step: it is filled from the views before a submit or a country change and read back
 * when the form is rebuilt, so typed text survives a reload. method and URL are only set once
 * addFirstAddress has run, and connect reads them, so a submit needs a loaded form.
 */
package com.lorvilia.prestashop_app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.AddAddressLayoutBinding;
import com.lorvilia.prestashop_app.helper.PermissionHelper;
import com.lorvilia.prestashop_app.model.Address;
import com.lorvilia.prestashop_app.model.Country;
import com.lorvilia.prestashop_app.model.State;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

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
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class AddAddressFragment extends BaseFragment {

    /**
     * Request codes tell onRequestPermissionsResult which action to resume after the location
     * permission is granted: reading the current location or opening the map picker.
     */
    private static final int LOCATION_REQUEST_CODE = 102;
    private static final int MAP_PIN_LOCATION_REQUEST_CODE = 103;

    Context mContext;
    /**
     * Address being edited, taken from the "address" argument; null means a new address. It
     * chooses which load request is sent and whether id_address goes into the saved XML.
     */
    private Address Update_Address;
    /**
     * Country the form was last built for. The spinner listener compares it with the new selection
     * to tell a real change from the initial callback, and getAddressFormValues maps the state
     * spinner position through its state list.
     */
    private Country selected_country;
    /**
     * True when the caller wants the saved address id back: on success the activity finishes with
     * RESULT_OK and an "id" extra instead of popping the back stack.
     */
    private boolean tag;
    /**
     * Countries parsed from the last response, in spinner order, so a spinner position indexes
     * straight into this list.
     */
    private List<Country> countryCodes = new ArrayList<>();
    /**
     * Values taken from the last geocoded or map-picked address; state is read by getStates to
     * preselect the state spinner by name.
     */
    private String country;
    private String state;
    private String city;
    private String postal_code;
    private String address;
    /**
     * Non-null only while a geocoded result is kept; getLocation starts no new location request
     * while it holds one, and it is reset to null on an empty result or a geocoder error.
     */
    private List<android.location.Address> addresses = null;
    /**
     * Built in addFirstAddress and null until the form has loaded; location callbacks skip
     * choosing a country while it is null.
     */
    private ArrayAdapter<CharSequence> countryAdapter;
    UserDetailsActivity activity;

    public AddAddressLayoutBinding binding;

    // location

    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Set by onStop and read by onStart to decide whether the cancelled form load must be sent
     * again.
     */
    private boolean requestCancelled;

    /**
     * Field name (the view tag) to value. Filled from the views before a submit and before a
     * country change, then merged with server values in getData, so entered text outlives a
     * rebuild of the form.
     */
    private HashMap<String, String> addressFormValues = new HashMap<>();
    /**
     * Field name to whether the server marked it required with exactly "1"; the submit handler
     * reads it.
     */
    private HashMap<String, Boolean> requiredFields = new HashMap<>();

    // API parameters declaration
    private int method;
    /**
     * Request method and endpoint for saving, set in addFirstAddress; both branches there choose
     * POST and the same endpoint, for new and edited addresses alike.
     */
    private String URL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_address_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast needs a UserDetailsActivity host; any other activity makes it throw
        // ClassCastException.
        mContext = getActivity();
        activity = (UserDetailsActivity) getActivity();

        // getting data from bundle
        if (getArguments() != null) {
            // Without the "address" argument the form is for a new address; without the selectable
            // flag, tag stays false and a successful save pops the back stack.
            if (getArguments().containsKey("address")) {
                Update_Address = (Address) getArguments().getSerializable("address");
            }
            if (getArguments().containsKey(BundleConstants.BUNDLE_IS_SELECTABLE)) {
                tag = getArguments().getBoolean(BundleConstants.BUNDLE_IS_SELECTABLE);
            }
        }

        binding.submit.setOnClickListener(v -> {
            MyProgressDialog.getProgressDialog(mContext);
            // Clearing first means only fields present in the current form are validated and sent,
            // not values kept from fields a country change removed.
            addressFormValues.clear();
            getAddressFormValues(binding.addressFormLayout);
            // validation is needed here
            boolean shouldSubmit = true;
            for (HashMap.Entry<String, String> entry : addressFormValues.entrySet()) {
                if (requiredFields != null) {
                    if (requiredFields.containsKey(entry.getKey()) && requiredFields.get(entry.getKey())) {
                        // A value that is blank after trimming counts as missing, so "   " in a
                        // required field blocks the submit just like "".
                        if (entry.getValue().isEmpty() || entry.getValue().trim().length() == 0) {
                            shouldSubmit = false;
                            // Only EditText rows can show the error; a spinner row is still
                            // counted as missing but shows no marker.
                            if (binding.addressFormLayout.findViewWithTag(entry.getKey()) instanceof EditText) {
                                ((EditText) binding.addressFormLayout.findViewWithTag(entry.getKey())).setError(getString(R.string.required_field));
                            }
                        }
                    }
                }
            }

            // create XML file from here
            if (shouldSubmit) {
                // The progress dialog stays open here and is dismissed in the response callback of
                // connect.
                createXmlFile(addressFormValues);
            } else {
                // Validation failed, so nothing is sent and the dialog opened at the start of the
                // click is closed.
                MyProgressDialog.dismiss();
            }
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });

        // A new address loads the form with the customer parameters; an edit loads it with
        // id_address so the server can return its current values.
        if (Update_Address == null) {
            getCountriesAndStates();
        } else {
            getCountriesAndStates(null);
        }

        binding.currentLocation.setOnClickListener(v -> {
            gettingCurrentLocation();
        });

        binding.mapMarker.setOnClickListener(v -> {
            showMapFragment();
        });
    }

    private void showMapFragment() {
        // Without the fine location permission, a request is made with
        // MAP_PIN_LOCATION_REQUEST_CODE and onRequestPermissionsResult opens the map after a
        // grant.
        if (PermissionHelper.checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            MapBottomSheetFragment bottomSheetFragment = MapBottomSheetFragment.Companion.newInstance();
            // The picked address is copied into whichever of the address1, city, postcode and
            // alias fields the server included; a missing field is skipped.
            bottomSheetFragment.setMapListener(address -> {
                String addr = address.getAddressLine(0);
                String alias = address.getFeatureName(); // Only if available else return Null
                if (binding.addressFormLayout.findViewWithTag("address1") != null) {
                    ((EditText) (binding.addressFormLayout.findViewWithTag("address1"))).setText(addr);
                }
                city = address.getLocality();
                if (binding.addressFormLayout.findViewWithTag("city") != null) {
                    ((EditText) (binding.addressFormLayout.findViewWithTag("city"))).setText(city);
                }
                state = address.getAdminArea();
                country = address.getCountryName();
                if (binding.addressFormLayout.findViewWithTag("id_country") != null) {
                    Spinner spinner = (Spinner) (binding.addressFormLayout.findViewWithTag("id_country"));
                    if (countryAdapter != null) {
                        CharSequence charSequence = country;
                        // The country is matched by its display name against the spinner entries,
                        // so it must equal a server country name exactly.
                        int spinnerPosition = countryAdapter.getPosition(charSequence);
                        spinner.setSelection(spinnerPosition);
                        // Rebuilding the state input lets it preselect the geocoded state name; if
                        // the spinner changes country, its listener then saves the fields and
                        // reloads the form for that country.
                        getStates();
                    }

                }
                postal_code = address.getPostalCode();
                if (binding.addressFormLayout.findViewWithTag("postcode") != null) {
                    ((EditText) (binding.addressFormLayout.findViewWithTag("postcode"))).setText(postal_code);
                }
                if (binding.addressFormLayout.findViewWithTag("alias") != null) {
                    ((EditText) (binding.addressFormLayout.findViewWithTag("alias"))).setText(alias);
                }
            });
            // The sheet cannot be closed by back or an outside touch, only through its own
            // controls.
            bottomSheetFragment.setCancelable(false);
            bottomSheetFragment.show(requireActivity().getSupportFragmentManager(), "Custom_Bottom_Sheet");
        } else {
            PermissionHelper.requestPermission(requireActivity(), MAP_PIN_LOCATION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private void gettingCurrentLocation() {
        String provider;
        // The network provider is preferred over GPS; with neither enabled nothing happens, with
        // no dialog and no message.
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
                getLocation(provider);
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
                getLocation(provider);
            }
        }

    }

    private void getLocation(String provider) {
        // The permission is checked here as well, so a retry from onRequestPermissionsResult comes
        // back through the same path.
        if (PermissionHelper.checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            MyProgressDialog.getProgressDialog(mContext);
            if (addresses == null) {
                // Updates are asked for at most every 1000 ms or 1000 m; the listener is stored in
                // a field so onDestroyView can unregister it.
                locationManager.requestLocationUpdates(provider, 1000, 1000, locationListener = new LocationListener() {
                    public void onLocationChanged(Location location) {
                        // Only the first fix is used: updates are removed at once, so later fixes
                        // never reach the geocoder.
                        locationManager.removeUpdates(this);
                        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                        try {
                            // At most one reverse-geocoded result is requested. The dialog is
                            // dismissed whether or not a result is found.
                            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            // The first result fills the form the same way a map pick does:
                            // address line, city, country spinner, postcode and feature name as
                            // alias.
                            if (addresses.size() > 0) {
                                address = addresses.get(0).getAddressLine(0);
                                if (binding.addressFormLayout.findViewWithTag("address1") != null) {
                                    ((EditText) (binding.addressFormLayout.findViewWithTag("address1"))).setText(address);
                                }
                                city = addresses.get(0).getLocality();
                                if (binding.addressFormLayout.findViewWithTag("city") != null) {
                                    ((EditText) (binding.addressFormLayout.findViewWithTag("city"))).setText(city);
                                }
                                state = addresses.get(0).getAdminArea();
                                country = addresses.get(0).getCountryName();
                                if (binding.addressFormLayout.findViewWithTag("id_country") != null) {
                                    Spinner spinner = (Spinner) (binding.addressFormLayout.findViewWithTag("id_country"));
                                    if (countryAdapter != null) {
                                        CharSequence charSequence = country;
                                        int spinnerPosition = countryAdapter.getPosition(charSequence);
                                        spinner.setSelection(spinnerPosition);
                                        getStates();
                                    }

                                }
                                postal_code = addresses.get(0).getPostalCode();
                                if (binding.addressFormLayout.findViewWithTag("postcode") != null) {
                                    ((EditText) (binding.addressFormLayout.findViewWithTag("postcode"))).setText(postal_code);
                                }
                                String alias = addresses.get(0).getFeatureName(); // Only if available else return Null
                                if (binding.addressFormLayout.findViewWithTag("alias") != null) {
                                    ((EditText) (binding.addressFormLayout.findViewWithTag("alias"))).setText(alias);
                                }
                                MyProgressDialog.dismiss();
                            } else {
                                // An empty result is dropped, so the next tap can request a
                                // location again.
                                addresses = null;
                                MyProgressDialog.dismiss();
                            }
                        } catch (IOException e) {
                            // Geocoder failures such as a missing network surface as IOException;
                            // the result is cleared, so the user can retry after the message.
                            e.printStackTrace();
                            addresses = null;
                            MyProgressDialog.dismiss();
                            Toast.makeText(mContext, R.string.location_not_found, Toast.LENGTH_SHORT).show();
                        }
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    public void onProviderEnabled(@NonNull String provider) {

                    }

                    public void onProviderDisabled(String provider) {

                    }
                });
            } else {
                // A result is already held, so no request is made and the dialog opened above is
                // closed again.
                MyProgressDialog.dismiss();
            }
        } else {
            PermissionHelper.requestPermission(requireActivity(), LOCATION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked, since each request asks for one permission; a
        // denial closes any progress dialog and shows a message.
        switch (requestCode) {
            case LOCATION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    gettingCurrentLocation();
                else {
                    MyProgressDialog.dismiss();
                    Toast.makeText(mContext, mContext.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                }
                break;
            case MAP_PIN_LOCATION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    showMapFragment();
                else {
                    MyProgressDialog.dismiss();
                    Toast.makeText(mContext, mContext.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void getCountriesAndStates() {
        HashMap<String, String> params = new HashMap<>();
        // With a stored customer id that is not marked logged in, the id is sent as id_customer; a
        // stored id of 0 sends no parameters at all.
        if (PreferenceHelper.getCustomerID(mContext) != 0) {
            if (!PreferenceHelper.isLoggedIn(mContext)) {
                params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            }
        }

        new VolleyRequest(mContext, getClass().getName()).setURL(API.GET_COUNTRIES_DATA)
                .setParams(params)
                .setVolleyCallback(this::getData).callAPI();
    }

    /**
     * Used for edits and for country changes: id_country asks for that country's field set and
     * id_address for an edited address. Unlike the overload without arguments, it never sends
     * id_customer.
     */
    private void getCountriesAndStates(String country_id) {
        HashMap<String, String> params = new HashMap<>();
        if (country_id != null) {
            params.put("id_country", country_id);
        }
        if (Update_Address != null) {
            params.put("id_address", Update_Address.getAddress_id());
        }

        new VolleyRequest(mContext, getClass().getName()).setURL(API.GET_COUNTRIES_DATA)
                .setParams(params)
                .setVolleyCallback(this::getData).callAPI();
    }

    /**
     * Parses the form description and rebuilds the whole form in the order the server lists its
     * fields. For each field it records whether it is required, picks an initial value and adds a
     * row, with special rows for country and state. Any parse error is printed and ends the build
     * early, but the loader is hidden and the form shown in every case.
     */
    private void getData(String response) {
        countryCodes.clear();
        // Old rows go first, since a country change reloads the full form into the same container.
        binding.addressFormLayout.removeAllViewsInLayout();
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document document = builder.parse(new InputSource(new StringReader(response)));
            NodeList addressFields = document.getElementsByTagName("address_fields"); // search for the address fields
            if (addressFields.getLength() > 0) { // got the list of address field
                Element addressField = (Element) addressFields.item(0);
                NodeList fields_node = addressField.getElementsByTagName("field");
                HashMap<String, String> selectedFields = new HashMap<>();
                for (int i = 0; i < fields_node.getLength(); i++) {
                    Element field = (Element) fields_node.item(i);
                    // Each field must have field_name and display_name; a missing one throws and
                    // ends the build through the outer catch.
                    String field_name = field.getElementsByTagName("field_name").item(0).getTextContent();
                    String required = "";
                    if (field.getElementsByTagName("required").getLength() > 0) {
                        required = field.getElementsByTagName("required").item(0).getTextContent();
                    }
                    String selected = "";
                    if (field.getElementsByTagName("value").getLength() > 0) {
                        selected = field.getElementsByTagName("value").item(0).getTextContent();
                    }

                    // empty first and last name are filled from the stored customer data
                    String defaultValue = selected;
                    // Example: a firstname field whose value is "" or "  " takes the stored first
                    // name, while "Ann" from the server is kept.
                    if (field_name.equalsIgnoreCase("firstname") && (defaultValue == null || defaultValue.trim().equalsIgnoreCase(""))) {
                        defaultValue = PreferenceHelper.getFirstName(getContext());
                    }
                    if (field_name.equalsIgnoreCase("lastname") && (defaultValue == null || defaultValue.trim().equalsIgnoreCase(""))) {
                        defaultValue = PreferenceHelper.getLastName(getContext());
                    }

                    // A value already in addressFormValues, captured before a country change, wins
                    // over the server and default values, so user input is not overwritten on
                    // reload.
                    if (addressFormValues.containsKey(field_name)) {
                        selectedFields.put(field_name, addressFormValues.get(field_name));
                    } else {
                        if (defaultValue != null) {
                            selectedFields.put(field_name, defaultValue);
                        }
                    }

                    // Only the exact text "1" marks a field required; "true", "0" or a missing
                    // element all count as optional.
                    if (required.equals("1")) {
                        requiredFields.put(field_name, true);
                    } else {
                        requiredFields.put(field_name, false);
                    }

                    // build the row holding the label and the input of this field
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.VERTICAL);

                    TextView textView = new TextView(mContext);
                    String display_name = field.getElementsByTagName("display_name").item(0).getTextContent();
                    String isrequired = required;
                    if (isrequired.equals("1")) {
                        // Required labels get a trailing marker, for example "City" becomes "City
                        // *".
                        display_name += " *";
                    }
                    textView.setText(display_name);

                    // Depending upon the tag a particular widget is created here.
                    if (field_name.equals("id_country")) {
                        linearLayout.addView(textView);
                        binding.addressFormLayout.addView(linearLayout);
                        // Countries are read from the whole response, not from inside the field
                        // element.
                        NodeList countries = document.getElementsByTagName("countries"); // search for the list of countries
                        if (countries.getLength() > 0) { // we have got some country list
                            countries = ((Element) countries.item(0)).getElementsByTagName("country");
                            if (countries.getLength() > 0) {
                                for (int j = 0; j < countries.getLength(); j++) {
                                    Element country = (Element) countries.item(j);
                                    String name = country.getElementsByTagName("name").item(0).getTextContent();
                                    String code = country.getElementsByTagName("id_country").item(0).getTextContent();
                                    Country country1 = new Country(name, code);

                                    // Each country must carry name, id_country, selected and
                                    // contains_states elements, or the build stops through the
                                    // outer catch.
                                    String def = country.getElementsByTagName("selected").item(0).getTextContent();
                                    if (def.equals("1")) {
                                        country1.setDefaultCountry(true);
                                    }
                                    String enable = country.getElementsByTagName("contains_states").item(0).getTextContent();
                                    // A state list is attached only when contains_states is "1";
                                    // getStates uses that list to decide between a state spinner
                                    // and no state row.
                                    if (enable.equals("1")) {
                                        country1.setState_enable(true);
                                        ArrayList<State> states = new ArrayList<>();
                                        NodeList state_List = country.getElementsByTagName("states");
                                        if (state_List.getLength() > 0) {
                                            state_List = ((Element) state_List.item(0)).getElementsByTagName("state");
                                            for (int k = 0; k < state_List.getLength(); k++) {
                                                Element state = (Element) state_List.item(k);
                                                String state_name = state.getElementsByTagName("name").item(0).getTextContent();
                                                String iso = state.getElementsByTagName("id_state").item(0).getTextContent();
                                                State state1 = new State(state_name, iso);
                                                states.add(state1);
                                            }
                                        }
                                        country1.setHashMap(states);
                                    }
                                    countryCodes.add(country1);
                                }
                            }
                        }
                        // Runs as soon as the country list is parsed, so the spinner lands next to
                        // the country label.
                        addFirstAddress();
                    } else if (field_name.equals("id_state")) {
                        View view = new View(mContext);
                        // Placeholder tagged id_state, 160 px high; getStates later puts a state
                        // spinner at the same index or removes the whole row.
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 160)); // placeholder replaced by the state input later
                        view.setTag(field_name);
                        linearLayout.addView(textView);
                        linearLayout.addView(view);
                        binding.addressFormLayout.addView(linearLayout);
                    } else {
                        EditText editText = new EditText(mContext);
                        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        if (Build.VERSION.SDK_INT >= 17) {
                            editText.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_START);
                        }
                        editText.setTag(field_name);
                        // The chosen default is set first; a saved value in addressFormValues
                        // replaces it just below, the same precedence as selectedFields.
                        if (defaultValue != null)
                            editText.setText(defaultValue);

                        // phone fields use the phone input type
                        if (field_name.equals("phone") || field_name.equals("phone_mobile")) {
                            editText.setInputType(InputType.TYPE_CLASS_PHONE);
                        }
                        linearLayout.addView(textView);
                        linearLayout.addView(editText);
                        if (addressFormValues.get(field_name) != null) {
                            editText.setText(addressFormValues.get(field_name));
                        }
                        binding.addressFormLayout.addView(linearLayout);
                    }
                }
                // Merges the picked values without removing other keys, so values captured before
                // a reload stay available to getStates and addFirstAddress.
                addressFormValues.putAll(selectedFields);
                // Runs after every row exists, because it looks up both the country spinner and
                // the state placeholder by tag.
                getStates();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shown even when parsing failed, leaving whatever rows were built before the error.
        binding.progressbar.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the country spinner from countryCodes and picks its first selection. For a new
     * address it restores selected_country by code after a reload, or else the server default; for
     * an edit it matches the edited country name, or else the default, and then lets a saved
     * id_country code override. It also fixes the save method and URL read by connect.
     */
    private void addFirstAddress() {
        String[] myResArray = new String[countryCodes.size()];
        for (int i = 0; i < myResArray.length; i++) {
            myResArray[i] = countryCodes.get(i).getName();
        }
        final Spinner countries = new Spinner(mContext);
        countries.setTag("id_country");
        countryAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, myResArray);
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countries.setAdapter(countryAdapter);

        // Add the address here
        if (Update_Address == null) {
            method = VolleyRequest.POST;
            URL = API.PRESTASHOP_ADDRESS;
            for (int i = 0; i < countryCodes.size(); i++) {
                // On first load selected_country is null and the server default wins; after a
                // country change it holds the user's choice, which is found again by code.
                if (selected_country == null) {
                    if (countryCodes.get(i).isDefaultCountry()) {
                        selected_country = countryCodes.get(i);
                        countries.setSelection(i);
                        break;
                    }
                } else {
                    if (countryCodes.get(i).getCode().equals(selected_country.getCode())) {
                        selected_country = countryCodes.get(i);
                        countries.setSelection(i);
                        break;
                    }
                }
            }
            binding.progressbar.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
        } else {
            method = VolleyRequest.POST;
            URL = API.PRESTASHOP_ADDRESS;
            if (!Update_Address.getCountry().equals("")) {
                for (int i = 0; i < countryCodes.size(); i++) {
                    // select the country of the edited address
                    if (countryCodes.get(i).getName().equals(Update_Address.getCountry())) {
                        countries.setSelection(i);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < countryCodes.size(); i++) {
                    if (countryCodes.get(i).isDefaultCountry()) {
                        countries.setSelection(i);
                        break;
                    }
                }
            }
            // A code saved before a country change takes priority over the edited address's own
            // country.
            if (addressFormValues != null) {
                if (addressFormValues.containsKey("id_country")) {
                    if (addressFormValues.get("id_country") != null && !addressFormValues.get("id_country").isEmpty()) {
                        for (int i = 0; i < countryCodes.size(); i++) {
                            if (countryCodes.get(i).getCode().equals(addressFormValues.get("id_country"))) {
                                countries.setSelection(i);
                                break;
                            }
                        }
                    }
                }
            }
            // Syncing selected_country with the spinner keeps the listener from reading the
            // initial callback as a country change.
            selected_country = countryCodes.get(countries.getSelectedItemPosition());
            binding.progressbar.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
        }
        binding.addressFormLayout.addView(countries);

        // setting action listener
        countries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (selected_country == null) {
                    if (countryCodes != null && countryCodes.size() > 0) {
                        selected_country = countryCodes.get(countries.getSelectedItemPosition());
                    }
                }
                if (selected_country != null) {
                    if (!countryCodes.get(countries.getSelectedItemPosition()).getCode().equals(selected_country.getCode())) {
                        getAddressFormValues(binding.addressFormLayout);
                        selected_country = countryCodes.get(countries.getSelectedItemPosition());
                        getCountriesAndStates(countryCodes.get(countries.getSelectedItemPosition()).getCode());
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Updates the state input for the country shown in the spinner, matched by name and falling
     * back to the first country. A country with states replaces the id_state view at the same
     * position with a new spinner; one without states has its state row removed.
     */
    private void getStates() {
        // Select the default country
        String currentSelected = (String) ((Spinner) binding.addressFormLayout.findViewWithTag("id_country")).getSelectedItem();
        Country selected_Country = countryCodes.get(0);
        if (currentSelected != null) {
            for (int i = 0; i < countryCodes.size(); i++) {
                if (currentSelected.equals(countryCodes.get(i).getName())) {
                    selected_Country = countryCodes.get(i);
                    break;
                }
            }
        }
        View view = binding.addressFormLayout.findViewWithTag("id_state");
        if (selected_Country.getStates() != null && selected_Country.getStates().size() > 0) {
            ViewGroup parent;
            if (view != null) {
                // Stored the values of the state  in case if the country has the states
                parent = (ViewGroup) view.getParent();
                // The index keeps the new input in the same row, under the state label.
                int index = parent.indexOfChild(view);
                parent.removeView(view);
                String autoSelectedState = "";
                // A state code saved in addressFormValues, from the server or captured before a
                // reload, is preselected by matching state codes.
                if (addressFormValues.containsKey("id_state") && addressFormValues.get("id_state") != null && !addressFormValues.get("id_state").isEmpty()) {
                    autoSelectedState = addressFormValues.get("id_state");
                }
                if (selected_Country.getStates() != null && selected_Country.getStates().size() > 0) {
                    final Spinner states = new Spinner(mContext);
                    states.setTag("id_state");
                    String[] myResArray2 = new String[selected_Country.getStates().size()];
                    for (int j = 0; j < myResArray2.length; j++) {
                        myResArray2[j] = selected_Country.getStates().get(j).getName();
                    }
                    final ArrayAdapter<CharSequence> stateAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, myResArray2);
                    stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    states.setAdapter(stateAdapter);


                    if (autoSelectedState != null && !autoSelectedState.isEmpty()) {
                        for (int j = 0; j < selected_Country.getStates().size(); j++) {
                            if (autoSelectedState.equals(selected_Country.getStates().get(j).getCode())) {
                                states.setSelection(j);
                                break;
                            }
                        }
                    }
                    // A state name from the location or map pick is applied last, so it wins over
                    // the saved code.
                    if (state != null) {
                        CharSequence charSequence = state;
                        int spinnerPosition = stateAdapter.getPosition(charSequence);
                        states.setSelection(spinnerPosition);
                    }
                    parent.addView(states, index);
                } else {
                    final EditText text = new EditText(mContext);
                    text.setTag("id_state");
                    text.setText(autoSelectedState);
                    parent.addView(text, index);
                }
            }

        } else {
            try {
                binding.addressFormLayout.removeView((View) view.getParent());
            } catch (Exception e) {
                // no state field in the form
            }
        }
    }

    /**
     * Walks the form recursively and stores each input under its tag. EditText values are trimmed;
     * the country spinner stores countryCodes' code at its position, for example position 2 gives
     * countryCodes.get(2).getCode(). Labels and the plain placeholder view are ignored.
     */
    private void getAddressFormValues(ViewGroup parentView) {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childView = parentView.getChildAt(i);
            if (childView instanceof EditText) {
                addressFormValues.put(String.valueOf(childView.getTag()),
                        ((EditText) childView).getText().toString().trim());
            } else if (childView instanceof Spinner) {
                String content;
                if (String.valueOf(childView.getTag()).equals("id_country")) {
                    content = countryCodes.get(((Spinner) childView).getSelectedItemPosition()).getCode();
                } else if (String.valueOf(childView.getTag()).equals("id_state")) {
                    try {
                        // The position is mapped through selected_country's states rather than the
                        // spinner text; any failure, such as no selected country, stores an empty
                        // code.
                        if (selected_country.getStates() != null && selected_country.getStates().size() > 0) {
                            content = selected_country.getStates().get(((Spinner) childView).getSelectedItemPosition()).getCode();
                        } else {
                            content = "";
                        }
                    } catch (Exception e) {
                        content = "";
                    }
                } else {
                    // Other spinners store the displayed item text.
                    content = String.valueOf(((Spinner) childView).getSelectedItem());
                }
                addressFormValues.put(String.valueOf(childView.getTag()), content);
            } else if (childView instanceof LinearLayout) {
                // check for the child views
                getAddressFormValues((ViewGroup) childView);
            }
        }
    }

    /**
     * Serializes the form values as XML and hands the text to connect. The root holds one
     * saveaddress element with id_customer, id_address when editing, and one element per form
     * entry named by its key. Errors, including a key that is not a valid element name, are only
     * printed, and no request is sent.
     */
    private void createXmlFile(HashMap<String, String> values) {
        try {
            // create a  new factory for documentBuilders
            DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
            dbfac.setNamespaceAware(true);

            DocumentBuilder docBuilder = dbfac.newDocumentBuilder();

            DOMImplementation domImpl = docBuilder.getDOMImplementation();
            String namespaceURI = "http://www.w3.org/1999/xlink";
            String qualifiedName = "prestashop";
            Document document = domImpl.createDocument(namespaceURI, qualifiedName, null);

            document.setXmlVersion("1.0");
            document.setXmlStandalone(true);
            Element root = document.getDocumentElement();

            Element addressroot = document.createElement("saveaddress");
            root.appendChild(addressroot);

            Element customer_id = document.createElement("id_customer");
            customer_id.appendChild(document.createTextNode(String.valueOf(PreferenceHelper.getCustomerID(getContext()))));
            addressroot.appendChild(customer_id);
            if (Update_Address != null) {
                Element id_address = document.createElement("id_address");
                id_address.appendChild(document.createTextNode(Update_Address.getAddress_id()));
                addressroot.appendChild(id_address);
            }
            // HashMap iteration order is unspecified, so field elements may come out in any order.
            for (HashMap.Entry<String, String> entry : values.entrySet()) {
                Element data = document.createElement(entry.getKey());
                data.appendChild(document.createTextNode(entry.getValue()));
                addressroot.appendChild(data);
            }

            // transform the DOM object to an XML string
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The body is sent without an XML declaration and with indented output.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter debugBuffer = new StringWriter();
            StreamResult result = new StreamResult(debugBuffer);
            DOMSource domSource = new DOMSource(document);
            transformer.transform(domSource, result);
            String body = debugBuffer.toString();
            connect(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the XML with the method and URL chosen in addFirstAddress and handles the reply.
     * Status "1" with an id_address either pops back or returns the id to the calling activity,
     * depending on tag. Status "0" marks each reported field and shows its message.
     */
    public void connect(String xmlString) {
        new VolleyRequest(mContext, getClass().getName()).setMethod(method)
                .setURL(URL)
                .setBody(xmlString)
                .setVolleyCallback(response -> {
                    Document document = getDocument(response);
                    if (document != null) {
                        String status = getValueFromDocument(document, "status");
                        String message = getValueFromDocument(document, "message");
                        MyProgressDialog.dismiss();
                        try {
                            // getContext() is null once the fragment is detached, and makeText
                            // then throws; the catch keeps the rest of the handling running.
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            // Handle the exception of Toast
                        }
                        if (status.equals("1")) {
                            String new_unique_Id = getValueFromDocument(document, "id_address");
                            // A success status without an id_address leaves the screen open after
                            // the message.
                            if (new_unique_Id != null) {
                                if (!tag) {
                                    activity.getSupportFragmentManager().popBackStack();
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", new_unique_Id);
                                    activity.setResult(Activity.RESULT_OK, intent);
                                    activity.finish();
                                }
                            }
                        }
                        // notifying the user if some error message is coming
                        else if (status.equals("0")) {
                            NodeList error_message = document.getElementsByTagName("error_messages");
                            if (error_message.getLength() > 0) {
                                for (int i = 0; i < error_message.getLength(); i++) {
                                    Element account_element = (Element) error_message.item(i);
                                    NodeList account_data = account_element.getElementsByTagName("error_message");
                                    if (account_data.getLength() > 0) {
                                        for (int j = 0; j < account_data.getLength(); j++) {
                                            Element account_info = (Element) account_data.item(j);
                                            String field_name = account_info.getElementsByTagName("field_name").item(0).getTextContent();
                                            String message_value = account_info.getElementsByTagName("message").item(0).getTextContent();
                                            // Server errors are matched to inputs by field name
                                            // tag; only EditText rows get the inline error, but
                                            // every message is also shown as a toast.
                                            View errorView = binding.addressFormLayout.findViewWithTag(field_name);
                                            if (errorView instanceof EditText) {
                                                ((EditText) errorView).setError(message_value);
                                            }
                                            Toast.makeText(mContext, message_value, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }).callAPI();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending location request so a late fix does not write into views that are gone.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The form that onStop cancelled while it was still loading is asked for again.
        if (requestCancelled && binding.progressbar.getVisibility() == View.VISIBLE) {
            if (Update_Address == null) {
                getCountriesAndStates();
            } else {
                getCountriesAndStates(null);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels every request tagged with this class name, both the form load and a save in
        // progress.
        VolleyRequest.cancelAPICall(mContext, getClass().getName());
        requestCancelled = true;
    }
}
