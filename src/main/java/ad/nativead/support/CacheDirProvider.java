/*
 * Supplies the directory for cached files, declared never null.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;

import java.io.File;

public interface CacheDirProvider {

    @NonNull File getCacheDirectory();

}
