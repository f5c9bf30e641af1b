/*
 * Callback contract for removing one item and for moving an item from one position to another.
 */
package com.lorvolia.quicktouch.view;

public abstract interface ItemActionListener {
    public void onItemRemoved(int which);

    public void onItemMoved(int fromPosition, int toPosition);
}
