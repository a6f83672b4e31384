/*
 * Base for the per-network native ad wrappers: it holds the SDK ad object and an optional
 * listener, declares the getters a subclass must map from its SDK type, and gives null defaults
 * for optional data such as tag URL, download URL and package name. Show and click events go to
 * the listener, and toJSONData collects five getters into one JSON object.
 */
package io.current.organism.model.result;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTImage;

import io.current.organism.listener.IAdListener;

import java.util.List;

import ad.nativead.support.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 原生广告信息数据封装。不同广告原生广告数据的接口请求方式和数据格式可能不同。
 * </pre>
 */
public abstract class NativeAd<T> {
    public static final String DEFAULT_BTN_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Left null here; the TTFeedAd subclass fills and caches it on its first getImageUrlList call.
     */
    public List<TTImage> mImageUrlList;
    public T mNativeAdObj;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread even when the
     * ad is built on a worker thread.
     */
    public Handler handler;
    public IAdListener mAdListener;
    private boolean hasCallRegisterNew;

    public NativeAd(T nativeAdObj, @Nullable IAdListener adListener) {
        mNativeAdObj = nativeAdObj;
        setAdListener(adListener);
        handler = new Handler(Looper.getMainLooper());
        hasCallRegisterNew = false;
    }

    /**
     * @return 广告标签对应的位图资源 id
     */
    public abstract @DrawableRes
    int getAdTag();

    public String getAdTagUrl() {
        return null;
    }

    public ViewGroup getAdTagVG(ViewGroup adTagVG) {
        return null;
    }

    /**
     * @return 广告按钮上的文本。
     */
    public abstract String getBtnText();

    /**
     * @return 广告描述文本
     */
    public abstract String getDescription();

    public String getDownloadUrl() {
        return null;
    }

    /**
     * @return 广告头像的图片 url
     */
    public abstract String getIconUrl();

    /**
     * @return 广告图片列表
     */
    public abstract List<TTImage> getImageUrlList();

    public abstract View getAdvancedView();
    /**
     * @return 广告来源
     */
    public abstract String getSource();

    /**
     * @return 广告类型
     */
    public abstract String getSourceType();

    public String getPackageName() {
        return null;
    }
    
    @Nullable
    public IAdListener getAdListener() {
        return mAdListener;
    }

    /**
     * @return 广告标题
     */
    public abstract String getTitle();

    /**
     * @return 是否是应用
     */
    public abstract boolean isIsApp();

    /**
     * 通知广告被点击的事件
     */
    public void notifyAdClick() {
        // A null listener makes both notify methods silent no-ops.
        if (mAdListener != null) mAdListener.onAdClicked();
    }

    public void notifyAdShow() {
        if (mAdListener != null) mAdListener.onAdShowed();
    }

    /**
     * 设置广告监听器
     */
    public void setAdListener(@Nullable IAdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * With the Android org.json library, a getter that returns null removes its key instead of
     * storing null, so absent fields are simply missing. If put throws, the entries added before
     * it are kept and the partial object is returned.
     */
    public JSONObject toJSONData() {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle());
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDescription());
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getIconUrl());
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageUrlList());
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getBtnText());
        } catch (JSONException e) {
            // do nothing...
        }
        return result;
    }
}
