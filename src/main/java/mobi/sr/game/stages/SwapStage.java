/*
 * Runs the swap stage. It builds a car viewer and a SwapMenu, refills a list with the user's
 * garage cars on every show, and lets the menu page through them and act on the car shown. Menu
 * actions go through confirm, which opens a yes/no window and runs the action only on yes; swap
 * and engine extraction then call the game controller with the shown car's id. carIndex and cars
 * are shared by every callback, and showCar is the only place that changes carIndex.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.SwapMenu;
import mobi.sr.game.ui.viewer.SaleViewer;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Swap screen: shows the user's garage cars one at a time, as the sale screen does. The menu
 * makes a swap of the car shown, redoes a swap, or takes its engine out. carIndex points into
 * cars, and -1 means no car is shown.
 */
public class SwapStage extends GameStage {

    private SaleViewer viewer;
    private SwapMenu swapMenu;

    private TimesOfDay timesOfDay;

    /**
     * Set only through showCar, which also hands that car to the viewer and the menu.
     */
    private int carIndex;
    private List<UserCar> cars;

    public SwapStage(SRScreenBase parent, TimesOfDay timesOfDay) {
        super(parent, true);

        this.timesOfDay = timesOfDay;

        setManuallySetTimeOfDay(true);

        // The ground callback reads that.viewer only when it runs, not when the lambda is built,
        // so the viewer assigned below is what it sees.
        final SwapStage that = this;
        SaleViewer.SaleViewerConfig conf = new SaleViewer.SaleViewerConfig();
        conf.timesOfDay = timesOfDay;
        conf.enableDriver = false;
        // Puts the camera at x = show position minus 3.5 and y = -0.8, at the viewer's preferred
        // height.
        conf.onGroundAdded = () -> that.viewer.cameraSetup(GarageGroundRenderer.SHOW_CAR_POSITION.x - 3.5f, -0.8f,
                that.viewer.getPrefferedCameraHeight());

        this.viewer = new SaleViewer(conf);
        this.viewer.setFillParent(true);
        addToContainer(this.viewer);

        this.swapMenu = new SwapMenu(this);
        this.swapMenu.setFillParent(true);
        // Starts hidden; onShow passes it to switchMenu.
        this.swapMenu.setVisible(false);
        addToContainer(this.swapMenu);

        this.cars = new ArrayList<UserCar>();

        addListeners();

        // Ten seconds after the stage is built, rendering switches to on-demand and the world
        // renders at 10 fps.
        schedule(new Timer.Task() {
            @Override
            public void run() {
                Gdx.graphics.setContinuousRendering(false);
                WorldManager.getInstance().setRenderFps(10f);
            }
        }, 10f);

        setupHeaderButtons();
    }

    @Override
    public void initHolidayProps() {
        HolidayEventFactory.inject();
    }

    private void setupHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
        getHeader().showButton(HeaderButtonType.GARAGE);
        getHeader().showButton(HeaderButtonType.CURRENCY);
        getHeader().showCurrency();
    }

    private void addListeners() {
        this.swapMenu.setListener(new SwapMenu.SwapViewerListener() {

            @Override
            public void onShow() {}

            @Override
            public void onPreShow() {
                getHeader().showCurrency();
            }

            @Override
            public void onHide() {}

            @Override
            public void backClicked() {
                // The map screen is loaded only from the hide's completion handler, so it waits
                // until the menu has finished hiding.
                getCurrentMenu().hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        SRGame.getInstance().loadScreen(new MapScreen(getGame()));
                    }
                });
            }

            @Override
            public void prevClicked() {
                // Wraps backwards. With 4 cars, index 0 becomes 4 and then 3, the last car; any
                // other index just drops by one.
                int index = carIndex == 0 ? cars.size() : carIndex;
                index--;
                showCar(index);
            }

            @Override
            public void nextClicked() {
                // Wraps forwards. With 4 cars, index 3 goes to 0; any other index goes up by one.
                int index = carIndex == cars.size() - 1 ? 0 : carIndex + 1;
                showCar(index);
            }

            @Override
            public void swapClicked() {
                confirmSwap("L_CREATE_SWAP_WINDOW_TITLE", "L_CREATE_SWAP_WINDOW_DESC");
            }

            @Override
            public void reswapClicked() {
                confirmSwap("L_RESWAP_WINDOW_TITLE", "L_RESWAP_WINDOW_DESC");
            }

            @Override
            public void extractClicked() {
                // Only a title is given; confirm turns the null message into an empty string.
                confirm(SRGame.getInstance().getString("L_EXTRACT_ENGINE_BUTTON"), null, () -> extractEngine());
            }

            /**
             * The mass balance is a part of the car: it is changed among the car's upgrades in
             * the garage.
             */
            @Override
            public void changeMassBalanceClicked() {
                getCurrentMenu().hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
                    }
                });
            }
        });
    }

    /**
     * Every answer hides the window, and only yes then runs onYes, after the hide.
     */
    private void confirm(String title, String message, final Runnable onYes) {
        final YesNoWindow window = new YesNoWindow(title, message == null ? "" : message);
        window.setAutoRemove(true);
        window.showInStage(this);
        window.setListener(new YesNoWindowBase.YesNoWindowListener() {

            @Override
            public void yesClicked() {
                window.hide();
                onYes.run();
            }

            @Override
            public void noClicked() {
                window.hide();
            }

            @Override
            public void closeClicked() {
                window.hide();
            }
        });
    }

    /**
     * Makes (or remakes) the swap of the car shown, then shows the car again in its new state.
     */
    private void confirmSwap(String titleKey, String messageKey) {
        confirm(SRGame.getInstance().getString(titleKey), SRGame.getInstance().getString(messageKey), () -> {
            // Covers the case where no car is shown by the time yes is pressed.
            if (carIndex == -1) {
                return;
            }
            try {
                // If createSwap throws a GameException, the redraw is skipped and the error goes
                // to handleGameException.
                SRGame.getInstance().getController().createSwap(cars.get(carIndex).getId());
                showCar(carIndex);
            } catch (GameException e) {
                handleGameException(e);
            }
        });
    }

    /**
     * Takes the engine out of the car shown. The car leaves the list at once; the reply brings
     * the engine into the inventory.
     */
    private void extractEngine() {
        if (carIndex == -1) {
            return;
        }
        // The loading indicator stays up until the reply reaches onReceive, or until the call
        // throws below.
        showLoading(null);
        try {
            UserCar car = cars.get(carIndex);
            SRGame.getInstance().getController().extractEngine(car.getId(), new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    hideLoading();
                    try {
                        SRGame.getInstance().getController().handleExtractEngine(pack);
                    } catch (GameException e) {
                        handleGameException(e);
                    }
                }
            });
            // Until showCar runs below, carIndex still points at the slot of the removed car.
            cars.remove(carIndex);
            swapMenu.getButtonNext().setVisible(cars.size() > 1);
            swapMenu.getButtonPrev().setVisible(cars.size() > 1);
            if (cars.isEmpty()) {
                showCar(-1);
            } else {
                // The same index now holds the car that followed the removed one; if the removed
                // car was last, it wraps to 0. E.g. with 3 cars, removing index 2 leaves 2 cars, 2
                // > 1, so car 0 is shown.
                showCar(carIndex > cars.size() - 1 ? 0 : carIndex);
            }
        } catch (GameException e) {
            hideLoading();
            handleGameException(e);
        }
    }

    /**
     * Rebuilds cars from the garage map's values, so the order is that map's iteration order. With
     * no cars it hides the car and returns before touching the nav buttons. Otherwise the buttons
     * show only for more than one car, and the list starts at index 0.
     */
    private void loadCars() {
        final Garage garage = SRGame.getInstance().getUser().getGarage();
        cars.clear();
        cars.addAll(garage.getCars().values());

        if (cars.size() <= 0) {
            showCar(-1);
            return;
        }

        swapMenu.getButtonNext().setVisible(cars.size() > 1);
        swapMenu.getButtonPrev().setVisible(cars.size() > 1);

        showCar(0);
    }

    /**
     * Stores the index before showing. -1 only hides the car.
     */
    private void showCar(int carIndex) {
        // Any index other than -1 must lie within cars, or cars.get throws.
        this.carIndex = carIndex;
        if (carIndex == -1) {
            viewer.hideCar();
        } else {
            UserCar userCar = cars.get(carIndex);
            viewer.showCar(userCar, GarageGroundRenderer.SHOW_CAR_POSITION);
            swapMenu.setUserCar(userCar);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        viewer.validate();
        swapMenu.validate();
        switchMenu(swapMenu);
        // Cars are reloaded on every show, so changes to the garage made on other screens appear
        // here.
        loadCars();
        setTimesOfDay(timesOfDay);
    }

    public SaleViewer getViewer() {
        return viewer;
    }

    @Override
    public void dispose() {
        super.dispose();
        // The viewer is disposed explicitly here, after the stage's own dispose.
        this.viewer.dispose();
    }

    @Override
    public String getName() {
        return "swap";
    }
}
