/*
 * Shows the product image URLs from the intent as swipeable full-screen pages, starting at the
 * page index passed in BUNDLE_POSITION. ImagePagerAdapter inflates one pager_item per page the
 * pager asks for, loads that page's URL into its image view and removes the view when the pager
 * discards it.
 */
package com.lorvilia.prestashop_app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;

import java.util.ArrayList;

/**
 * Full-screen pages of the product images, opened at the tapped one.
 */
public class ViewImageFullScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image_full_screen);
        ArrayList<String> images = getIntent().getStringArrayListExtra(BundleConstants.BUNDLE_PRODUCT_IMAGE);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // A missing list gives an empty pager instead of an adapter holding null.
        viewPager.setAdapter(new ImagePagerAdapter(images != null ? images : new ArrayList<>()));
        viewPager.setCurrentItem(getIntent().getIntExtra(BundleConstants.BUNDLE_POSITION, 0));
    }

    /**
     * Each page's key object is its own inflated view, which is why isViewFromObject compares
     * identity and destroyItem casts the object back to a View.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private final ArrayList<String> images;

        ImagePagerAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated unattached and added by hand, since a PagerAdapter must put the page into
            // the container itself before returning it.
            View layout = LayoutInflater.from(ViewImageFullScreenActivity.this).inflate(R.layout.pager_item, container, false);
            CustomBindingAttributes.setImageUrl(layout.findViewById(R.id.image), images.get(position), null, null);
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
