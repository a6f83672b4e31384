package io.current.organism.consts;

import ad.nativead.support.StringLookup;

/**
 * 广告位配置
 */
public class IAdConst {
    // 启动广告位
    public static String AD_POS_SPLASH_NEW = StringLookup.decrypt(new byte[]{}, new byte[]{});
    // 启动广告位 配置备用
    public static String AD_POS_SPLASH_NEW2 = StringLookup.decrypt(new byte[]{}, new byte[]{});
    // 启动广告位
    public static String AD_POS_SPLASH = StringLookup.decrypt(new byte[]{}, new byte[]{});
    // 第二启动广告位
    public static String AD_POS_SPLASH_TWO =StringLookup.decrypt(new byte[]{}, new byte[]{});

    // 视频广告位
    public static String AD_POS_VIDEO_IN = StringLookup.decrypt(new byte[]{}, new byte[]{});
    // 信息流广告位
    public static String AD_POS_FEED_IN = StringLookup.decrypt(new byte[]{}, new byte[]{});
    // 插屏广告位
    public static String AD_POS_INTERSTITIAL_IN = StringLookup.decrypt(new byte[]{}, new byte[]{});
    // 激励广告位
    public static String AD_POS_REWARD_IN = StringLookup.decrypt(new byte[]{}, new byte[]{});

    // feed广告位
    public static String AD_POS_LS_FEED = StringLookup.decrypt(new byte[]{}, new byte[]{});
    // 插屏
    public static String AD_POS_INTERSTITIAL_AIO =  StringLookup.decrypt(new byte[]{}, new byte[]{});
    // 信息流
    public static String AD_POS_FEED_AIO =StringLookup.decrypt(new byte[]{}, new byte[]{});
    //banner
    public static String CSJ_BOTTOM_AD=StringLookup.decrypt(new byte[]{}, new byte[]{});
}
