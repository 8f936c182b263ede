/*
 * Checks PictureCatalog after loading from the application's resources. It holds three levels, ids
 * 0 and 4 are not found, level 2 has a left picture and an overlay but no right one, and level 1
 * has no overlay. pickRandomExcluding must return only levels absent from the used list, and null
 * once allUsed holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureCatalogTest {

    @Test
    public void levelsAreFoundByTheirNamesAndOnlyUnusedOnesArePicked() {
        PictureCatalog.loadPictures(RuntimeEnvironment.getApplication());
        assertEquals(3, PictureCatalog.pictures.size());
        assertNull(PictureCatalog.findPicture(0));
        assertNull(PictureCatalog.findPicture(4));
        LevelInfo overlay = PictureCatalog.findPicture(2);
        assertEquals(0, overlay.rightRes);
        assertNotEquals(0, overlay.leftRes);
        assertNotEquals(0, overlay.overlayRes);
        assertEquals(0, PictureCatalog.findPicture(1).overlayRes);

        ArrayList used = new ArrayList();
        used.add(PictureCatalog.findPicture(1));
        used.add(PictureCatalog.findPicture(3));
        assertFalse(PictureCatalog.allUsed(used));
        // Ten draws with one level left must all return that same instance.
        for (int i = 0; i < 10; i++) {
            assertSame(overlay, PictureCatalog.pickRandomExcluding(used));
        }

        used.add(overlay);
        assertTrue(PictureCatalog.allUsed(used));
        assertNull(PictureCatalog.pickRandomExcluding(used));
    }
}
