/*
 * Callback receiving the position of the item that was selected.
 */
package com.lorvolia.quicktouch.listener;

public interface ItemSelectListener {
    void onItemSelected(int position);
}
