/*
 * Garage car-collection feature that delays building its view until schedule is called. The
 * constructor only stores a task; when it runs, the task gets the controller from the factory,
 * builds the panel and carousel, and attaches the panel to the root. It then wires the loading
 * indicator and car selection to the controller's streams. apply can select a car only after that
 * task has run.
 */
package mobi.briderix.racing.android;

public class InventoryFeature extends ViewController {
    public CollectionPanel2 view;
    /**
     * Run once by schedule and then cleared, so schedule must be called only once.
     */
    public Runnable pendingInit;

    public InventoryFeature(Dispatcher3 root, GarageCarsController controller) {
        // Wraps a ready controller in LazyWrapper so both constructors share the deferred setup
        // path.
        this(root, new LazyWrapper(controller));
    }

    public InventoryFeature(Dispatcher3 root, ResultCallback5<GarageCarsController> ctrlFactory) {
        pendingInit = () -> {
            GarageCarsController controller = ctrlFactory.getState();
            CarouselController carousel = new CarouselController(new CircularList<>());
            this.view = new CollectionPanel2(controller, carousel, root.getCarView(), root.getEngine());
            view.setFillParent(true);
            this.root.addActor(view);

            // Only Boolean.TRUE shows the loading overlay, with empty text; false or null hides
            // it.
            controller.getLoadingStream().replaceListener(bool -> {
                if (Boolean.TRUE.equals(bool)) {
                    root.showLoading("");
                } else {
                    root.hideLoading();
                }
            });

            RequestHandler3 selectionHandler = new RequestHandler3();
            // One RequestHandler3 is reused for every request; each request updates it and then
            // the carousel selects from it.
            controller.getCarsProvider().replaceListener(request -> {
                selectionHandler.handleRequest(request);
                carousel.select(selectionHandler);
            });

            super.init();
        };
    }

    @Override
    public void apply(DataBundle args) {
        // -1 stands for a missing user_id, which leaves the selection unchanged. A real id needs
        // view, which exists only after schedule has run.
        long userId = args.getLongOrDefault("user_id", -1L);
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
        pendingInit = null;
        callback.invoke();
    }

    public static GarageCarsController identity(GarageCarsController ctrl) { return ctrl; }
}
