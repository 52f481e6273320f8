/*
 * Garage collection view made of a CollectionCarsView, a single COLLECTION button and a sliding
 * filter panel built from the controller's car names. When the name list changes, the panel is
 * refilled with "all" first. Closing the panel feeds the chosen filters through
 * AchievementNameFilter into controller.refresh. Opening the panel hides the button, hiding it
 * shows the button again, and a button press asks the controller to send cars.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

public class CollectionPanel2 extends WidgetGroup {

    private final CollectionCarsView carView;
    private final CarFollowView session;
    private final GarageCarsController controller;
    private final ItemButtonTable collectionButton;

    public CollectionPanel2(GarageCarsController controller,
                            CarouselController carousel,
                            CarFollowView session,
                            SkinAccess skin) {
        this.controller = controller;
        this.session = session;
        this.carView = new CollectionCarsView(carousel, session, skin);
        this.collectionButton = new ItemButtonTable(Array.with(MenuSection.COLLECTION), this::onButton);

        addActor(carView);
        addActor(collectionButton);

        // Runs last, so the filter panel is added above the car view and the button in draw order.
        initFilters(controller.getCarNames());
    }

    public final void initFilters(StateHolder4<Array<String>> carFilters) {
        FilterController filterController = new FilterController();
        SlidingPanel panel = new SlidingPanel(filterController);

        Array<String> names = new Array<>();
        Converter6<Array<String>, Array<String>> convertFunction = new AchievementNameFilter();

        // The same names array is cleared and refilled on each update; for example, cars [a, b]
        // gives [all, a, b].
        carFilters.replaceListener(cars -> {
            names.clear();
            names.add("all");
            names.addAll(cars);
            panel.setFilters(names);
        });

        panel.setListener(new SlidingPanel.PanelListener() {
            // A separate array from the outer names, filled only with the filters active when the
            // panel closes.
            private final Array<String> names = new Array<>();
            @Override
            public void onClosed() {
                names.clear();
                filterController.fillActive(names);
                controller.refresh(convertFunction.apply(names));
            }

            @Override
            public void onOpened() {
                collectionButton.hide();
            }

            @Override
            public void onHiding() {
                collectionButton.show();
            }
        });

        addActor(panel);
    }

    public final void onButton(MenuSection section) {
        switch (section) {
            case COLLECTION:
                controller.sendCars();
                break;
        }
    }

    public void selectCar(long carId) {
        BoundComponent component = session.getAttachedCar();
        // A currently attached car is hidden before the controller loads the new one.
        if(component != null) {
            component.setVisibleFlag(false);
        }
        controller.loadCars(carId);
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        carView.setSize(w, h);
        collectionButton.setPosition(30, 25);
    }
}
