// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not on Maven Central): it switches a
// request's base URL by a domain name registered with it. The app registers no domain, so with() has no
// URL to switch and hands the builder back as it is. Called members only.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
