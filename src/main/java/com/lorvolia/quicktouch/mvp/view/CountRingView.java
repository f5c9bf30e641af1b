/*
 * Pairs a success callback carrying many chart and total values with an error callback carrying a
 * message.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.CountDay;

import java.util.List;

public interface CountRingView {

    /**
     * Arguments arrive as four lists, then two ints and five doubles interleaved in a fixed order,
     * so implementers must read them by position.
     */
    void getSuccess(List<CountDay> countDays, List<String> week, List<Float> sda, List<Float> hjs,
                    int ydh, double ysr, double sr, int jrdh, double jrsr, double sjhsr, double syhsr);

    void getError(String msg);
}
