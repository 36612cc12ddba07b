/*
 * Runs a three-step symbol-ordering round: seven shuffled symbol drawables go onto seven tappable
 * image views, and each reveal is checked against correctImageOrder. onCreateView builds the
 * GameBinding, and onViewCreated assigns the images and click listeners and launches the intro
 * coroutine. revealSymbol only acts while ready is true, and it clears that flag before it
 * advances progIdx, fills the next slot and compares the symbol. A match re-arms ready, and the
 * third match shows the win image and launches WinCoroutine. A mismatch waits, then wiggles the
 * slot and leaves ready false.
 */
package india.naof.vkl.igin.packmain.ui.fragments.games

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.GameBinding
import com.LevelState
import com.Level1IntroCoroutine
import com.SymbolHold
import com.SymbolPress
import com.SymbolSelect
import com.SymbolTap
import com.WiggleListener
import com.WinCoroutine
import india.naof.vkl.igin.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Game : Fragment() {

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    lateinit var game: GameBinding

    /**
     * Counts reveals. Values 1 to 3 pick a slot, and later values match no branch.
     */
    var progIdx = 0

    /**
     * Written into level1's height at the start of every reveal.
     */
    var layoutHeight = 0

    /**
     * Gate for revealSymbol. Only a matching symbol sets it true again here, so after a mismatch
     * further reveals are ignored.
     */
    var ready = false

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    val state by activityViewModels<LevelState>()
    var health = 3

    val imageResources = listOf(
        R.drawable.symbol_1,
        R.drawable.symbol_2,
        R.drawable.symbol_3,
        R.drawable.symbol_4,
        R.drawable.symbol_5,
        R.drawable.symbol_6,
        R.drawable.symbol_7
    )
    /**
     * Indexed at 0, 1 and 2, so it needs at least three entries before the reveals reach those
     * steps.
     */
    var correctImageOrder: List<Int> = listOf()


    private fun wiggle(image: ImageView, frag: Game) {
        // Pivot is in absolute pixels at the image centre, so an image that has not been laid out
        // pivots at 0,0.
        val wiggle = RotateAnimation(
            0f, 30f,
            image.width / 2f, image.height / 2f
        )
        // Five repeats in REVERSE mode give six 500 ms passes, three seconds of rocking between 0
        // and 30 degrees.
        wiggle.repeatCount = 5
        wiggle.duration = 500
        wiggle.repeatMode = Animation.REVERSE


        wiggle.setAnimationListener(WiggleListener(image, frag))
        image.startAnimation(wiggle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_game, null, false) as ConstraintLayout

        // Finds a view the layout must contain, failing with its resource name when it is absent
        fun <T : View> required(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // Checked for presence only and not stored.
        required<ImageView>(R.id.imageView3)

        game = GameBinding(
            root = view,
            img1Lvl1 = required<ImageView>(R.id.img1Lvl1),
            img2Lvl1 = required<ImageView>(R.id.img2Lvl1),
            img3Lvl1 = required<ImageView>(R.id.img3Lvl1),
            imgLose = required<ImageView>(R.id.imgLose),
            imgSym1 = required<ImageView>(R.id.imgSym1),
            imgSym2 = required<ImageView>(R.id.imgSym2),
            imgSym3 = required<ImageView>(R.id.imgSym3),
            imgSym4 = required<ImageView>(R.id.imgSym4),
            imgSym5 = required<ImageView>(R.id.imgSym5),
            imgSym6 = required<ImageView>(R.id.imgSym6),
            imgSym7 = required<ImageView>(R.id.imgSym7),
            imgWin = required<ImageView>(R.id.imgWin),
            level1 = required<LinearLayout>(R.id.level1).also {
                // These two are validated but kept out of the binding.
                required<LinearLayout>(R.id.linearLayoutSelector)
                required<TextView>(R.id.textLevel)
            },
            textLife = required<TextView>(R.id.textLife)
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Reshuffled on every view creation, and slot i gets shuffledImages[i]. Each listener gets
        // the same list with its own index.
        val shuffledImages = imageResources.shuffled()

        game.imgSym1.setImageResource(shuffledImages[0])
        game.imgSym1.setOnClickListener(SymbolTap(this, shuffledImages, 0))

        game.imgSym2.setImageResource(shuffledImages[1])
        game.imgSym2.setOnClickListener(SymbolPress(this, shuffledImages, 0))

        game.imgSym3.setImageResource(shuffledImages[2])
        game.imgSym3.setOnClickListener(SymbolSelect(this, shuffledImages, 0))

        game.imgSym4.setImageResource(shuffledImages[3])
        game.imgSym4.setOnClickListener(SymbolHold(this, shuffledImages, 2))

        game.imgSym5.setImageResource(shuffledImages[4])
        game.imgSym5.setOnClickListener(SymbolTap(this, shuffledImages, 1))

        game.imgSym6.setImageResource(shuffledImages[5])
        game.imgSym6.setOnClickListener(SymbolPress(this, shuffledImages, 1))

        game.imgSym7.setImageResource(shuffledImages[6])
        game.imgSym7.setOnClickListener(SymbolSelect(this, shuffledImages, 1))


        // Tied to the fragment's lifecycle and cancelled with it.
        lifecycleScope.launch { Level1IntroCoroutine() }

    }

    companion object {
        const val MIN_LEVEL = 0
    }

    override fun onStart() {
        super.onStart()
        // Re-applied on each start, so returning to the fragment restores portrait.
        requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun revealSymbol(resId: Int) {
        if (!ready) return
        // Cleared before the coroutine runs, so a second tap during the delay or the wiggle is
        // dropped.
        ready = false

        lifecycleScope.launch {
            game.level1.layoutParams.height = layoutHeight
            // Advances even on a wrong symbol. For example, a wrong first pick leaves progIdx at 1
            // with ready false.
            progIdx++

            when (progIdx) {
                // First symbol
                1 -> {
                    game.img1Lvl1.visibility = View.VISIBLE
                    game.img1Lvl1.setImageResource(resId)

                    if (correctImageOrder[0] == resId) {
                        ready = true
                    } else {
                        // Lets the wrong symbol stay visible for half a second before the slot
                        // starts to wiggle.
                        delay(500)
                        wiggle(game.img1Lvl1, this@Game)
                    }
                }

                // Second symbol
                2 -> {
                    game.img2Lvl1.visibility = View.VISIBLE
                    game.img2Lvl1.setImageResource(resId)

                    if (correctImageOrder[1] == resId) {
                        ready = true
                    } else {
                        delay(500)
                        wiggle(game.img2Lvl1, this@Game)
                    }
                }

                // Third symbol
                3 -> {
                    game.img3Lvl1.visibility = View.VISIBLE
                    game.img3Lvl1.setImageResource(resId)

                    if (correctImageOrder[2] == resId) {
                        // ready is set to true before the win coroutine starts, so further reveals
                        // still pass the guard and take progIdx to 4, which matches no branch.
                        ready = true
                        game.imgWin.visibility = View.VISIBLE
                        lifecycleScope.launch(block = WinCoroutine(this@Game))
                    } else {
                        delay(500)
                        wiggle(game.img3Lvl1, this@Game)
                    }
                }
            }
        }
    }
}
