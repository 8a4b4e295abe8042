/*
 * Shows a payment page in a WebView and reports the outcome to the calling activity as an activity
 * result. onCreate reads the start URL from the "opening_url" extra, sets up the WebView with
 * JavaScript, DOM storage, cookies and zoom, then loads it. The inner MyBrowser client checks each
 * navigation: a URL containing "id_order" copies its query parameters into the activity's fields
 * and finishes with RESULT_OK, and one containing "error_message" finishes with RESULT_CANCELED
 * and that URL. Back navigation reads the same fields, so an order id that has already been
 * captured is still returned.
 */
package com.lorvilia.prestashop_app.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.lorvilia.prestashop_app.R
import com.lorvilia.prestashop_app.databinding.ActivityPaymentWebviewBinding

class PaymentWebViewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the WebView loads, so the client callbacks that touch the
     * progress bar always find it set.
     */
    lateinit var binding: ActivityPaymentWebviewBinding

    private var onBackPress = true
    /**
     * Stays empty when the extra is missing, and loadUrl then receives an empty string.
     */
    private var openingUrl: String = ""
    /**
     * These three fields are filled by shouldOverrideUrlLoading and read by both result paths.
     * nextIdCart starts at "0", so a result carries "0" when the redirect has no next_id_cart.
     */
    var orderMessage = ""
    var idOrder = ""
    var nextIdCart = "0"

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in onCreate, goes through onBackPressed so it returns
        // the same result as the system Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_webview)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            // A custom TextView replaces the default title. The value -0x1 is ARGB 0xFFFFFFFF,
            // which is opaque white.
            val textView = TextView(applicationContext)
            textView.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            textView.setText(R.string.app_name)
            textView.setTextColor(-0x1)
            textView.textSize = 15f
            actionBar.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.customView = textView
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        if (intent.getStringExtra("opening_url") != null) {
            openingUrl = intent.getStringExtra("opening_url")!!
        }
        // Clearing the cache before loading makes the page come from the network instead of the
        // WebView's cache.
        binding.paymentWebview.clearCache(true)
        CookieManager.getInstance().setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, third-party cookies are off by default for each WebView and have
            // to be enabled here as well as globally.
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.paymentWebview, true)
        }
        val webSettings = binding.paymentWebview.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.setAppCacheEnabled(false)
        webSettings.setGeolocationEnabled(true)
        webSettings.useWideViewPort = true
        webSettings.setAppCacheEnabled(false)
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true

        // The client is set before loadUrl so the first navigation's callbacks already reach
        // MyBrowser.
        binding.paymentWebview.webViewClient = MyBrowser()
        binding.paymentWebview.webChromeClient = WebChromeClient()
        binding.paymentWebview.loadUrl(openingUrl)
    }

    inner class MyBrowser : WebViewClient() {

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val builder = AlertDialog.Builder(this@PaymentWebViewActivity)
            builder.setMessage(resources.getString(R.string.want_to_proceed))
            builder.setPositiveButton(resources.getString(R.string.continue1)) { _, _ -> handler.cancel() }
            // This button declines the certificate and closes the activity with RESULT_CANCELED
            // and an empty result_url.
            builder.setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
                handler.cancel()
                val returnIntent = Intent()
                returnIntent.putExtra("result_url", "")
                setResult(Activity.RESULT_CANCELED, returnIntent)
                finish()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The bar is shown when each page starts and hidden again in onPageFinished.
            binding.progressBar.visibility = View.VISIBLE
            Log.d("TAG", "onPageStarted :$url")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
            Log.d("TAG", "MyBrowser onPageFinished url : $url")
        }

        /**
         * Returning true stops the WebView from loading the URL, and false lets it continue. The
         * tests are substring matches on the whole URL, checked in order, so a URL containing both
         * "id_order" and "error_message" counts as success. For example,
         * ...?id_order=42&next_id_cart=43&confirm_message=Thanks returns id_order "42",
         * next_id_cart "43" and order_message "Thanks". A parameter that is missing keeps the
         * field's earlier value.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.d("TAG1", "shouldOverrideUrlLoading :$url")
            val uri = Uri.parse(url)
            return if (url.contains("id_order")) {
                if (uri.getQueryParameter("id_order") != null) {
                    idOrder = uri.getQueryParameter("id_order")
                            .toString()
                }
                if (uri.getQueryParameter("next_id_cart") != null) {
                    nextIdCart = uri.getQueryParameter("next_id_cart")
                            .toString()
                }
                if (uri.getQueryParameter("confirm_message") != null) {
                    orderMessage = uri.getQueryParameter("confirm_message")
                            .toString()
                }
                val returnIntent = Intent()
                returnIntent.putExtra("id_order", idOrder)
                returnIntent.putExtra("next_id_cart", nextIdCart) // for next cart purpose
                returnIntent.putExtra("order_message", orderMessage)
                // The result is set before finish so that it is delivered to the caller when the
                // activity closes.
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                true
            } else if (url.contains("error_message")) {  // the payment page reported an error
                val returnIntent = Intent()
                // The full URL, including its error_message part, is passed back as result_url.
                returnIntent.putExtra("result_url", url)
                setResult(Activity.RESULT_CANCELED, returnIntent)
                finish()
                true
            } else {
                false
            }
        }

        /**
         * Load errors are only logged, and the page stays open.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            Log.v("paymentWebViewError", error.toString())
        }
    }

    /**
     * An order id captured earlier is returned with RESULT_OK. If no id has been captured, no
     * result is set here.
     */
    override fun onBackPressed() {
        if (onBackPress) {
            super.onBackPressed()
            if (idOrder.isNotEmpty()) {
                val returnIntent = Intent()
                returnIntent.putExtra("id_order", idOrder)
                if (nextIdCart.isNotEmpty())
                    returnIntent.putExtra("next_id_cart", nextIdCart) // for next cart purpose
                setResult(Activity.RESULT_OK, returnIntent)
            }
        }
    }
}
