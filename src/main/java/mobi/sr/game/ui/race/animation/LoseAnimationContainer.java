/*
 * Deprecated container that wraps a LoseAnimation built from the given atlas.
 */
package mobi.sr.game.ui.race.animation;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

@Deprecated
public class LoseAnimationContainer extends EngineAnimationContainer {

   public LoseAnimationContainer(TextureAtlas atlas) {
      super(new LoseAnimation(atlas));
   }

}
