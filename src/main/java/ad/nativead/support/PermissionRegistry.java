/*
 * One shared instance holds public, writable fields, each paired with a getter that returns the
 * field as it is. The authority stands alone; the other fields form eight pairs, one per
 * permission page, each a description text and an icon resource id that share a name prefix. Until
 * the app sets them, the strings are null and the icon ids are 0, the Java defaults.
 */
package ad.nativead.support;

/**
 * Texts, icons and the flag provider's authority that the app may set for the permission pages;
 * what is left unset falls back to the permission's own text and icon and the default authority.
 */
public class PermissionRegistry {

    /**
     * Created eagerly when the class loads, so getInstance returns the same object on every call
     * without any locking.
     */
    private static final PermissionRegistry INSTANCE = new PermissionRegistry();

    /**
     * Fields can be written directly, and the getters read the same fields, so a value written
     * through either path is seen by both.
     */
    public String authority;
    public String suspendedToastDesc;
    /**
     * Android resource ids are never 0, so 0 here means no icon has been set.
     */
    public int suspendedToastIconId;
    public String lockDisplayDesc;
    public int lockDisplayIconId;
    public String systemSettingDesc;
    public int systemSettingIconId;
    public String selfStartingDesc;
    public int selfStartingIconId;
    public String notificationBarDesc;
    public int notificationBarIconId;
    public String backstagePopupDesc;
    public int backstagePopupIconId;
    public String replaceAcllPageDesc;
    public int replaceAcllPageIconId;
    public String noticeOfTakeoverDesc;
    public int noticeOfTakeoverIconId;

    public static PermissionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The getters apply no fallback; a caller that finds null or 0 must supply its own default.
     */
    public String getAuthority() {
        return authority;
    }

    public String getSuspendedToastDesc() {
        return suspendedToastDesc;
    }

    public int getSuspendedToastIconId() {
        return suspendedToastIconId;
    }

    public String getLockDisplayDesc() {
        return lockDisplayDesc;
    }

    public int getLockDisplayIconId() {
        return lockDisplayIconId;
    }

    public String getSystemSettingDesc() {
        return systemSettingDesc;
    }

    public int getSystemSettingIconId() {
        return systemSettingIconId;
    }

    public String getSelfStartingDesc() {
        return selfStartingDesc;
    }

    public int getSelfStartingIconId() {
        return selfStartingIconId;
    }

    public String getNotificationBarDesc() {
        return notificationBarDesc;
    }

    public int getNotificationBarIconId() {
        return notificationBarIconId;
    }

    public String getBackstagePopupDesc() {
        return backstagePopupDesc;
    }

    public int getBackstagePopupIconId() {
        return backstagePopupIconId;
    }

    public String getReplaceAcllPageDesc() {
        return replaceAcllPageDesc;
    }

    public int getReplaceAcllPageIconId() {
        return replaceAcllPageIconId;
    }

    public String getNoticeOfTakeoverDesc() {
        return noticeOfTakeoverDesc;
    }

    public int getNoticeOfTakeoverIconId() {
        return noticeOfTakeoverIconId;
    }
}
