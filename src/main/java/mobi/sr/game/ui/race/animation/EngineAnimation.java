/*
 * Base for full-screen engine effects built from atlas sprites and frame animations stacked in one
 * container. Subclasses call addImage and addAnimation in back-to-front order and supply playback,
 * duration and a finished check.
 */
package mobi.sr.game.ui.race.animation;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.graphics.SpriteAnimation;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AnimationWidget;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public abstract class EngineAnimation extends Container implements UIUtils.Playable {

   public Image addImage(TextureAtlas atlas, String imageName) {
      Image image = newImage(atlas, imageName);
      addActor(image);
      return image;
   }

   public AnimationWidget addAnimation(TextureAtlas atlas, float frameDuration, String animationName) {
      AnimationWidget widget = newAnimation(atlas, frameDuration, animationName);
      addActor(widget);
      return widget;
   }

   /**
    * Each image fills its parent, so every layer is stretched over the same area; callers that
    * need their own size turn this off afterwards.
    */
   public static Image newImage(TextureAtlas atlas, String imageName) {
      Image engine_lose_l3_head_light_left = new Image();
      engine_lose_l3_head_light_left.setSprite(atlas.createSprite(imageName));
      engine_lose_l3_head_light_left.setFillParent(true);
      return engine_lose_l3_head_light_left;
   }

   /**
    * Frames are all atlas regions sharing animationName, each shown for frameDuration seconds.
    */
   public static AnimationWidget newAnimation(TextureAtlas atlas, float frameDuration, String animationName) {
      AnimationWidget engine_smoke = new AnimationWidget(new SpriteAnimation(frameDuration, atlas.createSprites(animationName)));
      engine_smoke.setFillParent(true);
      return engine_smoke;
   }

   public abstract float getAnimationDuration();

   public abstract boolean isFinished();

}
