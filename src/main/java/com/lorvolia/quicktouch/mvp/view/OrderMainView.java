/*
 * Defines success and error callbacks for notice, banner, print-server, print-list and
 * cloud-print-server loads.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.HotPush;

import java.util.List;

public interface OrderMainView {
    void getNoticeData(String noticeMessage);

    void getNoticeDataError(String msg);

    /**
     * Only the banner success passes objects, a HotPush list; every other callback receives a
     * single string.
     */
    void getBannerData(List<HotPush> list);

    void getBannerDataError(String msg);

    void getPrintServerSuccess(String msg);

    void getPrintServerError(String msg);

    void getPrintListSuccess(String msg);

    void getPrintListError(String msg);

    void getCloudPrintServerSuccess(String msg);

    void getCloudPrintServerError(String msg);

}
