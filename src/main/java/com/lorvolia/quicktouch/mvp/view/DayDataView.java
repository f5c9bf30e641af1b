/*
 * Defines callbacks for a data load and for a printer-list load, each with an error counterpart
 * that receives a message string.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.CountDay;
import com.lorvolia.quicktouch.bean.Printer;

import java.util.List;

public interface DayDataView {
    /**
     * After the two CountDay arguments come four float lists, then a float and an int, all
     * positional, so callers and implementers must keep this exact order.
     */
    void getSuccess(CountDay countDay, CountDay countDay1, List<Float> lastVisit, List<Float> tableUse,
                    List<Float> sda, List<Float> hjs, float rjxfe, int ydcl);

    void getError(String msg);

    void getAllPrintersSuccess(List<Printer> list);

    void getPrintersError(String msg);
}
