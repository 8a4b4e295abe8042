/*
 * Builds and queues a Volley string request. Fluent setters hold the method, path, query
 * parameters, body and callback until callAPI builds the full URL and sends it. On success inside
 * a BaseActivity that is not finishing, the response is cached under that URL through
 * mRoomDBHelper. It then goes to the callback, unless is_customer_active is "0", in which case
 * stored customer data is cleared and the home page opens. On a NetworkError, the cached response
 * for the same URL is delivered with a toast; any other error goes to the activity's
 * VolleyErrorHandler.
 */
package com.lorvilia.prestashopbasemodule.connection;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.toolbox.StringRequest;
import com.lorvilia.prestashopbasemodule.BaseApplication;
import com.lorvilia.prestashopbasemodule.R;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("unused")
public class VolleyRequest {
    /**
     * Each request is tagged with this value so that cancelAPICall can drop every pending request
     * that has the same tag.
     */
    private String mTag;
    /* Class used for connecting api */

    /* code for the get request*/
    public static int GET = 0;

    /* code for the post request */
    public static int POST = 1;

    /* code for the put request */
    public static int PUT = 2;

    /**
     * Path appended to AppCredentials.baseUrl in getUrl.
     */
    private String mURLPart = "";

    /**
     * These codes are passed straight to StringRequest, so they must match Volley's Request.Method
     * values: GET 0, POST 1, PUT 2.
     */
    private int mMethod = GET;

    /**
     * getUrl copies this map before adding its own keys, so the caller's map is left unchanged.
     */
    private Map<String, ?> mParams;

    /**
     * getBody sends this only when it is non-empty.
     */
    private String mPostBody = null;

    private String id = null;


    private Context mContext;
    private VolleyCallback mCallback;

    public VolleyRequest(Context mContext, String Tag) {
        this.mContext = mContext;
        this.mTag = Tag;
    }
    /**
     * Drops all queued or in-flight requests carrying this tag, so their listeners are not called.
     */
    public static void cancelAPICall(Context mContext, String Tag) {
        MySingleton.getInstance(mContext).getRequestQueue().cancelAll(Tag);
    }

    public VolleyRequest setMethod(int method) {
        this.mMethod = method;
        // Returns the same instance so the setters can be chained before callAPI.
        return VolleyRequest.this;
    }

    public VolleyRequest setURL(String url) {
        this.mURLPart = url;
        return VolleyRequest.this;
    }

    public VolleyRequest setParams(Map<String, ?> params) {
        this.mParams = params;
        return VolleyRequest.this;
    }

    public VolleyRequest setBody(String b) {

        Log.d("REQUEST BODY", "setBody: "+b);
        this.mPostBody = b;
        return VolleyRequest.this;
    }

    public VolleyRequest setVolleyCallback(VolleyCallback mCallBack) {
        this.mCallback = mCallBack;
        return VolleyRequest.this;
    }

    /**
     * Each attempt may take up to 200000 ms, with one retry using Volley's default backoff
     * multiplier.
     */
    private void setRetryPolicy(StringRequest stringRequest) {

        /* add the retry policy */
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }
    /**
     * Full URL of the last callAPI. It is the key for both writing and reading the offline cache,
     * so responses for the same path with different parameters are cached separately.
     */
    String url ;
    @SuppressWarnings("deprecation")
    public void callAPI() {
        url = getUrl(mURLPart);
        StringRequest stringRequest = new StringRequest(mMethod, getUrl(mURLPart),

                response -> {
                    Log.v("APIRESPONSE", response);
                    // Only a BaseActivity gets the response (a service's request is just sent).
                    // Responses that arrive after it finishes are neither cached nor delivered.
                    if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isFinishing()) {
                        updateDatabaseRequest(response);
                        if (mCallback != null) {
                            // The response is checked for an inactive customer before the callback
                            // sees it.
                            String customerStatus = ((BaseActivity) mContext).getDataFromInputStream(response, "is_customer_active");
                            if (customerStatus.equals("0")) {
                                /* the customer is no longer active: drop the stored data and go to the home page */
                                PreferenceHelper.getPreferenceFileEditor(mContext, "CustomerData").clear().apply();
                                mContext.startActivity(((BaseApplication) mContext.getApplicationContext()).getHomePageIntent(mContext));
                            } else {
                                mCallback.onSuccessResponse(response);
                            }
                        }
                    }
                },
                error -> {

                    /* print the error on the logcat */
                    error.printStackTrace();
                    if (mContext instanceof BaseActivity) {
                        // The progress dialog is closed on every error inside a BaseActivity. On
                        // success, closing it is left to the callback.
                        MyProgressDialog.dismiss();
                        if (error instanceof NetworkError){
                            /* fall back to the cached response when offline */
                            String offlineData = getDataFromDatabase();
                            if (offlineData != null){
                                // The cached response reaches mCallback only when a callback is set.
                                if (mCallback != null) {
                                    mCallback.onSuccessResponse(offlineData);
                                }
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.offline_content),Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        ((BaseActivity) mContext).VolleyErrorHandler(error, mContext);
                    }
                }) {
            @Override
            public String getBodyContentType() {
                // The body is declared as XML in the request's parameter encoding, which is UTF-8
                // by default in Volley.
                return "application/xml; charset=" + getParamsEncoding();
            }

            @Override
            public byte[] getBody() {
                try {
                    // A null or empty body sends no body at all.
                    return TextUtils.isEmpty(mPostBody) ? null : mPostBody.getBytes(getParamsEncoding());
                } catch (UnsupportedEncodingException uee) {
                    throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), uee);
                }
            }
        };

        setRetryPolicy(stringRequest);

        stringRequest.setTag(mTag);

        MySingleton.getInstance(mContext).addToRequestQueue(stringRequest);


    }

    private void updateDatabaseRequest(String response) {
        ((BaseActivity)mContext).mRoomDBHelper.updateResponseIntoOfflineDB(url, response);
    }

    /**
     * Any failure while reading the cache becomes null, so the error path falls through to
     * VolleyErrorHandler.
     */
    private String getDataFromDatabase() {
        String response = null;
        try {
            response = ((BaseActivity)mContext).mRoomDBHelper.selectFromOfflineDB(url);
        } catch (Exception ignored) {}
        return response;
    }

    /**
     * Builds baseUrl plus path plus a query string from the caller's parameters. It adds
     * id_customer when the user is logged in, always adds ws_key, and adds language and currency
     * when stored. For example, path "products", params {id=5} and a logged-in customer 7 give
     * baseUrl + "products?id=5&id_customer=7&ws_key=…"; the order follows HashMap iteration, not
     * insertion. Any exception returns an empty string.
     */
    public String getUrl(String URL) {
        String URLString = "";
        try {

            HashMap<String, Object> params = mParams != null ? new HashMap<>(mParams) : new HashMap<>();


            // A caller-supplied id_customer is kept rather than replaced.
            if (PreferenceHelper.isLoggedIn(mContext) && !params.containsKey("id_customer")) {
                params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            }
            params.put("ws_key", "YOUR_WS_KEY");


            String lang = PreferenceHelper.getLanguageSelected(mContext );
            // Language and currency are added only when a non-empty preference is stored.
            if (!lang.isEmpty()) {
                params.put("id_lang", PreferenceHelper.getLanguageSelected(mContext));
            }
            String currency = PreferenceHelper.getCurrencySelected(mContext);
            if (!currency.isEmpty()) {
                params.put("id_currency", PreferenceHelper.getCurrencySelected(mContext));
            }



            StringBuilder uriBuilder = new StringBuilder(AppCredentials.baseUrl + URL);
            Iterator iterator = params.entrySet().iterator();
            int i = 1;
            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry) iterator.next();
                // The first pair gets "?" and the rest get "&". Because ws_key is always present,
                // the query string is never empty.
                if (i == 1) {
                    uriBuilder.append("?");
                    uriBuilder.append(((String) pair.getKey()));
                    uriBuilder.append("=");
                    uriBuilder.append(pair.getValue());
                } else {
                    uriBuilder.append("&");
                    uriBuilder.append(((String) pair.getKey()));
                    uriBuilder.append("=");
                    uriBuilder.append(pair.getValue());
                }
                // This removes the entry from the local copy only, not from mParams.
                iterator.remove();
                i++;
            }

            URLString = uriBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return URLString;
    }
}
