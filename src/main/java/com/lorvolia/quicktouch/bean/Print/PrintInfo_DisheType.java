/*
 * Links a printer id (Pid) to a dish type id (Dtid) under an EnterpriseId, keyed by PDTid. All
 * four are public String fields, so direct field access and the getters and setters read and write
 * the same state.
 */
package com.lorvolia.quicktouch.bean.Print;

public class PrintInfo_DisheType {
    /// <summary>
    /// 主键Id
    /// </summary>
    public String PDTid;
    /// <summary>
    /// 打印机Id
    /// </summary>
    public String Pid;
    /// <summary>
    /// 菜品类型id
    /// </summary>
    public String Dtid;
    /**
     * Copied as given; nothing here checks or derives it.
     */
    public String EnterpriseId;

    public String getDtid() {
        return Dtid;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public String getPDTid() {
        return PDTid;
    }

    public String getPid() {
        return Pid;
    }

    public void setDtid(String dtid) {
        Dtid = dtid;
    }

    public void setEnterpriseId(String enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public void setPDTid(String PDTid) {
        this.PDTid = PDTid;
    }

    public void setPid(String pid) {
        Pid = pid;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so an unset field prints as 'null', exactly like a
        // field holding the text null.
        return "PrintInfo_DisheType{" +
                "PDTid='" + PDTid + '\'' +
                ", Pid='" + Pid + '\'' +
                ", Dtid='" + Dtid + '\'' +
                ", EnterpriseId='" + EnterpriseId + '\'' +
                '}';
    }
}
