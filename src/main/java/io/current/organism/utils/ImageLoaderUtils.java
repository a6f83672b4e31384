/*
 * Picks a loader for an image source and shows it in a view. Integer resource ids and ordinary
 * URLs go through Glide, while URLs ending in the suffixes held in TYPE_ENDING_JSON or
 * TYPE_ENDING_ZIP go to a LottieAnimationView that loops the animation forever. The short
 * overloads pass nulls or defaults on to the fuller ones, and loadImageOrGifOrJson falls back to
 * loadImageOrGif. Only loadImageOrGifOrJson and loadImageOrGif first ask checkActivityIsDestroy
 * whether to skip the work. SimpleImageLoaderListener reports success or failure from either path
 * of autoLoadImageJson.
 */
package io.current.organism.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.RequestBuilder;
import ad.nativead.support.ResultListener;
import ad.nativead.support.StringDecoder;
import com.bumptech.glide.request.RequestListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieComposition;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderUtils {

    public static void loadImageOrGifOrJson(Context context, LottieAnimationView imageView, Object o) {
        if (checkActivityIsDestroy(context))
            return;

        if (o instanceof Integer) {
            Glide.with(context).load(o).into(imageView);
        } else {
            // Any non-Integer value is turned into a string with toString, so a null o throws
            // NullPointerException here.
            String url = o.toString();

            if (!TextUtils.isEmpty(url) && imageView != null) {
                // The URL is lowercased before the suffix test, so an upper-case ending still
                // matches. The TYPE_ENDING_JSON and TYPE_ENDING_ZIP branches both hand the URL to
                // Lottie's own URL loader, and any other ending is treated as a still image or
                // GIF.
                if (url.toLowerCase().endsWith(TYPE_ENDING_JSON)) {
                    imageView.setAnimationFromUrl(url);
                    imageView.setRepeatCount(LottieDrawable.INFINITE);
                    imageView.playAnimation();
                } else if (url.toLowerCase().endsWith(TYPE_ENDING_ZIP)) {
                    imageView.setAnimationFromUrl(url);
                    imageView.setRepeatCount(LottieDrawable.INFINITE);
                    imageView.playAnimation();
                } else {
                    loadImageOrGif(context, imageView, url);
                }
            }
        }
    }

    /**
     * Shorthand that attaches no load or failure listener.
     */
    public static void loadImageJson(LottieAnimationView imageView, String url) {
        loadImageJson(imageView, url, null, null);
    }

    /**
     * Shorthand with no SimpleImageLoaderListener, so the outcome of either path goes unreported.
     */
    public static void autoLoadImageJson(LottieAnimationView imageView, String json, String drawable) {
        autoLoadImageJson(imageView, json, drawable, null);
    }

    /**
     * Defaults isInfinite to true, so the asset animation loops forever.
     */
    public static void loadImageDrawableOrJsonFromAsset(Context context, LottieAnimationView imageView, Object o) {
        loadImageDrawableOrJsonFromAsset(context, imageView, o, true);
    }

    /**
     * Unlike the URL loaders, this reads the composition synchronously from the app's assets on
     * the calling thread, using o's string as the asset path. Any exception raised here, including
     * the one from a null o, is caught and printed, not rethrown.
     */
    public static void loadImageDrawableOrJsonFromAsset(Context context, LottieAnimationView imageView, Object o, boolean isInfinite) {
        try {
            if (o instanceof Integer) {
                Glide.with(context).load(o).into(imageView);
            } else {
                String url = o.toString();

                if (!TextUtils.isEmpty(url) && imageView != null) {
                    final LottieResult<LottieComposition> task = LottieCompositionFactory.fromAssetSync(context, url);
                    // When isInfinite is false, the repeat count is left as the view already had
                    // it, not reset.
                    if (isInfinite) {
                        imageView.setRepeatCount(LottieDrawable.INFINITE);
                    }
                    imageView.setComposition(task.getValue());
                    imageView.playAnimation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Downloads the animation and loads it either as a zip archive or as plain JSON, depending on the content type.
    private static void setAnimationFromZipUrl(LottieAnimationView imageView, String zipUrl) {
        // The network work runs on ThreadUtils' global work thread, so the caller does not wait
        // for the download.
        ThreadUtils.runInGlobalWorkThread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection httpConnection;
                try {
                    httpConnection = (HttpURLConnection) new URL(zipUrl).openConnection();
                    httpConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    httpConnection.connect();
                    // A one-element array lets the lambda below reach and close the stream, since
                    // a lambda may only capture effectively final locals.
                    final InputStream[] zis = {null};
                    // Only a 200 response with no error stream goes on; any other response leaves
                    // the view as it was.
                    if (httpConnection.getErrorStream() == null && httpConnection.getResponseCode() == 200) {
                        final String inputType = httpConnection.getContentType();
                        if (inputType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            zis[0] = httpConnection.getInputStream();

                            ZipInputStream zipInputStream = new ZipInputStream(zis[0]);
                            // The zip stream, its source stream and the connection are closed only
                            // inside this listener, after the composition is set, so they stay
                            // open while Lottie reads the archive.
                            LottieCompositionFactory.fromZipStream(zipInputStream, null).addListener(result -> {
                                imageView.setComposition(result);
                                imageView.setRepeatCount(LottieDrawable.INFINITE);
                                imageView.playAnimation();

                                try {
                                    zipInputStream.close();
                                    zis[0].close();
                                    httpConnection.disconnect();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            });
                        } else if (inputType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Here the response body is not read: Lottie fetches the same URL
                            // again itself, and this connection is just dropped.
                            imageView.setAnimationFromUrl(zipUrl);
                            imageView.setRepeatCount(LottieDrawable.INFINITE);
                            imageView.playAnimation();

                            httpConnection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty URL or a null view makes the call do nothing, and neither listener is ever called.
     * Listeners are attached after setAnimationFromUrl starts the load. The failure listener
     * adapts ResultListener's onResult to Lottie's failure callback.
     */
    public static void loadImageJson(LottieAnimationView imageView, String url, LottieOnCompositionLoadedListener resultListener, ResultListener<Throwable> loadFailureListener) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            imageView.setAnimationFromUrl(url);
            if (resultListener != null) {
                imageView.addLottieOnCompositionLoadedListener(resultListener);
            }
            if (loadFailureListener != null) {
                imageView.setFailureListener(loadFailureListener::onResult);
            }
            imageView.setRepeatCount(LottieDrawable.INFINITE);
            imageView.playAnimation();
        }
    }

    /**
     * Chooses by whether json is empty: a non-empty json is loaded as an animation URL, and
     * otherwise drawable is loaded through Glide with IMMEDIATE priority. Either way l, when not
     * null, hears success or error.
     */
    public static void autoLoadImageJson(LottieAnimationView imageView, String json, String drawable, SimpleImageLoaderListener l) {
        if (!TextUtils.isEmpty(json)) {
            loadImageJson(imageView, json, (lottieComposition) -> {
                    if (l != null)
                        l.success();
            }, (throwable -> {
                if (l != null)
                    l.error();
            }));
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(drawable)
                    .priority(Priority.IMMEDIATE);

            requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            if (l != null) {
                                l.error();
                            }
                            // Returning false lets Glide go on with its usual handling, such as
                            // applying any error drawable to the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (l != null) {
                                l.success();
                            }
                            // Returning false leaves Glide to set the drawable on the view itself.
                            return false;
                        }
                    });
                    requestBuilder
                    .into(imageView);
        }
    }

    /**
     * Callback for autoLoadImageJson; neither method carries the image or the cause of a failure.
     */
    public interface SimpleImageLoaderListener {
        void success();

        void error();
    }

    public static void loadImageOrGif(Context context, ImageView imageView, String url) {
        if (checkActivityIsDestroy(context))
            return;

        if (!TextUtils.isEmpty(url) && imageView != null) {
            // URLs ending in TYPE_ENDING_GIF are cached with DiskCacheStrategy.ALL, keeping both
            // the source data and the decoded result on disk. Other URLs use Glide's default
            // caching.
            if (url.toLowerCase().endsWith(TYPE_ENDING_GIF)) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(options).into(imageView);
            } else {
                Glide.with(context).load(url).into(imageView);
            }
        }
    }

    /**
     * Same split as loadImageOrGif, but resError is used as placeholder and error image only for
     * non-GIF URLs. The context is not checked for a destroyed Activity.
     */
    public static void loadImageOrGifWithError(Context context, ImageView imageView, String url, int resError) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            if (url.toLowerCase().endsWith(TYPE_ENDING_GIF)) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(url).apply(options).into(imageView);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(resError)
                        .error(resError);
                Glide.with(context).load(url).apply(options).into(imageView);
            }
        }
    }

    /**
     * Returns true for a null context or a destroyed Activity. Any other context, such as an
     * application context, counts as usable.
     */
    private static boolean checkActivityIsDestroy(final Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;
    }

    /**
     * Suffixes compared against lowercased URLs. Their values come from StringDecoder when the
     * class is initialised, before any static method runs.
     */
    private static final String TYPE_ENDING_JSON = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TYPE_ENDING_ZIP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TYPE_ENDING_GIF = StringDecoder.decode(new byte[]{}, new byte[]{});

}
