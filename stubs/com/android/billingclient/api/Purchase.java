package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's Purchase (not served here). The app passes purchases on without reading
 * them; the billing stand-in creates one only when a test has made it paid.
 */
public class Purchase {
    private final String originalJson;

    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
