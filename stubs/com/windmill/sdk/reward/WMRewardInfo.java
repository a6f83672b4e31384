// Stand-in for the WindMill/ToBid ad SDK (not served): the reward granted.
package com.windmill.sdk.reward;

public class WMRewardInfo {
}
