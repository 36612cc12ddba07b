package com

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Shared by the levels through the activity: state is true once a level is lost, progress holds
// the lives carried on to the next level
class LevelState : ViewModel() {
    val state = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
}
