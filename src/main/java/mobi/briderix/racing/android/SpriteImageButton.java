/*
 * Builds a button that draws one image, scaled to fit, over its usual background and picks that
 * image from its own style according to the button's state. The state check runs on every draw, so
 * the image follows disabled, pressed, checked and hover changes without extra listeners.
 * SpriteImageButtonStyle carries the background drawables inherited from ButtonStyle, the image
 * drawables, and a scale used while pressed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class SpriteImageButton extends SoundButtonContainer {

	public ImageWidget image;

	public SpriteImageButtonStyle imageStyle;

	public Cell<ImageWidget> imageCell;

	public SpriteImageButton(SpriteImageButtonStyle style) {
		super(style);

		image = new ImageWidget();
		image.setScaling(Scaling.fit);
		// The cell expands and fills, so the image, kept to its aspect ratio by Scaling.fit, takes
		// all the space the button offers.
		imageCell = add(image).expand().fill();
	}

	public static SpriteImageButton create(TextureRegion up, TextureRegion down) {
		return createFromDrawables(new TextureRegionDrawable(up), new TextureRegionDrawable(down));
	}

	/**
	 * The drawables go into the inherited up and down background fields; upDrawable and
	 * downDrawable stay null.
	 */
	public static SpriteImageButton createFromDrawables(Drawable up, Drawable down) {
		SpriteImageButtonStyle style = new SpriteImageButtonStyle();
		style.up = up;
		style.down = down;
		return new SpriteImageButton(style);
	}

	private void updateImage() {
		Drawable drawable = null;
		// Priority runs disabled, pressed, checked, hover, then up, and each state falls through
		// when its drawable is null. For example, a button that is checked and hovered, with
		// checkedOverDrawable null, shows checkedDrawable.
		if (isDisabled() && imageStyle.disabledDrawable != null) {
			drawable = imageStyle.disabledDrawable;
		} else if (isPressed() && imageStyle.downDrawable != null) {
			drawable = imageStyle.downDrawable;
		} else if (isChecked() && imageStyle.checkedDrawable != null) {
			if (imageStyle.checkedOverDrawable != null && isOver())
				drawable = imageStyle.checkedOverDrawable;
			else
				drawable = imageStyle.checkedDrawable;
		} else if (isOver() && imageStyle.overDrawable != null) {
			drawable = imageStyle.overDrawable;
		} else
			drawable = imageStyle.upDrawable;

		image.setDrawable(drawable);

		if (isPressed()) {
			// Scales only the image actor; a pressedScale of 0.9 shrinks the image while the
			// background keeps its size.
			image.setScale(imageStyle.pressedScale);
		} else {
			image.setScale(1);
		}
	}

	public ImageWidget getImage() {

		return image;
	}

	@Override
	public SpriteImageButtonStyle getStyle() {
		return imageStyle;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Refreshing before super.draw makes each frame show the current state.
		updateImage();
		super.draw(batch, parentAlpha);
	}

	@Override
	public void setStyle(Button.ButtonStyle style) {
		// Rejects a plain ButtonStyle with IllegalArgumentException, so imageStyle always holds
		// the style the superclass received.
		if (!(style instanceof SpriteImageButtonStyle))
			throw new IllegalArgumentException("style must be an ImageButtonStyle.");
		super.setStyle(style);
		imageStyle = (SpriteImageButtonStyle) style;
		// Skipped while image is still null, as it is before the constructor assigns it.
		if (image != null)
			updateImage();
	}

	public static class SpriteImageButtonStyle extends Button.ButtonStyle {

		/** Optional (may be null). */
		public Drawable overDrawable;

		/** Optional (may be null). */
		public Drawable checkedDrawable;

		/** Optional (may be null). */
		public Drawable checkedOverDrawable;

		/** Optional (may be null). */
		public Drawable disabledDrawable;

		public Drawable upDrawable, downDrawable;

		public float pressedScale;

		public SpriteImageButtonStyle() {
			pressedScale = 1;
		}

		/**
		 * up, down and checked go to the background fields; the P variants become the image
		 * drawables.
		 */
		public SpriteImageButtonStyle(Drawable up, Drawable down, Drawable checked, Drawable upP, Drawable downP, Drawable checkedP,
				float pressedScale) {
			super(up, down, checked);
			this.upDrawable = upP;
			this.downDrawable = downP;
			this.checkedDrawable = checkedP;
			this.pressedScale = pressedScale;
		}

		public SpriteImageButtonStyle(SpriteImageButtonStyle style) {
			super(style);
			this.upDrawable = style.upDrawable;
			this.downDrawable = style.downDrawable;
			this.overDrawable = style.overDrawable;
			this.checkedDrawable = style.checkedDrawable;
			this.checkedOverDrawable = style.checkedOverDrawable;
			this.disabledDrawable = style.disabledDrawable;
			this.pressedScale = style.pressedScale;
		}

		/**
		 * Copies only the inherited fields, so every image drawable stays null and pressedScale
		 * keeps the float default of 0.
		 */
		public SpriteImageButtonStyle(Button.ButtonStyle style) {
			super(style);
		}
	}

}
