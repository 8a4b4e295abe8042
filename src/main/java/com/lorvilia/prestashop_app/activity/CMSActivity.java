/*
 * Requests one CMS page, using the "parent" extra as id_cms (1 when absent). When the answer
 * arrives, the progress bar is hidden and the content view is filled. A status of "1" brings a
 * title for the action bar and HTML content rendered through Html.fromHtml; any other status shows
 * the server's message as plain text. The request is tagged with the class name so that onDestroy
 * can cancel it.
 */
package com.lorvilia.prestashop_app.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;

import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * Shows one CMS page of the shop. The "parent" extra picks it: 1 About Us, 2 Customer Service,
 * 3 Terms and Conditions, 4 Privacy Policy.
 */
public class CMSActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title stays empty until the page's own title arrives with a status of "1".
        setActionBar(getSupportActionBar(), "");
        HashMap<String, String> params = new HashMap<>();
        params.put("id_cms", String.valueOf(getIntent().getIntExtra("parent", 1)));
        new VolleyRequest(this, getClass().getName())
                .setURL(API.GET_CMS_PAGE)
                .setParams(params)
                .setVolleyCallback(response -> {
                    findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    Document document = getDocument(response);
                    // An unreadable answer leaves the progress bar hidden and the content view
                    // empty.
                    if (document == null) {
                        return;
                    }
                    TextView content = findViewById(R.id.content);
                    if (getValueFromDocument(document, "status").equals("1")) {
                        setActionBar(getSupportActionBar(), getValueFromDocument(document, "title"));
                        // The content field is HTML, so tags become formatted text instead of
                        // showing literally.
                        content.setText(Html.fromHtml(getValueFromDocument(document, "content")));
                    } else {
                        content.setText(getValueFromDocument(document, "message"));
                    }
                }).callAPI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by the same class-name tag used in onCreate, so an answer arriving after
        // destruction is not delivered to this activity.
        VolleyRequest.cancelAPICall(this, getClass().getName());
    }
}
