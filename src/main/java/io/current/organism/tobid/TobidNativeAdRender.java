/*
 * Supplies the view for a self-rendered ad: createView inflates the shared custom style layout
 * whatever the pattern type, and renderAdView then fills in only the description.
 */
package io.current.organism.tobid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import io.current.organism.R;

// The card that a self-rendered ToBid native ad is drawn in.
public class TobidNativeAdRender implements WMNativeAdRender<WMNativeAdData> {
    @Override
    public View createView(Context context, int adPatternType) {
        // No parent is given, so the layout's root params are not applied at inflation.
        return LayoutInflater.from(context).inflate(R.layout.layout_custom_style_view, null, false);
    }

    @Override
    public void renderAdView(View view, WMNativeAdData adData) {
        TextView desc = view.findViewById(R.id.tv_ad_desc);
        desc.setText(adData.getDesc());
    }
}
