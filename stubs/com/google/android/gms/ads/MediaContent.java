package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' MediaContent (not served here). The stand-in's native ads have none.
 */
public interface MediaContent {
}
