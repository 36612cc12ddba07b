package com

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Observer
import india.naof.vkl.igin.packmain.ui.fragments.games.Game
import india.naof.vkl.igin.packmain.ui.fragments.games.Level2
import india.naof.vkl.igin.packmain.ui.fragments.games.Level3

// Ends a wrong pick once its slot has wiggled: one life less and the slot emptied, so the same
// slot takes the next pick; with no lives left the level is lost
abstract class WiggleEnd : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}

class WiggleListener(val image: View, val game: Game) : WiggleEnd() {
    override fun onAnimationEnd(animation: Animation) {
        game.health--
        game.game.textLife.text = game.health.toString()
        image.visibility = View.INVISIBLE
        game.progIdx--
        if (game.health > 0) {
            game.ready = true
        } else {
            game.state.state.value = true
            game.game.imgLose.visibility = View.VISIBLE
        }
    }
}

class RevealAnimationListener(val view: View, val level2: Level2) : WiggleEnd() {
    override fun onAnimationEnd(animation: Animation) {
        level2.attempts--
        level2.game.textLife2.text = level2.attempts.toString()
        view.visibility = View.INVISIBLE
        level2.revealCount--
        // At no attempts LevelStateCallback shows the lose image
        if (level2.attempts > 0) level2.finished = true else level2.gameViewModel.state.value = true
    }
}

class RevealListener(val view: View, val level3: Level3) : WiggleEnd() {
    override fun onAnimationEnd(animation: Animation) {
        level3.lives--
        level3.game.textLife3.text = level3.lives.toString()
        view.visibility = View.INVISIBLE
        level3.step--
        // At no lives Level3's own observer shows the lose image
        if (level3.lives > 0) level3.canClick = true else level3.viewModel.state.value = true
    }
}

// Shows level 2's lose image once the level is lost
class LevelStateCallback(val level2: Level2) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) level2.game.imgLose2.visibility = View.VISIBLE
    }
}
