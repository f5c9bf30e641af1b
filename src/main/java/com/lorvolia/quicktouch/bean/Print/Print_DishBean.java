/*
 * Wraps a public, possibly null list of PrintInfo_DisheType rows.
 */
package com.lorvolia.quicktouch.bean.Print;

import java.util.List;

public class Print_DishBean {
    public List<PrintInfo_DisheType> data;
}
