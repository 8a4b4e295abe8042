/*
 * Computes pixel sizes for images from the device's screen width and applies them to an
 * ImageView's layout params. getWidth and getHeight both start from the screen width, not height,
 * and divide it by a factor picked by ImageType, with PRODUCT_GENERIC dividing by the grid_width
 * string resource parsed as a float. load calls both and sets the results together.
 */
package com.lorvilia.prestashopbasemodule.helper;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvilia.prestashopbasemodule.R;

public class ImageHelper {

    /**
     * Defining ImageType being used in the application
     */
    public enum ImageType {
        BANNER_SIZE_SMALL,
        BANNER_SIZE_GENERIC,
        /**
         * BANNER_SIZE_LARGE, PRODUCT_LARGE, the profile types and NONE have no case in either
         * method, so they get the full screen width for both sizes, as a null type does.
         */
        BANNER_SIZE_LARGE,
        PRODUCT_TINY,
        PRODUCT_SMALL,
        PRODUCT_GENERIC,
        PRODUCT_LARGE,
        PROFILE_PIC_SMALL,
        PROFILE_PIC_GENERIC,
        NONE
    }

    /**
     * Helper function to initialize the grid size for the view
     *
     * @param imageView and the image type
     */
    public static void load(ImageView imageView, ImageType imageType) {
        int width = getWidth(imageView, imageType);
        int height = getHeight(imageView, imageType);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }

    /***
     * get the width of the image
     * @param view and width
     * @return width
     */
    public static int getWidth(View view, ImageType width) {
        int mWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // grid_width is parsed on every call, even for types that do not use it; text that is not
        // a number throws NumberFormatException.
        float gridSize = Float.parseFloat(view.getContext().getString(R.string.grid_width));
        if (width != null) {
            switch (width) {
                case PRODUCT_TINY:
                    mWidth /= 4;
                    break;
                case PRODUCT_SMALL:
                    mWidth /= 2;
                    break;
                case PRODUCT_GENERIC:
                    // The compound division runs in float and is truncated back to int: with 1080
                    // pixels and a grid_width of "2.5", the width becomes 432.
                    mWidth /= gridSize;
                    break;
            }
        }
        return mWidth;
    }

    /***
     * get the height of the image
     * @param view and width
     * @return height
     */
    public static int getHeight(View view, ImageType height) {
        int mHeight = Resources.getSystem().getDisplayMetrics().widthPixels;
        float gridSize = Float.parseFloat(view.getContext().getString(R.string.grid_width));
        if (height != null) {
            switch (height) {
                case BANNER_SIZE_SMALL:
                    mHeight /= 4;
                    break;
                case BANNER_SIZE_GENERIC:
                    mHeight /= 2;
                    break;
                case PRODUCT_TINY:
                    mHeight /= 4;
                    break;
                case PRODUCT_SMALL:
                    // PRODUCT_SMALL is a third of the screen width here but half in getWidth, so
                    // on a 1080-pixel screen it is 540 wide by 360 high.
                    mHeight /= 3;
                    break;
                case PRODUCT_GENERIC:
                    mHeight /= gridSize;
                    break;
            }
        }
        return mHeight;
    }

}
