/*
 * Pop-up panel of card widgets that is attached to the stage next to a given actor, grows in from
 * its edge nearest that actor and shrinks away again. show detaches it, re-adds it on top, lays it
 * out and positions it before starting the grow animation. hide and dispose both run the shrink
 * animation, and dispose also disposes every added card.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;
import mobi.sr.game.ui.base.ScaleContainer;

public class ActorTooltip extends ScaleContainer<Table> implements Disposable {

	public List<ContractCardWidget> items;

	public Table content;

	public Vector2 offset = new Vector2();

	public ActorTooltip() {
		super();

		content = new Table();
		content.pad(8);
		content.setBackground(RoundedColorDrawable.createUniform(Colors.color272745, 4));

		items = new ArrayList<>();

		setWidget(content);

		// Starts collapsed and hidden, so the first show always animates in from zero height.
		animateOut(0);
		setScale(1, 0);
		setVisible(false);
	}

	private void animateOut(float duration) {
		clearActions();
		addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1, 0, duration, Interpolation.sine), Actions.alpha(0, duration, Interpolation.sine)), Actions.hide()));
	}

	/**
	 * Flag bits follow libGDX Align (16 right, 2 top, 4 bottom, 8 left), so the scale origin sits
	 * on the edge facing the actor. Example: stage width 800, actor x 700 and width 50, pref width
	 * 200 gives 900 > 800, so x becomes 550 and the tooltip's right edge lines up with the actor's
	 * at 750.
	 */
	private void positionAt(Stage stage, Actor actor) {
		offset.set(0, 0);
		actor.localToStageCoordinates(offset);

		float x = offset.x;
		float y = offset.y;
		float width = actor.getWidth();
		float height = actor.getHeight();
		int originFlags = 0;

		float doffs = 10;

		// flip to the other side of the actor where the tooltip would leave the stage
		boolean directRight = false;
		if (x + getPrefWidth() > stage.getWidth()) {
			x = x + width - getPrefWidth();
			originFlags |= 1 << 4;
		} else
			directRight = true;

		boolean directDown = false;
		if (y + getPrefHeight() + height + doffs * 2 > stage.getHeight()) {
			y = y - getPrefHeight() - doffs * 2;
			originFlags |= 1 << 1;
		} else {
			y = y + height + doffs * 2;
			directDown = true;
		}

		if (directDown) {
			originFlags |= 1 << 2;
		}
		if (directRight) {
			originFlags |= 1 << 3;
		}

		pack();
		setOrigin(originFlags);
		setPosition(x, y);
	}

	public void addItem(ContractCardWidget item) {
		content.add(item).expand().row();
		items.add(item);
	}

	public void show(Stage stage, Actor actor) {
		// Detaching first keeps a repeated show from leaving the tooltip in two places; null
		// arguments leave it detached.
		remove();

		if (stage == null || actor == null)
			return;

		stage.addActor(this);
		toFront();
		// Laid out before positioning so the preferred size reflects the added cards.
		layout();

		positionAt(stage, actor);

		clearActions();
		addAction(Actions.sequence(Actions.show(), Actions.parallel(Actions.scaleTo(1, 1, 0.25f, Interpolation.sine), Actions.alpha(1, 0.25f, Interpolation.sine))));
	}

	@Override
	public void dispose() {
		animateOut(0);
		for (ContractCardWidget i : items) {
			i.dispose();
		}

		content.clearChildren();
		items.clear();
	}

	public void hide() {
		animateOut(0.25f);
	}
}
