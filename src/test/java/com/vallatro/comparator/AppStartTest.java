/*
 * Drives the app from its launcher, as a player would. It opens the menu, starts a new game from
 * the intent the menu asks for, and then checks the playing screen. The expected button count is
 * the number of "diff" tags in the current level's xml, which FromStart.diffCount reads.
 */
package com.vallatro.comparator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vallatro.comparator.ui.views.DifferenceButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LevelInfo;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void menuOpensTheGameOnALevelWithAButtonPerDifferenceOnEachPicture() throws Exception {
        MenuActivity menu = FromStart.openMenu();
        // All three menu buttons must be shown on launch.
        for (int id : new int[] {R.id.mainNewGame, R.id.mainResume, R.id.soundSwitch}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }

        // The new-game tip is left open, since this test only counts buttons.
        Main main = FromStart.newGame(menu).get();
        LevelInfo level = Main.progressOf(main).currentLevel;
        int diffs = FromStart.diffCount(level);
        // With no differences, the equal counts below would pass trivially, so at least one is
        // required.
        assertTrue(diffs > 0);
        // Each pair is a picture's layout and its image view, and both pictures must carry one
        // button per difference.
        for (int[] ids : new int[][] {{R.id.firstLayout, R.id.firstImage}, {R.id.secondLayout, R.id.secondImage}}) {
            RelativeLayout layout = main.findViewById(ids[0]);
            assertNotNull(((ImageView) main.findViewById(ids[1])).getDrawable());
            int buttons = 0;
            // Only DifferenceButton children count; the layout's other children are skipped.
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof DifferenceButton) {
                    buttons++;
                }
            }
            assertEquals(diffs, buttons);
        }
    }
}
