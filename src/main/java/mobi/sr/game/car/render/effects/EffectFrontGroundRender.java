/*
 * Extra front-layer drawing hook that EffectRenderList.drawFront calls on effects that implement
 * it.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;

public interface EffectFrontGroundRender {
	void drawFront(PolygonBatch batch);
}
