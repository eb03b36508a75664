// Stand-in for the ad service's reward item.
package com.google.android.gms.ads.reward;

/**
 * Carries no type or amount, unlike the library's RewardItem, whose getType and getAmount name the
 * reward.
 */
public class RewardItem {
}
