// Stand-in for the vivo push client's request JSON (com.vivo.push.restructure.request.model.json.RequestJson).
package com.vivo.push.restructure.request.model.json;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestJson extends JSONObject {
    public RequestJson(String json) throws JSONException {
        super(json);
    }
}
