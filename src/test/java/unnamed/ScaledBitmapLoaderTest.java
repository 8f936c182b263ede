/*
 * Tests ScaledBitmapLoader by setting its scale and crop fields directly, with Robolectric's
 * native graphics so decoded pixels are real.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.vallatro.comparator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaledBitmapLoaderTest {

    @Test
    public void pictureValuesAreScaledAndRoundedToTheNearestPixel() {
        ScaledBitmapLoader loader = new ScaledBitmapLoader(null);
        loader.verticalScale = 1.5;
        loader.horizontalScale = 2.0;
        // scaleValue divides by verticalScale and rounds: 100 / 1.5 = 66.67 gives 67, and 99 / 1.5
        // = 66. parseScaledValue divides by horizontalScale: 300 / 2 = 150, and 75 / 2 = 37.5
        // rounds up to 38.
        assertEquals(67, loader.scaleValue(100));
        assertEquals(66, loader.scaleValue(99));
        assertEquals(150, loader.parseScaledValue("300"));
        assertEquals(38, loader.parseScaledValue("75"));
    }

    @Test
    public void picturesAreCutToTheShownHeightFromTheCropTopUnlessItIs370() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ScaledBitmapLoader loader = new ScaledBitmapLoader(null);
        // With cropHeight 370 at scale 1 the result is 480 by 370.
        loader.bitmapScale = 1.0;
        loader.cropHeight = 370;
        Bitmap whole = loader.loadScaledBitmap(resources, R.drawable.pic_1a);
        assertEquals(480, whole.getWidth());
        assertEquals(370, whole.getHeight());

        // pic_1a's first difference is a square from (40, 70) to (99, 129).
        loader.cropHeight = 303;
        loader.cropTop = 33;
        Bitmap cut = loader.loadScaledBitmap(resources, R.drawable.pic_1a);
        assertEquals(480, cut.getWidth());
        assertEquals(303, cut.getHeight());
        // The cut starts at cropTop, so source row 70 lands on row 37. Row 36 (source row 69,
        // outside the difference square) must differ from it, which pins the offset to exactly 33.
        assertEquals(whole.getPixel(40, 70), cut.getPixel(40, 70 - 33));
        assertNotEquals(cut.getPixel(40, 70 - 33), cut.getPixel(40, 69 - 33));

        // At scale 1.5, 480 becomes 720 and 303 becomes 454.5, which is expected as 454, so the
        // fraction is dropped rather than rounded up.
        loader.bitmapScale = 1.5;
        Bitmap large = loader.loadScaledBitmap(resources, R.drawable.pic_3a);
        assertEquals(720, large.getWidth());
        assertEquals(454, large.getHeight());
    }
}
