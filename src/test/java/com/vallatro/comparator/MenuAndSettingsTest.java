/*
 * Runs menu, settings and save-and-resume scenarios from the launcher. FromStart opens the menu,
 * starts the game from the intent the menu asks for, and leaves it the way Back does. Saved
 * progress is checked through ProgressStore.hasSettings and loadProgress, alongside what the
 * screens show. The "COMPARATOR" preferences hold the sound and timer switches, which both the
 * menu and the game read and write. Dialog buttons are pressed on the latest PopupDialog, and the
 * main looper is then idled so their handlers finish.
 */
package com.vallatro.comparator;

import static com.vallatro.comparator.FromStart.GREEN;
import static com.vallatro.comparator.FromStart.YELLOW;
import static com.vallatro.comparator.FromStart.diff;
import static com.vallatro.comparator.FromStart.played;
import static com.vallatro.comparator.FromStart.ring;
import static com.vallatro.comparator.FromStart.settings;
import static com.vallatro.comparator.FromStart.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ShapeDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.vallatro.comparator.ui.views.DifferenceButton;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.GameProgress;
import unnamed.LevelInfo;
import unnamed.PopupDialog;
import unnamed.ProgressStore;

/** The menu, the settings page, saved games and the end of a game, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndSettingsTest {

    /**
     * Compares image states by the resource id the drawable was created from.
     */
    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads the label of a settings row from its inner text view through reflection.
     */
    private static String labelOf(Main main, int settingsButtonId) {
        return ReflectionHelpers.getField(main.findViewById(settingsButtonId).findViewById(R.id.text), "text");
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences prefs(MenuActivity menu) {
        return menu.getSharedPreferences("COMPARATOR", 0);
    }

    /** A new game from the menu, its tip closed, and left again: the game is saved. */
    private static LevelInfo savedGame(MenuActivity menu) {
        ActivityController<Main> game = FromStart.playing(menu);
        // The level is read before leave destroys the activity.
        LevelInfo level = Main.progressOf(game.get()).currentLevel;
        FromStart.leave(menu, game);
        return level;
    }

    /** Skips every level from the settings page: the end of the game. */
    private static void skipAll(Main main) {
        // Three skips pass every level these tests meet, which ends the game. The following idle
        // lets the end dialog appear.
        for (int i = 0; i < 3; i++) {
            settings(main, R.id.skipLevelButton);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void installAllPacks(Context context) {
        // Registers pack packages 1 to 3 with the shadow package manager, so the game sees every
        // pack as installed.
        for (int i = 1; i <= 3; i++) {
            PackageInfo pack = new PackageInfo();
            pack.packageName = "com.vallatro.comparatorpack" + i;
            shadowOf(context.getPackageManager()).installPackage(pack);
        }
    }

    private static PopupDialog dialog() {
        return (PopupDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int buttonId) {
        // The looper is idled so work posted by the click runs before the next assertion.
        dialog().findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theMenuOffersResumeOnlyWhileAGameIsSaved() {
        // On a fresh start resume is disabled and shows its disabled image. After one saved game
        // it is enabled and shows its active image.
        MenuActivity menu = FromStart.openMenu();
        ImageButton resume = menu.findViewById(R.id.mainResume);
        assertFalse(resume.isEnabled());
        assertEquals(R.drawable.main_resume_disabled, imageOf(resume));

        savedGame(menu);
        for (int id : new int[] {R.id.mainNewGame, R.id.mainResume, R.id.soundSwitch}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        assertTrue(resume.isEnabled());
        assertEquals(R.drawable.main_resume_xml, imageOf(resume));
    }

    @Test
    public void afterEveryLevelResumeIsOfferedOnlyWhileAPackIsMissing() {
        // Finishing every level still leaves resume enabled while packs are missing. Once all
        // three are installed and the menu gets focus again, resume turns off.
        MenuActivity menu = FromStart.openMenu();
        ActivityController<Main> game = FromStart.playing(menu);
        skipAll(game.get());
        FromStart.leave(menu, game);
        ImageButton resume = menu.findViewById(R.id.mainResume);
        assertTrue(resume.isEnabled());

        installAllPacks(menu);
        menu.onWindowFocusChanged(true);
        assertFalse(resume.isEnabled());
        assertEquals(R.drawable.main_resume_disabled, imageOf(resume));
    }

    @Test
    public void theMenuSoundSwitchIsSavedAndTheGameFollowsIt() {
        MenuActivity menu = FromStart.openMenu();
        ImageButton sound = menu.findViewById(R.id.soundSwitch);
        // One click turns sound off. getBoolean's default of true means the assertion passes only
        // if false was actually stored.
        sound.performClick();
        assertFalse(prefs(menu).getBoolean("SOUND_ENABLED", true));
        assertEquals(R.drawable.main_sound_off_xml, imageOf(sound));

        Main main = FromStart.newGame(menu).get();
        FromStart.closeTip();
        // A find plays doo when sound is on, as PlayLevelTest shows, so its absence proves the
        // game read the menu's switch.
        tapOn(diff(main, 0));
        assertFalse(played(main, R.raw.doo));
        assertEquals(main.getString(R.string.soundOff), labelOf(main, R.id.soundButton));

        // The second click turns sound back on; the default of false here proves true was written.
        sound.performClick();
        assertTrue(prefs(menu).getBoolean("SOUND_ENABLED", false));
        assertEquals(R.drawable.main_sound_xml, imageOf(sound));
    }

    @Test
    public void newGameStartsAtOnceButAsksFirstWhileAGameIsSaved() {
        // Covers three answers to the warning shown over a saved game: the second button cancels
        // and keeps the save, the first clears the save and starts a game, and Back cancels like
        // the second button.
        MenuActivity menu = FromStart.openMenu();
        savedGame(menu);

        menu.findViewById(R.id.mainNewGame).performClick();
        // No activity is started until the warning is answered.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(menu.getString(R.string.warning),
                ((TextView) dialog().findViewById(R.id.dialogTitle)).getText().toString());
        press(R.id.secondButton);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(ProgressStore.hasSettings());

        menu.findViewById(R.id.mainNewGame).performClick();
        // The first button deletes the saved row before the game is started.
        press(R.id.firstButton);
        assertFalse(ProgressStore.hasSettings());
        ActivityController<Main> game = FromStart.startAsked(menu);
        assertTrue(dialog().isShowing());
        // The new game's tip holds the timer paused.
        assertTrue(game.get().gameTimer.isPaused());
        FromStart.closeTip();
        // Leaving saves a game again, so the Back case below starts from a saved game.
        FromStart.leave(menu, game);

        menu.findViewById(R.id.mainNewGame).performClick();
        dialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(ProgressStore.hasSettings());
    }

    @Test
    public void resumeOpensTheSavedLevelAsItWasLeft() throws Exception {
        // Finds difference 0, takes a hint that rings difference 1, waits, then leaves and
        // resumes. The resumed game must bring back both rings, the hint and point counts, and a
        // running clock at least as far on as when it was left.
        MenuActivity menu = FromStart.openMenu();
        ActivityController<Main> game = FromStart.playing(menu);
        Main main = game.get();
        tapOn(diff(main, 0));
        main.findViewById(R.id.hintButton).performClick();
        // A real sleep lets the game timer count wall-clock time, so the saved elapsed time is
        // above zero.
        Thread.sleep(400);
        LevelInfo level = Main.progressOf(main).currentLevel;
        FromStart.leave(menu, game);
        // The elapsed time is read after leave, so it includes whatever leaving recorded.
        long elapsed = Main.progressOf(main).elapsedTime;
        assertTrue(elapsed > 0);

        menu.findViewById(R.id.mainResume).performClick();
        Main resumed = FromStart.startAsked(menu).get();
        GameProgress progress = Main.progressOf(resumed);
        assertEquals(level.id, progress.currentLevel.id);
        assertEquals(GREEN, ring(diff(resumed, 0)));
        // The hinted ring is checked on the twin, since rings appear on both pictures.
        assertEquals(YELLOW, ring(diff(resumed, 1).getTwin()));
        assertEquals(0, ring(diff(resumed, 2)));
        // Five starting hints minus one spent gives 4, and one find gives 10 points.
        assertEquals(4, progress.hints);
        assertEquals(10, progress.points);
        assertTrue(resumed.gameTimer.getElapsed() >= elapsed);
        assertTrue(resumed.gameTimer.isPlaying());
    }

    @Test
    public void leavingSavesTheGameAndComingBackReloadsIt() throws Exception {
        // Pausing and stopping alone must save the game. A fresh GameProgress loaded from the
        // store shows the same level and the found difference's id 0. Restarting rebuilds the
        // buttons, and the new ones still show the found ring.
        MenuActivity menu = FromStart.openMenu();
        ActivityController<Main> game = FromStart.playing(menu);
        Main main = game.get();
        DifferenceButton found = diff(main, 0);
        tapOn(found);
        Thread.sleep(400);

        game.pause().stop();
        // A separate progress object is filled from the database, so the check does not read the
        // live one.
        GameProgress saved = new GameProgress(null, main);
        ProgressStore.loadProgress(saved);
        assertEquals(Main.progressOf(main).currentLevel.id, saved.currentLevel.id);
        assertEquals(Arrays.asList(0), saved.buttonIds);

        game.restart().resume();
        // A different object at index 0 proves the buttons were rebuilt on restart rather than
        // kept.
        assertNotSame(found, diff(main, 0));
        assertEquals(GREEN, ring(diff(main, 0)));
        assertEquals(0, ring(diff(main, 1)));
        assertTrue(main.gameTimer.isPlaying());
    }

    @Test
    public void theSettingsPageSlidesInPausedAndBackResumesPlay() {
        // The settings button and the Menu key both show the settings page and pause the timer.
        // The resume button and the Back key both return to the panel and restart the timer.
        Main main = FromStart.playing();
        ViewFlipper flipper = main.findViewById(R.id.flipper);
        View page = main.findViewById(R.id.settingsLayout);
        View game = main.findViewById(R.id.panel);

        main.findViewById(R.id.settingsButton).performClick();
        assertSame(page, flipper.getCurrentView());
        assertTrue(main.gameTimer.isPaused());
        main.findViewById(R.id.resumeGameButton).performClick();
        assertSame(game, flipper.getCurrentView());
        assertTrue(main.gameTimer.isPlaying());

        main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertSame(page, flipper.getCurrentView());
        assertTrue(main.gameTimer.isPaused());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertSame(game, flipper.getCurrentView());
        assertTrue(main.gameTimer.isPlaying());
    }

    @Test
    public void theSoundSettingSilencesTheGameAndSaysSo() {
        // Turning sound off stores the setting, relabels the row and silences a find. Turning it
        // on again stores true, which the false default proves, relabels the row and lets the
        // dialog button sound play.
        Main main = FromStart.playing();
        settings(main, R.id.soundButton);
        assertFalse(main.settingsStore.soundEnabled);
        assertEquals(main.getString(R.string.soundOff), labelOf(main, R.id.soundButton));
        main.findViewById(R.id.resumeGameButton).performClick();
        tapOn(diff(main, 0));
        assertFalse(played(main, R.raw.doo));

        settings(main, R.id.soundButton);
        assertTrue(main.getSharedPreferences("COMPARATOR", 0).getBoolean("SOUND_ENABLED", false));
        assertEquals(main.getString(R.string.soundOn), labelOf(main, R.id.soundButton));
        assertTrue(played(main, R.raw.dialog_button));
    }

    @Test
    public void theTimerSettingStopsTheClockAndGreysTheBarButLeavesTheSoundAlone() throws Exception {
        // Turning the timer off stores TIMER_ON false, leaves sound on, relabels the row and greys
        // the bar's paint.
        Main main = FromStart.playing();
        settings(main, R.id.timerButton);
        assertFalse(main.getSharedPreferences("COMPARATOR", 0).getBoolean("TIMER_ON", true));
        assertTrue(main.settingsStore.soundEnabled);
        assertEquals(main.getString(R.string.timerOff), labelOf(main, R.id.timerButton));
        assertEquals(0xff999999, ((ShapeDrawable) main.timerView.getBackground())
                .getPaint().getColor());

        main.findViewById(R.id.resumeGameButton).performClick();
        Thread.sleep(400);
        // The reading comes after one wait and is compared after a second, so only a running clock
        // would change it.
        long stopped = main.gameTimer.getElapsed();
        Thread.sleep(700);
        assertEquals(stopped, main.gameTimer.getElapsed());
        tapOn(diff(main, 0));
        // A find still plays its sound, so the timer switch did not touch sound.
        assertTrue(played(main, R.raw.doo));
    }

    @Test
    public void skipLevelGoesBackToTheGameOnALevelNotPlayedYet() throws Exception {
        // Skipping adds the level to solvedLevels and returns to the game panel on a different
        // level. That level has one button per difference, and the timer is running.
        Main main = FromStart.playing();
        LevelInfo skipped = Main.progressOf(main).currentLevel;
        settings(main, R.id.skipLevelButton);

        GameProgress progress = Main.progressOf(main);
        assertSame(main.findViewById(R.id.panel), ((ViewFlipper) main.findViewById(R.id.flipper)).getCurrentView());
        assertNotSame(skipped, progress.currentLevel);
        assertTrue(progress.solvedLevels.contains(skipped));
        assertEquals(FromStart.diffCount(progress.currentLevel), Main.diffButtonsOf(main).size());
        assertTrue(main.gameTimer.isPlaying());
    }

    @Test
    public void managePacksOpensTheStoreSearch() {
        Main main = FromStart.playing();
        // The store search is an ACTION_VIEW intent with a market scheme.
        settings(main, R.id.managePacksButton);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void atTheEndAMissingPackIsOfferedAndDownloadOpensItsStorePage() {
        // When the game ends with packs missing, the end dialog offers a download. Its first
        // button opens a market search for pack 1's package, and the game stays open.
        Main main = FromStart.playing();
        skipAll(main);
        assertEquals(main.getString(R.string.downloadWord),
                ((TextView) dialog().findViewById(R.id.firstButton)).getText().toString());
        press(R.id.firstButton);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://search?q=pname:com.vallatro.comparatorpack1", store.getDataString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void cancelOrBackOnThePackOfferClosesTheGame() {
        // The second button and Back each finish the game; two separate games cover the two paths.
        Main cancelled = FromStart.playing();
        skipAll(cancelled);
        press(R.id.secondButton);
        assertTrue(cancelled.isFinishing());

        Main backed = FromStart.playing();
        skipAll(backed);
        dialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(backed.isFinishing());
    }

    @Test
    public void withEveryPackInstalledTheEndShowsThePointsAndOkClosesTheGame() {
        Main main = FromStart.playing();
        tapOn(diff(main, 0));
        // Packs are installed after the find and before skipping, so the end shows the points, not
        // the pack offer. The message ends with the points label and 10 from the one find.
        installAllPacks(main);
        skipAll(main);
        String message = ((TextView) dialog().findViewById(R.id.dialogMessage)).getText().toString();
        assertTrue(message, message.endsWith(main.getString(R.string.points) + " 10"));
        press(R.id.secondButton);
        assertTrue(main.isFinishing());
    }
}
