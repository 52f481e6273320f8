package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

/**
 * The dashboard store: the preview of the selected dashboard, and below it one button per action
 * the shop offers for that selection (install, preview, buy, obtain). Purchases are confirmed in
 * a dialog, and race requests (preview in a race) go to the params callback.
 */
public class DashboardPanel extends Table {
    public final BaseScreen2 screen;
    public final UpgradeShopScreen shop;
    public final ShopResultCallback paramsCallback;
    public final SkinAccess skin;
    public final ItemPreviewPanel preview;
    public final Table actions = new Table();

    public DashboardPanel(BaseScreen2 screen, UpgradeShopScreen shop, ShopResultCallback paramsCallback, SkinAccess skin) {
        this.screen = screen;
        this.shop = shop;
        this.paramsCallback = paramsCallback;
        this.skin = skin;

        preview = new ItemPreviewPanel(screen);
        add(preview).grow().row();
        add(actions).height(120f).growX();

        bind();
        preview.showEntry(shop.getSelection().get());
        showActions(shop.getPendingIds().get());
    }

    private void bind() {
        shop.getSelection().replaceListener(preview::showEntry);
        shop.getPendingIds().replaceListener(this::showActions);
        shop.getParamsEvents().subscribe(bundle -> paramsCallback.onSelected(new ParamsBuilder().merge(bundle)));
        shop.getDialogEvents().subscribe(state -> ShopConfirmDialog.create()
                .setFirstMessage(state.subtitle)
                .setIcon(state.stageInfo)
                .setConfirmAction(() -> state.onConfirm.invoke())
                .onStageReady(screen));
    }

    /**
     * One button per pending action id, labelled from the shop's catalogue; null shows none.
     */
    public final void showActions(IntArray ids) {
        actions.clearChildren();
        if (ids == null) {
            return;
        }
        Array<CatalogItem> catalog = shop.getItemCatalog();
        for (CatalogItem item : catalog) {
            if (!ids.contains(item.id)) {
                continue;
            }
            final int actionId = item.id;
            Buttons button = Buttons.createDefaultBlue(skin.getString(item.label), 26f);
            button.addClickHandler(event -> shop.selectItem(actionId));
            actions.add(button).pad(10f);
        }
    }
}
