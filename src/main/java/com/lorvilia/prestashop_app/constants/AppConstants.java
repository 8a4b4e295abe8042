package com.lorvilia.prestashop_app.constants;

/**
 * Kinds of product block, passed with "view all" so the catalog knows which block id it got.
 */
public class AppConstants {
    /* module product sliders (and recently viewed); their id is the link_rewrite */
    public static final String DEFAULT_PRODUCT_BLOCK = "default_product_block";
    /* extra product blocks; their id is id_product_block */
    public static final String EXTRA_PRODUCT_BLOCK = "extra_product_block";
}
