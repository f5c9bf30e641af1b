/*
 * Groups the fields of an order-creation request: merchant id, order id, consumer source, and
 * three nested objects for receiver, consumer notification and goods info. Names and accessors use
 * snake_case, so bean properties come out as entid, oid, consumer_source and so on. Nested objects
 * start null until set.
 */
package com.lorvolia.quicktouch.bean;

public class PreCreateOrder {

    private String entid;
    private int oid;
    /**
     * Every new instance starts with "wx", and the setter replaces it without checks, including
     * with null.
     */
    private String consumer_source ="wx";
    private ReceiverIstd receiver;
    private ConsumerNotifyIstd consumer_notify;
    private GoodsInfoIstd goods_info;

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getConsumer_source() {
        return consumer_source;
    }

    public void setConsumer_source(String consumer_source) {
        this.consumer_source = consumer_source;
    }

    public ReceiverIstd getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverIstd receiver) {
        this.receiver = receiver;
    }

    public ConsumerNotifyIstd getConsumer_notify() {
        return consumer_notify;
    }

    public void setConsumer_notify(ConsumerNotifyIstd consumer_notify) {
        this.consumer_notify = consumer_notify;
    }

    public GoodsInfoIstd getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoIstd goods_info) {
        this.goods_info = goods_info;
    }

}
