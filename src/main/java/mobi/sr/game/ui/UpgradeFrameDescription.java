/*
 * Pairs an UpgradeFrame and an "improve" button with an UpgradeDescriptionWidget side by side,
 * with a help hint underneath. Any event from the frame triggers updateWidget, which reads the
 * frame's current or base widget, shows or hides the improve button, and feeds the chosen upgrade
 * into the description. Improve clicks go to the single listener, if one is set. bind, sync,
 * unbind and the slot-type accessors all delegate to the frame.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;

public class UpgradeFrameDescription<T extends Upgrade> extends Table {

    private UpgradeFrame<T> frame;
    private Table tableFrame = new Table();
    private UpgradeDescriptionWidget upgradeDescriptionWidget = UpgradeDescriptionWidget.newInstance();
    private SRTextButton buttonImprove;

    private UpgradeFrameDescriptionListener listener;
    private AdaptiveLabel helpHint;

    public UpgradeFrameDescription(boolean reverse) {
        super();
        if (reverse) {
            // Reversed, the description comes first with right padding; otherwise it follows the
            // frame with left padding.
            add(upgradeDescriptionWidget).padRight(24).grow();
            add(tableFrame);
        } else {
            add(tableFrame);
            add(upgradeDescriptionWidget).padLeft(24).grow();
        }
        frame = UpgradeFrame.newInstance();
        buttonImprove = SRTextButton.newButton(
                SRTextButton.ButtonColor.YELLOW,
                SRGame.getInstance().getString("L_UPGRADE_FRAME_DESCRIPTION_IMPROVE"));

        // The frame is drawn at a fixed 300 square, with the improve button below it.
        tableFrame.add(frame).size(300).padBottom(16).row();
        tableFrame.add(buttonImprove).row();

        addListeners();

        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = SRGame.getInstance().getFontTahoma();
        style.fontColor = Color.LIGHT_GRAY;
        style.fontSize = 32;
        style.background = new TextureRegionDrawable(atlas.findRegion("round_button_text_bg"));
        helpHint = AdaptiveLabel.newInstance(style);
        helpHint.setText(SRGame.getInstance().getString("L_INVENTORY_HELP_HINT"));

        // The hint sits on its own row and spans both columns above.
        row();
        add(helpHint).padTop(20).colspan(2);
    }

    private void addListeners() {
        frame.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // Every frame event, whatever its id, refreshes the description.
                updateWidget();
            }
        });

        buttonImprove.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // event 1 is the button click
                if (event == 1) {
                    // With no listener set, clicks are ignored.
                    if (listener != null) {
                        listener.improveClicked(UpgradeFrameDescription.this);
                    }
                }
            }
        });
    }

    public static <T extends Upgrade> UpgradeFrameDescription<T> newInstance() {
        return newInstance(false);
    }

    public static <T extends Upgrade> UpgradeFrameDescription<T> newInstance(boolean reverse) {
        UpgradeFrameDescription<T> descr = new UpgradeFrameDescription<T>(reverse);

        // The width is fixed at 780 and the height comes from the content laid out in the
        // constructor.
        descr.setWidth(780);
        descr.setHeight(descr.getPrefHeight());

        return descr;
    }

    public void updateWidget() {
        UpgradeWidget<T> widget = frame.getUpgradeWidget();
        UpgradeWidget<T> baseWidget = frame.getBaseUpgradeWidget();
        CarUpgrade carUpgrade = null;

        Upgrade upgrade = null;

        if (widget != null) {
            carUpgrade = widget.getCarUpgrade();
            upgrade = widget.getUpgrade();
            // carUpgrade is used without a null check, so any widget in the frame must carry a
            // CarUpgrade. Improve shows only when the effective grade has a next step.
            if (carUpgrade.getEffectiveGrade().hasNext()) {
                buttonImprove.setVisible(true);
            } else {
                buttonImprove.setVisible(false);
            }
        } else if (frame.getBaseUpgradeWidget() != null) {
            // Only the base widget is present: its upgrade is described, and it can't be improved.
            upgrade = baseWidget.getUpgrade();
            buttonImprove.setVisible(false);
        } else {
            buttonImprove.setVisible(false);
        }

        // setUpgrade clears the CarUpgrade first; setCarUpgrade then swaps in its own white clone
        // when it isn't null. Swapping these two calls would lose the CarUpgrade.
        upgradeDescriptionWidget.setUpgrade(upgrade != null ? upgrade.cloneAsWhite() : null);
        upgradeDescriptionWidget.setCarUpgrade(carUpgrade);
        upgradeDescriptionWidget.setAddPrice(false);
        // Properties are always built here with the sell price shown and the add price hidden.
        upgradeDescriptionWidget.setSellPrice(true);

        upgradeDescriptionWidget.updateWidget();

        // The description changes size with its content, so the whole table is resized.
        pack();
    }

    public void bind(UserCar userCar, UpgradeSlot<?> upgradeSlot, UpgradeWidget.UpgradeWidgetCreator baseWidgetCreator) {
        frame.bind(userCar, upgradeSlot, baseWidgetCreator);
    }

    public boolean isBinded() {
        return frame.isBinded();
    }

    public void sync(UpgradeWidget.UpgradeWidgetList upgradeWidgetList) {
        frame.sync(upgradeWidgetList);
    }

    public void unbind() {
        frame.unbind();
    }

    public UpgradeFrame<T> getFrame() {
        return frame;
    }

    public void setSlotType(UpgradeSlotType slotType) {
        frame.setSlotType(slotType);
    }

    public UpgradeSlotType getSlotType() {
        return frame.getSlotType();
    }

    public void setListener(UpgradeFrameDescriptionListener listener) {
        this.listener = listener;
    }

    public static interface UpgradeFrameDescriptionListener {

        public void improveClicked(UpgradeFrameDescription<?> sender);
    }
}
