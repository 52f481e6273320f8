/*
 * Paints several drawables over the same rectangle in array order, each in its own batch pass, and
 * disposes any that are disposable.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Disposable;

public class MultiDrawable extends BaseDrawable implements Disposable {
	
	private Drawable[] drawables;
	
	public MultiDrawable(Drawable ... drawables) {
		this.drawables = drawables;
	}

	@Override
	public void draw(Batch batch, float x, float y, float width, float height) {
		// Requires a batch that is already drawing; each drawable is flushed separately, and the
		// final begin leaves the batch drawing for the caller.
		batch.end();
		for (Drawable d : drawables) {
			batch.begin();
			d.draw(batch, x, y, width, height);
			batch.end();
		}
		batch.begin();
	}
	
	public void drawIndex(int index, Batch batch, float x, float y, float width, float height) {
		drawables[index].draw(batch, x, y, width, height);
	}

	@Override
	public void dispose() {
		for (Drawable d : drawables) {
			if (d instanceof Disposable) {
				((Disposable) d).dispose();
			}
		}
	}

}
