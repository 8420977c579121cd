/*
 * Holds the User Messaging Platform consent information for an activity, which the constructor
 * reads once. Also keeps a shared static instance slot and a lock object.
 */
package app.ads;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public final ConsentInformation consentInfo;
    /**
     * Because instance is volatile, a write to it is visible to every thread that reads it
     * afterwards.
     */
    public static volatile ConsentManager instance;
    public static final ConsentManager.Lock lock = new ConsentManager.Lock();

    /**
     * Told once consent gathering has ended, whether or not a form was shown.
     */
    public interface OnConsentGatheringCompleteListener {
        void onConsentGatheringComplete();
    }

    public ConsentManager(FragmentActivity activity) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        this.consentInfo = consentInformation;
    }

    public static final class Lock {
    }
}
