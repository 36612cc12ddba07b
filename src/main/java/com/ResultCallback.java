package com;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import india.naof.vkl.igin.packmain.ui.fragments.launch.Launch;

import java.util.List;

/** Hands the picked files to the web page's file chooser callback, null when none, and clears it. */
public final class ResultCallback implements ActivityResultCallback<List<Uri>> {
    public final Launch launch;

    public ResultCallback(Launch launch) {
        this.launch = launch;
    }

    @Override
    public final void onActivityResult(List<Uri> uris) {
        if (this.launch.fileChooserCallback != null) {
            this.launch.fileChooserCallback.onReceiveValue(uris == null || uris.isEmpty() ? null : uris.toArray(new Uri[0]));
        }
        this.launch.fileChooserCallback = null;
    }
}
