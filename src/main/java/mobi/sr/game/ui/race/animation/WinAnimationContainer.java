/*
 * Wraps a new `WinAnimation`, built from the given atlas, in an `EngineAnimationContainer`.
 */
package mobi.sr.game.ui.race.animation;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

@Deprecated
public class WinAnimationContainer extends EngineAnimationContainer {

	public WinAnimationContainer(TextureAtlas atlas) {
		super(new WinAnimation(atlas));
	}

}
