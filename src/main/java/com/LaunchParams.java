package com;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.Locale;

/** Saves, once, what the content check sends: package name, app version and locale. */
public final class LaunchParams {
    public LaunchParams(Application application) {
        if (!((String) Prefs.get("", "package")).isEmpty()) {
            return;
        }
        String version;
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        Prefs.put(version, "version");
        Prefs.put(Locale.getDefault().toLanguageTag(), "locale");
        Prefs.put(application.getPackageName(), "package");
    }
}
