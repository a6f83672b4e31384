/*
 * Keeps an ordered list of app providers and routes a request to them. A non-empty request URL
 * bypasses the list and is opened directly. Otherwise, either the first provider whose package
 * list contains the current app's package handles the request, or providers are tried in order
 * until one succeeds. Three defaults are loaded when the class initializes, and registerConfig
 * pushes config-based providers to the front so they are consulted before those defaults. Each
 * default provider supplies hard-coded registration settings when its base configuration comes
 * back null.
 */
package ad.nativead.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProviderRegistry {

    /**
     * Shared mutable static list whose order decides which provider gets a request first.
     */
    public static List<ProviderConfig> providers = new ArrayList<>();

    static {
        providers.add(new QiyiAppProvider());
        providers.add(new LiteAppProvider());
        providers.add(new PpsAppProvider());
    }

    public static void clearProviders() {
        // Removes the defaults too, so afterwards dispatch returns false unless a URL is given or
        // providers are registered again.
        providers.clear();
    }

    public static boolean dispatch(Context context, ProviderRequest providerRequest, boolean requiresPackageMatch) {
        String url = providerRequest.getUrl();
        if (!TextUtils.isEmpty(url)) {
            return WindowDimUtils.openUrl(false, context, url, null);
        }


        if (requiresPackageMatch) {
            for (ProviderConfig provider : providers) {
                // Every entry must be a BaseProvider here, or the cast throws ClassCastException.
                BaseProvider baseProvider = (BaseProvider) provider;
                if (!baseProvider.config.packageNames.isEmpty() &&
                        baseProvider.config.packageNames.contains(AppInfo.getPackageName())) {
                    // The first package match decides the result even when its handle returns
                    // false; later providers are not tried.
                    return provider.handle(context, providerRequest.getTarget(), providerRequest.getExtra());
                }
            }
        } else {
            for (ProviderConfig provider : providers) {
                // Stops at the first provider that reports success.
                if (provider.handle(context, providerRequest.getTarget(), providerRequest.getExtra())) {
                    return true;
                }
            }
        }

        return false;
    }


    public static void registerConfig(ProviderConfig.FileType2 config) {
        BaseProvider provider;
        // A null packageName would throw NullPointerException in this string switch; unknown
        // packages get a plain BaseProvider.
        switch (config.packageName) {
            case "tv.pps.mobile":
                provider = new PpsAppProvider(config);
                break;
            case "com.qiyi.video":
                provider = new QiyiAppProvider(config);
                break;
            case "com.qiyi.video.lite":
                provider = new LiteAppProvider(config);
                break;
            default:
                provider = new BaseProvider(config);
        }
        // Inserting at index 0 means the latest registration is checked first, ahead of earlier
        // ones and the defaults.
        providers.add(0, provider);
    }

    public static class QiyiAppProvider extends BaseProvider {

        public QiyiAppProvider(ProviderConfig.FileType2 config) {
            super(config);
        }

        public QiyiAppProvider() {

        }

        @NonNull
        @Override
        public ProviderConfig.FileType2 getConfig() {
            configTag = "";
            ProviderConfig.FileType2 config = super.getConfig();
            // The defaults are built only when the base class yields no config.
            if (config == null) {
                config = new ProviderConfig.FileType2();
                Collections.addAll(config.packageNames, new String[]{""});
                config.registerUrl = "iqiyi://mobile/register_business/qyclient";
                config.businessId = "102";
                config.sourceId = "101";
                config.packageName = "";
            }
            return config;
        }
    }


    public static class LiteAppProvider extends BaseProvider {
        public LiteAppProvider(ProviderConfig.FileType2 config) {
            super(config);
        }

        public LiteAppProvider() {

        }

        @NonNull
        @Override
        public ProviderConfig.FileType2 getConfig() {
            configTag = "";
            ProviderConfig.FileType2 config = super.getConfig();
            if (config == null) {
                config = new ProviderConfig.FileType2();
                config.packageName = "";
                Collections.addAll(config.packageNames, new String[]{""});
                config.registerUrl = "iqiyilite://mobile/register_business/qyvideolite";
                config.businessId = "2010";
                config.sourceId = "1";
            }
            return config;
        }

        @Override
        public String buildAlbumUrl(@NonNull String qlink, @NonNull String albumId) {
            // For qlink "a?x=1" and albumId "42", this returns "a?x=1&albumId=42", with no
            // encoding of albumId.
            return qlink + "&albumId=" + albumId;
        }

        @Override
        public String buildEmptyUrl(@NonNull String qlink, @NonNull String movieId) {
            // Always returns an empty string, whatever qlink and movieId are passed.
            return "";
        }
    }

    public static class PpsAppProvider extends BaseProvider {
        public PpsAppProvider(ProviderConfig.FileType2 config) {
            super(config);
        }

        public PpsAppProvider() {

        }

        @NonNull
        @Override
        public ProviderConfig.FileType2 getConfig() {
            configTag = "";
            ProviderConfig.FileType2 config = super.getConfig();
            if (config == null) {
                config = new ProviderConfig.FileType2();
                config.packageName = "";
                Collections.addAll(config.packageNames, new String[]{""});
                config.registerUrl = "iqiyipps://tv.pps.mobile/register_business/qyclient";
                config.businessId = "102";
                config.sourceId = "101";
            }
            return config;
        }
    }
}
