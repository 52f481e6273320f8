/*
 * Holds one widget as a child and reports its own preferred width, so a layout can tween a row's
 * width while the widget is away and flying back. The widget is linked back through setContainer
 * and sits at the container's origin at its preferred size. moveToContainer and setToContainerAnim
 * bring a widget that has left back as a child by an animated flight across the stage;
 * setToContainer does it at once. PrefWidthToAction tweens the stored width and invalidates layout
 * on every frame.
 */
package mobi.sr.game.ui.itemlist;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

import mobi.sr.game.ui.Containerable;
import mobi.sr.game.ui.base.Container;

public class WidgetContainer<T extends Container & Containerable> extends Container{
	
	//*****************************
	// Variables
	//*****************************

	private T widget;
	/**
	 * Width reported to layout. It starts at the widget's preferred width and is changed through
	 * setPrefWidth and PrefWidthToAction.
	 */
	private float prefWidth;
	
	//*****************************
	// Constructor
	//*****************************

	public WidgetContainer(T widget) {
		super();
		if (widget == null) {
			throw new IllegalArgumentException("widget cannot be null");
		}
		setWidget(widget);
	}
	
	//*****************************
	// Public methods
	//*****************************

	public void setPrefWidth(float width) {
		this.prefWidth  = width;
	}
	
	@Override
	public float getPrefWidth() {
		return prefWidth;
	}

	@Override
	public float getPrefHeight() {
		// Height always follows the widget; only width is tracked separately.
		return widget.getPrefHeight();
	}
	
	@SuppressWarnings("unchecked")
	private void setWidget(T widget) {
		// A previous widget is unlinked first so it no longer points at this container.
		if (this.widget != null) {
			this.widget.setContainer(null);
			this.widget = null;
		}
		if (widget != null) {
			this.widget = widget;
			if (this.widget != null) {
				this.widget.setContainer(this);
				this.widget.setPosition(0, 0);
				// The widget is sized to its own preferred size and placed at the origin before it
				// becomes a child.
				this.widget.setWidth(this.widget.getPrefWidth());
				this.widget.setHeight(this.widget.getPrefHeight());
				addActor(this.widget);
				prefWidth = widget.getPrefWidth();
			} else {
				prefWidth = 0;
			}
		}
	}

	/**
	 * Получить виджет в контейнере
	 */
	public T getWidget() {
		return this.widget;
	}

	/**
	 * Находится ли виджет в контейнере
	 */
	public boolean isContainsWidget() {
		// True only while the widget is a direct child. During a flight the widget sits on the
		// stage, so this returns false.
		return widget != null && widget.getParent() == this;
	}

	/**
	 * Перемещение виджета внутрь контейнера с анимацией
	 */
	public void moveToContainer() {
		if (widget == null) {
			return;
		}
		if (widget.getParent() == this) {
			return;
		}
		
		Vector2 vector = new Vector2();
		vector.x = widget.getX();
		vector.y = widget.getY();
		
		//Запрещаем нажатия на него
		widget.setTouchable(Touchable.disabled);
		widget.setSize(widget.getPrefWidth(), widget.getPrefHeight());
		widget.setScale(1f);
		widget.remove();
		// The widget flies on the stage, so this container must be on a stage; otherwise getStage
		// returns null here.
		this.getStage().addActor(widget);

		vector.x = 0;
		vector.y = 0;
		
		// Converts the container origin (0,0) to stage coordinates. The widget flies to that point
		// over 0.15 s with exp10 easing.
		localToStageCoordinates(vector);
		// Эффект перемещения
		widget.addAction(Actions.sequence(Actions.moveTo(vector.x, vector.y, .15f, Interpolation.exp10),
				Actions.run(new Runnable() {
					public void run() {
						// After landing, the widget becomes a child again at the local origin.
						addActor(widget);
						widget.setPosition(0,0);
						widget.setTouchable(Touchable.enabled);
					}
				})));
		// Earlier width tweens on the container are dropped so only the new one drives prefWidth.
		// The widget's flight action is not affected, because it belongs to the widget.
		this.clearActions();
		this.addAction(PrefWidthToAction.newActionDefault(widget.getPrefWidth()));
	}

	/**
	 * Same flight as moveToContainer, but the container width jumps to the widget's width at once
	 * instead of tweening.
	 */
	public void setToContainerAnim() {
		if (widget == null) {
			return;
		}
		if (widget.getParent() == this) {
			return;
		}
		
		Vector2 vector = new Vector2();
		vector.x = widget.getX();
		vector.y = widget.getY();
		
		//Запрещаем нажатия на него
		widget.setTouchable(Touchable.disabled);
		widget.setSize(widget.getPrefWidth(), widget.getPrefHeight());
		widget.setScale(1f);
		widget.remove();
		this.getStage().addActor(widget);

		vector.x = 0;
		vector.y = 0;
		
		localToStageCoordinates(vector);
		// Эффект перемещения
		widget.addAction(Actions.sequence(Actions.moveTo(vector.x, vector.y, .15f, Interpolation.exp10),
				Actions.run(new Runnable() {
					public void run() {
						addActor(widget);
						widget.setPosition(0,0);
						widget.setTouchable(Touchable.enabled);
					}
				})));
		this.clearActions();
		this.setPrefWidth(widget.getPrefWidth());
	}

	/**
	 * Перемещение виджета внутрь контейнера.
	 * Анимация не используется
	 */
	public void setToContainer() {
		if (widget == null) {
			return;
		}
		if (widget.getParent() == this) {
			return;
		}
		// Immediate form: it uses no stage and no animation, so it also works while the container
		// is off stage.
		addActor(widget);
		this.setPrefWidth(widget.getPrefWidth());
		widget.setPosition(0,0);
		widget.setSize(widget.getPrefWidth(), widget.getPrefHeight());
		widget.setScale(1f);
		widget.setTouchable(Touchable.enabled);
	}
	
	//*****************************
	// Classes
	//*****************************
	
	public static class PrefWidthToAction extends TemporalAction {
		/**
		 * startWidth is read in begin, when the action first runs, so it picks up any width set
		 * after the action was created.
		 */
		private float startWidth, endWidth;
		private WidgetContainer<?> container;
		
		public static PrefWidthToAction newAction(float width, float duration, Interpolation interpolation) {
			// Taken from the libGDX action pool, so every field is set here on each call.
			PrefWidthToAction action = Actions.action(PrefWidthToAction.class);
			action.setWidth(width);
			action.setDuration(duration);
			action.setInterpolation(interpolation);
			return action;
		}
		
		public static PrefWidthToAction newActionDefault(float width) {
			return newAction(width, .15f, Interpolation.exp10);
		}
		
		@Override
		protected void begin() {
			startWidth = container.getPrefWidth();
		}

		@Override
		protected void update(float percent) {
			// Linear blend by the eased percent; for example, start 100 and end 200 at percent 0.5
			// gives 150. invalidateHierarchy makes the parent layout read the new width on every
			// frame.
			container.setPrefWidth(startWidth + (endWidth - startWidth) * percent);
			container.invalidateHierarchy();
		}
		
		public float getWidth() {
			return endWidth;
		}
		
		public void setWidth(float width) {
			this.endWidth = width;
		}
		
		public WidgetContainer<?> getContainer() {
			return container;
		}

		public void setContainer(WidgetContainer<?> container) {
			this.container = container;
		}

		@Override
		public void setTarget(Actor actor) {
			super.setTarget(actor);
			// libGDX sets the target when the action is added to an actor. Any actor that is not a
			// WidgetContainer is rejected; a valid one becomes the container that begin and update
			// work on.
			if (!(actor instanceof WidgetContainer)) {
				throw new IllegalArgumentException("target must be a WidgetContainer");
			}
			this.container = (WidgetContainer<?>) actor;
		}
		
	}
}
