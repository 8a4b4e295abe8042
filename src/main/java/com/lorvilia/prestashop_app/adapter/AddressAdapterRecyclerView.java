/*
 * Shows a list of Address models in a RecyclerView, one AddressItemBinding row per address. Each
 * bind gives the row its Address plus a fresh AddressListHandler built from the context, that
 * address, the boolean tag and this adapter. removeAddress shrinks the shown list in place.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.AddressItemBinding;
import com.lorvilia.prestashop_app.handler.AddressListHandler;
import com.lorvilia.prestashop_app.model.Address;

import java.util.List;

public class AddressAdapterRecyclerView extends RecyclerView.Adapter<AddressAdapterRecyclerView.HolderView> {
    private List<Address> addresses;
    private Context mContext;
    /**
     * Passed unchanged to every AddressListHandler; the adapter itself never reads it.
     */
    private boolean tag;

    public AddressAdapterRecyclerView(Context mContext, List<Address> addresses, boolean tagValue) {
        this.mContext = mContext;
        this.addresses = addresses;
        this.tag = tagValue;
    }

    @Override
    public void onBindViewHolder(@NonNull final HolderView holder, final int position) {
        holder.mBinding.setAddress(addresses.get(position));
        // A new handler is made on every bind, so a recycled row never keeps the handler of the
        // address it showed before.
        holder.mBinding.setHandler(new AddressListHandler(mContext, addresses.get(position), tag, this));
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Removes the first element equal to the given address from the list shared with the caller,
     * then redraws every row; if nothing matches, the list is unchanged but the refresh still
     * runs.
     */
    public void removeAddress(Address address) {
        addresses.remove(address);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddressItemBinding binding = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HolderView(binding);
    }

    class HolderView extends RecyclerView.ViewHolder {
        AddressItemBinding mBinding;

        HolderView(AddressItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
