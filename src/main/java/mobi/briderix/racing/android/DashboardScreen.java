/*
 * Shows a modal dialog for one lootbox item: a full-size background image, then a content table
 * holding the item's scrollable panel above a button bar. bindItem stores the item, rebuilds the
 * table and refreshes the button states through update. It must therefore run before showAnimated
 * and before any button callback, since both read item and itemView. Button presses come back
 * through buttonListener, which either starts the take-loot request or passes the inventory
 * request on to the listener set by setListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class DashboardScreen extends BaseDialog2 {

    /**
     * Принимающий колбэки экрана с бонусной коробкой
     */
    public interface DashboardScreenListener extends DialogCallback {

        /**
         * Нажата кнопка "Открыть инвентарь"
         */
        void onInventoryOpen();
    }

    public DashboardScreenListener listener;
    public Table contentTable;
    public LootBoxDialog buttonBar;
    public ScrollablePanel itemView;
    public LootboxItem item;

    public LootBoxDialog.LootBoxListener buttonListener = new LootBoxDialog.LootBoxListener() {
        @Override
        public void onOpenNext() { }

        @Override
        public void onTakeLoot() {
            // The lootbox is looked up again in the active user's inventory by the bound item's
            // sort order, so nothing is pushed once the inventory no longer holds one. The loading
            // indicator is shown before the push.
            LootboxItem item = GameApp.getInstance().getActiveUser().getInventory().findLootbox(DashboardScreen.this.item.resolveDefinition().getSortOrder());
            if (item != null) {
                getStage().showLoading(null);
                GameApp.getInstance().getGameSession().pushScreen(item.getKey(), new ProfileSaveAction(getStage()));
            }
        }

        @Override
        public void onInventoryOpen() {
            if (DashboardScreen.this.listener != null) {
                listener.onInventoryOpen();
            }
        }
    };

    public DashboardScreen(BaseScreen2 sc) {
        super(sc, false);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Widget i = new ImageWidget(atlas.findRegion("bg"));
        i.setFillParent(true);
        // The background is added before contentTable so it is drawn beneath it.
        addActor(i);

        contentTable = new Table();
        contentTable.setFillParent(true);
        addActor(contentTable);

        buttonBar = new LootBoxDialog()
                .setListener(buttonListener);
        buttonBar.showTakeLootButton();
        buttonBar.showOpenNextButton();
        buttonBar.setTakeLootDisabled(false);
    }

    /**
     * Установить слушатель событий от экрана
     *
     * @param listener
     *          слушатель
     */
    public void setListener(DashboardScreenListener listener) {
        // The listener is registered with the base dialog as its callback and also kept as the
        // typed reference that onInventoryOpen needs.
        super.setCallback(listener);
        this.listener = listener;
    }

    /**
     * Передать экрану описание лутбоксы и вещи
     * @param item
     *          описание лутбоксы
     * @param itemData
     *          данные об объекте
     */
    public void bindItem(LootboxItem item, DropboxData itemData) {
        this.item = item;
        itemView = new ScrollablePanel(item, itemData);
        // Clearing drops the panel from an earlier bindItem, so rebinding replaces the content
        // instead of stacking it.
        contentTable.clear();
        contentTable.add(itemView).fill().row();
        contentTable.add(buttonBar).expand().bottom() .growX();

        update();
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void hideAnimated(Task event) {
        super.hideAnimated(event);

        // The running fade is cancelled first so a show fade cannot overlap this one, and alpha is
        // reset so the fade always starts fully visible.
        contentTable.clearActions();
        contentTable.getColor().a = 1f;
        contentTable.addAction(Actions.fadeOut(0.35f, Interpolation.sine));
    }

    @Override
    public void showAnimated(Task event) {
        super.showAnimated(event);
        itemView.show();

        contentTable.clearActions();
        contentTable.getColor().a = 0f;
        contentTable.addAction(Actions.fadeIn(0.35f, Interpolation.sine));
    }

    public void update() {
        Inventory inv = GameApp.getInstance().getActiveUser().getInventory();
        // With an item bound, open-next and inventory stay enabled only while the inventory still
        // holds a lootbox of the same sort order, and take-loot is always enabled. With no item
        // bound, every button is disabled.
        if (item != null) {
            LootboxItem lootbox = inv.findLootbox(item.resolveDefinition().getSortOrder());
            buttonBar.getOpenNextButton().setDisabled(lootbox == null);
            buttonBar.getInventoryButton().setDisabled(lootbox == null);
            buttonBar.getTakeLootButton().setDisabled(false);
        } else {
            buttonBar.getOpenNextButton().setDisabled(true);
            buttonBar.getInventoryButton().setDisabled(true);
            buttonBar.getTakeLootButton().setDisabled(true);
        }
    }
}
