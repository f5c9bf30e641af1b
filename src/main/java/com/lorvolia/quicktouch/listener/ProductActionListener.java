package com.lorvolia.quicktouch.listener;

/**
 * Actions on a unit-price row: make it the default, remove it, edit it. Positions are adapter
 * indexes.
 */
public interface ProductActionListener {
    void setDefaultPrice(int position, int isDefault);
    void removeUnitPrice(int position);
    void editUnitPrice(int position);
}
