/*
 * Holds public static String key values that other code reads; the fields are not final, so any
 * assignment changes the value seen by every later reader.
 */
package ad.nativead.support;

public class AppConstants {
    //从通知栏点击进入时携带参数的key
    public static String fromNotifyClickKey = "FROM_NOTIFY_CLICK";
    //抗刷时间对应的key
    public static String antiRubbingNetUseTimeKey = "anti_rubbing_net_use_time_key";
    //记录应用启动次数的key
    public static String openAppCountKey = "keyOpenAppCount";

    //widget 清理对应的key
    public static String widgetCleanKey = "widget_clean";
    //widget 加速对应的key
    public static String widgetAccelerationKey = "widget_acceleration";
    //从widget点击进入时携带参数的key
    public static String fromWidgetClickKey = "FROM_WIDGET_CLICK";
}
