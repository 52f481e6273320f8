/*
 * Builds a fixed 116 by 116 filter button that shows the current car class selection above a
 * localized L_FILTER caption. The caller gives a style, such as one from createStyle, and then
 * calls setClasses with the selected names. The inner chips table turns that list into one icon or
 * a class badge. Both widgets return constant sizes, so layout cannot stretch them.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

public class ClassFilterWidget extends SoundButtonContainer {
   public final ClassFilterWidget.ClassChipsTable chips;

   public ClassFilterWidget(Button.ButtonStyle style) {
      super(style);
      ClassFilterWidget.ClassChipsTable table = new ClassFilterWidget.ClassChipsTable();
      this.chips = table;
      Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_FILTER"), GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 18.0F);
      label.setAlignment(Align.center);
      // The chips take row one with 14 px above and below; row() ends that row so the centered
      // caption lands in row two.
      this.add(this.chips).padTop(14.0F).padBottom(14.0F).row();
      this.add(label).padBottom(14.0F);
   }

   public static Button.ButtonStyle createStyle() {
      Button.ButtonStyle style = new Button.ButtonStyle();
      // Both regions are read from the UI atlas, so that atlas must be loaded before this is
      // called.
      TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
      style.up = new TextureRegionDrawable(atlas.findRegion("car_class_filter_button_up"));
      style.down = new TextureRegionDrawable(atlas.findRegion("car_class_filter_button_down"));
      return style;
   }

   @Override
   public float getHeight() {
      return 116.0F;
   }

   @Override
   public float getPrefHeight() {
      return this.getHeight();
   }

   @Override
   public float getPrefWidth() {
      return this.getWidth();
   }

   @Override
   public float getWidth() {
      return 116.0F;
   }

   public void setClasses(Array<String> classes) {
      this.chips.setSelection(classes);
   }

   /**
    * A 58 by 56 tile with one icon cell. The badge and the frame are added as free actors outside
    * the cell layout. The frame is added last, so it draws over the icon and the badge.
    */
   public static class ClassChipsTable extends Table {
      public final ImageWidget icon;
      public final CarClassBadge badge;
      public final Drawable emptyDrawable;
      public final Drawable multiDrawable;
      public final Drawable favouriteDrawable;

      public ClassChipsTable() {
         this.icon = new ImageWidget();
         TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
         CarClassBadge classBadge = new CarClassBadge((new FontConfig(PaperSize.SMALL)).setSmoothing(false));
         this.badge = classBadge;
         this.emptyDrawable = new TextureRegionDrawable(atlas.findRegion("car_class_empty"));
         this.multiDrawable = new TextureRegionDrawable(atlas.findRegion("car_class_multi"));
         this.favouriteDrawable = new TextureRegionDrawable(atlas.findRegion("favourite_icon"));
         this.addActor(this.badge);
         this.add(this.icon).pad(3.0F).expand().center();
         this.addFrame();
      }

      public final void addFrame() {
         TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
         this.addActor(new ImageWidget(atlas.findRegion("car_class_frame")));
      }

      @Override
      public float getHeight() {
         return 56.0F;
      }

      @Override
      public float getPrefHeight() {
         return this.getHeight();
      }

      @Override
      public float getPrefWidth() {
         return this.getWidth();
      }

      @Override
      public float getWidth() {
         return 58.0F;
      }

      public void setSelection(Array<String> classes) {
         // The badge is hidden first and shown again only for one valid class. An empty list
         // changes nothing else, so the previous icon stays. Two or more names show the multi
         // icon. A single "all" shows the empty icon and "fav" the favourite icon. Any other
         // single name clears the icon and shows the badge only if CarClass.isValidName accepts
         // it.
         this.badge.setVisible(false);
         if(!classes.isEmpty()) {
            if(classes.size > 1) {
               this.icon.setDrawable(this.multiDrawable);
            } else if(classes.size == 1) {
               String carClass = classes.get(0);
               if("all".equals(carClass)) {
                  this.icon.setDrawable(this.emptyDrawable);
               } else if("fav".equals(carClass)) {
                  this.icon.setDrawable(this.favouriteDrawable);
               } else {
                  this.icon.setDrawable(null);
                  if(CarClass.isValidName(carClass)) {
                     this.badge.setVisible(true);
                     this.badge.setCarClass(carClass);
                  }
               }
            }
         }

      }
   }
}
