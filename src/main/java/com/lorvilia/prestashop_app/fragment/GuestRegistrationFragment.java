/*
 * Shows the guest checkout account form. On view creation it requests the customer form from the
 * server and parses the XML reply into a CustomerInformationForm that is bound to the layout.
 * getCustomerData must run before getAllSocialTitlesAvailable, because it sets selectedGender,
 * which the second method uses to check the matching radio button. proceedToAddressPage hides the
 * fragment tagged "account" and stacks a CheckoutAddressFragment that receives this fragment's
 * arguments.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CheckoutActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.GuestAccountActivityBinding;
import com.lorvilia.prestashop_app.handler.GuestAccountFragmentHandler;
import com.lorvilia.prestashop_app.model.Customer;
import com.lorvilia.prestashop_app.model.CustomerInformationForm;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GuestRegistrationFragment extends BaseFragment {

    GuestAccountActivityBinding binding;
    /**
     * Gender id read from customer_details. It stays null when the reply has no customer, so no
     * radio button gets pre-checked.
     */
    private String selectedGender;
    Context mContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.guest_account_activity,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hosting activity; the response callback later casts it to CheckoutActivity, so this
        // fragment must be hosted there.
        mContext = getActivity();
        binding.setHandler(new GuestAccountFragmentHandler((FragmentActivity) mContext,binding,this));
        callAPIForData();
    }

    private void callAPIForData() {
        VolleyRequest request = new VolleyRequest(mContext,getClass().getName())
                .setURL(API.GET_CUSTOMER_FORM);
        // A stored id of zero means no customer, so the request is sent without parameters and the
        // reply's customer_details may be absent.
        if(PreferenceHelper.getCustomerID(mContext )!=0){
            HashMap<String,String> param = new HashMap<>();
            param.put("id_customer",String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            request.setParams(param);
        }

        // The progress bar is hidden after the reply whether or not it parsed into a Document, so
        // a failed parse leaves the form unbound but not loading.
        request.setVolleyCallback(response -> {
            Document doc = getDocument(response);
            if(doc!=null){
                CustomerInformationForm form = new CustomerInformationForm();
                // This order is required: getCustomerData sets selectedGender, which is read while
                // the gender radio buttons are built.
                form.setCustomer(getCustomerData(doc));
                form.setGenderList(getAllSocialTitlesAvailable(doc));
                // Each availability flag is true only when the element text is exactly "1"; values
                // like "true" or "01" count as false.
                form.setDOBAvailable(getValueFromDocument(doc,"display_dob_field").equals("1"));
                form.setOptionsAvailable(getValueFromDocument(doc,"display_optin_field").equals("1"));
                form.setNewsLetterAvailable(getValueFromDocument(doc,"display_newsletter_field").equals("1"));
                binding.setFormData(form);
            }
            ((CheckoutActivity)mContext).findViewById(R.id.main_progress_bar).setVisibility(View.GONE);
        }).callAPI();
    }

    /**
     * Reads only the first customer_details element. When there is none, it returns a Customer
     * with nothing set beyond what its constructor does.
     */
    private Customer getCustomerData(Document doc) {
        Customer customer = new Customer(mContext);
        NodeList nList = doc.getElementsByTagName("customer_details");
        if(nList.getLength()>0){
            Element eElement = (Element) nList.item(0);
            customer.setFirstName( eElement.getElementsByTagName("firstname").item(0).getTextContent());
            customer.setLastName( eElement.getElementsByTagName("lastname").item(0).getTextContent());
            customer.setEmail( eElement.getElementsByTagName("email").item(0).getTextContent());
            customer.setNewsletter( eElement.getElementsByTagName("newsletter").item(0).getTextContent().equals("1"));
            customer.setSpecials(eElement.getElementsByTagName("optin").item(0).getTextContent().equals("1"));
            selectedGender = eElement.getElementsByTagName("id_gender").item(0).getTextContent();
            customer.setGender(selectedGender);
            // A year of "0000" means no birth date, so the date is left unset.
            if(!eElement.getElementsByTagName("years").item(0).getTextContent().equals("0000")) {
                // Locale.US keeps the formatted digits and separators fixed regardless of the
                // device locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar instance = Calendar.getInstance();
                // Calendar months are zero-based, so 1 is subtracted. For example, years 1990,
                // months 03 and days 15 set 1990 / 2 / 15, which formats as "1990-03-15".
                instance.set(Integer.valueOf(eElement.getElementsByTagName("years").item(0).getTextContent())
                        , Integer.valueOf(eElement.getElementsByTagName("months").item(0).getTextContent())-1
                        , Integer.valueOf(eElement.getElementsByTagName("days").item(0).getTextContent()));
                String date = format.format(instance.getTime());
                customer.setDate(date);
            }
        }
        return customer;
    }

    /**
     * Builds an id-to-name map in document order. For each gender it also adds a RadioButton to
     * radioGroup, tagged with the id so a selection maps back to it. Each call appends more
     * buttons to the group.
     */
    private LinkedHashMap<String,String> getAllSocialTitlesAvailable(Document doc) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        NodeList nList = doc.getElementsByTagName("gender");
        if (nList.getLength() > 0) {
            for (int i = 0; i < nList.getLength(); i++) {
                Element eElement = (Element) nList.item(i);
                map.put(eElement.getElementsByTagName("id").item(0).getTextContent(),
                        eElement.getElementsByTagName("name").item(0).getTextContent());
                RadioButton radioButton = new RadioButton(mContext);
                radioButton.setText(eElement.getElementsByTagName("name").item(0).getTextContent());
                radioButton.setTag(eElement.getElementsByTagName("id").item(0).getTextContent());
                binding.radioGroup.addView(radioButton);
                // Only the button whose id equals the customer's stored gender is checked; with no
                // customer, none is.
                if (selectedGender != null && selectedGender.equals(eElement.getElementsByTagName("id").item(0).getTextContent())) {
                    radioButton.setChecked(true);
                }
            }
        }
        return map;
    }

    public void proceedToAddressPage() {
        // Without a fragment manager, for example when detached, nothing happens.
        if( getFragmentManager()!=null){
            Fragment f = getFragmentManager().findFragmentByTag("account");
            // The hide is committed on its own and is not on the back stack; only the add below
            // is, so popping the back stack removes the address fragment but does not undo this
            // hide.
            getFragmentManager().beginTransaction().hide(f).commit();
            Fragment fragment = new CheckoutAddressFragment();
            // The address page receives the same arguments Bundle that this fragment was given.
            fragment.setArguments(getArguments());
            getFragmentManager().beginTransaction().add(R.id.container,fragment,
                    "address").addToBackStack("stack").commit();
        }
    }
}
