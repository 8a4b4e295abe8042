/*
 * Lists delivery carriers as radio-button rows and keeps track of one selected carrier. Each bind
 * rebuilds the row's details from the carrier's name and delay arrays, and records the row whose
 * model is already selected. Clicking another row's radio button unchecks the previous one and
 * moves the selected flag between the models. It also stores the new carrier id in the static
 * CheckoutDeliveryMethodFragment.selectedCarrierID, so the choice reaches that fragment through
 * shared static state.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.ItemCheckoutCarriersBinding;
import com.lorvilia.prestashop_app.fragment.CheckoutDeliveryMethodFragment;
import com.lorvilia.prestashop_app.model.Carrier;
import com.lorvilia.prestashop_app.model.view_holder.CarriersListAdapterViewHolder;

import java.util.List;

public class CarriersListAdapter extends RecyclerView.Adapter<CarriersListAdapterViewHolder> {
    private List<Carrier> carriersList;
    private Context mContext;
    /**
     * Position of the row currently selected, or -1 before any is known, which lets the first
     * click on any row go through.
     */
    private int lastCheckedPos = -1;
    /**
     * Radio button of the selected row, used to uncheck it when another row is picked; null until
     * a selected carrier is bound or a row is clicked.
     */
    private AppCompatRadioButton lastChecked;

    public CarriersListAdapter(Context mContext, List<Carrier> carriersList) {
        this.mContext = mContext;
        this.carriersList = carriersList;
    }

    @NonNull
    @Override
    public CarriersListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckoutCarriersBinding binding = ItemCheckoutCarriersBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new CarriersListAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CarriersListAdapterViewHolder holder, final int position) {
        holder.mBinding.setCarrier(carriersList.get(position));
        // The click listener reads the row's position back from this tag.
        holder.mBinding.radioButton.setTag(position);
        // Holders are recycled, so the detail views of the previously bound carrier are cleared
        // before new ones are added.
        holder.mBinding.shippingDetails.removeAllViews();
        // getName() and getDelay() are read as parallel arrays, so delay needs at least as many
        // entries as name; one vertical block, with the name above the delay, is added per entry.
        for (int n = 0; n < carriersList.get(position).getName().length; n++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            TextView carrierNameTextView = new TextView(mContext);
            carrierNameTextView.setTextColor(mContext.getResources().getColor(R.color.accent_color));
            LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            carrierNameTextView.setLayoutParams(params11);
            carrierNameTextView.setText(carriersList.get(position).getName()[n]);

            TextView carrierDelayTextView = new TextView(mContext);
            carrierDelayTextView.setTextColor(mContext.getResources().getColor(R.color.accent_color));
            LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            carrierDelayTextView.setLayoutParams(params12);
            carrierDelayTextView.setText(carriersList.get(position).getDelay()[n]);

            linearLayout.addView(carrierNameTextView);
            linearLayout.addView(carrierDelayTextView);
            holder.mBinding.shippingDetails.addView(linearLayout);

            // Dividers go only between blocks: three names give three blocks and two 1-pixel
            // shadow lines.
            if (n < carriersList.get(position).getName().length - 1) {
                View view = new View(mContext);
                LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                view.setLayoutParams(params21);
                view.setBackgroundResource(R.color.shadow);
                holder.mBinding.shippingDetails.addView(view);
            }
        }

        // A carrier already marked selected becomes the current choice, so a later click on
        // another row can clear it.
        if (carriersList.get(position).isSelected()) {
            lastChecked = holder.mBinding.radioButton;
            lastCheckedPos = position;
        }

        holder.mBinding.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCompatRadioButton radioButton = (AppCompatRadioButton) v;
                int clickedPos = ((Integer) radioButton.getTag());
                // Clicking the row that is already selected does nothing, leaving the selected
                // flag and the stored id as they are.
                if (clickedPos == lastCheckedPos) {
                    return;
                }
                // Only a click that leaves the button checked moves the selection; the previous
                // model loses its flag before the new one gains it.
                if (radioButton.isChecked()) {
                    if (lastChecked != null) {
                        lastChecked.setChecked(false);
                        carriersList.get(lastCheckedPos).setSelected(false);
                    }
                    lastChecked = radioButton;
                    lastCheckedPos = clickedPos;
                    CheckoutDeliveryMethodFragment.selectedCarrierID = carriersList.get(lastCheckedPos).getId();
                    carriersList.get(lastCheckedPos).setSelected(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return carriersList.size();
    }
}
