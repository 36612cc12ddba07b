package com;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Finds the NavController that hosts a screen's view. */
public final class GameNavigator {
    private GameNavigator() {
    }

    public static NavController navigator(View view) {
        return Navigation.findNavController(view);
    }
}
