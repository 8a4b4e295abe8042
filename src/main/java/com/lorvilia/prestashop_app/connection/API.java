/*
 * Holds the route names the app sends to the shop webservice, one public static string per action,
 * covering catalog, cart, wishlist, account, address, checkout, order, return and contact calls.
 * The fields are not final, so any code may reassign a route and every later read sees the new
 * value.
 */
package com.lorvilia.prestashop_app.connection;

/**
 * Routes of the shop webservice, relative to the API base URL.
 */
public class API {
    /**
     * Values are route names, not full URLs, and must match the server's names character for
     * character; renaming a constant is harmless, changing a value is not.
     */
    public static String GET_HOME_PAGE = "gethomepage";
    public static String GET_CATEGORIES = "getcategories";
    /**
     * Route names do not always echo the constant name: the catalog constant points at the
     * category page route.
     */
    public static String GET_CATALOG = "getcategorypage";
    public static String GET_SEARCH_SUGGESTION = "getsearchsuggestion";
    public static String GET_PRODUCT_PAGE = "getproductpage";
    public static String DOWNLOAD_PRODUCT_ATTACHMENT = "downloadattachment";
    public static String POST_PRODUCT_REVIEW = "postproductreview";
    public static String ADD_PRODUCT_TO_CART = "addproducttocart";
    public static String GET_CART = "getcart";
    public static String UPDATE_CART_QUANTITY = "updatecartquantity";
    public static String APPLY_VOUCHER = "applyvoucher";
    public static String REMOVE_VOUCHER = "removevoucher";
    public static String WISHLIST_TOGGLE = "togglewishlistproduct";
    public static String GET_CUSTOMER_WISHLISTS = "getcustomerwishlists";
    public static String POST_CREATE_NEW_WISHLIST = "createwishlist";
    public static String POST_MANAGE_WISHLIST = "managewishlist";
    public static String UPDATE_DEFAULT_WISHLIST = "setdefaultwishlist";
    public static String GET_WISHLIST_PRODUCTS = "getwishlistproducts";
    public static String LOGIN = "login";
    public static String SOCIAL_LOGIN = "sociallogin";
    public static String FORGOT_PASSWORD = "forgotpassword";
    public static String LOGOUT = "logout";
    public static String GET_CUSTOMER_FORM = "getcustomerform";
    public static String POST_CREATE_CUSTOMER = "savecustomer";
    public static String GET_CUSTOMER_DASHBOARD = "getcustomerdashboard";
    public static String POST_REGISTER_TOKEN = "registerdevicetoken";
    public static String DOWNLOAD_CUSTOMER_PERSONAL_DATA = "downloadpersonaldata";
    public static String GET_CUSTOMER_ADDRESS = "getcustomeraddresses";
    /**
     * Named for country data but points at the address form route.
     */
    public static String GET_COUNTRIES_DATA = "getaddressform";
    /**
     * Points at the save-address route despite its name.
     */
    public static String PRESTASHOP_ADDRESS = "saveaddress";
    public static String DELETE_ADDRESS = "deleteaddress";
    public static String UPDATE_CART_ADDRESS = "updatecartaddress";
    public static String GET_SHIPPING_METHODS = "getshippingmethods";
    public static String UPDATE_CHECKOUT_CARRIER = "updatecartcarrier";
    public static String GET_CART_DETAILS = "getcartdetails";
    public static String GET_PAYMENT_METHODS = "getpaymentmethods";
    public static String CREATE_ORDER = "createorder";
    public static String GET_CUSTOMER_ORDERS = "getcustomerorders";
    public static String GET_ORDER_DETAILS = "getorderdetails";
    /**
     * GET_CREATE_REORDER, DOWNLOAD_INVOICE and CREATE_RMA_SLIP map to routes whose names differ
     * from the constants, so match server logs by route value, not constant name.
     */
    public static String GET_CREATE_REORDER = "reorder";
    public static String DOWNLOAD_INVOICE = "downloadpdf";
    public static String DOWNLOAD_DOWNLOADABLE_PRODUCT = "downloadproduct";
    public static String SEND_ORDER_MESSAGE = "addordermessage";
    public static String CREATE_RMA_SLIP = "createreturn";
    public static String GET_RMA = "getreturns";
    public static String GET_RETURN_DETAILS = "getreturndetails";
    public static String GET_CREDIT_SLIPS = "getcreditslips";
    public static String GET_VOUCHERS = "getvouchers";
    public static String GET_NOTIFICATIONS = "getnotifications";
    public static String GET_CMS_PAGE = "getcmspage";
    public static String CONTACT_US = "contactus";
}
