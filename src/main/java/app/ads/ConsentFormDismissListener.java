/*
 * Ends consent gathering when the consent form closes by calling the wrapped listener. The form
 * error is ignored, so success and failure lead to the same call.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.ui.handlers.MultiActionCallback;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentFormDismissListener(ConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager.OnConsentGatheringCompleteListener listener = this.listener;

        ((MultiActionCallback) listener).onConsentGatheringComplete();
    }
}
