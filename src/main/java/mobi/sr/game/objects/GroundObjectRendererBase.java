package mobi.sr.game.objects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;

import mobi.sr.game.ui.viewer.base.WorldViewer;

/**
 * Base for renderers tied to the road view. The viewer stays null until setViewer is called, so
 * subclasses must not use it before then.
 */
public abstract class GroundObjectRendererBase {

	protected WorldViewer viewer;
	
	/**
	 * Установка рендера в рендер дороги
	 * @param viewer
	 */
	public void setViewer(WorldViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * Получение рендера дороги
	 * @return {@link WorldViewer}
	 */
	public WorldViewer getViewer() {
		return viewer;
	}

	/**
	 * Рисование фона
	 * @param batch
	 */
	public abstract void drawBack(PolygonBatch batch);
	
	/**
	 * Рисование переднего плана
	 * @param batch
	 */
	public abstract void drawFront(PolygonBatch batch);

	/**
	 * Обновление рендера
	 * @param delta
	 */
	public abstract boolean update(float delta);
	
}
