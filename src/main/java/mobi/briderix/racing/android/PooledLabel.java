/*
 * Holds one text label's data in a form a libGDX Pool can reuse: text, font size, width, height,
 * frame, index and a Metrics region. set fills every field and derives the width and height from
 * the region. The two init methods feed set from an EcuTestData or a Metrics, and reset clears
 * everything for reuse.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;

public class PooledLabel implements Pool.Poolable {

	public String text;
	public float fontSize;
	public float width;
	public float height;
	public int frame;
	public int index;
	public Metrics region;

	public PooledLabel set(Metrics region, String text, float fontSize, int frame, int index) {
		this.region = region;
		this.text = text;
		this.fontSize = fontSize;
		// Width comes from region.getScale() and height from region.getHeight(), so region must
		// not be null.
		this.width = region.getScale();
		this.height = region.getHeight();
		this.frame = frame;
		this.index = index;
		return this;
	}

	public PooledLabel copyFrom(PooledLabel label) {
		this.region = label.region;
		this.text = label.text;
		this.fontSize = label.fontSize;
		this.width = label.width;
		this.height = label.height;
		this.frame = label.frame;
		this.index = label.index;
		return this;
	}

	@Override
	public void reset() {
		region = null;
		text = "";
		fontSize = 0.0f;
		width = 0.0f;
		height = 0.0f;
		frame = 0;
		// After reset, index is -1 rather than 0.
		index = -1;
	}

	public PooledLabel initFromInfo(String text, EcuTestData info) {
		// The info's angle becomes the font size, its rpm start the frame and its count the index.
		return set(info, text, info.getAngle(), info.getRpmStart(), info.getCount());
	}

	public PooledLabel initFromRegion(String text, float size, int frame, Metrics region) {
		return set(region, text, size, frame, region.getCount());
	}

	public float getFontSize() {
		return fontSize;
	}

	public int getIndex() {
		return index;
	}

	public float getWidth() {
		return width;
	}

	public String getText() {
		return text;
	}

	public int getFrame() {
		return frame;
	}

	public Metrics getRegion() {
		return region;
	}

	public float getHeight() {
		return height;
	}
}
