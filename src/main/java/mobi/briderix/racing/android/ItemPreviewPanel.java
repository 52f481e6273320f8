/*
 * Preview panel for a shop selection: a store background, a summary bar with title and status, and
 * one GearShiftWidget for the chosen item. showEntry fills the bar, then reuses a cached widget
 * for the item's style id or builds one asynchronously through loadItem. loadItem shows a loading
 * overlay, preloads assets, constructs the widget, hides the overlay and hands the widget to a
 * callback that caches and shows it. All widgets share one SkeletonRenderer, and layout pins the
 * bar to the top and the selected item to the bottom centre.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.IntMap;
import com.esotericsoftware.spine.SkeletonRenderer;

public class ItemPreviewPanel extends WidgetGroup {
    public final BaseScreen2 gameContext;
    /**
     * One renderer, passed to every GearShiftWidget this panel builds.
     */
    public final SkeletonRenderer sharedState;
    /**
     * Keyed by style id; filled only by showEntry's load callback and emptied by clear.
     */
    public final IntMap<GearShiftWidget> itemCache;
    public DashboardCard summaryBar;
    public GearShiftWidget selectedItem;

    public ItemPreviewPanel(BaseScreen2 gameContext) {
        this.sharedState = new SkeletonRenderer();
        this.itemCache = new IntMap<>();
        this.gameContext = gameContext;
        // Uses the engine as its SkinAccess to fetch the background drawable.
        addBackground(gameContext.getEngine());
        summaryBar = new DashboardCard(gameContext.getEngine());
        // The height stays fixed at 177; layout then puts the bar's bottom at panel height minus
        // 177, e.g. 423 in a 600-tall panel.
        summaryBar.setHeight(177f);
    }

    public final void addBackground(SkinAccess skinAccess) {
        Image background = new Image(skinAccess.getDrawable("atlas/Dashboards.pack", "dashboard_store_bg"));
        background.setFillParent(true);
        // Inserting at index 0 keeps the background behind every child added later.
        addActorAt(0, background);
    }

    public final void loadItem(PlayerCar item, Callbacks.ValueCallback<GearShiftWidget> callback) {
        // The overlay stays up until the preload callback runs, which hides it just before handing
        // the widget on.
        gameContext.showLoading(gameContext.getEngine().getString("LOADING"));
        AssetPreloader.preloadAssets(item, () -> {
            GearShiftWidget loadedItem = new GearShiftWidget(item, gameContext.getTimeOfDay(), sharedState);
            gameContext.hideOverlay();
            callback.invoke(loadedItem);
        });
    }

    public final void showItem(GearShiftWidget item) {
        // The previous widget is detached from the panel but stays in itemCache for reuse.
        if (selectedItem != null) {
            selectedItem.remove();
        }
        if (item == null) {
            return;
        }
        // selectedItem is reassigned only for a non-null item.
        selectedItem = item;
        addActor(item);
        addActor(summaryBar);
    }

    public void showEntry(UpgradeShopScreen.ShopSelection selection) {
        if (selection == null) {
            showItem(null);
            return;
        }
        DashboardStyle item = selection.getItem();
        addActor(summaryBar);
        summaryBar.setTitle(gameContext.getEngine().getString(item.getName()));
        summaryBar.setStatus(selection.getSource());
        // A cache hit shows the stored widget at once, with no loading overlay.
        if (itemCache.containsKey(item.getStyleId())) {
            showItem(itemCache.get(item.getStyleId()));
        } else {
            // Clears the view while the new widget loads.
            showItem(null);
            ItemViewModel wrapper = new ItemViewModel(item, GameApp.getInstance().getSettings().isFlipPedals(), true);
            loadItem(wrapper, loadedItem -> {
                // Stored before showing, so a later selection of the same style id is a cache hit.
                itemCache.put(item.getStyleId(), loadedItem);
                showItem(itemCache.get(item.getStyleId()));
            });
        }
    }

    @Override
    public void clear() {
        if (selectedItem != null) {
            selectedItem.remove();
        }
        selectedItem = null;
        itemCache.clear();
    }

    @Override
    public void layout() {
        super.layout();
        summaryBar.setWidth(getWidth());
        summaryBar.setPosition(0, getHeight() - summaryBar.getHeight());
        if (selectedItem != null) {
            // Centres the item horizontally: in an 800-wide panel it sits at x 400, y 0.
            selectedItem.setPosition(getWidth() / 2, 0);
        }
    }
}
