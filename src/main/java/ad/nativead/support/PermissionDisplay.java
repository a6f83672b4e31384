/*
 * Maps a Permission constant to a description string and an icon resource id. Each branch first
 * asks the PermissionRegistry singleton for an override and uses it when it is non-empty or
 * non-zero. Otherwise it falls back to a built-in default: the permission's own description or
 * name, a StringDecoder result, or a mipmap resource.
 */
package ad.nativead.support;

import android.text.TextUtils;

import com.lorvono.permission.Integrate.Permission;
import com.innobi.cleanpro.R;

public class PermissionDisplay {

    /**
     * A null permission throws NullPointerException at the enum switch. Constants without a case
     * return null.
     */
    public static String getDescription(Permission permission) {
        switch (permission) {
            case SUSPENDEDTOAST:
                // TextUtils.isEmpty treats both null and "" as no override. The getter is called
                // again on return, so the returned value is the one read then.
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getSuspendedToastDesc())) {
                    return PermissionRegistry.getInstance().getSuspendedToastDesc();
                }
                // A non-null description is returned even if it is empty. Only a null description
                // falls back to getName().
                return permission.getPermissionDesc() != null ? permission.getPermissionDesc(): permission.getName();
            case LOCKDISPALY:
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getLockDisplayDesc())) {
                    return PermissionRegistry.getInstance().getLockDisplayDesc();
                }
                // For this constant the fallback comes from StringDecoder.decode rather than from
                // the permission's own text.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SYSTEMSETTING:
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getSystemSettingDesc())) {
                    return PermissionRegistry.getInstance().getSystemSettingDesc();
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SELFSTARTING:
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getSelfStartingDesc())) {
                    return PermissionRegistry.getInstance().getSelfStartingDesc();
                }
                return permission.getPermissionDesc() != null ? permission.getPermissionDesc(): permission.getName();
            case NOTIFICATIONBAR:
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getNotificationBarDesc())) {
                    return PermissionRegistry.getInstance().getNotificationBarDesc();
                }
                return permission.getPermissionDesc() != null ? permission.getPermissionDesc(): permission.getName();
            case BACKSTAGEPOPUP:
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getBackstagePopupDesc())) {
                    return PermissionRegistry.getInstance().getBackstagePopupDesc();
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REPLACEACLLPAGE:
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getReplaceAcllPageDesc())) {
                    return PermissionRegistry.getInstance().getReplaceAcllPageDesc();
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case NOTICEOFTAKEOVER:
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getNoticeOfTakeoverDesc())) {
                    return PermissionRegistry.getInstance().getNoticeOfTakeoverDesc();
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case PACKAGEUSAGESTATS:
                // This case reads the NoticeOfTakeover description override. Setting that override
                // therefore changes the text shown for both PACKAGEUSAGESTATS and
                // NOTICEOFTAKEOVER.
                if (!TextUtils.isEmpty(PermissionRegistry.getInstance().getNoticeOfTakeoverDesc())) {
                    return PermissionRegistry.getInstance().getNoticeOfTakeoverDesc();
                }
                return permission.getPermissionDesc() != null ? permission.getPermissionDesc(): permission.getName();
            case NOTIFICATIONREAD:
                // This is the only case that never consults a registry override.
                return permission.getPermissionDesc() != null ? permission.getPermissionDesc(): permission.getName();
            default:
                return null;
        }
    }

    /**
     * Returns the registry icon when it is non-zero, else a bundled mipmap. A null permission
     * throws NullPointerException at the switch.
     */
    public static int getIconResId(Permission permission) {
        // -1 is what callers get for constants with no case, because the default branch leaves
        // this unchanged.
        int resId = -1;
        switch (permission) {
            case SUSPENDEDTOAST:
                // Zero means no override. For example, if the registry returns 0, the result is
                // R.mipmap.wk_icon_fix_supendedtoast.
                resId = PermissionRegistry.getInstance().getSuspendedToastIconId() != 0 ?
                        PermissionRegistry.getInstance().getSuspendedToastIconId() : R.mipmap.wk_icon_fix_supendedtoast;
                break;
            case LOCKDISPALY:
                resId = PermissionRegistry.getInstance().getLockDisplayIconId() != 0 ?
                        PermissionRegistry.getInstance().getLockDisplayIconId() : R.mipmap.icon_fix_lock;
                break;
            case SYSTEMSETTING:
                resId = PermissionRegistry.getInstance().getSystemSettingIconId() != 0 ?
                        PermissionRegistry.getInstance().getSystemSettingIconId() : R.mipmap.icon_fix_systemsetting;
                break;
            case SELFSTARTING:
                resId = PermissionRegistry.getInstance().getSelfStartingIconId() != 0 ?
                        PermissionRegistry.getInstance().getSelfStartingIconId() : R.mipmap.wk_self_starting_icon;
                break;
            case NOTIFICATIONBAR:
                resId =  PermissionRegistry.getInstance().getNotificationBarIconId() != 0 ?
                        PermissionRegistry.getInstance().getNotificationBarIconId() : R.mipmap.icon_notification;
                break;
            case BACKSTAGEPOPUP:
                resId =  PermissionRegistry.getInstance().getBackstagePopupIconId() != 0 ?
                        PermissionRegistry.getInstance().getBackstagePopupIconId() : R.mipmap.icon_fix_backstagepopup;
                break;
            case REPLACEACLLPAGE:
                resId =  PermissionRegistry.getInstance().getReplaceAcllPageIconId() != 0 ?
                        PermissionRegistry.getInstance().getReplaceAcllPageIconId() : R.mipmap.icon_fix_replaceacllpage;
                break;
            case NOTICEOFTAKEOVER:
                resId =  PermissionRegistry.getInstance().getNoticeOfTakeoverIconId() != 0 ?
                        PermissionRegistry.getInstance().getNoticeOfTakeoverIconId() : R.mipmap.wk_icon_fix_noticeoftakeover;
                break;
            case PACKAGEUSAGESTATS:
                // This constant ignores the registry and always uses R.mipmap.icon_notification,
                // the same default as NOTIFICATIONBAR.
                resId =  R.mipmap.icon_notification;
                break;
            case NOTIFICATIONREAD:
                // This reuses the NoticeOfTakeover icon override and default, so both constants
                // always show the same icon.
                resId =  PermissionRegistry.getInstance().getNoticeOfTakeoverIconId() != 0 ?
                        PermissionRegistry.getInstance().getNoticeOfTakeoverIconId() : R.mipmap.wk_icon_fix_noticeoftakeover;
                break;
            default:
        }
        return resId;
    }

}
