/*
 * Shuffles the symbol resources, shows the first four on the four images for 2.5 seconds, then
 * hides them and sets finished.
 */
package com

import android.view.View
import india.naof.vkl.igin.packmain.ui.fragments.games.Level2
import kotlinx.coroutines.delay

suspend fun Level2.Level2IntroCoroutine() {
    val slots = symbolResIds.toMutableList().shuffled()
    answers = listOf(slots[0], slots[1], slots[2], slots[3])

    game.image1.setImageResource(answers[0])
    game.image2.setImageResource(answers[1])
    game.image3.setImageResource(answers[2])
    game.image4.setImageResource(answers[3])

    delay(2500)

    // The height is read before the images are hidden and after the delay.
    imageHeight = game.image1.height
    game.image1.visibility = View.INVISIBLE
    game.image2.visibility = View.INVISIBLE
    game.image3.visibility = View.INVISIBLE
    game.image4.visibility = View.INVISIBLE

    finished = true
}
