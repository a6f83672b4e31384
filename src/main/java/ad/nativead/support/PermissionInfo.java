/*
 * Holds one permission entry's keys, type, parameters, title and description, filled through the
 * nested Builder, whose build passes itself to the constructor.
 */
package ad.nativead.support;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.mcto.sspsdk.constant.c;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PermissionInfo {
    public String key = "";
    public String resolvedKey = "";
    public c type = c.UNKNOW;
    /**
     * Stored by reference, so later changes the caller makes to the map show through here.
     */
    public Map<String, Object> params;
    public String title;
    public String description;

    public PermissionInfo(Builder s) {
        // This replaces the empty default even when the builder key is null, so key can end up
        // null.
        this.key = s.key;
        // Without a fallback key, the type supplies the key.
        if (TextUtils.isEmpty(s.fallbackKey)) {
            // The builder's type must be set whenever no fallback key is given, since a() is
            // called on it here.
            this.resolvedKey = s.type.a();
        } else {
            this.resolvedKey = s.fallbackKey;
        }
        this.type = s.type;
        this.params = s.params;
        this.title = s.title;
        this.description = s.description;
    }

    /**
     * Setters return the builder so calls chain, e.g. new Builder().setKey(k).setType(t).build().
     */
    public static final class Builder {

        public String key;
        public String fallbackKey;
        public c type;
        public Map<String, Object> params;
        public String title;
        public String description;

        public PermissionInfo build() {
            return new PermissionInfo(this);
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setFallbackKey(String fallbackKey) {
            this.fallbackKey = fallbackKey;
            return this;
        }

        public Builder setType(c type) {
            this.type = type;
            return this;
        }

        public Builder setParams(@NonNull Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
    }

}
