package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' AdActivity (not served here): the app only tests activities against
 * it. The stand-in shows no activity, so none is ever one.
 */
public class AdActivity extends Activity {
}
