package ad.nativead.support;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.blankj.utilcode.util.Utils;

public class ClipboardUtils {
    /**
     * Copy the text to clipboard.
     *
     * @param text The text.
     */
    public static void copyText(final CharSequence text) {
        ClipboardManager clipboard =
                (ClipboardManager) Utils.getApp().getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
        ClipData clip = ClipData.newPlainText(Utils.getApp().getPackageName(), text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Add the listener of clipboard data's change.
     *
     * @param listener The listener.
     */
    public static void addChangedListener(final ClipboardManager.OnPrimaryClipChangedListener listener) {
        ((ClipboardManager) Utils.getApp().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addPrimaryClipChangedListener(listener);
    }

    /**
     * Remove the listener of clipboard data's change.
     *
     * @param listener The listener.
     */
    public static void removeChangedListener(final ClipboardManager.OnPrimaryClipChangedListener listener) {
        ((ClipboardManager) Utils.getApp().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})))
                .removePrimaryClipChangedListener(listener);
    }
}
