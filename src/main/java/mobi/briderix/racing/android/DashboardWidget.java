/*
 * Controller that loads the dashboards atlas, then builds an upgrade shop and a dashboard panel
 * and adds the panel to the root. Panel selections go back to the owner's callback tagged with
 * this component's id. Calls to apply and isEnabled then go to the shop, so apply needs schedule's
 * load to have finished first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class DashboardWidget extends ViewController {
    public final BaseScreen2 screen;
    public final User user;
    public final int componentId;
    public final ShopResultCallback callback;
    public UpgradeShopScreen shop;
    public ResourceLoadGroup loadGroup;

    public DashboardWidget(int id, BaseScreen2 screen, User user, ShopResultCallback callback) {
        this.componentId = id;
        this.screen = screen;
        this.user = user;
        this.callback = callback;
    }

    /**
     * Adds this controller's id under "component_id" before passing the parameters to the owner's
     * callback.
     */
    private void writeState(ParamsBuilder params) {
        params.put("component_id", componentId);
        callback.onSelected(params);
    }

    @Override
    public boolean isEnabled() {
        // Before loading finishes there is no shop, so the controller counts as enabled.
        return shop != null ? shop.canExit() : true;
    }

    @Override
    public void schedule(Callbacks onLoaded) {
        loadGroup = new ResourceLoadGroup(screen, GameApp.getInstance().getModelCache())
                .addLoad("atlas/Dashboards.pack", TextureAtlas.class)
                .startLoading(( ) -> {
                    shop = new UpgradeShopScreen(user, screen.getEngine());
                    WidgetGroup group = new DashboardPanel(screen, shop, params -> writeState(params), screen.getEngine());
                    group.setFillParent(true);
                    root.addActor(group);
                    onLoaded.invoke();
                });
    }

    @Override
    public void apply(DataBundle data) {
        shop.onParamsEvent(data);
    }

    @Override
    public void unload() {
        // Disposes the load group from schedule; calling unload before schedule has nothing to
        // dispose.
        loadGroup.dispose();
    }
}
