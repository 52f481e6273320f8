package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Helper class to create icon drawables.
 */
public class UiIconProvider  {

  /**
   * Constructor for UiIconProvider.
   * @param source The asset source.
   */
  public UiIconProvider(final AssetSource source)
  {
    this.drawables = new ValidatingSkin(source);
  }

  /**
   * Get premium chat icon.
   * @return The icon.
   */
  public Drawable getPremiumChatDrawable(int level)
  {
    // The region name is the level followed by the suffix. For example, level 3 gives
    // "3_premium_chat".
    String name = formatter.formatWithObjectPair(level, "_premium_chat").toString();
    return drawables.getDrawable("atlas/UIElements.pack", name);
  }

  /**
   * Get premium icon.
   * @return The icon.
   */
  public Drawable getPremiumIconDrawable(int level)
  {
    String name = formatter.formatWithObjectPair(level, "_premium_icon").toString();
    return drawables.findDrawable("atlas/UIElements.pack", name);
  }

  /**
   * Get moderator icon.
   * @return The icon.
   */
  public Drawable getModeratorIcon()
  {
      return drawables.findDrawable("atlas/Common.pack", "moderator_icon");
  }

  /**
   * Formatter for region names.
   */
  public final TextFormatter formatter = new TextFormatter("{0}{1}");

  /**
   * The drawable source.
   */
  public final AssetAtlas drawables;
}
