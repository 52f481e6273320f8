/*
 * Shows a scrollable two-column grid of upgrade slots for one configurator category and marks the
 * selected slot with a moving highlight frame. showCategory is the entry point: it disposes the
 * previous widgets, clears the table, re-adds the frame and picks a builder by category. Builders
 * record their widgets in slotActors or categoryActors for the next dispose, and wire listeners
 * that forward selection and removal to slotListener and remember selectedActor. The swap category
 * also changes the car itself, fitting default parts or undoing the swap; each car change is
 * followed by recalculate and a post on the event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;
import java.util.List;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;

public class PartSlotPanel extends BaseGroup {

    /**
     * Table inside the scroll pane; the highlight frame is a loose child of it rather than a cell,
     * so it overlays the widgets and must be re-added after each clear.
     */
    public Table slotTable;

    public PartSlotListener slotListener;
    /**
     * Engine upgrade panels built by buildEngineSlots, kept so dispose can release them.
     */
    public Array<EngineUpgradePanel> categoryActors;
    /**
     * Slot widgets built for the current category by the swap, engine and default builders;
     * emptied by dispose.
     */
    public Array<SlotWidget> slotActors;
    public ImageWidget highlightFrame;
    /**
     * Widget last selected or removed through a listener; showFrame puts the frame back on it and
     * does nothing while it is null.
     */
    public Actor selectedActor;

    public PartSlotPanel() {
        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        this.slotActors = new Array<>();
        this.categoryActors = new Array<>();
        this.slotTable = new Table();

        ToggleableScrollPane scrollPane = new ToggleableScrollPane(this.slotTable);
        scrollPane.setFillParent(true);
        // A nine-patch lets the frame stretch to any widget size without distorting its border.
        NinePatchDrawable patchDrawable = new NinePatchDrawable(atlas.createPatch("frame"));
        this.highlightFrame = new ImageWidget(patchDrawable);
        this.highlightFrame.setVisible(false);

        this.slotTable.addActor(this.highlightFrame);

        this.addActor(scrollPane);
    }

    public void showCategory(ConfiguratorCategory category, ConfiguratorCar car) {
        // Old widgets are disposed before the table is cleared; clear also removes the frame, so
        // it is hidden and put back before any cells are added.
        this.dispose();
        this.slotTable.clear();
        this.highlightFrame.setVisible(false);
        this.slotTable.addActor(this.highlightFrame);

        // Engine, swap and clan-bonus categories have their own builders; every other category
        // gets the plain slot grid.
        switch (category) {
            case CATEGORY_ENGINE:
                buildEngineSlots(category, car);
                break;
            case CATEGORY_SWAP:
                buildSwapSlots(category, car);
                break;
            case CATEGORY_CLAN_BONUSES:
                buildClanBonusSlots(category, car);
                break;
            default:
                buildDefaultSlots(category, car);
                break;
        }
    }

    /**
     * Fits default parts into the assemble-swap slots of an unlocked car, then resets the engine
     * to its base parts; a locked car is left untouched.
     */
    public final void applyAssembleSwap(UserCar userCar) {
        if (userCar.isLocked()) {
            return;
        }

        final PartRegistry partRegistry = PartRegistry.getInstance();
        List<SwapPartsFilter> defaultParts
                = partRegistry.getDriveParts(1, true);
        Iterator<CarSlot> it = ConfiguratorCategory.ASSEMBLE_SWAP.getSlots().iterator();

        while (it.hasNext()) {
            CarSlot slot = it.next();
            CarUpgradeSlot upgradeSlot = userCar.getSlotByType(slot);

            SwapPartsFilter defaultPart = null;

            // When several default parts share the slot's upgrade type, the last one in the list
            // wins.
            for (SwapPartsFilter part : defaultParts) {
                if (part.getUpgradeType() == upgradeSlot.getType()) {
                    defaultPart = part;
                }
            }

            // Slots with no matching default part are left as they are and the loop moves on.
            if (defaultPart == null) {
                continue;
            }

            CarUpgrade2 defaultUpgrade = new CarUpgrade2(userCar.getId(),
                    defaultPart.getBaseId(), defaultPart.getUpgradeType());

            // A refused part stops the whole loop, so later slots in the order keep their current
            // parts.
            if (!upgradeSlot.canAcceptFor(defaultUpgrade, userCar)) {
                break;
            }

            defaultUpgrade.setUnpacked(userCar.getId());
            upgradeSlot.replaceUpgrade(defaultUpgrade, userCar);
        }

        // After fitting, the engine parts set is reset from the base engine's parts, copied
        // through their proto form.
        userCar.getEnginePartsSet().fromProto(EngineDatabase
                .getEngine(userCar.getEngineId())
                .getBaseEngineParts()
                .toProto());

        userCar.recalculate();
        // The post comes after recalculate, so listeners see the recalculated car.
        GameApp.getInstance().getEventBus()
                .post(new PlaceholderBase2())
                .now();
    }

    /**
     * Undoes a swap: empties every assemble-swap and swap slot of the car, clears the given
     * widgets, turns the swap flag off and restores the base engine parts.
     */
    public final void restoreSlots(UserCar userCar, Array<SlotWidget> slotWidgets) {
        Iterator<CarSlot> it = ConfiguratorCategory.ASSEMBLE_SWAP.getSlots().iterator();

        while (it.hasNext()) {
            CarSlot slot = it.next();
            CarUpgradeSlot upgradeSlot = userCar.getSlotByType(slot);
            upgradeSlot.removeUpgrade(userCar);
        }

        it = ConfiguratorCategory.CATEGORY_SWAP.getSlots().iterator();

        while (it.hasNext()) {
            CarSlot slot = it.next();
            CarUpgradeSlot upgradeSlot = userCar.getSlotByType(slot);
            upgradeSlot.removeUpgrade(userCar);
        }

        // Only the widgets passed in are cleared; the car slots were already emptied above.
        Iterator<SlotWidget> itw = slotWidgets.iterator();

        while (itw.hasNext()) {
            SlotWidget slotWidget = itw.next();
            slotWidget.clearPart();
        }

        userCar.setSwap(false);
        userCar.getEnginePartsSet().fromProto(EngineDatabase
                .getEngine(userCar.getEngineId())
                .getBaseEngineParts()
                .toProto());
        userCar.recalculate();
        GameApp.getInstance().getEventBus()
                .post(new PlaceholderBase2())
                .now();
    }

    /**
     * Builds the swap slots and, once all are read, fits default parts or undoes the swap
     * depending on which of cage, engine and drive are installed.
     */
    public final void buildSwapSlots(ConfiguratorCategory category, ConfiguratorCar configuratorCar) {
        int i = 0;
        UserCar userCar = configuratorCar.getCar();

        final Iterator<CarSlot> slotIterator = category.getSlots().iterator();
        final Array<SlotWidget> slotWidgets = new Array<>();
        // These flags fill in during iteration; safetyIsSet starts false, so engine, drive and
        // mass-balance slots that come before the cage in the slot order are made inactive.
        boolean safetyIsSet = false;
        boolean engineIsSet = false;
        boolean driveTractionIsSet = false;

        while (slotIterator.hasNext()) {
            final CarSlot slot = slotIterator.next();
            final CarUpgradeSlot upgradeSlot = userCar.getSlotByType(slot);
            final CarUpgrade2 upgrade = upgradeSlot.getUpgrade();
            final SlotWidget slotWidget;

            //noinspection Duplicates
            if (upgrade == null) {
                slotWidget = new SlotWidget(userCar, upgradeSlot.getType(), slot);
            } else {
                slotWidget = new SlotWidget(userCar, upgrade, slot);
            }

            slotWidgets.add(slotWidget);
            this.slotActors.add(slotWidget);

            // Engine, drive and mass-balance widgets are active only on a swap car whose cage slot
            // was filled earlier in the order; the cage widget's active state is not changed here.
            switch (slot) {
                case ENGINE_SLOT:
                    engineIsSet = upgrade != null;
                    slotWidget.setActive(userCar.isSwap() && safetyIsSet);
                    break;
                case DRIVE_TRACTION_SLOT:
                    driveTractionIsSet = upgrade != null;
                    slotWidget.setActive(userCar.isSwap() && safetyIsSet);
                    break;
                case SAFETY_CAGE_SLOT:
                    safetyIsSet = upgrade != null;
                    break;
                case MASS_BALANCE_SLOT:
                    slotWidget.setActive(userCar.isSwap() && safetyIsSet);
                    break;
            }

            slotWidget.addSlotListener(new SlotWidget.SlotListener() {

                @Override
                public void onSlotReset() {

                }

                @Override
                public void onSlotRemoved(UpgradeSlotView3 slotView) {
                    // Removal is ignored once the car is ready.
                    if (userCar.isCarReady()) {
                        return;
                    }

                    // The first removal marks the car as a swap and notifies through the event bus
                    // before forwarding.
                    if (!userCar.isSwap()) {
                        userCar.setSwap(true);
                        userCar.recalculate();
                        GameApp.getInstance().getEventBus()
                                .post(new PlaceholderBase2())
                                .now();
                    }

                    slotListener.onSlotRemoved(upgradeSlot, slotView);
                    // selectedActor is cleared, so a later showFrame does nothing.
                    selectedActor = null;
                }

                @Override
                public void onSlotSelected(UpgradeSlotView3 slotView) {
                }

            });

            // Each cell is 730 by 190 with 15 spacing; a row break after every odd index gives two
            // columns: i = 0 shares a row with i = 1, then i = 2 starts the next row.
            this.slotTable.add(slotWidget).size(730.0f, 190.0f).space(15.0f);

            if (i % 2 != 0) {
                this.slotTable.row();
            }

            i++;
        }

        // With cage, engine and drive installed the default swap parts are fitted;
        // without a safety cage the swap is undone.
        if (driveTractionIsSet && safetyIsSet && engineIsSet) {
            applyAssembleSwap(userCar);
        } else {
            // With the cage installed but engine or drive missing, nothing is fitted or undone.
            if (!safetyIsSet) {
                restoreSlots(userCar, slotWidgets);
            }
        }
    }

    /**
     * Lays out the plain engine slots first, then one upgrade panel per engine slot other than
     * NONE.
     */
    public final void buildEngineSlots(ConfiguratorCategory category, ConfiguratorCar configuratorCar) {
        buildDefaultSlots(category, configuratorCar);

        // Continues the two-column count: the children are the frame plus each widget added so
        // far, so with 3 slot widgets i starts at 3, which is odd, and the first panel closes the
        // half-filled row.
        int i = this.slotTable.getChildren().size - 1;

        for (final EngineBase.EngineSlot engineSlot : EngineBase.EngineSlot.values()) {
            if (engineSlot == EngineBase.EngineSlot.NONE) {
                continue;
            }

            final EngineBase.EngineUpgrade engineUpgrade = configuratorCar.getCar().getUpgrade(engineSlot);
            final ConfiguratorCar car = configuratorCar;
            final EngineUpgradePanel panel = new EngineUpgradePanel(engineUpgrade.getType(), configuratorCar);

            panel.setListener(new SlotWidget.SlotListener() {

                @Override
                public void onSlotReset() {
                    if (slotListener != null) {
                        slotListener.onSlotReset();
                    }
                }

                @Override
                public void onSlotRemoved(UpgradeSlotView3 parent) {
                    // Removal and selection resolve the car slot through the panel's current
                    // upgrade widget and do nothing when it has none.
                    final SlotWidget slotWidget = panel.getUpgradeWidget();

                    if (slotWidget == null) {
                        return;
                    }

                    CarSlot slot = slotWidget.getSlotType();
                    final CarUpgradeSlot slotModel = car.getCar().getSlotByType(slot);

                    slotListener.onSlotRemoved(slotModel, parent);
                    // The panel stays the selected actor after a removal, so showFrame can mark it
                    // again.
                    selectedActor = panel;
                }

                @Override
                public void onSlotSelected(UpgradeSlotView3 upgradeView) {
                    final SlotWidget slotWidget = panel.getUpgradeWidget();

                    if (slotWidget == null) {
                        return;
                    }

                    CarSlot slot = slotWidget.getSlotType();
                    final CarUpgradeSlot slotModel = car.getCar().getSlotByType(slot);

                    // Empty slots cannot be selected, so the frame is only moved onto a filled
                    // slot.
                    if (slotModel.isEmpty()) {
                        return;
                    }

                    slotListener.onSlotSelected(slotModel, upgradeView);
                    selectedActor = panel;

                    // A visible frame takes the panel's size and glides to the new spot over
                    // 0.2 s. A hidden frame is sized and placed at once.
                    if (highlightFrame.isVisible()) {
                        highlightFrame.clearActions();
                        highlightFrame.setSize(panel.getWidth(), panel.getHeight());
                        highlightFrame.addAction(Actions.moveTo(panel.getX(), panel.getY(), 0.2f, Interpolation.sine));
                    } else {
                        highlightFrame.setSize(panel.getWidth(), panel.getHeight());
                        highlightFrame.setPosition(panel.getX(), panel.getY());
                        highlightFrame.setVisible(true);
                    }
                }

            });

            this.categoryActors.add(panel);
            // Panels get no fixed cell size, unlike slot widgets, and take their own preferred
            // size.
            this.slotTable.add(panel).space(15.0f);

            if (i % 2 != 0) {
                this.slotTable.row();
            }

            i++;
        }
    }

    /**
     * Builds the plain slot grid; for the turbo category it also disables slots that do not fit
     * the installed westgate type.
     */
    public final void buildDefaultSlots(ConfiguratorCategory category, ConfiguratorCar configuratorCar) {
        // Starts at WG_DEFAULT and changes only when the westgate slot is reached with an upgrade,
        // so slots listed before it are judged by the default.
        BaseCarContainer$BaseIntakeProto.WestgateType westgateType = BaseCarContainer$BaseIntakeProto.WestgateType.WG_DEFAULT;
        int i = 0;

        final Iterator<CarSlot> slotIterator = category.getSlots().iterator();

        while (slotIterator.hasNext()) {
            final CarSlot slot = slotIterator.next();
            final CarUpgradeSlot upgradeSlot = configuratorCar.getCar().getSlotByType(slot);
            final CarUpgrade2 upgrade = upgradeSlot.getUpgrade();
            final SlotWidget slotWidget;

            if (upgrade == null) {
                slotWidget = new SlotWidget(configuratorCar.getCar(), upgradeSlot.getType(), slot);
            } else {
                slotWidget = new SlotWidget(configuratorCar.getCar(), upgrade, slot);
            }

            this.slotActors.add(slotWidget);

            if (category == ConfiguratorCategory.CATEGORY_TURBO) {
                if (slot == CarSlot.WESTGATE_SLOT && upgrade != null) {
                    IntakeBonus cmpUpgrade = (IntakeBonus) upgrade.getCarModel();
                    westgateType = cmpUpgrade.getIntakeType();
                }

                // WG_TURBO disables gears and rotor, WG_CHARGER disables both turbo slots, and
                // WG_DEFAULT disables all four; other slots keep the state they were built with.
                if (westgateType == BaseCarContainer$BaseIntakeProto.WestgateType.WG_TURBO
                        && (slot == CarSlot.GEARS_SLOT
                        || slot == CarSlot.ROTOR_SLOT)) {
                    slotWidget.setActive(false);
                } else if (westgateType == BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER
                        && (slot == CarSlot.TURBO_1_SLOT
                        || slot == CarSlot.TURBO_2_SLOT)) {
                    slotWidget.setActive(false);
                } else if (westgateType == BaseCarContainer$BaseIntakeProto.WestgateType.WG_DEFAULT
                        && (slot == CarSlot.GEARS_SLOT
                        || slot == CarSlot.ROTOR_SLOT
                        || slot == CarSlot.TURBO_1_SLOT
                        || slot == CarSlot.TURBO_2_SLOT)) {
                    slotWidget.setActive(false);
                }
            }

            slotWidget.addSlotListener(new SlotWidget.SlotListener() {

                @Override
                public void onSlotReset() {
                    if (slotListener != null) {
                        slotListener.onSlotReset();
                    }
                }

                @Override
                public void onSlotRemoved(UpgradeSlotView3 parent) {
                    slotListener.onSlotRemoved(upgradeSlot, parent);
                    // Removal records the widget as selected but does not move the frame.
                    selectedActor = slotWidget;
                }

                @Override
                public void onSlotSelected(UpgradeSlotView3 upgradeView) {
                    if (upgradeSlot.isEmpty()) {
                        return;
                    }

                    slotListener.onSlotSelected(upgradeSlot, upgradeView);
                    selectedActor = slotWidget;

                    if (highlightFrame.isVisible()) {
                        highlightFrame.clearActions();
                        highlightFrame.setSize(slotWidget.getWidth(), slotWidget.getHeight());
                        highlightFrame.addAction(Actions.moveTo(slotWidget.getX(), slotWidget.getY(), 0.2f, Interpolation.sine));
                    } else {
                        highlightFrame.setSize(slotWidget.getWidth(), slotWidget.getHeight());
                        highlightFrame.setPosition(slotWidget.getX(), slotWidget.getY());
                        highlightFrame.setVisible(true);
                    }
                }

            });

            this.slotTable.add(slotWidget).size(730.0f, 190.0f).space(15.0f);

            if (i % 2 != 0) {
                this.slotTable.row();
            }

            i++;
        }
    }

    /**
     * Builds one toggle row per flag of the category, checked when the car already has that
     * upgrade.
     */
    public final void buildClanBonusSlots(ConfiguratorCategory category, ConfiguratorCar configuratorCar) {
        int i = 0;

        Iterator<FlagType> flagTypeIterator = category.getFlags().iterator();

        while (flagTypeIterator.hasNext()) {
            FlagType flagType = flagTypeIterator.next();
            ToggleSettingRow customizeToggleItem = new ToggleSettingRow(flagType, configuratorCar);
            customizeToggleItem.setChecked(configuratorCar.hasUpgrade(flagType));

            // Each toggle change goes through refreshCheckBox.
            customizeToggleItem.setValueListener(new AbstractOption.ValueListener<ToggleSettingRow, Boolean>() {
                @Override
                public void onValue(ToggleSettingRow c, Boolean value) {
                    PartSlotPanel.refreshCheckBox(c, value);
                }
            });

            // Rows are not added to slotActors, so dispose does not touch them; the clear in
            // showCategory removes them.
            this.slotTable.add(customizeToggleItem).space(15.0f);

            if (i % 2 != 0) {
                this.slotTable.row();
            }

            i++;
        }
    }

    /**
     * Reapplies the box's current checked state and then posts on the event bus; value is not
     * read.
     */
    public static void refreshCheckBox(ToggleSettingRow cbox, Object value) {
        cbox.setChecked(cbox.isChecked());
        GameApp.getInstance().getEventBus()
                .post(new PlaceholderBase2())
                .now();
    }

    public void showFrame() {
        // Sizes and places the frame on selectedActor at once, with no animation; with no
        // selection the frame is left as it is.
        if (this.selectedActor != null) {
            this.highlightFrame.setSize(this.selectedActor.getWidth(),
                    this.selectedActor.getHeight());
            this.highlightFrame.setPosition(this.selectedActor.getX(),
                    this.selectedActor.getY());
            this.highlightFrame.setVisible(true);
        }
    }

    public void hideFrame() {
        this.highlightFrame.setVisible(false);
    }

    public void setListener(PartSlotListener listener) {
        this.slotListener = listener;
    }

    public void dispose() {

        // Disposes every tracked widget and empties both lists, so the next call, or the next
        // showCategory, does not dispose them again.
        for (final SlotWidget slotWidget : this.slotActors) {
            slotWidget.dispose();
        }

        for (final EngineUpgradePanel slotWidget : this.categoryActors) {
            slotWidget.dispose();
        }

        this.slotActors.clear();
        this.categoryActors.clear();
    }

    /**
     * Receives reset, select and remove events together with the car slot model they concern and
     * the view that raised them.
     */
    public static interface PartSlotListener {

        public void onSlotReset();

        public void onSlotSelected(CarUpgradeSlot slot, UpgradeSlotView3 slotView);

        public void onSlotRemoved(CarUpgradeSlot slot, UpgradeSlotView3 slotView);
    }

}
