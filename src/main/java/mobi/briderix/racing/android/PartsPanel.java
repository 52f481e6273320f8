/*
 * Shows the parts of one car slot. An action bar sits above a 400-high area where a grid of
 * upgrades and a member list overlap, and one of them slides in as the other slides out. Selecting
 * an item in either panel leads to updateButtons, which decides which action-bar buttons are
 * visible; each action-bar callback is forwarded to the PartPanelListener. vehicle, slot and index
 * are stored by plain setters and read only when update refreshes both panels. That means they
 * must be set before show, hide or setFilter, and filter must be set before updateButtons runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import mobi.sr.logic.settings.BaseSetting;

public class PartsPanel extends Table {

    public UpgradeGridPanel topPanel;
    public MemberList lowerPanel;
    public UpgradeListPanel actionBar;
    /**
     * Decides whether an upgrade selected in the grid enables the sixth updateButtons flag, which
     * shows UNINSTALL.
     */
    public final FunctionHolder.UnaryInvoker<CarUpgrade2, Boolean> filterPredicate;

    public int index;
    public UserCar vehicle;
    public PartPanelListener listener;
    public ValueFilter filter;
    public CarSlot slot;

    public PartsPanel(final SpoilerToggle.CheckListener checkListener,
                      final FunctionHolder.UnaryInvoker<CarUpgrade2, Boolean> invoker,
                      final Converter7<UpgradeSlotWidget3, UpgradeSlotView2> converter,
                      final SkinAccess skin
    ) {
        filterPredicate = invoker;
        // Background added as a free actor with fill parent, so it covers the whole panel behind
        // the table cells.
        Widget image = new ImageWidget(new RoundedColorDrawable(Colors.color131B3D));
        image.setFillParent(true);
        addActor(image);
        // Changes reported by the action bar reach the listener through notifyChanged and
        // onRefresh.
        actionBar = new UpgradeListPanel(checkListener, () -> notifyChanged(), skin);
        topPanel = new UpgradeGridPanel();
        lowerPanel = new MemberList(converter);
        Group root = new BaseGroup();
        // Both panels fill the same group and overlap, so position and visibility decide which one
        // is seen.
        topPanel.setFillParent(true);
        lowerPanel.setFillParent(true);
        root.addActor(topPanel);
        root.addActor(lowerPanel);
        add(actionBar).growX().row();
        add(root).grow();
        // Wired last because the listeners reference all three child panels.
        bindListeners();
    }

    private void bindListeners() {
        topPanel.setListener(new UpgradeGridPanel.Listener() {
            @Override
            public void onUpgradeSelected(CarUpgrade2 upgrade) {
                // A null selection counts as unavailable. With money null, no price is shown and
                // only flag-independent buttons can appear besides UNINSTALL.
                boolean available = upgrade != null ? filterPredicate.invoke(upgrade).booleanValue() : false;
                updateButtons(null, false, false, false, false, available, false);
                if (listener != null) {
                    listener.onItemSelected(upgrade);
                }
            }

            @Override
            public void onWidgetSelected(WidgetWrapper widget) {
                // Ignores null and any wrapped actor that is not an UpgradeSlotWidget.
                if (widget == null) return;
                Actor inner = widget.getWidget();
                if (!(inner instanceof UpgradeSlotWidget)) return;
                UpgradeSlotWidget slot = (UpgradeSlotWidget) inner;
                applyFrom(slot);
                CarUpgrade2 upgrade = slot.getUpgradeItem();
                if (listener != null) {
                    listener.onItemSelected(upgrade);
                }
            }

            @Override
            public void onWidgetReset(WidgetWrapper widget) {
                // May slide the list in or report a filter value, depending on the slot's part
                // type (see applySlotFilter). The buttons are then cleared.
                applySlotFilter();
                updateButtons(null, false, false, false, false, false, false);
            }
        });
        lowerPanel.setSelectionListener(new MemberList.SelectionListener() {
            @Override
            public void onSelected(WidgetWrapper widget) {
                if (widget == null) return;
                Actor inner = widget.getWidget();
                if (!(inner instanceof UpgradeSlotView2)) return;
                UpgradeSlotView2 slot = (UpgradeSlotView2) inner;
                applyFrom(slot);
                CarUpgrade item = slot.getCar();
                // The list item carries no owned-upgrade id, so the selection passed on has id -1L
                // plus the item's base id and upgrade type.
                CarUpgrade2 upgrade = new CarUpgrade2(-1L, item.getBaseId(), item.getUpgradeType());
                if (listener != null) {
                    listener.onItemSelected(upgrade);
                }
            }
        });
        actionBar.setListener(new UpgradeListPanel.UpgradeListener() {
            @Override
            public void onFilter() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onBuy() {
                if (listener != null) {
                    listener.onFilterChanged(lowerPanel.getSelected());
                }
            }

            @Override
            public void onPreview() {
                if (listener != null) {
                    listener.onPreview();
                }
            }

            @Override
            public void onSell() {
                if (listener != null) {
                    listener.onBuyRequested(topPanel.getSelected());
                }
            }

            @Override
            public void onThrow() {
                if (listener != null) {
                    listener.onUninstallRequested(topPanel.getSelected());
                }
            }

            @Override
            public void onInstall() {
                // The grid selection is read before the listener runs. After the listener, both
                // panels are updated to show that item.
                CarUpgrade2 item = topPanel.getSelected();
                if (listener != null) {
                    listener.onSlotAction(item, slot);
                }
                updateSelection(item);
            }

            @Override
            public void onBuyToInventory() {
                if (listener != null) {
                    listener.onFilterPreview(lowerPanel.getSelected());
                }
            }

            @Override
            public void onUninstall() {
                if (listener != null) {
                    listener.onSlotSelected(slot);
                }
            }
        });
    }

    public void setVehicle(UserCar holder) {
        vehicle = holder;
    }

    /**
     * A true result means the caller may close. If the grid is hidden, the grid is shown again and
     * the call returns false, so the first back action returns from the list to the grid.
     */
    public boolean tryClose() {
        updateButtons(null, false, false, false, false, false, false);
        if (!topPanel.isVisible()) {
            show();
            return false;
        }
        return true;
    }

    public final void applyFrom(final OwnerState state) {
        Money money = state.getState();
        // Flags map by position: isFull to SELL/THROW, isReadOnly to BUY, isLocked to
        // BUY_TO_INVENTORY, canAccept to the INSTALL button, and isOpen to PREVIEW. UNINSTALL is
        // never shown here.
        updateButtons(money, state.isFull(), state.isReadOnly(), state.isLocked(), state.canAccept(vehicle, slot), false, state.isOpen());
    }

    public void updateButtons(Money money, boolean sell, boolean buy, boolean buyToInventory, boolean uninstall, boolean install, boolean preview) {
        // The price is set before hideAll, so it is ready if PRICE is shown again below.
        actionBar.setPrice(money);
        // A null or empty amount counts as zero. It then selects THROW instead of SELL and hides
        // PRICE.
        boolean zeroBalance = money != null ? money.isEmpty() : true;
        actionBar.hideAll();
        if (sell) {
            if (zeroBalance) {
                actionBar.showItem(ItemAction2.THROW);
            } else {
                actionBar.showItem(ItemAction2.SELL);
            }
        }
        // The fifth flag shows INSTALL and the sixth shows UNINSTALL.
        if (uninstall) {
            actionBar.showItem(ItemAction2.INSTALL);
        }
        if (buy) {
            actionBar.showItem(ItemAction2.BUY);
        }
        if (buyToInventory) {
            actionBar.showItem(ItemAction2.BUY_TO_INVENTORY);
        }
        if (!zeroBalance) {
            actionBar.showItem(ItemAction2.PRICE);
        }
        if (install) {
            actionBar.showItem(ItemAction2.UNINSTALL);
        }
        // The filter dropdown is shown whenever the filter reports it filters, independent of the
        // flags, and it is synced to the current filter value. With money null and all flags
        // false, only FILTER and the spoiler toggle can appear.
        if (filter.filters()) {
            actionBar.showItem(ItemAction2.FILTER);
            DropdownButton filterButton = (DropdownButton) actionBar.findActor(ItemAction2.FILTER);
            filterButton.setValue((int) filter.getValue());
        }
        if (preview) {
            actionBar.showItem(ItemAction2.PREVIEW);
        }
        // The spoiler toggle depends only on the current slot.
        if (slot == CarSlot.SPOILER_SLOT) {
            actionBar.showItem(ItemAction2.SPOILER_SHOW_ENABLER);
        }
    }

    public UpgradeListPanel getActionBar() {
        return actionBar;
    }

    public final void notifyChanged() {
        PartPanelListener l = listener;
        if (l != null) {
            l.onRefresh();
        }
    }

    public void resetPanels() {
        topPanel.clearSelection();
        lowerPanel.reset();
    }

    /**
     * Passes the filter to both panels and the dropdown, then refreshes everything so the lists
     * reflect it.
     */
    public void setFilter(ValueFilter filter) {
        this.filter = filter;
        lowerPanel.setFilter(filter);
        topPanel.setFilter(filter);
        DropdownButton button = (DropdownButton) actionBar.findActor(ItemAction2.FILTER);
        button.setValue((int) filter.getValue());
        update();
    }

    /**
     * Keeps the grid and the list pointing at the same upgrade.
     */
    public void updateSelection(CarUpgrade2 upgrade) {
        topPanel.setUpgrade(upgrade);
        lowerPanel.setStyle(upgrade);
    }

    public PartsPanel withListener(PartPanelListener listener) {
        this.listener = listener;
        return this;
    }

    public void setIndex(int i) {
        index = i;
    }

    public void setSlot(CarSlot slot) {
        this.slot = slot;
    }

    public void show() {
        // Default slide time is 0.35 seconds.
        showWithDuration(0.35f);
    }

    public void showWithDuration(final float duration) {
        // Refreshes before animating so the panel slides in with current content.
        update();
        // Cancels any slide still running, so a new show or hide does not compete with an old one.
        topPanel.clearActions();
        lowerPanel.clearActions();
        // A zero or negative duration snaps both panels into place with no animation.
        if (duration <= 0f) {
            // Position top panel at visible location
            topPanel.setPosition(0, 0);
            // Position lower panel below visible area
            lowerPanel.setPosition(0, -lowerPanel.getPrefHeight());
            // Set initial visibility
            topPanel.setVisible(true);
            lowerPanel.setVisible(false);
        } else {
            // Show top panel with slide-in animation
            topPanel.addAction(Actions.sequence(Actions.show(), Actions.moveTo(0, 0, duration, Interpolation.sine)));
            // Hide lower panel with slide-out animation
            lowerPanel.addAction(Actions.sequence(Actions.moveTo(0, -lowerPanel.getPrefHeight(), duration, Interpolation.sine), Actions.hide()));
        }
        // The listener is notified as soon as the transition starts, not when it finishes.
        PartPanelListener l = listener;
        if (l != null) {
            l.onSellRequested();
        }
    }

    public void applySlotFilter() {
        // Only the seven hub, shaft, suspension-support and cardan part types stay on the grid.
        // They report the stored "marketSwapFilter" setting to the listener instead. Every other
        // part type slides the list in.
        TuningPart partType = GameUtils.toPartType(slot);
        switch (partType) {
            case FRONT_HUB:
            case FRONT_SHAFT:
            case FRONT_SUSPENSION_SUPPORT:
            case REAR_HUB:
            case REAR_SHAFT:
            case REAR_SUSPENSION_SUPPORT:
            case CARDAN_SHAFT:
                BaseSetting cache = SettingsCache.get("marketSwapFilter");
                int filterValue = cache.getIntValue();
                PartPanelListener l = listener;
                if (l != null) {
                    l.onFilterAdjusted(filterValue);
                }
                break;
            default:
                hideWithDuration(0.35f);
                break;
        }
    }

    /**
     * Mirror of showWithDuration: the grid slides down out of view while the list slides up to 0.
     */
    public void hideWithDuration(float duration) {
        update();
        topPanel.clearActions();
        lowerPanel.clearActions();
        if (duration <= 0f) {
            // Position top panel at hidden location
            topPanel.setPosition(0, -topPanel.getPrefHeight());
            // Position lower panel at visible location
            lowerPanel.setPosition(0, 0);
            // Set visibility
            topPanel.setVisible(false);
            lowerPanel.setVisible(true);
        } else {
            topPanel.addAction(Actions.sequence(Actions.moveTo(0, -topPanel.getPrefHeight(), duration, Interpolation.sine), Actions.hide()));
            lowerPanel.addAction(Actions.sequence(Actions.show(), Actions.moveTo(0, 0, duration, Interpolation.sine)));
        }
        PartPanelListener l = listener;
        if (l != null) {
            // Notified at the start of the transition, like show.
            l.onInstallRequested();
        }
    }

    @Override
    public float getHeight() {
        // Fixed height of 400, which getPrefHeight also reports so parents reserve exactly that.
        return 400f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Both panels read the vehicle, slot and index fields stored by the setters.
     */
    public void update() {
        actionBar.update();
        topPanel.refresh(vehicle, slot, index);
        lowerPanel.refresh(vehicle, slot, index);
    }

    public interface PartPanelListener {
        void onDismiss();

        void onItemSelected(CarUpgrade2 upgrade);

        void onSlotSelected(CarSlot slot);

        void onPreview();

        void onInstallRequested();

        void onSellRequested();

        void onBuyRequested(CarUpgrade2 upgrade);

        void onFilterChanged(CarUpgrade upgrade);

        void onFilterPreview(CarUpgrade upgrade);

        void onUninstallRequested(CarUpgrade2 upgrade);

        void onFilterAdjusted(int value);

        void onSlotAction(CarUpgrade2 upgrade, CarSlot slot);

        void onRefresh();
    }

}
