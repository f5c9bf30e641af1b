package com.lorvolia.quicktouch.listener;

/**
 * Edit, delete and move actions, with positions given as adapter indexes.
 */
public interface ProductActionListener {
    void onItemEdit(int position);
    void onItemDelete(int position);
    void onItemMove(int from, int to);
}
