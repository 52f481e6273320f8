package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Table that is the view of its presenter. Each time the table is put on a stage the presenter
 * runs with it; onCancel and onSuccess open and close the screen's loading overlay around the
 * request, and onError hands the failure to the screen.
 */
public abstract class PresenterTable<P extends CallbackTask> extends Table implements CallbackTask.Callback {
    public final P presenter;

    public PresenterTable(P presenter) {
        this.presenter = presenter;
    }

    /**
     * The screen this table is on, or null while it is on no game screen.
     */
    public BaseScreen2 getGameScreen() {
        Stage stage = getStage();
        return stage instanceof BaseScreen2 ? (BaseScreen2) stage : null;
    }

    @Override
    protected void setStage(Stage stage) {
        boolean attached = stage != null && stage != getStage();
        super.setStage(stage);
        if (attached) {
            presenter.execute(this);
        }
    }

    @Override
    public void onCancel() {
        BaseScreen2 screen = getGameScreen();
        if (screen != null) {
            screen.showLoading("");
        }
    }

    @Override
    public void onSuccess() {
        BaseScreen2 screen = getGameScreen();
        if (screen != null) {
            screen.hideLoading();
        }
    }

    @Override
    public void onError(Exception ex) {
        BaseScreen2 screen = getGameScreen();
        if (screen != null) {
            screen.handleError(ex);
        }
    }
}
