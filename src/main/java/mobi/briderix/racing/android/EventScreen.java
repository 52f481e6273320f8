/*
 * A dialog that builds its background, a main menu view and two tab views the first time it is
 * shown or given data. onChanged picks a tab from the kind of item stored under TAG, fills it, and
 * opens it in the main view. The top bar is reset on every show and then shows its back panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class EventScreen extends BaseDialog2 implements ChangeListener3 {
    public static final String TAG = "heak_" + EventScreen.class.getSimpleName();

    public ProfileMenuScreen mainView;
    public ChampionshipProfileTab errorView;
    public ChampionshipTab resultView;

    public EventScreen(final BaseScreen2 screen) {
        super(screen);
        setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onShowing() {
                ItemHandlersKt.onPause(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                screen.closeWindow();
            }
        });
    }

    private void addBackground() {
        // Inserted at child index 0 so it is drawn beneath every other actor.
        Widget background = new ImageWidget(stageRef.getEngine().getDrawable("11182980"));
        background.setFillParent(true);
        addActorAt(0, background);
    }

    private void exitToMenu() {
        ContractHeaderPanel topBar = stageRef.getTopBar();
        topBar.resetAll();
        topBar.showPanel(ButtonId.BACK);
    }

    private void init() {
        // Both onShow and onChanged call this, because data may arrive before the dialog is shown;
        // the flag makes later calls do nothing.
        if (isInitialized()) {
            return;
        }

        markInitialized();

        addBackground();

        resultView = new ChampionshipTab();
        errorView = new ChampionshipProfileTab(stageRef.getEngine());

        mainView = new ProfileMenuScreen(stageRef.getEngine());
        addActor(mainView);
    }

    @Override
    public void layout() {
        super.layout();
        final float w = getWidth();
        final float h = getHeight();

        if (mainView != null) {
            // The main view is 80 narrower than the dialog, 900 tall and centered vertically; a
            // height of 1080 puts it at y 90.
            mainView.setSize(w - 80f, 900);
            mainView.setPosition(40, h / 2f - 450);
        }
    }

    @Override
    public void onShow() {
        super.onShow();

        init();

        exitToMenu();
    }

    @Override
    public void onChanged(DataBundle data) {
        init();

        final ItemBase item = data.getValue(TAG);
        // Selection items open the result tab and key-value items open the team tab; any other
        // item type throws.
        if (item.supports(ItemBase.ItemSelection.class)) {
            final ItemBase.ItemSelection id = (ItemBase.ItemSelection) item;
            resultView.setData(id.getItem(), id.getItems());
            mainView.openHistoryTab(resultView);
        } else if (item.supports(ItemBase.KeyValue.class)) {
            final ItemBase.KeyValue notification = (ItemBase.KeyValue) item;
            errorView.setTeam(notification.getKey(), notification.getValue());
            mainView.openHistoryTab(errorView);
        } else {
            throw new RuntimeException("Undefended event type " + item);
        }
    }
}
