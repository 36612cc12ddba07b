/*
 * A tap-the-sequence level: seven symbols are shown as tappable images in shuffled order, and the
 * player must tap five target symbols in a separately shuffled hidden order. Each tap goes through
 * getResourceImage, which fills the next of five slots with the tapped symbol. A correct pick
 * advances the level, and the fifth one shows the win image and pops the back stack. A wrong pick
 * shakes the slot through rotateView. The canClick flag lets only one tap be handled at a time,
 * and the activity-scoped LevelState shows the lose image when its state becomes true.
 */
package india.naof.vkl.igin.packmain.ui.fragments.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.FragmentLevel3Binding
import com.LevelState
import com.RevealListener
import india.naof.vkl.igin.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Level3 : Fragment() {

    /**
     * onViewCreated reads shuffled[0] to shuffled[6], so this list must keep at least seven
     * entries.
     */
    val symbols: List<Int> = listOf(
        R.drawable.symbol_1,
        R.drawable.symbol_2,
        R.drawable.symbol_3,
        R.drawable.symbol_4,
        R.drawable.symbol_5,
        R.drawable.symbol_6,
        R.drawable.symbol_7
    )

    val viewModel: LevelState by activityViewModels()

    /**
     * Set true once the sequence is built, and set true again only after a correct pick; taps
     * while it is false are ignored.
     */
    var canClick = false

    lateinit var game: FragmentLevel3Binding

    /**
     * Number of taps handled so far; values 1 to 5 select the slot to fill.
     */
    var step = 0

    var lives = 3

    /**
     * Height of game.level3, captured at start and reapplied on every tap.
     */
    var layoutHeight: Int = 0

    // Symbols the player has to pick, in order
    var sequence: List<Int> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        game = FragmentLevel3Binding.inflate(inflater)
        game.run {
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is shuffled once, so each listener reports the drawable its image shows. For
        // example, if shuffled[0] is symbol_4, imgSym13 both shows and reports symbol_4.
        val shuffled = symbols.shuffled()
        game.imgSym13.apply {
            setImageResource(shuffled[0])
            setOnClickListener {
                getResourceImage(shuffled[0])
            }
        }
        game.imgSym23.apply {
            setImageResource(shuffled[1])
            setOnClickListener {
                getResourceImage(shuffled[1])
            }
        }
        game.imgSym33.apply {
            setImageResource(shuffled[2])
            setOnClickListener {
                getResourceImage(shuffled[2])
            }
        }
        game.imgSym43.apply {
            setImageResource(shuffled[3])
            setOnClickListener {
                getResourceImage(shuffled[3])
            }
        }
        game.imgSym53.apply {
            setImageResource(shuffled[4])
            setOnClickListener {
                getResourceImage(shuffled[4])
            }
        }
        game.imgSym63.apply {
            setImageResource(shuffled[5])
            setOnClickListener {
                getResourceImage(shuffled[5])
            }
        }
        game.imgSym73.apply {
            setImageResource(shuffled[6])
            setOnClickListener {
                getResourceImage(shuffled[6])
            }
        }


        lifecycleScope.launch {
            layoutHeight = game.level3.layoutParams.height
            // This shuffle is separate from the display order. Because symbols has no duplicates,
            // take(5) gives five distinct targets, and the board holds all five plus two others.
            sequence = symbols.shuffled().take(5)
            canClick = true
        }

        // Only true reacts; false and null leave the lose image unchanged.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    game.imgLose3.visibility = View.VISIBLE
                }
                false -> return@observe
                null -> return@observe
            }
        }
    }

    // Places the picked symbol in the next slot; a wrong pick shakes that slot
    fun getResourceImage(symbol: Int) {
        if (canClick) {
            canClick = false
            lifecycleScope.launch {
                game.level3.run {
                    // Resets the layout height to the value captured in onViewCreated.
                    layoutParams.height = layoutHeight
                }
                // Incremented before the check, so the first tap gives step 1 and slot index 0. A
                // step past 5 matches no branch, and the tap changes nothing.
                step++
                val slots = listOf(game.img1Lvl3, game.img2Lvl3, game.img3Lvl3, game.img4Lvl3, game.img5Lvl3)
                when (step) {
                    in 1..5 -> {
                        val slot = slots[step + -1]
                        slot.run {
                            visibility = View.VISIBLE
                            setImageResource(symbol)
                        }
                        // Compares the target at the same position; for example, step 3 checks
                        // sequence[2].
                        when (sequence[step - 1]) {
                            symbol -> {
                                canClick = true
                                if (step == 5) {
                                    game.imgWin3.visibility = View.VISIBLE
                                    lifecycleScope.launch {
                                        delay(1000)
                                        parentFragmentManager.popBackStack()
                                    }
                                }
                                return@launch
                            }
                            else -> {
                                // The wrong symbol stays visible for half a second before the
                                // shake, and canClick stays false here.
                                delay(500)
                                rotateView(slot, this@Level3)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun rotateView(v: ImageView, view: Level3) {
            // Pivots on the view's centre between 0 and 30 degrees. With repeatCount 5 and REVERSE
            // there are six 500 ms passes, about three seconds in total, and RevealListener then
            // receives the slot and fragment.
            RotateAnimation(0F, 30F, v.width / 2F, v.height / 2F).run {
                repeatCount = 5
                duration = 500
                repeatMode = Animation.REVERSE
                setAnimationListener(RevealListener(v, view))
                v.startAnimation(this)
            }
        }
    }
}
