/*
 * A scene2d button whose text sits in an AdaptiveLabel inside a ScaleContainer, padded by the up
 * nine-patch's borders. Static factories fill a ButtonStyle from atlas patches, fonts and colours,
 * then pass it to the constructor. The constructor derives label styles for the up, down and
 * disabled states and a TintableStyle payload from one ButtonStyle. setStyle rebuilds the up and
 * disabled label styles and the tint colours when the style changes. setDisabled swaps the label's
 * style to match the disabled state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * <p>A button that shows its text in a scalable label.</p>
 */
public class Buttons extends SoundButtonContainer {

	/**
	 * The table cell holding the wrapper; its padding is set from the up patch so the text stays
	 * inside the drawn frame.
	 */
	public Cell<ScaleContainer> labelCell;
	public AdaptiveLabel label;

	public ScaleContainer wrapper;

	/**
	 * The three label styles are built from one ButtonStyle; the disabled one falls back to
	 * fontColor when no disabled font colour is given.
	 */
	public AdaptiveLabel.AdaptiveLabelStyle upLabelStyle;
	public AdaptiveLabel.AdaptiveLabelStyle downLabelStyle;
	public AdaptiveLabel.AdaptiveLabelStyle disabledLabelStyle;

	/**
	 * <p>The style for a text button.</p>
	 */
	public static  class ButtonStyle extends Button.ButtonStyle {

		public BitmapFont font = null;

		public Color fontColor = null;

		/**
		 * Optional.
		 */
		public Color downFontColor = null;

		/**
		 * Optional.
		 */
		public Color disabledFontColor = null;

		/**
		 * Used only as the TintableStyle's disabled colour, with fontColor as the fallback.
		 */
		public Color disabledTintColor = null;

		/**
		 * Copied into every label style as the text size; the default 0 is kept if a factory does
		 * not set it.
		 */
		public float fontSize = 0f;

		public ButtonStyle() {
		}

		public ButtonStyle (Button.ButtonStyle style) {
			super(style);
		}

		public ButtonStyle (ButtonStyle style) {
			super(style);
			this.font = style.font;
			this.fontColor = style.fontColor;
			this.downFontColor = style.downFontColor;
			this.disabledFontColor = style.disabledFontColor;
			this.disabledTintColor = style.disabledTintColor;
			this.fontSize = style.fontSize;
		}
	}

	/**
	 * Uses the base atlas and the regular font; createRed below uses the common atlas and the
	 * medium font.
	 */
	public static Buttons createDefaultBlue(String text, float fontSize) {
		TextureAtlas commonAtlas = GameApp.getInstance().getBaseAtlas();

		ButtonStyle buttonStyle = new ButtonStyle();
		NinePatch up = commonAtlas.createPatch("blue_button_up");
		NinePatch down = commonAtlas.createPatch("blue_button_down");
		NinePatch disabled = commonAtlas.createPatch("blue_button_disabled");
		buttonStyle.up = new NinePatchDrawable(up);
		buttonStyle.down = new NinePatchDrawable(down);
		buttonStyle.disabled = new NinePatchDrawable(disabled);
		buttonStyle.font = GameApp.getInstance().getUbuntuRegularFont();
		buttonStyle.fontSize = fontSize;
		buttonStyle.fontColor = Colors.colorF4F9FD;

		return Buttons.createFromStyle(buttonStyle, text);
	}

	/**
	 * Same blue patches and regular font as createDefaultBlue, but with a caller-chosen text
	 * colour.
	 */
	public static Buttons createBlue(Color color, String text, float fontSize) {
		TextureAtlas commonAtlas = GameApp.getInstance().getBaseAtlas();

		ButtonStyle buttonStyle = new ButtonStyle();
		NinePatch up = commonAtlas.createPatch("blue_button_up");
		NinePatch down = commonAtlas.createPatch("blue_button_down");
		NinePatch disabled = commonAtlas.createPatch("blue_button_disabled");
		buttonStyle.up = new NinePatchDrawable(up);
		buttonStyle.down = new NinePatchDrawable(down);
		buttonStyle.disabled = new NinePatchDrawable(disabled);
		buttonStyle.font = GameApp.getInstance().getUbuntuRegularFont();
		buttonStyle.fontSize = fontSize;
		buttonStyle.fontColor = color;

		return Buttons.createFromStyle(buttonStyle, text);
	}

	public static Buttons createRed(String text, float fontSize) {
		TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

		ButtonStyle buttonStyle = new ButtonStyle();
		NinePatch up = commonAtlas.createPatch("red_button_up");
		NinePatch down = commonAtlas.createPatch("red_button_down");
		NinePatch disabled = commonAtlas.createPatch("red_button_disabled");
		buttonStyle.up = new NinePatchDrawable(up);
		buttonStyle.down = new NinePatchDrawable(down);
		buttonStyle.disabled = new NinePatchDrawable(disabled);
		buttonStyle.font = GameApp.getInstance().getUbuntuMediumFont();
		buttonStyle.fontSize = fontSize;
		buttonStyle.fontColor = Colors.colorF4F9FD;

		return Buttons.createFromStyle(buttonStyle, text);
	}

	/**
	 * A button drawn as plain text: no background, regular font, colour F4F9FD.
	 */
	public static Buttons createLabel(String text, float fontSize) {
		ButtonStyle buttonStyle = new ButtonStyle();
		buttonStyle.font = GameApp.getInstance().getUbuntuRegularFont();
		buttonStyle.fontSize = fontSize;
		buttonStyle.fontColor = Colors.colorF4F9FD;

		return Buttons.createFromStyle(buttonStyle, text);
	}

	/**
	 * The default blue button with the given font size.
	 */
	public static Buttons create(String text, float fontSize) {
		return createDefaultBlue(text, fontSize);
	}

	/**
	 * Both this overload and createFromStyle just call the constructor; only the argument order
	 * differs.
	 */
	public static Buttons create(String text, Buttons.ButtonStyle style) {
		return new Buttons(text, style);
	}

	public static Buttons createFromStyle(ButtonStyle style, String text) {
		return new Buttons(text, style);
	}

	public Buttons(String text, ButtonStyle style) {
		super(style);

		// Each label style gets its own object, so a later setStyle can replace the up and
		// disabled ones without touching the others.
		upLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		upLabelStyle.font = style.font;
		upLabelStyle.fontColor = style.fontColor;
		upLabelStyle.fontSize = style.fontSize;

		downLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		downLabelStyle.font = style.font;
		downLabelStyle.fontColor = style.downFontColor;
		downLabelStyle.fontSize = style.fontSize;

		disabledLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		disabledLabelStyle.font = style.font;
		// A null disabled colour reuses fontColor, so a disabled label keeps its normal colour
		// unless a disabled colour is given.
		disabledLabelStyle.fontColor = style.disabledFontColor == null ? style.fontColor : style.disabledFontColor;
		disabledLabelStyle.fontSize = style.fontSize;

		// The label starts in the up style; setDisabled and setStyle switch it later.
		label = AdaptiveLabel.createWithStyle(text, upLabelStyle);
		label.setAlignment(Align.center);

		wrapper = new ScaleContainer(label);
		
		labelCell = setContent(wrapper);
		labelCell.center();

		// A button with no up drawable, as made by createLabel, gets no padding, so its text fills
		// the cell.
		if (style.up != null) {
			labelCell.padLeft(style.up.getLeftWidth());
			labelCell.padRight(style.up.getRightWidth());
			labelCell.padTop(style.up.getTopHeight());
			labelCell.padBottom(style.up.getBottomHeight());
		}
		// Over uses downFontColor, checked uses disabledFontColor and disabled uses
		// disabledTintColor. Each one falls back to fontColor when it is null.
		setPayload(new TintableStyle()
				.setUpColor(style.fontColor)
				.setOverColor(style.downFontColor != null ?
						style.downFontColor :
						style.fontColor)
				.setCheckedColor(style.disabledFontColor != null ?
						style.disabledFontColor :
						style.fontColor)
				.setDisabledColor(style.disabledTintColor != null ?
						style.disabledTintColor :
						style.fontColor));

		center();
	}

	/**
	 * Values of 0 or below mean unset. Any positive value replaces the computed size in the
	 * getters below.
	 */
	public float prefWidth = -1f;
	public float prefHeight = -1f;

	@Override
	public float getPrefWidth() {
		if (prefWidth > 0) {
			return prefWidth;
		}
		// Without an override, the width is the base width plus the up patch's side borders; for
		// example, 100 with borders of 12 and 12 gives 124.
		return super.getPrefWidth() + getHorizontalPadding();
	}

	@Override
	public float getPrefHeight() {
		if (prefHeight > 0) {
			return prefHeight;
		}
		return super.getPrefHeight() + getExtraHeight();
	}

	public void setPrefHeight(float prefHeight) {
		this.prefHeight = prefHeight;
	}

	public void setPrefWidth(float prefWidth) {
		this.prefWidth = prefWidth;
	}

	/**
	 * Returns 0 when there is no up drawable, which matches the constructor skipping padding in
	 * that case.
	 */
	public final float getHorizontalPadding() {
		if (getStyle().up != null) {
			return getStyle().up.getLeftWidth() + getStyle().up.getRightWidth();
		}
		return 0f;
	}

	public final float getExtraHeight() {
		return 0f;
	}

	public Cell<ScaleContainer> getLabelCell() {
		return labelCell;
	}

	@Override
	public void layout() {
		super.layout();
		
		// Re-centring the origin after each layout makes any scaling of the wrapper happen around
		// its middle.
		wrapper.setOrigin(Align.center);
	}

	@Override
	public void setDisabled(boolean disabled) {
		super.setDisabled(disabled);

		// Reads the state back after the base call. The label style changes only when the
		// requested state and the resulting state differ.
		boolean stateChanged = isDisabled();
		if (disabled && !stateChanged) {
			label.setStyle(disabledLabelStyle);
		}
		if (!disabled && stateChanged) {
			label.setStyle(upLabelStyle);
		}
	}

	public void setText(CharSequence text) {
		label.setText(text);
	}

	@Override
	public Buttons.ButtonStyle getStyle() {
		return (ButtonStyle) super.getStyle();
	}
	
	@Override
	public void setStyle(Button.ButtonStyle style) {
		// Only this class's ButtonStyle carries the font data the label needs, so other style
		// types are rejected.
		if (style == null) throw new IllegalArgumentException("style cannot be null");
		if (!(style instanceof ButtonStyle)) throw new IllegalArgumentException("style must be a TextButtonStyle");
		super.setStyle(style);

		ButtonStyle buttonStyle = (ButtonStyle)style;
		// label is null until the constructor has assigned it, so a call arriving before that
		// reaches only the base class.
		if (label != null) {
			upLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			upLabelStyle.font = buttonStyle.font;
			upLabelStyle.fontColor = buttonStyle.fontColor;
			upLabelStyle.fontSize = buttonStyle.fontSize;

			disabledLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			disabledLabelStyle.font = buttonStyle.font;
			disabledLabelStyle.fontColor = buttonStyle.disabledFontColor == null ? buttonStyle.fontColor : buttonStyle.disabledFontColor;
			disabledLabelStyle.fontSize = buttonStyle.fontSize;
			// Picks the label style from the current state, so a disabled button stays greyed
			// after its style changes.
			if (isDisabled()) {
				label.setStyle(disabledLabelStyle);
			} else {
				label.setStyle(upLabelStyle);
			}

			// Updates the tint colours only if a TintableStyle is found; the fallback rules are
			// the same as in the constructor.
			TintableStyle tintableStyle = findContent(TintableStyle.class);
			if (tintableStyle != null) {
				tintableStyle
						.setUpColor(buttonStyle.fontColor)
						.setOverColor(buttonStyle.downFontColor != null ?
								buttonStyle.downFontColor :
								buttonStyle.fontColor)
						.setCheckedColor(buttonStyle.disabledFontColor != null ?
								buttonStyle.disabledFontColor :
								buttonStyle.fontColor)
						.setDisabledColor(buttonStyle.disabledTintColor != null ?
								buttonStyle.disabledTintColor :
								buttonStyle.fontColor);
			}
		}
	}
}
