/*
 * Fetches the admin's chat list as JSON with a Volley GET, sorts the customers newest first and
 * shows them in a RecyclerView through ChatListAdapter. connect runs from onCreate and again from
 * every onResume, and each reply builds a new adapter. The progress bar is shared state: onResume
 * shows it, and both the success and the error handler hide it.
 */
package com.lansalor.prestashopmarketplace.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.adapter.ChatListAdapter;
import com.lansalor.prestashopmarketplace.model.chat.ChatListResponse;
import com.lansalor.prestashopmarketplace.model.chat.CustomerListObject;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

import java.util.Collections;
import java.util.List;

public class AdminChatActivity extends BaseActivity {

    private RecyclerView customerListRV;
    /**
     * Shown by onResume and hidden by whichever of connect's handlers runs for the reply.
     */
    private ProgressBar progressBar;

    /**
     * The toolbar's up arrow behaves like the back button. Any other item goes to the base class.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_chat);

        progressBar = findViewById(R.id.progress_bar);
        customerListRV = findViewById(R.id.customer_rv);
        customerListRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        connect();
    }

    private void connect() {

        // The admin id in the query is always the fixed value 1. Volley delivers both callbacks on
        // the main thread, so they can touch the views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                AppCredentials.chatHost("https://chat.example/") + "getChatList?id_admin="+"1",
                response -> {
                    try {
                        // An unparsable reply, or one with no customers list, throws here or in
                        // the sort below. The catch then only hides the spinner and leaves the
                        // earlier list on screen.
                        ChatListResponse chatListResponse = new Gson().fromJson(response, ChatListResponse.class);
                        // The sort works in place and is descending by timestamp. For example,
                        // timestamps 5, 9 and 7 become 9, 7, 5.
                        List<CustomerListObject> customerListObjects = chatListResponse.getCustomers();

                        // Most recent conversations first
                        Collections
                                .sort(customerListObjects, (o1, o2) ->
                                        Double.compare(o2.getClient().getTimestamp(), o1.getClient().getTimestamp()));
                        // A fresh adapter on every reply replaces the one from the previous fetch.
                        ChatListAdapter chatListAdapter = new ChatListAdapter(this, customerListObjects);
                        customerListRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        customerListRV.setAdapter(chatListAdapter);
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                }, error -> {
            error.printStackTrace();
            // The spinner is hidden on this path as well.
            progressBar.setVisibility(View.GONE);
            // Passes the error to the handler inherited from BaseActivity.
            VolleyErrorHandler(error, this);
        });

        // Queued on the app-wide Volley queue from MySingleton, so the request is sent
        // asynchronously.
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Shows the spinner before each refetch. It is hidden again by the success and error
        // handlers above.
        progressBar.setVisibility(View.VISIBLE);
        connect();
    }

}
