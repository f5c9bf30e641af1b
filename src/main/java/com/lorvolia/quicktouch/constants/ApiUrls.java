/*
 * Builds every endpoint address once, by appending a fixed path to baseUrl, and groups the paths
 * by server area in nested classes. Each nested class is initialized on its first use, which first
 * initializes ApiUrls and so reads the system property. All values are static finals computed at
 * run time rather than compile-time constants, so callers read these fields, and a property set
 * after the first access to any of these classes, or to AppConstants or FeiEApi, which also read
 * baseUrl, is not seen.
 */
package com.lorvolia.quicktouch.constants;

/**
 * Server addresses. Every URL is built from one base address, {@link #baseUrl}: the system property
 * "quicktouch.server" when it is set before this class is first used, otherwise this machine's
 * loopback on {@link #PORT}. Endpoints answered in the old envelope live under "/Api/Name" (the form
 * the literal "/Api/SingleFoodCancel" in FoodSaleActivity uses); the others under
 * "/api/Group/name", where Group is the nested class and name the constant without "Url".
 */
public class ApiUrls {
    /**
     * Only the default address uses it here; a value given through "quicktouch.server" must carry
     * its own port.
     */
    public static final int PORT = 8080;
    /**
     * A blank final: assigned exactly once, in the static block below, and fixed for the life of
     * the process.
     */
    public static final String baseUrl;

    static {
        // Read once at class initialization; with the property unset the result is plain http to
        // the loopback on port 8080. Every path below starts with "/", so a value given must not
        // end in "/" or each address gets "//". This block must stay above imageBaseUrl, since
        // reading baseUrl by its simple name before it is assigned does not compile.
        baseUrl = System.getProperty("quicktouch.server", "http://127.0.0.1:" + PORT);
    }

    /** Origin of relative image paths (and of the old API); no trailing slash. */
    public static final String imageBaseUrl = baseUrl;
    /**
     * Sits on the base address directly, in neither the "/Api/Name" nor the "/api/Group/name"
     * form.
     */
    public static final String updateCheckUrl = baseUrl + "/update/check";

    /**
     * Login, SMS, QR code, store settings, comments and feedback; old-style and new-style paths
     * are mixed in this group, so each constant's own path, not the group, shows which form of
     * response it gets.
     */
    public static class AccountApi {
        /**
         * A worked case of the new form: group AccountApi plus the constant name bossLoginUrl
         * without "Url" gives "/api/AccountApi/bossLogin".
         */
        public static final String bossLoginUrl = baseUrl + "/api/AccountApi/bossLogin";
        public static final String confirmAccountLoginUrl = baseUrl + "/api/AccountApi/confirmAccountLogin";
        public static final String switchAccountUrl = baseUrl + "/api/AccountApi/switchAccount";
        /**
         * A worked case of the old form: the constant name with its first letter capitalised and
         * "Url" dropped, so sendSmsUrl gives "/Api/SendSms".
         */
        public static final String sendSmsUrl = baseUrl + "/Api/SendSms";
        public static final String isVcodeUrl = baseUrl + "/Api/IsVcode";
        public static final String getQrCodeUrl = baseUrl + "/Api/GetQrCode";
        public static final String qrCodeUpdateUrl = baseUrl + "/Api/QrCodeUpdate";
        public static final String wmConfigUrl = baseUrl + "/Api/WmConfig";
        public static final String newWmConfigUpdateUrl = baseUrl + "/Api/NewWmConfigUpdate";
        /**
         * Back to the new form within the same group, between old-style neighbours.
         */
        public static final String modifyServicePhoneUrl = baseUrl + "/api/AccountApi/modifyServicePhone";
        public static final String getCommentUrl = baseUrl + "/Api/GetComment";
        public static final String deleteCommentUrl = baseUrl + "/Api/DeleteComment";
        public static final String commentNotReadUrl = baseUrl + "/Api/CommentNotRead";
        public static final String getHotPushedDetailsUrl = baseUrl + "/api/AccountApi/getHotPushedDetails";
        public static final String updateRecordUrl = baseUrl + "/api/AccountApi/updateRecord";
        public static final String uploadBugInfoUrl = baseUrl + "/Api/UploadBugInfo";
        public static final String modifyCommissionUrl = baseUrl + "/api/AccountApi/modifyCommission";
        public static final String modifyAutoSendUrl = baseUrl + "/api/AccountApi/modifyAutoSend";
        public static final String payWayUrl = baseUrl + "/Api/PayWay";
        public static final String modifyPassUrl = baseUrl + "/Api/ModifyPass";
    }

    /**
     * All three home-screen endpoints use the new-style path under HomeApi.
     */
    public static class HomeApi {
        public static final String getHotPushedUrl = baseUrl + "/api/HomeApi/getHotPushed";
        public static final String getTodayLatestNoticeUrl = baseUrl + "/api/HomeApi/getTodayLatestNotice";
        public static final String getNoticesUrl = baseUrl + "/api/HomeApi/getNotices";
    }

    /**
     * Every order endpoint here except updateOutOrderStatusUrl uses the "/api/OrderApi/" path.
     */
    public static class OrderApi {
        public static final String getDeskOrdersUrl = baseUrl + "/api/OrderApi/getDeskOrders";
        public static final String getTodayOrdersByBossUrl = baseUrl + "/api/OrderApi/getTodayOrdersByBoss";
        public static final String getSelfOrdersUrl = baseUrl + "/api/OrderApi/getSelfOrders";
        public static final String getSelfSendOrdersUrl = baseUrl + "/api/OrderApi/getSelfSendOrders";
        public static final String getOrderCountUrl = baseUrl + "/api/OrderApi/getOrderCount";
        public static final String getNoPushOrderCountUrl = baseUrl + "/api/OrderApi/getNoPushOrderCount";
        public static final String getOrderDetailsUrl = baseUrl + "/api/OrderApi/getOrderDetails";
        public static final String getOtherOrderUrl = baseUrl + "/api/OrderApi/getOtherOrder";
        public static final String getTodayOutOrderUrl = baseUrl + "/api/OrderApi/getTodayOutOrder";
        public static final String pushNewOrderUrl = baseUrl + "/api/OrderApi/pushNewOrder";
        public static final String pushAllOrderUrl = baseUrl + "/api/OrderApi/pushAllOrder";
        public static final String selfSendOrderUrl = baseUrl + "/api/OrderApi/selfSendOrder";
        public static final String updateOrderComUrl = baseUrl + "/api/OrderApi/updateOrderCom";
        /**
         * The only old-style path in OrderApi, so its response is read differently from its
         * neighbours'.
         */
        public static final String updateOutOrderStatusUrl = baseUrl + "/Api/UpdateOutOrderStatus";
        public static final String updateRefundOrderUrl = baseUrl + "/api/OrderApi/updateRefundOrder";
    }

    /**
     * Dishes and categories; only getFoodsUrl and canBuyFoodsUrl are new-style, and every other
     * path sits under "/Api/".
     */
    public static class FoodApi {
        public static final String getDishTypeUrl = baseUrl + "/Api/GetDishType";
        public static final String getFoodsUrl = baseUrl + "/api/FoodApi/getFoods";
        public static final String canBuyFoodsUrl = baseUrl + "/api/FoodApi/canBuyFoods";
        public static final String updateFoodStateUrl = baseUrl + "/Api/UpdateFoodState";
        public static final String putOnByDtidUrl = baseUrl + "/Api/PutOnByDtid";
        public static final String foodDetailsUrl = baseUrl + "/Api/FoodDetails";
        public static final String editFoodUrl = baseUrl + "/Api/EditFood";
        public static final String addDishTypeUrl = baseUrl + "/Api/AddDishType";
        public static final String sortUrl = baseUrl + "/Api/Sort";
        /**
         * delTypeUrl and delDishTypeUrl below are separate paths, not two names for one endpoint.
         */
        public static final String delTypeUrl = baseUrl + "/Api/DelType";
        public static final String delDishTypeUrl = baseUrl + "/Api/DelDishType";
        public static final String delFoodUrl = baseUrl + "/Api/DelFood";
        /**
         * Differs from delFoodUrl only in the case of one letter ("Delfood" against "DelFood");
         * the two are distinct strings, and whether the server treats them as one path is not
         * decided here.
         */
        public static final String delfoodUrl = baseUrl + "/Api/Delfood";
    }

    /**
     * Discounts, tickets, coupons and "TuiFood" entries, mixing old "/Api/" and new
     * "/api/DiscountApi/" paths.
     */
    public static class DiscountApi {
        /**
         * Store-wide discount endpoints (get, cancel, update, invalidate) all use the old form.
         */
        public static final String getAllDiscountUrl = baseUrl + "/Api/GetAllDiscount";
        public static final String cancelAllDiscountUrl = baseUrl + "/Api/CancelAllDiscount";
        public static final String updateAllDiscountUrl = baseUrl + "/Api/UpdateAllDiscount";
        public static final String invalidAllSaleUrl = baseUrl + "/Api/InvalidAllSale";
        public static final String invalidTimeSaleUrl = baseUrl + "/Api/InvalidTimeSale";
        /**
         * The single-food discount endpoints also use the old form.
         */
        public static final String getAllSingleDiscountUrl = baseUrl + "/Api/GetAllSingleDiscount";
        public static final String singleFoodCancelUrl = baseUrl + "/Api/SingleFoodCancel";
        public static final String updateSingleDiscountUrl = baseUrl + "/Api/UpdateSingleDiscount";
        /**
         * Fetching and deleting tickets are new-style, while adding, updating and cancelling rules
         * and vouchers are old-style.
         */
        public static final String getTicketsUrl = baseUrl + "/api/DiscountApi/getTickets";
        public static final String addTicketRuleUrl = baseUrl + "/Api/AddTicketRule";
        public static final String updateTicketRuleUrl = baseUrl + "/Api/UpdateTicketRule";
        public static final String addVoucherUrl = baseUrl + "/Api/AddVoucher";
        public static final String updateVoucherUrl = baseUrl + "/Api/UpdateVoucher";
        public static final String cancelTicketRuleUrl = baseUrl + "/Api/CancelTicketRule";
        public static final String deleteTicketUrl = baseUrl + "/api/DiscountApi/deleteTicket";
        public static final String ticketChartUrl = baseUrl + "/api/DiscountApi/ticketChart";
        /**
         * The DisCoupon and FrCoupon endpoints, including the FrCoupon history and today figures,
         * all use the new form.
         */
        public static final String getDisCouponUrl = baseUrl + "/api/DiscountApi/getDisCoupon";
        public static final String addDisCouponUrl = baseUrl + "/api/DiscountApi/addDisCoupon";
        public static final String updateDisCouponUrl = baseUrl + "/api/DiscountApi/updateDisCoupon";
        public static final String deleteDisCouponUrl = baseUrl + "/api/DiscountApi/deleteDisCoupon";
        public static final String getFrCouponUrl = baseUrl + "/api/DiscountApi/getFrCoupon";
        public static final String addFrCouponUrl = baseUrl + "/api/DiscountApi/addFrCoupon";
        public static final String updateFrCouponUrl = baseUrl + "/api/DiscountApi/updateFrCoupon";
        public static final String deleteFrCouponUrl = baseUrl + "/api/DiscountApi/deleteFrCoupon";
        public static final String frCouponHisDataUrl = baseUrl + "/api/DiscountApi/frCouponHisData";
        public static final String frCouponTodayDataUrl = baseUrl + "/api/DiscountApi/frCouponTodayData";
        /**
         * All three TuiFood endpoints use the old form.
         */
        public static final String getAllTuiFoodUrl = baseUrl + "/Api/GetAllTuiFood";
        public static final String addTuiFoodUrl = baseUrl + "/Api/AddTuiFood";
        public static final String delTuiFoodUrl = baseUrl + "/Api/DelTuiFood";
        public static final String pushChartUrl = baseUrl + "/api/DiscountApi/pushChart";
    }

    /**
     * Both promotion event endpoints use the old form, although the group is named like the new
     * one.
     */
    public static class PromotionEventApi {
        public static final String addBannerEventUrl = baseUrl + "/Api/AddBannerEvent";
        public static final String addDiscountEventUrl = baseUrl + "/Api/AddDiscountEvent";
    }

    /**
     * Two constants here lack the "Url" suffix: getPrinterList still follows the new-style rule,
     * while getPrintState is the old-style "/Api/GetPrintState".
     */
    public static class PrintApi {
        public static final String getPrintState = baseUrl + "/Api/GetPrintState";
        public static final String setPrintStateUrl = baseUrl + "/Api/SetPrintState";
        public static final String getPrinterList = baseUrl + "/api/PrintApi/getPrinterList";
    }

    /**
     * An alias: reading it initializes CloudPrinterApi first, so both names hold the same string.
     */
    public static class CloudPrintApi {
        /** The same endpoint as CloudPrinterApi.cloudPrintStateUrl. */
        public static final String cloudPrintStateUrl = CloudPrinterApi.cloudPrintStateUrl;
    }

    public static class CloudPrinterApi {
        public static final String cloudPrintStateUrl = baseUrl + "/api/CloudPrinterApi/cloudPrintState";
        /**
         * Old-style, unlike the state endpoint above it in the same group.
         */
        public static final String setCloudPrintOpenUrl = baseUrl + "/Api/SetCloudPrintOpen";
    }

    /**
     * Only getPrinterUrl, updatePrinterUrl and deletePrinterUrl are new-style; every other printer
     * endpoint sits under "/Api/".
     */
    public static class PrinterApi {
        public static final String getPrinterUrl = baseUrl + "/api/PrinterApi/getPrinter";
        public static final String updatePrinterUrl = baseUrl + "/api/PrinterApi/updatePrinter";
        public static final String updateAndroidPrintUrl = baseUrl + "/Api/UpdateAndroidPrint";
        public static final String deletePrintUrl = baseUrl + "/Api/DeletePrint";
        /**
         * A separate endpoint from deletePrintUrl just above: "/api/PrinterApi/deletePrinter"
         * against "/Api/DeletePrint".
         */
        public static final String deletePrinterUrl = baseUrl + "/api/PrinterApi/deletePrinter";
        public static final String getFdDetailUrl = baseUrl + "/Api/GetFdDetail";
        public static final String updateFdUrl = baseUrl + "/Api/UpdateFd";
        /**
         * The unprinted-order, print-error and print-state endpoints from here down all use the
         * old form.
         */
        public static final String getNoPrintOrderUrl = baseUrl + "/Api/GetNoPrintOrder";
        public static final String setOrderPrintedUrl = baseUrl + "/Api/SetOrderPrinted";
        public static final String savePrintErrorUrl = baseUrl + "/Api/SavePrintError";
        public static final String getPrintErrorUrl = baseUrl + "/Api/GetPrintError";
        public static final String isPrintUrl = baseUrl + "/Api/IsPrint";
        public static final String getOrderStateUrl = baseUrl + "/Api/GetOrderState";
    }

    /**
     * Only getYearTotalUrl is new-style; the today, day-range and dish-type figures use old paths.
     */
    public static class StatisticsApi {
        public static final String todayAllUrl = baseUrl + "/Api/TodayAll";
        public static final String rangeDataByDayUrl = baseUrl + "/Api/RangeDataByDay";
        public static final String getYearTotalUrl = baseUrl + "/api/StatisticsApi/getYearTotal";
        public static final String dishTypeDayUrl = baseUrl + "/Api/DishTypeDay";
        public static final String dishTypeMonthUrl = baseUrl + "/Api/DishTypeMonth";
        public static final String dishTypeYearUrl = baseUrl + "/Api/DishTypeYear";
    }

    /**
     * Every wallet path uses the old form.
     */
    public static class WalletApi {
        public static final String findMoneyUrl = baseUrl + "/Api/FindMoney";
        public static final String rechargeUrl = baseUrl + "/Api/Recharge";
        public static final String rechargeListUrl = baseUrl + "/Api/RechargeList";
        public static final String dayBillUrl = baseUrl + "/Api/DayBill";
        public static final String monthBillUrl = baseUrl + "/Api/MonthBill";
    }

    /**
     * Every partner application path uses the new form.
     */
    public static class PartnerApi {
        public static final String applySmsCodeUrl = baseUrl + "/api/PartnerApi/applySmsCode";
        public static final String applyJoinUrl = baseUrl + "/api/PartnerApi/applyJoin";
        public static final String getApplyInfoUrl = baseUrl + "/api/PartnerApi/getApplyInfo";
    }

    /**
     * One endpoint, new-style.
     */
    public static class EnterpriseApi {
        public static final String updateBindWorkerSendUrl = baseUrl + "/api/EnterpriseApi/updateBindWorkerSend";
    }

    /**
     * One endpoint, new-style.
     */
    public static class LogisticsApi {
        public static final String updateDeliveryTacticsUrl = baseUrl + "/api/LogisticsApi/updateDeliveryTactics";
    }
}
