// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): a request that holds the listener its results go to.
package com.mcto.sspsdk.a.f;

import com.mcto.sspsdk.e.e.e;

public class g {
    private final e listener;

    public g(e listener) {
        this.listener = listener;
    }

    public static e ILLIlLllllLllILIllIliiLIIILliiIliLILIlIi(g request) {
        return request.listener;
    }
}
