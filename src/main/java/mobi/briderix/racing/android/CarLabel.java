/*
 * Shows two labels side by side in a table that fills this group: a tag label and an id/name
 * label. Both share one font and size but use a primary and a secondary color. setCar stores the
 * UserInfo in car and calls resetPending, which picks both texts using the showName, showId and
 * showIdWithName flags. The group's preferred size is read from the table, so text changes resize
 * it.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CarLabel extends BaseGroup {
	/**
	 * The primary color goes to the name label and the secondary color to the id label;
	 * createDefault uses size 36 with white as the secondary color.
	 */
	public static class LabelStyle {
		public DistanceFieldFont font;
		public Color fontColor;
		public Color secondaryFontColor;
		public float fontSize;

		public static LabelStyle createDefault() {
			LabelStyle style = new LabelStyle();
			style.font = GameApp.getInstance().getUbuntuRegularFont();
			style.fontColor = Colors.colorFE8752Alt2;
			style.secondaryFontColor = Color.WHITE;
			style.fontSize = 36.0f;
			return style;
		}
	}

	public UserInfo car;
	public Table table;
	public Cell<AdaptiveLabel> nameCell;
	public Cell<AdaptiveLabel> idCell;
	public AdaptiveLabel nameLabel;
	public AdaptiveLabel idLabel;
	public boolean showId;
	public boolean showName;
	public boolean showIdWithName;

	public CarLabel(LabelStyle style, boolean showId) {
		super();

		this.showId = showId;

		this.table = new Table();
		this.table.setFillParent(true);
		addActor(this.table);


		// Both label styles copy this font and size, so the two labels differ only in color.
		AdaptiveLabel.AdaptiveLabelStyle commonStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		commonStyle.font = style.font;
		commonStyle.fontSize = style.fontSize;

		AdaptiveLabel.AdaptiveLabelStyle primaryStyle = new AdaptiveLabel.AdaptiveLabelStyle(commonStyle);
		primaryStyle.fontColor = style.fontColor;

		this.nameLabel = AdaptiveLabel.createEmptyWithStyle(primaryStyle);

		AdaptiveLabel.AdaptiveLabelStyle secondaryStyle = new AdaptiveLabel.AdaptiveLabelStyle(commonStyle);
		secondaryStyle.fontColor = style.secondaryFontColor;

		this.idLabel = AdaptiveLabel.createEmptyWithStyle(secondaryStyle);

		// The name cell is added first, so the tag sits left of the id on the same row.
		this.nameCell = table.add(this.nameLabel);
		this.idCell = table.add(this.idLabel);

		// showId comes from the caller and the other two flags start as true; changing a flag
		// shows only after the next resetPending.
		this.showName = true;
		this.showIdWithName = true;
	}

	public static CarLabel create(LabelStyle style, boolean showId) {
		return new CarLabel(style, showId);
	}

	@Override
	public void resetPending() {
		// With no user, both labels are cleared and the hierarchy invalidated, so parents lay out
		// again at the new size.
		if (car == null) {
			clearLabels();
			invalidateHierarchy();
			return;
		}

		if (showName) {
			setNameText(car.getTag());
		} else {
			setNameText(null);
		}

		// A null or empty name overrides the flags and shows the id alone, e.g. id 42 gives "42".
		if (car.getName() == null || car.getName().isEmpty()) {
			setIdText(String.valueOf(car.getId()));
			return;
		}

		// With a name present, showId plus showIdWithName gives e.g. "42 | Bob"; every other
		// combination shows just the name, so showIdWithName only matters while showId is true.
		if (showId) {
			if (showIdWithName) {
				setIdText(car.getId() + " | " + car.getName());
			} else {
				setIdText(car.getName());
			}
		} else {
			setIdText(car.getName());
		}
	}

	public void clearLabels() {
		setNameText(null);
		setIdText(null);
	}

	public void setShowIdWithName(boolean showIdWithName) {
		this.showIdWithName = showIdWithName;
	}

	public final void setNameText(String text) {
		// A non-empty tag is wrapped in bars and given an 8-unit gap before the id label; null or
		// empty clears the text and the gap, so the id is not pushed right.
		if (text != null && !text.isEmpty()) {
			nameLabel.setFormattedText("|%s|", text);
			nameCell.spaceRight(8.0f);
		} else {
			nameLabel.clearText();
			nameCell.spaceRight(0.0f);
		}

		nameLabel.pack();
	}

	/**
	 * The labels update at once because resetPending runs here; flag setters such as
	 * setShowIdWithName do not refresh by themselves.
	 */
	public void setCar(UserInfo car) {
		this.car = car;
		resetPending();
	}

	/**
	 * Packing after setting the text makes the label's size match the new text before the table
	 * lays out.
	 */
	public final void setIdText(String text) {
		idLabel.setText(text);
		idLabel.pack();
	}

	/**
	 * The table's preferred size follows the packed labels plus the name cell spacing.
	 */
	@Override
	public float getPrefHeight() {
		return table.getPrefHeight();
	}

	@Override
	public float getPrefWidth() {
		return table.getPrefWidth();
	}
}
