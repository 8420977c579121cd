package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult (not served here): a response code (0 is OK) and a debug
 * message.
 */
public class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
