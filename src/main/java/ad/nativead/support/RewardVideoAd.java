package ad.nativead.support;

import com.mcto.sspsdk.IQYRewardVideoAd;

/** The iQIYI reward video ad that RewardCallbackTask hands to its listener. */
public class RewardVideoAd implements IQYRewardVideoAd {
}
