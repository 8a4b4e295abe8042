/*
 * Collects the keys screens use to put and read extras, so sender and receiver agree on one string
 * per value. Some values differ from their constant names, which matters when an extra is read by
 * literal.
 */
package com.lorvilia.prestashop_app.constants;

/**
 * Intent and Bundle extra keys. Where a screen also reads or writes the key as a literal
 * ("option", "calling_activity", "shop_name"), the constant has that same value.
 */
public class BundleConstants {
    public static final String BUNDLE_ACCOUNT_OPTION = "option";
    public static final String BUNDLE_CALLING_ACTIVITY = "calling_activity";
    public static final String BUNDLE_SHOP_NAME = "shop_name";
    public static final String BUNDLE_HOME_PAGE_DATA = "home_page_data";
    public static final String BUNDLE_DATA = "bundle_data";
    public static final String BUNDLE_ID_PRODUCT = "id_product";
    public static final String BUNDLE_PRODUCT_NAME = "product_name";
    /**
     * ViewImageFullScreenActivity reads this as a string ArrayList of image URLs.
     */
    public static final String BUNDLE_PRODUCT_IMAGE = "product_image";
    /**
     * Holds the start page index there, read with a default of 0; the key string says
     * image_position, not position.
     */
    public static final String BUNDLE_POSITION = "image_position";
    public static final String BUNDLE_KEY_AR_MODEL_URL = "ar_model_url";
    public static final String BUNDLE_ID_CATEGORY = "id_category";
    public static final String BUNDLE_CATEGORY_NAME = "category_name";
    public static final String BUNDLE_ID_BLOCK = "id_block";
    public static final String BUNDLE_BLOCK_NAME = "block_name";
    /**
     * Carries one of the AppConstants block kinds, telling the receiver how to read the id under
     * BUNDLE_ID_BLOCK.
     */
    public static final String BUNDLE_BLOCK_TYPE = "block_type";
    /**
     * Value is order_id, the reverse of the constant's word order.
     */
    public static final String BUNDLE_ID_ORDER = "order_id";
    public static final String BUNDLE_ID_ADDRESS_DELIVERY = "id_address_delivery";
    public static final String BUNDLE_IS_SELECTABLE = "is_selectable";
    public static final String BUNDLE_FILE_UPLOAD_URL = "file_upload_url";
    public static final String BUNDLE_ID_SELLER = "id_seller";
    public static final String BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION = "seller_add_product_page_position";
    public static final String BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL = "seller_add_product_schema_model";
    public static final String BUNDLE_SELLER_ADD_PRODUCT_PRODUCT_ID = "seller_add_product_product_id";
    public static final String CAMERA_SEARCH_HELPER = "camera_search_helper";
}
