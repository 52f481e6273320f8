/*
 * Shop slot showing one car upgrade over a background patch, with a price panel, a status overlay
 * and a better-than-current icon. The shown upgrade is the unit of the wrapped UpgradeSlotWidget3,
 * and the upgrade field holds the upgrade it is compared with. updateState must be called with the
 * car and slot to set levelMet and isUpgradeInstalled. isLocked and isReadOnly read those fields,
 * so both stay false until the first call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Слот установки апгрейдов.
 */
public class UpgradeSlotView2 extends SingleActorContainer<UpgradeSlotWidget3> implements OwnerState{

    public ImageWidget betterIcon;
    public ShopNotFitPanel statusLabel;
    /**
     * Set by updateState to whether the shown unit matches the given car and slot.
     */
    public boolean isUpgradeInstalled;
    /**
     * True when the active user's level reaches the unit's restriction; set only by updateState.
     */
    public boolean levelMet;

    /**
     * Контейнер информации об улучшении.
     */
    public ShopItemPanel itemInfo;

    /**
     * Слот улучшения.
     */
    public UpgradeSlotWidget3 slotItem;
    public Table layoutTable;
    /**
     * Текущее улучшение.
     */
    public CarUpgrade2 upgrade;

    /**
     * Level restriction text, filled with the required level in updateState.
     */
    public TextFormatter restrictionLabel = new TextFormatter(GameApp.getInstance().getString("L_SHOP_ITEM_LEVEL_RESTRICT"));

    public UpgradeSlotView2(UpgradeSlotWidget3 actor){

        super();

        final TextureAtlas ashtray = GameApp.getInstance().getAtlas("atlas/Common.pack");

        ImageWidget image = new ImageWidget(ashtray.createPatch("upgrade_slot_bg"));
        image.setFillParent(true);
        addActor(image);

        setChild(actor);
        setFillChild(true);
        this.slotItem = actor;

        layoutTable = new Table();
        layoutTable.setFillParent(true);
        addActor(layoutTable);

        this.upgrade = upgrade;

        itemInfo = new ShopItemPanel();
        betterIcon = new ImageWidget(ashtray.findRegion("icon_better_upgrade"));
        statusLabel = new ShopNotFitPanel();

        setUpgrade(upgrade);

        layoutTable.pad(2f, 6f, 10f, 6f);

        layoutTable.add(itemInfo).expand().growX().bottom();

        addActor(betterIcon);
        addActor(statusLabel);

        setTouchable(Touchable.childrenOnly);

        // Shows the unit's price, an empty Money for an unpriced unit, or null when there is no
        // unit.
        itemInfo.setItem(getState());
    }

    @Override
    public float getHeight() {
        // Fixed 242 by 242 size regardless of layout, which the preferred size also reports.
        return 242;
    }

    @Override
    public float getPadBottom() {
        return 40;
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
        return 242;
    }

    @Override
    public boolean isLocked() {
        return canAfford() && levelMet;
    }

    @Override
    public boolean isOpen() {

        // Only an exhaust muffler unit counts as open; a missing unit or any other type does not.
        CarUpgrade upgrade = slotItem.getUnit();

        if(upgrade == null) { return false; }

        switch(upgrade.getUpgradeType()){
            case EXHAUST_MUFFLER:
                return true;
        }

        return false;
    }

    public boolean isInstalled(boolean isOpen) {
        return this.isUpgradeInstalled;
    }

    @Override
    public Money getState() {

        CarUpgrade item = slotItem.getUnit();

        if(item != null) {

            // An empty price becomes Money.empty(); only a missing unit yields null, which
            // canAfford passes on to hasEnoughMoney.
            boolean priced = !item.getPrice().isEmpty();

            if(priced) {
                return item.getPrice();
            }

            return Money.empty();
        }

        return null;
    }

    public final boolean canAfford(){
        return GameApp.getInstance().getActiveUser().hasEnoughMoney(getState());
    }

    public CarUpgrade getCar() {
        return slotItem.getUnit();
    }

    /**
     * False for a missing car or unit; otherwise the unit decides through matchesUpgrade.
     */
    public final boolean canInstall(final UserCar car, final CarSlot slot){

        if(car == null){
            return false;
        }

        final CarUpgrade unit = getCar();

        if(unit == null){
            return false;
        }

        return unit.matchesUpgrade(car, slot);
    }

    @Override
    public boolean canAccept(UserCar car, CarSlot slot) {
        return false;
    }

    @Override
    public void layout() {
        super.layout();

        final float height = getHeight();
        final float width = getWidth();
        // With the 242 size the overlay spans x 6 to 236 and y 10 to 240, and the icon sits 10 px
        // from the right and 6 px from the top.
        statusLabel.setBounds(6f, 10f, width - 12f, height - 12f);

        betterIcon.setPosition(getWidth() - betterIcon.getWidth() - 10f, height - betterIcon.getHeight() - 6f);
    }

    public void setUpgrade(CarUpgrade2 upgrade) {

        this.upgrade = upgrade;

        final CarInventoryPanel presenter = slotItem.getPresenter();

        // Highlights the comparison upgrade's model only when both a presenter and an upgrade
        // exist.
        if(presenter != null && upgrade != null){

            final CarUpgrade item = upgrade.getCarModel();
            final CarUpgrade model = item;

            presenter.setHighlightedCar(model);
        }
    }

    public void updateState(final UserCar car, final CarSlot slot, boolean isOpen) {

        final User user = GameApp.getInstance().getActiveUser();

        final int level = user.getLevel();
        final int restriction = getCar().getLevel2();

        levelMet = (level >= restriction);

        isUpgradeInstalled = canInstall(car, slot);

        final boolean canAfford = canAfford();

        // The overlay shows for a unit that does not fit, or for a closed slot lacking level or
        // money; an open slot shows it only for a misfit.
        statusLabel.setVisible(!isUpgradeInstalled || (!levelMet && !isOpen) || (!canAfford && !isOpen));

        // Later messages overwrite earlier ones, so the level message beats the money message,
        // which beats the misfit message; e.g. a fitting unit needing level 20, for a level 15
        // user short of money, shows the level text.
        if(!isUpgradeInstalled){
            statusLabel.setText(GameApp.getInstance().getString("L_UPGRADE_CANT_BE_INSTALLED"));
        }

        if(!canAfford && !isOpen){
            statusLabel.setText(GameApp.getInstance().getErrorText("NOT_ENOUGHT_MONEY"));
        }

        if(!levelMet && !isOpen){
            statusLabel.setText(restrictionLabel.formatWithInt(restriction));
        }

        // The better icon never shows together with the overlay.
        if(statusLabel.isVisible()){
            betterIcon.setVisible(false);
            return;
        }

        if(upgrade != null && !isOpen){

            final CarUpgrade current = upgrade.getCarModel();
            final CarUpgrade mine = current;

            // The icon shows only when compareParts returns exactly 1, and never for an open slot
            // or when there is no comparison upgrade.
            int result = ComparatorUtils.compareParts(mine, getCar());

            betterIcon.setVisible(result == 1);
        }else{
            betterIcon.setVisible(false);
        }
    }

    @Override
    public boolean isFull(){
        return false;
    }

    @Override
    public boolean isReadOnly() {

        // True only after updateState found a fit and the user can afford the unit at the required
        // level.
        return isUpgradeInstalled && isLocked();
    }
}
