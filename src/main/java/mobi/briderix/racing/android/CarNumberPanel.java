/*
 * Plate-style widget that shows a car number as three large two-character segments split by two
 * dot images, then a narrow column with a two-digit year over a two-digit month. The constructor
 * lays out every label once, empty. onModelSet then only rewrites their text from the current
 * CarNumber, or clears them when there is none. Both label styles share one distance-field font
 * and colour and differ only in size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.Calendar;
import com.badlogic.gdx.utils.Align;

public class CarNumberPanel extends CarNumberWidget {
   public ImageWidget leftIndicator;
   public ImageWidget rightIndicator;
   public Drawable dotDrawable;
   public Table plateRow;
   public Table dateColumn;
   public AdaptiveLabel plateSegment1;
   public AdaptiveLabel plateSegment2;
   public AdaptiveLabel plateSegment3;
   public AdaptiveLabel yearLabel;
   public AdaptiveLabel monthLabel;

   /**
    * Packs after construction, so the panel's size comes from the laid-out table before it is
    * returned.
    */
   public static CarNumberPanel create() {
      CarNumberPanel panel = new CarNumberPanel();
      panel.pack();
      return panel;
   }

   @Override
   public void onModelSet() {
      CarNumber number = this.getModel();
      // With no model every label is emptied and transit is forced off, so a reused panel keeps
      // nothing from an earlier number.
      if (number == null) {
         this.plateSegment1.clearText();
         this.plateSegment2.clearText();
         this.plateSegment3.clearText();
         this.yearLabel.clearText();
         this.monthLabel.clearText();
         this.setTransit(false);
      } else {
         // The prefix needs at least six characters, two per segment: "AB12CD" shows as "AB",
         // "12", "CD". A shorter prefix makes substring throw StringIndexOutOfBoundsException.
         String prefix = number.getPrefix();
         this.plateSegment1.setText(prefix.substring(0, 2));
         this.plateSegment2.setText(prefix.substring(2, 4));
         this.plateSegment3.setText(prefix.substring(4, 6));
         Calendar c = Calendar.getInstance();
         long time = number.getRegistrationTime();
         // A negative registration time is replaced by the current clock time.
         // Calendar.getInstance works in the default time zone.
         c.setTimeInMillis(time >= 0L ? time : System.currentTimeMillis());
         // Field 1 is YEAR, cut to its last two digits and zero-padded, so a year ending in 05
         // prints "05". Field 2 is MONTH, counted from 0, hence the +1: index 0 prints "01".
         String year = String.format("%02d", c.get(1) % 100);
         String month = String.format("%02d", c.get(2) + 1);
         this.yearLabel.setText(year);
         this.monthLabel.setText(month);
         this.setTransit(number.isTransit());
      }
   }

   @Override
   public String getRegionName() {
      return "car_number_pt_bg";
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
   }

   public CarNumberPanel() {
      TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
      this.dotDrawable = new TextureRegionDrawable(commonAtlas.findRegion("car_number_pt_dot"));
      this.leftIndicator = new ImageWidget();
      this.leftIndicator.setDrawable(this.dotDrawable);
      this.rightIndicator = new ImageWidget();
      this.rightIndicator.setDrawable(this.dotDrawable);
      this.plateRow = new Table();
      this.plateRow.defaults().bottom();
      // The row fills the whole panel, with 40 units of left padding before the first segment.
      this.plateRow.setFillParent(true);
      this.plateRow.padLeft(40.0F);
      this.addActor(this.plateRow);
      DistanceFieldFont font = GameApp.getInstance().getSimheiFont();
      AdaptiveLabel.AdaptiveLabelStyle numberStyle = new AdaptiveLabel.AdaptiveLabelStyle();
      numberStyle.font = font;
      numberStyle.fontSize = 84.0F;
      numberStyle.fontColor = Color.BLACK;
      AdaptiveLabel.AdaptiveLabelStyle regionStyle = new AdaptiveLabel.AdaptiveLabelStyle();
      regionStyle.font = font;
      regionStyle.fontSize = 30.0F;
      regionStyle.fontColor = numberStyle.fontColor;
      this.plateSegment1 = AdaptiveLabel.createEmptyWithStyle(numberStyle);
      this.plateSegment2 = AdaptiveLabel.createEmptyWithStyle(numberStyle);
      this.plateSegment3 = AdaptiveLabel.createEmptyWithStyle(numberStyle);
      this.yearLabel = AdaptiveLabel.createEmptyWithStyle(regionStyle);
      this.yearLabel.setAlignment(Align.center);
      this.monthLabel = AdaptiveLabel.createEmptyWithStyle(regionStyle);
      this.monthLabel.setAlignment(Align.center);
      this.dateColumn = new Table();
      this.dateColumn.defaults().bottom();
      this.dateColumn.add(this.yearLabel).padBottom(10.0F).row();
      this.dateColumn.add(this.monthLabel).padBottom(7.0F);
      this.plateRow.add(this.plateSegment1).center().padLeft(5.0F);
      this.plateRow.add(this.leftIndicator).center().padLeft(10.0F).padRight(10.0F);
      this.leftIndicator.setAlign(Align.center);
      this.plateRow.add(this.plateSegment2).center();
      this.plateRow.add(this.rightIndicator).center().padLeft(10.0F).padRight(10.0F);
      this.rightIndicator.setAlign(Align.center);
      // expandX on the last segment takes the spare width, which pushes the 38-unit date column
      // against the right padding.
      this.plateRow.add(this.plateSegment3).center().padRight(5.0F).expandX();
      this.plateRow.add(this.dateColumn).width(38.0F).padRight(4.0F);
   }
}
