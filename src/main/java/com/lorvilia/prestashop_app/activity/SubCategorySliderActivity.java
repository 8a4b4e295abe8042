package com.lorvilia.prestashop_app.activity;

import com.lorvilia.prestashopbasemodule.activity.BaseActivity;

/**
 * The host type that SubCategorySliderFragment casts its activity to; nothing starts it.
 */
public class SubCategorySliderActivity extends BaseActivity {
}
