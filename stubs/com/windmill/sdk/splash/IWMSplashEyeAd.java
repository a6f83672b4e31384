// Stand-in for the WindMill/ToBid ad SDK (not served): the splash eye ad.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
