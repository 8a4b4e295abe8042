/*
 * Routes a tap on a home-page slide to a screen chosen by the slide's type string. Product slides
 * open the product activity class supplied by the application object, category slides build a
 * Category from the link and page name for the subcategory page, and custom link types open the
 * link through an ACTION_VIEW intent.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.Slide;

import java.net.MalformedURLException;
import java.net.URL;

public class HomePageSliderImagePagerHandler {
    private Context mContext;

    public HomePageSliderImagePagerHandler(Context mContext) {
        this.mContext = mContext;
    }

    public void onClickBanner(Slide slide) {
        // Types other than the four listed fall through and nothing happens.
        switch (slide.getType()) {
            case "product":
                // The application context must be a LansalorApplication, since it supplies the
                // product activity class.
                Intent productIntent = new Intent(mContext, ((LansalorApplication) mContext.getApplicationContext()).getProductActivity());
                // For product slides the link field carries the product id; for category slides it
                // carries the category code.
                productIntent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, slide.getLink());
                productIntent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, slide.getPage_name());
                mContext.startActivity(productIntent);
                break;
            case "category":
                Category category = new Category();
                category.setCatCode(slide.getLink());
                category.setCatName(slide.getPage_name());
                mContext.startActivity(IntentHelper.subCategoryPage(mContext, category));
                break;
            case "custom_url":
            case "custom_link":
                try {
                    // only opens the link when it is a well-formed URL
                    new URL(slide.getLink());
                    // The URL object is only a check: a link with no protocol, such as
                    // "shop/page", throws before this intent is built.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(slide.getLink()));
                    mContext.startActivity(intent);
                } catch (MalformedURLException e) {
                    // A malformed link is logged and no screen opens.
                    e.printStackTrace();
                }
        }
    }
}
