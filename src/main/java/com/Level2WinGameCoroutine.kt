/*
 * Stores the attempt count as progress, waits 1.5 seconds, then navigates from level 2 to level 3.
 */
package com

import androidx.navigation.Navigation
import india.naof.vkl.igin.R
import india.naof.vkl.igin.packmain.ui.fragments.games.Level2
import kotlinx.coroutines.delay

suspend fun Level2.Level2WinGameCoroutine() {
            gameViewModel.progress.value = attempts

            delay(1500)
            requireView().let {
                Navigation.findNavController(it).navigate(
                    R.id.action_level2_to_level3
                )
            }
        }
