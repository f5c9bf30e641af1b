/*
 * Pairs one PreCreateWaybillIstd result with a logistics name kept beside it.
 */
package com.lorvolia.quicktouch.bean;

public class PreCreateOrderWaybills {
    private PreCreateWaybillIstd preCreateWaybillIstd;
    /**
     * Held apart from the nested object's own logistics_name, and nothing here keeps the two in
     * step.
     */
    private String LogisticsName;

    public String getLogisticsName() {
        return LogisticsName;
    }

    public PreCreateWaybillIstd getPreCreateWaybillIstd() {
        return preCreateWaybillIstd;
    }

    public void setLogisticsName(String logisticsName) {
        LogisticsName = logisticsName;
    }

    public void setPreCreateWaybillIstd(PreCreateWaybillIstd preCreateWaybillIstd) {
        this.preCreateWaybillIstd = preCreateWaybillIstd;
    }
}
