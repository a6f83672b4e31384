/*
 * Builds a new card on each call, fills three text views from the ad, then registers the card with
 * the ad so that the SDK reports the show and the clicks and calls back the given listener, and
 * returns the card for the caller to attach.
 */
package io.current.organism.model.result;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import io.current.organism.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Self-renders a feed ad that is not an express ad: a card with its text, registered with the SDK
// for the show and click reports.
public class FeedAdUtils {
    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, ViewGroup parent,
                                             TTNativeAd.AdInteractionListener listener) {
        // attachToRoot is false, so the parent only supplies layout params; the caller must add
        // the returned card itself.
        ViewGroup card = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_custom_style_view, parent, false);
        TextView desc = card.findViewById(R.id.tv_ad_desc);
        TextView source = card.findViewById(R.id.tv_ad_source);
        Button creative = card.findViewById(R.id.btn_ad_creative);
        desc.setText(ad.getDescription());
        source.setText(ad.getSource());
        creative.setText(ad.getButtonText());
        // The description and source go in the click list, and the button goes alone in the
        // creative list passed after it.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(desc);
        clickViews.add(source);
        // The binder repeats the same layout and the same three ids, so a changed id in the layout
        // must be changed both here and in the lookups above.
        MediationViewBinder binder = new MediationViewBinder.Builder(R.layout.layout_custom_style_view)
                .descriptionTextId(R.id.tv_ad_desc)
                .sourceId(R.id.tv_ad_source)
                .callToActionId(R.id.btn_ad_creative)
                .build();
        ad.registerViewForInteraction(activity, card, clickViews, Collections.singletonList(creative), null, listener, binder);
        return card;
    }
}
