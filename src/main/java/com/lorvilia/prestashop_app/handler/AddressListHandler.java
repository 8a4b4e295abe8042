/*
 * Handles the actions on one address row. A plain tap returns the address id to the calling
 * activity, but only in selectable mode. The overflow menu either opens AddAddressFragment on the
 * address to update it, or posts a delete request and drops the row from the adapter when the
 * server reports success. Every action that uses activity methods casts the context to
 * UserDetailsActivity, so the handler must be built with that activity.
 */
package com.lorvilia.prestashop_app.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.adapter.AddressAdapterRecyclerView;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.fragment.AddAddressFragment;
import com.lorvilia.prestashop_app.model.Address;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.HashMap;

import org.w3c.dom.Document;

public class AddressListHandler {

    private Context mContext;
    private Address address;
    /**
     * True when the list was opened to pick an address: a tap returns a result and the delete
     * entry is hidden.
     */
    private boolean selectable;
    private AddressAdapterRecyclerView addressAdapterRecyclerView;



    public AddressListHandler(Context mContext, Address address, boolean selectable , AddressAdapterRecyclerView addressAdapterRecyclerView) {
        this.mContext = mContext;
        this.address = address;
        this.selectable = selectable;
        this.addressAdapterRecyclerView = addressAdapterRecyclerView;
    }

    public void onAddressSelection(){
        if(selectable){
            Intent intent = new Intent();
            // The caller gets the address id under "id" with RESULT_OK, and the activity then
            // finishes so control goes back to it.
            intent.putExtra("id",address.getAddress_id());
            ((UserDetailsActivity)mContext).setResult(Activity.RESULT_OK, intent);
            ((UserDetailsActivity)mContext).finish();
        }
    }

    public void onClickMenu(View v){

        PopupMenu popupMenu = new PopupMenu(mContext,v);
        popupMenu.inflate(R.menu.address_menu);

        if(selectable){
            // In selection mode only update is offered, so an address being picked cannot be
            // deleted from the list.
            popupMenu.getMenu().findItem(R.id.delete).setVisible(false);
        }
        
        
        
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                 switch (menuItem.getItemId()) {
                    case R.id.update: {
                        Bundle arguments = new Bundle();
                        // The address object goes to the fragment serialized under the "address"
                        // key.
                        arguments.putSerializable("address", address);
                        AddAddressFragment addAddFragment = new AddAddressFragment();
                        addAddFragment.setArguments(arguments);
                        // Replacing content_frame and adding to the back stack lets the back
                        // button return to the address list.
                        if (((UserDetailsActivity) mContext).getSupportFragmentManager() != null) {
                            ((UserDetailsActivity) mContext).getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.content_frame, addAddFragment, "string").addToBackStack("stack").commit();
                        }
                        return true;
                    }
                    case R.id.delete: {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id_address", address.getAddress_id());
                        // The request carries the address id together with the cart id stored in
                        // preferences.
                        params.put("id_cart", String.valueOf(PreferenceHelper.getCartID(mContext)));
                        new VolleyRequest(mContext, this.getClass().getName())
                                .setURL(API.DELETE_ADDRESS)
                                .setParams(params)
                                .setVolleyCallback(result -> {
                                    // The response is parsed as an XML document; if parsing yields
                                    // null, nothing happens and no message is shown.
                                    Document doc = ((UserDetailsActivity)mContext).getDocument(result);
                                    if (doc != null) {
                                        // Only a status of "1" removes the row from the adapter,
                                        // while the server's message is toasted in both cases.
                                        if (((UserDetailsActivity)mContext).getValueFromDocument(doc, "status").equals("1")) {
                                            addressAdapterRecyclerView.removeAddress(address);
                                        }
                                        Toast.makeText(mContext, ((UserDetailsActivity)mContext).getValueFromDocument(doc, "message"), Toast.LENGTH_LONG).show();
                                    }
                                }).callAPI();
                    }
                }
                return false;
            }
        });
        popupMenu.show();
    }
}
