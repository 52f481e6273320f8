/*
 * Holds ground object entities in a delayed-removal array and drives them each frame: update
 * advances every entity, and the render system calls draw once per layer, which routes to each
 * entity's back or front pass. The list reports itself as always visible, uses order zero in both
 * layers and draws nothing in debug, so only its entities decide what appears.
 */
package mobi.sr.game.objects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.utils.DelayedRemovalArray;

import mobi.sr.game.ui.viewer.base.GroundObjectEntity;
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.ILayeredRenderItems;
import mobi.sr.game.ui.viewer.base.RenderLayer;

/**
 * Список дорожных объектов
 *
 */
public class GroundObjectsList implements ILayeredRenderItems {

	/**
	 * Removals requested while update walks the array are queued and applied at end(), so a remove
	 * call made during an entity's update does not shift the indices being walked.
	 */
	private final DelayedRemovalArray<GroundObjectEntity> objects; 
	
	public GroundObjectsList() {
		objects = new DelayedRemovalArray<GroundObjectEntity>();
	}
	
	/**
	 * Добавить объект к списку объектов
	 * @param object
	 */
	public void add(GroundObjectEntity object) {
		if(object == null) throw new IllegalArgumentException("object cannot be null");
		objects.add(object);
	}
	
	/**
	 * Удалить объект из списка
	 * @param effect
	 */
	public void remove(GroundObjectEntity effect) {
		if(effect == null) throw new IllegalArgumentException("effect cannot be null");
		objects.removeValue(effect, true);
	}

	/**
	 * Удаление всех объектов из списка
	 */
	public void clear() {
		objects.clear();
	}
	
	/**
	 * Обновление всех объектов
	 * @param delta
	 */
	public void update(float delta) {
		objects.begin();

		// Size is read once, so an entity added during this loop is first updated on the next
		// frame.
		int size = objects.size;
		for(int i = 0; i < size; i++) {
			objects.get(i).update(delta);
		}
		objects.end();
	}
	
	public void drawBack(PolygonBatch batch) {
		int size = objects.size;
		for(int i = 0; i < size; i++) {
			objects.get(i).drawBack(batch);
		}
	}
	
	public void drawFront(PolygonBatch batch) {
		int size = objects.size;
		for(int i = 0; i < size; i++) {
			objects.get(i).drawFront(batch);
		}
	}

	/**
	 * Получить кол-во объектов
	 * @return
	 */
	public int getSize() {
		return objects.size;
	}

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	public void setVisible(boolean visible) {
	}

	@Override
	public RenderLayer[] getLayers() {
		return new RenderLayer[] {
				RenderLayer.BOTTOM_OBJECTS, 
				RenderLayer.FRONT_OBJECTS 
				};
	}

	@Override
	public float getOrder(RenderLayer layer) {
		return 0.0f;
	}

	@Override
	public void draw(IBatchProvider batch, RenderLayer layer) {
		// Any other layer falls through to a no-op, so this list draws only in the two layers
		// getLayers returns.
		switch(layer) {
			case BOTTOM_OBJECTS:
				drawBack(batch.getPolygonBatch());
				break;
			case FRONT_OBJECTS:
				drawFront(batch.getPolygonBatch());
				break;
			default:
				break;
		}
	}

	@Override
	public void drawDebug(IBatchProvider batch, RenderLayer layer) {
		// Not used
	}
	
}
