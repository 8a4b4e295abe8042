package com.lansalor.prestashopmarketplace.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.constants.BundleConstantsMarketPlace;
import com.lansalor.prestashopmarketplace.model.ViewHolder.ChatMessageViewHolder;
import com.lansalor.prestashopmarketplace.model.chat.ChatCustomerData;
import com.lansalor.prestashopmarketplace.model.chat.ChatMessage;
import com.lansalor.prestashopmarketplace.model.chat.ChatMessageSent;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import org.json.JSONObject;

/**
 * Chat between the admin and one customer. Messages live under "messages/<customer id>" in the
 * Firebase Realtime Database, and unread counters and the last-activity time live under
 * "data1/<customer id>".
 */
public class AdminChatBoardActivity extends BaseActivity {

    private FirebaseRecyclerAdapter<ChatMessage, ChatMessageViewHolder> mFirebaseAdapter;
    LinearLayoutManager manager;
    RecyclerView recycler;
    DatabaseReference mFirebaseDatabaseReference;
    private String nodeName;
    ProgressBar mProgressBar;
    /**
     * Limits updateNotificationToServer to the first send made by this activity instance.
     */
    private boolean isFirstCall = true;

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

        setContentView(R.layout.chat_layout);

        setSupportActionBar(findViewById(R.id.toolBar));

        recycler = findViewById(R.id.result);
        manager = new LinearLayoutManager(this);
        // Anchors the list to the bottom so the newest messages sit above the input field.
        manager.setStackFromEnd(true);
        mProgressBar = findViewById(R.id.progress_bar);

        // Everything below runs only when the customer extra is present. Without it there is no
        // adapter and no send handler.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(BundleConstantsMarketPlace.BUNDLE_CHAT_SECOND_PARTY)) {
            ChatCustomerData customerData = getIntent().getExtras().getParcelable(BundleConstantsMarketPlace.BUNDLE_CHAT_SECOND_PARTY);

            String TITLE = customerData != null ? customerData.getName() : getTitle().toString();
            setActionBar(getSupportActionBar(), TITLE);
            nodeName = customerData != null ? String.valueOf(customerData.getId()) : null;
            mFirebaseDatabaseReference = FirebaseDatabase.getInstance().getReference();
            // Firebase delivers this callback later on the main thread, by which time
            // mFirebaseAdapter is assigned below. It hides the spinner for an empty conversation,
            // where onBindViewHolder never runs.
            mFirebaseDatabaseReference.child("messages").child(nodeName).addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (mFirebaseAdapter.getItemCount() == 0) {
                        mProgressBar.setVisibility(ProgressBar.INVISIBLE);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    mProgressBar.setVisibility(ProgressBar.INVISIBLE);
                }
            });


            FirebaseRecyclerOptions<ChatMessage> options =
                    new FirebaseRecyclerOptions.Builder<ChatMessage>()
                            .setQuery(mFirebaseDatabaseReference.child("messages").child(nodeName), ChatMessage.class)
                            .setLifecycleOwner(this)
                            .build();

            mFirebaseAdapter = new FirebaseRecyclerAdapter<ChatMessage, ChatMessageViewHolder>(options) {
                @Override
                public ChatMessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    return new ChatMessageViewHolder(inflater.inflate(R.layout.item_message, viewGroup, false));
                }

                @Override
                protected void onBindViewHolder(ChatMessageViewHolder viewHolder, int position, ChatMessage chatMessage) {
                    // Binding any message means data has arrived, so the spinner is no longer
                    // needed.
                    mProgressBar.setVisibility(ProgressBar.INVISIBLE);
                    if (chatMessage != null) {
                        viewHolder.message.setText(chatMessage.getText());
                        viewHolder.time.setText(chatMessage.getTimeDate());

                        // Each bind, including rebinds while scrolling, subtracts the
                        // conversation's admin_unread from the locally stored badge count and then
                        // resets admin_unread to 0. For example, a stored 5 and an admin_unread of
                        // 3 leave 2. Later reads see 0 and leave the count unchanged.
                        mFirebaseDatabaseReference.child("data1")
                                .child(String.valueOf(nodeName))
                                .child("customerData")
                                .child("admin_unread")
                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                        if (dataSnapshot != null) {
                                            try {
                                                // A missing (null) or non-integer value makes this
                                                // cast throw. The catch then skips both the local
                                                // update and the reset.
                                                long val = (long) dataSnapshot.getValue();
                                                long unreadCount = PreferenceHelper.isUnreadChatNotification(AdminChatBoardActivity.this) - val;
                                                // Clamped so the badge never goes negative. A stored
                                                // 2 minus an admin_unread of 3 gives 0.
                                                if (unreadCount < 0) {
                                                    unreadCount = 0;
                                                }
                                                PreferenceHelper.setUnreadChatNotification(AdminChatBoardActivity.this, (int) unreadCount);
                                                mFirebaseDatabaseReference.child("data1")
                                                        .child(String.valueOf(nodeName))
                                                        .child("customerData")
                                                        .child("admin_unread")
                                                        .setValue(0);
                                            } catch (Exception e) {

                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                        // A cancelled read still resets admin_unread to 0 but
                                        // leaves the local count as it was.
                                        mFirebaseDatabaseReference.child("data1")
                                                .child(String.valueOf(nodeName))
                                                .child("customerData")
                                                .child("admin_unread")
                                                .setValue(0);
                                    }
                                });

                        // Messages sent from this screen carry id "0". They get the right-hand
                        // bubble only when the stored customer ID is also 0.
                        if (chatMessage.getId().equals(String.valueOf(PreferenceHelper.getCustomerID(AdminChatBoardActivity.this)))) {
                            // If the message was sent by this user, color it differently
                            viewHolder.messageLayout.setBackgroundResource(R.drawable.bubble_right);
                            // RTL direction mirrors the child order, pushing the bubble to the
                            // right-hand side.
                            viewHolder.messageLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            viewHolder.time.setGravity(Gravity.END);
                        } else {
                            // Otherwise, show a different bubble
                            viewHolder.messageLayout.setBackgroundResource(R.drawable.bubble_left);
                            viewHolder.messageLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            viewHolder.time.setGravity(Gravity.START);
                        }
                    }

                }

            };

            mFirebaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    // Used only in the log line below.
                    int lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition();
                    if (recycler.getAdapter() != null) {
                        Log.d("RecyclerList", lastVisiblePosition + " " + recycler.getAdapter().getItemCount() + " " + itemCount);
                        // Scrolls to the end on every insertion, whatever position the user has
                        // scrolled to.
                        recycler.smoothScrollToPosition(recycler.getAdapter().getItemCount());
                    }
                }
            });

            recycler.setLayoutManager(manager);
            recycler.setAdapter(mFirebaseAdapter);

            final EditText mMessageEditText = findViewById(R.id.text_msg);

            findViewById(R.id.send_button).setOnClickListener(v -> {
                mMessageEditText.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(mMessageEditText.getWindowToken(), 0);

                // The keyboard is hidden first, so even an empty or whitespace-only message closes
                // it before the send is ignored.
                String message = mMessageEditText.getText().toString().trim();
                if (message.length() == 0) {
                    return;
                }
                // Runs before the message is pushed, but it only has an effect on the first send.
                updateNotificationToServer(customerData);
                // ServerValue.TIMESTAMP is a placeholder that the database replaces with server
                // time when the write is stored.
                ChatMessageSent chatMessageSent = new ChatMessageSent("0", message, "ADMIN", ServerValue.TIMESTAMP);

                mFirebaseDatabaseReference.child("messages")
                        .child(nodeName)
                        .push()
                        .setValue(chatMessageSent);

                // Read-increment-write on buyer_unread. A missing or non-integer value makes the
                // cast throw, and the counter is then set to 1.
                mFirebaseDatabaseReference.child("data1")
                        .child(nodeName)
                        .child("customerData")
                        .child("buyer_unread")
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                try {
                                    long val = (long) dataSnapshot.getValue();
                                    val++;
                                    mFirebaseDatabaseReference.child("data1")
                                            .child(nodeName)
                                            .child("customerData")
                                            .child("buyer_unread")
                                            .setValue(val);

                                } catch (Exception e) {
                                    mFirebaseDatabaseReference.child("data1")
                                            .child(nodeName)
                                            .child("customerData")
                                            .child("buyer_unread")
                                            .setValue(1);
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                // A cancelled read also sets the counter to 1 instead of
                                // incrementing it.
                                mFirebaseDatabaseReference.child("data1")
                                        .child(nodeName)
                                        .child("customerData")
                                        .child("buyer_unread")
                                        .setValue(1);
                            }
                        });


                // Records server time as the conversation's last activity.
                mFirebaseDatabaseReference.child("data1")
                        .child(nodeName)
                        .child("timestamp")
                        .setValue(ServerValue.TIMESTAMP);


                // Cleared only after a non-empty message has been sent.
                mMessageEditText.setText("");
            });
        }
    }

    /**
     * Posts the customer's id, name and email with an empty notificationKey. The response is
     * ignored and errors are only printed. isFirstCall is cleared even when building the request
     * throws, so there is no retry.
     */
    public void updateNotificationToServer(ChatCustomerData chatCustomerData) {

        if (isFirstCall) {
            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", chatCustomerData.getId());
                jsonObject.put("notificationKey", "");
                jsonObject.put("name", chatCustomerData.getName());
                jsonObject.put("email", chatCustomerData.getEmail());

                JsonObjectRequest jsonObjectRequest =
                        new JsonObjectRequest(Request.Method.POST,
                                AppCredentials.chatHost("https://chat.example/") + "updateNotificationKey",
                                jsonObject,
                                jsonObject1 -> {

                                },
                                Throwable::printStackTrace);

                MySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isFirstCall = false;

    }
}
