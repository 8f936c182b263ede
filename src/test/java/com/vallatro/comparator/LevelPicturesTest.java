/*
 * Shows levels 1 to 3 in turn and checks button placement against the pictures' pixels. The second
 * picture's bitmap has a background colour at (1, 1) and marked squares, while the first is plain.
 * Each button's centre, scaled from view coordinates to bitmap pixels, must land on a marked pixel
 * of the second bitmap and a background pixel of the first. Native graphics mode lets getPixel
 * read real bitmap content.
 */
package com.vallatro.comparator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.vallatro.comparator.ui.views.DifferenceButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PictureCatalog;

/** Each level's difference buttons lie over the squares its second picture shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelPicturesTest {

    @Test
    public void eachButtonCoversItsDifferenceOnEveryKindOfLevel() throws Exception {
        Main main = FromStart.playing();
        ImageView first = main.findViewById(R.id.firstImage);
        ImageView second = main.findViewById(R.id.secondImage);
        for (int id = 1; id <= 3; id++) {
            Main.showLevel(main, PictureCatalog.findPicture(id));
            // Idling runs queued UI work after each switch, so drawables and button positions are
            // settled before they are read.
            ShadowLooper.idleMainLooper();
            Bitmap plain = ((BitmapDrawable) first.getDrawable()).getBitmap();
            Bitmap marked = ((BitmapDrawable) second.getDrawable()).getBitmap();
            // The scale maps view coordinates to bitmap pixels. For example, a 600 px wide bitmap
            // in a 300 px wide view gives 2, so a centre at x 100 reads pixel 200.
            float scaleX = marked.getWidth() / (float) second.getWidth();
            float scaleY = marked.getHeight() / (float) second.getHeight();
            int background = marked.getPixel(1, 1);
            for (Object each : Main.diffButtonsOf(main)) {
                // The twin lies on the second picture, whose view size the scale was taken from.
                DifferenceButton button = ((DifferenceButton) each).getTwin();
                int x = (int) ((button.getLeft() + button.getWidth() / 2f) * scaleX);
                int y = (int) ((button.getTop() + button.getHeight() / 2f) * scaleY);
                assertNotEquals("level " + id, background, marked.getPixel(x, y));
                assertEquals("level " + id, plain.getPixel(1, 1), plain.getPixel(x, y));
                for (int dx : new int[] {-1, 1}) {
                    // With dx -1 and 1 this samples 10% and 90% of the button's width from its
                    // left edge, so the marked square must span most of the button.
                    int edge = (int) ((button.getLeft() + button.getWidth() / 2f * (1 + 0.8f * dx)) * scaleX);
                    assertNotEquals("level " + id, background, marked.getPixel(edge, y));
                }
            }
        }
    }
}
