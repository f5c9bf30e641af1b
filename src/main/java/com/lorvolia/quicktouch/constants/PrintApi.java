package com.lorvolia.quicktouch.constants;

/** Sunmi cloud printer API, on the same base address as ApiUrls. */
public class PrintApi {
    /**
     * Changing ApiUrls.baseUrl moves this endpoint with it.
     */
    public static final String submitUrl = ApiUrls.baseUrl + "/sunmi/pushContent";
}
