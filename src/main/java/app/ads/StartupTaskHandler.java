package app.ads;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.billingclient.api.BillingResult;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;

import a6.EventContext;
import continuation.ResultContinuation;
import fc.Unit;
import h6.EventDatabase;
import k5.BillingHelper;
import p3.ProductDetails;
import p3.ProductDetailsResponseListener;

/**
 * One handler serves three unrelated callbacks. Each callback casts receiver and argument to its
 * own types, so build each instance with the pair that callback expects, or a ClassCastException
 * follows.
 */
public final class StartupTaskHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ProductDetailsResponseListener, EventDatabase.Mapper {
    public final Object receiver;
    public final Object argument;

    public StartupTaskHandler(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        BillingHelper billingHelper = (BillingHelper) receiver;
        ResultContinuation inAppDeferred = (ResultContinuation) argument;

        if (billingResult.a == 0) {
            // Handle the retrieved product details
            for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
                billingHelper.log("In-app product details: " + productDetails);

                // Details are appended on every successful response; nothing here clears the
                // shared list first.
                BillingHelper.productStore.getList().add(productDetails);
            }
        } else {
            // Handle error
            billingHelper.log("Failed to retrieve In-APP prices: " + billingResult.b);
        }

        // Signal that the in-app details request has finished.
        inAppDeferred.complete(Unit.INSTANCE);
    }

    /**
     * Answers whether at least one events row exists for the event's context.
     */
    @Override
    public final Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.receiver;
        EventContext event = (EventContext) this.argument;
        SQLiteDatabase databaseObj = (SQLiteDatabase) obj;

        Long contextId = EventDatabase.findContextId(databaseObj, event);

        // An unknown context counts as having no events, and the events table is not queried.
        if (contextId == null) {
            return false;
        }

        // Only existence matters, so LIMIT 1 stops at the first matching row.
        Cursor cursor = eventDatabase.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        Boolean exists = (Boolean) EventDatabase.readCursor(cursor, new com.applovin.impl.sdk.ad.i_2(5));
        return exists;
    }

    /**
     * Runs after consent info has updated. UMP shows the form only when one is required and calls
     * the dismiss listener either way, so loading goes on in both cases.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) receiver;
        ConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener =
                (ConsentManager.OnConsentGatheringCompleteListener) argument;

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                new ConsentFormDismissListener(onConsentGatheringCompleteListener)
        );
    }
}
