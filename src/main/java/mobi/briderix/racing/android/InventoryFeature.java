package mobi.briderix.racing.android;

public class InventoryFeature extends ViewController {
    public CarCollectionPanel view;
    public Runnable pendingInit;

    public InventoryFeature(Dispatcher3 root, GarageCarsController controller) {
        this(root, new LazyWrapper(controller));
    }

    public InventoryFeature(Dispatcher3 root, StateProvider<GarageCarsController> ctrlFactory) {
        // The view and subscriptions are built only when schedule runs. view is null before then,
        // so apply must come after schedule.
        pendingInit = () -> {
            GarageCarsController controller = ctrlFactory.getState();
            CarouselController carousel = new CarouselController(new CircularList<>());
            this.view = new CarCollectionPanel(controller, carousel, root.getAtlasProvider(), root.getLocalizer());
            view.setFillParent(true);
            container.addActor(view);

            controller.loadingState().subscribe(bool -> {
                if (Boolean.TRUE.equals(bool)) {
                    root.showLoading("");
                } else {
                    root.hideLoading();
                }
            });

            SelectionRequestHandler selectionHandler = new SelectionRequestHandler();
            controller.getCarsProvider().subscribe(request -> {
                selectionHandler.handleRequest(request);
                carousel.selectItem(selectionHandler);
            });

            // Parent init runs last, after the view is in the container.
            super.init();
        };
    }

    @Override
    public void apply(DataBundle args) {
        long userId = args.getLongOrDefault("user_id", -1L);
        // A missing user_id leaves the current selection unchanged.
        if (userId == -1) {
            return;
        }
        view.selectCar(userId);
    }

    @Override
    public void unload() {

    }

    @Override
    public void schedule(Callbacks callback) {
        pendingInit.run();
        // schedule can run only once, because a second call finds pendingInit null.
        pendingInit = null;
        callback.invoke();
    }

    public static GarageCarsController identity(GarageCarsController ctrl) { return ctrl; }
}
