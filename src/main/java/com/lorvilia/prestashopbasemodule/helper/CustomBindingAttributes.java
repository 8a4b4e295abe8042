package com.lorvilia.prestashopbasemodule.helper;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.prestashopbasemodule.R;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data-binding adapters that map layout attributes onto views: images load through Glide and can
 * be resized with ImageHelper, layout sizes are set from ints or image types, HTML goes into a
 * WebView, and colour strings become backgrounds, text and stroke colours. A spinner is filled
 * from an ordered map and stores the chosen entry's value in its tag. Empty-state text and icons
 * are picked by EmptyLayoutType, and a view gets a tooltip that its clicks toggle. Colour strings
 * go through Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
 */
public final class CustomBindingAttributes {

    @BindingAdapter(value = {"imageUrl", "imageType", "placeholder"}, requireAll = false)
    public static void setImageUrl(final ImageView imageView, String imageUrl, ImageHelper.ImageType imageType, final Drawable placeholder) {
        // With no URL, the placeholder attribute is shown if set, else the default placeholder;
        // with a URL, Glide shows the default placeholder while loading and on error, and the
        // placeholder attribute is not used.
        if (imageUrl == null || imageUrl.isEmpty()) {
            if (placeholder == null) {
                imageView.setImageResource(R.drawable.placeholder);
            } else {
                imageView.setImageDrawable(placeholder);
            }
        } else {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imageView);
        }
        // Resizing runs whether or not an image was loaded, and replaces both width and height in
        // the view's layout params with ImageHelper's values.
        if (imageType != null) {
            ImageHelper.load(imageView, imageType);
        }
    }

    @Deprecated
    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    @Deprecated
    @BindingAdapter("layout_width")
    public static void setLayoutCustomWidth(View view, ImageHelper.ImageType type) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ImageHelper.getWidth(view, type);
        view.setLayoutParams(layoutParams);
    }

    @Deprecated
    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Deprecated
    @BindingAdapter("layout_height")
    public static void setLayoutCustomHeight(View view, ImageHelper.ImageType type) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ImageHelper.getHeight(view, type);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:loadUrl")
    public static void loadUrl(WebView wv, String text) {
        // The text is treated as an HTML string, not a URL, and is loaded with an empty base URL.
        wv.loadDataWithBaseURL("", text, "text/html", "utf-8", null);
        wv.setBackgroundColor(wv.getContext().getResources().getColor(R.color.webview_background));
    }

    @BindingAdapter("background")
    public static void setBackground(View view, String color) {
        Log.d("TAG", "setBackground: " + color);
        // Null or empty means a white background; any other value must parse as a colour.
        if (color == null || color.equals("")) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor(color));
            if (view instanceof TextView) {
                // A swatch built from the background colour (population 100) supplies a title text
                // colour meant to read on that background; padding becomes 10 pixels on every
                // side.
                Palette.Swatch toolbarTextAndIcon = new Palette.Swatch(Color.parseColor(color), 100);
                ((TextView) view).setTextColor(toolbarTextAndIcon.getTitleTextColor());
                view.setPadding(10,10,10,10);
            }

        }
    }


    @BindingAdapter(value = {"arr", "cur", "flag"}, requireAll = false)
    public static void setData(final Spinner spin, final LinkedHashMap<String, String> map, String cur, boolean flag) {
        if (map != null) {
            // Slot 0 holds the "select item" prompt, so map keys shift up by one: with
            // {"India"->"IN", "France"->"FR"} and cur "FR", arr is [prompt, "India", "France"] and
            // pos is 2.
            String[] arr = new String[map.size() + 1];
            int i = 1;
            String sel = spin.getContext().getResources().getString(R.string.select_item);
            arr[0] = sel;
            int pos = 0;
            for (Map.Entry<String, String> m : map.entrySet()) {

                // The loop never breaks, so when several values equal cur the last one wins; if
                // none matches, pos stays 0 and the prompt is selected.
                if ((cur != null) && (m.getValue().equals(cur))) {
                    pos = i;
                }
                arr[i++] = m.getKey();
            }
            ArrayAdapter<String> sp = new ArrayAdapter<>(spin.getContext(), android.R.layout.simple_spinner_item, arr);
            sp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spin.setAdapter(sp);
            // A listener is set only when flag is false; with flag true, choices are not written
            // to the tag.
            if(!flag){
                spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Picking the prompt at index 0 returns early and leaves the tag as it
                        // was.
                        if (i == 0)
                            return;
                        String selected = (String) adapterView.getSelectedItem();
                        // The tag receives the map's value for the shown key, so readers of the
                        // tag get values, not display names.
                        adapterView.setTag(map.get(selected));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
            spin.setSelection(pos);
        }
    }


    @BindingAdapter("entries")
    public static <T> void setEntries(LinearLayout viewGroup, List<String> entries) {
        // Existing children are removed first, so rebinding replaces the list instead of adding to
        // it, and a null list leaves the layout empty.
        viewGroup.removeAllViews();
        if (entries != null) {
            for (String entry : entries) {
                TextView t = new TextView(viewGroup.getContext());
                t.setText(entry);
                t.setPadding(0, 0, 0, 8);
                viewGroup.addView(t);
            }
        }
    }

    @BindingAdapter("android:emptyEntries")
    public static void setEmptyTextSubHeading(TextView textview, AppCredentials.EmptyLayoutType pageType) {
        // CATEGORY has no case here or in the two adapters below, so the view keeps its current
        // content; a null pageType throws NullPointerException at the switch.
        switch (pageType) {
            case CART:
                textview.setText(textview.getContext().getString(R.string.add_products_to_your_cart_first));
                break;
            case ORDER:
                textview.setText(textview.getContext().getString(R.string.shop_first_to_see_your_orders_here));
                break;
            case NOTIFICATION:
                textview.setText(textview.getContext().getString(R.string.no_recent_notifications));
                break;
            case CATALOG:
                textview.setText(textview.getContext().getString(R.string.no_products_available_yet));
                break;
            case WISHLIST:
                textview.setText(textview.getContext().getString(R.string.you_do_not_have_any_wishlist_yet));
                break;
            case VOUCHERS:
                textview.setText(textview.getContext().getString(R.string.no_vouchers_available));
                break;
        }
    }

    @BindingAdapter("android:emptyEntries")
    public static void setEmptyTextHeading(TextView textview, AppCredentials.EmptyLayoutType pageType) {
        switch (pageType) {
            case CATALOG:
                textview.setText(textview.getContext().getString(R.string.no_products));
                break;
            case ORDER:
                textview.setText(textview.getContext().getString(R.string.no_order_placed));
                break;
            case CART:
                textview.setText(textview.getContext().getString(R.string.your_bag_is_empty));
                break;
            case WISHLIST:
                textview.setText(textview.getContext().getString(R.string.empty_wishlist));
                break;
            case NOTIFICATION:
                textview.setText(textview.getContext().getString(R.string.no_notification));
                break;
            case VOUCHERS:
                textview.setText(textview.getContext().getString(R.string.no_voucher));
                break;
        }
    }

    @BindingAdapter("android:emptyIcon")
    public static void setEmptyIcon(ImageView imageview, AppCredentials.EmptyLayoutType pageType) {
        switch (pageType) {
            case CART:
                imageview.setImageResource(R.drawable.ic_vector_empty_cart);
                break;
            case ORDER:
                imageview.setImageResource(R.drawable.ic_vector_empty_order);
                break;
            case NOTIFICATION:
                imageview.setImageResource(R.drawable.ic_vector_empty_notification);
                break;
            case CATALOG:
                imageview.setImageResource(R.drawable.ic_vector_empty_product);
                break;
            case WISHLIST:
                imageview.setImageResource(R.drawable.ic_vector_empty_wishlist);
                break;
            case VOUCHERS:
                imageview.setImageResource(R.drawable.ic_vector_empty_voucher);
                break;
        }
    }

    /**
     * Binding adapter to toggle password visibility status
     *
     * @param textInputLayout reference
     * @param passwordToggle  boolean
     */
    @BindingAdapter("passwordToggle")
    public static void setPasswordToggle(TextInputLayout textInputLayout, boolean passwordToggle) {
        textInputLayout.setPasswordVisibilityToggleEnabled(passwordToggle);
    }



    @BindingAdapter("strokeColor")
    public static void strokeColor(final com.google.android.material.button.MaterialButton button, String color_code){
        // Text and stroke share one colour; null gives black for both.
        if(color_code != null){
            int color = Color.parseColor(color_code);
            button.setTextColor(color);
            button.setStrokeColor(ColorStateList.valueOf(color));

        }
        else {
            button.setTextColor(Color.BLACK);
            button.setStrokeColor(ColorStateList.valueOf(Color.BLACK));

        }
    }





    @BindingAdapter("backgroundTint")
    public static void backgroundTint(final com.google.android.material.button.MaterialButton button, int  color){
        // The int is taken as a colour and becomes the button's tint for every state.
        button.setBackgroundTintList(ColorStateList.valueOf(color));}



    @BindingAdapter("showtooltip")
    public static void showToolTip(View view, String str){
        // One-element arrays let the click lambda change values it captures, since captured locals
        // must be effectively final.
        final ViewTooltip.TooltipView[] tv = {null};
       final boolean[] isVisible = {false};
        view.setOnClickListener(v -> {

        // A new tooltip builder is made on every click, but only one that is shown is kept in
        // tv[0].
        ViewTooltip tooltip = ViewTooltip.on(view)
                .autoHide(true, 3500)
                .clickToHide(true)
                .corner(30)
                .onHide(new ViewTooltip.ListenerHide() {
                    @Override
                    public void onHide(View view) {
                        // Auto-hide after 3.5 seconds or a click on the tooltip clears the flag,
                        // so the next click shows the tooltip again rather than hiding it.
                        isVisible[0] = false;
                    }
                })
                .position(ViewTooltip.Position.BOTTOM)
                .text(str);

            if (isVisible[0]) {
                isVisible[0] = false;

                // Hiding removes the tooltip that was shown when there is one; otherwise it closes
                // the builder made on this click.
                if (tv[0] != null) {
                    tv[0].removeNow();
                } else {
                    tooltip.close();
                }

            } else {
                isVisible[0] = true;

              tv[0] =  tooltip.show();

            }
        });
    }

}
