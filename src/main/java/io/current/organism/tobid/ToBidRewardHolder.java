/*
 * Wraps a WindMill SDK rewarded video ad behind the BaseAdLoader contract. loadAfterInit maps the
 * placement id to a real ad position, builds the SDK ad, registers a listener, starts the load and
 * records a request event. The SDK callbacks then fill shared fields (mPreAdInfo on load success,
 * mAdInfo when playback starts), update show counters, send tracking events and forward each event
 * to an IAdListener. showAfterLoad and showAd only play the ad after the SDK reports it ready;
 * otherwise they report a failure, so a load must come first. destroy releases the SDK ad.
 */
package io.current.organism.tobid;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.AdInfo;
import io.current.organism.model.BaseAdLoader;
import io.current.organism.model.PreAdInfo;
import io.current.organism.model.result.AdHolderParams;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class ToBidRewardHolder extends BaseAdLoader {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled only when playback starts with a non-null SDK ad info, so it is null before the first
     * show and keeps the last show's data afterwards.
     */
    private AdInfo mAdInfo;
    /**
     * Set on load success from the SDK's valid ad caches; if the cache list is empty it keeps
     * whatever an earlier load stored.
     */
    private PreAdInfo mPreAdInfo;
    /**
     * Read by the show, click and close callbacks instead of the captured parameter, so a later
     * load on this holder changes the id that an earlier ad's callbacks report.
     */
    private String mPlacementId;
    private boolean loadSuccess;
    /**
     * Supplies the ad type and entrance to the play, click and close tracking, so it must be set
     * by a load before any of those callbacks run.
     */
    private AdHolderParams mAdHolderParams;
    /**
     * Replaced by each load; every readiness check and show goes through the instance from the
     * most recent load.
     */
    private WMRewardAd mTtRewardAd;

    @Override
    public void destroy() {
        // Without a prior load there is nothing to release, so destroy is a no-op.
        if (mTtRewardAd != null) {
            mTtRewardAd.destroy();
        }
    }

    @Override
    public @Nullable
    Object getAd() {
        return mTtRewardAd;
    }

    @Nullable
    @Override
    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    @Override
    public @Nullable
    PreAdInfo getPreAdInfo() {
        return mPreAdInfo;
    }

    @Override
    public Boolean isGroMoreRewardAdReady() {
        // Same readiness test that showAd uses before calling show.
        return mTtRewardAd != null && mTtRewardAd.isReady();
    }

    /**
     * Does nothing: loading only happens through loadAfterInit.
     */
    @Override
    public void preLoadAd(Activity activity, String placementId, AdHolderParams adHolderParams, IAdListener iAdListener) {
    }

    @Override
    public void loadAfterInit(Activity activity, String placementId, AdHolderParams adHolderParams, IAdListener iAdListener) {
        // All loading goes through this one private method.
        loadInteractionFullAd(activity, placementId, adHolderParams, iAdListener);
    }

    private void loadInteractionFullAd(Activity activity, final String placementId, final AdHolderParams adHolderParams, IAdListener iAdListener) {
        mAdHolderParams = adHolderParams;
        mPlacementId = placementId;
        // Only the first listener is stored. Load callbacks use the listener passed to each load,
        // but show, finish, click and close events always go to this stored first one.
        if (mIAdListener == null) {
            mIAdListener = iAdListener;
        }
        // The SDK request is keyed by the real ad position mapped from the placement id, not by
        // the placement id itself.
        String realAdPos = AdPosTypeName.getInstance().getRealAdPos(placementId);

        WMRewardAdRequest request = new WMRewardAdRequest(realAdPos, "", null);
        // The ad is bound to the activity given to this load.
        mTtRewardAd = new WMRewardAd(activity, request);

        /*
         * 加载广告
         */
        mTtRewardAd.setRewardedAdListener(new WMRewardAdListener() {
                                              @Override
                                              public void onVideoAdLoadSuccess(String s) {
                                                  String logSuc = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                                                  String logCached = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                                                  StringDecoder.decode(new byte[]{}, new byte[]{});
                                                  String adEcpm = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});

                                                  // Response tracking is skipped if the ad field is
                                                  // null, but the loaded and cached callbacks below
                                                  // still fire.
                                                  if (mTtRewardAd != null) {
                                                      // 获取加载成功列表--聚合广告源对应的adInfo
                                                      if (mTtRewardAd != null && !CollectionUtils.isEmpty(mTtRewardAd.checkValidAdCaches())) {
                                                          // The cache list is fetched again here rather than
                                                          // reused, and getTobidHighEcpmAdInfo reduces it to
                                                          // one PreAdInfo whose eCPM is then read.
                                                          mPreAdInfo = getTobidHighEcpmAdInfo(mTtRewardAd.checkValidAdCaches());
                                                          String log = placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mPreAdInfo.getPreEcpm();
                                                      }
                                                      // A success response is recorded with code 0, a null
                                                      // message and empty strings for the two extra
                                                      // fields.
                                                      ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), placementId, AdPosTypeName.getInstance().getAdPosName(placementId),
                                                              AdPosTypeName.getInstance().getRealAdPos(placementId), "",
                                                              "", true, 0, null);
                                                  }

                                                  // On success the load's listener gets onAdLoaded and
                                                  // then onRewardVideoCached, in that order.
                                                  if (iAdListener != null) {
                                                      iAdListener.onAdLoaded();
                                                  }

                                                  if (null != iAdListener) {
                                                      iAdListener.onRewardVideoCached();
                                                  }
                                              }

                                              @Override
                                              public void onVideoAdLoadError(WindMillError windMillError, String s) {
                                                  // The SDK error code and message are read here
                                                  // before tracking and notification.
                                                  String logFail = placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windMillError.getMessage();
                                                  if (mTtRewardAd != null) {
                                                      // A failure response carries the SDK error code and
                                                      // message into tracking.
                                                      ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), placementId, AdPosTypeName.getInstance().getAdPosName(placementId),
                                                              AdPosTypeName.getInstance().getRealAdPos(placementId), "",
                                                              "", false, windMillError.getErrorCode(), windMillError.getMessage());
                                                  }
                                                  // The listener receives only the SDK message, not
                                                  // the error code.
                                                  if (iAdListener != null) {
                                                      iAdListener.onAdFailed(windMillError.getMessage());
                                                  }
                                              }

                                              /**
                                               * 激励视频开始播放时调用
                                               */
                                              @Override
                                              public void onVideoAdPlayStart(com.windmill.sdk.models.AdInfo adInfo) {
                                                  if (mTtRewardAd != null) {
                                                      String logExposure = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                                                      // Counters are incremented before trackAdShow reads
                                                      // them, so the reported counts include this show.
                                                      // For example, if today's count for this ad type was
                                                      // 2, it becomes 3 and trackAdShow receives 3.
                                                      AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                                                      AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                                                      if (null != adInfo) {
                                                          String logExposure2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId)
                                                                  + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getPlacementId()
                                                                  + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNetworkPlacementId()
                                                                  + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.geteCPM();
                                                          // A fresh AdInfo is built per play start from the
                                                          // SDK's ad info. The numeric SDK placement id is
                                                          // turned into a string by concatenating it with an
                                                          // empty string.
                                                          mAdInfo = new AdInfo();
                                                          mAdInfo.setAdUnitId(mPlacementId);
                                                          mAdInfo.setAdPlatform(adInfo.getNetworkName());
                                                          mAdInfo.setAdNetworkPlatformId("" + adInfo.getPlacementId());
                                                          mAdInfo.setAdNetworkRitId(adInfo.getNetworkPlacementId());
                                                          mAdInfo.setPreEcpm(adInfo.geteCPM());
                                                          // Reports the eCPM and the network type derived from
                                                          // the network name, together with fixed event codes.
                                                          StaticsUtils.commonTrackAdEvent(adInfo.geteCPM(), 5, ThirdAdTypeName.getType(adInfo.getNetworkName()), mPlacementId, 4);


                                                          ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                                                  adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName(), adInfo.getGroupId(),
                                                                  AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType()),
                                                                  AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId), AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance());

                                                      }
                                                  }
                                                  // onAdShowed fires even when the SDK ad info is null
                                                  // or the ad field is gone; in that case only the
                                                  // counting and tracking are skipped.
                                                  if (null != mIAdListener) {
                                                      mIAdListener.onAdShowed();
                                                  }
                                              }

                                              @Override
                                              public void onVideoAdPlayEnd(com.windmill.sdk.models.AdInfo adInfo) {
                                                  String logFinsh = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                                                  if (mIAdListener != null) {
                                                      // Signals that the video reached its end; no reward
                                                      // callback is sent, because onVideoRewarded is
                                                      // empty.
                                                      mIAdListener.onVideoFinish();
                                                  }
                                              }

                                              @Override
                                              public void onVideoAdPlayError(WindMillError windMillError, String s) {
                                                  if (mIAdListener != null) {
                                                      // The SDK code and message are folded into one text
                                                      // under code -1, so the listener sees a show
                                                      // failure, not a load failure.
                                                      ErrorInfo errorInfo = new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})
                                                              + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windMillError.getMessage());
                                                      mIAdListener.onAdShowFailed(errorInfo);
                                                  }
                                              }

                                              @Override
                                              public void onVideoAdClicked(com.windmill.sdk.models.AdInfo adInfo) {
                                                  String logClick = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                                                  // Click tracking needs the SDK ad info for eCPM and
                                                  // network data, but the listener is told about the
                                                  // click either way.
                                                  if (mTtRewardAd != null && adInfo != null) {
                                                      ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(),
                                                              AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(),
                                                              adInfo.getNetworkName(), adInfo.getNetworkName(), mAdHolderParams.getEntrance());
                                                  }
                                                  if (mIAdListener != null) {
                                                      mIAdListener.onAdClicked();
                                                  }
                                              }

                                              @Override
                                              public void onVideoAdClosed(com.windmill.sdk.models.AdInfo adInfo) {
                                                  String logClose = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                                                  // Close tracking has the same guard as click
                                                  // tracking, and onAdClosed is sent even when
                                                  // tracking is skipped.
                                                  if (mTtRewardAd != null && adInfo != null) {
                                                      ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                                              AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName());
                                                  }
                                                  if (mIAdListener != null) {
                                                      mIAdListener.onAdClosed();
                                                  }
                                              }

                                              // Left empty, so no reward event reaches the
                                              // listener; callers see only play start, end, click
                                              // and close.
                                              @Override
                                              public void onVideoRewarded(com.windmill.sdk.models.AdInfo adInfo, WMRewardInfo wmRewardInfo) {

                                              }
                                          }
                );

        // The request is tracked right after the load starts, using the same ad type, position
        // name and real position that the response tracking uses.
        mTtRewardAd.loadAd();
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), placementId,
                AdPosTypeName.getInstance().getAdPosName(placementId), AdPosTypeName.getInstance().getRealAdPos(placementId));
    }

    @Override
    public void showAfterLoad(Activity activity) {
        String logShow = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Showing after a load is just showAd on the given activity.
        showAd(activity);
    }

    /**
     * 展示广告
     */
    public void showAd(Activity activity) {
        // The SDK show call receives no extra options.
        if (mTtRewardAd != null && mTtRewardAd.isReady()) {
            mTtRewardAd.show(activity, null);
        } else {
            String logFailed = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mIAdListener != null) {
                // A not-ready ad is reported through onAdFailed, the load-failure callback, rather
                // than onAdShowFailed.
                mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
