/*
 * Sets up the news screen. schedule builds a NewsController, telling it whether the active user
 * holds NEWS_MANAGER, and a NewsImageLoader from the model cache and the screen's engine. It
 * places both in a ListPanel that fills root, then invokes the callbacks. onAttach refreshes only
 * once loaded, and unload disposes both, so unload needs schedule to have run.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class NewsViewController extends ViewController {

    public NewsController newsList;
    public NewsImageLoader newsFooter;
    public final BaseScreen2 newsProvider;
    public final MatchController newsLayout;

    public NewsViewController(BaseScreen2 newsProvider, MatchController newsLayout) {
        this.newsProvider = newsProvider;
        this.newsLayout = newsLayout;
    }

    @Override
    public void apply(DataBundle params) {

    }

    @Override
    public void schedule(final Callbacks callbacks) {
        // Needs an active user; the permission is read once, here.
        newsList = new NewsController(newsLayout,
                GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.NEWS_MANAGER));

        newsFooter = new NewsImageLoader(
                GameApp.getInstance().getModelCache(),
                newsProvider.getEngine());

        WidgetGroup screen = new ListPanel(
                newsProvider,
                newsList,
                newsFooter);

        screen.setFillParent(true);
        root.addActor(screen);

        callbacks.invoke();
    }

    @Override
    public void onAttach() {
        if (!isLoaded()) {
            return;
        }

        newsList.refresh();
    }

    @Override
    public void unload() {
        newsList.dispose();
        newsFooter.dispose();
    }
}
