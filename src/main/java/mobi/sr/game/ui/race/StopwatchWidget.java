/*
 * Shows a race time as a label with three decimals, set between left and right end caps over a
 * background image that switches between day and night art. The constructor loads every region
 * from the race atlas and stacks the background under a fill-parent table. setTimesOfDay picks the
 * background, and setTime refreshes the label only when the value changes. The widget's size comes
 * from the background image.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.ITimesOfDay;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.world.TimesOfDay;

public class StopwatchWidget extends Container implements IDaypartStyle, ITimesOfDay {

   public static StopwatchWidget newInstance() {
      return new StopwatchWidget();
   }


   private Drawable                 bgDay;
   private Drawable                 bgNight;

   private AdaptiveLabel            labelSec;

   private Image                    background;
   private Image                    left;
   private Image                    right;

   private Table                    root;
   private Table                    table;

   private TimesOfDay               timesOfDay;

   /**
    * Last value shown. It starts as NaN, which compares unequal to every float, so the first
    * setTime call always updates the label.
    */
   private float _time = Float.NaN;

   public StopwatchWidget() {
      super();

      final TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");
      final DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

      bgDay = new TextureRegionDrawable(atlas.findRegion("stopwatch_bg_day"));
      bgNight = new TextureRegionDrawable(atlas.findRegion("stopwatch_bg_night"));

      background = new Image();
      // Added before root, so it is drawn beneath the caps and the label.
      background.setFillParent(true);
      background.setDrawable(bgDay);
      this.addActor(background);


      root = new Table();
      root.setFillParent(true);
      addActor(root);


      left = new Image();
      left.setRegion(atlas.findRegion("stopwatch_left"));

      right = new Image();
      right.setRegion(atlas.findRegion("stopwatch_right"));

      AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
      style.font = fontTahoma;
      style.fontColor = Color.WHITE;
      style.fontSize = 72f;

      labelSec = AdaptiveLabel.newInstance(style);
      // setTime calls layout() on the label itself after each text change.
      labelSec.setLayoutEnabled(false);
      labelSec.setAlignment(Align.left);

      table = new Table();
      table.add(labelSec).grow().padRight(16).padLeft(16);

      root.add(left);
      // The middle cell takes all spare width, so the caps stay at the two ends.
      root.add(table).grow();
      root.add(right);

      this.pack();
   }

   @Override
   public void act(float delta) {
      // Skipping act while hidden also pauses any actions running on this widget and its children.
      if (this.isVisible()) {
         super.act(delta);
      }
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      if (this.isVisible()) {
         super.draw(batch, parentAlpha);
      }
   }

   @Override
   public float getPrefWidth() {
      // Preferred size follows the background image, so pack() in the constructor sizes the widget
      // to the day art.
      return background.getPrefWidth();
   }

   @Override
   public float getPrefHeight() {
      return background.getPrefHeight();
   }

   @Override
   public void setDayStyle() {
      background.setDrawable(bgDay);
   }

   @Override
   public void setNightStyle() {
      background.setDrawable(bgNight);
   }

   @Override
   public TimesOfDay getTimesOfDay() {
      return timesOfDay;
   }

   @Override
   public void setTimesOfDay(TimesOfDay timesOfDay) {
      this.timesOfDay = timesOfDay;
      // Only NIGHT and EVENING choose the night art; every other value, including null, falls back
      // to day.
      if (this.timesOfDay != TimesOfDay.NIGHT && this.timesOfDay != TimesOfDay.EVENING) {
         setDayStyle();
      } else {
         setNightStyle();
      }
   }

   public void setTime(float time) {
      // Exact float equality skips the text and layout work when the same value is set again.
      if (_time == time) return;
      _time = time;

      String text = SRUtils.formatFloat3(time);
      labelSec.setText(text);
      labelSec.layout();
   }

}
