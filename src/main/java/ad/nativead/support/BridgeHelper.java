package ad.nativead.support;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the arguments of a Bridge call; defaultBridge stands where no bridge was given: it has nothing behind it
 * and answers every call with nothing (false where a boolean is asked).
 */
public final class BridgeHelper {
    public static final Bridge defaultBridge = new Bridge() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> T call(int id, Map<Integer, Object> args, Class<T> type) {
            return type == boolean.class || type == Boolean.class ? (T) Boolean.FALSE : null;
        }
    };

    private final Map<Integer, Object> args;

    private BridgeHelper(int size) {
        args = new HashMap<>(size);
    }

    public static BridgeHelper obtain(int size) {
        return new BridgeHelper(size);
    }

    public Map<Integer, Object> build() {
        return Collections.unmodifiableMap(args);
    }
}
