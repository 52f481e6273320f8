/*
 * Interface for renderables that draw through a polygon sprite batch and a shape renderer and
 * advance by frame time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface BatchRenderable extends Renderable {
  void drawBatch(SRPolygonSpriteBatch batch);
  void drawShapes(ShapeRenderer shape);
  void update(float deltaTime);
}
