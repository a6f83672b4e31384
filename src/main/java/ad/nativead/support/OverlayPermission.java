/*
 * Checks whether the app may draw over other apps and builds the intent that opens the matching
 * settings screen. Both methods branch on the Android version first, and the intent lookup then
 * branches on the detected ROM. Most ROM-specific intents are passed to
 * IntentFactory.resolveIntent together with a generic fallback intent.
 */
package ad.nativead.support;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

public final class OverlayPermission {

    public static boolean hasOverlayPermission(@NonNull Context context) {
        // Modern versions ask the platform directly. Legacy versions query the named app op
        // through AppOps. Versions matching neither check are reported as granted.
        if (AndroidVersion.isAndroidModern()) {
            return Settings.canDrawOverlays(context);
        } else if (AndroidVersion.isAndroidLegacy()) {
            return AppOps.checkOp(context, "OP_SYSTEM_ALERT_WINDOW", Build.VERSION_CODES.N);
        }
        return true;
    }

    /**
     * Picks the intent for the overlay permission screen by Android version and ROM,
     * falling back to a generic intent.
     *
     * @param context 上下文
     * @return intent
     */
    public static Intent getOverlayIntent(@NonNull Context context) {
        if (AndroidVersion.isAndroidModern()) {
            // On mid versions, a device matching both ROM checks gets its ROM-specific screen
            // first, with the generic intent as fallback.
            if (AndroidVersion.isAndroidMid() && RomVersion.isRomB() && RomVersion.isRomC()) {
                return IntentFactory.resolveIntent(PermissionIntents.getPrimaryIntent(context), PermissionIntents.getFallbackIntent(context));
            }
            // The system overlay settings screen, scoped to this app through its package URI.
            Intent touch = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            touch.setData(AppOps.getPackageUri(context));
            // Some devices have no activity for this action, so it is checked before being
            // returned.
            if (!AppOps.canResolve(context, touch)) {
                return PermissionIntents.getFallbackIntent(context);
            }
            return touch;
        } else {
            if (RomVersion.isRomA()) {
                return IntentFactory.resolveIntent(PermissionIntents.getTertiaryIntent(context), PermissionIntents.getFallbackIntent(context));
            } else if (RomVersion.isRomB()) {
                if (RomVersion.isRomC()) {
                    return IntentFactory.resolveIntent(PermissionIntents.getSecondaryIntent(context), PermissionIntents.getFallbackIntent(context));
                }
                // With RomB but not RomC there is no ROM-specific screen, so only the fallback is
                // supplied.
                return IntentFactory.resolveIntent(null, PermissionIntents.getFallbackIntent(context));
            } else if (RomVersion.isRomD()) {
                return IntentFactory.resolveIntent(PermissionIntents.getQuaternaryIntent(context), PermissionIntents.getFallbackIntent(context));
            } else if (RomVersion.isRomE()) {
                return IntentFactory.resolveIntent(PermissionIntents.getQuinaryIntent(context), PermissionIntents.getFallbackIntent(context));
            } else if (RomVersion.isRomF()) {
                return IntentFactory.resolveIntent(PermissionIntents.getSenaryIntent(context), PermissionIntents.getFallbackIntent(context));
            }

            // Older versions on unmatched ROMs go straight to the generic intent.
            return PermissionIntents.getFallbackIntent(context);
        }

    }
}
