package com.lorvolia.quicktouch.constants;

/** FeiE cloud printer API, on the same base address as ApiUrls. */
public class FeiEApi {
    /**
     * Follows ApiUrls.baseUrl, so the "quicktouch.server" property redirects FeiE requests too.
     */
    public static final String printUrl = ApiUrls.baseUrl + "/feie/Api/Open";
}
