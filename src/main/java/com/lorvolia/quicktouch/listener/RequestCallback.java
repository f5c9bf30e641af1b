/*
 * Receives either the response text on success or an error message.
 */
package com.lorvolia.quicktouch.listener;

public interface RequestCallback {
    void onSuccess(String response);
    void onError(String error);
}
