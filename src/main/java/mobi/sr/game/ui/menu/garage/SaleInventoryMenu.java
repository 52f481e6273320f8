/*
 * Sale screen where the player drags upgrades from a bottom list into a frame and sells them as a
 * batch. loadInventory fills the list and rebuilds the drag-and-drop links: every list widget is a
 * source, and both the list and the frame are targets. Each frame change updates the total price
 * and the sale button, and saleClicked sends the frame's upgrade ids to the game controller. show
 * and hide fade the background and header shadow and slide the list and frame in from below or
 * back out.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SaleFrame;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.UpgradePrice;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.itemlist.SaleUpgradeList;
import mobi.sr.game.ui.itemlist.WidgetContainer;
import mobi.sr.game.ui.itemlist.sorter.AllSorter;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.money.Money;

@Deprecated
public class SaleInventoryMenu extends MenuBase implements IObserver {

    public interface SaleInventoryMenuListener extends MenuBaseListener {

    }

    private SaleInventoryMenuListener listener;

    private Image background;
    private Image headerShadow;

    private SaleUpgradeList saleUpgradeList;
    private SaleFrame frame;
    private DragAndDrop dragAndDrop;
    private AllSorter allSorter;

    public SaleInventoryMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        background = new Image();
        background.setScaling(Scaling.stretch);
        background.setFillParent(true);
        background.setRegion(atlas.findRegion("menu_bg_blue"));

        // Index 0 places the background behind every other child.
        addActorAt(0, background);

        // Fixed preferred size of 1920 by 50 for the shadow strip.
        headerShadow = new Image() {
            @Override
            public float getPrefHeight() {
                return 50;
            }

            @Override
            public float getPrefWidth() {
                return 1920;
            }
        };

        headerShadow.setScaling(Scaling.stretch);
        headerShadow.setPatch(atlas.createPatch("header_shadow"));

        // Placed right after the background, so it draws above it and below the list and frame.
        addActorAfter(background, headerShadow);

        saleUpgradeList = SaleUpgradeList.newInstance();
        saleUpgradeList.setPosition(0, 0);
        saleUpgradeList.setHeight(420);

        addActor(saleUpgradeList);

        frame = SaleFrame.newInstance(atlas, font);
        frame.setSize(1013, 445);

        addActor(frame);

        // Drag actors may leave the stage, touch focus of other actors is not cancelled, a drag
        // starts once the pointer moves beyond an 18-pixel tap square, and a drag can begin after
        // 80 ms.
        dragAndDrop = new DragAndDrop();
        dragAndDrop.setKeepWithinStage(false);
        dragAndDrop.setCancelTouchFocus(false);
        dragAndDrop.setTapSquareSize(18);
        dragAndDrop.setDragTime(80);

        allSorter = AllSorter.newInstance();
        allSorter.setFillParent(true);

        saleUpgradeList.setSorter(allSorter);

        addListeners();
    }

    private void addListeners() {

        frame.setListener(new SaleFrame.SaleFrameListener() {

            @Override
            public void onChanged(SaleFrame saleFrame) {
                saleUpgradeList.setPrice(saleFrame.computeTotalPrice());
                saleUpgradeList.getButtonSale().setDisabled(saleFrame.getList().isEmpty());
            }
        });

        saleUpgradeList.setListener(new SaleUpgradeList.UpgradeListSaleListener() {

            @Override
            public void saleClicked() {
                // With no ids in the frame nothing is sent.
                long[] upgradeIds = frame.getUpgradeIds();

                if (upgradeIds.length == 0) {
                    return;
                }

                try {
                    SRGame.getInstance().getController().sellUpgrades(upgradeIds);
                    // The price and frame are reset only after sellUpgrades returns; when it
                    // throws GameException the stack trace is printed and the frame keeps its
                    // upgrades.
                    saleUpgradeList.setPrice(Money.EMPTY);
                    frame.clearUpgrades();
                } catch (GameException e) {

                    e.printStackTrace();
                }
            }
        });
    }

    public void layout() {
        super.layout();

        float width = getWidth();

        // The list always spans the full menu width; its height stays the 420 set in the
        // constructor.
        saleUpgradeList.setWidth(width);
    }

    public void show(CompleteHandler handler) {
        super.show(handler);

        float width = getWidth();
        float height = getHeight();

        // Starts fully transparent and off-screen below the bottom edge, so the actions animate
        // from there.
        background.setColor(UIUtils.COLOR_TRANSPARENT_100);
        headerShadow.setColor(UIUtils.COLOR_TRANSPARENT_100);

        saleUpgradeList.setPosition(0, -saleUpgradeList.getHeight());
        frame.setPosition((width - frame.getWidth()) * 0.5f, -frame.getHeight());


        background.addAction(Actions.color(UIUtils.COLOR_TRANSPARENT_000, 0.2f, VISIBLE_INTERPOLATION));
        headerShadow.addAction(Actions.color(UIUtils.COLOR_TRANSPARENT_000, 0.2f, VISIBLE_INTERPOLATION));

        saleUpgradeList.addAction(moveToAction(0, 0));
        // The frame is centred horizontally and vertically in the space above the list. For
        // example, with height 1080, list 420 and frame 445, y = 420 + (1080 − 420 − 445) / 2 =
        // 527.5.
        frame.addAction(moveToAction((width - frame.getWidth()) * 0.5f, saleUpgradeList.getHeight() + (height - saleUpgradeList.getHeight() - frame.getHeight()) * 0.5f));
    }

    public void hide(CompleteHandler handler) {
        super.hide(handler);

        float width = getWidth();

        background.addAction(Actions.color(UIUtils.COLOR_TRANSPARENT_100, 0.2f, VISIBLE_INTERPOLATION));
        headerShadow.addAction(Actions.color(UIUtils.COLOR_TRANSPARENT_100, 0.2f, VISIBLE_INTERPOLATION));

        // Reverses show: fades out and moves the list and frame back below the bottom edge.
        saleUpgradeList.addAction(moveToAction(0, -saleUpgradeList.getHeight()));
        frame.addAction(moveToAction((width - frame.getWidth()) * 0.5f, -frame.getHeight()));
    }

    public void loadInventory(UpgradeType type) {
        loadInventory(SRGame.getInstance().getUser().getInventory().getUpgradesByType(type));
    }

    /**
     * Lists disks first, then tires, in one combined list.
     */
    public void loadInventoryDiskAndTires() {
        List<CarUpgrade> list = new ArrayList<CarUpgrade>();

        list.addAll(SRGame.getInstance().getUser().getInventory().getUpgradesByType(UpgradeType.DISK));
        list.addAll(SRGame.getInstance().getUser().getInventory().getUpgradesByType(UpgradeType.TIRES));

        loadInventory(list);
    }

    /**
     * Empties the frame, then replaces the list's contents. The drag-and-drop is cleared so
     * sources and targets from an earlier load are removed before the new ones are added. Sources
     * are created after setUpgrades because they wrap the widgets that call creates.
     */
    private void loadInventory(List<CarUpgrade> upgrades) {
        frame.clearUpgrades();

        saleUpgradeList.setUpgrades(upgrades);

        dragAndDrop.clear();

        for (WidgetContainer<UpgradePrice> item : saleUpgradeList.getUpgrades()) {
            dragAndDrop.addSource(new SaleUpgradeList.UpgradePriceDADSource(dragAndDrop, item.getWidget()));
        }

        // The list and the frame are both drop targets, so an upgrade can be dragged into the
        // frame and back to the list.
        dragAndDrop.addTarget(new SaleUpgradeList.UpgradeListSaleDADTarget(saleUpgradeList));
        dragAndDrop.addTarget(new SaleFrame.SaleFrameDADTarget(dragAndDrop, frame));
    }

    public void setListener(SaleInventoryMenuListener listener) {
        // Kept both in the base class and in this field with the narrower type.
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void onEvent(Object sender, int action, Object... args) {

    }

}
