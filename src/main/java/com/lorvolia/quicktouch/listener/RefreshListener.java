/*
 * Only refresh must be implemented; loadMore and both click callbacks default to no-ops.
 */
package com.lorvolia.quicktouch.listener;

public interface RefreshListener {
    void refresh();
    default void loadMore() {
    }
    default void onItemClick(int position) {
    }
    default void onItemLongClick(int position) {
    }
}
