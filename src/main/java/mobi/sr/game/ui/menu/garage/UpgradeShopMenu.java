/*
 * Base for shop screens where the player drags upgrades from a ShopUpgradeList onto
 * ShopUpgradeFrames, previews them on the current car, and buys them. Subclasses register frames
 * with addFrame, then call addDragAndDropAndComparatorSource to make the list widgets drag sources
 * and the frames drop targets. bind loads each active frame with the car's installed upgrade and
 * its base upgrade, and sync clears frame widgets whose car slot has become empty. Any change to a
 * frame recomputes the total price and asks the listener to install a dummy upgrade in that slot.
 * Buying walks the frames in order, sending one request at a time and moving on only from the
 * response, then hides the loading indicator and calls bought.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.HintLine;
import mobi.sr.game.ui.UpgradePrice;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.frame.ShopUpgradeFrame;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.itemlist.ShopUpgradeList;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public abstract class UpgradeShopMenu extends MenuBase implements IObserver {

    /**
     * installDummyUpgrade is called when frames change or their stored upgrades are put back.
     * installUpgrade is called for each upgrade the server returns after a purchase. bought is
     * called once the purchase chain ends.
     */
    public interface UpgradeShopMenuBaseListener extends MenuBaseListener {
        void bought();
        void installDummyUpgrade(UpgradeSlotType slotType, CarUpgrade carUpgrade, boolean fly);
        void installUpgrade(UpgradeSlotType slotType, CarUpgrade carUpgrade, boolean fly);
    }

    //#region Fields
    private HintLine hintLine;

    // Listeners
    private final UpgradeWidget.UpgradeComparatorSource upgradeComparatorSource = new UpgradeWidget.UpgradeComparatorSource() {

        // Picks the widget a list widget is compared against. It finds the first frame whose type
        // equals the widget's upgrade type, then returns that frame's current widget, or failing
        // that its base widget. It returns null when there is no such frame, when the candidate is
        // the widget itself, or when the frame has neither widget.
        @Override
        public UpgradeWidget<?> getCompareSource(UpgradeWidget<?> upgradeWidget) {
            if (upgradeWidget == null) {
                return null;
            }

            ShopUpgradeFrame<?> targetFrame = null;
            for (ShopUpgradeFrame<?> frame : frames) {
                if (frame.getType() == upgradeWidget.getUpgradeType()) {
                    targetFrame = frame;
                    break;
                }
            }

            if (targetFrame == null) {
                return null;
            }

            UpgradeWidget<?> targetUpgradeWidget = targetFrame.getUpgradeWidget();
            // Returning null here keeps a widget from being compared with itself.
            if (upgradeWidget == targetUpgradeWidget) {
                return null;
            }

            if (targetUpgradeWidget != null) {
                return targetUpgradeWidget;
            }

            UpgradeWidget<?> baseUpgradeWidget = targetFrame.getBaseUpgradeWidget();
            if (upgradeWidget == baseUpgradeWidget) {
                return null;
            }

            if (baseUpgradeWidget != null) {
                return baseUpgradeWidget;
            }

            return null;
        }
    };

    // Actors
    protected final ShopUpgradeList shopUpgradeList;

    // Other
    protected final DragAndDrop dragAndDrop;
    /**
     * Filled only through addFrame. The order in which frames are added sets the order of
     * purchases in buyNext.
     */
    private Array<ShopUpgradeFrame<?>> frames;

    // Listeners
    protected UpgradeShopMenuBaseListener listener;
    //#endregion

    //#region Constructors
    public UpgradeShopMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        DistanceFieldFont tahomaFont = SRGame.getInstance().getFontTahoma();

        this.hintLine = HintLine.newInstance(
                atlasCommon,
                HintLine.HintOrientation.VERTICAL,
                HintLine.HintColor.WHITE,
                tahomaFont,
                SRGame.getInstance().getString("M_UPGRADE_SHOP_MENU_HINT"));
        this.hintLine.setVisible(false);
        addActor(hintLine);

        this.shopUpgradeList = ShopUpgradeList.newInstance();
        addActor(this.shopUpgradeList);

        // The dragged actor may leave the stage bounds, and other touch focus is not cancelled. A
        // touch counts as a drag after moving 18 units or lasting 80 ms.
        this.dragAndDrop = new DragAndDrop();
        this.dragAndDrop.setKeepWithinStage(false);
        this.dragAndDrop.setCancelTouchFocus(false);
        this.dragAndDrop.setTapSquareSize(18f);
        this.dragAndDrop.setDragTime(80);

        this.frames = new Array<ShopUpgradeFrame<?>>();

        addListeners();
    }
    //#endregion

    //#region Protected Methods
    protected void bind() {
        final User user = SRGame.getInstance().getUser();
        final UserCar userCar = user.getGarage().getCurrentCar();

        if (userCar == null) {
            return;
        }

        int size = frames.size;
        for (int i = 0; i < size; i++) {
            final ShopUpgradeFrame<?> frame = frames.get(i);

            if (frame.isInactive()) {
                continue;
            }

            if (frame.isStored()) {
                // Popping first discards any value left from an earlier bind before the new one is
                // pushed.
                frame.pop();
            }

            frame.setUpgradeWidget(null);
            // The installed upgrade pushed here is what backClicked and buyBegin later pop and
            // reinstall.
            frame.push(userCar.getSlot(frame.getSlotType()).getInstalled());

            // The base widget stays null when SRUtils finds no base upgrade. The comparator falls
            // back to this widget when the frame is empty.
            Upgrade upgrade = SRUtils.getBaseUpgrade(userCar, frame.getSlotType());
            UpgradeWidget<?> upgradeWidget = null;
            if (upgrade != null) {
                upgradeWidget = UpgradeWidget.newInstance(upgrade);
            }

            frame.setBaseUpgradeWidget(upgradeWidget);
        }
    }

    /**
     * Called right after each dummy install, so frames whose car slot ended up empty no longer
     * show a widget.
     */
    protected void sync() {
        final User user = SRGame.getInstance().getUser();
        final UserCar userCar = user.getGarage().getCurrentCar();

        if (userCar == null) {
            return;
        }

        int size = frames.size;
        for (int i = 0; i < size; i++) {
            final ShopUpgradeFrame<?> frame = frames.get(i);
            if (frame.isInactive()) {
                continue;
            }

            if (userCar.getSlot(frame.getSlotType()).isEmpty() && !frame.isEmpty()) {
                frame.setUpgradeWidget(null);
            }
        }
    }

    /**
     * The observer runs on every event from the frame. A frame added after
     * addDragAndDropAndComparatorSource has run does not become a drop target until that method
     * runs again.
     */
    protected void addFrame(final ShopUpgradeFrame<?> frame) {
        frame.addObserver(new IObserver() {

            @Override
            public void onEvent(Object eventSource, int eventType, Object... args) {
                if (frame.isInactive()) {
                    return;
                }

                final Upgrade upgrade = frame.getUpgrade();
                final UpgradeSlotType slotType = frame.getSlotType();
                final UserCar userCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

                // The price is updated before branching, so removals also lower the total.
                updatePrice();

                if (upgrade != null) {
                    // The preview is a new CarUpgrade with id -1 that carries only the level and
                    // type of the shop upgrade.
                    CarUpgrade carUpgrade = new CarUpgrade(-1L, upgrade.getLevel(), upgrade.getUpgradeType());
                    if (checkListener(listener)) {
                        listener.installDummyUpgrade(slotType, carUpgrade, true);
                        sync();
                    }
                } else {
                    // When a frame is emptied, its stored upgrade is put back only if the frame
                    // holds a stored value, that value is null or can be installed in this slot,
                    // and SRUtils does not report it as already in the slot.
                    if (frame.isStored() &&
                            (frame.getStoredObject() == null || frame.getStoredObject().getUpgrade().canInstallOn(userCar, frame.getSlotType())) &&
                            !SRUtils.isAlreadyInstalled(userCar.getSlot(slotType), frame.getStoredObject())) {
                        if (checkListener(listener)) {
                            listener.installDummyUpgrade(slotType, frame.getStoredObject(), true);
                            sync();
                        }
                    }
                }
            }
        });
        frames.add(frame);
        addActor(frame);
    }
    //#endregion

    //#region Private Methods
    private void buyBegin() {
        this.stage.showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_BUY"));

        int count = frames.size;
        for (int i = 0; i < count; i++) {
            ShopUpgradeFrame<?> frame = frames.get(i);

            if (!frame.isActive()) {
                continue;
            }

            if (frame.isStored() && checkListener(listener)) {
                listener.installDummyUpgrade(frame.getSlotType(), frame.pop(), false);
            }
        }

        buyNext(0);
    }

    /**
     * Steps through the frames recursively, skipping inactive frames and frames without an
     * upgrade. Each purchase continues only from its response. Example: with frames [A with an
     * upgrade, B inactive, C empty], A is sent first; on the reply, buyNext(1) skips B, buyNext(2)
     * skips C, and buyNext(3) calls buyEnd.
     */
    private void buyNext(final int index) {
        if (index >= frames.size) {
            buyEnd();
            return;
        }

        final ShopUpgradeFrame<?> frame = frames.get(index);

        if (frame.isInactive()) {
            buyNext(index + 1);
            return;
        }

        Upgrade upgrade = frame.getUpgrade();

        if (upgrade == null) {
            buyNext(index + 1);
            return;
        }

        GdxPackListener listener = new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {
                CarUpgrade upgrade = CarUpgrade.fromBytes(pack.readBytes());

                if (upgrade != null) {
                    try {
                        SRGame.getInstance().getController().addBoughtUpgrade(upgrade);
                        // The local GdxPackListener named listener hides the field, so the field
                        // is reached through UpgradeShopMenu.this.
                        if (UpgradeShopMenu.this.listener != null) {
                            UpgradeShopMenu.this.listener.installUpgrade(frame.getSlotType(), upgrade, false);
                        }
                    } catch (GameException e) {
                        e.printStackTrace();
                    }

                    buyNext(index + 1);
                }
            }
        };

        try {
            SRGame.getInstance().getController().buyUpgrade(upgrade.getLevel(),
                    upgrade.getUpgradeType(), listener);
        } catch (GameException e) {
            // If the request cannot be sent, the exception is printed and the chain moves on to
            // the next frame.
            e.printStackTrace();
            buyNext(index + 1);
        }
    }

    private void buyEnd() {
        stage.hideLoading();

        if (checkListener(listener)) {
            listener.bought();
        }
    }

    private void addListeners() {
        shopUpgradeList.setListener(new ShopUpgradeList.UpgradeListShopListener() {

            @Override
            public void buyClicked() {
                // Buys when the user can afford the list's total price. Otherwise the
                // not-enough-money screen is shown only when SRUtils.moneyIsNotEnoughDollar is
                // true; in any other case nothing happens.
                final User user = SRGame.getInstance().getUser();
                if (user.getMoney().canAfford(shopUpgradeList.getPrice())) {
                    buyBegin();
                } else if (SRUtils.moneyIsNotEnoughDollar(shopUpgradeList.getPrice())) {
                    stage.showNotEnoughMoney(shopUpgradeList.getPrice());
                }
            }
        });

        // This base listener forwards the menu callbacks to the typed listener field. The field
        // can be null, because the public setListener here never calls super.
        super.setListener(new MenuBaseListener() {

            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onPreShow() {
                if (listener != null) {
                    listener.onPreShow();
                }
            }

            @Override
            public void onHide() {
                if (listener != null) {
                    listener.onHide();
                }
            }

            @Override
            public void backClicked() {
                UserCar userCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

                int count = frames.size;
                for (int i = 0; i < count; i++) {
                    final ShopUpgradeFrame<?> frame = frames.get(i);

                    if (frame.isInactive()) {
                        continue;
                    }

                    // The comparison is by reference. A stored upgrade is put back with the fly
                    // flag whenever it is not the exact object installed in the slot.
                    if (frame.isStored() && userCar.getSlot(frame.getSlotType()).getInstalled() != frame.getStoredObject()) {
                        if (checkListener(listener)) {
                            listener.installDummyUpgrade(frame.getSlotType(), frame.pop(), true);
                        }
                    }
                }

                if (listener != null) {
                    listener.backClicked();
                }
            }
        });
    }

    /**
     * Sums the prices of every frame that holds an upgrade, inactive frames included. For example,
     * two frames at 100 and 250 give a total of 350.
     */
    protected void updatePrice() {
        Money price = Money.create();
        int size = frames.size;
        for (int i = 0; i < size; i++) {
            ShopUpgradeFrame<?> frame = frames.get(i);
            if (frame.getUpgrade() != null) {
                price.add(frame.getUpgrade().getPrice());
            }
        }

        shopUpgradeList.setPrice(price);
    }
    //#endregion

    //#region Overrides
    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        // The list spans the full width at a fixed height of 420, and the hint line is 900 wide.
        this.shopUpgradeList.setSize(width, 420f);
        this.hintLine.setSize(900f, this.hintLine.getPrefHeight());
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        float width = getWidth();

        // Both widgets start below the screen. The list rises to y = 0 and the hint to 16 units
        // above the list's top, so a list 420 high puts the hint at y = 436.
        this.shopUpgradeList.setPosition(0f, -this.shopUpgradeList.getHeight());
        this.hintLine.setPosition((width - this.hintLine.getWidth()) * 0.5f, -this.hintLine.getHeight());

        this.shopUpgradeList.addAction(moveToAction(0f, 0f));
        this.hintLine.addAction(moveToAction((width - this.hintLine.getWidth()) * 0.5f, this.shopUpgradeList.getHeight()
                + 16f));
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);

        float width = getWidth();

        this.shopUpgradeList.addAction(moveToAction(0f, -this.shopUpgradeList.getHeight()));
        this.hintLine.addAction(moveToAction((width - this.hintLine.getWidth()) * 0.5f, -this.hintLine.getHeight()));
    }

    @Override
    public void onEvent(Object eventSource, int eventType, Object... args) {
        // While the menu is hidden, User events are ignored.
        if (isVisible() && eventSource instanceof User) {
            shopUpgradeList.updateWidget();
        }
    }
    //#endregion

    //#region Other Methods
    protected void addDragAndDropAndComparatorSource() {
        // Clearing first keeps repeated calls from adding duplicate sources and targets.
        dragAndDrop.clear();
        for (UpgradePrice price : shopUpgradeList.getUpgradeWidgets()) {
            price.getUpgradeWidget().setComparatorSource(upgradeComparatorSource);
            dragAndDrop.addSource(new UpgradeWidget.UpgradeWidgetDADSource(dragAndDrop, price.getUpgradeWidget(), true));
        }

        int size = frames.size;
        for (int i = 0; i < size; i++) {
            dragAndDrop.addTarget(new UpgradeFrame.UpgradeFrameDADTarget(dragAndDrop, frames.get(i)));
        }
    }

    public Array<ShopUpgradeFrame<?>> getFrames() {
        return frames;
    }

    /**
     * The listener is only stored here. Base menu callbacks reach it through the forwarding
     * listener set in addListeners.
     */
    public void setListener(UpgradeShopMenuBaseListener listener) {
        this.listener = listener;
    }

    @Override
    public float getBorderBottom() {
        return shopUpgradeList.getPrefHeight();
    }
    //#endregion
}
