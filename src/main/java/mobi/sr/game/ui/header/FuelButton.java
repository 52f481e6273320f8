/*
 * Header button that shows the player's fuel as "current / capacity" and switches to a red icon
 * and a countdown once fuel is 5 or less. A DefaultTimer, advanced from act, fires every
 * REFRESH_TIME seconds and passes the Fuel object captured at construction back through setFuel,
 * but only while no animation action is running. setFuel keeps the last shown value in fuelValue.
 * A first value is drawn at once, and a later changed value is animated by FuelWidgetItemAction,
 * which feeds interpolated numbers into updateLabel(int).
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.DefaultTimer;
import mobi.sr.logic.fuel.Fuel;

/**
 * Кнопка бензина.
 */
public class FuelButton extends HeaderButton {

   /**
    * Seconds over which a changed fuel total counts from the old number to the new one.
    */
   private static final float ANIMATION_DURATION = 0.5F;
   /**
    * Seconds between timer events that re-read the fuel.
    */
   private static final float REFRESH_TIME = 1.0F;

   /** Белая иконка */
   private TextureRegion whiteIcon;
   /** Красная иконка */
   private TextureRegion redIcon;
   /** Таймер обновления */
   private DefaultTimer timer;
   /** Изображения для иконки */
   private Image icon;
   /** Лейбл текста */
   private AdaptiveLabel label;
   /** Информация о бензине */
   private Fuel fuel;

   /** Кол-во бензина */
   private int fuelValue = -1;

   /**
    * Skipping while hasActions() is true stops the timer's setFuel, with its clearActions, from
    * cutting short a count that is still running. With no user the placeholder "--/--" is shown
    * instead.
    */
   private DefaultTimer.DefaultTimerListener defaultTimerListener = new DefaultTimer.DefaultTimerListener() {

      @Override
      public void onTimerEvent(DefaultTimer timer) {
         if (!hasActions()) {
            if (SRGame.getInstance().getUser() != null) {
               setFuel(fuel);
            } else {
               setFuel(null);
            }
         }
      }
   };

   /**
    * Приватный конструктор.
    */
   private FuelButton(TextureAtlas atlas, Button.ButtonStyle style) {
      super(style);

      whiteIcon = atlas.findRegion("icon_fuel_active");
      redIcon = atlas.findRegion("icon_fuel_red");

      // The timer is advanced from act below using the same frame delta.
      timer = new DefaultTimer(REFRESH_TIME);
      timer.setListener(defaultTimerListener);
      timer.start();

      icon = new Image(whiteIcon);
      add(icon).padLeft(15.0F).padRight(15.0F).width(62.0F);
      label = AdaptiveLabel.newInstance("--/--",
              SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), ColorSchema.HEADER_WHITE_COLOR, 54.0F);
      label.setAlignment(Align.right);
      add(label).growX().padRight(20.0F);
      // Only this one Fuel object is kept, so every later refresh reads its current totals again.
      fuel = SRGame.getInstance().getUser().getFuel();
   }

   /**
    * Возвращает экземпляр класса.
    *
    * @param atlas
    */
   public static mobi.sr.game.ui.header.FuelButton newInstance(TextureAtlas atlas) {
      Button.ButtonStyle style = new Button.ButtonStyle(
              new TextureRegionDrawable(atlas.findRegion("header_right_panel_button_active")),
              new TextureRegionDrawable(atlas.findRegion("header_right_panel_button_down")),
              new TextureRegionDrawable(atlas.findRegion("header_right_panel_button_active")));
      return new mobi.sr.game.ui.header.FuelButton(atlas, style);
   }

   @Override
   public void reset() {
      // Putting fuelValue back to -1 makes the next setFuel draw its value directly instead of
      // animating from a stale number.
      fuelValue = -1;
      label.setText("--/--");
   }

   /**
    * Устанавливает информацию о бензине.
    *
    * @param fuel
    */
   public void setFuel(Fuel fuel) {
      if (fuel == null) {
         label.setText("--/--");
      } else {
         // Removes any count still running so that it cannot keep writing to the label after the
         // new value is set.
         clearActions();
         boolean needUpdate = fuelValue == -1;
         int oldValue = fuelValue;
         fuelValue = fuel.getTotalFuel();
         // For example, shown 40 and new total 35 animates from 40 down to 35. A first call, when
         // fuelValue was -1, or an unchanged value is drawn directly.
         if (!needUpdate && oldValue != fuelValue) {
            updateLabel(oldValue, fuelValue);
         } else {
            updateLabel(fuelValue);
         }
      }
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      timer.act(delta);
   }

   @Override
   protected void updateLabel() {
      if (SRGame.getInstance().getUser() == null) {
         return;
      }
      // Reads the captured Fuel directly and draws without animation.
      updateLabel(fuel.getTotalFuel());
   }

   /**
    * Обновление лейблы с анимацией.
    *
    * @param start
    * @param end
    */
   private void updateLabel(int start, int end) {
      this.addAction(FuelWidgetItemAction.newInstance(start, end, ANIMATION_DURATION));
   }

   /**
    * Обновление лейблы.
    *
    * @param value
    */
   protected void updateLabel(int value) {
      // A hidden button, a missing user or a null fuel leaves the icon and label as they were.
      if (isVisible() && SRGame.getInstance().getUser() != null && fuel != null) {
         if (value <= 5) {
            icon.setRegion(redIcon);
            label.getStyle().fontColor = ColorSchema.HEADER_RED_COLOR;
         } else {
            icon.setRegion(whiteIcon);
            label.getStyle().fontColor = ColorSchema.HEADER_WHITE_COLOR;
         }
         if (value <= 5) {
            label.setAlignment(Align.left);
            // For example, a tick remainder of 60000 gives a diff of 120000, which becomes 120
            // seconds and is shown as 2:00.
            long diff = 180000L - fuel.getTickRemainder();
            setTimer(value, (int) (diff / 1000L));
         } else {
            label.setAlignment(Align.right);
            label.setText(String.format("%d / %d", value, fuel.getCapacity()));
         }

         // The corner is shown below 750 and hidden at 750 or more.
         if (value >= 750) {
            showCorner(false);
         } else {
            showCorner(true);
         }
      }
   }

   /**
    * Задать таймер
    *
    * @param value
    */
   private void setTimer(int value, long time) {
      // For example, time 125 gives minute 2 and second 5, and value 3 shows "3 / 2:05". %02d pads
      // seconds below 10 with a leading zero.
      int minute = (int) (time / 60);
      int second = (int) (time - minute * 60);
      String newText = String.format("%d / %d:%02d", value, minute, second);
      label.setText(newText);
   }

   /**
    * @return Изображение иконки.
    */
   public Image getIcon() {
      return icon;
   }

   /**
    * Counts the label from start to end over the given duration. It must be attached to a
    * FuelButton, because begin casts its target to that type.
    */
   private static class FuelWidgetItemAction extends TemporalAction {

      private mobi.sr.game.ui.header.FuelButton target;
      private int start;
      private int end;

      /**
       * Возвращает экземпляр класса
       *
       * @param start - старое значение
       * @param end - новое значение
       * @param duration - время действия
       */
      public static FuelWidgetItemAction newInstance(int start, int end, float duration) {
         FuelWidgetItemAction action = new FuelWidgetItemAction();
         action.setDuration(duration);
         action.start = start;
         action.end = end;
         return action;
      }

      @Override
      protected void begin() {
         super.begin();
         this.target = (mobi.sr.game.ui.header.FuelButton) getTarget();
      }

      @Override
      protected void update(float percent) {
         // Linear interpolation truncated to an int: start 40, end 35 and percent 0.5 give 37.5,
         // which becomes 37. Each step goes through updateLabel, so crossing 5 swaps the icon
         // partway through the animation.
         int total = (int) (start + (end - start) * percent);
         target.updateLabel(total);
      }
   }
}
