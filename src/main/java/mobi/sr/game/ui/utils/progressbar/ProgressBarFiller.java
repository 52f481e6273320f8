/*
 * Sizes and rotates one image actor so it covers a share of a progress bar's area. fillStretch
 * scales the image's bounds along one axis by the clamped percentage. fillCut also shrinks a copy
 * of the style's texture region, so the image crops instead of squashing. It falls back to
 * stretching when the style's filler is not a TextureRegionDrawable. Both methods put the origin
 * at the centre of the full area and turn the image 180 degrees for HIGH_TO_LOW fill; setVertical
 * chooses the axis for the next fill call.
 */
package mobi.sr.game.ui.utils.progressbar;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.ProgressBar;

public class ProgressBarFiller {

	private Image fillerImage;

	/**
	 * A copy of the style's region, so cropping it leaves the style's own region untouched; it
	 * stays null when the filler is another kind of drawable.
	 */
	private TextureRegion region = null;
	/**
	 * Full-size region dimensions taken once at construction; cut sizes are always computed from
	 * these, because the region itself is shrunk in place.
	 */
	private int regionWidth = 0;
	private int regionHeight = 0;

	boolean vertical = false;

	ProgressBar.ProgressBarStyle style;

	private float value;
	private float maxValue;

	public ProgressBarFiller(ProgressBar.ProgressBarStyle style) {
		this.fillerImage = new Image(style.filler);
		this.style = style;

		if (style.filler instanceof TextureRegionDrawable) {
			TextureRegionDrawable drawable = (TextureRegionDrawable) style.filler;
			// The image built above is replaced here by one that draws the copied region, so
			// fillCut edits only this widget's region.
			region = new TextureRegion(drawable.getRegion());
			fillerImage = new Image(new TextureRegionDrawable(region));
			regionWidth = region.getRegionWidth();
			regionHeight = region.getRegionHeight();
		}
	}

	public Actor getActor() {
		return fillerImage;
	}

	public ProgressBar.ProgressBarStyle getStyle() {
		return style;
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public void fillStretch(float x, float y, float w, float h, float percentage) {
		percentage = MathUtils.clamp(percentage, 0.0f, 1.0f);

		if (vertical) {
			fillerImage.setBounds(x, y, w, h * percentage);
		} else {
			fillerImage.setBounds(x, y, w * percentage, h);
		}

		// The origin is the centre of the whole area, not of the filled part, so a 180-degree turn
		// moves the fill to the far end. With w 100 and a percentage of 0.3, the image spans 0 to
		// 30 and, turned about 50, spans 70 to 100.
		fillerImage.setOrigin(w * 0.5f, h * 0.5f);

		if (style.fillDirection == ProgressBar.FillDirection.HIGH_TO_LOW) {
			fillerImage.setRotation(180f);
		} else {
			fillerImage.setRotation(0f);
		}
	}

	public void fillCut(float x, float y, float w, float h, float percentage) {
		Drawable drawable = fillerImage.getDrawable();

		// Without a region of its own, only the bounds can change, so cutting becomes stretching.
		if (region == null || !(drawable instanceof TextureRegionDrawable)) {
			fillStretch(x, y, w, h, percentage);
			return;
		}
		TextureRegionDrawable regionDrawable = (TextureRegionDrawable) drawable;
		TextureRegion region = regionDrawable.getRegion();

		if (vertical) {
			// With regionHeight 64 and a percentage of 0.5, 32 pixel rows are kept; the int cast
			// truncates, and the clamp holds out-of-range percentages to 0..regionHeight.
			region.setRegionHeight((int) MathUtils.clamp(regionHeight * percentage, 0, regionHeight));
			fillerImage.setBounds(x, y, w, h * MathUtils.clamp(percentage, 0.0f, 1.0f));
		} else {
			region.setRegionWidth((int) MathUtils.clamp(regionWidth * percentage, 0, regionWidth));
			fillerImage.setBounds(x, y, w * MathUtils.clamp(percentage, 0.0f, 1.0f), h);
		}

		fillerImage.setOrigin(w * 0.5f, h * 0.5f);

		if (style.fillDirection == ProgressBar.FillDirection.HIGH_TO_LOW) {
			fillerImage.setRotation(180f);
		} else {
			fillerImage.setRotation(0f);
		}
	}

}
