/*
 * Tests GameProgress together with ProgressStore under Robolectric. Each test builds a progress
 * with played(), which pairs a current level with solved levels looked up in PictureCatalog. The
 * tests then check the comma-list serialization, a save and load round trip, what loading does
 * when the saved level is not in the catalog, how level lists are parsed, and which missing pack
 * is offered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The progress of a game, and its round trip through the saved settings. */
@RunWith(RobolectricTestRunner.class)
public class GameProgressTest {

    private Context context;

    /**
     * Runs before each test, so every test sees a loaded catalog and an initialized store bound to
     * the Robolectric application.
     */
    @Before
    public void openTheStore() {
        context = RuntimeEnvironment.getApplication();
        PictureCatalog.loadPictures(context);
        ProgressStore.init(context);
    }

    /**
     * Adds the catalog entry for each id to solvedLevels in the given order, so the ids used here
     * stay within the catalog's levels 1 to 3.
     */
    private GameProgress played(LevelInfo current, int... solved) {
        GameProgress progress = new GameProgress(current, context);
        for (int id : solved) {
            progress.solvedLevels.add(PictureCatalog.findPicture(id));
        }
        return progress;
    }

    @Test
    public void progressIsSavedAsCommaListsAndLoadsBackAsItWas() {
        GameProgress progress = played(PictureCatalog.findPicture(2), 1, 3);
        progress.hints = 3;
        progress.points = 70;
        progress.elapsedTime = 4200;
        progress.buttonIds.addAll(Arrays.asList(4, 0));
        progress.hintButtonIds.add(2);
        // Each id is written followed by a comma, trailing one included; true selects
        // hintButtonIds and false selects buttonIds.
        assertEquals("4,0,", progress.serializeButtonIds(false));
        assertEquals("2,", progress.serializeButtonIds(true));
        assertEquals("1,3,", progress.serializeLevelIds());
        assertTrue(ProgressStore.saveProgress(progress));

        // A progress with a null current level is filled in by loadProgress, and the current level
        // comes back as the very catalog instance, not an equal copy.
        GameProgress loaded = new GameProgress(null, context);
        assertTrue(ProgressStore.loadProgress(loaded));
        assertSame(PictureCatalog.findPicture(2), loaded.currentLevel);
        assertEquals(progress.solvedLevels, loaded.solvedLevels);
        assertEquals(3, loaded.hints);
        assertEquals(70, loaded.points);
        assertEquals(4200, loaded.elapsedTime);
        assertEquals(Arrays.asList(4, 0), loaded.buttonIds);
        assertEquals(Arrays.asList(2), loaded.hintButtonIds);
        // buttonsPressed was never assigned on the saved progress, yet it is expected to load as
        // 3.
        assertEquals(3, loaded.buttonsPressed);
    }

    @Test
    public void aSavedLevelThatIsGoneGivesWayToAFreshUnplayedOneOrToNothing() {
        // Level 99 is not in the catalog, so on load it is replaced by level 2, the only one not
        // solved, and elapsed time and buttons are reset to empty.
        GameProgress progress = played(new LevelInfo(99, null, 0, 0, 0, 0, 0), 1, 3);
        progress.elapsedTime = 4200;
        progress.buttonIds.add(1);
        ProgressStore.saveProgress(progress);
        GameProgress loaded = new GameProgress(null, context);
        assertTrue(ProgressStore.loadProgress(loaded));
        assertSame(PictureCatalog.findPicture(2), loaded.currentLevel);
        assertEquals(0, loaded.elapsedTime);
        assertTrue(loaded.buttonIds.isEmpty());

        // With levels 1, 2 and 3 all solved there is no unplayed level to fall back on, and
        // loadProgress returns false.
        ProgressStore.saveProgress(played(new LevelInfo(99, null, 0, 0, 0, 0, 0), 1, 2, 3));
        assertFalse(ProgressStore.loadProgress(new GameProgress(null, context)));
    }

    @Test
    public void levelListsSkipWhatIsNotALevel() {
        // "x", the empty entry and 99 are dropped, while 3 and 1 keep their order as catalog
        // instances.
        ArrayList levels = ProgressStore.parseLevelIds("3,x,,99,1,");
        assertEquals(Arrays.asList(PictureCatalog.findPicture(3), PictureCatalog.findPicture(1)), levels);
    }

    @Test
    public void theFirstPackNeitherInstalledNorPlayedIsTheOneOffered() {
        // With levels 1 to 3 solved pack 1 is offered. Adding a solved level whose third
        // constructor argument is 1 moves the answer to 2.
        GameProgress progress = played(PictureCatalog.findPicture(1), 1, 2, 3);
        assertEquals(1, progress.findMissingPack());
        progress.solvedLevels.add(new LevelInfo(7, null, 1, 0, 0, 0, 0));
        assertEquals(2, progress.findMissingPack());
        // Registers packages named with the pack prefix plus 2 and 3 in Robolectric's shadow
        // package manager, after which findMissingPack returns 0.
        for (int pack = 2; pack <= 3; pack++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.vallatro.comparatorpack" + pack;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        assertEquals(0, progress.findMissingPack());
    }
}
