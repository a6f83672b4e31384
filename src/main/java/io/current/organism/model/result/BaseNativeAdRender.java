/*
 * Renders a native feed ad from the mediation ad SDK into a layout that is inflated once in the
 * constructor and filled by setNativeDate. setNativeDate writes the ad's fields into whichever
 * title, button, description, source, image, icon, media, dislike and creative-button views the
 * subclass supplies, skipping any getter that returns null. It then chooses between the media view
 * and the banner image by the ad's image mode. Last, it gathers the present views as clickable,
 * builds a view binder from their ids, and registers them with the SDK. The SDK's listener passes
 * clicks and shows on to the ad's own listener, the show counters and the tracking calls.
 */
package io.current.organism.model.result;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.model.AdInfo;
import io.current.organism.model.MNativeAdHolder;
import io.current.organism.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

/**
 * Subclasses supply the layout id and the view getters. The constructor calls
 * getAdContainerLayout() and getBannerIV() before any subclass field initializer has run, so those
 * overrides must not depend on subclass fields.
 */
public abstract class BaseNativeAdRender implements INativeAdRender {
    /**
     * Activity used to inflate the layout, load images, create the dislike dialog and register the
     * views for interaction.
     */
    private Activity mContext;
    /**
     * Inflated with the caller's container as parent but with attachToRoot false, so it is not
     * added to that container here. A positive dislike selection later clears its children.
     */
    public ViewGroup mAdContainer;
    public boolean mEnableDownloadGuide;
    public boolean needDisplayMarquee;
    /**
     * Stays null when the layout has no banner image view, unless a renderer is set later.
     * setNativeDate calls it only after the built-in fields are filled.
     */
    public IBannerRender mBannerRender;
    public boolean wrapHeight;


    /**
     * mAdContainer is assigned before initBannerRender runs, so a getBannerIV that looks inside
     * the inflated layout already finds it.
     */
    public BaseNativeAdRender(Activity mContext, ViewGroup mContainer) {
        this.mContext = mContext;
        this.mAdContainer =
                (ViewGroup) LayoutInflater.from(mContext).inflate(getAdContainerLayout(), mContainer, false);
        initBannerRender();
    }

    /**
     * Null views are silently left out, so a layout without some element just yields a shorter
     * click list.
     */
    public void checkAndSetView(List<View> clickViews, View view) {
        if (view != null) {
            clickViews.add(view);
        }
    }

    /**
     * The cast is unchecked: the caller picks T, and a mismatch fails with ClassCastException
     * where the result is used, not here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T getAdContainer() {
        return (T) mAdContainer;
    }

    /**
     * Each getter is called once, in this fixed order, and only non-null views are kept. A layout
     * with none of these views gives an empty list.
     */
    public List<View> getClickViews() {
        ArrayList<View> clickViewList = new ArrayList<>();
        //title
        checkAndSetView(clickViewList, getTitleTV());
        //action
        checkAndSetView(clickViewList, getBtnTv());
        //description
        checkAndSetView(clickViewList, getDescTV());
        //source
        checkAndSetView(clickViewList, getSourceTV());
        // image
        checkAndSetView(clickViewList, getBannerIV());
        //icon
        checkAndSetView(clickViewList, getIconIV());
        //dislike
        checkAndSetView(clickViewList, getDislikeIV());
        // creative button
        checkAndSetView(clickViewList, getCreativeButton());
        // logo
        checkAndSetView(clickViewList, getAdTagIV());
        return clickViewList;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * With no banner image view nothing is set, so mBannerRender keeps whatever value it already
     * had.
     */
    public void initBannerRender() {
        ImageView imageView = getBannerIV();
        if (imageView != null) {
            setBannerRender(new DefaultBannerRender(imageView));
        }
    }

    /**
     * Takes effect only for later setNativeDate calls, because the renderer is invoked there, not
     * here.
     */
    public void setBannerRender(IBannerRender bannerRender) {
        this.mBannerRender = bannerRender;
    }

    /**
     * Only stores the flag; nothing else happens when it is set.
     */
    public void setDisplayMarquee(boolean display) {
        needDisplayMarquee = display;
    }

    /**
     * Only stores the flag; nothing else happens when it is set.
     */
    public void setEnableDownloadGuide(boolean mEnableDownloadGuide) {
        this.mEnableDownloadGuide = mEnableDownloadGuide;
    }

    /**
     * A null ad does nothing. Each view id starts at -1, the value passed to the binder when the
     * matching view is absent.
     */
    @Override
    public void setNativeDate(CSJNativeAd nativeDate) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (nativeDate != null) {
            int titleTVId = -1;
            TextView titleTV = this.getTitleTV();
            if (titleTV != null) {
                titleTVId = titleTV.getId();
                titleTV.setText(nativeDate.getTitle());
            }
            int btnTvId = -1;
            TextView btnTv = this.getBtnTv();
            if (btnTv != null) {
                btnTvId = btnTv.getId();
                btnTv.setText(nativeDate.getBtnText());
            }
            int descTVId = -1;
            TextView descTV = this.getDescTV();
            if (descTV != null) {
                // With no title view, the title id falls back to the description view's id. For
                // example, a null title view and a description view with id 7 give the binder
                // titleId 7 and descriptionTextId 7.
                if (titleTVId == -1) {
                    titleTVId = descTV.getId();
                }
                descTVId = descTV.getId();
                descTV.setText(nativeDate.getDescription());
            }
            int sourceId = -1;
            TextView sourceTV = this.getSourceTV();
            if (sourceTV != null) {
                sourceId = sourceTV.getId();
                sourceTV.setText(nativeDate.getSource());
            }
            // Mode 5 takes the branch that shows the media view, attaches a video listener and
            // hides the banner image. Any other mode loads the first image into the banner and
            // hides the media view.
            int imageMode = nativeDate.getTtNativeAd().getImageMode();
            String fixSdkTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + imageMode;
            if (imageMode == 5) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                FrameLayout mediaView = this.getMediaView();
                // The video listener is attached only when a media view exists. Without one, mode
                // 5 still hides the banner image, so neither view shows.
                if (mediaView != null) {
                    mediaView.setVisibility(View.VISIBLE);
                    nativeDate.getTtNativeAd().setVideoAdListener(new TTFeedAd.VideoAdListener() {
                        @Override
                        public void onVideoLoad(TTFeedAd ad) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onVideoAdStartPlay(TTFeedAd ad) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onVideoAdPaused(TTFeedAd ad) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onVideoAdContinuePlay(TTFeedAd ad) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void onVideoAdComplete(TTFeedAd ad) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    });
                }
                ImageView imageView = this.getBannerIV();
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ImageView imageView = this.getBannerIV();
                // The banner is made visible only when a first image exists. Otherwise its
                // visibility stays as the layout left it.
                if (imageView != null) {
                    TTImage image = null;
                    List<TTImage> imgList = nativeDate.getImageUrlList();
                    // Only the first image of the list is used, and a null or empty list leaves
                    // image null.
                    if (imgList != null && imgList.size() > 0) {
                        image = imgList.get(0);
                    }
                    if (image != null) {
                        ImageLoaderUtils.loadImageOrGif(mContext, imageView, image.getImageUrl());

                        imageView.setVisibility(View.VISIBLE);
                    }
                }
                FrameLayout mediaView = this.getMediaView();
                if (mediaView != null) {
                    mediaView.setVisibility(View.GONE);
                }
            }
            int iconId = -1;
            ImageView iconIv = this.getIconIV();
            if (iconIv != null) {
                iconId = iconIv.getId();
                String iconUrl = nativeDate.getIconUrl();
                // The fallback applies when the icon URL is null or empty. A null first image, or
                // no images at all, keeps iconUrl as it was.
                if (TextUtils.isEmpty(iconUrl)) {
                    // fall back to the first image when there is no icon
                    List<TTImage> imageUrls = nativeDate.getImageUrlList();
                    if (imageUrls != null && imageUrls.size() > 0) {
                        TTImage firstImage = imageUrls.get(0);
                        iconUrl = firstImage != null ? firstImage.getImageUrl() : null;
                    }
                }
                // A null URL skips loading and leaves the icon view untouched.
                if (iconUrl != null) {
                    ImageLoaderUtils.loadImageOrGif(mContext, iconIv, iconUrl);
                }
            }
            ImageView adDislike = getDislikeIV();
            if (adDislike != null) {
                // Hidden first, so an ad without dislike support never leaves a visible dislike
                // button from an earlier bind.
                adDislike.setVisibility(View.GONE);
                if (nativeDate.getTtNativeAd().getMediationManager().hasDislike()) {
                    adDislike.setVisibility(View.VISIBLE);
                    // The dialog is created once per bind and captured by the click listener; each
                    // click shows it and sets its callback again.
                    TTAdDislike dislike = nativeDate.getTtNativeAd().getDislikeDialog(mContext);
                    adDislike.setVisibility(View.VISIBLE);
                    adDislike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dislike.showDislikeDialog();
                            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onSelected(int i, String s, boolean b) {
                                    // Only a true flag clears the container and tracks a close.
                                    // The close tracking is skipped when the mediation manager has
                                    // no eCPM info.
                                    if (b) {
                                        mAdContainer.removeAllViews();
                                        MediationAdEcpmInfo mediationAdEcpmInfo =
                                                nativeDate.getTtNativeAd().getMediationManager().getShowEcpm();
                                        if (mediationAdEcpmInfo != null) {
                                            ThinkTrackUtils.trackAdClose(AdTypeName.getValue(2),
                                                    nativeDate.getPlacementId(),
                                                    mediationAdEcpmInfo.getEcpm(),
                                                    AdPosTypeName.getInstance().getAdPosName(nativeDate.getPlacementId()),
                                                    AdPosTypeName.getInstance().getRealAdPos(nativeDate.getPlacementId()),
                                                    mediationAdEcpmInfo.getSlotId(),
                                                    mediationAdEcpmInfo.getSdkName(),
                                                    mediationAdEcpmInfo.getSdkName());
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onShow() {

                                }
                            });
                        }
                    });

                }

            }

            Button creativeButton = this.getCreativeButton();
            if (creativeButton != null) {
                // The creative button's id replaces the button text view's id as the binder's
                // call-to-action id, even when the button stays hidden for empty button text.
                btnTvId = creativeButton.getId();
                creativeButton.setVisibility(View.GONE);
                // StringUtils.isEmpty treats both null and "" as empty, so the button appears only
                // with real text.
                if (!StringUtils.isEmpty(nativeDate.getBtnText())) {
                    creativeButton.setText(nativeDate.getBtnText());
                    creativeButton.setVisibility(View.VISIBLE);
                }
            }
            // Runs after the built-in views are filled, so a custom renderer can override what was
            // set above.
            if (this.mBannerRender != null) {
                this.mBannerRender.render(mContext, nativeDate);
            }

            ViewGroup bannerContainer = getBannerContainer();
            List<View> clickableViews = getClickViews();
            ViewGroup mAdContainer = this.getAdContainer();
            List<View> creativeViews = new ArrayList<>();
            // Only the whole container is passed as a creative view, while the individual elements
            // go in clickableViews.
            creativeViews.add(mAdContainer);
            // The binder reuses getAdContainerLayout() and gets -1 for every absent view. For
            // example, with no media view, mediaViewIdId is -1.
            MediationViewBinder build = new MediationViewBinder.Builder(getAdContainerLayout()).titleId(titleTVId)
                    .descriptionTextId(descTVId)
                    .mainImageId(this.getBannerIV() != null ? this.getBannerIV().getId() : -1)
                    .iconImageId(iconId)
                    .mediaViewIdId(this.getMediaView() != null ? this.getMediaView().getId() : -1)
                    .callToActionId(btnTvId)
                    .sourceId(sourceId)
                    .logoLayoutId(getAdTagIV() != null ? getAdTagIV().getId() : -1)
                    .build();
            // Registration uses the banner container from the subclass as the ad's root, with the
            // clickable and creative lists built above and the binder last.
            nativeDate.getTtNativeAd().registerViewForInteraction(mContext,
                    bannerContainer,
                    clickableViews,
                    creativeViews,
                    null, new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            String sdkTag = (nativeDate).getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The ad's own listener hears about the click first. The tracking that
                            // follows depends on eCPM info being available.
                            if ((nativeDate).getAdListener() != null) {
                                (nativeDate).getAdListener().onAdClicked();
                            }
                            MediationAdEcpmInfo mediationAdEcpmInfo =
                                    nativeDate.getTtNativeAd().getMediationManager().getShowEcpm();
                            // A null eCPM info skips the click tracking, but the listener call
                            // above has already run.
                            if (mediationAdEcpmInfo != null) {
                                ThinkTrackUtils.trackAdClick(AdTypeName.getValue(2),
                                        nativeDate.getPlacementId(),
                                        mediationAdEcpmInfo.getEcpm(),
                                        AdPosTypeName.getInstance().getAdPosName(nativeDate.getPlacementId()),
                                        AdPosTypeName.getInstance().getRealAdPos(nativeDate.getPlacementId()),
                                        mediationAdEcpmInfo.getSlotId(),
                                        mediationAdEcpmInfo.getSdkName(),
                                        mediationAdEcpmInfo.getSdkName(), "");
                            }

                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {

                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            String sdkTag = (nativeDate).getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{});

                            // The counters are incremented before they are read below, so the
                            // today and total counts sent to trackAdShow include this show. Type
                            // code 2 matches the code passed to AdTypeName.getValue.
                            AdShowCountCenter.getInstance().addADPositionShowCount(nativeDate.getPlacementId());
                            AdShowCountCenter.getInstance().addADTypeShowCount(2);
                            MediationAdEcpmInfo mediationAdEcpmInfo =
                                    nativeDate.getTtNativeAd().getMediationManager().getShowEcpm();
                            if (mediationAdEcpmInfo != null) {
                                String sdkTag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeDate.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediationAdEcpmInfo.getSdkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediationAdEcpmInfo.getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediationAdEcpmInfo.getEcpm();
                                // The ad's unit id, scenario id (as text), request id and eCPM are
                                // stored through MNativeAdHolder.setAdInfo for use outside this
                                // renderer.
                                AdInfo adInfo = new AdInfo();
                                adInfo.setAdUnitId(nativeDate.getPlacementId());
                                adInfo.setAdNetworkPlatformId(mediationAdEcpmInfo.getScenarioId() + "");
                                adInfo.setAdNetworkRitId(mediationAdEcpmInfo.getRequestId());
                                adInfo.setPreEcpm(mediationAdEcpmInfo.getEcpm());
                                MNativeAdHolder.setAdInfo(adInfo);

                                // Only runs when eCPM info exists, so shows without it are counted
                                // but not tracked.
                                StaticsUtils.commonTrackAdEvent(mediationAdEcpmInfo.getEcpm(),
                                        5,
                                        ThirdAdTypeName.getType(mediationAdEcpmInfo.getSdkName()),
                                        nativeDate.getPlacementId(),
                                        2);
                                ThinkTrackUtils.trackAdShow(AdTypeName.getValue(2),
                                        nativeDate.getPlacementId(),
                                        mediationAdEcpmInfo.getEcpm(),
                                        AdPosTypeName.getInstance().getAdPosName(nativeDate.getPlacementId()),
                                        AdPosTypeName.getInstance().getRealAdPos(nativeDate.getPlacementId()),
                                        mediationAdEcpmInfo.getSlotId(),
                                        mediationAdEcpmInfo.getSdkName(),
                                        mediationAdEcpmInfo.getSdkName(),
                                        mediationAdEcpmInfo.getSegmentId(),
                                        AdShowCountCenter.getInstance().getTodayADTypeShowCount(2),
                                        AdShowCountCenter.getInstance().getTotalADTypeShowCount(2),
                                        AdShowCountCenter.getInstance().getTodayADPosIdShowCount(nativeDate.getPlacementId()),
                                        AdShowCountCenter.getInstance().getTotalADPosShowCount(nativeDate.getPlacementId()), "");
                            }

                            // show
                            if (nativeDate != null && nativeDate.getAdListener() != null) {
                                // Runs after counting and tracking, and whether or not eCPM info
                                // was available.
                                nativeDate.getAdListener().onAdShowed();
                            }

                        }
                    }, build);
        }

    }



}
