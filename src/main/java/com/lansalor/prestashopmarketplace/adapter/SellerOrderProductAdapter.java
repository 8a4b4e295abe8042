/*
 * Displays the products of a seller order, binding each row to its Product and a
 * SellerOrderDetailsActivityhandler, with a background that marks selected products. Every row
 * carries a collapsible panel that is rebuilt on each bind from the product's customized values.
 * Each entry gets one cart_customization view that shows its quantity read-only, its texts as
 * TextViews and its pictures loaded by Glide into ImageViews. A button in the row toggles that
 * panel and swaps its arrow icon.
 */
package com.lansalor.prestashopmarketplace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.databinding.ItemSellerOrderProductBinding;
import com.lansalor.prestashopmarketplace.handler.SellerOrderDetailsActivityhandler;
import com.lorvilia.prestashop_app.model.CustomizedValues;
import com.lorvilia.prestashop_app.model.Product;

import java.util.ArrayList;
import java.util.List;

public class SellerOrderProductAdapter extends RecyclerView.Adapter<SellerOrderProductAdapter.Holder>{

    private Context mContext;
    /**
     * The empty ArrayList is replaced by the constructor's list, so getItemCount reads whatever
     * list the caller passed.
     */
    private List<Product> productsList = new ArrayList<>();

    public SellerOrderProductAdapter(Context mContext, List<Product> productsList) {
        this.mContext = mContext;
        this.productsList = productsList;
    }

    @Override
    public int getItemCount() {
        return productsList.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSellerOrderProductBinding binding = ItemSellerOrderProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.bind.setHandler(new SellerOrderDetailsActivityhandler(mContext));
        Product product = productsList.get(position);
        holder.bind.setProd(productsList.get(position));
        // This is set on every bind so a recycled row never keeps the previous product's selection
        // highlight.
        holder.itemView.setBackgroundResource(product.isSelected() ? R.drawable.rect_stroke_accent : R.drawable.rect_stroke_grey);
        // The listener is replaced on each bind and only touches this holder's own views, so it
        // needs no position.
        holder.bind.CustomizationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE switches to VISIBLE with an up arrow; any other state, including INVISIBLE,
                // collapses to GONE with a down arrow.
                if (holder.bind.customizationsView.getVisibility() == View.GONE) {
                    holder.bind.customizationsView.setVisibility(View.VISIBLE);
                    holder.bind.CustomizationsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_up_float, 0);
                } else {
                    holder.bind.customizationsView.setVisibility(View.GONE);
                    holder.bind.CustomizationsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
                }
            }
        });
        // Clearing first is needed because the holder may be recycled; without it, customization
        // views from earlier products would pile up in the panel.
        holder.bind.customizationsView.removeAllViews();
        if (productsList.get(position).getCustomizedValuesList().size() > 0) {
            for (int i = 0; i < productsList.get(position).getCustomizedValuesList().size(); i++) {
                CustomizedValues customizedValues = productsList.get(position).getCustomizedValuesList().get(i);
                View customView = LayoutInflater.from(mContext).inflate(R.layout.cart_customization,holder.bind.customizationsView,false);

                // The shared cart layout is made read-only here: the delete button is hidden and
                // the quantity field is disabled.
                customView.findViewById(R.id.deleteCustomizationBtn).setVisibility(View.GONE);
                customView.findViewById(R.id.customize_quantity_edittext).setEnabled(false);
                ((EditText)customView.findViewById(R.id.customize_quantity_edittext)).setText(customizedValues.getQuantity());
                LinearLayout picturesAttached = customView.findViewById(R.id.pictures_attached);
                LinearLayout textAttached = customView.findViewById(R.id.textAttached);

                // textAttached and picturesAttached belong to the freshly inflated customView, so
                // they start empty and need no clearing.
                for(int j = 0; j < customizedValues.getTexts().size();j++){
                    TextView temp = new TextView(mContext);
                    temp.setText(customizedValues.getTexts().get(j));
                    textAttached.addView(temp);
                }

                for (int k = 0; k < customizedValues.getPictures().size(); k++){
                    ImageView temp = new ImageView(mContext);
                    // LayoutParams and padding are in raw pixels, so each picture is 200 by 200 px
                    // with 5 px padding on every screen density.
                    temp.setLayoutParams(new LinearLayout.LayoutParams(200,200));
                    temp.setPadding(5,5,5,5);
                    Glide.with(mContext).load(customizedValues.getPictures().get(k)).into(temp);
                    picturesAttached.addView(temp);
                }
                holder.bind.customizationsView.addView(customView);
            }
        }
    }

    class Holder extends RecyclerView.ViewHolder{
        ItemSellerOrderProductBinding bind;

        Holder(ItemSellerOrderProductBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

}
