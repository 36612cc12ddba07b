/*
 * Plays the three-level symbol game from the menu under Robolectric. Each level's seven symbol
 * views are found by id and matched to the fragment's answer list through the drawable resource
 * each shows. Clicks make the picks, and advancing the main looper's clock lets shows, wiggles and
 * pauses pass. Winning levels 1 and 2 moves on, winning level 3 returns to level 2, and three
 * wrong picks on any level show that level's lose image.
 */
package india.naof.vkl.igin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.Prefs;

import india.naof.vkl.igin.packmain.ui.OneActivity;
import india.naof.vkl.igin.packmain.ui.fragments.games.Game;
import india.naof.vkl.igin.packmain.ui.fragments.games.Level2;
import india.naof.vkl.igin.packmain.ui.fragments.games.Level3;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The symbol game from the menu on: picks are clicks on the symbol views, waits pass on the clock. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * Symbol view ids for levels 1, 2 and 3, seven per level.
     */
    private static final int[] L1 = {R.id.imgSym1, R.id.imgSym2, R.id.imgSym3, R.id.imgSym4, R.id.imgSym5, R.id.imgSym6, R.id.imgSym7};
    private static final int[] L2 = {R.id.imgSym12, R.id.imgSym22, R.id.imgSym32, R.id.imgSym42, R.id.imgSym52, R.id.imgSym62, R.id.imgSym72};
    private static final int[] L3 = {R.id.imgSym13, R.id.imgSym23, R.id.imgSym33, R.id.imgSym43, R.id.imgSym53, R.id.imgSym63, R.id.imgSym73};
    private OneActivity activity;

    @Before
    public void enterTheGameFromTheMenu() {
        // A saved choice of the game and accepted privacy lead straight to the menu.
        Prefs.put(true, "CheckFirst");
        Prefs.put(true, "CheckStatusSave");
        Prefs.put(true, "GetPrivateCheck");
        activity = Screens.start().get();
        Screens.waitFor(() -> Screens.screen(activity) == R.id.menu);
        activity.findViewById(R.id.btnEnterGame).performClick();
        idle(3500); // level 1 shows its sequence for 3 s
    }

    private static void idle(long ms) {
        // idleFor advances the looper's clock and runs whatever falls due, so animations and
        // delayed posts finish without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ImageView[] symbols(int[] ids) {
        ImageView[] views = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = Screens.shown(activity).requireView().findViewById(ids[i]);
        }
        return views;
    }

    private static int shows(ImageView view) {
        // A symbol is identified by the resource id its drawable came from, the same ints the
        // answer lists hold.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void pickRight(int[] ids, List<Integer> answer) {
        // Picks follow answer order, and every view showing the current symbol is clicked.
        for (int symbol : answer) {
            for (ImageView view : symbols(ids)) {
                if (shows(view) == symbol) view.performClick();
            }
        }
    }

    // Picks a symbol outside the answer, then lets it show and wiggle
    private void pickWrong(int[] ids, List<Integer> answer) {
        // Only the first view whose symbol is outside the answer is clicked. If there is none,
        // nothing happens.
        for (ImageView view : symbols(ids)) {
            if (!answer.contains(shows(view))) {
                view.performClick();
                // 4500 ms lets the pick show and its wiggle end, so the life is taken before the
                // next pick.
                idle(4500);
                return;
            }
        }
    }

    private Level2 winLevel1() {
        Game game = (Game) Screens.shown(activity);
        pickRight(L1, game.getCorrectImageOrder());
        assertEquals(View.VISIBLE, game.getGame().getImgWin().getVisibility());
        idle(4500); // the pause after the win, then level 2's sequence
        return (Level2) Screens.shown(activity);
    }

    private Level3 winLevel2() {
        Level2 level2 = winLevel1();
        pickRight(L2, level2.getAnswers());
        assertEquals(View.VISIBLE, level2.getGame().getImgWin2().getVisibility());
        // 2000 ms covers level 2's pause after the win, before level 3 appears.
        idle(2000);
        return (Level3) Screens.shown(activity);
    }

    @Test
    public void rightPicksGoFromLevelToLevelAndLevel3GoesBack() {
        Level3 level3 = winLevel2();
        pickRight(L3, level3.getSequence());
        assertEquals(View.VISIBLE, level3.getGame().getImgWin3().getVisibility());
        // After level 3's win the app navigates back to level 2.
        idle(1500);
        assertEquals(R.id.level2, Screens.screen(activity));
    }

    @Test
    public void wrongPickCostsALifeAndItsSlotTakesTheNextPick() {
        Game game = (Game) Screens.shown(activity);
        pickWrong(L1, game.getCorrectImageOrder());
        assertEquals("2", game.getGame().getTextLife().getText().toString());
        // The wrong pick's slot is hidden again, freeing it for the next pick.
        assertEquals(View.INVISIBLE, game.getGame().getImg1Lvl1().getVisibility());

        winLevel1();
        // The wrong pick does not block the level: all right picks still win it, and the shared
        // state's progress then reads 2.
        assertEquals(Integer.valueOf(2), game.getState().getProgress().getValue());
    }

    @Test
    public void threeWrongPicksShowTheLoseImage() {
        Game game = (Game) Screens.shown(activity);
        // Lives start at 3, as "2" after one wrong pick shows, so the third wiggle ends at zero.
        for (int i = 0; i < 3; i++) pickWrong(L1, game.getCorrectImageOrder());
        assertEquals(View.VISIBLE, game.getGame().getImgLose().getVisibility());
    }

    @Test
    public void level2IsLostThroughTheSharedState() {
        Level2 level2 = winLevel1();
        // Level 2 shows its lose image only through the observer on the shared state, so this
        // checks that path.
        for (int i = 0; i < 3; i++) pickWrong(L2, level2.getAnswers());
        assertEquals(View.VISIBLE, level2.getGame().getImgLose2().getVisibility());
    }

    @Test
    public void level3IsLostThroughTheSharedState() {
        Level3 level3 = winLevel2();
        for (int i = 0; i < 3; i++) pickWrong(L3, level3.getSequence());
        assertEquals(View.VISIBLE, level3.getGame().getImgLose3().getVisibility());
    }
}
