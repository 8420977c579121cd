package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' InitializationStatus (not served here). The app reads nothing from it.
 */
public interface InitializationStatus {
}
