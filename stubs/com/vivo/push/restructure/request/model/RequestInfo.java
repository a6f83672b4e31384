// Stand-in for the vivo push client's request record (com.vivo.push.restructure.request.model.RequestInfo): the
// code of a request that the push service passes back.
package com.vivo.push.restructure.request.model;

import com.vivo.push.restructure.request.model.json.RequestJson;

public class RequestInfo {
    private final int code;

    public RequestInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static final class Converter {
        public static RequestInfo convert(RequestJson json) {
            return new RequestInfo(json.optInt("code"));
        }
    }
}
