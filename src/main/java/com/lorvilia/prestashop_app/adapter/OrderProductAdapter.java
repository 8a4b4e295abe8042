/*
 * Builds the product rows of an order. Each row gets the shared OrderDetailsHandler and its
 * Product. It also gets a border that marks selection, and a collapsible customizations section.
 * On every bind the section is reset to closed and emptied, then filled with one read-only
 * customization view per CustomizedValues entry. Each such view lists its texts and pictures, and
 * Glide loads the pictures.
 */
package com.lorvilia.prestashop_app.adapter;

import android.annotation.SuppressLint;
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
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.OrderProductBinding;
import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;
import com.lorvilia.prestashop_app.model.CustomizedValues;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.view_holder.OrderProductAdapterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapterViewHolder> {

    /**
     * Replaced by the constructor argument, so the empty list only stands until construction.
     */
    private List<Product> productsList = new ArrayList<>();
    Context mContext;
    private OrderDetailsHandler handler;
    public OrderProductAdapter(Context mContext, List<Product> productsList, OrderDetailsHandler handler) {
        this.mContext = mContext;
        this.productsList = productsList;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        return productsList.size();
    }

    @Override
    public OrderProductAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater li = LayoutInflater.from(viewGroup.getContext());
        OrderProductBinding bind = OrderProductBinding.inflate(li, viewGroup, false);
        return new OrderProductAdapterViewHolder(bind);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrderProductAdapterViewHolder holder, final int i) {
        // The same handler instance is shared by every row, so any state it holds is common to the
        // whole list.
        holder.bind.setHandler(handler);
        final Product product = productsList.get(i);
        holder.bind.setProd(productsList.get(i));

        // The border is chosen on every bind, so a recycled row never keeps the previous product's
        // selected look.
        holder.itemView.setBackgroundResource(product.isSelected() ? R.drawable.rect_stroke_accent : R.drawable.rect_stroke_grey);

        // The open or closed state lives only in the view's visibility, so each bind starts the
        // section closed.
        holder.bind.customizationsView.setVisibility(View.GONE);
        // The down arrow matches the closed state set just above, and the click listener flips the
        // arrow along with the section.
        holder.bind.CustomizationsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        // A new listener replaces the previous one on each bind. It captures this holder and only
        // toggles visibility, so it needs no position.
        holder.bind.CustomizationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.bind.customizationsView.getVisibility() == View.GONE) {
                    holder.bind.customizationsView.setVisibility(View.VISIBLE);
                    holder.bind.CustomizationsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_up_float , 0);
                } else {
                    holder.bind.customizationsView.setVisibility(View.GONE);
                    holder.bind.CustomizationsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
                }
            }
        });

        // clear views left over from a previous bind of this holder
        holder.bind.customizationsView.removeAllViews();
        // With an empty list no views are added, and the section stays empty after the clear
        // above.
        if (productsList.get(i).getCustomizedValuesList().size() > 0) {
            for (int i1 = 0; i1 < productsList.get(i).getCustomizedValuesList().size(); i1++) {
                final CustomizedValues customizedValues = productsList.get(i).getCustomizedValuesList().get(i1);
                final View view = LayoutInflater.from(mContext).inflate(R.layout.cart_customization, holder.bind.customizationsView, false);
                // Hiding the delete button and disabling the quantity field makes each shown
                // customization view-only.
                view.findViewById(R.id.deleteCustomizationBtn).setVisibility(View.GONE);
                view.findViewById(R.id.customize_quantity_edittext).setEnabled(false);
                ((EditText) view.findViewById(R.id.customize_quantity_edittext)).setText(customizedValues.getQuantity());
                // Texts and pictures go into separate containers inside the inflated view, in list
                // order.
                final LinearLayout imgLay = (LinearLayout) view.findViewById(R.id.pictures_attached);
                final LinearLayout textLay = (LinearLayout) view.findViewById(R.id.textAttached);
                for (int i2 = 0; i2 < customizedValues.getTexts().size(); i2++) {
                    TextView textView = new TextView(mContext);
                    textView.setText(customizedValues.getTexts().get(i2));
                    textLay.addView(textView);
                }
                for (int i2 = 0; i2 < customizedValues.getPictures().size(); i2++) {
                    ImageView imageView = new ImageView(mContext);
                    // LayoutParams takes pixels here, so each thumbnail is 200 by 200 pixels
                    // regardless of screen density.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(200, 200));
                    imageView.setPadding(5, 5, 5, 5);
                    // Glide loads each picture asynchronously into its ImageView after the view
                    // has been added.
                    Glide.with(mContext).load((customizedValues.getPictures().get(i2))).into(imageView);
                    imgLay.addView(imageView);
                }
                // The view is attached only after it is fully filled, once for each customization.
                holder.bind.customizationsView.addView(view);
            }
        }
    }
}
