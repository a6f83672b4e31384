package ad.nativead.support;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.Utils;
import com.teldavan.shortcut.ShortcutReceiver;
import com.teldavan.shortcut.UpdateShortcutWorker;
import com.teldavan.wall.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.utils.ContextUtil;

public class ShortcutHelper {

    public static String[] shortcutLabels = ContextUtil.get().getContext().getResources().getStringArray(R.array.shortcut_labels);
    public static int[] shortcutIcons = new int[6];

    public static String shortcutId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String extraAutoUpdate = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String extraLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        shortcutIcons[0] = R.drawable.ic_child0;
        shortcutIcons[1] = R.drawable.ic_child1;
        shortcutIcons[2] = R.drawable.ic_child2;
        shortcutIcons[3] = R.drawable.ic_child3;
        shortcutIcons[4] = R.drawable.ic_child4;
        shortcutIcons[5] = R.drawable.ic_child5;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isShortcutPinned(@NonNull Context context, @NonNull String... ids) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (shortcutManager == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        try {
            List<String> idLst = Arrays.asList(ids);

            List<ShortcutInfo> shortcutInfoLst = shortcutManager.getPinnedShortcuts();
            for (ShortcutInfo info : shortcutInfoLst) {
                if (info == null) {
                    continue;
                }
                String id = info.getId();
                if (idLst.contains(id)) {
                    return true;
                }
            }
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @NonNull
    public static ShortcutInfo buildShortcutInfo(@NonNull Context context,
                                                 @NonNull String id,
                                                 @Nullable String shortLabel,
                                                 @Nullable Bitmap icon,
                                                 @NonNull Intent intent) {
        Icon shortcutIcon = null;
        if (icon != null) {
            shortcutIcon = Icon.createWithBitmap(icon);
        }

        return new ShortcutInfo.Builder(context, id)
                .setIcon(shortcutIcon)
                .setShortLabel(shortLabel)
                .setIntent(intent)
                .build();
    }

    public static void pinShortcut() {
        ContextUtil contextUtil = ContextUtil.get();
        final Context context = contextUtil.getContext();
        boolean isPinned = isShortcutPinned(context, shortcutId);
        if (isPinned) {
            return;
        }

        String label = shortcutLabels[0];

        EventTracker.trackEventAlternate(StringDecoder.decode(new byte[]{}, new byte[]{}), label);

        createPinnedShortcut(context, shortcutId, shortcutLabels[0], BitmapFactory.decodeResource(context.getResources(), shortcutIcons[0]), buildLaunchIntent(), "");

        UpdateShortcutWorker.Companion.enqueue();
    }

    /** On vivo the launcher is asked for the pinned shortcut from the launch screen. */
    public static void handleVivo() {
        pinShortcut();
    }

    public static Intent buildLaunchIntent() {
        ContextUtil contextUtil = ContextUtil.get();
        final Context context = contextUtil.getContext();

        Intent intent = new Intent(context, BaseParams.INSTANCE.getParams().getLaunchClazz());
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(extraAutoUpdate, true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        int index = PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        intent.putExtra(extraLabel, shortcutLabels[index]);
        return intent;
    }

    @Nullable
    public static Bitmap resizeIcon(@NonNull Context context, @Nullable Bitmap iconBmp) {
        if (iconBmp == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        Drawable overlay = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo pkgInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            overlay = pkgInfo.loadIcon(pm);
        } catch (Exception e) {
        }

        // scale to the size of the app's own launcher icon
        iconBmp = Bitmap.createScaledBitmap(iconBmp, overlay.getIntrinsicWidth(),
                overlay.getIntrinsicHeight(), true);

        return iconBmp;
    }

    public static void createPinnedShortcut(@Nullable Context context,
                                            @NonNull String id,
                                            @Nullable String shortLabel,
                                            @Nullable Bitmap icon,
                                            @NonNull Intent launchIntent,
                                            @Nullable String referrerPackage) {
        if (context == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        icon = resizeIcon(context, icon);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPinApi26(context, id, shortLabel, icon, launchIntent, referrerPackage);
        } else {
            sendLegacyBroadcast(context, shortLabel, icon, launchIntent, referrerPackage);
        }
    }

    public static void sendLegacyBroadcast(@NonNull Context context,
                                           @Nullable String shortLabel,
                                           @Nullable Bitmap iconBmp,
                                           @NonNull Intent launchIntent,
                                           @Nullable String referrerPackage) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), shortLabel);
        if (iconBmp != null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), iconBmp);
        }

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), launchIntent);
        context.sendBroadcast(intent);
        if (!TextUtils.isEmpty(referrerPackage)) {
            if (pendingUpdate) {

            } else {
                pendingUpdate = true;
            }
        } else {
            pendingUpdate = true;
        }
    }

    public static boolean pendingUpdate = true;

    @TargetApi(Build.VERSION_CODES.O)
    public static void requestPinApi26(@NonNull Context context,
                                       @Nullable String id,
                                       @Nullable String shortLabel,
                                       @Nullable Bitmap icon,
                                       @NonNull Intent launchIntent,
                                       @Nullable String referrerPackage) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        String msg;

        try {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += shortcutManager;

            if (shortcutManager == null) {
                return;
            }

            if (!shortcutManager.isRequestPinShortcutSupported()) {
                return;
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + shortcutManager;

            // the launcher reports a successful pin back to ShortcutReceiver
            Intent pinnedShortcutCallbackIntent = new Intent(context, ShortcutReceiver.class);
            PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            IntentSender intentSender = successCallback.getIntentSender();

            ShortcutInfo shortcutInfo = buildShortcutInfo(context, id, shortLabel, icon, launchIntent);
            shortcutManager.requestPinShortcut(shortcutInfo, intentSender);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + shortcutManager;

            if (TextUtils.isEmpty(referrerPackage)) {
                pendingUpdate = true;
            } else {
                if (pendingUpdate) {

                } else {
                    pendingUpdate = true;
                }
            }

        } catch (Throwable throwable) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += context;
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += id;
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += shortLabel;
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += icon;
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += launchIntent;
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += referrerPackage;
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += throwable;
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static void handleUpdateExtra(Intent intent) {
        boolean isUpdateShortcut = intent.getBooleanExtra(extraAutoUpdate, false);
        String label = intent.getStringExtra(extraLabel);
        if (isUpdateShortcut) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += label;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            EventTracker.trackEventAlternate(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
            update();
        }
    }

    public static void update() {
        String label;
        String indexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        int index = PrefsStore.getInt(indexKey, 0);
        index++;
        // cycle through the six label/icon pairs
        if (index >= 6) {
            index = 0;
        }
        ContextUtil contextUtil = ContextUtil.get();
        Context context = contextUtil.getContext();

        PrefsStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), index);

        label = shortcutLabels[index];

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), shortcutIcons[index]);

        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(Utils.getApp(), shortcutId)
                .setActivity(new ComponentName(context.getPackageName(), BaseParams.INSTANCE.getParams().getLaunchClazz().getName()));
        Intent intent = buildLaunchIntent();
        ShortcutManagerCompat.updateShortcuts(context, Collections.singletonList(builder.setShortLabel(shortcutLabels[index]).setLongLabel(shortcutLabels[index]).setIcon(IconCompat.createWithBitmap(bitmap)).setIntent(intent).build()));
        EventTracker.trackEventAlternate(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
    }

}
