/*
 * Wraps one actor in a table that centres it and lays four corner marks from a single atlas region
 * over it. The actor sits in one fill-parent inner table and the corners in a second fill-parent
 * table added after it, so the corners draw on top. The wrap flag controls both the reported size
 * and whether the corners show. When it is set, the wrapper reports a fixed 550 by 300 size;
 * otherwise it takes the wrapped actor's width and height.
 */
package mobi.sr.game.ui.menu.bossraid.loot.list;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;

public class LootListItemWrapper extends Table {

	private Image cornerUpperLeft;
	private Image cornerUpperRight;
	private Image cornerLowerLeft;
	private Image cornerLowerRight;

	private boolean wrapItems = false;

	private Actor actor;

	public LootListItemWrapper(Actor actor) {
		TextureAtlas atlasMap = SRGame.getInstance().getAtlasByName("Map");

		this.actor = actor;

		Table itemTable = new Table();
		itemTable.setFillParent(true);
		itemTable.add(actor).expand().center();

		cornerUpperLeft = new Image(atlasMap.findRegion("bonus_car_widget_corner"));
		cornerUpperRight = new Image(atlasMap.findRegion("bonus_car_widget_corner"));
		cornerLowerLeft = new Image(atlasMap.findRegion("bonus_car_widget_corner"));
		cornerLowerRight = new Image(atlasMap.findRegion("bonus_car_widget_corner"));

		cornerUpperLeft.setOrigin(Align.center);
		cornerUpperRight.setOrigin(Align.center);
		cornerLowerLeft.setOrigin(Align.center);
		cornerLowerRight.setOrigin(Align.center);

		// One region serves all four corners, each turned a further quarter turn about its centre,
		// which is why the origin is set to the centre first.
		cornerUpperLeft.setRotation(0);
		cornerUpperRight.setRotation(270);
		cornerLowerLeft.setRotation(90);
		cornerLowerRight.setRotation(180);

		// A 3 by 3 grid whose expanding empty cells push the four images into its corners.
		Table corners = new Table();
		corners.add(cornerUpperLeft).left().top();
		corners.add().expandX();
		corners.add(cornerUpperRight).right().top();
		corners.row();
		corners.add().expandY();
		corners.add().expand();
		corners.add().expandY();
		corners.row();
		corners.add(cornerLowerLeft).left().bottom();
		corners.add().expandX();
		corners.add(cornerLowerRight).right().bottom();
		corners.setFillParent(true);

		addActor(itemTable);
		addActor(corners);
	}

	/**
	 * A null color falls back to white, so the list's default style, which leaves both corner
	 * colors null, still gives white corners.
	 */
	public void setCornersColor(Color color) {
		if (color == null) {
			color = Color.WHITE;
		}
		this.cornerUpperLeft.setColor(color);
		this.cornerUpperRight.setColor(color);
		this.cornerLowerLeft.setColor(color);
		this.cornerLowerRight.setColor(color);
	}

	/**
	 * Also shows or hides the corners; a later setShowCorners call can change visibility without
	 * changing the reported size.
	 */
	public void setWrapItems(boolean wrapItems) {
		this.wrapItems = wrapItems;
		setShowCorners(wrapItems);
	}

	public void setShowCorners(boolean show) {
		this.cornerUpperLeft.setVisible(show);
		this.cornerUpperRight.setVisible(show);
		this.cornerLowerLeft.setVisible(show);
		this.cornerLowerRight.setVisible(show);
	}

	/**
	 * The preferred size returns this value, so a parent table gives the cell 550 by 300 when
	 * wrapping.
	 */
	@Override
	public float getWidth() {
		return wrapItems ? 550 : actor.getWidth();
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getHeight() {
		return wrapItems ? 300 : actor.getHeight();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}
}
