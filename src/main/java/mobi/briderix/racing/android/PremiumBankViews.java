/*
 * Static helpers that build the bank screen's premium drawables, colours and texts. Most graphics
 * come from the "atlas/Bank.pack" atlas, while the info and top-time icons come from
 * "atlas/Common.pack". Each call wraps the region or nine-patch in a new Drawable. Every
 * level-dependent method accepts only levels 1, 2 and 3 and throws IllegalArgumentException for
 * any other level. Texts are looked up through getTranslator, which hands back the GameApp
 * instance as the Localizer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PremiumBankViews {

  public static CategoryBackground getPremiumItemBackground() {
    NinePatch np = GameApp.getInstance().getAtlas("atlas/Bank.pack").createPatch("bank_premium_item_bg");
    // The last of the four numbers is written as 8 + 6, giving 14.
    return new CategoryBackground(new NinePatchDrawable(np), 2f, 8f, 8f, 8f + 6f);
  }

  public static Drawable getPremiumPriceDownBackground() {
    NinePatch np = GameApp.getInstance().getAtlas("atlas/Bank.pack").createPatch("bank_premium_item_price_down");
    return new NinePatchDrawable(np);
  }

  public static Drawable getPremiumPriceUpBackground() {
    NinePatch np = GameApp.getInstance().getAtlas("atlas/Bank.pack").createPatch("bank_premium_item_price_up");
    return new NinePatchDrawable(np);
  }

  public static Drawable getCheckedIcon() {
    final TextureAtlas.AtlasRegion region = GameApp.getInstance().getAtlas("atlas/Bank.pack").findRegion("checked_icon");
    return new TextureRegionDrawable(region);
  }

  /**
   * Levels 1 to 3 each map to a palette colour. Any other level, such as 0 or 4, falls out of the
   * switch and reaches the throw.
   */
  public static Color getPremiumColor(int level) {
    switch (level) {
      case 1:
        return Colors.colorAFE583;
      case 2:
        return Colors.colorE6BEFF;
      case 3:
        return Colors.colorFFD978;
    }
    throw new IllegalArgumentException("Undefined premium level " + level);
  }

  public static CarAtlasHolder getPremiumIcon(int level) {
    String iconLabel;
    // Each level selects an asset key built as a path, then '#', then an atlas path.
    switch (level) {
      case 1:
        iconLabel = "premium/premium_level1#premium/premium_icons";
        break;
      case 2:
        iconLabel = "premium/premium_level2#premium/premium_icons";
        break;
      case 3:
        iconLabel = "premium/premium_level3#premium/premium_icons";
        break;
      default:
        throw new IllegalArgumentException("Undefined premium level " + level);
    }
    // The asset found under the key is cast to CarAtlasHolder, so it must be of that type or a
    // ClassCastException follows.
    return (CarAtlasHolder) GameApp.getInstance().getAssetManager().get(iconLabel);
  }

  public static Drawable getInfoIcon() {
    final TextureAtlas.AtlasRegion infoIconRes = GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("info_icon");
    return new TextureRegionDrawable(infoIconRes);
  }

  public static Iterable<String> getPremiumLevelEntries(int level) {
    // Passes the level and the localizer to NameLister, which builds the list of entries.
    return NameLister.listNames(level, getTranslator());
  }

  public static Drawable getGridIcon() {
    final TextureAtlas.AtlasRegion infoIconRes = GameApp.getInstance().getAtlas("atlas/Bank.pack").findRegion("grid");
    return new TextureRegionDrawable(infoIconRes);
  }

  /**
   * The level picks a nine-patch background; unlike getPremiumIcon, the result comes from the Bank
   * atlas rather than the asset manager.
   */
  public static Drawable getPremiumBackground(int level) {
    String bgLabel;
    switch (level) {
      case 1:
        bgLabel = "bank_premium_bg_level1";
        break;
      case 2:
        bgLabel = "bank_premium_bg_level2";
        break;
      case 3:
        bgLabel = "bank_premium_bg_level3";
        break;
      default:
        throw new IllegalArgumentException("Undefined premium level " + level);
    }
    NinePatch np = GameApp.getInstance().getAtlas("atlas/Bank.pack").createPatch(bgLabel);
    return new NinePatchDrawable(np);
  }

  public static Drawable getPremiumPriceContainerBackground() {
    NinePatch np = GameApp.getInstance().getAtlas("atlas/Bank.pack").createPatch("bank_premium_price_container_bg");
    return new NinePatchDrawable(np);
  }

  public static Drawable getPremiumCorner(int level) {
    String cornerLabel;
    switch (level) {
      case 1:
        cornerLabel = "bank_premium_corner1";
        break;
      case 2:
        cornerLabel = "bank_premium_corner2";
        break;
      case 3:
        cornerLabel = "bank_premium_corner3";
        break;
      default:
        throw new IllegalArgumentException("Undefined premium level " + level);
    }
    // The corners are plain regions, so findRegion is used here instead of createPatch.
    final TextureAtlas.AtlasRegion infoIconRes = GameApp.getInstance().getAtlas("atlas/Bank.pack").findRegion(cornerLabel);
    return new TextureRegionDrawable(infoIconRes);
  }

  public static Drawable getTopTimeIcon () {
    final TextureAtlas.AtlasRegion topTimeIcon = GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("icon_top_time");
    return new TextureRegionDrawable(topTimeIcon);
  }

  public static String getPremiumText() {
    return getLocalizedText("AB_L_BANK_CONTENT_PREMIUM_TEXT");
  }

  public static String getPremiumWindowTitle(int level) {
    // The level is passed to formatWithInt on the localized title template, and the result is
    // turned into a String.
    final TextFormatter formatter = new TextFormatter(getLocalizedText("AB_L_BANK_CONTENT_PREMIUM_WINDOW_TITLE"));
    return formatter.formatWithInt(level).toString();
  }

  public static String getPremiumWindowText(int level) {
    // Same flow as getPremiumWindowTitle, but with the window-text template.
    final TextFormatter formatter = new TextFormatter(getLocalizedText("AB_L_BANK_CONTENT_PREMIUM_WINDOW_TEXT"));
    return formatter.formatWithInt(level).toString();
  }

  public static String getLocalizedText(String label) {
    return getTranslator().getString(label);
  }

  /**
   * Returns GameApp as a Localizer, so every text helper here resolves its strings through the
   * running app instance.
   */
  public static Localizer getTranslator() {
    return GameApp.getInstance();
  }
}
