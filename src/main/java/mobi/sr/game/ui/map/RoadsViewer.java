/*
 * Lays out fifteen road tiles from one atlas in a 3 by 5 grid, each scaled by the given factor,
 * and draws the table through a private SpriteBatch that shares the parent batch's matrices. It
 * also keeps a blink image whose draw uses additive blending and whose looping action is built
 * each time the table lays out.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.Image;

public class RoadsViewer extends Table {

	private Image blink;
	private SpriteBatch batch;

	public RoadsViewer(TextureAtlas atlas, float scale) {
		batch = new SpriteBatch();
		
		// Saves the batch's blend functions, switches to additive blending for this image and
		// restores the saved functions afterwards so later actors draw normally.
		blink = new Image(atlas.findRegion("blink")){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				int dst = batch.getBlendDstFunc();
				int src = batch.getBlendSrcFunc();
				batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA);
				GameUtils.setAdditiveBlend(batch);
				super.draw(batch, parentAlpha);
				batch.setBlendFunction(src, dst);
			}
		};
		
		Cell prevCell = null;
		for (int j = 0; j < 3; ++j) {
			prevCell = null;
			for (int i = 0; i < 5; ++i) {
				Image roy = new Image();
				// Tile index is j * 5 + i, e.g. row 1, column 2 uses map_roads index 7, so rows
				// hold indices 0-4, 5-9 and 10-14.
				roy.setRegion(atlas.findRegion("map_roads", j * 5 + i));
				roy.setScaling(Scaling.stretch);
				
				roy.pack();
				prevCell = add(roy).size(roy.getPrefWidth() * scale,
						roy.getPrefHeight() * scale);
			}
			// Ends the row after its fifth cell.
			prevCell.row();
		}

	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		// Copying both matrices makes the private batch draw in the same space as the parent
		// batch.
		this.batch.setProjectionMatrix(batch.getProjectionMatrix());
		this.batch.setTransformMatrix(batch.getTransformMatrix());
		
		// Only one batch can be drawing at a time, so the parent is ended before the private batch
		// begins and is begun again so the rest of the stage keeps drawing.
		batch.end();
		this.batch.begin();
		super.draw(this.batch, parentAlpha);
		this.batch.end();
		batch.begin();
	}
	
	
	@Override
	public void layout() {
		super.layout();

		float width = getWidth();
		float height = getHeight();

		// The blink is made twice the table's diagonal tall, e.g. a 300 by 400 table gives a 500
		// diagonal and a 250 by 1000 blink.
		float diagonal = (float)Math.sqrt(width*width + height*height);

		blink.setSize(250, diagonal * 2);

		animBlink();
	}

	/**
	 * Puts the blink one width to the left of the table's origin and centres its origin.
	 */
	private void initBlink() {
		blink.getHeight();
		MathUtils.sinDeg(45);
		blink.setPosition(-blink.getWidth(), 0);
		blink.setOrigin(Align.center);
	}

    private void animBlink() {
        // Each loop first resets the blink to the left, then moves it to x equal to the table
        // width captured when the action was built, taking 3 seconds.
        blink.addAction(Actions.forever(Actions.sequence(new Action() {
            @Override
            public boolean act(float delta) {
                resetBlink();
                return true;
            }
        },Actions.moveTo(getWidth(), 0, 3f))));
    }

    private void resetBlink() {
        initBlink();
    }
}
