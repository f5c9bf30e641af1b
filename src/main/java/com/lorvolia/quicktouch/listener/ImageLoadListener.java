/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.lorvolia.quicktouch.listener;

public interface ImageLoadListener {
}
