// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): a loaded reward video ad.
package com.mcto.sspsdk;

public interface IQYRewardVideoAd {
}
