/*
 * Wraps a single actor so a list can size the row from that actor's width and height; setActor
 * swaps the child, removing the previous one first.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import mobi.sr.game.ui.base.Container;

public class GaiListItem extends Container {

	private Actor actor;

	private Vector2 coords;



	public GaiListItem(Actor actor) {
		super();

		setActor(actor);

		coords = new Vector2(0, 0);
	}

	public GaiListItem(Actor actor, boolean isCarItem) {
		super();

		setActor(actor);

		coords = new Vector2(0, 0);
	}

	
	public Actor getActor() {
		return actor;
	}

	public GaiListItem setActor(Actor actor) {
		if (this.actor != null) {
			removeActor(this.actor);
		}

		this.actor = actor;
		this.addActor(this.actor);

		return this;
	}


	@Override
	public void act(float delta) {

		super.act(delta);
	}

	/**
	 * Returns the stage position of this item's origin in one reused vector, so each call
	 * overwrites the previous result.
	 */
	public Vector2 localToStageCoordinates() {
		coords.x = 0;
		coords.y = 0;

		return super.localToStageCoordinates(coords);
	}

	@Override
	public float getPrefWidth() {
		return this.actor.getWidth();
	};

	@Override
	public float getPrefHeight() {
		return this.actor.getHeight();
	};

}
