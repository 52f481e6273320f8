/*
 * Dialog that hosts a single dashboard page, kept in a ControllerRegistry under the key index. On
 * registration with the stage it sets the top bar buttons, builds its content once and then defers
 * to the base class. Data changes go to that page, and resizing gives the page a margin of 35 on
 * the left and right and 40 on the top and bottom.
 */
package mobi.briderix.racing.android;

public class TopBarPanel extends BaseDialog2 implements ChangeListener3{

    /**
     * Static, so it is shared by all instances; it serves as the registry key and is also passed
     * to the widget.
     */
    public static int index = 1;

    public ControllerRegistry pages;

    public TopBarPanel(BaseScreen2 dispatcher, ShopResultCallback listener) {
        super(dispatcher);
        pages = new ControllerRegistry()
                .register(index, new DashboardWidget(index, dispatcher, GameApp.getInstance().getActiveUser(), listener));
    }

    private void init() {
        // The guard lets registerWithStage run init repeatedly without adding the callback or the
        // actor twice.
        if (isInitialized()) return;

        setCallback(new DialogCallback() {
            @Override
            public void onBackPressed() {
                stageRef.goBack();
            }
        });
        addActor(pages.acquire(index).getActor());

        markInitialized();
    }

    public final void showTopBarButtons(){
        // resetAll runs first, so only back, currency and bank remain shown afterwards.
        stageRef.getTopBar().resetAll();
        stageRef.getTopBar().showPanel(ButtonId.BACK);
        stageRef.getTopBar().showPanel(ButtonId.CURRENCY);
        stageRef.getTopBar().showPanel(ButtonId.BANK);
    }

    @Override
    public void dispose() {
        super.dispose();
        pages.dispose();
    }

    @Override
    public void registerWithStage() {
        showTopBarButtons();
        // The top bar is set up before init and before the base registration.
        init();
        super.registerWithStage();
    }

    @Override
    public void onChanged(DataBundle dataBundle) {
        pages.acquire(index).applyOrDefer(dataBundle);
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        // Example: a 1000 by 600 dialog gives the page 930 by 520 at (35, 40).
        pages.find(index)
                .setSize(getWidth() - 70f, getHeight() - 80f)
                .setPosition(35f, 40f);
    }
}
