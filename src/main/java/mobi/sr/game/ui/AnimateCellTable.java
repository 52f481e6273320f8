/*
 * Lays children out in a grid of equal cells, each as large as the biggest child plus padding.
 * Cells fill left to right and top to bottom, and the grid sets this container's preferred size.
 * Every layout runs composition with animation, which adds MoveToActions to the table that target
 * the children. Because of that the table clears those actions itself when it recomposes, clears
 * its children or removes one. Children with a zero width or height get no cell.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

import mobi.sr.game.ui.base.Container;

/**
 * Класс для вставки объектов в таблицу в сетку с анимацией
 * 
 */
public class AnimateCellTable extends Container {

	public enum AnimateCellTableGrow {
		RIGHT, BOTTOM
	}

	private final static float DURATION = 0.25f;

	private final static String TAG = AnimateCellTable.class.getSimpleName();

	private AnimateCellTableGrow grow = AnimateCellTableGrow.BOTTOM;
	/**
	 * Added on both sides of each cell, so a pad of 5 makes a cell 10 wider and 10 taller than the
	 * largest child.
	 */
	private float pad = 0.0f;

	/**
	 * The preferred size from the last composition, 0 until one succeeds.
	 */
	private float prefWidth = 0f;
	private float prefHeight = 0f;

	/** Удалить все экшены детей */
	public void clearChildrenActions() {
		// The move actions sit on the table but target children. This drops the ones whose target
		// is a child, detached or off the stage, and keeps actions aimed at the table itself. The
		// i-- undoes the index shift after each removal.
		Array<Action> actions = getActions();
		if (actions.size > 0) {
			for (int i = 0; i < actions.size; i++) {
				Action action = actions.get(i);
				Actor target = action.getTarget();
				if (target != this) {
					if ((target.getParent() == this) || (target.getParent() == null || target.getStage() == null)) {
						action.setActor(null);
						actions.removeIndex(i);
						i--;
					}
				}
			}
		}
	}

	/** Удалить все экшены у указанного объекта, если он используется в этой таблице */
	public void removeChildrenActions(Actor actor) {
		// Drops only the actions whose target is the given actor.
		Array<Action> actions = getActions();
		if (actions.size > 0) {
			for (int i = 0; i < actions.size; i++) {
				Action action = actions.get(i);
				if (action.getTarget() != this) {
					if (action.getTarget() == actor) {
						action.setActor(null);
						actions.removeIndex(i);
						i--;
					}
				}
			}
		}
	}

	/**
	 * Имеем необходимый кол-во детей, прошли расчет и установили все координаты.
	 * @param isAnimate нужно ли анимировать
	 */
	public void composition(boolean isAnimate) {
		Gdx.app.debug(TAG, "composition with: " + isAnimate);

		// Old move actions are cleared first so they do not fight the new targets.
		clearChildrenActions();

		float width = getWidth();
		float height = getHeight();

		// Nothing can be placed before the table has a size.
		if (width == 0f && height == 0f) {
			return;
		}

		SnapshotArray<Actor> snapshotArray = getChildren();
		if (snapshotArray.size == 0) {
			return;
		}

		int snapshotArraySize = snapshotArray.size;
		float maxW = 0.0f;
		float maxH = 0.0f;

		int visibleNodes = 0;

		for (int i = 0; i < snapshotArraySize; i++) {
			Actor actor = snapshotArray.get(i);
			// Packing makes a Layout child report its preferred size through getWidth and
			// getHeight.
			if (actor instanceof Layout) {
				((Layout) actor).pack();
			}

			float prefWidth = actor.getWidth();
			float prefHeight = actor.getHeight();
			// A child with one zero dimension gets no cell, yet its other dimension still counts
			// toward the maximum.
			if (prefWidth > 0.0f && prefHeight > 0.0f) {
				visibleNodes++;
			}

			if (prefWidth > maxW) {
				maxW = prefWidth;
			}
			if (prefHeight > maxH) {
				maxH = prefHeight;
			}
		}

		float cellW = maxW + pad * 2.0f;
		float cellH = maxH + pad * 2.0f;

		if (cellW == 0.0f || cellH == 0.0f) {
			return;
		}

		// Column count: width 500 and cellW 120 give 4. A cell wider than the table stops
		// composition.
		int maxItmesInRC = MathUtils.floor(width / cellW);
		if (maxItmesInRC == 0) {
			return;
		}

		// Rows round up: 10 visible children in 4 columns give 2 + 1 = 3 rows.
		int maxRC = visibleNodes / maxItmesInRC + (visibleNodes % maxItmesInRC > 0 ? 1 : 0);

		float oldPrefWidth = prefWidth;
		float oldPrefHeight = prefHeight;

		prefWidth = maxItmesInRC * cellW;
		prefHeight = maxRC * cellH;
		// The parent is invalidated only when the preferred size changes, so a layout that leaves
		// the size alone does not start another.
		if (prefWidth != oldPrefWidth || prefHeight != oldPrefHeight) {
			invalidateHierarchy();
		}

		// Spare width is spread over the columns: 500 - 480 = 20, so each 120 cell widens to 125,
		// and children are centred in the wider cells.
		float freeWidth = width - prefWidth;
		cellW += freeWidth / (float) maxItmesInRC;
		// ряды отсчитываются сверху вниз от новой предпочтительной высоты
		float sY = prefHeight;

		int oItem = 0;
		for (int i = 0; i < snapshotArraySize; i++) {
			Actor actor = snapshotArray.get(i);
			// Every child, zero-sized ones included, shifts by the change in preferred height, so
			// positions stay tied to the top edge. Animations then start from the shifted spot.
			actor.moveBy(0.0f, prefHeight - oldPrefHeight);
			float prefWidth = actor.getWidth();
			float prefHeight = actor.getHeight();
			if (prefWidth > 0.0f && prefHeight > 0.0f) {
				int col = oItem % maxItmesInRC;
				int row = oItem / maxItmesInRC;
				float actorX = cellW * col + cellW * 0.5f;

				actorX -= actor.getWidth() * 0.5f;

				// The centre of row 0 lies half a cell below sY, and each later row is one cellH
				// lower.
				float actorY = sY - cellH * row - cellH * 0.5f;

				actorY -= actor.getHeight() * 0.5f;

				if (isAnimate) {
					// Later cells take longer: with 4 visible children, the first moves in 0.3125
					// s and the last in 0.5 s.
					MoveToAction action = Actions.moveTo(actorX, actorY, DURATION + DURATION * ((oItem + 1.0f) / (float) visibleNodes), Interpolation.exp10);
					// The action runs on the table but moves the child, which lets
					// clearChildrenActions find it on the table.
					action.setTarget(actor);
					addAction(action);
				} else {
					actor.setPosition(actorX, actorY);
				}
				oItem++;
			}
		}
	}

	@Override
	public void layout() {
		super.layout();
		// Every layout pass animates children into place.
		composition(true);
	}

	@Override
	public void invalidate() {
		super.invalidate();
	}

	@Override
	public void clearChildren() {
		// Move actions go before the children do, while their targets are still children.
		clearChildrenActions();
		super.clearChildren();
	}

	@Override
	public final boolean removeActor(Actor actor) {
		return removeActor(actor, true);
	}

	@Override
	public boolean removeActor(Actor actor, boolean unfocus) {
		// Actions are removed only when the child really was removed.
		boolean result = super.removeActor(actor, unfocus);
		if (result) {
			removeChildrenActions(actor);
		}
		return result;
	}

	public float getPad() {
		return pad;
	}

	public void setPad(float pad) {
		this.pad = pad;
	}

	private AnimateCellTableGrow getGrow() {
		return grow;
	}

	private void setGrow(AnimateCellTableGrow grow) {
		if (grow == null) {
			throw new IllegalArgumentException("grow cannot be null");
		}
		this.grow = grow;
	}

	@Override
	public float getPrefWidth() {
		return prefWidth;
	}

	@Override
	public float getPrefHeight() {
		return prefHeight;
	}
}
