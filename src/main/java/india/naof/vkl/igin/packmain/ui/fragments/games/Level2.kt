/*
 * Runs a symbol-ordering puzzle screen. Seven symbol images get click listeners built from a
 * shared copy of the symbol list, and each pick is fed into getResourceImage, which fills four
 * answer slots in order. Each pick is checked against answers by slot position. A match reopens
 * input, a mismatch shakes the slot with rotateImage, and a match in the fourth slot shows the win
 * image and starts the win coroutine. The finished flag gates input, so a pick is ignored while an
 * earlier one is still being handled. Level state comes from an activity-scoped LevelState view
 * model, observed for the view's lifetime.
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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.FragmentLevel2Binding
import com.Level2IntroCoroutine
import com.Level2WinGameCoroutine
import com.LevelState
import com.LevelStateCallback
import com.RevealAnimationListener
import com.SymbolDropListener
import com.SymbolPickListener
import com.SymbolSelectListener
import com.SymbolTapListener
import india.naof.vkl.igin.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Level2 : Fragment() {

    lateinit var game: FragmentLevel2Binding

    val symbolResIds = listOf(
        R.drawable.symbol_1, R.drawable.symbol_2, R.drawable.symbol_3,
        R.drawable.symbol_4, R.drawable.symbol_5, R.drawable.symbol_6,
        R.drawable.symbol_7
    )

    /**
     * Count of slots filled so far. getResourceImage increments it before choosing a slot, so 0
     * means empty and the first pick lands in slot 1.
     */
    var revealCount = EMPTY_INDEX
    var imageHeight = 0
    /**
     * Input gate: getResourceImage does nothing while this is false, and it starts false, so it
     * has to be set to true before the first pick has any effect.
     */
    var finished = false
    var attempts = 3
    /**
     * Expected symbol resource IDs, indexed by slot position 0 to 3.
     */
    var answers = emptyList<Int>()

    /**
     * Scoped to the activity's ViewModelStore, so the same LevelState instance is shared with the
     * activity and with any other fragment that requests it the same way.
     */
    val gameViewModel: LevelState by createViewModelLazy(LevelState::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_level2, null, false)
        game = FragmentLevel2Binding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One mutable copy is shared by all seven listeners, so symbolResIds itself is never
        // handed to them.
        val resIdList = symbolResIds.toMutableList()

        game.apply {
            imgSym12.setImageResource(resIdList[0])
            imgSym12.setOnClickListener(SymbolPickListener(this@Level2, resIdList, 0))
            imgSym22.setImageResource(resIdList[1])
            imgSym22.setOnClickListener(SymbolDropListener(this@Level2, resIdList, 0))
            imgSym32.setImageResource(resIdList[2])
            imgSym32.setOnClickListener(SymbolSelectListener(this@Level2, resIdList, 0))
            imgSym42.setImageResource(resIdList[3])
            imgSym42.setOnClickListener(SymbolTapListener(this@Level2, resIdList, 2))
            imgSym52.setImageResource(resIdList[4])
            imgSym52.setOnClickListener(SymbolPickListener(this@Level2, resIdList, 1))
            imgSym62.setImageResource(resIdList[5])
            imgSym62.setOnClickListener(SymbolDropListener(this@Level2, resIdList, 1))
            imgSym72.setImageResource(resIdList[6])
            imgSym72.setOnClickListener(SymbolSelectListener(this@Level2, resIdList, 1))
        }

        lifecycleScope.launch { Level2IntroCoroutine() }

        gameViewModel.state.observe(viewLifecycleOwner, LevelStateCallback(this))
    }

    // Puts the picked symbol into the next slot; a wrong pick shakes that slot
    fun getResourceImage(resId: Int) {
        // Clearing the flag before the coroutine runs means a second tap during the 500 ms delay
        // or the shake returns here instead of filling the next slot.
        if (!finished) return
        finished = false

        lifecycleScope.launch {
            game.level2.layoutParams.height = imageHeight
            // Example: after two correct picks revealCount is 2, so the next pick makes it 3 and
            // is compared with answers[2]. Past 4 no branch matches and finished stays false.
            revealCount++

            when (revealCount) {
                1 -> {
                    game.img1Lvl2.apply {
                        visibility = View.VISIBLE
                        setImageResource(resId)
                    }

                    if (answers[0] != resId) {
                        // Lets the wrong symbol stay visible for half a second before the slot
                        // starts shaking.
                        delay(500)
                        rotateImage(game.img1Lvl2)
                    } else {
                        finished = true
                    }
                }

                2 -> {
                    game.img2Lvl2.apply {
                        visibility = View.VISIBLE
                        setImageResource(resId)
                    }

                    if (answers[1] != resId) {
                        delay(500)
                        rotateImage(game.img2Lvl2)
                    } else {
                        finished = true
                    }
                }

                3 -> {
                    game.img3Lvl2.apply {
                        visibility = View.VISIBLE
                        setImageResource(resId)
                    }

                    if (answers[2] != resId) {
                        delay(500)
                        rotateImage(game.img3Lvl2)
                    } else {
                        finished = true
                    }
                }

                4 -> {
                    game.img4Lvl2.apply {
                        visibility = View.VISIBLE
                        setImageResource(resId)
                    }

                    if (answers[3] != resId) {
                        delay(500)
                        rotateImage(game.img4Lvl2)
                    } else {
                        finished = true
                        game.imgWin2.visibility = View.VISIBLE
                        // Launched as its own coroutine so this reveal completes without waiting
                        // for the win sequence.
                        lifecycleScope.launch { Level2WinGameCoroutine() }
                    }
                }
            }
        }
    }

    fun rotateImage(view: ImageView) {
        // Swings the view between 0 and 30 degrees around its centre. A repeatCount of 5 with
        // REVERSE gives six 500 ms passes, three seconds in all, ending back at 0 degrees.
        RotateAnimation(
            0f, 30f,
            view.width / 2f, view.height / 2f
        ).apply {
            repeatCount = 5
            duration = 500
            repeatMode = Animation.REVERSE
            setAnimationListener(RevealAnimationListener(view, this@Level2))
        }.also(view::startAnimation)
    }

    companion object {
        const val EMPTY_INDEX = 0
    }
}
