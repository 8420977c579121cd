/*
 * Static state shared by the rewarded ad load, show and timeout classes.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdState {
    public static boolean rewardedLoading;
    public static boolean rewardedShowing;
    public static RewardedAd rewardedAd;
}
