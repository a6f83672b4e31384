/*
 * Adapts a TTFeedAd from the bytedance open ad SDK to the NativeAd contract, so display code can
 * read title, description, images, icon, button text and app status without touching the SDK type.
 * Most getters forward directly to the wrapped ad held in the base class's mNativeAdObj. The image
 * list is built on the first call and then cached, and the button text depends on the ad's
 * interaction type.
 */
package io.current.organism.model.result;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import io.current.organism.R;
import io.current.organism.listener.IAdListener;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

/**
 * <pre>
 *     desc   : 穿山甲广告原生广告数据应用。
 * </pre>
 */
public class CSJNativeAd extends NativeAd<TTFeedAd> {
    /**
     * Same object as the base class's mNativeAdObj, kept with its concrete type for getTtNativeAd
     * callers.
     */
    private TTFeedAd mTtNativeAd;
    private String mPlacementId;

    public CSJNativeAd(String placementId, TTFeedAd ttNativeAd, IAdListener adListener) {
        super(ttNativeAd, adListener);
        mTtNativeAd = ttNativeAd;
        mPlacementId = placementId;
    }

    @Override
    public int getAdTag() {
        return R.drawable.csj_ad_tag;
    }

    @Override
    public String getBtnText() {
        String resultTxt = mNativeAdObj.getButtonText();
        // Interaction types 2 to 5 keep the SDK's own button text and fall back to a decoded
        // default only when it is empty; every other type gets an empty string, even when the SDK
        // supplied text.
        switch (mNativeAdObj.getInteractionType()) {
            case 2:
            case 3:
                if (TextUtils.isEmpty(resultTxt)) {
                    resultTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 4:
                if (TextUtils.isEmpty(resultTxt)) {
                    resultTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 5:
                if (TextUtils.isEmpty(resultTxt)) {
                    resultTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            default:
                resultTxt = "";
                break;
        }
        return resultTxt;
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDescription();
    }

    @Override
    public String getIconUrl() {
        // Returns null rather than throwing when the ad carries no icon image.
        return mNativeAdObj.getIcon() == null ? null : mNativeAdObj.getIcon().getImageUrl();
    }

    @Override
    public List<TTImage> getImageUrlList() {
        // Built once and cached in the shared base field, so later changes to the SDK ad's images
        // are not seen unless the field is reset to null. Example: a null image list with an icon
        // present yields a one-element list holding the icon.
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<TTImage> ttImages = mNativeAdObj.getImageList();
            if (ttImages != null) {
                for (TTImage image : ttImages) {
                    mImageUrlList.add(image);
                }
            }
            TTImage image = mNativeAdObj.getIcon();
            if (mImageUrlList.size() == 0 && image != null) {
                mImageUrlList.add(image);
            }
        }
        return mImageUrlList;
    }
    
    @Override
    public View getAdvancedView() {
        return mNativeAdObj.getAdView();
    }
    
    public String getPlacementId() {
        return mPlacementId;
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getSource();
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    public TTFeedAd getTtNativeAd() {
        return mTtNativeAd;
    }

    @Override
    public boolean isIsApp() {
        return mNativeAdObj.getInteractionType() == 4;
    }
}
