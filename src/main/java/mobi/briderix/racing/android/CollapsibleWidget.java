/*
 * A container whose preferred height can be animated between zero and its content's preferred
 * height plus extraHeight. While autoSizing is on, getPrefHeight follows the content. The
 * animations turn autoSizing off, interpolate animatedHeight on each update and invalidate the
 * hierarchy so parents lay out again with the new value. Expanding turns autoSizing back on when
 * it finishes, while collapsing leaves it off so the widget stays at zero height.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Scaling;
import mobi.sr.game.ui.base.ScaleContainer;

public class CollapsibleWidget<T extends WidgetGroup> extends ScaleContainer<T> {

	/**
	 * Height reported by getPrefHeight; the animations write it, and so does getPrefHeight itself
	 * while autoSizing is on.
	 */
	public float animatedHeight;
	public float extraHeight = 0;
	public float duration;
	public boolean autoSizing;

	public CollapsibleWidget(T widget) {
		super(widget);

		this.setFillX(true);
		this.setScaling(Scaling.stretch);
		this.duration = 0.25F;
		this.autoSizing = true;
	}

	public final void expand() {
		this.expandAnimated(null);
	}

	public void expandAnimated(Task task) {
		// Cancels any running animation, so a reversed one starts from the height reached partway
		// through.
		this.clearActions();
		TemporalAction action = new TemporalAction() {
			public float startHeight;
			public float targetHeight;

			@Override
			public void begin() {
				super.begin();
				CollapsibleWidget.this.autoSizing = false;
				this.startHeight = CollapsibleWidget.this.animatedHeight;
				this.targetHeight = CollapsibleWidget.this.getSuperPrefHeight() + CollapsibleWidget.this.extraHeight;
			}

			@Override
			public void end() {
				super.end();
				CollapsibleWidget.this.autoSizing = true;
				CollapsibleWidget.this.animatedHeight = this.targetHeight;
			}

			@Override
			public void update(float percent) {
				// With a start of 0, a target of 200 and an eased percent of 0.5, the height
				// becomes 100.
				CollapsibleWidget.this.animatedHeight = this.startHeight + (this.targetHeight - this.startHeight) * percent;
				CollapsibleWidget.this.invalidateHierarchy();
			}
		};
		action.setDuration(this.duration);
		// exp5In starts slowly and speeds up toward the end.
		action.setInterpolation(Interpolation.exp5In);
		// The task's action runs only after the height animation finishes.
		this.addAction(Actions.sequence(action, ActionFactory.createAction(task)));
	}

	public void collapseImmediately() {
		this.autoSizing = false;
		this.animatedHeight = 0.0F;
		this.invalidateHierarchy();
	}


	public final void collapse() {
		this.collapseAnimated(null);
	}

	public void collapseAnimated(Task task) {
		this.clearActions();
		TemporalAction action = new TemporalAction() {
			public float startHeight;
			public float targetHeight;

			@Override
			public void begin() {
				super.begin();
				CollapsibleWidget.this.autoSizing = false;
				this.startHeight = CollapsibleWidget.this.animatedHeight;
				this.targetHeight = 0.0F;
			}

			@Override
			public void end() {
				super.end();
				// autoSizing stays false here, so getPrefHeight keeps returning zero instead of
				// the content height.
				CollapsibleWidget.this.animatedHeight = this.targetHeight;
			}

			@Override
			public void update(float percent) {
				CollapsibleWidget.this.animatedHeight = this.startHeight + (this.targetHeight - this.startHeight) * percent;
				CollapsibleWidget.this.invalidateHierarchy();
			}
		};
		action.setDuration(this.duration);
		action.setInterpolation(Interpolation.exp5In);
		this.addAction(Actions.sequence(action, ActionFactory.createAction(task)));
	}

	public void setExtraHeight(float height) {
		this.extraHeight = height;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	@Override
	public float getPrefHeight() {
		if (this.autoSizing) {
			this.animatedHeight = this.getSuperPrefHeight() + this.extraHeight;
		}

		return this.animatedHeight;
	}

	@Override
	public float getPrefWidth() {
		return super.getPrefWidth();
	}

	private float getSuperPrefHeight() {
		return super.getPrefHeight();
	}
}
