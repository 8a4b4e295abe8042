/*
 * Holds app-wide static settings and session values that any class can read or overwrite: the
 * supported payment module ids, the empty-screen kinds, language and currency lists, defaults,
 * policy links and the webservice base URL. baseUrl is read once, from the system property or the
 * default, when the class loads; chatHost derives its host from it. Each lookup method reads one
 * fixed key from a tab map and returns that key's value, or null when the map is null or the key
 * is absent.
 */
package com.lorvilia.prestashopbasemodule.constants;

import com.lorvilia.prestashopbasemodule.model.Language;

import java.util.HashMap;
import java.util.List;

public class AppCredentials {
    /**
     * PaymentModules
     */
    public static String[] PAYMENT_METHODS_SUPPORTED = {"bankwire", "cheque", "cashondelivery", "ps_checkpayment", "ps_wirepayment", "ps_cashondelivery",
            "free_order"};

    /**
     * Defining the layout type being use in the empty layout
     */
    public enum EmptyLayoutType {CATALOG, CATEGORY, ORDER, CART, WISHLIST, NOTIFICATION, VOUCHERS}


    /**
     * Null until some caller assigns it; like every field here it is public, static and mutable,
     * so each reader sees whatever was last written, with no synchronization.
     */
    public static List<Language> allLanguages;
    public static HashMap<String, String> allCurrency;
    /**
     * These four start as empty strings rather than null, so reading one before it is assigned
     * never gives null.
     */
    public static String default_currency = "";
    public static String default_lang = "";
    public static String privacyPolicyUrl = "";
    public static String termsAndConditionUrl = "";
    /**
     * chatHost compares baseUrl with this string by value, so a shop.base_url set to exactly this
     * text still counts as the default.
     */
    private static final String DEFAULT_BASE_URL = "https://store.example/api/";
    /**
     * The webservice's base URL. The system property shop.base_url points a run or a test at
     * another server.
     */
    public static String baseUrl = System.getProperty("shop.base_url", DEFAULT_BASE_URL);
    /**
     * A chat host (https://chat.example/, https://notifications.example/) as given while baseUrl is the default;
     * once shop.base_url points elsewhere, the root of that server.
     */
    public static String chatHost(String host) {
        return baseUrl.equals(DEFAULT_BASE_URL) ? host : baseUrl.substring(0, baseUrl.indexOf('/', baseUrl.indexOf("//") + 2) + 1);
    }
    /**
     * cmsResult and drawerContent start null, and no code in this class writes them.
     */
    public static String cmsResult;
    public static String drawerContent;
    /**
     * Because of the containsKey check, a missing key and a key mapped to null both give null, so
     * callers cannot tell them apart; every lookup method below follows the same pattern with its
     * own key.
     */
    public static String isCustomerOrderAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("orderHistory"))
            check = tablist.get("orderHistory");

        return check;
    }

    public static String isCustomerReturnsAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("myReturns"))
            check = tablist.get("myReturns");

        return check;
    }

    public static String isCustomerCreditSlipsAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("myCreditSlips"))
            check = tablist.get("myCreditSlips");

        return check;
    }

    public static String isCustomerAddressAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("myAddress"))
            check = tablist.get("myAddress");

        return check;
    }

    public static String isCustomerAccountInfoAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("myPersonalInfo"))
            check = tablist.get("myPersonalInfo");

        return check;
    }

    public static String isCustomerVouchersAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("myVouchers"))
            check = tablist.get("myVouchers");

        return check;
    }

    public static String isCustomerWishlistAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("myWishlists"))
            check = tablist.get("myWishlists");

        return check;
    }

    public static String isSellerDashBoardAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("sellerDashboard"))
            check = tablist.get("sellerDashboard");

        return check;
    }

    public static String isSellerProfileAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("sellerProfile"))
            check = tablist.get("sellerProfile");

        return check;
    }

    public static String isSellerCollectionAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("sellerCollection"))
            check = tablist.get("sellerCollection");

        return check;
    }

    public static String isSellerProductAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("sellerProduct"))
            check = tablist.get("sellerProduct");

        return check;
    }

    public static String isSellerOrdersAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("sellerOrder"))
            check = tablist.get("sellerOrder");

        return check;
    }

    public static String isRequestSellerAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("requestSeller"))
            check = tablist.get("requestSeller");

        return check;
    }

    public static String isChatAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("chat"))
            check = tablist.get("chat");

        return check;
    }

    /**
     * Unlike its neighbours, this method reads the key "getSellerRequestInfo" rather than a key
     * built on the method's name.
     */
    public static String isSellerRequestSent(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("getSellerRequestInfo"))
            check = tablist.get("getSellerRequestInfo");

        return check;
    }

    public static String isMyPersonalDataAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("myPersonalData"))
            check = tablist.get("myPersonalData");

        return check;
    }

    public static String isAddNewProductAvailable(HashMap<String,String> tablist){
        String check = null;
        if(tablist != null && tablist.containsKey("sellerAddProduct"))
            check = tablist.get("sellerAddProduct");

        return check;
    }

}
