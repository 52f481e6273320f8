/*
 * Extends the upgrade shop with a single-slot view: an info frame that slides in from one side and
 * a hint label above the list. Call loadUpgradeList with a non-null slot type before showing. It
 * records the slot, chooses the frame's side, fills shopUpgradeList with the shop upgrades for the
 * current car and that slot, and rebinds through the inherited helpers. show and hide then slide
 * the frame and hint on and off screen, using the side chosen at load time.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.frame.ShopUpgradeFrame;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.itemlist.sorter.AllSorter;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;

public class SlotUpgradeShopMenu extends UpgradeShopMenu {

    /*
     * Приватные поля
     */

    private UpgradeSlotType slotType;
    /**
     * True puts the frame on the right edge; it is set only by updateFramePosition.
     */
    private boolean isRight;
    private ShopUpgradeFrame<Upgrade> frameLeft;
    private AllSorter allSorter;
    private AdaptiveLabel helpHint;

    /*
     * Конструкторы
     */

    public SlotUpgradeShopMenu(GameStage parent) {
        super(parent);

        // Until the first load, the slot is NONE and the frame slides in from the left.
        this.slotType = UpgradeSlotType.NONE;
        this.isRight = false;

        frameLeft = ShopUpgradeFrame.newInstance();
        frameLeft.setChecker(UpgradeFrame.SHOP_CHECKER);
        addFrame(frameLeft);

        this.allSorter = new AllSorter();
        this.allSorter.setFillParent(true);

        // The shop list uses the all sorter.
        shopUpgradeList.setSorter(allSorter);

        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = SRGame.getInstance().getFontTahoma();
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 32.0f;
        labelStyle.background = new TextureRegionDrawable(atlasBase.findRegion("round_button_text_bg"));
        this.helpHint = AdaptiveLabel.newInstance(labelStyle);
        this.helpHint.setText(SRGame.getInstance().getString("L_SHOP_HELP_HINT"));
        // pack sizes the label to its text, so the getWidth used for centering in show matches the
        // hint.
        this.helpHint.pack();
        this.addActor(helpHint);

        addListeners();
    }

    /*
     * Публичные методы
     */

    /**
     * Загрузить магазин
     *
     * @param upgradeLevel
     * @param slotType
     */
    public void loadUpgradeList(int upgradeLevel, UpgradeSlotType slotType) {
        // A null slot is rejected before any field changes, so the previous slot and side stay in
        // place.
        if (slotType == null) {
            throw new IllegalArgumentException("slotType cannot be null");
        }
        this.slotType = slotType;
        // This must follow the assignment above, because updateFramePosition switches on the
        // stored slotType.
        updateFramePosition();

        UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        // The list is built from the given level, the upgrade type mapped from the slot and the
        // current car's base car, with null as the last argument.
        List upgrades = SRUtils.getUpgradeShopList(upgradeLevel,
                SRUtils.getUpgradeType(slotType),
                currentCar.getBaseCar(), null);

        shopUpgradeList.setUpgrades(upgrades, slotType);
        frameLeft.setSlotType(slotType);

        // Drag-and-drop, the comparator source and binding are set up only after the list and
        // frame have the new slot.
        addDragAndDropAndComparatorSource();
        bind();
    }

    /*
     * Приватные методы
     */

    private void addListeners() {

    }

    private void updateFramePosition() {
        // Rear bumper, villy bar and spoiler slots put the frame on the right; every other slot,
        // including NONE, puts it on the left.
        switch (slotType) {
            case REAR_BUMPER_SLOT:
            case VILLY_BAR_SLOT:
            case SPOILER_SLOT:
                isRight = true;
                break;
            default:
                isRight = false;
                break;
        }
    }

    /*
     * Наследуемые методы
     */

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        float screenCenter = getWidth();

        // The frame starts just off screen and slides to 16 units from its edge, 60 above the
        // list. At width 1280 with a 400-wide frame, the right side moves from x 1280 to 864, and
        // the left side moves from x -400 to 16.
        if (isRight) {
            frameLeft.setPosition(getWidth(), shopUpgradeList.getHeight() + 60.0f);
            frameLeft.addAction(moveToAction(getWidth() - 16.0f - frameLeft.getWidth(), shopUpgradeList.getHeight() + 60.0f));
        } else {
            frameLeft.setPosition(-frameLeft.getWidth(), shopUpgradeList.getHeight() + 60.0f);
            frameLeft.addAction(moveToAction(16.0f, shopUpgradeList.getHeight() + 60.0f));
        }

        // The hint starts at the right edge and moves to a horizontally centered x, 10 above the
        // list. At width 1280 with a 300-wide hint, that x is 490.
        helpHint.setPosition(screenCenter, shopUpgradeList.getHeight() + 10.0f);
        helpHint.addAction(moveToAction(screenCenter * 0.5f - helpHint.getWidth() * 0.5f, shopUpgradeList.getHeight() + 10.0f));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        float screenCenter = getWidth();

        // The frame leaves through the same edge it entered from, as chosen by the last load.
        if (isRight) {
            frameLeft.addAction(moveToAction(getWidth(), shopUpgradeList.getHeight() + 60.0f));
        } else {
            frameLeft.addAction(moveToAction(-frameLeft.getWidth(), shopUpgradeList.getHeight() + 60.0f));
        }

        // The hint slides back to the right edge, where the next show starts it again.
        helpHint.addAction(moveToAction(screenCenter, shopUpgradeList.getHeight() + 10.0f));
    }

}
