/*
 * Collapsible filter panel. A clickable header shows a plain label or a checked-count text beside
 * an arrow, and optionsTable inside a CollapsibleWidget holds one toggle button per option,
 * optionally led by an all button with id -1. Callers set options, itemsPerRow, itemWidth and the
 * flags, then call populate and bindHeaderClick. toggleExpanded runs three animations together:
 * the container expands or collapses with a fade, the bottom padding tweens, and the arrow
 * rotates. The static click handlers keep checkedCount and the header text in step with the
 * ButtonGroup.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public abstract class FilterGroupPanel<T> extends Table {

	public VinylFilterItem2 allItem;
	public Array<VinylFilterItem2> optionButtons;
	public ButtonGroup<ToggleItem> optionGroup;

	public Table optionsTable;
	public CollapsibleWidget<Table> optionsContainer;

	public Table    header;
	public ImageWidget arrow;
	public AdaptiveLabel countLabel;

	public final float fadeDuration   = 0.3f;
	public final float expandDuration = 0.3f;
	public final float rotateDuration = 0.3f;

	/**
	 * Compared with the running cell count in populate, and a row breaks only when they are equal,
	 * so 0 or a fractional value keeps every button in one row.
	 */
	public float itemsPerRow;
	public float itemWidth;

	public final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

	public String   label;
	public String   countFormat;
	public boolean  multiSelect = false;
	public boolean  showCount   = true;
	public boolean  includeAll = true;
	public int      checkedCount = 0;

	public Array<T> options;
	public int      columns;

	public boolean expanded;
	/**
	 * End value of the padding tween. toggleExpanded sets it before animateExpand, whose tween
	 * reads it in begin.
	 */
	public float targetPadBottom = 0f;

	public FilterGroupPanel(int columns) {
		this.columns = columns;

		header = new Table();
		header.setBackground(new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg")));

		arrow = new ImageWidget(atlas.findRegion("icon_arrow_right"));
		arrow.setOrigin(Align.center);
		arrow.setColor(Colors.colorD7EFFC);

		countLabel = AdaptiveLabel.createEmpty(
				GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 25);

		header.add(countLabel).padLeft(41).grow().left();
		header.add(arrow).size(20, 35).padRight(35).padTop(38).padBottom(37).right().getActor().setOrigin(Align.center);
		header.setTouchable(Touchable.enabled);

		optionsTable = new Table();

		optionsContainer = new CollapsibleWidget<Table>(optionsTable);
		// Starting collapsed and with alpha 0 means the first toggleExpanded expands the options
		// and fades them in.
		optionsContainer.collapseImmediately();
		optionsContainer.setExtraHeight(60);
		optionsContainer.setDuration(expandDuration);
		optionsContainer.getColor().a = 0;

		optionGroup = new ButtonGroup<ToggleItem>();
		optionButtons = new Array<VinylFilterItem2>();

	}

	/**
	 * Each call adds another listener. Two calls would toggle twice per click and leave the state
	 * unchanged.
	 */
	public void bindHeaderClick() {
		header.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				toggleExpanded();
			}
		});
	}

	public void toggleExpanded() {
		expanded = !expanded;

		float targetAngle = 0;

		if (expanded) {
			optionsContainer.expand();
			// The fade-in waits fadeDuration, so the options appear only after the 0.3 s
			// expansion. Collapsing fades out at once.
			optionsContainer.addAction(Actions.sequence(Actions.delay(fadeDuration), Actions.fadeIn(fadeDuration)));
			targetPadBottom = 40f;
			targetAngle = -90;
		} else {
			targetPadBottom = 0f;
			optionsContainer.collapse();
			optionsContainer.addAction(Actions.fadeOut(fadeDuration));
		}

		animateExpand();

		arrow.clearActions();
		arrow.addAction(Actions.rotateTo(targetAngle, rotateDuration));
	}

	public void animateExpand() {
		// Drops any running padding tween. The new tween's begin reads the current padding, so a
		// reversal mid-animation continues from where it was.
		clearActions();

		TemporalAction padDown = new TemporalAction() {
			float startPad, endPad;

			@Override
			public void begin() {
				super.begin();
				startPad = getPadBottom();
				endPad = targetPadBottom;
			}

			@Override
			public void update(float percent) {
				// percent is already eased by exp5In. With startPad 0, endPad 40 and percent 0.5
				// the padding is 20, and invalidateHierarchy makes the layout take it up each
				// frame.
				FilterGroupPanel.this.padBottom(startPad + (endPad - startPad) * percent);
				invalidateHierarchy();
			}
		};
		padDown.setDuration(expandDuration);
		padDown.setInterpolation(Interpolation.exp5In);

		// Touch is off on the panel while the padding tweens, so clicks during those 0.3 s are
		// ignored.
		addAction(Actions.sequence(
				Actions.touchable(Touchable.disabled),
				padDown,
				Actions.touchable(Touchable.enabled)
		));
	}

	public int getColumns() {
		return columns;
	}

	public abstract CharSequence formatOption(T object);

	public void setOptions(Array<T> options) {
		this.options = options;
	}

	public Array<Long> getSelectedIds() {
		Array<Long> ids = new Array<Long>();
		for (ToggleItem button : optionGroup.getButtons()) {
			long buttonId = button.getCheckedId();
			if (buttonId > -1) {
				ids.add(buttonId);
			}
		}
		return ids;
	}

	/**
	 * Checks the button of the given option (button ids are option indexes; the all item is -1).
	 */
	public void setSelectedValue(T value) {
		for (ToggleItem button : optionGroup.getButtons()) {
			long id = button.getId();
			// Matches by reference, not equals, and checks only the first matching button.
			// checkedCount and the header text stay as they were.
			if (id > -1 && options.get((int) id) == value) {
				button.setChecked(true);
				break;
			}
		}
	}

	public void resetSelection() {
		optionGroup.uncheckAll();
		optionGroup.getButtons().get(0).setChecked(true);
		// Forcing expanded to true makes the following toggle always collapse, whatever the
		// current state.
		expanded = true;
		toggleExpanded();
		checkedCount = 0;
		updateCountLabel();
	}

	public void populate(String allLabel) {
		allItem = new VinylFilterItem2(allLabel, -1);
		allItem.setChecked(true);
		allItem.setClickListener(new OwnerEventForwarder3(this));

		optionsTable.defaults().spaceRight(20);

		// Counts cells in the current row, the all item included. With includeAll and itemsPerRow
		// 4, the first row holds the all item and three options, and later rows hold four options.
		int count = 0;
		if (includeAll) {
			count++;
			optionsTable.add(allItem).size(itemWidth, 90);
			optionGroup.add(allItem);
		}

		optionGroup.setMinCheckCount(0);

		for (int i = 0; i < options.size; i++) {
			VinylFilterItem2 filterItem = new VinylFilterItem2(formatOption(options.get(i)), i);
			filterItem.setClickListener(new BoundEventForwarder2(this, filterItem));
			count++;
			optionsTable.add(filterItem).size(itemWidth, 90);
			if (count == itemsPerRow) {
				optionsTable.row().padTop(20);
				count = 0;
			}
			optionGroup.add(filterItem);
		}

		optionGroup.getButtons().get(0).setChecked(true);
		checkedCount = 0;
		updateCountLabel();

		if (multiSelect) {
			optionGroup.setMaxCheckCount(options.size);
		}
	}


	public void updateCountLabel() {
		if (checkedCount > 0 && showCount) {
			countLabel.setText(GameApp.getInstance().formatString(countFormat, checkedCount));
		} else {
			countLabel.setText(label);
		}
	}

	/**
	 * Replaces Table.clear: children stay in place, and only the selection, expansion and count
	 * are reset.
	 */
	@Override
	public void clear() {
		resetSelection();
	}

	@Override
	public float getPrefWidth() {
		return 1594;
	}

	@Override
	public float getWidth() {
		return getPrefWidth();
	}

	public static void onAllClicked(FilterGroupPanel<?> s, Object event) {
		s.optionGroup.uncheckAll();
		s.allItem.setChecked(true);
		s.checkedCount = 0;
		s.updateCountLabel();
	}

	public static void onOptionClicked(FilterGroupPanel<?> s, VinylFilterItem2 g, Object event) {
		if (s.checkedCount == s.options.size) {
			s.checkedCount = 0;
		}
		// Counts checked buttons minus the all item. The all item plus two checked options gives 3
		// - 1 = 2.
		s.checkedCount = s.optionGroup.getAllChecked().size - (s.includeAll && s.allItem.isChecked() ? 1 : 0);
		// Without includeAll, button 0 is the first option, and a click that leaves it checked
		// keeps it checked.
		if(g == s.optionGroup.getButtons().get(0) && g.isChecked() && !s.includeAll){
			s.optionGroup.getButtons().get(0).setChecked(true);
		}else{
			// Otherwise button 0 is checked only when nothing is. With includeAll, checking an
			// option unchecks the all item, and unchecking the last option rechecks it.
			s.optionGroup.getButtons().get(0).setChecked(s.optionGroup.getAllChecked().size == 0);
		}
		s.updateCountLabel();
	}

}
