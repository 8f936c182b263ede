/*
 * Holds the attribute ID arrays that views read from layout XML, each followed by index constants
 * that give the slot of one attribute within that array. A view looks up each attribute value by
 * these positions, so every index must match its entry's place in the array.
 */
package unnamed;

/** Attribute ID keys used in layout XML sources. */
public final class AttributeIds
{
  /** Attributes used in AutoResizeView. */
  public static final int[] AutoResizeView = new int[]{
    2130771973,
    2130771975,
    2130771976,
    2130771977,
  };
  
  /**
   * Indices 0 to 3 follow the order of the four AutoResizeView entries, so reordering that array
   * means renumbering these.
   */
  public static final int AutoResizeView_text = 0;
  
  public static final int AutoResizeView_heightPercent = 1;
  
  public static final int AutoResizeView_align = 2;
  
  public static final int AutoResizeView_alignByTallLetters = 3;
  
  
  /**
   * Attributes used in {@link com.vallatro.comparator.ui.views.SettingsButton}.
   */
  public static final int[] SettingsButton = new int[] {
    2130771973,
    2130771974,
  };
  
  /**
   * SettingsButton's first entry matches AutoResizeView's first, but each array numbers its own
   * slots from 0.
   */
  public static final int SettingsButton_text = 0;
  
  public static final int SettingsButton_src = 1;
  
  
  /**
   * AdMob attributes.
   */
  public static final int[] com_admob_android_ads_AdView = new int[] {
	  2130771968,
	  2130771969,
	  2130771970,
	  2130771971,
	  2130771972
  };
  
  /**
   * Positions 0 to 4 match the five entries of the array above, in order.
   */
  public static final int com_admob_android_ads_AdView_backgroundColor = 0;
  public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
  public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
  public static final int com_admob_android_ads_AdView_keywords = 3;
  public static final int com_admob_android_ads_AdView_refreshInterval = 4;
}
