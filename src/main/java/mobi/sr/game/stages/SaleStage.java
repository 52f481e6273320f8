/*
 * Shows the player's garage cars one at a time so they can be sold, pairing a SaleViewer that
 * renders the car with a SaleMenu that supplies back, previous, next and sale actions. Each time
 * the stage is shown, onShow switches to the menu and calls loadCars, which copies the garage's
 * cars into a local list and shows the first one. The listener callbacks and saleClicked share
 * carIndex and isScrollingForward to decide which car comes next, and a carIndex of -1 means no
 * car is on screen.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.SaleMenu;
import mobi.sr.game.ui.viewer.SaleViewer;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.world.TimesOfDay;

public class SaleStage extends GameStage {

    private SaleViewer viewer;
    private SaleMenu saleMenu;

    private TimesOfDay timesOfDay;

    /**
     * Position in cars of the car on screen, or -1 when nothing is shown; it changes only through
     * showCar.
     */
    private int carIndex;
    private List<UserCar> cars;
    /**
     * Direction of the last navigation click; after a sale it decides whether to show the car that
     * moved into the sold car's slot or the one before it.
     */
    private boolean isScrollingForward = true;

    public SaleStage(SRScreenBase parent, TimesOfDay timesOfDay) {
        super(parent, true);

        this.timesOfDay = timesOfDay;

        setManuallySetTimeOfDay(true);

        final SaleStage that = this;
        SaleViewer.SaleViewerConfig conf = new SaleViewer.SaleViewerConfig();
        conf.timesOfDay = timesOfDay;
        conf.enableDriver = false;
        // Once the ground is added, the camera is set 3.5 units left of the show position, 0.8
        // below, at the viewer's preferred height.
        conf.onGroundAdded = () -> that.viewer.cameraSetup(GarageGroundRenderer.SHOW_CAR_POSITION.x - 3.5f, -0.8f,
                that.viewer.getPrefferedCameraHeight());

        this.viewer = new SaleViewer(conf);
        this.viewer.setFillParent(true);
        addToContainer(this.viewer);

        this.saleMenu = new SaleMenu(this);
        this.saleMenu.setFillParent(true);
        this.saleMenu.setVisible(false);
        addToContainer(this.saleMenu);

        this.cars = new ArrayList<UserCar>();

        addListeners();

        // After a delay of 10, the stage drops to non-continuous rendering and a world render rate
        // of 10 fps.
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
        this.saleMenu.setListener(new SaleMenu.SaleViewerListener() {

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
                getCurrentMenu().hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        SRGame.getInstance().loadScreen(new MapScreen(getGame()));
                    }
                });
            }

            @Override
            public void prevClicked() {
                // Wraps backwards: from index 0 it starts at cars.size(), so the decrement lands
                // on the last car; with 3 cars, 0 becomes 2.
                int index = carIndex == 0 ? cars.size() : carIndex;
                index--;
                showCar(index);
                isScrollingForward = false;
            }

            @Override
            public void nextClicked() {
                // Wraps forwards: from the last index it returns to 0; with 3 cars, 2 becomes 0.
                int index = carIndex == cars.size() - 1 ? 0 : carIndex + 1;
                showCar(index);
                isScrollingForward = true;
            }

            @Override
            public void saleClicked() {
                SaleStage.this.saleClicked();
            }

        });
    }

    private void loadCars() {
        final Garage garage = SRGame.getInstance().getUser().getGarage();
        garage.getCurrentCar();
        cars.clear();
        cars.addAll(garage.getCars().values());

        // The navigation controls are only shown when there is more than one car to step through.
        saleMenu.setVisibleControls(cars.size() > 1);
        saleMenu.getButtonNext().setVisible(cars.size() > 1);
        saleMenu.getButtonPrev().setVisible(cars.size() > 1);

        // With an empty garage no car is shown and the controls are hidden.
        if (cars.size() <= 0) {
            showCar(-1);
            return;
        }

        showCar(0);
    }

    private void saleClicked() {
        // With no car shown there is nothing to sell.
        if (carIndex == -1) {
            return;
        }

        try {
            UserCar car = cars.get(carIndex);
            // If sellCar throws GameException, the local list and the screen are left as they were
            // and the error goes to handleGameException.
            SRGame.getInstance().getController().sellCar(car.getId());

            // The car is dropped from the local list only after the controller call returned, so
            // the list mirrors what was sold.
            cars.remove(carIndex);
            saleMenu.getButtonNext().setVisible(cars.size() > 1);
            saleMenu.getButtonPrev().setVisible(cars.size() > 1);

            if (cars.isEmpty()) {
                saleMenu.setVisibleControls(false);
                showCar(-1);
            } else {
                // Going forward, the next car has shifted into carIndex, so that index is shown
                // again. Going backward, the previous car is shown. Out-of-range results wrap:
                // selling index 2 of 3 going forward leaves 2 cars, and 2 > 1 becomes 0. Selling
                // index 0 going backward gives -1, which becomes the last car.
                int index = isScrollingForward ? carIndex : (carIndex - 1);
                if (index < 0) {
                    index = cars.size() - 1;
                } else if (index > cars.size() - 1) {
                    index = 0;
                }

                showCar(index);
            }
        } catch (GameException e) {
            handleGameException(e);
        }
    }

    private void showCar(int carIndex) {
        // carIndex is stored before anything is shown, so -1 hides the car. Any other value must
        // be a valid position in cars, and only then does the menu get the car's details.
        this.carIndex = carIndex;
        if (carIndex == -1) {
            viewer.hideCar();
        } else {
            UserCar userCar = cars.get(carIndex);
            viewer.showCar(userCar, GarageGroundRenderer.SHOW_CAR_POSITION);
            saleMenu.setUserCar(userCar);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Layout is validated before the menu switch; cars are reloaded on every show so that the
        // list matches the current garage.
        viewer.validate();
        saleMenu.validate();
        switchMenu(saleMenu);
        loadCars();
        setTimesOfDay(timesOfDay);
    }

    public SaleViewer getViewer() {
        return viewer;
    }

    @Override
    public void dispose() {
        super.dispose();
        this.viewer.dispose();
    }

    @Override
    public String getName() {
        return "sale";
    }
}
