package com.vallatro.comparator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.xmlpull.v1.XmlPullParser;

import unnamed.LevelInfo;

/** Steps the tests share: the app's own start, and a person's taps. */
final class FromStart {

    private FromStart() {
    }

    /** Opens the launcher as Android does. */
    static MenuActivity openMenu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /** Clicks New Game on the menu and starts the activity it asks for. */
    static Main newGame(MenuActivity menu) {
        menu.findViewById(R.id.mainNewGame).performClick();
        return startAsked(menu);
    }

    /** Starts the activity the menu last asked for, as Android would. */
    static Main startAsked(MenuActivity menu) {
        Intent started = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(Main.class, started).setup().get();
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
