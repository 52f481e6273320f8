/*
 * Screen that shows a EulaPanel with the top bar cleared and its cell collapsed. Accepting starts
 * the stored GameResourceLoader, and declining exits the app. Each time the screen is shown, it
 * opens the panel and reports the display to analytics.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

public class EulaStage extends BaseScreen2 {
    public EulaPanel eulaPanel;
    public GameResourceLoader loader;

    public EulaStage(BaseScreen st, GameResourceLoader rv) {
        super(st, false);

        setTitle("EULAStage");
        eulaPanel = addWindow(new EulaPanel(this));
        setupListeners();
        loader = rv;
        setupStage();
    }

    private void setupListeners() {
        eulaPanel.setListener(new EulaPanel.Listener() {
            @Override
            public void onAccept() {
                loader.load();
            }

            @Override
            public void onDecline() {
                Gdx.app.exit();
            }
        });
    }

    public void setupStage() {
        getTopBar().resetAll();
        getTopBar().hideDetails();
        collapseTopCell();
    }

    @Override
    public void onShow() {
        super.onShow();
        showWindow(eulaPanel);
        AnalyticsReporter.reportEulaShown();
    }
}
