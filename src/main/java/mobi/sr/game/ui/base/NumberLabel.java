/*
 * Draws a number as images, one atlas region per digit 0 to 9, and skips any other character in
 * the value. Setters only store their input and raise a dirty flag. update() later rescales the
 * digits to digitSize and rebuilds the region list, and it runs lazily from draw, the
 * preferred-size getters, getDigitWidth and getDigitHeight. draw then places the row of digits
 * inside the widget's bounds according to align.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class NumberLabel extends Widget {
	
	private Array<TextureRegion> numbers;
	private float sourceDigitWidth;
	private float sourceDigitHeight;
	private float targetDigitWidth;
	private float targetDigitHeight;
	private float prefWidth;
	private float prefHeight;
	private float digitOffset;
	private CharSequence string;
	
	private float digitSize;
	
	private int value;
	private NumberLabelStyle style;
	private boolean dirty;
	
	private int align;
	
	/**
	 * setStyle reads the source digit size before the fields below copy it, so the starting
	 * digitSize equals the source height and digits draw at scale 1.
	 */
	protected NumberLabel(TextureAtlas atlas, String name) {
		this.style = new NumberLabelStyle();
		this.style.setRegions(atlas, name);
		this.setStyle(style);
		this.numbers = new Array<TextureRegion>();
		this.targetDigitWidth = sourceDigitWidth;
		this.targetDigitHeight = sourceDigitHeight;
		this.digitSize = targetDigitHeight;
		this.digitOffset = 0.0f;
		this.align = Align.left;
	}
	
	public static NumberLabel newInstance(TextureAtlas atlas, String name) {
		return new NumberLabel(atlas, name);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		// super.draw validates the widget, which can run layout() and so set dirty just before
		// this check.
		if (dirty) {
			update();
		}
		
		final float x = getX();
		final float y = getY();
		final float w = getWidth();
		final float h = getHeight();
		float ax;
		float ay;
		
		// Left wins over right, and bottom over top, when both bits are set; with neither, the row
		// is centred, e.g. width 200 and prefWidth 98 give ax = 51.
		if ((align & Align.left) != 0) {
			ax = 0;
		} else if ((align & Align.right) != 0) {
			ax = w - prefWidth;
		} else {
			ax = 0.5f * (w - prefWidth);
		}
		
		if ((align & Align.bottom) != 0) {
			ay = 0;
		} else if ((align & Align.top) != 0) {
			ay = h - prefHeight;
		} else {
			ay = 0.5f * (h - prefHeight);
		}
		
		final float bx = ax + x;
		final float by = ay + y;
		
		for (int i = 0, n = numbers.size; i < n; i++) {
			batch.draw(numbers.get(i), bx + i * targetDigitWidth + i * digitOffset, by, targetDigitWidth, targetDigitHeight);
		}
	}
	
	private void update() {
		if (!dirty) {
			return;
		}
		dirty = false;
		// Width keeps the source aspect ratio: digits of 20x30 at digitSize 45 become 30x45.
		targetDigitWidth = (digitSize / sourceDigitHeight) * sourceDigitWidth;
		targetDigitHeight = digitSize;
		
		// Clears the list without dropping its backing array.
		numbers.size = 0;
		
		if (string != null) {
			for (int i = 0, n = string.length(); i < n; i++) {
				int c = string.charAt(i);
				
				if (c < '0' || c > '9') {
					continue;
				}
				
				numbers.add(style.numbers[c - '0']);
			}
		}
		
		// Offsets go only between digits, e.g. three 30-wide digits with offset 4 give 90 + 8 =
		// 98.
		prefWidth = targetDigitWidth * numbers.size;
		if (numbers.size > 1) {
			prefWidth += (numbers.size - 1) * digitOffset;
		}
		prefHeight = targetDigitHeight;
	}
	
	@Override
	public void layout() {
		super.layout();
		
		// Each layout pass forces the next read to recompute.
		dirty = true;
	}
	
	@Override
	public float getPrefWidth() {
		if (dirty) {
			update();
		}
		
		return prefWidth;
	}
	
	@Override
	public float getPrefHeight() {
		if (dirty) {
			update();
		}
		
		return prefHeight;
	}
	
	public float getDigitWidth() {
		if (dirty) {
			update();
		}
		
		return targetDigitWidth;
	}
	
	public float getDigitHeight() {
		if (dirty) {
			update();
		}
		
		return targetDigitHeight;
	}
	
	public float getDigitOffset() {
		return digitOffset;
	}
	
	public void setDigitOffset(float digitOffset) {
		this.digitOffset = digitOffset;
		this.dirty = true;
	}
	
	public float getDigitSize() {
		return digitSize;
	}
	
	public void setDigitSize(float digitSize) {
		this.digitSize = digitSize;
		this.dirty = true;
	}
	
	public void setValue(CharSequence value) {
		this.string = value;
		dirty = true;
	}
	
	public void setValue(int value) {
		this.string = String.valueOf(value);
		this.dirty = true;
	}
	
	public void setValue(char value) {
		this.string = String.valueOf(value);
		this.dirty = true;
	}
	
	public void setStyle(NumberLabelStyle style) {
		this.style = style;
		// Only digit 0 is measured, so all ten regions are taken to share its size, and it must be
		// non-null.
		this.sourceDigitWidth = this.style.numbers[0].getRegionWidth();
		this.sourceDigitHeight = this.style.numbers[0].getRegionHeight();
		this.dirty = true;
	}
	
	@Override
	public String toString() {
		return super.toString() + ": " + string;
	}
	
	public static class NumberLabelStyle {
		
		public TextureRegion[] numbers;
		
		public NumberLabelStyle() {
			this.numbers = null;
		}
		
		public NumberLabelStyle(TextureAtlas atlas, String name) {
			this.setRegions(atlas, name);
		}
		
		/**
		 * findRegion(name, i) looks up the indexed region for each digit, and a missing index
		 * leaves null in its slot.
		 */
		public void setRegions(TextureAtlas atlas, String name) {
			this.numbers = new TextureRegion[10];
			for (int i = 0; i < numbers.length; i++) {
				numbers[i] = atlas.findRegion(name, i);
			}
		}
	}

}
