/*
 * Builds a panel with a header row, made of an info icon beside a bold title, above a scrollable
 * list. The list is built by buildScrollList, where each string becomes a ListItemCell with a
 * check icon and wrapping text. The list and its colored ScrollBar are wrapped in an ItemRowTable
 * that grows to fill the rest of the panel, 24 units below the header.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class TitledListPanel extends Table {
   public TitledListPanel(String description, Iterable<String> items) {
      Actor header = buildHeader(description);
      ToggleableScrollPane list = buildScrollList(items);
      // The scroll bar colors come from a hex string with alpha and from the shared light text
      // color used across the panel.
      ItemRowTable content = new ItemRowTable(list, ScrollBar.createWithColors(Color.valueOf("24346166"), Colors.colorD7EFFC));
      this.add(header).left().row();
      this.add(content).grow().spaceTop(24.0F);
   }

   public final Actor buildHeader(String description) {
      DistanceFieldFont font = GameApp.getInstance().getUbuntuBoldFont();
      Color color = Colors.colorD7EFFC;
      AdaptiveLabel title = AdaptiveLabel.createColored(description, font, color, 24.0F);
      Actor icon = new ImageWidget(PremiumBankViews.getInfoIcon());
      icon.setColor(color);
      Table headerTable = new Table();
      // The icon is tinted with the same color as the title text and sized 30 by 30, with 16 units
      // of space before the title.
      headerTable.add(icon).size(30.0F).spaceRight(16.0F);
      headerTable.add(title);
      return headerTable;
   }

   public final ToggleableScrollPane buildScrollList(Iterable<String> items) {
      Drawable checkIcon = PremiumBankViews.getCheckedIcon();
      // checkIcon is fetched once and shared by every cell the factory builds, one cell per
      // string, in iteration order.
      return VerticalList.createList(items, 10.0F, (text) -> new TitledListPanel.ListItemCell(checkIcon, text));
   }

   public static class ListItemCell extends Table {
      public ListItemCell(Drawable icon, String description) {
         this.setBackground(new RoundedColorDrawable("5FBEF120"));
         ImageWidget iconImage = new ImageWidget(icon);
         AdaptiveLabel text = AdaptiveLabel.createColored(description, GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23.0F);
         text.setWrap(true);
         // 9 is Align.center | Align.left (1 + 8) in libGDX, so the wrapped text hugs the left
         // edge and is centered vertically.
         text.setAlignment(9);
         this.pad(18.0F);
         this.add(iconImage).size(32.0F);
         this.add(text).spaceLeft(24.0F).grow();
      }

      /**
       * The three height overrides set a floor of 100, so even one short line gives a 100-unit
       * row. For example, a natural height of 64 is reported as 100, while 130 stays 130.
       */
      @Override
      public float getHeight() {
         return Math.max(100.0F, super.getHeight());
      }

      @Override
      public float getMinHeight() {
         return 100.0F;
      }

      @Override
      public float getPrefHeight() {
         return Math.max(100.0F, super.getPrefHeight());
      }
   }
}
