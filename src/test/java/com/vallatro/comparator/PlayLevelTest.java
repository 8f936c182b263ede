/*
 * Plays levels from the launcher and checks what the player sees and hears: rings on both
 * pictures, score, hints, the timer bar, sounds and the next-level button. Sounds are read from
 * the shadowed SoundPool through FromStart.played. Rings are read from a button's paint once the
 * button is disabled. Some tests sleep in real time so the game timer advances, then idle the
 * looper so its updates reach the views.
 */
package com.vallatro.comparator;

import static com.vallatro.comparator.FromStart.GREEN;
import static com.vallatro.comparator.FromStart.RED;
import static com.vallatro.comparator.FromStart.YELLOW;
import static com.vallatro.comparator.FromStart.diff;
import static com.vallatro.comparator.FromStart.played;
import static com.vallatro.comparator.FromStart.ring;
import static com.vallatro.comparator.FromStart.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.GameProgress;
import unnamed.LevelInfo;
import unnamed.PopupDialog;
import unnamed.ProgressStore;

/** Playing a level, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

    private static void idleFor(long millis) {
        // Advances the main looper's clock and runs the tasks due in that span, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static float barWidth(Main main) {
        // The bar's drawn width, which shrinks as time is used.
        return ((ShapeDrawable) main.timerView.getBackground()).getShape().getWidth();
    }

    private static void findAll(Main main) {
        // Taps every difference on the first picture, in list order.
        for (Object button : Main.diffButtonsOf(main)) {
            tapOn((View) button);
        }
    }

    @Test
    public void newGameTipHoldsTheTimerUntilOk() {
        // A new game's tip keeps the timer paused until OK closes it.
        Main main = FromStart.newGame(FromStart.openMenu()).get();
        PopupDialog tip = (PopupDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(main.gameTimer.isPaused());

        tip.findViewById(R.id.secondButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(tip.isShowing());
        assertTrue(main.gameTimer.isPlaying());
    }

    @Test
    public void backOnTheTipClosesTheGame() {
        // Back on the tip finishes the game instead of starting play.
        Main main = FromStart.newGame(FromStart.openMenu()).get();
        ShadowDialog.getLatestDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aTapOnADifferenceRingsItOnBothPicturesAndScores() {
        Main main = FromStart.playing();
        GameProgress progress = Main.progressOf(main);

        // A tap on the second picture's twin must ring both buttons green, just as a tap on the
        // first does. It stores one id, adds 10 points, plays doo and animates the score label.
        tapOn(diff(main, 0).getTwin());
        assertEquals(GREEN, ring(diff(main, 0)));
        assertEquals(GREEN, ring(diff(main, 0).getTwin()));
        assertEquals(0, ring(diff(main, 1)));
        assertEquals(1, progress.buttonIds.size());
        assertEquals(10, progress.points);
        assertTrue(played(main, R.raw.doo));
        TextView score = main.findViewById(R.id.scoreCount);
        assertEquals("10", score.getText().toString());
        assertNotNull(score.getAnimation());
    }

    @Test
    public void aFindEarnsAHintOnlyWhenItsPointsCrossA200Boundary() {
        Main main = FromStart.playing();
        GameProgress progress = Main.progressOf(main);
        // Starting at 180 points, one find reaches 190, which crosses no multiple of 200, so hints
        // stay at 5. The next find reaches 200, which raises hints to 6, plays hint_up and does
        // not play re.
        progress.points = 180;

        tapOn(diff(main, 0));
        assertEquals(190, progress.points);
        assertEquals(5, progress.hints);
        tapOn(diff(main, 1));
        assertEquals(200, progress.points);
        assertEquals(6, progress.hints);
        assertTrue(played(main, R.raw.hint_up));
        assertFalse(played(main, R.raw.re));
        assertEquals("6", ((Button) main.findViewById(R.id.hintButton)).getText().toString());
    }

    @Test
    public void aWrongTapCostsFiveSeconds() throws Exception {
        Main main = FromStart.playing();
        // A tap at (2, 2) of the first layout hits no difference, so it counts as a miss.
        FromStart.tap(main.findViewById(R.id.firstLayout), 2, 2);
        ShadowLooper.idleMainLooper();
        assertTrue(played(main, R.raw.miss));

        // A real sleep and then an idle let the timer update the bar after the penalty.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertTrue(main.gameTimer.getElapsed() >= 5000);
        // 5000 of 110000 ms is about 4.5%, so the bar may be at most about 95.5% of the view's
        // width.
        assertTrue(barWidth(main) <= main.timerView.getWidth() * (1 - 5000f / 110000));
        assertEquals(0, ring(diff(main, 0)));
    }

    @Test
    public void theHintButtonRevealsTheFirstMissedDifferenceAndSpendsAHint() {
        // After difference 0 is found, a hint skips it and rings difference 1 yellow on both
        // pictures, leaving 4 of 5 hints.
        Main main = FromStart.playing();
        GameProgress progress = Main.progressOf(main);
        Button hint = main.findViewById(R.id.hintButton);
        tapOn(diff(main, 0));

        hint.performClick();
        assertEquals(YELLOW, ring(diff(main, 1)));
        assertEquals(YELLOW, ring(diff(main, 1).getTwin()));
        assertEquals(0, ring(diff(main, 2)));
        assertEquals(4, progress.hints);
        assertEquals("4", hint.getText().toString());
        assertTrue(hint.isEnabled());
        assertTrue(played(main, R.raw.hint));

        // Hints are set to 1 directly. Spending the last one shows 0 and disables the button.
        progress.hints = 1;
        hint.performClick();
        assertEquals(YELLOW, ring(diff(main, 2)));
        assertEquals("0", hint.getText().toString());
        assertFalse(hint.isEnabled());
    }

    @Test
    public void withTheTimerOffAResumedGameShowsNoHintCountAndSpendsNoHintsNorScores() {
        MenuActivity menu = FromStart.openMenu();
        ActivityController<Main> game = FromStart.playing(menu);
        Main main = game.get();
        main.findViewById(R.id.settingsButton).performClick();
        main.findViewById(R.id.timerButton).findViewById(R.id.button).performClick();
        main.findViewById(R.id.resumeGameButton).performClick();
        // Unlike FromStart.leave, no result is handed to the menu; only focus returns, and resume
        // is still enabled.
        game.pause().stop().destroy();
        menu.onWindowFocusChanged(true);
        assertTrue(menu.findViewById(R.id.mainResume).isEnabled());

        menu.findViewById(R.id.mainResume).performClick();
        Main resumed = FromStart.startAsked(menu).get();
        GameProgress progress = Main.progressOf(resumed);
        Button hint = resumed.findViewById(R.id.hintButton);
        assertEquals("", hint.getText().toString());
        hint.performClick();
        assertEquals(YELLOW, ring(diff(resumed, 0)));
        assertEquals(5, progress.hints);
        assertEquals("", hint.getText().toString());
        assertTrue(hint.isEnabled());
        tapOn(diff(resumed, 1));
        assertEquals(GREEN, ring(diff(resumed, 1)));
        assertEquals(0, progress.points);
    }

    @Test
    public void theBarShrinksAndTimeUpRevealsTheMissedDifferencesOneByOneThenTheRedNextButton() throws Exception {
        // Real time first shrinks the bar. Elapsed is then set to 110400 ms, past the 110000 ms
        // the bar spans, so time is up.
        Main main = FromStart.playing();
        Thread.sleep(700);
        ShadowLooper.idleMainLooper();
        assertTrue(barWidth(main) < main.timerView.getWidth());

        tapOn(diff(main, 0));
        main.gameTimer.setElapsed(110_400);
        Thread.sleep(500);
        int count = Main.diffButtonsOf(main).size();
        ImageButton next = main.findViewById(R.id.nextLevelButton);
        // Running one task at a time stops between reveals. The first missed difference is ringed
        // while the last is still plain and the next button is hidden.
        while (ring(diff(main, 1)) == 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // No skip is allowed while the missed differences are being revealed.
        assertFalse(main.gameTimer.canSkip());
        assertEquals(RED, ring(diff(main, 1).getTwin()));
        assertEquals(0, ring(diff(main, count - 1)));
        assertEquals(View.INVISIBLE, next.getVisibility());

        // Idling runs the rings' animations, and with them the clock, to their end.
        ShadowLooper.idleMainLooper();
        assertEquals(RED, ring(diff(main, count - 1)));
        assertEquals(GREEN, ring(diff(main, 0)));
        // A lost level shows the next button at alpha 190, after playing the missed and lost
        // sounds.
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(190, next.getImageAlpha());
        assertTrue(played(main, R.raw.show_missed));
        assertTrue(played(main, R.raw.level_lost));
    }

    @Test
    public void findingTheLastDifferenceShowsTheGreenNextButtonAndSavesTheLevel() {
        Main main = FromStart.playing();
        LevelInfo level = Main.progressOf(main).currentLevel;
        ImageButton next = main.findViewById(R.id.nextLevelButton);

        findAll(main);
        assertFalse(main.gameTimer.canSkip());
        assertEquals(View.INVISIBLE, next.getVisibility());
        idleFor(800);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(210, next.getImageAlpha());
        assertTrue(played(main, R.raw.level_won));
        assertTrue(Main.progressOf(main).solvedLevels.contains(level));

        // loadProgress returning true with the level among the solved ones proves the win was
        // written to the database.
        GameProgress saved = new GameProgress(null, main);
        assertTrue(ProgressStore.loadProgress(saved));
        assertTrue(saved.solvedLevels.contains(level));
    }

    @Test
    public void theNextButtonOpensALevelNotPlayedYetUntilNoneIsLeft() throws Exception {
        Main main = FromStart.playing();
        ImageButton next = main.findViewById(R.id.nextLevelButton);
        Set<Integer> seen = new HashSet<>();
        for (int round = 0; round < 3; round++) {
            LevelInfo level = Main.progressOf(main).currentLevel;
            // Set.add returns false for a repeat, so a repeated level fails the test.
            assertTrue(seen.add(level.id));
            assertEquals(FromStart.diffCount(level), Main.diffButtonsOf(main).size());
            assertTrue(main.gameTimer.isPlaying());
            findAll(main);
            idleFor(800);
            tapOn(next);
            ShadowLooper.idleMainLooper();
        }
        PopupDialog end = (PopupDialog) ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        assertEquals(main.getString(R.string.congrats1),
                ((TextView) end.findViewById(R.id.dialogTitle)).getText().toString());
    }
}
