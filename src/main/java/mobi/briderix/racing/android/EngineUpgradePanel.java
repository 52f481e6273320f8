/*
 * Panel for one engine upgrade slot of a car in the configurator. It has a translucent rounded
 * background, an info area (icon and slot type name), and a column with level up/down buttons
 * around the current level label. The buttons get click listeners built from the same car, label,
 * buttons and configurator that incrementLevel and decrementLevel take. Those methods change the
 * upgrade level, enable or dim the buttons at the limits, refresh the car config and post two
 * events. At maximum level the info area is swapped for a SlotWidget of the linked car part, if
 * one exists. Dropping below maximum removes that part and restores the info area.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.ScaleContainer;

public class EngineUpgradePanel extends BaseGroup {
    private final static float HEIGHT = 190f;
    private final static float WIDTH = 730f;
    private final static float INFO_BLOCK_HEIGHT = 120f;

    /**
     * Kept so that resetInfo can put the info area back after the part widget replaced it.
     */
    public Table infoTable;

    public Table levelControlsTable;

    /**
     * The container cell whose actor switches between infoTable and upgradeWidget.
     */
    public Cell infoCell;

    /**
     * Null when the slot type is NONE or TIMING_GEAR_SLOT. Every use except resetInfo checks for
     * null first.
     */
    public SlotWidget upgradeWidget;

    public EngineBase.EngineSlot upgradeSlot;

    /**
     * Stored even when there is no widget, so decrementLevel can still call onSlotReset.
     */
    public SlotWidget.SlotListener listener;
    /**
     * For example, a slot whose string form is X gives the string key L_ENGINE_UPGRADE_TYPE_X.
     */
    public TextFormatter typeKeyFormat = new TextFormatter("L_ENGINE_UPGRADE_TYPE_{0}");

    public EngineUpgradePanel(final EngineBase.EngineSlot upgradeSlot, final ConfiguratorCar configurator) {
        // Assigned before the create* calls below, because each of them reads upgradeSlot.
        this.upgradeSlot = upgradeSlot;
        ImageWidget bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color334770, 3));
        bg.getColor().a = 0.37f;
        bg.setFillParent(true);

        final Table container = new Table();
        container.setFillParent(true);

        infoTable = createInfoPanel(configurator);
        levelControlsTable = createLevelControls(configurator);
        upgradeWidget = createUpgradeWidget(configurator);

        infoCell = container.add(infoTable).grow().left();
        // The controls column takes the panel's fixed height of 190, and the info cell takes the
        // remaining width.
        container.add(levelControlsTable).size(126f, getHeight());

        addActor(bg);
        addActor(container);

        UserCar car = configurator.getCar();
        final EngineBase.EngineUpgrade carUpgrade = car.getUpgrade(upgradeSlot);
        // A panel opened for an upgrade already at maximum shows the part widget immediately.
        if (carUpgrade.isMaxed()) {
            showUpgradeWidget();
        }
    }

    /**
     * Builds the default info area: a square 120-unit upgrade icon beside the slot type name,
     * which is scaled to fit and aligned top-left.
     */
    public final Table createInfoPanel(ConfiguratorCar configurator) {
        EngineBase.EngineUpgrade carUpgrade = configurator.getCar().getUpgrade(upgradeSlot);

        Table table = new Table();
        table.pad(35, 30, 35, 30);
        EngineUpgradeIcon slotTypeImage = new EngineUpgradeIcon(carUpgrade);
        final AdaptiveLabel slotTypeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(typeKeyFormat.formatWithObject(upgradeSlot).toString()), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 25f);
        ScaleContainer s = new ScaleContainer(slotTypeLabel);
        s.setAlign(Align.topLeft);
        table.add(slotTypeImage).size(INFO_BLOCK_HEIGHT, INFO_BLOCK_HEIGHT).padRight(35f);
        table.add(s).grow().left();
        return table;
    }

    /**
     * Builds the up/down column. Its starting enabled state comes from the current level, and
     * later changes are made by incrementLevel and decrementLevel.
     */
    public final Table createLevelControls(final ConfiguratorCar configurator) {
        final UserCar car = configurator.getCar();
        Table table = new Table();

        ImageWidget divider = new ImageWidget(new RoundedColorDrawable(Colors.color455078));
        divider.getColor().a = 0.28f;
        // The divider is added with addActor rather than as a cell, so the table layout ignores
        // it. It keeps its own 3x190 size at its default position.
        divider.setSize(3f, 190f);

        TextureAtlas uiElements = GameApp.getInstance().getUiElementsAtlas();
        Actor lvlUpIcon = new ImageWidget(uiElements.findRegion("lvl_up"));
        lvlUpIcon.setColor(Colors.colorRefAlt2);

        Actor lvlDownIcon = new ImageWidget(uiElements.findRegion("lvl_down"));
        lvlDownIcon.setColor(Colors.colorRefAlt2);

        // Both buttons share this style: transparent when up and a filled rounded shape when
        // pressed.
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new RoundedColorDrawable(Color.CLEAR);
        style.down = RoundedColorDrawable.createUniform(Color.valueOf("315D8E"), 4);

        final SoundButtonContainer lvlUpButton = SoundButtonContainer.create(style);
        final SoundButtonContainer lvlDownButton = SoundButtonContainer.create(style);

        lvlUpButton.setContent(lvlUpIcon);
        lvlDownButton.setContent(lvlDownIcon);

        final EngineBase.EngineUpgrade carUpgrade = car.getUpgrade(upgradeSlot);
        int currentLvl = carUpgrade.getLevel();

        // A disabled button is dimmed to alpha 0.3. At level 0 with maximum 0, both buttons start
        // disabled.
        if (currentLvl >= carUpgrade.getMaxLevel()) {
            lvlUpButton.setDisabled(true);
            lvlUpButton.getColor().a = 0.3f;
        }
        if (currentLvl==0) {
            lvlDownButton.setDisabled(true);
            lvlDownButton.getColor().a = 0.3f;
        }
        final AdaptiveLabel currentLevelLabel = AdaptiveLabel.createColored(GameApp.getInstance().formatString("L_ENGINE_UPGRADE_LVL", car.getUpgrade(upgradeSlot).getLevel()), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorA9CC45, 25f);

        // The up listener gets (label, down, up) and the down listener gets (label, up, down).
        // This matches the parameter order of incrementLevel and decrementLevel respectively.
        lvlUpButton.setClickListener(new ResultHandler5(this, car, currentLevelLabel, lvlDownButton, lvlUpButton, configurator));

        lvlDownButton.setClickListener(new ReloadListener(this, car, currentLevelLabel, lvlUpButton, lvlDownButton, configurator));

        table.add(lvlUpButton).size(126f, 70f).row();
        table.add(currentLevelLabel).expand().row();
        table.add(lvlDownButton).size(127f, 70f).row();
        table.addActor(divider);
        return table;
    }

    /**
     * Returns null for NONE and TIMING_GEAR_SLOT. Otherwise it wraps the car's slot of that type,
     * built from the installed upgrade if there is one, or from the slot's type if it is empty.
     */
    public SlotWidget createUpgradeWidget(ConfiguratorCar configurator) {
        CarSlot slotType = upgradeSlot.getSlotType();
        if (slotType == CarSlot.NONE || slotType == CarSlot.TIMING_GEAR_SLOT) {
            return null;
        }


        CarUpgradeSlot<?> slot = configurator.getCar().getSlotByType(slotType);

        SlotWidget result;
        CarUpgrade2 upgrade = slot.getUpgrade();

        if (upgrade == null) {
            result = new SlotWidget(configurator.getCar(), slot.getType(), slotType);
        } else {
            result = new SlotWidget(configurator.getCar(), upgrade, slotType);
        }

        // The widget's own background is hidden, so it sits on the panel's background.
        result.hideBackground();
        return result;
    }

    public SlotWidget getUpgradeWidget() {
        return upgradeWidget;
    }

    /**
     * Requires upgradeWidget to be non-null. decrementLevel checks this before calling.
     */
    public final void resetInfo() {
        upgradeWidget.clearPart();
        infoCell.setActor(infoTable);
    }

    public void setListener(SlotWidget.SlotListener listener) {
        this.listener = listener;
        // Without a part widget, the listener is only stored.
        if (upgradeWidget != null) {
            upgradeWidget.addSlotListener(listener);
        }
    }

    /**
     * Width and height are fixed at 730x190 whatever bounds are set. The preferred sizes follow
     * them, so layouts size the panel to these constants.
     */
    @Override
    public float getHeight() {
        return HEIGHT;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return WIDTH;
    }

    /**
     * Does nothing without a part widget. toFront draws the level column after the swapped-in
     * widget.
     */
    public final void showUpgradeWidget() {
        if (upgradeWidget == null) {
            return;
        }
        infoCell.setActor(upgradeWidget);
        levelControlsTable.toFront();
    }

    public void dispose() {
        if (upgradeWidget != null) {
            upgradeWidget.dispose();
        }
    }

    /**
     * Lowers the level by one if it is above 0. Leaving maximum first removes any part installed
     * in the linked slot (when a widget exists), restores the info area and calls onSlotReset, all
     * before the level changes. Example with maximum 5 and level 5: the part is removed, the level
     * becomes 4, and the up button is re-enabled.
     */
    public static void decrementLevel(EngineUpgradePanel enginePanel, UserCar car, AdaptiveLabel currentLevelLabel, SoundButtonContainer lvlUpButton, SoundButtonContainer lvlDownButton, ConfiguratorCar configurator, Object eventArgs) {
        int level = car.getUpgrade(enginePanel.upgradeSlot).getLevel();
        if (level > 0) {
            if (level == car.getUpgrade(enginePanel.upgradeSlot).getMaxLevel()) {
                if (enginePanel.upgradeWidget != null) {
                    // removeUpgrade is called only when the slot actually holds a part.
                    if (!car.getSlotByType(enginePanel.upgradeWidget.getSlotType()).isEmpty()) {
                        car.getSlotByType(enginePanel.upgradeWidget.getSlotType()).removeUpgrade(car);
                    }
                    enginePanel.resetInfo();
                }
                if (enginePanel.listener != null) {
                    enginePanel.listener.onSlotReset();
                }
            }
            level--;
            car.getUpgrade(enginePanel.upgradeSlot).setLevel(level);
            currentLevelLabel.setText(GameApp.getInstance().formatString("L_ENGINE_UPGRADE_LVL", car.getUpgrade(enginePanel.upgradeSlot).getLevel()));
            // After any decrement the level is below maximum, so the up button is re-enabled at
            // full opacity.
            if (lvlUpButton.isDisabled()) {
                lvlUpButton.setDisabled(false);
                lvlUpButton.getColor().a = 1;
            }
            if (level == 0) {
                lvlDownButton.setDisabled(true);
                lvlDownButton.getColor().a = 0.3f;
            }
            // The config is refreshed after the level change. Two events are then posted on the
            // app event bus, the first one wrapping this panel.
            configurator.getCar().refreshConfig();
            GameApp.getInstance().getEventBus().post(new ArgsWrapper(enginePanel)).now();
            GameApp.getInstance().getEventBus().post(new PlaceholderBase2()).now();
        }
    }

    /**
     * Raises the level by one if it is below maximum. Reaching maximum dims the up button and
     * shows the part widget. Example with maximum 3 and level 2: the level becomes 3, the down
     * button is enabled if it was disabled, the up button is disabled, and the widget replaces the
     * info area.
     */
    public static void incrementLevel(EngineUpgradePanel enginePanel, UserCar car, AdaptiveLabel currentLevelLabel, SoundButtonContainer lvlDownButton, SoundButtonContainer lvlUpButton, ConfiguratorCar configurator, Object eventArgs) {
        int level = car.getUpgrade(enginePanel.upgradeSlot).getLevel();
        if (level < car.getUpgrade(enginePanel.upgradeSlot).getMaxLevel()) {
            level+=1;
            car.getUpgrade(enginePanel.upgradeSlot).setLevel(level);
            currentLevelLabel.setText(GameApp.getInstance().formatString("L_ENGINE_UPGRADE_LVL", car.getUpgrade(enginePanel.upgradeSlot).getLevel()));
            if (lvlDownButton.isDisabled()) {
                lvlDownButton.setDisabled(false);
                lvlDownButton.getColor().a = 1;
            }
            if (level == car.getUpgrade(enginePanel.upgradeSlot).getMaxLevel()) {
                lvlUpButton.setDisabled(true);
                lvlUpButton.getColor().a = 0.3f;
                enginePanel.showUpgradeWidget();
            }
            // The same refresh and the same two events follow as in decrementLevel.
            configurator.getCar().refreshConfig();

            GameApp.getInstance().getEventBus().post(new ArgsWrapper(enginePanel)).now();
            GameApp.getInstance().getEventBus().post(new PlaceholderBase2()).now();
        }
    }
}
