// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): the listener that takes a request's result.
package com.mcto.sspsdk.e.e;

public interface e {
    void b(Object result);
}
