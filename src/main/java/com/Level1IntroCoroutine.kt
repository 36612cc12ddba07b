/*
 * Shows the first three images of a shuffled copy of imageResources, stores them as
 * correctImageOrder, waits three seconds, then hides the views and sets ready.
 */
package com

import android.view.View
import india.naof.vkl.igin.packmain.ui.fragments.games.Game
import kotlinx.coroutines.delay

suspend fun Game.Level1IntroCoroutine() {
    // Throws IndexOutOfBoundsException if imageResources has fewer than three entries.
    val shuffled = imageResources.shuffled()
    val answerSequence = listOf(shuffled[0], shuffled[1], shuffled[2]).also { correctImageOrder = it }

    game.imageView1.setImageResource(answerSequence[0])
    game.imageView2.setImageResource(answerSequence[1])
    game.imageView3.setImageResource(answerSequence[2])

    delay(3000) // Wait for 3 seconds

    // The height is read while the views are still visible.
    layoutHeight = game.imageView1.height

    game.imageView1.visibility = View.INVISIBLE
    game.imageView2.visibility = View.INVISIBLE
    game.imageView3.visibility = View.INVISIBLE

    ready = true
}
