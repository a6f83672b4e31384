// Stand-in for the Pangle/CSJ ad SDK (com.bykv.vk, not served): a call into the SDK by number, with its arguments.
package com.bykv.vk.openvk.api.proto;

import java.util.Map;

public interface Bridge {
    <T> T call(int id, Map<Integer, Object> args, Class<T> type);
}
