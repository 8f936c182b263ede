package com.vallatro.comparator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.vallatro.comparator.ui.views.DifferenceButton;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import unnamed.LevelInfo;
import unnamed.PopupDialog;

/** Steps the tests share: the app's own start, and a person's taps. */
final class FromStart {

    /** The rings of a found, a hinted and a missed difference. */
    static final int GREEN = 0xff00ff00;
    static final int YELLOW = 0xffffff00;
    static final int RED = 0xffff0000;

    private FromStart() {
    }

    /** Opens the launcher as Android does, its window taking the focus. */
    static MenuActivity openMenu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().windowFocusChanged(true).get();
    }

    /** Clicks New Game on the menu and starts the activity it asks for. */
    static ActivityController<Main> newGame(MenuActivity menu) {
        menu.findViewById(R.id.mainNewGame).performClick();
        return startAsked(menu);
    }

    /** Starts the activity the menu last asked for, as Android would. */
    static ActivityController<Main> startAsked(MenuActivity menu) {
        Intent started = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(Main.class, started).setup().windowFocusChanged(true);
    }

    /** A new game from the menu, its tip closed with OK: the level is playing. */
    static Main playing() {
        return playing(openMenu()).get();
    }

    /** A new game from this menu, its tip closed with OK. */
    static ActivityController<Main> playing(MenuActivity menu) {
        ActivityController<Main> game = newGame(menu);
        closeTip();
        return game;
    }

    /** Presses OK on the new-game tip. */
    static void closeTip() {
        ((PopupDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.secondButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the game has played the raw sound. */
    static boolean played(Main main, int rawId) {
        return shadowOf((android.media.SoundPool) ReflectionHelpers.getField(main.soundPlayer, "soundPool"))
                .wasResourcePlayed(rawId);
    }

    /** The level's difference buttons on the first picture; each has its twin on the second. */
    static DifferenceButton diff(Main main, int index) {
        return (DifferenceButton) Main.diffButtonsOf(main).get(index);
    }

    /** The colour of a difference's ring, or 0 while it is not resolved. */
    static int ring(DifferenceButton button) {
        return button.isEnabled() ? 0 : ((Paint) ReflectionHelpers.getField(button, "paint")).getColor();
    }

    /** Leaves the game as Back does and hands the menu its result and the focus again. */
    static void leave(MenuActivity menu, ActivityController<Main> game) {
        game.pause().stop().destroy();
        shadowOf(menu).receiveResult(new Intent(menu, Main.class), Activity.RESULT_CANCELED, null);
        menu.onWindowFocusChanged(true);
    }

    /** Opens the settings page and clicks one of its buttons. */
    static void settings(Main main, int buttonId) {
        main.findViewById(R.id.settingsButton).performClick();
        main.findViewById(buttonId).findViewById(R.id.button).performClick();
    }

    /** The number of differences the level's xml lists. */
    static int diffCount(LevelInfo level) throws Exception {
        XmlResourceParser xml = level.resources.getXml(level.xmlRes);
        int count = 0;
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG && xml.getName().equals("diff")) {
                count++;
            }
        }
        return count;
    }

    /** A finger down and up at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A tap on the middle of a child view, given to its parent as a person's touch would be. */
    static void tapOn(View child) {
        tap((View) child.getParent(), child.getLeft() + child.getWidth() / 2f,
                child.getTop() + child.getHeight() / 2f);
    }
}
