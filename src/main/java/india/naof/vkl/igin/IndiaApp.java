/*
 * Sets up the app-wide preference store when the process starts, then uses two stored flags to
 * decide whether to start the Adjust tracker. If "CheckFirst" reads false, it builds TrackerInit
 * and starts Adjust with an AttributionListener. It then sends one event and builds LaunchParams.
 * If "CheckFirst" reads true, "CheckStatusSave" decides the rest. A true value sets adjustDisabled
 * to false and starts nothing. A false value sets adjustDisabled to true and starts Adjust with no
 * listener and no event.
 */
package india.naof.vkl.igin;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.AppContextWrapper;
import com.AttributionListener;
import com.LaunchParams;
import com.Prefs;
import com.PrefsImpl;
import com.TrackerInit;

import kotlin.jvm.internal.Intrinsics;

public final class IndiaApp extends Application {
    /**
     * Set only on the "CheckFirst" branch, so it stays null on the other path.
     */
    public static Boolean adjustDisabled;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The store is installed before the first Prefs.get call in this method.
        Prefs.instance = null;
        AppContextWrapper wrapper = new AppContextWrapper(this);
        Prefs.instance = new PrefsImpl(wrapper);

        Object _checkPrim = Prefs.get(false, "CheckFirst");
        Intrinsics.checkNotNullExpressionValue(_checkPrim, "checkhawkWork");

        Boolean checkFirst = (Boolean) _checkPrim;

        // Unboxing cannot throw here, because the check above has already rejected null.
        if (checkFirst) {
            Object _saveStatus = Prefs.get(true, "CheckStatusSave");
            Intrinsics.checkNotNullExpressionValue(_saveStatus, "get(\"CheckStatusSave\", true)");
            Boolean saveStatus = (Boolean)_saveStatus;

            if (saveStatus) {
                adjustDisabled = false;
            } else {
                adjustDisabled = true;
                new TrackerInit(this);
                AdjustConfig config = new AdjustConfig(this,
                    "YOUR_ADJUST_APP_TOKEN",
                    AdjustConfig.ENVIRONMENT_PRODUCTION
                );
                config.setSendInBackground(true);
                Adjust.onCreate(config);
            }
        } else {
            new TrackerInit(this);
            AdjustConfig config = new AdjustConfig(this,  
                "YOUR_ADJUST_APP_TOKEN", 
                AdjustConfig.ENVIRONMENT_PRODUCTION
            );
            config.setOnAttributionChangedListener(new AttributionListener());
            config.setSendInBackground(true);
            Adjust.onCreate(config);  
            AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            Adjust.trackEvent(event);

            new LaunchParams(this);
        }
    }
}
