package ad.nativead.support;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One report of permission states: posts its parameters and the app id as a form to the report URL. */
public class UsageRecord {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private String apiUrl;
    private String appId;
    private final Map<String, String> params = new HashMap<>();

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void addParams(Map<String, String> params) {
        this.params.putAll(params);
    }

    /** Sends the report in the background; a report without a valid URL is not sent. */
    public void report() {
        HttpUrl url = apiUrl == null ? null : HttpUrl.parse(apiUrl);
        if (url == null) {
            return;
        }
        FormBody.Builder form = new FormBody.Builder().add("appId", appId == null ? "" : appId);
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
