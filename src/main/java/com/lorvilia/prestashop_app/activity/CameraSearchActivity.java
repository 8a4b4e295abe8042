/*
 * Shows the mode named by the "selectedModel" extra. On search it returns the trimmed text of the
 * detected-text field to the caller with RESULT_OK and closes. An empty field shows an error on
 * the field and keeps the screen open. Leaving by home or back sets no result.
 */
package com.lorvilia.prestashop_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;

/**
 * Camera search in one of three modes ("selectedModel"). The camera and the detector are the
 * device's part: the text field holds what the detector recognised, and search returns it as
 * CAMERA_SEARCH_HELPER.
 */
public class CameraSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBar(getSupportActionBar(), R.string.camera_search);
        ((TextView) findViewById(R.id.selected_model)).setText(getIntent().getStringExtra("selectedModel"));
        EditText detectedText = findViewById(R.id.detected_text);
        findViewById(R.id.search_button).setOnClickListener(v -> {
            // Trimmed first, so a field of only spaces counts as empty, and the returned text has
            // no outer spaces.
            String text = detectedText.getText().toString().trim();
            if (text.isEmpty()) {
                detectedText.setError(getString(R.string.required_field));
                return;
            }
            // The caller reads the text under CAMERA_SEARCH_HELPER in its onActivityResult.
            setResult(RESULT_OK, new Intent().putExtra(BundleConstants.CAMERA_SEARCH_HELPER, text));
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
