package ad.nativead.support;

import java.util.ArrayList;
import java.util.List;

/** The runtime permissions of one request and its request code. */
public class PermissionRequest {

    public final int code;
    public final List<String> permissions;

    public PermissionRequest(int code, List<String> permissions) {
        this.code = code;
        this.permissions = new ArrayList<>(permissions);
    }
}
