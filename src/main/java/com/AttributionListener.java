package com;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

/** Keeps the install's campaign for the content check. */
public final class AttributionListener implements OnAttributionChangedListener {
    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        Prefs.put(attribution.campaign, "campaign");
    }
}
