/*
 * Combines a batch draw call with disposal and the shadow-render geometry getters.
 */
package mobi.sr.game.objects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.render.ShadowEffectRender;

public interface IEntityRenderer extends Disposable, ShadowEffectRender {
	void draw(PolygonBatch batch);
}
