/*
 * Builds a shop list button whose content is a left-aligned label in Ubuntu Condensed at size 30.
 * An icon from the Shop atlas, drawn at the region's original pixel size, can follow the label.
 * The label grows to take the remaining width, and the content is padded by 36 on each side. The
 * two factories differ only in whether the ShopItemStyle names an icon region. The style gives a
 * clear up state and one rounded colour for both the pressed and checked states.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;

public class ShopItemTable extends SoundButtonContainer {
   public AdaptiveLabel label;
   public ImageWidget icon;
   public final ShopItemStyle style;

   public ShopItemTable(String text, ShopItemStyle itemStyle) {
      super(itemStyle);
      TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Shop.pack");
      this.style = itemStyle;
      this.label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorRefAlt5, 30.0F);
      this.label.setFillParent(true);
      // The text hugs the left edge.
      this.label.setAlignment(Align.left);
      boolean hasIcon;
      if (itemStyle.iconRegion == null) {
         hasIcon = false;
      } else {
         hasIcon = true;
      }

      this.getContent().padLeft(36.0F);
      this.getContent().padRight(36.0F);
      TextureAtlas.AtlasRegion region;
      if (hasIcon) {
         // iconRegion must name a region in atlas/Shop.pack, since that region's original size is
         // read below.
         region = atlas.findRegion(itemStyle.iconRegion);
         this.icon = new ImageWidget(region);
         this.add(this.label).grow();
         this.add(this.icon).size((float)region.originalWidth, (float)region.originalHeight);
      } else {
         this.add(this.label).grow();
      }

   }

   public static ShopItemTable createWithIcon(String text, String iconRegion) {
      ShopItemStyle itemStyle = new ShopItemStyle();
      itemStyle.iconRegion = iconRegion;
      return new ShopItemTable(text, itemStyle);
   }

   /**
    * Leaves iconRegion null, so the constructor adds the label alone.
    */
   public static ShopItemTable createLabelOnly(String text) {
      ShopItemStyle itemStyle = new ShopItemStyle();
      return new ShopItemTable(text, itemStyle);
   }

   public static class ShopItemStyle extends Button.ButtonStyle {
      public String iconRegion;

      public ShopItemStyle() {
         this.up = new RoundedColorDrawable(Color.CLEAR);
         this.down = new RoundedColorDrawable("315D8E");
         this.checked = new RoundedColorDrawable("315D8E");
      }
   }
}
