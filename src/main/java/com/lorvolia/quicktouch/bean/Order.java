/*
 * Keeps a full order as mutable state: customer and desk text, amounts and payment details,
 * delivery timing and coordinates, the assigned worker, and three lists of nested records. The
 * list getters return the stored references directly, so a caller that edits a returned list edits
 * this order's list. Every setter stores its argument without checks, and no field is derived from
 * another, so totals, counts and flags stay consistent only if callers keep them so. The lists
 * start null, so code that iterates them must check first. Serializing an Order reaches every
 * nested record and succeeds only when each list implementation and each DetailsBean ImgUrl value
 * is itself serializable.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order record with its item details, unprinted lines and print groups. It is Serializable, as
 * are its nested UnPrintOrderBean, DetailsBean and PrintOrder classes.
 */
public class Order implements Serializable {

    /**
     * Most field names start with a capital while the accessors use the usual get and set
     * prefixes, so getCostDescription maps to the property costDescription. A few fields, such as
     * lsh and order_status, keep other spellings.
     */
    private String CostDescription;
    private String AddDate;
    /**
     * Cid is a String on the order but an int on UnPrintOrderBean and DetailsBean, so copying it
     * between them needs a conversion.
     */
    private String Cid;
    private long SerialNumber;
    /**
     * Oid is an int here but a String in LtOrder, so moving it between the two needs
     * Integer.parseInt or String.valueOf.
     */
    private int Oid;
    private String Entid;
    private String Name;
    private String Memo;
    private String Sex;
    private String Address;
    private String Telephone;
    private String Desk;
    /**
     * Amount and Total are independent fields; neither is computed from Details or UnPrintOrder,
     * so whoever fills the order must keep them consistent.
     */
    private int Amount;
    private double Total;
    private double PayTotal;
    private String TradingCode;
    private int orderChannel;
    private String TradeType;
    private String OrderCode;
    private String TLOrderCode;
    private String PayAccount;
    private String BankType;
    private String PayTime;
    private String FeeType;
    private double PrimePrice;
    /**
     * IsPrinted, PayType, PayState, delivery and order_status are bare ints; no allowed values are
     * defined here, and each defaults to 0.
     */
    private int IsPrinted;
    private int PayType;
    private boolean IsDeleted;
    private String AllCost;
    private String errmsg;
    /**
     * commission is a String here but a double in LtOrder, so converting between them needs
     * parsing, which throws NumberFormatException on non-numeric text.
     */
    private String commission;
    private int PayState;
    private String lsh;
    /**
     * printcount is kept apart from IsPrinted; setting one does not update the other.
     */
    private int printcount;
    private int delivery;
    private String deliveryNo;
    /**
     * lng and lat are doubles here, unlike the string coordinates in LtOrder; an unset value reads
     * as 0.0, which is also a valid coordinate.
     */
    private double lng;
    private double lat;
    private int num;
    private double distance;
    private double fee;
    /**
     * The three lists have no initializer and stay null until set. PrintOrder entries carry their
     * own UnPrintOrderBean lists, separate from this one, and nothing here keeps the two in step.
     */
    private List<UnPrintOrderBean> UnPrintOrder;
    private List<DetailsBean> Details;
    private List<PrintOrder> printOrder;
    /**
     * PrimewmMoney and AllwmMoney are doubles, while AllCost and commission are strings, so mixing
     * them in arithmetic needs parsing first.
     */
    private double PrimewmMoney;
    private double AllwmMoney;
    /**
     * Every time value on the order, from AddDate and PayTime through receiveTime, sendTime and
     * the other timestamps, is a plain string with no format enforced here, so comparing or
     * sorting them needs parsing.
     */
    private String receiveTime;
    private String DaDaOrderTime;
    private String DaDaAcceptTime;
    private String DaDaCancelTime;
    private String DaDaCompleteTime;
    private String sendTime;
    private String getFoodTime;
    private String takeTime;
    private String city;
    private int order_status;
    /**
     * Exposed through isBdPrint and setBdPrint, so introspection names the property bdPrint,
     * although the field itself is isBdPrint.
     */
    private boolean isBdPrint;
    private int workerId;
    private String workerName;
    private String workerPhone;

    public String getCostDescription() {
        return CostDescription;
    }

    public void setCostDescription(String costDescription) {
        CostDescription = costDescription;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getTicketsId() {
        return TicketsId;
    }

    public void setTicketsId(int ticketsId) {
        TicketsId = ticketsId;
    }

    /**
     * Declared between the accessors; where it sits does not change initialisation, and it starts
     * null.
     */
    private String tipinput;
    public String getTipinput() {
        return tipinput;
    }

    public void setTipinput(String tipinput) {
        this.tipinput = tipinput;
    }

    /**
     * The explicit 0 matches the int default, so a new order reports TicketsId 0 until
     * setTicketsId is called.
     */
    private int TicketsId=0;

    public boolean isBdPrint() {
        return isBdPrint;
    }

    public void setBdPrint(boolean bdPrint) {
        isBdPrint = bdPrint;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }

    public String getCid() {
        return Cid;
    }

    public void setCid(String Cid) {
        this.Cid = Cid;
    }

    public long getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(long SerialNumber) {
        this.SerialNumber = SerialNumber;
    }

    public int getOid() {
        return Oid;
    }

    public void setOid(int Oid) {
        this.Oid = Oid;
    }

    public String getEntid() {
        return Entid;
    }

    public void setEntid(String Entid) {
        this.Entid = Entid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String Telephone) {
        this.Telephone = Telephone;
    }

    public String getDesk() {
        return Desk;
    }

    public void setDesk(String Desk) {
        this.Desk = Desk;
    }


    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double Total) {
        this.Total = Total;
    }

    public double getPayTotal() {
        return PayTotal;
    }

    public void setPayTotal(double PayTotal) {
        this.PayTotal = PayTotal;
    }

    public String getTradingCode() {
        return TradingCode;
    }

    public void setTradingCode(String TradingCode) {
        this.TradingCode = TradingCode;
    }


    public String getTradeType() {
        return TradeType;
    }

    public void setTradeType(String TradeType) {
        this.TradeType = TradeType;
    }


    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getTLOrderCode() {
        return TLOrderCode;
    }

    public void setTLOrderCode(String TLOrderCode) {
        this.TLOrderCode = TLOrderCode;
    }

    public String getPayAccount() {
        return PayAccount;
    }

    public void setPayAccount(String PayAccount) {
        this.PayAccount = PayAccount;
    }

    public String getBankType() {
        return BankType;
    }

    public void setBankType(String BankType) {
        this.BankType = BankType;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }

    public String getFeeType() {
        return FeeType;
    }

    public void setFeeType(String FeeType) {
        this.FeeType = FeeType;
    }


    public double getPrimePrice() {
        return PrimePrice;
    }

    public void setPrimePrice(double primePrice) {
        PrimePrice = primePrice;
    }


    public int getPayType() {
        return PayType;
    }

    public void setPayType(int PayType) {
        this.PayType = PayType;
    }

    /**
     * Two accessor pairs, isIsDeleted/setIsDeleted and isDeleted/setDeleted, read and write the
     * same IsDeleted field, so the last write through either pair wins.
     */
    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    /**
     * Yields the bean property deleted, while the pair above yields isDeleted; both describe one
     * stored value.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public int getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(int orderChannel) {
        this.orderChannel = orderChannel;
    }

    public List<UnPrintOrderBean> getUnPrintOrder() {
        return UnPrintOrder;
    }

    public void setUnPrintOrder(List<UnPrintOrderBean> UnPrintOrder) {
        this.UnPrintOrder = UnPrintOrder;
    }

    public int getPrintcount() {
        return printcount;
    }

    public void setPrintcount(int printcount) {
        this.printcount = printcount;
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    /**
     * Overload for int arguments: the value is widened to double, so setFee(5) stores 5.0 and
     * getFee returns it as a double. A call with an int argument picks this overload, and a call
     * with a double picks the one above.
     */
    public void setFee(int fee) {
        this.fee = fee;
    }

    /**
     * Returns the stored list itself, not a copy, and null when setDetails has not been called.
     */
    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public int getIsPrinted() {
        return IsPrinted;
    }

    public void setIsPrinted(int isPrinted) {
        IsPrinted = isPrinted;
    }

    public String getAllCost() {
        return AllCost;
    }

    public void setAllCost(String allCost) {
        AllCost = allCost;
    }

    public double getPrimewmMoney() {
        return PrimewmMoney;
    }

    public void setPrimewmMoney(double primewmMoney) {
        PrimewmMoney = primewmMoney;
    }

    public double getAllwmMoney() {
        return AllwmMoney;
    }

    public void setAllwmMoney(double allwmMoney) {
        AllwmMoney = allwmMoney;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getGetFoodTime() {
        return getFoodTime;
    }

    public void setGetFoodTime(String getFoodTime) {
        this.getFoodTime = getFoodTime;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDaDaOrderTime() {
        return DaDaOrderTime;
    }

    public void setDaDaOrderTime(String daDaOrderTime) {
        DaDaOrderTime = daDaOrderTime;
    }

    public String getDaDaAcceptTime() {
        return DaDaAcceptTime;
    }

    public void setDaDaAcceptTime(String daDaAcceptTime) {
        DaDaAcceptTime = daDaAcceptTime;
    }

    public String getDaDaCancelTime() {
        return DaDaCancelTime;
    }

    public void setDaDaCancelTime(String daDaCancelTime) {
        DaDaCancelTime = daDaCancelTime;
    }

    public String getDaDaCompleteTime() {
        return DaDaCompleteTime;
    }

    public void setDaDaCompleteTime(String daDaCompleteTime) {
        DaDaCompleteTime = daDaCompleteTime;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public int getPayState() {
        return PayState;
    }

    public void setPayState(int payState) {
        PayState = payState;
    }

    /**
     * Returns the stored reference, which is null until setPrintOrder is called, so check it
     * before iterating.
     */
    public List<PrintOrder> getPrintOrder() {
        return printOrder;
    }

    public void setPrintOrder(List<PrintOrder> printOrder) {
        this.printOrder = printOrder;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkerPhone() {
        return workerPhone;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }

    /**
     * One line item awaiting print, with food, pricing, desk, printer settings and a deleted flag.
     * Its Id is a String, while Oid, Cid, Fid and Did are ints. The later fields are declared
     * after the accessors, which changes nothing at run time.
     */
    public static class UnPrintOrderBean implements Serializable {

        private String Id;
        private int Oid;
        private String Entid;
        private int Cid;
        private int Fid;
        private String FoodName;
        /**
         * Price, Amount and Total are stored separately, and Total is not computed as Price times
         * Amount here. For example, Price 12.5 and Amount 2 give Total 25.0 only if the caller
         * sets it.
         */
        private double Price;
        private int Amount;
        private double Total;
        private String Desk;
        private String DetailName;
        private String PrintIP;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public int getOid() {
            return Oid;
        }

        public void setOid(int oid) {
            Oid = oid;
        }

        public String getEntid() {
            return Entid;
        }

        public void setEntid(String entid) {
            Entid = entid;
        }

        public int getCid() {
            return Cid;
        }

        public void setCid(int cid) {
            Cid = cid;
        }

        public int getFid() {
            return Fid;
        }

        public void setFid(int fid) {
            Fid = fid;
        }

        public String getFoodName() {
            return FoodName;
        }

        public void setFoodName(String foodName) {
            FoodName = foodName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public double getTotal() {
            return Total;
        }

        public void setTotal(double total) {
            Total = total;
        }

        public String getDesk() {
            return Desk;
        }

        public void setDesk(String desk) {
            Desk = desk;
        }

        public String getDetailName() {
            return DetailName;
        }

        public void setDetailName(String detailName) {
            DetailName = detailName;
        }

        public String getPrintIP() {
            return PrintIP;
        }

        public void setPrintIP(String printIP) {
            PrintIP = printIP;
        }

        public String getPrintName() {
            return PrintName;
        }

        public void setPrintName(String printName) {
            PrintName = printName;
        }

        public int getPrintSize() {
            return PrintSize;
        }

        public void setPrintSize(int printSize) {
            PrintSize = printSize;
        }

        public double getPrimePrice() {
            return PrimePrice;
        }

        public void setPrimePrice(double primePrice) {
            PrimePrice = primePrice;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }

        /**
         * Printcouplet and PrintCount are two separate ints with no relation enforced between
         * them.
         */
        public int getPrintcouplet() {
            return Printcouplet;
        }

        public void setPrintcouplet(int printcouplet) {
            Printcouplet = printcouplet;
        }

        public int getPrintCount() {
            return PrintCount;
        }

        public void setPrintCount(int printCount) {
            PrintCount = printCount;
        }

        public int getDid() {
            return Did;
        }

        public void setDid(int did) {
            Did = did;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String addDate) {
            AddDate = addDate;
        }

        /**
         * As on Order, isIsDeleted/setIsDeleted and isDeleted/setDeleted share one field, so
         * either pair can be used and the later write wins.
         */
        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public boolean isDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            IsDeleted = isDeleted;
        }

        public void setDeleted(boolean deleted) {
            IsDeleted = deleted;
        }

        /**
         * These fields are declared after the accessors that use them, which Java allows; they
         * start at null, 0, 0.0 or false.
         */
        private String PrintName;
        private int PrintSize;
        private double PrimePrice;
        private String ImgUrl;
        private int Printcouplet;
        private int PrintCount;
        private int Did;
        private double Discount;
        private String AddDate;
        private boolean IsDeleted;
    }

    /**
     * Order detail line with amount, prices, discount and two boolean flags, Tui and IsDeleted.
     * Unlike UnPrintOrderBean, it types ImgUrl as Object and has no Id, Total, Desk or printer
     * fields.
     */
    public static class DetailsBean implements Serializable {

        private boolean IsDeleted;
        private int Oid;
        private int Cid;
        /**
         * Typed Object, so any value can be stored; serializing the enclosing Order throws
         * NotSerializableException if it holds an object whose class is not Serializable.
         */
        private Object ImgUrl;
        private String DetailName;
        private String Entid;
        private double Price;
        private int Amount;
        /**
         * Discount and PrimePrice sit beside Price with no formula linking them here, so any
         * relation between them must be applied by whoever fills the bean.
         */
        private double Discount;
        private double PrimePrice;
        private String AddDate;
        private int Did;
        private int Fid;
        private boolean Tui;

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public int getOid() {
            return Oid;
        }

        public void setOid(int Oid) {
            this.Oid = Oid;
        }

        public int getCid() {
            return Cid;
        }

        public void setCid(int Cid) {
            this.Cid = Cid;
        }

        public Object getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(Object ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getDetailName() {
            return DetailName;
        }

        public void setDetailName(String DetailName) {
            this.DetailName = DetailName;
        }

        public String getEntid() {
            return Entid;
        }

        public void setEntid(String Entid) {
            this.Entid = Entid;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public double getPrimePrice() {
            return PrimePrice;
        }

        public void setPrimePrice(double PrimePrice) {
            this.PrimePrice = PrimePrice;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public int getDid() {
            return Did;
        }

        public void setDid(int Did) {
            this.Did = Did;
        }

        public int getFid() {
            return Fid;
        }

        public void setFid(int Fid) {
            this.Fid = Fid;
        }

        /**
         * This boolean getter uses the get prefix instead of is; JavaBeans introspection accepts
         * both and names the property tui.
         */
        public boolean getTui() {
            return Tui;
        }

        public void setTui(boolean Tui) {
            this.Tui = Tui;
        }
    }

    /**
     * Groups line items under a printer name. Its UnPrintOrder list holds the same
     * UnPrintOrderBean type as Order's own UnPrintOrder list and starts null.
     */
    public static class PrintOrder implements Serializable {
        private String printName;
        private List<UnPrintOrderBean> UnPrintOrder;

        public String getPrintName() {
            return printName;
        }

        public void setPrintName(String printName) {
            this.printName = printName;
        }

        /**
         * Returns the stored list reference, so adding to it changes this group directly.
         */
        public List<UnPrintOrderBean> getUnPrintOrder() {
            return UnPrintOrder;
        }

        public void setUnPrintOrder(List<UnPrintOrderBean> unPrintOrder) {
            UnPrintOrder = unPrintOrder;
        }
    }

}
