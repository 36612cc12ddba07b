package com

import androidx.navigation.Navigation
import india.naof.vkl.igin.R
import india.naof.vkl.igin.packmain.ui.fragments.games.Game
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Level 1 is won: the lost flag is cleared, the lives are carried on, and after a pause level 2
// follows
class WinCoroutine(val game: Game) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        game.state.state.value = false
        game.state.progress.value = game.health
        delay(1500)
        Navigation.findNavController(game.requireView()).navigate(R.id.action_game_to_level2)
    }
}
