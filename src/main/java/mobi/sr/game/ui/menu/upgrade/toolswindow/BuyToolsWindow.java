/*
 * Shows a popup with a row of tool slots and turns a tap on a slot into a change of the attached
 * ToolsStore. Each show calls update, which clears the container, adds an empty slot first and
 * then one ToolsItem per tool from the shop, and lays them out in a row. All slots report to one
 * shared ToolsItemListener: a buy sends a request and pushes the bought inventory item's id into
 * the store, picking an owned tool pushes its id directly, and the empty slot clears the store.
 * setToolsStore has to be called before any slot is tapped, because the listener uses store
 * without a null check.
 */
package mobi.sr.game.ui.menu.upgrade.toolswindow;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.utils.ToolsStore;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.upgrade.toolswindow.ToolsItem.ToolsItemListener;
import mobi.sr.game.ui.windows.WindowBase;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.shop.Shop;

public class BuyToolsWindow extends WindowBase {

    private Image bg;

    private ToolsContainer toolsContainer;

    private ToolsStore store;

    private ArrayList<ToolsItem> toolsWidgets;

    private BuyToolsWindowShowListener showListener;

    /**
     * One listener instance serves every slot: the constructor hands it to ToolsContainer, which
     * sets it on each ToolsItem it creates.
     */
    private ToolsItemListener itemListener = new ToolsItemListener() {

        @Override
        public void onBuy(final BaseTools baseTools, Money price) {
            final GameStage stage = (GameStage) getStage();
            // Affordability is checked locally before any request. When the user can't pay, the
            // window just closes, and the not-enough-money dialog appears only when
            // SRUtils.moneyIsNotEnoughDollar returns true for this price.
            if (!SRGame.getInstance().getUser().getMoney().canAfford(price)) {
                if (SRUtils.moneyIsNotEnoughDollar(price)) {
                    stage.showNotEnoughMoney(price);
                }
                hide();
                return;
            }

            if (baseTools != null) {
                try {
                    // The loading overlay is shown before the request and hidden both in the
                    // response callback and in the synchronous exception path below, so neither
                    // outcome leaves it on screen.
                    stage.showLoading(SRGame.getInstance().
                            getBaseString("L_LOADING_WIDGET_BUY"));
                    SRGame.getInstance().getController().buyItem(
                            baseTools.getBaseId(), 1, baseTools.getItemType(),
                            new GdxPackListener() {

                                @Override
                                public void onReceive(Pack pack) {
                                    // Loading is hidden before the pack status is checked. A pack
                                    // that is not ok skips item handling but still reaches hide.
                                    stage.hideLoading();
                                    if (pack.isOk()) {
                                        try {
                                            IItem item = SRGame.getInstance()
                                                    .getController().
                                                    handleBuyItem(pack);
                                            if (item != null) {
                                                // The returned item is looked up again in the user's
                                                // inventory by base id and type, and the id pushed
                                                // is the id of that inventory entry.
                                                item = SRGame.getInstance()
                                                        .getUser()
                                                        .getInventory()
                                                        .findItem(item.
                                                                getBaseId(),
                                                                item.getItemType());

                                                if (item != null) {
                                                    store.push(item.getId());
                                                }
                                            }
                                        } catch (GameException e) {
                                            stage.handleGameException(e);
                                        }
                                    }
                                    hide();

                                }

                            });
                } catch (GameException e) {
                    // buyItem threw before any response arrived, so this path hides the overlay
                    // and closes the window itself.
                    stage.hideLoading();
                    stage.handleGameException(e);
                    hide();
                }
            }

        }

        @Override
        public void onInventory(BaseTools baseTools, Money price) {
            // Finds the owned tool by base id and type. If none is found, the window closes
            // without touching the store.
            IItem item = SRGame.getInstance().getUser().getInventory().
                    findItem(baseTools.getBaseId(), baseTools.getItemType());
            if (item == null) {
                hide();
                return;
            }

            store.push(item.getId());

            hide();
        }

        @Override
        public void onEmpty() {
            // The empty slot is the way to remove tools: it clears the store instead of pushing an
            // id.
            store.clear();

            hide();
        }

    };

    public BuyToolsWindow() {
        super();

        setPatch(SRGame.getInstance().getAtlasCommon().
                createPatch("buyToolsWindowBg"));

        toolsWidgets = new ArrayList<ToolsItem>();
        toolsContainer = new ToolsContainer(itemListener);

        // Content is padded by 50 on each side and centered inside the fixed 1802 x 446 size that
        // getWidth and getHeight return.
        getRoot().pad(50.0f);
        getRoot().add(toolsContainer).expand().center();
    }

    public void setToolsStore(ToolsStore store) {
        this.store = store;
    }

    public ToolsStore getToolsStore() {
        return store;
    }

    @Override
    public void show(CompleteHandler onCompleteHandler) {
        super.show(onCompleteHandler);

        // update runs on every show, so the slots reflect the shop and the inventory at the moment
        // of opening. showListener is notified after that.
        update();

        if (showListener != null) {
            showListener.onShow();
        }
    }

    @Override
    public void hide() {
        super.hide();

        if (showListener != null) {
            showListener.onHide();
        }
    }

    public void update() {
        clearWidgets();

        List<BaseTools> baseTools = Shop.getInstance().getTools(1);
        // The null entry is added first, so the leftmost slot is always the empty one, which
        // clears the store.
        addToolsWidget(null);
        for (BaseTools b : baseTools) {
            addToolsWidget(b);
        }

        // The container is packed first so that its pref size from layout is known before the root
        // table packs around it.
        toolsContainer.pack();

        getRoot().pack();
        layout();
    }

    /**
     * Protected hooks that update goes through when it fills or clears the row.
     */
    protected void addToolsWidget(BaseTools baseTools) {
        toolsContainer.addToolsItem(baseTools);
    }

    protected void clearWidgets() {
        toolsContainer.clear();
    }

    /**
     * Pref size reports the fixed window size from the overridden getWidth and getHeight at the
     * end of the class.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setShowListener(BuyToolsWindowShowListener showListener) {
        this.showListener = showListener;
    }

    public static interface BuyToolsWindowShowListener {

        public void onShow();

        public void onHide();

    }

    /**
     * Places its ToolsItem children by hand in one horizontal row with 20 px gaps, and derives its
     * pref size from that layout.
     */
    private static class ToolsContainer extends Container {

        private ArrayList<ToolsItem> toolsWidgets;
        private float prefWidth = 0;
        private float prefHeight = 0;

        private ToolsItemListener itemListener;

        public ToolsContainer(ToolsItemListener listener) {
            super();

            this.itemListener = listener;
            toolsWidgets = new ArrayList<ToolsItem>();
        }

        public void addToolsItem(BaseTools baseTools) {
            ToolsItem toolsItem = ToolsItem.newInstance(baseTools);
            toolsItem.setItemListener(itemListener);

            toolsWidgets.add(toolsItem);
            addActor(toolsItem);
        }

        @Override
        public void clear() {
            // Removes only the tracked tool items from the actor tree and then forgets them.
            // super.clear is not called.
            for (ToolsItem item : toolsWidgets) {
                item.remove();
            }
            toolsWidgets.clear();
        }

        @Override
        public void layout() {
            super.layout();

            // For three 259-wide items: the first goes to x 0, the second to 279, the third to
            // 558, and prefWidth ends at 817.
            float x = 0, y = 0;

            for (int i = 0; i < toolsWidgets.size(); i++) {
                if (i > 0) {
                    x += 20;
                }
                float w = toolsWidgets.get(i).getPrefWidth(),
                        h = toolsWidgets.get(i).getPrefHeight();
                // prefHeight only grows and is never reset, so it keeps the tallest item height
                // seen across layouts.
                if (h > prefHeight) {
                    prefHeight = h;
                }
                toolsWidgets.get(i).setPosition(x, y);
                x += w;
            }
            prefWidth = x;
        }

        @Override
        public float getPrefWidth() {
            return prefWidth;
        }

        @Override
        public float getPrefHeight() {
            return prefHeight;
        }

    }

    @Override
    public float getHeight() {
        return 446f;
    }

    @Override
    public float getWidth() {
        return 1802f;
    }

}
