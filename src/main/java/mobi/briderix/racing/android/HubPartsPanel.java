/*
 * A fixed-height panel that stacks a hub grid and a multi-select parts list in one group and
 * slides one up into view while the other slides down out of it. Selections in either list and
 * toolbar presses go to a single HubPartsListener, and the toolbar buttons shown are recomputed by
 * refreshFilters after each selection. The shared sorter, selectedHub and viewMode feed both lists
 * through update, which each animate method runs before moving anything. setFilter must be called
 * before any selection or closeListIfVisible, because refreshFilters reads the filter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class HubPartsPanel extends Table {
    /**
     * Receives every selection and toolbar callback; each call site checks it for null, so the
     * panel works with no listener set.
     */
    public HubPartsListener listener;

    public ValueFilter filter;

    public UserCar sorter;
    public UpgradeListPanel toolbar;

    public UpgradeGridPanel hubList;
    public MemberList partsList;
    /**
     * View mode for the parts list only; update always refreshes the hub grid with mode 1.
     */
    public int viewMode = 1;

    /**
     * Slot used to refresh both lists, to decide in showHubIfNeeded whether the parts list slides
     * in, and to answer an uninstall press.
     */
    public CarSlot selectedHub;

    public HubPartsPanel(SkinAccess skin) {
        Widget widget = new ImageWidget(new RoundedColorDrawable(Colors.color131B3D));
        widget.setFillParent(true);
        addActor(widget);

        // The toolbar's own value callback does nothing; its buttons are wired later through
        // setListener in setupListeners.
        toolbar = new UpgradeListPanel(value -> { }, Callbacks.voidAction, skin);
        hubList = new UpgradeGridPanel();
        partsList = new MemberList(UpgradeSlotView2::new);
        partsList.setMultiSelect(true);

        // Both lists fill the same group, so they overlap and only their positions and visibility
        // decide which one shows.
        Group group = new BaseGroup();
        hubList.setFillParent(true);
        partsList.setFillParent(true);
        group.addActor(hubList);
        group.addActor(partsList);

        add(toolbar).growX().row();
        add(group).grow();
        setupListeners();
    }

    private void setupListeners() {
        hubList.setListener(new UpgradeGridPanel.Listener() {
            @Override
            public void onUpgradeSelected(CarUpgrade2 item) {
                // A hub pick only enables UNINSTALL; a null item (selection cleared) leaves
                // INSTALL and UNINSTALL both hidden.
                refreshFilters(false, item != null);
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            }

            @Override
            public void onWidgetSelected(WidgetWrapper wrapper) {
                //Not used
            }

            @Override
            public void onWidgetReset(WidgetWrapper lastSelected) {
                // Resetting the hub grid may slide the parts list in, depending on the selected
                // slot's part type, then clears INSTALL and UNINSTALL.
                showHubIfNeeded();
                refreshFilters(false, false);
            }
        });

        partsList.setSelectionListener(new MemberList.SelectionListener() {
            @Override
            public void onSelected(WidgetWrapper wrapper) {
                // A null wrapper is ignored, so neither the toolbar nor the listener changes.
                if (wrapper == null) {
                    return;
                }

                Actor chosenActor = wrapper.getWidget();
                if (chosenActor instanceof UpgradeSlotView2) {
                    UpgradeSlotView2 selected = (UpgradeSlotView2) chosenActor;
                    selectPart(selected);
                    CarUpgrade car = selected.getCar();
                    // Builds the item from the part's base id and upgrade type with an id of -1L,
                    // and the listener receives it just as it receives a hub pick.
                    CarUpgrade2 item = new CarUpgrade2(-1L, car.getBaseId(), car.getUpgradeType());
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }
            }
        });

        toolbar.setListener(new UpgradeListPanel.UpgradeListener() {
            @Override
            public void onFilter() {
                if (listener != null) {
                    listener.onBack();
                }
            }

            @Override
            public void onBuyToInventory() { }

            @Override
            public void onThrow() { }

            @Override
            public void onBuy() { }

            @Override
            public void onSell() { }

            @Override
            public void onInstall() {
                if (listener != null) {
                    // Sends whatever the parts list reports as selected at press time, which may
                    // differ from the part last tapped.
                    listener.onPartSelected(partsList.getSelected());
                }
            }

            @Override
            public void onPreview() { }

            @Override
            public void onUninstall() {
                if (listener != null) {
                    listener.onHubSelected(selectedHub);
                }
            }
        });
    }

    public void setSorter(UserCar sorter) {
        this.sorter = sorter;
    }

    /**
     * Returns true when the hub grid is already visible; otherwise starts sliding it back in and
     * returns false. Either way INSTALL and UNINSTALL are hidden first.
     */
    public boolean closeListIfVisible() {
        refreshFilters(false, false);
        if (hubList.isVisible()) {
            return true;
        }

        showLists();
        return false;
    }

    public final void selectPart(UpgradeSlotView2 item) {
        // The part's isInstalled(true) result becomes the partSelected flag, so it alone decides
        // whether INSTALL appears; UNINSTALL is hidden.
        refreshFilters(item.isInstalled(true), false);
    }

    public void refreshFilters(boolean partSelected, boolean hubSelected) {
        // Starts from an empty toolbar so flags from an earlier selection never stay on.
        toolbar.hideAll();
        if (partSelected)
            toolbar.showItem(ItemAction2.INSTALL);

        if (hubSelected)
            toolbar.showItem(ItemAction2.UNINSTALL);

        // FILTER is shown only when the filter reports it filters, and its dropdown is resynced to
        // the filter's value, cast to int.
        if (filter.filters()) {
            toolbar.showItem(ItemAction2.FILTER);
            DropdownButton found = (DropdownButton) toolbar.findActor(ItemAction2.FILTER);
            found.setValue((int) filter.getValue());
        }
    }

    public UpgradeListPanel getToolbar() {
        return toolbar;
    }

    public void reloadLists() {
        hubList.refresh();
        partsList.onChanged();
    }

    /**
     * The same filter object is shared by both lists and the toolbar dropdown, then both lists are
     * refreshed.
     */
    public void setFilter(ValueFilter filter) {
        this.filter = filter;
        partsList.setFilter(filter);
        hubList.setFilter(filter);
        DropdownButton found = (DropdownButton) toolbar.findActor(ItemAction2.FILTER);
        found.setValue((int) filter.getValue());
        update();
    }

    public void setSelectedItem(CarUpgrade2 item) {
        // Pushes one item to both lists so the hub grid and parts list reflect the same selection.
        hubList.setUpgrade(item);
        partsList.setStyle(item);
    }

    public HubPartsPanel setListener(HubPartsListener listener) {
        this.listener = listener;
        return this;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setSelectedHub(CarSlot result) {
        this.selectedHub = result;
    }

    public void showLists() {
        animateToHub(0.35f);
    }

    /**
     * Refreshes the lists, cancels any running slide so two opposite sequences never run together,
     * then moves the hub grid to y 0. A duration of zero or less jumps at once; otherwise the hub
     * grid is shown before it moves and the parts list is hidden only after it reaches y equal to
     * minus its preferred height, for example -400 with a preferred height of 400. The listener is
     * told right away, not when the slide ends.
     */
    public void animateToHub(float duration) {
        update();

        hubList.clearActions();
        partsList.clearActions();

        if (duration <= 0.0f) {
            hubList.setPosition(0f, 0f);
            partsList.setPosition(0f, -partsList.getPrefHeight());
            hubList.setVisible(true);
            partsList.setVisible(false);
        } else {
            hubList.addAction(Actions.sequence(Actions.show(), Actions.moveTo(0f, 0f, duration, Interpolation.sine)));
            partsList.addAction(Actions.sequence(Actions.moveTo(0f, -partsList.getPrefHeight(), duration, Interpolation.sine), Actions.hide()));
        }

        if (this.listener != null) {
            this.listener.onHubsShown();
        }
    }

    public void showHubIfNeeded() {
        TuningPart slotPart = GameUtils.toPartType(selectedHub);
        // The seven part types listed keep the hub grid on screen; every other type, the default
        // branch, slides to the parts list over 0.35 seconds.
        switch (slotPart) {
            case FRONT_SHAFT:
            case REAR_SHAFT:
            case FRONT_HUB:
            case REAR_HUB:
            case FRONT_SUSPENSION_SUPPORT:
            case REAR_SUSPENSION_SUPPORT:
            case CARDAN_SHAFT:
                // these part types keep the hub list shown
                break;

            default:
                animateToParts(0.35f);
                break;
        }
    }

    /**
     * Mirror of animateToHub: the hub grid slides to minus its preferred height and is hidden at
     * the end, while the parts list is shown first and moves to y 0.
     */
    public void animateToParts(float duration) {
        update();

        hubList.clearActions();
        partsList.clearActions();

        if (duration <= 0.0f) {
            hubList.setPosition(0f, -hubList.getPrefHeight());
            partsList.setPosition(0f, 0f);
            hubList.setVisible(false);
            partsList.setVisible(true);
        } else {
            hubList.addAction(Actions.sequence(Actions.moveTo(0f, -hubList.getPrefHeight(), duration, Interpolation.sine), Actions.hide()));
            partsList.addAction(Actions.sequence(Actions.show(), Actions.moveTo(0f, 0f, duration, Interpolation.sine)));
        }

        if (this.listener != null) {
            this.listener.onPartsShown();
        }
    }

    @Override
    public float getHeight() {
        // The height is fixed at 400 whatever size layout assigns, and the preferred height
        // follows it, so the slide offsets depend on this value.
        return 400f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void update() {
        toolbar.update();
        // The hub grid always uses mode 1 while the parts list uses viewMode, which starts at 1.
        hubList.refresh(sorter, selectedHub, 1);
        partsList.refresh(sorter, selectedHub, viewMode);
    }

    public interface HubPartsListener {
        void onBack();

        void onItemSelected(CarUpgrade2 selected);

        void onHubSelected(CarSlot slot);

        void onPartsShown();

        void onHubsShown();

        void onPartSelected(CarUpgrade part);
    }
}
