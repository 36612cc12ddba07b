package com;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The content check's result: the link ("" for the game), or true on a failed request. */
public final class LaunchViewModel extends ViewModel {
    public final MutableLiveData<String> progressData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorData = new MutableLiveData<>();
}
