/*
 * Builds a sale panel with a scrollable table of upgrade widgets on the left and, on the right, a
 * fixed-width column holding a price tag and a sale button. setUpgrades rebuilds the table and the
 * parallel container list together so they stay in the same order, and callers read those
 * containers through getUpgrades. The nested source and target classes handle drag-and-drop of
 * upgrade widgets. Clicks on the sale button reach the registered listener only while the button
 * is enabled. The target animates the dragged widget's container width when the drag enters or
 * leaves, and uses two flags to tell a finished drop from a hover that was abandoned.
 */
package mobi.sr.game.ui.itemlist;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.SaleFrame;
import mobi.sr.game.ui.UpgradePrice;
import mobi.sr.game.ui.base.EventDropTarget;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.money.Money;

public class SaleUpgradeList extends ItemListBase {

    private Table tableUpgradeList = new Table();
    private DragUpScrollPane paneUpgradeList;
    private ShopItemListBase.PriceTag priceTag;

    private SRTextButton buttonSale;

    private Table parent;

    private List<WidgetContainer<UpgradePrice>> upgrades;

    private UpgradeListSaleListener listener;

    private SaleUpgradeList() {
        super();

        // Top-aligning the cells keeps widgets of different heights lined up along the top edge of
        // the row.
        tableUpgradeList.defaults().top();
        // ScrollPane hands its culling rectangle to its Cullable widget, which here is the wrapper
        // table. The override passes that same rectangle on to the inner table, so the upgrade
        // rows are culled as well.
        final Table figure = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                tableUpgradeList.setCullingArea(cullingArea);
            }
        };
        // expand().left() keeps the row packed against the left side when it is narrower than the
        // pane.
        figure.add(tableUpgradeList).expand().left();
        paneUpgradeList = new DragUpScrollPane(figure);

        priceTag = ShopItemListBase.PriceTag.newInstance(false);
        // The tag shows a zero amount until setPrice is called.
        priceTag.getPrice().setPrice(new Money(0, 0));

        buttonSale = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_UPGRADE_LIST_SHOP_SALE"));
        buttonSale.setSoundClick(SRGame.getInstance().getSound(SRSounds.SALE));

        final Table tableSale = new Table();
        tableSale.add(priceTag).padBottom(16f).right().row();
        tableSale.add(buttonSale).right();
        tableSale.right();

        parent = new Table();
        parent.setFillParent(true);
        parent.add(paneUpgradeList).expand().fill();
        // The sale column is fixed at 360 wide, and expand().fill() lets the scroll pane take all
        // the remaining width.
        parent.add(tableSale).width(360f);

        getListContainer().addActor(parent);

        upgrades = new ArrayList<WidgetContainer<UpgradePrice>>();

        addListeners();
    }

    private void addListeners() {
        buttonSale.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // A ClickListener still fires on a disabled button, so this check is what stops a
                // disabled button from triggering a sale.
                if (buttonSale.isDisabled()) return;

                if (listener != null) {
                    listener.saleClicked();
                }
            }
        });
    }

    public static SaleUpgradeList newInstance() {
        return new SaleUpgradeList();
    }

    public void setPrice(Money price) {
        priceTag.setPrice(price);
    }

    /**
     * The table and the list are emptied and refilled from the same loop. For example, three
     * upgrades produce three containers in the same order in both, and an empty list leaves both
     * empty.
     */
    public void setUpgrades(List<CarUpgrade> upgrades) {
        tableUpgradeList.clear();
        this.upgrades.clear();

        for (final CarUpgrade upgrade : upgrades) {
            final UpgradePrice uprice = UpgradePrice.newInstance(upgrade, true);
            // In up-only mode, dragStart only begins a drag if the up-only gesture test passes.
            uprice.setUpOnly(true);
            final WidgetContainer<UpgradePrice> contWid = new WidgetContainer<UpgradePrice>(uprice);
            this.upgrades.add(contWid);
            tableUpgradeList.add(contWid);
        }
    }

    public SRTextButton getButtonSale() {
        return buttonSale;
    }

    /**
     * Returns the live list rather than a copy, so the next setUpgrades call changes what the
     * caller sees.
     */
    public List<WidgetContainer<UpgradePrice>> getUpgrades() {
        return upgrades;
    }

    public void setListener(UpgradeListSaleListener listener) {
        this.listener = listener;
    }

    public interface UpgradeListSaleListener {
        void saleClicked();
    }

    public static class UpgradePriceDADSource extends DragAndDrop.Source {

        private final UpgradePrice widget;
        private final DragAndDrop parent;

        public UpgradePriceDADSource(DragAndDrop parent, UpgradePrice widget) {
            super(widget);

            // Only parent is null-checked, because dragStart calls it to position the drag actor.
            if (parent == null) {
                throw new IllegalArgumentException("parent cannot be null");
            }

            this.parent = parent;
            this.widget = widget;
        }

        @Override
        public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
            // Returning null from dragStart makes DragAndDrop ignore the touch, so a gesture that
            // fails the up-only test starts no drag.
            if (isUpOnly()) {
                if (!DragUpScrollPane.testUpOnly(widget, event, x, y)) return null;
            }

            final DragAndDrop.Payload payload = new DragAndDrop.Payload();
            payload.setDragActor(widget);

            // The drag actor offset comes from the widget's size. For example, a 200x80 widget
            // gives (100, -40).
            parent.setDragActorPosition(getActor().getWidth() * 0.5f, -getActor().getHeight() * 0.5f);

            return payload;
        }

        @Override
        public void dragStop(InputEvent event, float x, float y, int pointer, DragAndDrop.Payload payload, DragAndDrop.Target target) {
            super.dragStop(event, x, y, pointer, payload, target);

            // Dropped on a SaleFrame, the widget leaves up-only mode. Otherwise it returns to
            // up-only mode, moves back into its container if that container is still attached to a
            // parent, and the payload's drag actor is cleared.
            if (target != null && target.getActor() instanceof SaleFrame) {
                widget.setUpOnly(false);
            } else {
                widget.setUpOnly(true);
                if (widget.getContainer() != null && widget.getContainer().getParent() != null) {
                    widget.getContainer().moveToContainer();
                }
                payload.setDragActor(null);
            }
        }

        public boolean isUpOnly() {
            return widget.isUpOnly();
        }
    }

    /**
     * enter makes the widening animation start only once per hover. drop stops reset from
     * collapsing the container after a completed drop.
     */
    public static class UpgradeListSaleDADTarget extends EventDropTarget {

        private boolean enter = false;
        private boolean drop = false;

        public UpgradeListSaleDADTarget(Actor core) {
            super(core);
        }

        @Override
        public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            // On the first drag call of a hover, any running container action is cancelled and a
            // PrefWidthToAction built from the widget's current preferred width is started.
            if (!enter) {
                enter = true;
                final UpgradePrice uprice = (UpgradePrice) payload.getDragActor();
                final WidgetContainer<?> cont = uprice.getContainer();
                cont.clearActions();
                final float from = uprice.getPrefWidth();

                cont.addAction(WidgetContainer.PrefWidthToAction.newActionDefault(from));
            }

            // Every drag call clears drop, so a reset that comes after hovering with no drop
            // counts as leaving the target.
            drop = false;
            return true;
        }

        @Override
        public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {
            super.reset(source, payload);
            // When the pointer leaves without dropping, enter is cleared so a re-entry restarts
            // the animation, and the container animates with a target width of 0. A null drag
            // actor skips this step.
            if (!drop && payload.getDragActor() != null) {
                enter = false;
                final WidgetContainer<?> cont = ((UpgradePrice) payload.getDragActor()).getContainer();

                cont.clearActions();
                cont.addAction(WidgetContainer.PrefWidthToAction.newActionDefault(0));
            }
        }

        @Override
        public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            super.drop(source, payload, x, y, pointer);
            // Setting both flags means the reset after the drop keeps the container's width. A
            // later drag also won't re-animate until a reset that follows a drag with no drop
            // clears enter.
            drop = true;
            enter = true;
        }
    }
}
