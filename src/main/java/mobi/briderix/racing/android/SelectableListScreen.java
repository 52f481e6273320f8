/*
 * Builds a collapsible filter section: a header row with a count label and an arrow, and below it
 * a grid of toggle buttons, one per option plus the "all" item. Once bindHeaderClick is called,
 * header clicks call toggleExpanded, which expands or collapses the bottom panel, fades it, turns
 * the arrow and animates this table's bottom padding. setOptions, itemWidth and itemsPerRow must
 * be set before populate, and subclasses supply format for each option's text. checkedCount and
 * the "all" item are kept in step by the click handlers, and refreshSelection restores the checks
 * from the filter store.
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

/**
 * Collapsible header over a grid of vinyl market filter options, kept under one filter id in the
 * filter store. Button 0 is the "all" item, created with id -1.
 */
public abstract class SelectableListScreen<T> extends Table {

	/**
	 * Key under which dataSource holds this section's saved values; refreshSelection reads it.
	 */
	public final int filterId;
	public final VinylFilterStore dataSource;

	public VinylFilterItem2 allItem;
	public ButtonGroup<ToggleItem> buttonGroup;

	public Table optionsTable;
	public CollapsibleWidget<Table> bottomPanel;

	public Table headerButton;
	public ImageWidget arrow;
	public AdaptiveLabel countLabel;

	/**
	 * Durations in seconds for the panel fade, the padding and panel animation, and the arrow
	 * turn.
	 */
	public final float fadeDuration = 0.3f;
	public final float expandDuration = 0.3f;
	public final float rotateDuration = 0.3f;

	/**
	 * Read by populate: a new row starts each time the per-row count reaches this value.
	 */
	public float itemsPerRow;
	public float itemWidth;

	public final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

	public String title;
	public String countTitleKey;
	public boolean multiSelect = false;
	public boolean showCount = true;
	/**
	 * Number of checked option buttons; zero means only the "all" item is checked, and the label
	 * then shows the title.
	 */
	public int checkedCount = 0;

	public Array<T> items;

	public boolean expanded;
	/**
	 * Bottom padding that the next refreshLayout animates toward: 40 when expanded, 0 when
	 * collapsed.
	 */
	public float targetPadBottom = 0f;

	public SelectableListScreen(int filterId, VinylFilterStore dataSource) {
		this.filterId = filterId;
		this.dataSource = dataSource;

		headerButton = new Table();
		headerButton.setBackground(new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg")));

		arrow = new ImageWidget(atlas.findRegion("icon_arrow_right"));
		arrow.setOrigin(Align.center);
		arrow.setColor(Colors.colorD7EFFC);

		countLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 25);

		headerButton.add(countLabel).padLeft(41).grow().left();
		headerButton.add(arrow).size(20, 35).padRight(35).padTop(38).padBottom(37).right().getActor().setOrigin(Align.center);
		headerButton.setTouchable(Touchable.enabled);

		optionsTable = new Table();

		bottomPanel = new CollapsibleWidget<Table>(optionsTable);
		// The section starts closed without animation, and alpha 0 keeps the options invisible
		// until the first fade-in.
		bottomPanel.collapseImmediately();
		bottomPanel.setExtraHeight(60);
		bottomPanel.setDuration(expandDuration);
		bottomPanel.getColor().a = 0;

		buttonGroup = new ButtonGroup<ToggleItem>();
	}

	public int getFilterKey() {
		return filterId;
	}

	public abstract CharSequence format(T value);

	public void setOptions(Array<T> items) {
		this.items = items;
	}

	public void bindHeaderClick() {
		headerButton.addListener(new ClickListener() {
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
			bottomPanel.expand();
			// The fade-in waits so the panel grows first.
			bottomPanel.addAction(Actions.sequence(Actions.delay(fadeDuration), Actions.fadeIn(fadeDuration)));
			targetPadBottom = 40f;
			targetAngle = -90;
		} else {
			targetPadBottom = 0f;
			bottomPanel.collapse();
			bottomPanel.addAction(Actions.fadeOut(fadeDuration));
		}

		refreshLayout();

		// Clearing first lets a quick second toggle turn the arrow from its current angle instead
		// of finishing the old turn.
		arrow.clearActions();
		arrow.addAction(Actions.rotateTo(targetAngle, rotateDuration));
	}

	/**
	 * Animates the bottom padding to targetPadBottom. Touch is off while it runs, so header clicks
	 * cannot start overlapping toggles.
	 */
	public void refreshLayout() {
		// Drops a running padding animation so the new one starts from the current padBottom.
		clearActions();

		TemporalAction padDown = new TemporalAction() {
			float startPad, endPad;

			@Override
			public void begin() {
				super.begin();
				// Captured at begin, not construction, so a cut-off animation continues from
				// wherever the padding stopped.
				startPad = getPadBottom();
				endPad = targetPadBottom;
			}

			@Override
			public void update(float percent) {
				// percent has already passed through exp5In, so the padding changes slowly at
				// first and quickly near the end.
				SelectableListScreen.this.padBottom(startPad + (endPad - startPad) * percent);
				// Makes parent layouts measure again each frame, so content below follows the
				// growing or shrinking padding.
				invalidateHierarchy();
			}
		};
		padDown.setDuration(expandDuration);
		padDown.setInterpolation(Interpolation.exp5In);

		addAction(Actions.sequence(
				Actions.touchable(Touchable.disabled),
				padDown,
				Actions.touchable(Touchable.enabled)
		));
	}

	/**
	 * Ids of the checked buttons; the "all" item (id -1) and unchecked buttons are left out.
	 */
	public Array<Long> getSelectedIds() {
		Array<Long> ids = new Array<Long>();
		for (ToggleItem button : buttonGroup.getButtons()) {
			long buttonId = button.getCheckedId();
			// Skips the "all" item, whose id is -1.
			if (buttonId > -1) {
				ids.add(buttonId);
			}
		}
		return ids;
	}

	/**
	 * Unchecks everything, checks button 0 and ends collapsed.
	 */
	public void resetSelection() {
		buttonGroup.uncheckAll();
		buttonGroup.getButtons().get(0).setChecked(true);
		// Setting expanded first makes toggleExpanded take its collapse branch, so a reset always
		// ends collapsed.
		expanded = true;
		toggleExpanded();
		checkedCount = 0;
		updateCountLabel();
	}

	/**
	 * Checks again the buttons whose ids the store holds under this filter id.
	 */
	public void refreshSelection() {
		// Starting from a reset means a missing or empty filter leaves only the "all" item
		// checked.
		resetSelection();
		VinylFilterSettings filter = dataSource.getFilter(filterId);
		if (filter == null || filter.getValues().size == 0) {
			return;
		}
		buttonGroup.uncheckAll();
		for (ToggleItem button : buttonGroup.getButtons()) {
			// Option ids are their indices in items, so the store must hold indices; the false
			// argument makes contains compare with equals.
			if (filter.getValues().contains(button.getId(), false)) {
				button.setChecked(true);
			}
		}
		checkedCount = buttonGroup.getAllChecked().size;
		// No stored value matched a button, so the "all" item is checked again.
		if (checkedCount == 0) {
			buttonGroup.getButtons().get(0).setChecked(true);
		}
		updateCountLabel();
	}

	public void populate(String allLabel) {
		allItem = new VinylFilterItem2(allLabel, -1);
		allItem.setChecked(true);
		allItem.setClickListener(event -> onAllClicked());

		optionsTable.defaults().spaceRight(20);

		// Starts at 1 because the "all" item takes the first cell of the first row.
		int count = 1;
		optionsTable.add(allItem).size(itemWidth, 90);
		buttonGroup.add(allItem);

		// Lets a click uncheck the only checked button; onOptionClicked then checks the "all" item
		// again.
		buttonGroup.setMinCheckCount(0);

		for (int i = 0; i < items.size; i++) {
			final VinylFilterItem2 filterItem = new VinylFilterItem2(format(items.get(i)), i);
			filterItem.setClickListener(event -> onOptionClicked());
			count++;
			optionsTable.add(filterItem).size(itemWidth, 90);
			// count includes the all item. With itemsPerRow 4, the first row holds the all item
			// plus 3 options, and later rows hold 4 each.
			if (count == itemsPerRow) {
				optionsTable.row().padTop(20);
				count = 0;
			}
			buttonGroup.add(filterItem);
		}

		buttonGroup.getButtons().get(0).setChecked(true);
		checkedCount = 0;
		updateCountLabel();

		if (multiSelect) {
			// Without this, ButtonGroup's default maximum of one check makes the section
			// single-select.
			buttonGroup.setMaxCheckCount(items.size);
		}
	}

	public void onAllClicked() {
		buttonGroup.uncheckAll();
		allItem.setChecked(true);
		checkedCount = 0;
		updateCountLabel();
	}

	public void onOptionClicked() {
		// Unchecked first so that getAllChecked counts only option buttons.
		allItem.setChecked(false);
		checkedCount = buttonGroup.getAllChecked().size;
		// Button 0 is checked only when nothing else is.
		if (checkedCount == 0) {
			allItem.setChecked(true);
		}
		updateCountLabel();
	}

	public void updateCountLabel() {
		// With showCount false the title is shown even when options are checked.
		if (checkedCount > 0 && showCount) {
			countLabel.setText(GameApp.getInstance().formatString(countTitleKey, checkedCount));
		} else {
			countLabel.setText(title);
		}
	}

	@Override
	public void clear() {
		// Resets the selection instead of removing children, so the header and grid stay.
		resetSelection();
	}

	@Override
	public float getPrefWidth() {
		// Fixed width, whatever the content; getWidth reports the same value.
		return 1594;
	}

	@Override
	public float getWidth() {
		return getPrefWidth();
	}
}
