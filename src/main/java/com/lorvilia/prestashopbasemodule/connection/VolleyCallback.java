/*
 * Receives a response body, either fresh or from the cache.
 */
package com.lorvilia.prestashopbasemodule.connection;

public interface VolleyCallback {
    void onSuccessResponse(String result);
}
