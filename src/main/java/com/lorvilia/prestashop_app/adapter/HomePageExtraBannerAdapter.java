/*
 * Shows banner slides as images, and a tap on one opens a destination chosen by the slide's type.
 * A "product" slide starts the product activity class supplied by the application object, passing
 * the link as the product id together with the page name. A "category" slide builds a Category
 * from the link and the name and opens the sub-category page through IntentHelper. A "custom_url"
 * or "custom_link" slide opens the link as a URI with ACTION_VIEW. A slide with a null or empty
 * link, or any other non-null type, does nothing on tap, while a null type makes the switch throw.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.Slide;
import com.lorvilia.prestashop_app.model.view_holder.HomePageExtraBannerAdapterViewHolder;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;
import com.lorvilia.prestashopbasemodule.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class HomePageExtraBannerAdapter extends RecyclerView.Adapter<HomePageExtraBannerAdapterViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor argument, which is kept by reference, so the empty initial list
     * is never used.
     */
    private List<Slide> banners = new ArrayList<>();

    public HomePageExtraBannerAdapter(Context mContext, List<Slide> banners) {
        this.banners = banners;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public HomePageExtraBannerAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_extra_banner, parent, false);
        return new HomePageExtraBannerAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageExtraBannerAdapterViewHolder holder, int position) {
        // The listener looks the slide up through holder.getAdapterPosition() at click time, not
        // through the bound position, so it follows the row if items move after binding. For a
        // holder no longer in the adapter, getAdapterPosition returns NO_POSITION (-1), and
        // banners.get would then throw.
        holder.iv.setOnClickListener(view -> {
            switch (banners.get(holder.getAdapterPosition()).getType()) {
                case "product":
                    // Every branch checks the link for both null and empty first, so a slide with
                    // no link never starts an activity.
                    if (banners.get(holder.getAdapterPosition()).getLink() != null &&
                            !banners.get(holder.getAdapterPosition()).getLink().equals("")) {
                        // The product activity class comes from the application object, so the
                        // application context must be a LansalorApplication.
                        Intent intent = new Intent(mContext, ((LansalorApplication) mContext.getApplicationContext()).getProductActivity());
                        intent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, banners.get(holder.getAdapterPosition()).getLink());
                        intent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, banners.get(holder.getAdapterPosition()).getPage_name());
                        mContext.startActivity(intent);
                    }
                    break;
                case "category":
                    if (banners.get(holder.getAdapterPosition()).getLink() != null &&
                            !banners.get(holder.getAdapterPosition()).getLink().equals("")) {
                        Category category = new Category();
                        // Only the code and the name are set on this Category, so the sub-category
                        // page gets nothing else from the banner.
                        category.setCatCode(banners.get(holder.getAdapterPosition()).getLink());
                        category.setCatName(banners.get(holder.getAdapterPosition()).getPage_name());
                        mContext.startActivity(IntentHelper.subCategoryPage(mContext, category));
                    }
                    break;
                case "custom_url":
                case "custom_link":
                    if (banners.get(holder.getAdapterPosition()).getLink() != null &&
                            !banners.get(holder.getAdapterPosition()).getLink().equals("")) {
                        // ACTION_VIEW lets the system choose an app for the parsed URI, for
                        // example a browser for an http link. If no app can handle it,
                        // startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banners.get(holder.getAdapterPosition()).getLink()));
                        mContext.startActivity(intent);
                    }
                    break;
            }
        });
        // Runs on every bind, so a recycled holder's image is replaced with the new slide's URL.
        // The generic banner size and the placeholder drawable are passed through to
        // CustomBindingAttributes.
        CustomBindingAttributes.setImageUrl(holder.iv,
                banners.get(position).getImage_url(),
                ImageHelper.ImageType.BANNER_SIZE_GENERIC,
                ContextCompat.getDrawable(mContext, R.drawable.placeholder));
    }
}
