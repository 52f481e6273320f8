/*
 * Screen that queues all assets at creation and hands loading of the next screen to a
 * BatchLoadScreen, which it also reports as its current stage.
 */
package mobi.briderix.racing.android;

public class PresenterScreen extends BaseScreen {
    public BatchLoadScreen presenter;

    public PresenterScreen(GameApp game) {
        super(game, true);
        init();
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        return presenter;
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    public void bindListener(Callbacks2.VoidCallback listener) {
        presenter.showPopup(listener);
    }

    @Override
    public void hide() {
        super.hide();

        // Listeners are added in show and removed in hide, each guarded by isListening so repeated
        // calls don't add or remove twice.
        if (isListening()) {
            removeListeners();
        }
    }

    @Override
    public void init() {
        super.init();
        // Assets are queued before the presenter is created, and init runs from the constructor,
        // so the delegating methods are ready once construction ends.
        GameApp.getInstance().getAssetManager().loadAll(this);
        presenter = new BatchLoadScreen(this);
    }

    public void attachPresenter(GameApp game, BaseScreen b, LoadCallback2 onComplete) {
        presenter.loadWith(game, b, onComplete);
    }

    public void setNextScreen(BaseScreen screen) {
        presenter.loadScreen(screen);
    }

    @Override
    public void show() {
        super.show();
        if (!isListening())
            addListeners();
    }
}
