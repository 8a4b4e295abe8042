package com.lansalor.prestashopmarketplace.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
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
import com.lansalor.prestashopmarketplace.model.ViewHolder.ChatMessageViewHolder;
import com.lansalor.prestashopmarketplace.model.chat.ChatCustomerData;
import com.lansalor.prestashopmarketplace.model.chat.ChatMessage;
import com.lansalor.prestashopmarketplace.model.chat.ChatMessageSent;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import org.json.JSONObject;

public class SellerChatBoardActivity extends BaseActivity {
    RecyclerView recycler;
    LinearLayoutManager manager;
    private FirebaseRecyclerAdapter<ChatMessage, ChatMessageViewHolder> mFirebaseAdapter;
    DatabaseReference mFirebaseDatabaseReference;

    ProgressBar mProgressBar;
    private String nodeName;
    private boolean isFirstCall = true;

    @Override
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
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));

        recycler = findViewById(R.id.result);
        manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        mProgressBar = findViewById(R.id.progress_bar);

        ChatCustomerData chatCustomerData = new ChatCustomerData(PreferenceHelper.getCustomerID(this), PreferenceHelper.getCustomerName(this), PreferenceHelper.getEmail(this), 0, 0);
        setActionBar(getSupportActionBar(), R.string.chat_with_admin);
        nodeName = String.valueOf(chatCustomerData.getId());
        mFirebaseDatabaseReference = FirebaseDatabase.getInstance().getReference();
        mFirebaseDatabaseReference.child("messages").child(nodeName).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(mFirebaseAdapter.getItemCount()==0){
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
        });
        FirebaseRecyclerOptions<ChatMessage> options = new FirebaseRecyclerOptions.Builder<ChatMessage>()
                .setQuery(mFirebaseDatabaseReference.child("messages").child(nodeName), ChatMessage.class)
                .setLifecycleOwner(this)
                .build();

        mFirebaseAdapter = new FirebaseRecyclerAdapter<ChatMessage, ChatMessageViewHolder>(options) {
            @Override
            public ChatMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
                return new ChatMessageViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(ChatMessageViewHolder holder, int position, ChatMessage chatMessage) {
                mProgressBar.setVisibility(View.INVISIBLE);
                if (chatMessage != null) {
                    holder.message.setText(chatMessage.getText());
                    holder.time.setText(chatMessage.getTimeDate());
                    mFirebaseDatabaseReference.child("data1").child(nodeName).child("customerData").child("buyer_unread").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            if (dataSnapshot != null) {
                                try {
                                    long unread = (long) dataSnapshot.getValue();
                                    long finalUnreadCount = PreferenceHelper.isUnreadChatNotification(SellerChatBoardActivity.this) - unread;
                                    finalUnreadCount = finalUnreadCount < 0 ? 0 : finalUnreadCount;
                                    PreferenceHelper.setUnreadChatNotification(SellerChatBoardActivity.this, (int) finalUnreadCount);
                                    mFirebaseDatabaseReference.child("data1").child(nodeName).child("customerData").child("buyer_unread").setValue(0);
                                } catch (Exception e) {

                                }
                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            mFirebaseDatabaseReference.child("data1").child(nodeName).child("customerData").child("buyer_unread").setValue(0);
                        }
                    });

                    if (chatMessage.getId().equals(String.valueOf(PreferenceHelper.getCustomerID(SellerChatBoardActivity.this)))) {
                        holder.messageLayout.setBackgroundResource(R.drawable.bubble_right);
                        holder.messageLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        holder.time.setGravity(Gravity.END);
                    } else {
                        holder.messageLayout.setBackgroundResource(R.drawable.bubble_left);
                        holder.messageLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        holder.time.setGravity(Gravity.START);
                    }
                }
            }
        };

        mFirebaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (recycler.getAdapter() != null) {
                    recycler.smoothScrollToPosition(recycler.getAdapter().getItemCount());
                }
            }
        });
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mFirebaseAdapter);

        final EditText text = findViewById(R.id.text_msg);
        final ImageButton button = findViewById(R.id.send_button);
        button.setOnClickListener(v -> {
            String message = text.getText().toString().trim();
            if (message.length() != 0) {
                updateNotificationToServer(chatCustomerData);
                ChatMessageSent chatMessage1 =
                        new ChatMessageSent(String.valueOf(PreferenceHelper.getCustomerID(SellerChatBoardActivity.this)),
                                message, PreferenceHelper.getCustomerName(SellerChatBoardActivity.this), ServerValue.TIMESTAMP);
                mFirebaseDatabaseReference.child("messages").child(nodeName).push().setValue(chatMessage1);
                mFirebaseDatabaseReference.child("data1").child(nodeName).child("customerData").child("admin_unread").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        try {
                            long unread = (long) dataSnapshot.getValue();
                            unread += 1;
                            mFirebaseDatabaseReference.child("data1").child(nodeName).child("customerData").child("admin_unread").setValue(unread);
                        } catch (Exception e) {
                            mFirebaseDatabaseReference.child("data1").child(nodeName).child("customerData").child("admin_unread").setValue(1);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        mFirebaseDatabaseReference.child("data1").child(nodeName).child("customerData").child("admin_unread").setValue(1);
                    }
                });
                mFirebaseDatabaseReference.child("data1").child(nodeName).child("timestamp").setValue(ServerValue.TIMESTAMP);
                text.setText("");
            }
        });

    }

    public void updateNotificationToServer(ChatCustomerData chatCustomerData) {
        try {
            if (isFirstCall) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", chatCustomerData.getId());
                jsonObject.put("notificationKey", "");
                jsonObject.put("name", chatCustomerData.getName());
                jsonObject.put("email", chatCustomerData.getEmail());
                JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, AppCredentials.chatHost("https://notifications.example/") + "updateNotificationKey", jsonObject, response -> {

                }, Throwable::printStackTrace);
                MySingleton.getInstance(this).addToRequestQueue(jsObjRequest);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isFirstCall = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
