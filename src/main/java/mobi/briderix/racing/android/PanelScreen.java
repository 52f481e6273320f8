/*
 * Dialog that hosts one dashboard controller, registered under id 1, and routes its outgoing
 * messages to a shop callback. When it registers with the stage, it adds the controller's actor
 * once and sets up the top bar buttons. Layout sizes the controller to fill the dialog. Incoming
 * messages are dispatched to the controller named by their component_id.
 */
package mobi.briderix.racing.android;

public class PanelScreen extends BaseDialog2 implements ChangeListener3 {

    public final ControllerRegistry controllers;

    public final ShopResultCallback shopCallback;

    public PanelScreen(final BaseScreen2 screen, User user, ShopResultCallback callback) {
        super(screen);

        this.shopCallback = callback;
        controllers = new ControllerRegistry();
        // Id 1 is also what onBackPressed, init and layout look up.
        controllers.register(1,
                new DashboardWidget(1, screen, user, this::routeMessage));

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
                // Back closes the window only while the dashboard controller is enabled.
                ViewController controller = controllers.acquire(1);
                if (controller.isEnabled()) {
                    screen.closeWindow();
                }
            }
        });
    }

    private void configureHud() {
        ContractHeaderPanel topBar = stageRef.getTopBar();
        // Starts from a reset bar, so only these three panels are requested.
        topBar.resetAll();
        topBar.showPanel(ButtonId.BACK);
        topBar.showPanel(ButtonId.CURRENCY);
        topBar.showPanel(ButtonId.BANK);
    }

    private void routeMessage(ParamsBuilder params) {
        // Priority 6 messages carry a deep link back to this screen.
        if (params.getPriority() == 6) {
            params.put("deep_link", new ListenerRegistry4()
                    .addWithValues(PanelScreen.class, params.getBundle()));
        }
        // Every message reaches the shop callback, with or without the added deep link.
        shopCallback.onSelected(params);
    }

    private void init() {
        // The guard lets both registerWithStage and onChanged call this while the actor is added
        // only once.
        if (isInitialized()) {
            return;
        }

        markInitialized();

        addActor(controllers.acquire(1).getActor());
    }

    @Override
    public void dispose() {
        super.dispose();
        controllers.dispose();
    }

    @Override
    public void layout() {
        super.layout();

        float w = getWidth();
        float h = getHeight();
        controllers.find(1).setSize(w, h);
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();

        init();
        configureHud();
    }

    @Override
    public void onChanged(DataBundle msg) {
        init();

        // A missing component_id gives -1; when no controller is returned for the id, the message
        // is dropped.
        int componentId = msg.getIntOrDefault("component_id", -1);
        ViewController controller = controllers.acquire(componentId);
        if (controller != null) {
            controller.applyOrDefer(msg);
        }
    }
}
