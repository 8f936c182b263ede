package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vallatro.comparator.Main;

/**
 * Decodes bitmaps at their stored size, crops them and converts pixel values. The scale fields
 * must be set before any method here is used.
 */
public final class ScaledBitmapLoader
{
  public int cropTop;
  public int cropHeight;
  public int selectedIndex;
  
  /** Scaling ratio applied to the crop rectangle. */
  public double bitmapScale;
  
  /** Divisor used by {@link #parseScaledValue(String)}. */
  public double horizontalScale;
  
  /** Divisor used by {@link #scaleValue(int)}. */
  public double verticalScale;
  
  public int viewWidth;
  
  public int viewHeight;
  
  public Main mainActivity;
  
  private BitmapFactory.Options decodeOptions;
  
  public ScaledBitmapLoader(final Main mainActivity)
  {
    this.mainActivity = mainActivity;
    // -1 means nothing is selected.
    this.selectedIndex = -1;
    
    // Setup bitmap options for loading.
    BitmapFactory.Options options = new BitmapFactory.Options();
    
    // Avoid size reduction.
    options.inSampleSize = 1;
    
    // Disable density scaling.
    options.inScaled = false;
    
    // 16-bit colour without alpha.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    
    // Purge bitmap on low memory.
    options.inPurgeable = true;
    
    // Keep a reference to the input data instead of copying it.
    options.inInputShareable = true;
    this.decodeOptions = options;
  }
  
  /**
   * Divides a value by the vertical scale, rounded to the nearest integer.
   */
  final public int scaleValue(final int pngResourcePixel)
  {
    // Adding 0.5 before truncating rounds to nearest for non-negative input. For example, 100 /
    // 1.5 = 66.67 gives 67.
    return (int)((double)pngResourcePixel / this.verticalScale + .5d);
  }
  
  /**
   * Parses an integer and divides it by the horizontal scale, rounded to the
   * nearest integer.
   */
  final public int parseScaledValue(final String pngResourcePixel)
  {
    // Throws NumberFormatException for non-numeric text. For example, "300" with scale 2.0 gives
    // 150.
    final int pixel = Integer.valueOf(pngResourcePixel);
    return (int)((double)pixel / this.horizontalScale + .5d);
  }
  
  /**
   * Loads a bitmap resource and crops it unless the crop height is 370.
   * Recycles the input bitmap after cropping.
   * 
   * @return The loaded, possibly cropped, bitmap.
   */
  final public Bitmap loadScaledBitmap(final Resources resources, final int bitmapId)
  {
    Bitmap bitmap = BitmapFactory.decodeResource(
        resources,
        bitmapId,
        this.decodeOptions);

    // A crop height of 370 skips cropping and the extra bitmap. Otherwise the width is 480 scaled;
    // for example, scale 1.5 and cropHeight 300 give 720 x 450. cropTop is used unscaled, and the
    // region must fit the decoded bitmap or createBitmap throws.
    if (this.cropHeight != 370)
    {
      Bitmap croppedBitmap = Bitmap.createBitmap(
          bitmap,
          0, // Don't crop left.
          this.cropTop, // Y coordinate to start the crop at.
          (int)(480d * this.bitmapScale), // Crop along the fixed image width.
          (int)((double)this.cropHeight * this.bitmapScale)); // Crop as specified.

      // No more need of the non-cropped bitmap.
      bitmap.recycle();
      bitmap = croppedBitmap;
    }
    
    return bitmap;
  }
}
