/*
 * Runs the car wash: a SaleViewer shows one garage car at a time and a CarwashMenu offers
 * previous, next, wash and back. Each time the stage is shown it rebuilds its own list of garage
 * cars and selects the current car; carIndex points into that list and is -1 when no car is shown.
 * Washing sends a request through the game controller, handles the reply and refreshes the viewer
 * and menu. Ten seconds after creation libGDX continuous rendering is switched off and the world
 * render rate drops to 10 frames per second.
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
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.CarwashMenu;
import mobi.sr.game.ui.viewer.SaleViewer;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.world.TimesOfDay;

public class CarwashStage extends GameStage {
    /**
     * Index into cars of the shown car, -1 when the viewer shows none; it is 0 until onShow first
     * selects a car.
     */
    private int carIndex;
    private TimesOfDay timesOfDay;
    SaleViewer viewer;
    CarwashMenu menu;
    /**
     * The stage's own copy of the garage cars, cleared and refilled in loadCars.
     */
    private List<UserCar> cars;

    public CarwashStage(final SRScreenBase parent, TimesOfDay timesOfDay) {
        super(parent, true);

        this.timesOfDay = timesOfDay;

        SaleViewer.SaleViewerConfig config = new SaleViewer.SaleViewerConfig();
        config.timesOfDay = timesOfDay;
        // Makes the viewer's preferred height 20 percent taller.
        config.prefferedHeight *= 1.2f;
        config.onGroundAdded = () -> {
            // Converts the midpoint of the menu's left and right borders from a share of the
            // viewer width into camera units: borders at 200 and 600 on an 800-wide viewer with a
            // camera 10 units wide give an offset of 5. The callback reads menu, which is assigned
            // later in this constructor, so the ground must be added after that.
            float offset = ((menu.getLeftBorder() + menu.getRightBorder()) * 0.5f) / viewer.getWidth()
                    * viewer.calculateCameraWidth(viewer.getPrefferedCameraHeight());
            viewer.cameraSetup(GarageGroundRenderer.SHOW_CAR_POSITION.x - offset, -1.25f, viewer.getPrefferedCameraHeight());
        };

        this.viewer = new SaleViewer(config);
        this.viewer.setFillParent(true);
        addToContainer(this.viewer);

        menu = new CarwashMenu(this);
        addToContainer(menu);
        menu.setFillParent(true);
        menu.setVisible(false);

        addListeners();
        this.cars = new ArrayList<>();

        schedule(new Timer.Task() {
            @Override
            public void run() {
                Gdx.graphics.setContinuousRendering(false);
                WorldManager.getInstance().setRenderFps(10.0f);
            }
        }, 10.0f);

        setupHeaderButtons();
    }

    @Override
    public void initHolidayProps() {
        HolidayEventFactory.inject();
    }

    private void setupHeaderButtons() {
        // Кнопки хидера
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
        getHeader().showButton(HeaderButtonType.GARAGE);
        getHeader().showButton(HeaderButtonType.HP, true);
        getHeader().showButton(HeaderButtonType.CAR_CLASS, true);
        getHeader().showButton(HeaderButtonType.CURRENCY);
        getHeader().showCurrency();
    }

    @Override
    public void onShow() {
        super.onShow();

        // Lays out the viewer and the menu before the menu is switched in and a car is shown.
        this.viewer.validate();
        menu.validate();

        switchMenu(menu);

        loadCars();
        setTimesOfDay(timesOfDay);
    }

    public SaleViewer getViewer() {
        return viewer;
    }

    private void addListeners() {
        menu.setListener(new CarwashMenu.CarwashViewerListener() {
            @Override
            public void prevClicked() {
                if(cars.isEmpty()) return;
                // Steps back with wrap-around: from index 0 or -1 it moves to the last car, so
                // index 0 of 3 cars shows index 2.
                int carIndex = CarwashStage.this.carIndex <= 0 ? cars.size() : CarwashStage.this.carIndex;
                showCar(carIndex - 1);
            }

            @Override
            public void nextClicked() {
                if(cars.isEmpty()) return;
                // Steps forward with wrap-around: the last index returns to 0, and -1 also moves
                // to 0.
                int carIndex = CarwashStage.this.carIndex == cars.size() - 1 ? 0 : CarwashStage.this.carIndex + 1;
                showCar(carIndex);
            }

            @Override
            public void washClicked() {
                wash();
            }

            @Override
            public void backClicked() {
                getCurrentMenu().hide(new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        // The map screen is loaded only after the menu has finished hiding.
                        SRGame.getInstance().loadScreen(new MapScreen(getGame()));
                    }
                });
            }

            @Override
            public void onHide() {

            }

            @Override
            public void onPreShow() {
                getHeader().showCurrency();
            }

            @Override
            public void onShow() {

            }
        });
    }

    private void wash() {
        // No car is shown, so there is nothing to wash.
        if (carIndex == -1) {
            return;
        }

        // The loading indicator is hidden either in the reply's finally block or in the catch
        // below when sending the request throws.
        showLoading(null);

        try {
            final UserCar userCar = cars.get(carIndex);

            SRGame.getInstance().getController().washCar(userCar.getId(), new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    try {
                        SRGame.getInstance().getController().handleWashCar(pack);
                    } catch (GameException e) {
                        handleGameException(e);
                    } finally {
                        hideLoading();
                    }

                    // Runs even after handleWashCar threw, since that exception is handled above;
                    // otherwise the same car object is pushed back into the viewer and menu.
                    if (cars.isEmpty()) {
                        menu.setVisibleControls(false);
                        showCar(-1);
                    }
                    else {
                        viewer.updateCarEntity(userCar);
                        menu.setUserCar(userCar);
                    }
                }
            });
        } catch (GameException e) {
            hideLoading();
            handleGameException(e);
        }
    }

    private void loadCars() {
        Garage garage = SRGame.getInstance().getUser().getGarage();

        cars.clear();
        // The list order follows the garage map's values, which fixes the order previous and next
        // step through.
        cars.addAll(garage.getCars().values());

        if (cars.isEmpty()) {
            menu.setVisibleControls(false);
        }
        else {
            menu.setVisibleControls(true);
            // Previous and next are shown only when there is more than one car.
            this.menu.getButtonNext().setVisible(cars.size() > 1);
            this.menu.getButtonPrev().setVisible(cars.size() > 1);
            // indexOf gives -1 when the current car is not in the list, and showCar then hides the
            // car.
            showCar(cars.indexOf(garage.getCurrentCar()));
        }
    }

    private void showCar(int carIndex) {
        // Stored first, so -1 is kept as the no-car marker that wash checks.
        this.carIndex = carIndex;

        if (carIndex == -1) {
            this.viewer.hideCar();
        } else {
            UserCar userCar = cars.get(carIndex);
            viewer.showCar(userCar, GarageGroundRenderer.SHOW_CAR_POSITION);
            this.menu.setUserCar(userCar);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        viewer.dispose();
    }

    @Override
    public String getName() {
        return "carwash";
    }
}
