/*
 * Builds the lost-race engine scene from two smoke animations and many stacked image layers. On
 * play it restarts the smoke, plays the lose sound, and spins three fan screws while shaking them.
 * layout() sizes the screws and their shadows to the widget and sets each screw's pivot, and act
 * keeps each shadow on its screw. Completion and duration are read from one smoke animation, while
 * the spin length uses the longer of the two.
 */
package mobi.sr.game.ui.race.animation;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AnimationWidget;
import mobi.sr.game.ui.base.Image;

public class LoseAnimation extends EngineAnimation {

   /**
    * Fetched at construction; play() checks it for null before use.
    */
   private Sound soundLose = SRGame.getInstance().getSound(SRSounds.LOSE);

   private AnimationWidget engine_lose_smoke_p2;
   private AnimationWidget engine_lose_smoke_p1;

   private Image engine_lose_l20_fan_back;
   private Image engine_lose_l19_fan_3_right_screw;
   private Image engine_lose_l18_fan_2_left_screw;
   private Image engine_lose_l17_fan_1_screw;

   private Image engine_lose_l19_fan_3_right_screw_shadow;
   private Image engine_lose_l18_fan_2_left_screw_shadow;
   private Image engine_lose_l17_fan_1_screw_shadow;

   private Image engine_lose_l16_metal_part_1_right;
   private Image engine_lose_l15_metal_part_1_left;

   private Image engine_lose_l14_center_back;
   private Image engine_lose_l13_nulevik_right;
   private Image engine_lose_l12_nulevik_left;

   private Image engine_lose_l11_muffler_2_left;
   private Image engine_lose_l10_muffler_2_right;

   private Image engine_lose_l9_muffler_1_left;
   private Image engine_lose_l8_muffler_1_right;

   private Image engine_lose_l7_metal_part_2_left;
   private Image engine_lose_l6_metal_part_2_right;

   private Image engine_lose_l5_head_light_2_right;
   private Image engine_lose_l4_head_light_1_right;

   private Image engine_lose_l3_head_light_2_left;
   private Image engine_lose_l2_head_light_1_left;

   private Image engine_lose_l1_title_center;

   public LoseAnimation(TextureAtlas atlas) {

      // Layers are added back to front, so later ones draw over earlier ones: smoke first, title
      // last.
      engine_lose_smoke_p2 = addAnimation(atlas, 0.04f, "engine_lose_smoke_p2");
      engine_lose_smoke_p1 = addAnimation(atlas, 0.04f, "engine_lose_smoke_p1");

      engine_lose_l20_fan_back = addImage(atlas, "engine_lose_l20_fan_back");
      engine_lose_l19_fan_3_right_screw = addImage(atlas, "engine_lose_l19_fan_3_right_screw");
      // The screws do not fill the parent. layout() gives them the full size and a pivot instead,
      // and the vibration action sets their position.
      engine_lose_l19_fan_3_right_screw.setFillParent(false);

      engine_lose_l18_fan_2_left_screw = addImage(atlas, "engine_lose_l18_fan_2_left_screw");
      engine_lose_l18_fan_2_left_screw.setFillParent(false);

      engine_lose_l17_fan_1_screw = addImage(atlas, "engine_lose_l17_fan_1_screw");
      engine_lose_l17_fan_1_screw.setFillParent(false);

      engine_lose_l19_fan_3_right_screw_shadow = addImage(atlas, "engine_lose_l19_fan_3_right_screw_shadow");
      engine_lose_l19_fan_3_right_screw_shadow.setFillParent(false);
      // Shadows start hidden, but act still moves them with their screws.
      engine_lose_l19_fan_3_right_screw_shadow.setVisible(false);

      engine_lose_l18_fan_2_left_screw_shadow = addImage(atlas, "engine_lose_l18_fan_2_left_screw_shadow");
      engine_lose_l18_fan_2_left_screw_shadow.setFillParent(false);
      engine_lose_l18_fan_2_left_screw_shadow.setVisible(false);

      engine_lose_l17_fan_1_screw_shadow = addImage(atlas, "engine_lose_l17_fan_1_screw_shadow");
      engine_lose_l17_fan_1_screw_shadow.setFillParent(false);
      engine_lose_l17_fan_1_screw_shadow.setVisible(false);

      engine_lose_l16_metal_part_1_right = addImage(atlas, "engine_lose_l16_metal_part_1_right");
      engine_lose_l15_metal_part_1_left = addImage(atlas, "engine_lose_l15_metal_part_1_left");

      engine_lose_l14_center_back = addImage(atlas, "engine_lose_l14_center_back");
      engine_lose_l13_nulevik_right = addImage(atlas, "engine_lose_l13_nulevik_right");
      engine_lose_l12_nulevik_left = addImage(atlas, "engine_lose_l12_nulevik_left");

      engine_lose_l11_muffler_2_left = addImage(atlas, "engine_lose_l11_muffler_2_left");
      engine_lose_l10_muffler_2_right = addImage(atlas, "engine_lose_l10_muffler_2_right");

      engine_lose_l9_muffler_1_left = addImage(atlas, "engine_lose_l9_muffler_1_left");
      engine_lose_l8_muffler_1_right = addImage(atlas, "engine_lose_l8_muffler_1_right");

      engine_lose_l7_metal_part_2_left = addImage(atlas, "engine_lose_l7_metal_part_2_left");
      engine_lose_l6_metal_part_2_right = addImage(atlas, "engine_lose_l6_metal_part_2_right");

      engine_lose_l5_head_light_2_right = addImage(atlas, "engine_lose_l5_head_light_4_right");
      engine_lose_l4_head_light_1_right = addImage(atlas, "engine_lose_l4_head_light_3_right");

      engine_lose_l3_head_light_2_left = addImage(atlas, "engine_lose_l3_head_light_2_left");
      engine_lose_l2_head_light_1_left = addImage(atlas, "engine_lose_l2_head_light_1_left");

      engine_lose_l1_title_center = addImage(atlas, "engine_lose_l1_title_center");

   }

   @Override
   public void act(float delta) {
      super.act(delta);
      // Runs after super.act, so the shadows take the position the vibration set in this same
      // frame.
      engine_lose_l19_fan_3_right_screw_shadow.setPosition(engine_lose_l19_fan_3_right_screw.getX(), engine_lose_l19_fan_3_right_screw.getY());
      engine_lose_l18_fan_2_left_screw_shadow.setPosition(engine_lose_l18_fan_2_left_screw.getX(), engine_lose_l18_fan_2_left_screw.getY());
      engine_lose_l17_fan_1_screw_shadow.setPosition(engine_lose_l17_fan_1_screw.getX(), engine_lose_l17_fan_1_screw.getY());
   }

   @Override
   public void layout() {
      super.layout();
      final float w = getWidth();
      final float h = getHeight();

      engine_lose_l19_fan_3_right_screw.setSize(w, h);
      engine_lose_l18_fan_2_left_screw.setSize(w, h);
      engine_lose_l17_fan_1_screw.setSize(w, h);

      engine_lose_l19_fan_3_right_screw_shadow.setSize(w, h);
      engine_lose_l18_fan_2_left_screw_shadow.setSize(w, h);
      engine_lose_l17_fan_1_screw_shadow.setSize(w, h);

      // Pivots are fractions of the widget size, so the rotation centres scale with it: at 1920
      // wide the first screw turns about x = 0.5005208 * 1920 ≈ 961.
      engine_lose_l17_fan_1_screw.setOrigin(0.5005208f * w, 0.6148148f * h);
      engine_lose_l18_fan_2_left_screw.setOrigin(0.39322916f *  w, 0.5546296f * h);
      engine_lose_l19_fan_3_right_screw.setOrigin(w * 0.6078125f, h * 0.5550926f);
   }

   private static Action newVibration(float duration) {
      VibrationAction action = new VibrationAction(duration, Interpolation.pow2Out);
      action.setDuration(duration);
      return action;
   }

   @Override
   public void play() {
      if (soundLose != null) {
         soundLose.play();
      }
      engine_lose_smoke_p1.replay();
      engine_lose_smoke_p2.replay();
      // The spin lasts as long as the longer smoke animation, at 360 degrees per second of it. For
      // example, 2 s gives 720 degrees, slowing near the end under pow2Out.
      float dur = Math.max(engine_lose_smoke_p1.getDuration(), engine_lose_smoke_p2.getDuration());
      float angle = 360 * dur;

      // Clearing old actions and resetting rotation lets play() restart cleanly if it is called
      // again mid-spin.
      engine_lose_l17_fan_1_screw.clearActions();
      engine_lose_l19_fan_3_right_screw.clearActions();
      engine_lose_l18_fan_2_left_screw.clearActions();

      engine_lose_l17_fan_1_screw.setRotation(0f);
      engine_lose_l19_fan_3_right_screw.setRotation(0f);
      engine_lose_l18_fan_2_left_screw.setRotation(0f);


      engine_lose_l17_fan_1_screw.addAction(parallel(
         rotateTo(angle, dur, Interpolation.pow2Out),
         newVibration(dur)
      ));

      engine_lose_l19_fan_3_right_screw.addAction(parallel(
         rotateTo(angle, dur, Interpolation.pow2Out),
         newVibration(dur)
      ));

      engine_lose_l18_fan_2_left_screw.addAction(parallel(
         rotateTo(angle, dur, Interpolation.pow2Out),
         newVibration(dur)
      ));

   }

   @Override
   public boolean isFinished() {
      // Only the first smoke animation decides completion and reported duration, even though the
      // spin uses the longer of both.
      return engine_lose_smoke_p1.isFinished();
   }

   @Override
   public float getAnimationDuration() {
      return engine_lose_smoke_p1.getDuration();
   }

   @Override
   public float getPrefHeight() {
      // Fixed 1920 by 1080 preferred size, independent of the art loaded.
      return 1080f;
   }

   @Override
   public float getPrefWidth() {
      return 1920f;
   }

   /**
    * Shakes its target around the corners (-4,-4), (-4,4), (4,4), (4,-4), setting its position
    * outright. It moves to the next corner once per slice, and each slice lasts at most 0.15 s.
    */
   public static class VibrationAction extends TemporalAction {

      private static final float X[] = new float[] {-4, -4, 4, 4};
      private static final float Y[] = new float[] {-4, 4, 4, -4};

      public VibrationAction(float duration, Interpolation interpolation) {
         super(duration, interpolation);
      }

      @Override
      protected void update(float percent) {
         float duration = getDuration();
         // For 1 s, count = ceil(6.67) = 7, so each slice lasts about 0.143 s.
         int count = MathUtils.ceil(duration / 0.15f);
         float interval = duration / count;

         // percent is already eased by pow2Out, so corners pass quickly at first and slowly near
         // the end.
         float t = duration * percent;
         float it = t % interval;
         // At the end the remainder may be zero. Forcing a full slice leaves the target on the end
         // corner.
         if(percent == 1) {
            it = interval;
         }

         // Worked case, 1 s at t = 0.5: ceil(3.5) = 4, and 4 % 4 = 0. The target runs from (-4,-4)
         // toward (-4,4), and it = 0.071 is half a slice, giving (-4,0).
         int startIndex = MathUtils.ceil(t / interval) % 4;
         int endIndex = (startIndex + 1) % 4;

         float startX = X[startIndex];
         float endX = X[endIndex];

         float startY = Y[startIndex];
         float endY = Y[endIndex];

         float x = MathUtils.lerp(startX, endX, it / interval);
         float y = MathUtils.lerp(startY, endY, it / interval);

         getTarget().setPosition(x, y);
      }

   }

}
