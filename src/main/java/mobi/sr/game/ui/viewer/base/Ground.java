/*
 * Abstract base for a ground renderer tied to a WorldViewer. Subclasses draw the back and front
 * ground and debug shapes, and report a polyline and camera limits, while this class adapts them
 * to the layered rendering interface. BACK_GROUND goes to draw and debug drawing, and FRONT_GROUND
 * goes to drawFront. Disposal tears down the world's ground through WorldManager and may happen
 * only once.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.world.WorldManager;

/**
 * Класс определяет массив линий и отвечает за 
 * отображение элементов фона в сцене. Таких как: небо дома и т.п. 
 * Данный класс является абстрактным.
 */
@Deprecated
public abstract class Ground implements Disposable, ILayeredRenderItems {
	
	public static final float DISTANCE_STOP = 10f;
	
	protected IGround ground;

	protected final WorldViewer parent;
	
	private boolean disposed;
	
	protected Ground(WorldViewer parent) {
		// A viewer is required; constructing without one throws at once.
		if(parent == null)
			throw new IllegalArgumentException("parent cannot be null");

		this.parent = parent;
		this.disposed = false;
	}
	
	@Deprecated
	public boolean isDisposed() {
		return disposed;
	}
	
	/**
	 * Uninitialize ground renderer
	 */
	@Override
	public void dispose() {
		// A second dispose throws instead of being ignored, so owners must call it exactly once.
		if(disposed)
			throw new IllegalStateException("ground was disposed");
		
		// Destroys the ground held by the world manager singleton before dropping the local
		// reference.
		WorldManager.getInstance().destroyGround();
		ground = null;
		
		disposed = true;
	}
	
	/**
	 * Update ground state
	 * 
	 * @param dt - delta time
	 */
	@Override
	@Deprecated
	public abstract void update(float dt);
	
	/**
	 * Draw ground content
	 * 
	 * @param batch
	 */
	@Deprecated
	public abstract void draw(PolygonBatch batch);
	
	@Deprecated
	public abstract void drawDebug(ShapeRenderer shapeRenderer);
	
	@Deprecated
	public abstract void drawFront(PolygonBatch batch);
	
	@Deprecated
	protected void drawOnWindowHorizontalTile(PolygonBatch batch, Texture texture, float y, float height, float u_left, float v_bottom, float u_right, float v_top) {
	}
	
	@Deprecated
	public abstract PointFloatArray getPolyline();
	
	@Deprecated
	public abstract float getMinCameraX();
	
	@Deprecated
	public abstract float getMinCameraY();
	
	@Deprecated
	public abstract float getPrefCameraHeight();
	
	@Deprecated
	public abstract float getMaxCameraX();
	
	@Deprecated
	public abstract float getMaxCameraY();

	@Override
	@Deprecated
	public RenderLayer[] getLayers() {
		// A new array is built on each call.
		return new RenderLayer[]{RenderLayer.BACK_GROUND, RenderLayer.FRONT_GROUND};
	}

	@Override
	@Deprecated
	public void draw(IBatchProvider provider, RenderLayer layer) {
		switch(layer) {
			case BACK_GROUND:
				draw(provider.getPolygonBatch());
				break;
			case FRONT_GROUND:
				drawFront(provider.getPolygonBatch());
				break;
			default:
				break;
		}
		
	}

	@Override
	@Deprecated
	public float getOrder(RenderLayer layer) {
		// Both layers report order 0.
		return 0;
	}

	@Override
	public boolean isVisible() {
		// Always visible; setVisible below has no effect.
		return true;
	}

	@Override
	public void setVisible(boolean visible) {
	}

	@Override
	@Deprecated
	public void drawDebug(IBatchProvider provider, RenderLayer layer) {
		// Debug shapes are drawn only for the back layer; the front layer gives no debug output.
		switch(layer) {
			case BACK_GROUND:
				drawDebug(provider.getShapeRenderer());
				break;
			default:
				break;
		}
		
	}
	
	

}
