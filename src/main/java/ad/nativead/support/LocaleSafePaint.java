/*
 * A Paint whose setTextLocales calls have no effect, so the text locales stay as they were. Some
 * constructors also install a PorterDuff transfer mode.
 */
package ad.nativead.support;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class LocaleSafePaint extends Paint {
    public LocaleSafePaint() {
        super();
    }

    public LocaleSafePaint(int flags) {
        super(flags);
    }

    public LocaleSafePaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public LocaleSafePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * The body is empty and super is not called, so the locale list passed in is dropped.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        //do nothing
    }
}
