/*
 * Builds a tiled background from every "electro_bg" region in the Electronics atlas, four tiles
 * per row, and records the resulting preferred size and its width-to-height ratio as the minimum
 * size. fitInParent then resizes the table to the parent's width or height, keeping that ratio,
 * and centres it in the parent.
 */
package mobi.sr.game.ui.swap;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;

public class ElectronicsBackground extends Table {
	private TextureAtlas electronicsAtlas;

	private float minWidth;
	private float minHeight;
	private float aspect;

	public ElectronicsBackground() {
		super();
		electronicsAtlas = SRGame.getInstance().getAtlasByName("Electronics");
		Array<TextureAtlas.AtlasRegion> regions = electronicsAtlas.findRegions("electro_bg");
		// Tiles are laid out four per row
		for(int i = 0; i < regions.size; i++) {
			Image image = new Image(regions.get(i));
			if(i % 4 == 0) {
				this.row();
			}
			this.add(image).grow();
		}
		updatePrefSize();
	}

	/**
	 * Must run after the tiles are added, because the preferred size comes from them.
	 */
	private void updatePrefSize() {
		minWidth = getPrefWidth();
		minHeight = getPrefHeight();
		aspect = minWidth / minHeight;
	}

	/**
	 * Needs a parent, and width is checked before height: for a 400x200 minimum (aspect 2) in an
	 * 800x300 parent, the width wins, giving 800x400 placed at (0, -50), so it overflows
	 * vertically.
	 */
	public void fitInParent() {
		final Group parent = this.getParent();
		final float W = parent.getWidth();
		final float H = parent.getHeight();
		if (W > minWidth) {
			this.setWidth(W);
			this.setHeight((int) (W / aspect));
		} else if (H > minHeight) {
			this.setHeight(H);
			this.setWidth((int) (H * aspect));
		} else {
			this.setWidth(minWidth);
			this.setHeight(minHeight);
		}
		this.setPosition(
				W * 0.5f - this.getWidth() * 0.5f,
				H * 0.5f - this.getHeight() * 0.5f);
	}
}
