/*
 * Shows a viewer scene with four menus over it: a main GaiMenu and the registration, number-swap
 * and number-shop menus it opens. All menus start hidden; onShow switches to the main one, and
 * each sub-menu's back returns through switchLastMenu. Listeners set the header buttons for each
 * menu and, for number swapping, pass car ids to the viewer's left and right slots. The time of
 * day given to the constructor is stored and applied on show, since the stage marks its time of
 * day as set manually.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;

import mobi.sr.game.SRGame;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.gai.GaiMenu;
import mobi.sr.game.ui.menu.gai.RegistrationMenu;
import mobi.sr.game.ui.menu.gai.RegsShopMenu;
import mobi.sr.game.ui.menu.gai.SwapNumbersMenu;
import mobi.sr.game.ui.viewer.GaiViewer;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.world.TimesOfDay;

public class GaiStage extends GameStage {

    /**
     * Each menu is created hidden and filled to the stage, and only the one chosen by switchMenu
     * is shown.
     */
    GaiMenu gaiMenu;
    RegistrationMenu registrationMenu;
    SwapNumbersMenu swapNumbersMenu;
    RegsShopMenu regsShopMenu;
    private GaiViewer viewer;
    private Police.Countries country;

    private TimesOfDay timesOfDay;

    public GaiStage(SRScreenBase screen, TimesOfDay time, Police.Countries country) {
        super(screen, true);
        this.country = country;
        timesOfDay = time;
        GaiViewer.GaiViewerConfig config = new GaiViewer.GaiViewerConfig();
        config.timesOfDay = time;
        // Once ground exists the camera is set at x 0, y -1.5 and a height of 1.2 times the
        // viewer's preferred height, so a preferred height of 5 gives 6.
        config.onGroundAdded = () -> {
            viewer.cameraSetup(0, -1.5F, viewer.getPrefferedCameraHeight() * 1.2F);
        };
        viewer = new GaiViewer(config);
        viewer.setFillParent(true);
        addToContainer(viewer);

        gaiMenu = new GaiMenu(this);
        gaiMenu.setFillParent(true);
        gaiMenu.setVisible(false);
        addToContainer(gaiMenu);

        registrationMenu = new RegistrationMenu(this);
        registrationMenu.setFillParent(true);
        registrationMenu.setVisible(false);
        addToContainer(registrationMenu);

        swapNumbersMenu = new SwapNumbersMenu(this, country);
        swapNumbersMenu.setFillParent(true);
        swapNumbersMenu.setVisible(false);
        addToContainer(swapNumbersMenu);

        regsShopMenu = new RegsShopMenu(this);
        regsShopMenu.setFillParent(true);
        regsShopMenu.setVisible(false);
        addToContainer(regsShopMenu);

        // Paired with the setTimesOfDay call in onShow, which applies the time stored from the
        // constructor.
        setManuallySetTimeOfDay(true);

        addListeners();
        // With libGDX continuous rendering off, frames are drawn only on input events or explicit
        // render requests.
        Gdx.graphics.setContinuousRendering(false);
        WorldManager.getInstance().setRenderFps(0.0F);
        setupHeaderButtons();
    }

    @Override
    public void initHolidayProps() {
        HolidayEventFactory.inject();
    }

    /**
     * Leaves only BACK and GARAGE visible. It is called from the constructor, from the main menu's
     * onShow and from the registration and swap menus' onPreShow, so going back and forth restores
     * the same header.
     */
    final void setupHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
        getHeader().showButton(HeaderButtonType.GARAGE);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Switches to the main menu first, then applies the stored time.
        switchMenu(gaiMenu);
        setTimesOfDay(timesOfDay);
    }

    private Police.Countries getSelectedCountry() {

        return country;
    }

    private void addListeners() {
        gaiMenu.setListener(new GaiMenu.GaiMenuListener() {

            @Override
            public void backClicked() {
                // The map screen is loaded only in the hide completion callback, so the menu's
                // hide finishes before the screen changes.
                gaiMenu.hide(() -> {
                    SRGame.getInstance().loadScreen(new MapScreen(getGame()));
                });
            }

            @Override
            public void onPreShow() {

            }

            @Override
            public void onShow() {
                setupHeaderButtons();
            }

            @Override
            public void onHide() {

            }

            @Override
            public void swapNumbersClicked() {
                switchMenu(swapNumbersMenu);
            }

            @Override
            public void registrationClicked() {
                switchMenu(registrationMenu);
            }

            @Override
            public void numberShopClicked() {
                switchMenu(regsShopMenu);
            }

        });

        registrationMenu.setListener(new RegistrationMenu.RegistrationMenuListener() {

            @Override
            public void onPreShow() {
                setupHeaderButtons();
            }

            @Override
            public void backClicked() {
                switchLastMenu();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }
        });

        regsShopMenu.setListener(new RegsShopMenu.RegsShopMenuListener() {
            @Override
            public void backClicked() {
                switchLastMenu();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                // On leaving the shop, header.showButtons is called; the shop's onPreShow had
                // added the currency button and display.
                getHeader().showButtons();
            }

            @Override
            public void onPreShow() {
                // The shop adds CURRENCY and the currency display to the BACK and GARAGE pair used
                // by the other menus.
                getHeader().hideAllButtons();
                getHeader().showButton(HeaderButtonType.BACK);
                getHeader().showButton(HeaderButtonType.GARAGE);
                getHeader().showButton(HeaderButtonType.CURRENCY);
                getHeader().showCurrency();
            }
        });

        swapNumbersMenu.setListener(new SwapNumbersMenu.SwapNumbersMenuListener() {
            @Override
            public void onPreShow() {
                setupHeaderButtons();
            }

            @Override
            public void backClicked() {
                // The cars placed by the swap menu are removed from the viewer before returning to
                // the previous menu.
                viewer.hideCars();
                switchLastMenu();
            }

            @Override
            public void switchRightCar(long id) {
                showRightCar(id);
            }

            @Override
            public void switchLeftCar(long id) {
                showLeftCar(id);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }
        });
    }

    public void showLeftCar(long id) {
        // Looks up the car by id in the current user's garage and shows it on the viewer's left
        // side; showRightCar does the same for the right side.
        UserCar car = SRGame.getInstance().getUser().getGarage().getCar(id);
        viewer.showLeftCar(car);
    }

    public void showRightCar(long id) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCar(id);
        viewer.showRightCar(car);
    }

    @Override
    public void dispose() {
        super.dispose();
        viewer.dispose();
    }


    private void getShopNumbers(Police.Countries country, int i) {
    }

    @Override
    public String getName() {
        return "gai";
    }
}
