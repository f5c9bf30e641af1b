package com.lorvolia.quicktouch.constants;

public class AppConstants {
    /** Name printed at the head of receipts. */
    public static final String appDisplayName = "QuickTouch";
    public static final String supportPhone = "400-000-0000";
    /**
     * Built from ApiUrls.baseUrl, so it follows the same server setting.
     */
    public static final String introductionUrl = ApiUrls.baseUrl + "/about";
    /** FeiE cloud API account (user) and its key, used for the sig of FeiE requests. */
    public static final String supportEmail = "support@quicktouch.local";
    public static final String encryptKey = "quicktouch-feie-key";
    /** Sunmi cloud API app id. */
    public static final String appSecret = "quicktouch-sunmi-app";
}
