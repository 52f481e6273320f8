/*
 * Shows a modal dialog for one lootbox item. The dialog has a background image, a content table
 * holding the item's drop view, and a shared LootBoxDialog action bar beneath it. setItem rebuilds
 * the table for a given item. showAnimated then runs update to choose whether the inventory button
 * shows, and fades the table in. An open-next request from the action bar puts the stage into its
 * loading state and asks the game session to open the lootbox by the item's key. The panel
 * subscribes to the event bus on construction and unsubscribes in dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class DetailsPanel extends BaseDialog2 {

    public interface DetailsListener extends DialogCallback {

    }

    public LootboxDropPanel itemView;
    public Table contentTable;
    public LootboxItem item;
    public LootBoxDialog actions;
    public DetailsListener listener;

    /**
     * Only onOpenNext reacts; the inventory and take-loot callbacks do nothing in this panel.
     */
    public LootBoxDialog.LootBoxListener stateListener = new LootBoxDialog.LootBoxListener() {
        @Override
        public void onInventoryOpen() {

        }

        @Override
        public void onTakeLoot() {

        }

        @Override
        public void onOpenNext() {
            showMessage(null);
            ThingKey itemId = item.getKey();

            // The ProfileSaveAction is bound to getStage(), so the panel must already be on a
            // stage when this callback fires.
            GameApp.getInstance().getGameSession().openLootbox(itemId, new ProfileSaveAction(getStage()));
        }

    };

    public DetailsPanel(final BaseScreen2 screen) {
        super(screen, false);

        // Paired with the unsubscribe in dispose; skipping dispose leaves the panel registered on
        // the bus.
        GameApp.getInstance().getEventBus().subscribe(this);

        TextureAtlas overlayAtlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Widget backgroundImage = new Image(overlayAtlas.findRegion("bg"));
        backgroundImage.setFillParent(true);
        this.addActor(backgroundImage);

        contentTable = new Table();
        contentTable.setFillParent(true);
        this.addActor(contentTable);

        // The action bar is built once and reused for every item; it starts with only the
        // inventory button showing, and update toggles that button later.
        actions = new LootBoxDialog();
        actions.setListener(stateListener);
        actions.hideOpenNextButton();
        actions.hideTakeLootButton();
        actions.showInventoryButton();

        // Starts transparent so the first showAnimated fades the content in from nothing.
        contentTable.getColor().a = 0f;
    }

    private void showMessage(String message) {
        getStage().showLoading(message);
    }

    public void setListener(DetailsListener listener) {
        // The listener is stored both as the base dialog callback and locally.
        super.setCallback(listener);
        this.listener = listener;
    }

    public void setItem(LootboxItem item) {
        this.item = item;

        // Clearing first removes the previous item view and the action bar, which is re-added
        // below, so repeated calls don't stack rows.
        contentTable.clear();

        itemView = new LootboxDropPanel(item.resolveDefinition());
        itemView.setBackgroundVisible(Boolean.FALSE);
        contentTable.add(itemView).fill().row();

        // The action bar takes the remaining space, sits at the bottom and stretches across the
        // width.
        contentTable.add(actions).expand().bottom().growX();
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void showAnimated(Task screenEvent) {
        super.showAnimated(screenEvent);

        // update reads item, so setItem must run before the panel is shown.
        update();

        contentTable.clearActions();
        // Dropping pending actions and forcing alpha to 0 makes a show that interrupts a running
        // fade-out start from fully transparent.
        contentTable.getColor().a = 0f;
        contentTable.addAction(Actions.fadeIn(0.35f, Interpolation.sine));
    }

    @Override
    public void hideAnimated(Task screenEvent) {
        super.hideAnimated(screenEvent);

        contentTable.clearActions();
        // Forcing alpha to 1 means the fade-out always runs its full range, even if a fade-in was
        // cut short.
        contentTable.getColor().a = 1f;
        contentTable.addAction(Actions.fadeOut(0.35f, Interpolation.sine));
    }

    @Override
    public void dispose() {
        super.dispose();

        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    public void update() {
        // Openable items hide the inventory button; every other item shows it.
        if (item.isOpenable()) {
            actions.hideInventoryButton();
        } else {
            actions.showInventoryButton();
        }
    }
}
