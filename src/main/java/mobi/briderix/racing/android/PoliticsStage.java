/*
 * Screen that hosts one PolicyScreen window and shows the BACK and SITE panels in the top bar.
 * Back loads the menu set through setMenu when there is one, and otherwise opens a new
 * GarageLoadScreen. The window is added hidden, its listener is attached, and showWindow then
 * displays it.
 */
package mobi.briderix.racing.android;

public class PoliticsStage extends BaseScreen2 {
    public GameResourceLoader menu;

    /**
     * Static accessor that lets the anonymous listener read the stage's menu field.
     */
    public static GameResourceLoader getMenu(PoliticsStage stage) {
        return stage.menu;
    }

    public PoliticsStage(BaseScreen parentScreen) {
        super(parentScreen, false);
        setTitle("PoliticsStage");
        PolicyScreen policyScreen = new PolicyScreen(this);
        policyScreen.setFillParent(true);
        policyScreen.setVisible(false);
        addContent(policyScreen);
        policyScreen.setListener(new PolicyScreen.Listener2() {
            @Override
            public void onDismissed() {
                // Here this is the anonymous listener, not the stage, so the stop and resume hooks
                // receive the listener object.
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onBackPressed() {
                if (PoliticsStage.getMenu(PoliticsStage.this) != null) {
                    PoliticsStage.getMenu(PoliticsStage.this).load();
                } else {
                    GameApp app = GameApp.getInstance();
                    GameApp.getInstance().showScreen(new GarageLoadScreen(app));
                }
            }

            @Override
            public void onShowing() {
                // Resets the top bar first, then shows the BACK and SITE panels.
                PoliticsStage.this.getTopBar().resetAll();
                PoliticsStage.this.getTopBar().showPanel(ButtonId.BACK);
                PoliticsStage.this.getTopBar().showPanel(ButtonId.SITE);
            }
        });
        showWindow(policyScreen);
    }

    public PoliticsStage setMenu(GameResourceLoader menu) {
        this.menu = menu;
        return this;
    }
}
