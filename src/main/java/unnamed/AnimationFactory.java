package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * Supplies the animations used in the game.
 * <p>This class finds out whether the interpolator helper class can be loaded
 * and uses its bounce interpolator for zooming in if available.
 */
public final class AnimationFactory
{
  /**
   * Set to true if the interpolator helper class could be loaded.
   * @see Interpolators
   */
  public static boolean interpolatorsAvailable;
  
  /**
   * Runs once, when the class is loaded. Catching Throwable also covers linkage errors, such as a
   * missing class or method, which catching Exception would miss.
   */
  static
  {
    // Try to load a class that makes use of interpolators.
    // If not exists, set internal flag so that animations
    // can avoid using its APIs.
    try
    {
      Interpolators.warmUp();
      interpolatorsAvailable = true;
    }
    catch (final Throwable t)
    {
      interpolatorsAvailable = false;
    }
  }

  /**
   * Creates a one second fade-in animation.
   */
  public static Animation createFadeIn()
  {
    final Animation animation = new AlphaAnimation(0f, 1f);
    animation.setInterpolator(new DecelerateInterpolator());
    animation.setDuration(1000L);
    return animation;
  }
  
  /**
   * Creates an animation that zooms a view in from nothing.
   * @param pivotX X pixel position of the zoom point.
   * @param pivotY Y pixel position of the zoom point.
   */
  public static Animation createZoomIn(final float pivotX, final float pivotY)
  {
    // Scales from nothing to full size around pixel pivots. The bounce interpolator is used only
    // if the helper loaded; otherwise the default interpolator applies.
    final ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f, pivotX, pivotY);
    
    if (interpolatorsAvailable)
    {
      animation.setInterpolator(new Interpolators().getBounce());
    }
    
    animation.setDuration(500L);
    return animation;
  }
  
  /**
   * Creates a one second fade-out animation.
   * @param totalDuration Delay added to the one second start offset.
   */
  public static Animation createFadeOut(final long totalDuration)
  {
    final Animation animation = new AlphaAnimation(1f, 0f);
    animation.setInterpolator(new AccelerateInterpolator());
    // The start is delayed by totalDuration plus one second. For example, 500 gives a fade from
    // 1500 ms to 2500 ms.
    animation.setStartOffset(totalDuration + 1000L);
    animation.setDuration(1000L);
    return animation;
  }
  
  /**
   * Creates an animation that zooms a view out to nothing.
   * @param pivotX X pixel position of the zoom point.
   * @param pivotY Y pixel position of the zoom point.
   */
  public static Animation createZoomOut(final float pivotX, final float pivotY)
  {
    // Sets no interpolator, so the default one applies.
    final ScaleAnimation animation = new ScaleAnimation(1f, 0f, 1f, 0f, pivotX, pivotY);
    animation.setDuration(300L);
    return animation;
  }
}
