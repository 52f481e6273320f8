/*
 * Panel of grade buttons, one per ItemGrade value, laid out two per row under a title, with a
 * frame image marking the current grade. setData binds a CarUpgradeSlot and an UpgradeSlotView3
 * and hides unsuitable grades. Clicking a different grade writes it to the slot, its upgrade and
 * the garage source, posts GradeChangedEvent and slides the frame over the button. prepareForShow
 * hides the frame and moveFrameToSelected shows it at the current grade. After reset, clicks
 * change nothing because both bound fields are null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class GradePanel extends WidgetGroup {
	public class GradeButton extends SoundButtonContainer {
		public final ItemGrade grade;

		public GradeButton(ItemGrade grade, TextureAtlas atlas) {
			super();
			this.grade = grade;
			Button.ButtonStyle style = new ClickableButton.ClickableButtonStyle();
			// The up image is the atlas region named from the grade's colorName, so colorName x
			// looks up "x_grade_slot".
			style.up = new TextureRegionDrawable(atlas.findRegion(slotNameFormat.formatWithObject(grade.colorName).toString()));
			setStyle(style);
			addClickHandler(new ForwardingListener46(this, grade));
		}

		// Applies the clicked grade to the bound data and moves the frame onto the button.
		public static void onGradeClicked(GradeButton button, ItemGrade grade, Object event) {
			GradePanel panel = button.getPanel();
			// Does nothing when no data is bound or the clicked grade is already current.
			if (panel.competition != null && panel.garage != null && panel.competition.getGrade() != grade) {
				panel.competition.setGrade(grade);
				panel.competition.getUpgrade().setGrade(grade);
				panel.competition.getUpgrade().applyGrade(grade, true);
				panel.garage.getSource().applyGrade(grade, true);
				panel.garage.resetPending();
				GameApp.getInstance().getEventBus().post(new GradeChangedEvent()).now();
				// The frame comes to the front and fades out in 0.05 s. It then jumps to the
				// button with the same -6, -2 offset that moveFrameToSelected uses, and fades back
				// in.
				panel.frameImage.toFront();
				panel.frameImage.clearActions();
				Actor actor = panel.frameImage;
				Interpolation.PowOut pow2Out = Interpolation.pow2Out;
				actor.addAction(Actions.sequence(Actions.alpha(0, 0.05f, pow2Out),
						Actions.moveTo(button.getX() - 6, button.getY() - 2, 0), Actions.alpha(1, 0.05f, pow2Out)));
			}
		}

		private GradePanel getPanel() {
			return GradePanel.this;
		}

	}

	public final int columnCount = 2;
	public final int rowCount = 6;

	public ImageWidget frameImage;

	public ButtonGroup<GradeButton> gradeGroup;
	public CarUpgradeSlot competition;

	public UpgradeSlotView3 garage;
	public Table gradeTable;
	public TextFormatter slotNameFormat = new TextFormatter("{0}_grade_slot");

	public GradePanel() {
		TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
		{
			ImageWidget background = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color33477037, 7));
			background.setFillParent(true);
			addActor(background);
		}
		gradeGroup = new ButtonGroup<GradeButton>();

		gradeTable = new Table();
		gradeTable.setFillParent(true);
		gradeTable.pad(35, 57, 60, 50);
		addActor(gradeTable);

		{
			AdaptiveLabel titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(
					"L_CONFIG_GRADE_PANEL_TITLE"), GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 22);
			ScaleContainer<AdaptiveLabel> titleCell = new ScaleContainer<AdaptiveLabel>(titleLabel);
			// Spanning columnCount keeps the title above both grade columns.
			gradeTable.add(titleCell).padLeft(13).padRight(13).padBottom(40).expandY().colspan(columnCount).row();
		}

		{
			frameImage = new ImageWidget(new TextureRegion(atlas.findRegion("grade_frame")));
			frameImage.setVisible(false);
			// Added as a plain child, not a cell, so it takes no table slot and is placed only
			// through setPosition.
			gradeTable.addActor(frameImage);
		}

		int index = 0;
		for (ItemGrade grade : ItemGrade.values()) {
			GradeButton button = new GradeButton(grade, atlas);
			gradeGroup.add(button);
			gradeTable.add(button).spaceBottom(15);
			// Ends a row after every odd index: grades 0 and 1 share the first row, and 2 and 3
			// the second.
			if (index % columnCount != 0) {
				gradeTable.row();
			}

			index++;
		}
		gradeTable.pack();
	}

	public void setData(CarUpgradeSlot competition, UpgradeSlotView3 garage) {
		this.competition = competition;
		this.garage = garage;
		updateButtonVisibility();
	}

	/**
	 * Requires competition to be set. Grades ranked below the base grade are hidden, with that
	 * grade read from a freshly built part of the same base id and type. BLACK is shown only when
	 * the slot category's setting is BLACK, which overrides the rank test.
	 */
	public final void updateButtonVisibility() {
		if (competition.isEmpty()) {
			return;
		}
		CarUpgrade item = competition.getUpgrade().getItem();
		CarUpgrade description = PartFactory.createPart(item.getBaseId(), item.getUpgradeType());
		boolean showLimited = UpgradeSlotSettingsDatabase.getUpgradeSlotSetting(competition.getCategory()) == ItemGrade.BLACK;
		ItemGrade minGrade = description.getGrade();
		for (GradeButton button : gradeGroup.getButtons()) {
			button.setVisible(button.grade.getRank() >= minGrade.getRank());
			if (button.grade == ItemGrade.BLACK) {
				button.setVisible(showLimited);
			}
		}
	}

	public void reset() {
		this.competition = null;
		this.garage = null;
	}

	// Hides the frame while the panel slides in; moveFrameToSelected shows it again.
	public void prepareForShow() {
		frameImage.setVisible(false);
	}

	public boolean hasData() {
		if (competition == null || garage == null) {
			return false;
		}
		return !competition.isEmpty();
	}

	/**
	 * Relies on button positions from the table layout and on competition being set. Visibility is
	 * refreshed before the matching button is searched.
	 */
	public void moveFrameToSelected() {
		frameImage.setVisible(true);
		frameImage.toFront();
		ItemGrade grade = competition.getGrade();
		updateButtonVisibility();
		for (GradeButton button : gradeGroup.getButtons()) {
			if (button.grade == grade) {
				frameImage.setPosition(button.getX() - 6, button.getY() - 2);
				break;
			}
		}
	}

}
