package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's ProductDetails (not served here). The app only keeps and logs them; the
 * billing stand-in creates none.
 */
public class ProductDetails {
}
