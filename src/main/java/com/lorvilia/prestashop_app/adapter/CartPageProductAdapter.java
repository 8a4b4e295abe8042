/*
 * Shows cart products and their customizations, and sends quantity edits to the hosting
 * CartActivity, so the context passed in must be a CartActivity. Each product row gets one
 * quantity watcher that calls updateCartQuantity with the product and a null customization. Each
 * customization row gets its own watcher that calls it with a null product and that
 * CustomizedValues. The customization panel starts collapsed, and a button toggles it with up and
 * down arrow icons. Texts are listed as plain TextViews, and Glide loads pictures into 200 by 200
 * pixel ImageViews.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.databinding.CartProductBinding;
import com.lorvilia.prestashop_app.model.CustomizedValues;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class CartPageProductAdapter extends RecyclerView.Adapter<CartPageProductAdapter.CartPageProductAdapterViewHolder> {
    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor's argument, which is held by
     * reference.
     */
    private List<Product> list = new ArrayList<>();

    public CartPageProductAdapter(Context mContext, List<Product> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public CartPageProductAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CartProductBinding binding = CartProductBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new CartPageProductAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CartPageProductAdapterViewHolder holder, int position) {
        holder.binding.setProduct(list.get(position));
        // The watcher from this holder's previous bind is removed first; otherwise watchers would
        // stack up and one edit would send several updates.
        if (holder.quantityWatcher != null) {
            holder.binding.quantity.removeTextChangedListener(holder.quantityWatcher);
        }
        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, such as while the field is cleared to type a new number, sends
                // nothing; only a non-blank value is parsed and sent.
                if (s.length() != 0) {
                    String value = holder.binding.quantity.getText().toString().trim();
                    if (!value.equals("")) {
                        int quantity = Integer.valueOf(value);

                        // The update that follows looks up the product by the holder's current
                        // adapter position at edit time, not by the position from this bind.
                        MyProgressDialog.getProgressDialog(mContext);
                        ((CartActivity) mContext).updateCartQuantity(quantity, list.get(holder.getAdapterPosition()), null);
                    }
                }
            }
        };
        holder.binding.quantity.addTextChangedListener(holder.quantityWatcher);
        // Clearing and collapsing on every bind keeps a recycled row from showing another
        // product's customizations or an expanded panel.
        holder.binding.customizationsView.removeAllViews();
        holder.binding.customizationsView.setVisibility(View.GONE);
        holder.binding.CustomizationsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        // The toggle listener is set only when the product has at least one customization.
        if (list.get(position).getCustomizedValuesList().size() > 0) {
            holder.binding.CustomizationsButton.setOnClickListener(v -> {
                if (holder.binding.customizationsView.getVisibility() == View.GONE) {
                    holder.binding.customizationsView.setVisibility(View.VISIBLE);
                    holder.binding.CustomizationsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_up_float, 0);
                } else {
                    holder.binding.customizationsView.setVisibility(View.GONE);
                    holder.binding.CustomizationsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
                }
            });
            for (int m = 0; m < list.get(position).getCustomizedValuesList().size(); m++) {
                final CustomizedValues customizedValues = list.get(position).getCustomizedValuesList().get(m);
                // Inflated with attachToParent false and added at the end of the loop, after its
                // texts and pictures are filled in.
                View view = LayoutInflater.from(mContext).inflate(R.layout.cart_customization, holder.binding.customizationsView, false);
                // The delete button and the quantity field each carry this CustomizedValues as
                // their tag.
                view.findViewById(R.id.deleteCustomizationBtn).setTag(customizedValues);
                final EditText customize_quantity_edittext = view.findViewById(R.id.customize_quantity_edittext);
                customize_quantity_edittext.setTag(customizedValues);
                // The quantity is set before the watcher is added, so filling the field here does
                // not send an update.
                customize_quantity_edittext.setText(customizedValues.getQuantity());
                customize_quantity_edittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() != 0) {
                            String value = customize_quantity_edittext.getText().toString().trim();
                            if (!value.equals("")) {
                                int quantity = Integer.valueOf(value);

                                MyProgressDialog.getProgressDialog(mContext);
                                // The customization is read back from the field's tag and passed
                                // with a null product, so updateCartQuantity receives the
                                // customization instead of a product.
                                CustomizedValues tag = (CustomizedValues) customize_quantity_edittext.getTag();
                                ((CartActivity) mContext).updateCartQuantity(quantity, null, tag);
                            }
                        }
                    }
                });

                LinearLayout PicturesAttached = view.findViewById(R.id.pictures_attached);
                LinearLayout TextAttached = view.findViewById(R.id.textAttached);
                for (int p = 0; p < customizedValues.getTexts().size(); p++) {
                    TextView nameTextView = new TextView(mContext);
                    nameTextView.setText(customizedValues.getTexts().get(p));
                    TextAttached.addView(nameTextView);
                }

                for (int p = 0; p < customizedValues.getPictures().size(); p++) {
                    ImageView productImageForCustomization = new ImageView(mContext);
                    // Size and padding are raw pixel values, not dp.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, 200);
                    productImageForCustomization.setLayoutParams(params);
                    productImageForCustomization.setPadding(5, 5, 5, 5);
                    Glide.with(mContext).load(customizedValues.getPictures().get(p)).into(productImageForCustomization);
                    PicturesAttached.addView(productImageForCustomization);
                }
                holder.binding.customizationsView.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CartPageProductAdapterViewHolder extends RecyclerView.ViewHolder {
        CartProductBinding binding;
        TextWatcher quantityWatcher;
        CartPageProductAdapterViewHolder(CartProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
