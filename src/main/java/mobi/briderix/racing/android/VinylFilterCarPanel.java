/*
 * Two-level car filter for the vinyl market: a collapsible grid of car class buttons, and below it
 * a panel of single-car buttons for the chosen class. Picking a class rebuilds the car buttons
 * through rebuildCarButtons and opens the lower panel, while the header toggles the whole panel.
 * expanded2 and carSelected record which panels are open. targetPadBottom follows them (0 when
 * closed, 40 for classes only, 70 for both) before refreshLayout runs. Class choices live in
 * buttonGroup and car choices in carButtonGroup, and checkedCount feeds the count label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class VinylFilterCarPanel extends SelectableListScreen<CarClass> {
    public int filterTypeId;
    public VinylFilterItem2 allCarsButton;
    /**
     * True while the class grid is open; toggleExpanded flips it and animates the panels to match.
     */
    public boolean expanded2 = false;
    /**
     * True while a class is chosen and the car panel below it is open.
     */
    public boolean carSelected = false;

    public VinylFilterCarPanel(VinylFilterStore store) {
        super(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_CAR_CLASS), store);

        setOptions(VinylFilterRegistry.getValues(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_CAR_CLASS), CarClass.class));
        itemWidth = 375.0f;
        itemsPerRow = 4.0f;
        multiSelect = true;

        initCarLayout();

        add(headerButton).height(120).growX().row();
        add(carsPanel).padLeft(17).padRight(17).growX().row();
        add(bottomPanel).padLeft(17).padRight(17).growX();

        // Moving carsPanel to the front and then headerButton leaves the header drawn topmost,
        // with the class grid above the bottom panel.
        carsPanel.toFront();
        headerButton.toFront();

        bindHeaderClick();
    }

    @Override
    public CharSequence format(CarClass value) {
        return value.name();
    }

    public Table carTable;
    public Array<Integer> carIds;
    public CollapsibleWidget<Table> carsPanel;

    private void initCarLayout() {
        filterTypeId = AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_CAR);
        carIds = VinylFilterRegistry.getValues(filterTypeId, Integer.class);

        // define panels
        carTable =new Table();
        carTable.defaults().padRight(padding).padBottom(padding).left();

        Table carButtons = new Table();

        carsPanel = new CollapsibleWidget<Table>(carTable);
        carsPanel.setExtraHeight(60);
        // The panel starts collapsed and fully transparent, and is later faded in after a delay
        // that matches the 0.3 s duration set here.
        carsPanel.collapseImmediately();
        carsPanel.setDuration(0.3f);
        carsPanel.getColor().a = 0;

        // car table
        title = GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_TITLE_CARS");
        countTitleKey = "L_VINYL_MARKET_FILTER_TITLE_CARS_WITH_COUNT";
        updateCountLabel();

        // The all-classes item uses id -1, which both getSelectedIds and updateDisabledCars skip.
        allItem = new VinylFilterItem2(GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_ALL_CLASSES"), -1);
        allItem.setClickListener(event -> onAllClassesClicked());
        carButtonGroup = new ButtonGroup<ToggleItem>();
        allItem.setChecked(true);
        buttonGroup.add(allItem);
        // Its size comes to 270 + 13 × 2 = 296 wide by 90 high.
        carTable.add(allItem).width(panelWidth+padding*2).height(buttonSize);

        for (int i=0;i<items.size;i++) {
            final CarClass value = items.get(i);

            CarClassFilterItem button = new CarClassFilterItem(value, i);
            button.setClickListener(event -> onCarItemSelected(value));
            // With columnCount 12 and 20 classes, classes 0 to 11 fill the first row. At index 12
            // a new row starts with the nested table holding classes 12 to 14, and classes 15 to
            // 19 follow in that same row.
            if(i == columnCount) {
                carTable.row();
                carTable.add(carButtons);
            }
            // the three buttons after the first row go into a nested table
            if(i < columnCount)
                carTable.add(button).size(buttonSize);
            else if(i < columnCount+3)
                carButtons.add(button).size(buttonSize).space(padding).left();
            else
                carTable.add(button).size(buttonSize);
            // Class buttons join buttonGroup together with the all-classes item, not
            // carButtonGroup.
            buttonGroup.add(button);
        }
    }

    public int selectedCarCount;
    public ButtonGroup<ToggleItem> carButtonGroup;
    public CarClass selectedCar;
    public int columnCount = 12;
    public int buttonSize = 90;
    public int panelWidth = 270;
    public int padding = 13;

    /**
     * The event argument is ignored.
     */
    public static void resetCarSelection(VinylFilterCarPanel panel, Object event) {
        panel.onAllClassesClicked();
    }

    private void onAllClassesClicked() {
        carSelected = false;
        carButtonGroup.uncheckAll();

        bottomPanel.collapse();
        bottomPanel.addAction(Actions.fadeOut(0.3f));
        checkedCount = 0;
        updateCountLabel();
        selectedCar = null;

        // Unlike toggleExpanded, this keeps the class grid open (pad 40) and closes only the car
        // panel.
        targetPadBottom = 40;
        refreshLayout();
    }

    private void onAllCarsChecked() {
        carButtonGroup.uncheckAll();

        allCarsButton.setChecked(true);
        checkedCount = selectedCarCount;
        updateCountLabel();
    }

    void onCarChecked() {
        allCarsButton.setChecked(false);
        // Only checked car buttons are counted, since the all-cars button was just unchecked.
        checkedCount = carButtonGroup.getAllChecked().size;
        updateCountLabel();

    }

    private void onCarItemSelected(final CarClass value) {
        // Picking the class already shown does nothing, so its car buttons keep their checks.
        if(value == selectedCar) return;
        rebuildCarButtons(value);

        // The car panel opens only on the first class choice; later choices just rebuild what it
        // contains.
        if(!carSelected) {
            bottomPanel.expand();
            bottomPanel.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeIn(0.3f)));
            targetPadBottom = 70;
            refreshLayout();
        }

        carSelected = true;
    }

    @Override
    public void bindHeaderClick() {
        headerButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                toggleExpanded();
            }
        });
    }

    @Override
    public void toggleExpanded() {
        expanded2 = !expanded2;
        float angle;
        if(expanded2) {
            carsPanel.expand();
            carsPanel.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeIn(0.3f)));
            // Pad 40 covers the class grid alone, and is raised to 70 when a chosen class reopens
            // the car panel with it.
            targetPadBottom = 40;

            if(carSelected) {
                bottomPanel.expand();
                bottomPanel.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeIn(0.3f)));
                targetPadBottom = 70;
            }

            angle = -90;
        } else {
            carsPanel.collapse();
            carsPanel.addAction(Actions.fadeOut(0.3f));

            if(carSelected) {
                bottomPanel.collapse();
                bottomPanel.addAction(Actions.fadeOut(0.3f));
            }

            angle = 0;
            targetPadBottom = 0;
        }

        refreshLayout();

        // The arrow turns to -90 when the panel is open and back to 0 when closed; clearing its
        // actions first stops a turn that is still running.
        arrow.clearActions();
        arrow.addAction(Actions.rotateTo(angle, 0.3f));
    }

    @Override
    public Array<Long> getSelectedIds() {
        Array<Long> result = new Array<Long>();
        for (ToggleItem button : buttonGroup.getButtons()) {
            Long value = button.getCheckedId();
            // Values of -1 or below are skipped, and the "all" items are created with id -1.
            if(value > -1) result.add(value);
        }
        return result;
    }

    @Override
    public void resetSelection() {
        carButtonGroup.uncheckAll();
        checkedCount = 0;
        updateCountLabel();
        buttonGroup.uncheckAll();
        allItem.setChecked(true);

        bottomPanel.collapse();
        bottomPanel.addAction(Actions.fadeOut(0.3f));

        targetPadBottom = 0;

        refreshLayout();
    }

    @Override
    public void refreshSelection() {
        // The value of expanded2 before the final toggleExpanded decides the end state. true leads
        // the toggle to close the grid, while restoreSelection sets it to false when it restores a
        // class, so the toggle then opens both the grid and the car panel.
        expanded2 = true;
        carSelected = false;
        selectedCar = null;

        resetSelection();

        // Car checks are restored only when a class filter was found.
        if(restoreSelection()) applyFilterState();

        toggleExpanded();
        updateCountLabel();
    }

    /**
     * Closes the cars panel (and the bottom panel with it) when it is open.
     */
    public void collapseCarPanel() {
        if (expanded2) toggleExpanded();
    }

    public void expandCarPanel() {
        if(expanded2) return;

        expanded2 = true;
        arrow.setRotation(-90);

        carsPanel.expand();
        carsPanel.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeIn(0.3f)));

        targetPadBottom = 40;
        refreshLayout();
    }

    public final boolean restoreSelection() {
        // The class filter is read by filterId. The first button whose id appears in its values is
        // checked and, through items.get, sets selectedCar.
        VinylFilterSettings filter = dataSource.getFilter(filterId);
        if (filter == null) return false;

        for (ToggleItem button : buttonGroup.getButtons()) {
            if(filter.getValues().contains(button.getId(), false)) {
                CarClass value = items.get((int) button.getId());
                button.setChecked(true);
                selectedCar = value;
                break;
            }
        }

        // If the all-classes item is the only checked button, no class was restored.
        if(buttonGroup.getAllChecked().size == 1 && buttonGroup.getAllChecked().first() == allItem) {
            expanded2 = true;
            carSelected = false;
        } else {
            rebuildCarButtons(selectedCar);
            expanded2 = false;
            carSelected = true;
        }

        return true;
    }

    public final void applyFilterState() {
        VinylFilterSettings filter = dataSource.getFilter(filterTypeId);
        if (filter == null) return;
        // allCarsButton is null until rebuildCarButtons has run once, so nothing is restored
        // before that.
        if (allCarsButton == null) return;

        for (ToggleItem button : carButtonGroup.getButtons()) {
            button.setChecked(filter.getValues().contains(button.getId(), false));
        }

        allCarsButton.setChecked(false);
        int count = carButtonGroup.getAllChecked().size;
        // With no car checked, the all-cars button is checked again; checkedCount changes only
        // when at least one car matched.
        if (count < 1) {
            allCarsButton.setChecked(true);
        } else {
            checkedCount = count;
        }

    }

    public final void rebuildCarButtons(final CarClass value) {
        selectedCar = value;
        optionsTable.clear();
        carButtonGroup.clear();
        // The table and the group are both emptied, so earlier car buttons and their checks are
        // dropped.
        selectedCarCount = 0;

        allCarsButton = new VinylFilterItem2(GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_ALL_CARS"), -1);
        allCarsButton.setClickListener(event -> onAllCarsChecked());
        optionsTable.add(allCarsButton).size(itemWidth, 90);
        carButtonGroup.add(allCarsButton);

        // count starts at 1 because the all-cars button fills the first cell of the first row.
        int count = 1;

        for (int i=0;i<carIds.size; i++) {
            Integer carId = carIds.get(i);
            // A car matches when its class, upper-cased with StringUtils.toUpperCaseLocale, names
            // the selected CarClass constant.
            if(CarClass.valueOf(StringUtils.toUpperCaseLocale(CarDatabase.getCar(carId).getCarClass())).equals(selectedCar)) {
                VinylFilterItem2 button = new VinylFilterItem2(GameApp.getInstance().getCarName(carId), VinylFilterRegistry.carIdMapper.toFilterId(carId));
                button.setClickListener(event -> onCarChecked());
                count++;
                // count is raised before this check, so only the first car after a row break gets
                // no left pad. With itemsPerRow 4 and three matching cars, count reaches 4, the
                // row breaks and count drops to 0.
                int padLeft = count == 1 ? 0 : 20;
                optionsTable.add(button).size(itemWidth, 90).padLeft(padLeft);
                if(count == itemsPerRow) {
                    optionsTable.row().padTop(20);
                    count = 0;
                }
                carButtonGroup.add(button);
                selectedCarCount++;
            }
        }

        // A partly filled last row gets an expanding empty cell so its buttons stay on the left;
        // with two cars, count ends at 3.
        if (count != 0) {
            optionsTable.add().expandX();
        }

        // Every car of the class starts counted, and the group may check at most as many buttons
        // as there are cars.
        checkedCount = selectedCarCount;
        updateCountLabel();
        carButtonGroup.setMaxCheckCount(selectedCarCount);
    }

    public int getFilterTypeId() {
        return filterTypeId;
    }

    public void setCarIds(Array<Integer> carIds) {
        this.carIds = carIds;
    }

    public Array<Long> getSelectedCarIds() {
        Array<Long> result = new Array<Long>();
        for (ToggleItem button : carButtonGroup.getButtons()) {
            Long value = button.getCheckedId();
            if(value > -1) result.add(value);
        }
        return result;
    }

    public void showCarSelection(int carId, CarClass carBrand) {
        // Car ids not found in carIds are ignored.
        if(!carIds.contains(carId, false)) return;
        // Clearing both flags before resetSelection makes the blocks below always reopen the grid
        // and the car panel with fresh animations.
        expanded2 = false;
        carSelected = false;
        resetSelection();

        if (selectedCar == null || !selectedCar.equals(carBrand)) {
            // Class buttons are matched by comparing their id to the class's index in items. A
            // disabled button is left unchecked, and selectedCar then keeps its earlier value.
            int brandIndex = items.indexOf(carBrand, false);
            for (ToggleItem button : buttonGroup.getButtons()) {
                if(button.getId() == brandIndex) {
                    if(!button.isDisabled()) {
                        carButtonGroup.uncheckAll();
                        button.setChecked(true);
                        selectedCar = carBrand;
                        break;
                    }
                }
            }
            rebuildCarButtons(selectedCar);
        } else {
            int brandIndex = items.indexOf(carBrand, false);
            for (ToggleItem button : buttonGroup.getButtons()) {
                if(button.getId() == brandIndex) {
                    button.setChecked(true);
                    break;
                }
            }
        }

        if(!expanded2) {
            carsPanel.clearActions();
            carsPanel.expand();
            carsPanel.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeIn(0.3f)));
            arrow.addAction(Actions.rotateTo(-90, 0.3f));
            expanded2 = true;
        }

        if(!carSelected) {
            bottomPanel.clearActions();
            bottomPanel.expand();
            bottomPanel.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeIn(0.3f)));
            carSelected = true;
            targetPadBottom = 70;
            refreshLayout();
        }

        // Car buttons use mapped filter ids, so the raw car id is converted with carIdMapper
        // before the search.
        int actualCarId = VinylFilterRegistry.carIdMapper.toFilterId(carId);
        for (ToggleItem button : carButtonGroup.getButtons()) {
            if(button.getId() == actualCarId) {
                button.setChecked(true);
                allCarsButton.setChecked(false);
                // Only a matching car is shown as the one selected car.
                checkedCount = 1;
                break;
            }
        }
        updateCountLabel();
    }

    public void updateDisabledCars(Array<CarClass> availableMakers) {
        for (ToggleItem button : buttonGroup.getButtons()) {
            if(button.getId() == -1) continue; // all classes button
            // A class button is disabled when its class, mapped back through carClassMapper, is
            // missing from availableMakers.
            button.setDisabled(!availableMakers.contains(VinylFilterRegistry.carClassMapper.fromId(button.getId()), false));
        }
    }

    @Override
    public void clear() {
        resetSelection();

        // expanded2 is set to true so the toggle closes the grid, and carSelected is false so the
        // toggle skips the car panel, which resetSelection has already collapsed.
        expanded2 = true;
        carSelected = false;
        toggleExpanded();

        checkedCount = 0;
        updateCountLabel();

        selectedCar = null;
    }
}
