package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.sr.game.ui.CarLinkWidgetBase;
import mobi.sr.game.ui.base.EventDropTarget;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.Decal;

/**
 * Виджет на котором можно масштабировать или двигать деку по машине.
 * 
 *
 */
public class CarLinkPaintWidget extends CarLinkWidgetBase {

	/**
	 * Drag and drop цель для перемещения декалей.
	 * 
	 *
	 */
	public static class DADTarget extends EventDropTarget {

		/** Владелец цели */
		private CarLinkPaintWidget widget;

		/**
		 * Конструктор цели.
		 * 
		 * @param drop
		 */
		public DADTarget(final DragAndDrop drop, final CarLinkPaintWidget widget) {
			super(widget);
			this.widget = widget;
		}

		@Override
		public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
			// Only a DecalDragWidget drag actor is accepted, so any other drag shows as rejected
			// over this widget.
			return payload.getDragActor() != null && payload.getDragActor() instanceof DecalDragWidget;
		}

		@Override
		public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
			// Base drop handling runs first, for every payload, before the decal-specific part.
			super.drop(source, payload, x, y, pointer);
			if (payload.getDragActor() != null && payload.getDragActor() instanceof DecalDragWidget) {
				// This cast requires that any payload carrying a DecalDragWidget is a
				// PriceDecalItem.DecalPayload, otherwise it throws ClassCastException.
				PriceDecalItem.DecalPayload p = (PriceDecalItem.DecalPayload) payload;
				DecalDragWidget w = (DecalDragWidget) payload.getDragActor();
				// The decal is read before the drag widget is disposed, and the payload then drops
				// its reference to the disposed actor.
				BaseDecal decal = w.getBaseDecal();
				w.dispose();
				payload.setDragActor(null);
				// конечная точка на экране с учетом зума и позиционирования
				// камеры
				final float targetX = x - (p.getActorX() - w.getWidth() * 0.5f);
				final float targetY = y - (p.getActorY() - w.getHeight() * 0.5f);
				// вычисляем значение [0..1]
				final float pX = targetX / widget.getWidth();
				final float pY = targetY / widget.getHeight();
				// Переводим в метры.
				final float finalX = pX * widget.getWorldWidth();
				final float finalY = pY * widget.getWorldHeight();
				// A new decal starts at scale 1 pulled into its allowed range, e.g. min 1.5 and
				// max 3 give 1.5.
				final float finalS = MathUtils.clamp(1f, decal.getMinScale(), decal.getMaxScale());
				// приводим координаты к нормальному виду, с 0 в центре машины
				final float mX = finalX - widget.getWorldOriginX();
				final float mY = finalY - widget.getWorldOriginY();
				// Все подготовительные действия сделаны, вызываем слушатель
				// добавления декали
				if (widget.listener != null) {
					widget.listener.addDecal(decal, mX, mY, finalS);
				}
			}
		}
	}

	/**
	 * Слушатель для перемещения декалей.
	 * 
	 *
	 */
	public static interface CarLinkListener {

		/**
		 * Добавить декаль новую.
		 * 
		 * @param decal
		 * @param x
		 * @param y
		 * @param scale
		 */
		public void addDecal(BaseDecal decal, float x, float y, float scale);

		/**
		 * Декаль выбрана.
		 * 
		 * @param decalId
		 */
		public void selectDecal(int decalId);

		/**
		 * Обновить смещение камеры.
		 * 
		 * @param decalId
		 * @param x
		 * @param y
		 */
		public void updateCameraPosition(int decalId, float x, float y);

		/**
		 * Обновить позицию декали.
		 * 
		 * @param decalId
		 * @param x
		 * @param y
		 */
		public void updatePosition(int decalId, float x, float y);

		/**
		 * Обновление поворота декали.
		 * 
		 * @param decalId
		 * @param rotation
		 */
		public void updateRotation(int decalId, float rotation);

		/**
		 * Обновление масштаба декали.
		 * 
		 * @param decalId
		 * @param scale
		 */
		public void updateScale(int decalId, float scale);
	}

	/**
	 * Слушатель действий с декальками.
	 */
	private final DecalLinkWidget.DecalLinkListener decalLinkListener = new DecalLinkWidget.DecalLinkListener() {

		// Each callback turns the DecalLinkWidget into its decal id and forwards it; with no
		// listener set, the event is dropped.
		@Override
		public void updateScale(DecalLinkWidget widget, float newScale) {
			if (listener != null) {
				listener.updateScale(widget.getDecalId(), newScale);
			}
		}

		@Override
		public void updatePosition(DecalLinkWidget widget, float newX, float newY) {
			if (listener != null) {
				listener.updatePosition(widget.getDecalId(), newX, newY);
			}
		}

		@Override
		public void decalClicked(DecalLinkWidget widget) {
			if (listener != null) {
				listener.selectDecal(widget.getDecalId());
			}
		}

		@Override
		public void updateRotation(DecalLinkWidget widget, float newRotation) {
			if (listener != null) {
				listener.updateRotation(widget.getDecalId(), newRotation);
			}
		}

		@Override
		public void updateCameraPosition(final DecalLinkWidget widget, final float cx, final float cy) {
			if (listener != null) {
				listener.updateCameraPosition(widget.getDecalId(), cx, cy);
			}
		}
	};

	/**
	 * Основной слушатель перемещений декалей.
	 */
	private CarLinkListener listener;

	/** Все декали */
	private Array<DecalLinkWidget> decals;

	/** Атлас для подключения декалей */
	private final TextureAtlas atlas;

	/** Выбранная декаль */
	private DecalLinkWidget selected;

	/**
	 * Конструктор виджета.
	 * 
	 * @param carEntity
	 */
	public CarLinkPaintWidget(final TextureAtlas atlas, final WorldViewer worldViewer, final CarEntity carEntity) {
		super(worldViewer, carEntity);
		this.atlas = atlas;
		// No widgets are built here, so decal widgets appear only after event 10 or 11 or an
		// explicit updateDecals call.
		this.decals = new Array<DecalLinkWidget>();
		// события 10 и 11 меняют набор декалей машины
		carEntity.addObserver((o, event, object) -> {
			if (event == 10 || event == 11) {
				updateDecals();
			}
		});
		setName("car_link");
	}

	/**
	 * Создать цель.
	 * 
	 * @param dad
	 * @return
	 */
	public DADTarget createTarget(final DragAndDrop dad) {
		return new DADTarget(dad, this);
	}

	public float getWorldWidth() {
		return getCarEntity().getCarRender().getWidth();
	}

	public float getWorldHeight() {
		return getCarEntity().getCarRender().getHeight();
	}

	public float getWorldOriginX() {
		return getCarEntity().getCarRender().getOriginX();
	}

	public float getWorldOriginY() {
		return getCarEntity().getCarRender().getOriginY();
	}

	public float getPointsPerMeterX() {
		return getWorldViewer().getPointsPerMeterX();
	}

	public float getPointsPerMeterY() {
		return getWorldViewer().getPointsPerMeterY();
	}

	public void setListener(final CarLinkListener listener) {
		this.listener = listener;
	}

	/**
	 * Получить ИД декали которая сейчас выбрана.
	 * 
	 * @return
	 */
	public int getSelectedDecalId() {
		// -1 means no decal is selected.
		return selected != null ? selected.getDecalId() : -1;
	}

	/**
	 * Установить выбранную декаль.
	 * 
	 * @param decalId
	 */
	public void setSelectedDecalId(int decalId) {
		// Re-selecting the current id changes nothing, and -1 with nothing selected returns at
		// once.
		if (getSelectedDecalId() == decalId) {
			return;
		}
		if (selected != null) {
			selected.setSelected(false);
			selected = null;
		}
		// An unknown id or -1 leaves nothing selected, so this also clears the selection.
		selected = findDecalLinkWidget(decalId);
		if (selected != null) {
			selected.setSelected(true);
			// удостоверимся, что эта декаль всегда поверх остальных
			selected.toFront();
		}
	}

	/**
	 * Найти виженет с декалью.
	 * 
	 * @param decalId
	 * @return
	 */
	public DecalLinkWidget findDecalLinkWidget(int decalId) {
		// Linear search; the first widget with a matching id wins.
		for (DecalLinkWidget l : decals) {
			if (l.getDecalId() == decalId) {
				return l;
			}
		}
		return null;
	}

	/**
	 * Есть такой виджет?
	 * 
	 * @param decalId
	 * @return
	 */
	public boolean containsDecalLink(int decalId) {
		return findDecalLinkWidget(decalId) != null;
	}

	/**
	 * Проверить что тачка содержит такую декаль.
	 * 
	 * @param decals
	 * @param decalId
	 * @return
	 */
	private static boolean containsDecal(final List<Decal> decals, final int decalId) {
		for (Decal decal : decals) {
			if (decal.getId() == decalId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Обновить данные о декалях.
	 */
	public void updateDecals() {
		// Two passes: first build widgets for new decal ids, then drop widgets whose ids are no
		// longer on the car. Duplicate ids get only one widget.
		final List<Decal> addDecals = getCarEntity().getPaint().getDecals();
		for (Decal decal : addDecals) {
			if (containsDecalLink(decal.getId())) {
				continue;
			}
			DecalLinkWidget w = new DecalLinkWidget(atlas, this, decal.getId());
			w.setListener(decalLinkListener);
			decals.add(w);
			addActor(w);
			// Lays out the new widget at once, instead of waiting for the next layout pass.
			w.validate();
		}
		// Проверяем на удаление
		Array<DecalLinkWidget> removeDecals = null;
		for (DecalLinkWidget w : decals) {
			if (!containsDecal(addDecals, w.getDecalId())) {
				if (removeDecals == null) {
					removeDecals = new Array<DecalLinkWidget>(4);
				}
				w.clear();
				removeActor(w);
				removeDecals.add(w);
				if (w == selected) {
					selected = null;
				}
			}
		}
		if (removeDecals != null) {
			// true compares by reference, so only these exact widget instances are removed.
			decals.removeAll(removeDecals, true);
		}
	}

	/**
	 * Очистить все декали с поля.
	 */
	public void clearDecals() {
		for (DecalLinkWidget decal : decals) {
			decal.clear();
			removeActor(decal);
		}
		decals.clear();
		// Every widget is gone, so the selection has to be reset too.
		selected = null;
	}
}
