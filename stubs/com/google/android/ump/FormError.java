package com.google.android.ump;

/**
 * Stand-in for UMP's FormError (not served here). The stand-in reports none.
 */
public class FormError {
}
