/*
 * Shows one row made of an icon, a primary label and a secondary label over a rounded background.
 * The row keeps its current values in a Style object. Each setter compares the new value with that
 * Style, and when it differs it updates the widget and sets dirty. applyStyle runs every setter
 * and packs the row only if something was marked dirty, then clears the flag.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ItemInfoRow extends Table {
	/**
	 * The background of the row. Users can set directly color of background or
	 * swap drawable.
	 */
	public final ImageWidget background;

	/**
	 * Set when a part of the style has changed, so the row is packed again
	 * by {@link #applyStyle(Style)}.
	 */
	public boolean dirty;

	/**
	 * The icon at the start of the row.
	 */
	public final ImageWidget icon;

	/**
	 * The label with the primary text.
	 */
	public final Label primaryLabel;

	/**
	 * The label with the secondary text.
	 * It is positioned right to {@link #primaryLabel}.
	 */
	public final Label secondaryLabel;

	/**
	 * This records the values currently applied, so that the setters can skip values that have not
	 * changed.
	 */
	public final Style style = new Style();

	public ItemInfoRow() {
		this.icon = new ImageWidget();
		background = new ImageWidget();
		background.setFillParent(true);
		primaryLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF,
				24f);
		secondaryLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF,
				24f);

		final float iconSize = 32f;
		// The 32-unit icon gets 14 units of padding above and below, and these paddings set the
		// row's height.
		this.add(icon).size(iconSize).padLeft(24f).padTop(14f).padBottom(14f);
		this.add(primaryLabel).spaceLeft(16f);
		this.add(secondaryLabel).spaceLeft(8f).padRight(24f);

		// Index 0 puts the background beneath the cell actors, so it is drawn first.
		addActorAt(0, background);
		// The style is applied against itself, so every comparison matches and nothing is set or
		// packed here.
		applyStyle(this.style);
	}

	public final void setBackgroundColor(Color newColor) {
		// The drawable is rebuilt only when the color changes, using a corner size of 7.
		if (style.backgroundColor.equals(newColor)) {
			return;
		}
		style.backgroundColor = newColor;
		background.setDrawable(RoundedColorDrawable.createUniform(style.backgroundColor,
				7f));
		// The setters do not pack on their own. A later applyStyle call packs the row while dirty
		// is still set.
		dirty = true;
	}

	public final void setIcon(Drawable iconDrawable, Color newIconColor) {
		// The drawable is compared by reference, while the colors below are compared with equals.
		if (iconDrawable != style.iconDrawable) {
			style.iconDrawable = iconDrawable;
			icon.setDrawable(style.iconDrawable);
			dirty = true;
		}
		if (!style.iconColor.equals(newIconColor)) {
			style.iconColor = newIconColor;
			icon.setColor(style.iconColor);
			dirty = true;
		}
	}

	public final void setPrimaryText(String newPrimaryText, Color newPrimaryColor) {
		if (!style.primaryText.equals(newPrimaryText)) {
			style.primaryText = newPrimaryText;
			primaryLabel.setText(style.primaryText);
			dirty = true;
		}
		if (!style.primaryColor.equals(newPrimaryColor)) {
			style.primaryColor = newPrimaryColor;
			primaryLabel.setColor(style.primaryColor);
			dirty = true;
		}
	}

	public final void setSecondaryText(String newSecondaryText, Color newSecondaryColor) {
		if (!style.secondaryText.equals(newSecondaryText)) {
			style.secondaryText = newSecondaryText;
			secondaryLabel.setText(style.secondaryText);
			dirty = true;
		}
		if (!style.secondaryColor.equals(newSecondaryColor)) {
			style.secondaryColor = newSecondaryColor;
			secondaryLabel.setColor(style.secondaryColor);
			dirty = true;
		}
	}

	/**
	 * Values are copied out of newStyle field by field, so editing newStyle afterwards has no
	 * effect on the row.
	 */
	public void applyStyle(Style newStyle) {
		setBackgroundColor(newStyle.backgroundColor);

		setIcon(newStyle.iconDrawable, newStyle.iconColor);

		setPrimaryText(newStyle.primaryText, newStyle.primaryColor);

		setSecondaryText(newStyle.secondaryText, newStyle.secondaryColor);

		if (dirty) {
			pack();
		}
		// This is cleared even when no pack happened, so the next applyStyle packs only for new
		// changes.
		dirty = false;
	}

	public static class Style {
		public Color backgroundColor;
		public String primaryText;
		public Color primaryColor;
		public String secondaryText;
		public Color secondaryColor;
		public Drawable iconDrawable;
		public Color iconColor;

		public Style() {
			backgroundColor = Color.WHITE;
			primaryText = "";
			primaryColor = Color.WHITE;
			secondaryText = "";
			secondaryColor = Color.WHITE;
			iconDrawable = null;
			iconColor = Color.WHITE;
		}
	}
}
