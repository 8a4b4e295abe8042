/*
 * Builds the rows for choosing return quantities. Each row binds a Product and the shared
 * OrderDetailsHandler and attaches a TextWatcher to its quantity field. The watcher checks the
 * entry against the quantity still returnable and reports the result through handler.setValidated.
 * The current watcher is kept in the field's tag, so a recycled row can drop it before a new one
 * is added.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.RmaProductItemBinding;
import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.view_holder.RequestRMAAdapterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RequestRMAAdapter extends RecyclerView.Adapter<RequestRMAAdapterViewHolder> {

    private List<Product> productsList = new ArrayList<>();
    private Context mContext;
    private OrderDetailsHandler handler;

    public RequestRMAAdapter(Context mContext, List<Product> productsList,OrderDetailsHandler handler) {
        this.mContext = mContext;
        this.productsList = productsList;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        return productsList.size();
    }

    @NonNull
    @Override
    public RequestRMAAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final LayoutInflater li = LayoutInflater.from(parent.getContext());
        RmaProductItemBinding bind = RmaProductItemBinding.inflate(li, parent, false);
        return new RequestRMAAdapterViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull final RequestRMAAdapterViewHolder holder, int i) {
        holder.bind.setProd(productsList.get(i));
        holder.bind.setHandler(handler);
        // Without removing the old watcher, a recycled field would collect one watcher per bind,
        // and the old ones would validate against products from earlier positions.
        Object previousWatcher = holder.bind.returnQuntityText.getTag();
        if (previousWatcher instanceof TextWatcher) {
            holder.bind.returnQuntityText.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The position is read when the text changes rather than at bind time. The
                    // limit is ordered minus already returned, for example 5 minus 2 gives 3.
                    int maxQuantity = Integer.valueOf(productsList.get(holder.getAdapterPosition()).getQuantity()) - Integer.valueOf(productsList.get(holder.getAdapterPosition()).getReturnedQuantity());
                    // An entry is rejected when empty, zero or above the limit. With a limit of 3,
                    // "4" and "0" are rejected and "3" is accepted.
                    if (holder.bind.returnQuntityText.getText().toString().matches("") || Integer.valueOf(holder.bind.returnQuntityText.getText().toString()) == 0 || Integer.valueOf(holder.bind.returnQuntityText.getText().toString()) > maxQuantity) {
                        holder.bind.returnQuntityText.setError(mContext.getString(R.string.limit_for_return_quantity));
                        // Every row writes the same handler flag, so the flag reflects whichever
                        // row changed last.
                        handler.setValidated(false);
                    } else {
                        holder.bind.returnQuntityText.setError(null);
                        handler.setValidated(true);
                    }
                } catch (NumberFormatException nfe) {
                    // After a parse failure the quantity is treated as invalid.
                    nfe.printStackTrace();
                    // Reached for text that does not fit an int, such as "99999999999", or a
                    // quantity that does not parse.
                    holder.bind.returnQuntityText.setError(mContext.getString(R.string.limit_for_return_quantity));
                    handler.setValidated(false);
                }
            }
        };
        holder.bind.returnQuntityText.addTextChangedListener(watcher);
        // The tag is what lets the next bind of this holder find and remove the watcher.
        holder.bind.returnQuntityText.setTag(watcher);
    }

}
