package com.funsol.iap.billing.model;

/**
 * Stand-in for the billing helper library's ErrorType (not served here): the errors the app's billing
 * callbacks tell apart. The stand-in reports only USER_CANCELED.
 */
public enum ErrorType {
    USER_CANCELED,
    CONSUME_ERROR
}
