/*
 * Shows the customer profile screen inside MainActivity's frame with the profile item selected in
 * the bottom bar. onCreate inflates the binding and calls checkForTabs, which requests the
 * customer's dashboard. A response with status "1" goes to getTabs, which gathers tab codes and
 * names, the upload URL and optional privacy texts into the binding. onResume refreshes the name
 * and picture from saved preferences. The request is cancelled in onStop and repeated in onRestart
 * while the progress bar is still shown.
 */
package com.lorvilia.prestashop_app.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.ActivityCustomerProfileBinding;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@SuppressWarnings("ALL")
public class ProfileActivity extends MainActivity {
    ActivityCustomerProfileBinding binding;
    /**
     * Static and assigned in onCreate; stringListToString throws if it is called before any
     * instance has been created.
     */
    static Gson gson;

    public static String stringListToString(List<String> stringList) {
        // A list such as ["a", "b"] becomes the JSON array text ["a","b"].
        return gson.toJson(stringList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies pending binding changes before update overwrites the name and image views.
        binding.executePendingBindings();
        update();
    }

    /*update ui with customer name and profile image*/
    public void update() {
        binding.name.setText(PreferenceHelper.getCustomerName(this));
        // The picture is only loaded when a profile link is saved. Otherwise the image view keeps
        // what it already shows.
        if(!PreferenceHelper.getCustomerProfileLink(this).isEmpty())
            CustomBindingAttributes.setImageUrl(binding.profileImage,PreferenceHelper.getCustomerProfileLink(this),null
            , ContextCompat.getDrawable(this, com.lorvilia.prestashop_app.R.drawable.ic_vector_profile_accent_color));
    }

    /**
     * Uses the class name as the request tag, the same tag onStop cancels with.
     */
    public void checkForTabs(){
        HashMap<String,String> paramsList=new HashMap<>();
        paramsList.put("id_customer",String.valueOf(PreferenceHelper.getCustomerID(this)));
        new VolleyRequest(this,getClass().getName())
                .setURL(API.GET_CUSTOMER_DASHBOARD)
                .setParams(paramsList)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        Document doc = getDocument(result);
                        if (doc != null) {
                            // Only status "1" loads tabs. Otherwise getTabs never runs, so the
                            // progress bar is hidden and the account area shown here.
                            if(getValueFromDocument(doc,"status").equals("1"))
                            getTabs(doc);
                            else {
                                binding.progressbar.setVisibility(View.GONE);
                                binding.account.setVisibility(View.VISIBLE);
                            }
                            }
                        else {
                            // When the response cannot be parsed, the CustomerData preference
                            // editor is cleared. The progress bar stays visible in this case, so
                            // onRestart asks again.
                            SharedPreferences.Editor editor = PreferenceHelper.getPreferenceFileEditor(ProfileActivity.this, "CustomerData");
                            editor.clear();
                        }
                    }
                })
                .callAPI();
    }

    @Override
    public void onStop() {
        super.onStop();
        VolleyRequest.cancelAPICall(this, getClass().getName());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The progress bar is hidden only after a parsed response, so it still showing means the
        // dashboard never arrived.
        if (binding.progressbar.getVisibility() == View.VISIBLE)
            checkForTabs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gson is assigned here, before checkForTabs can reach getTabs, which needs it through
        // stringListToString.
        gson=new Gson();
        mainProgressBar.setVisibility(View.GONE);
        // The layout is attached into the frame of the parent screen instead of being set as the
        // whole content view.
        binding=ActivityCustomerProfileBinding.inflate(getLayoutInflater(),frame,true);
        if(getSupportActionBar()!=null)
            getSupportActionBar().hide();

        setBottomBarSelected(BottomBarOptions.PROFILE);

        /*to get data from server*/
        checkForTabs();
    }

    /**
     * Tabs are keyed by code with their name as value. A repeated code keeps only the last name
     * seen.
     */
    public void getTabs(Document doc){
        List<String> alltabs=new ArrayList<>();
        HashMap<String,String> frontOfficeTab=new HashMap<>();
        String nameOfTab,idOfTab;
        try {
            // The upload URL is bound before any tab parsing, so it is set even if a later tag is
            // missing.
            String uploadURL=getValueFromDocument(doc,"file_upload_url");
            binding.setUploadURL(uploadURL);

            NodeList psTabs = doc.getElementsByTagName("ps_tabs");
            Element psTab;
            for (int i = 0; i < psTabs.getLength(); i++) {
                psTab = (Element) psTabs.item(i);
                NodeList tabsList = psTab.getElementsByTagName("tab_row");
                for (int j = 0; j < tabsList.getLength(); j++) {

                    Element eachTab=(Element) tabsList.item(j);
                    // code and name are required in every tab row. A missing one throws into the
                    // catch, and no tabs are bound.
                    idOfTab = eachTab.getElementsByTagName("code").item(0).getTextContent();
                    nameOfTab = eachTab.getElementsByTagName("name").item(0).getTextContent();

                    frontOfficeTab.put(idOfTab,nameOfTab);
                    alltabs.add(idOfTab);

                }
            }

            /*marketplace tabs, present only for sellers*/
            NodeList mpTabs = doc.getElementsByTagName("mp_tabs");
            Element psTab1;
            // The mp_tabs tag appears only in a seller's response. It adds marketplace tabs, saves
            // id_seller when it is non-empty, and shows the chat view.
            if(mpTabs.getLength()>0){
                for (int i = 0; i < mpTabs.getLength(); i++) {
                    psTab1 = (Element) mpTabs.item(i);
                    NodeList tabsList = psTab1.getElementsByTagName("tab_row");
                    for (int j = 0; j < tabsList.getLength(); j++) {

                        Element eachTab=(Element) tabsList.item(j);
                        idOfTab = eachTab.getElementsByTagName("code").item(0).getTextContent();
                        nameOfTab = eachTab.getElementsByTagName("name").item(0).getTextContent();

                        frontOfficeTab.put(idOfTab,nameOfTab);
                        alltabs.add(idOfTab);
                    }
                }

                if(!getValueFromDocument(doc,"id_seller").isEmpty())
                    PreferenceHelper.setSellerID(this,Integer.parseInt(getValueFromDocument(doc,"id_seller")));
                binding.chat.setVisibility(View.VISIBLE);
            }

            // When gdpr_info is present, the two texts are bound as one JSON list, access text
            // first and erase text second.
            if(doc.getElementsByTagName("gdpr_info").getLength()>0){
                String access_self_note =getValueFromDocument(doc, "access_my_data_text"),
                        erase_my_data_note= getValueFromDocument(doc, "erase_my_data_text");

                List<String> accessData=new ArrayList<>();
                accessData.add(access_self_note);
                accessData.add(erase_my_data_note);
                binding.setAccessData(stringListToString(accessData));
            }

            /*set data and update screen data*/
            binding.setTabsList(frontOfficeTab);
            binding.executePendingBindings();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the account area appears even when parsing failed partway.
        binding.progressbar.setVisibility(View.GONE);
        binding.account.setVisibility(View.VISIBLE);
    }


}
