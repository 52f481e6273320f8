/*
 * Presents base cars for purchase: either the shop catalogue for shopIndex limited by the player's
 * level, or, on first start, up to three cars the server generates for the player to choose from.
 * setCars stores the full list, builds a sorted list of classes for the menu, fills filteredCars
 * through updateFilteredList and shows the first car with setCurrentCar. The ShopMenu listener
 * navigates filteredCars and buys through buyClicked, ConfirmWindow and buyCar. The FirstShopMenu
 * listener instead sends chooseCar. A successful purchase or choice loads PaintScreen.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.logic.CarClasses;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.screens.FirstStartGarageScreen;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.PaintScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.shop.FirstShopMenu;
import mobi.sr.game.ui.menu.shop.ShopMenu;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewerBase;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.shop.Shop;
import mobi.sr.logic.user.User;
import mobi.sr.logic.world.TimesOfDay;

public class ShopStage extends GameStage {

    /**
     * Added to the player's level to form the bound passed to Shop.getCars; level 5 gives 805.
     */
    public static final int LEVELS_SHOW = 800;

    private GarageViewerBase viewer;
    private ShopMenu shopMenu;
    private FirstShopMenu firstShopMenu;
    private TimesOfDay timesOfDay;

    /**
     * Selects which shop's catalogue Shop.getCars returns.
     */
    private int shopIndex;

    /**
     * Full car list from the latest setCars call; null until the first call.
     */
    private List<BaseCar> cars;
    /**
     * Subset of cars whose lower-case title equals carClassFilter, or all cars when no class is
     * set; created lazily by updateFilteredList.
     */
    private List<BaseCar> filteredCars;
    /**
     * Position in filteredCars of the car on screen; -1 until setCurrentCar first runs.
     */
    private int index;
    /**
     * Lower-case class title used for filtering; an empty value keeps every car.
     */
    private String carClassFilter = "";

    private boolean isFirstStart;

    private ConfirmWindow confirmWindow;

    public ShopStage(SRScreenBase parent, TimesOfDay timesOfDay, int shopIndex, boolean isFirstStart) {
        super(parent, true);

        this.timesOfDay = timesOfDay;
        this.shopIndex = shopIndex;
        this.isFirstStart = isFirstStart;

        setManuallySetTimeOfDay(true);

        final ShopStage that = this;
        GarageViewerBase.GarageViewerBaseConfig conf = new GarageViewerBase.GarageViewerBaseConfig();
        conf.timesOfDay = timesOfDay;
        conf.enableDriver = false;
        // Once the ground is added, the camera is set 3.5 units left of the show position, 0.8
        // below, at the viewer's preferred height.
        conf.onGroundAdded = () -> that.viewer.cameraSetup(GarageGroundRenderer.SHOW_CAR_POSITION.x - 3.5f, -0.8f,
                that.viewer.getPrefferedCameraHeight());

        this.viewer = new GarageViewerBase(conf);
        this.viewer.setFillParent(true);
        getContainer().addActor(this.viewer);

        this.shopMenu = new ShopMenu(this, isFirstStart);
        this.shopMenu.setFillParent(true);
        this.shopMenu.setVisible(false);
        getContainer().addActor(shopMenu);

        this.firstShopMenu = new FirstShopMenu(this);
        this.firstShopMenu.setFillParent(true);
        this.firstShopMenu.setVisible(false);
        getContainer().addActor(firstShopMenu);

        // Null lists and index -1 mark that nothing is loaded yet; the ShopMenu navigation
        // handlers check for this.
        this.cars = null;
        this.filteredCars = null;
        this.index = -1;

        addListeners();

        confirmWindow = new ConfirmWindow();
        addActor(confirmWindow);

        // Unlike the sale stage, rendering is reduced at once to non-continuous mode and a world
        // render rate of 10 fps.
        Gdx.graphics.setContinuousRendering(false);
        WorldManager.getInstance().setRenderFps(10f);

        setupHeaderButtons(isFirstStart);
    }

    @Override
    public void initHolidayProps() {
        HolidayEventFactory.inject();
    }

    private void setupHeaderButtons(boolean isFirstStart) {
        getHeader().hideAllButtons();
        // On first start only the currency button is offered, so the player cannot leave the
        // choice through the header.
        if (isFirstStart) {
            getHeader().showButton(HeaderButtonType.CURRENCY);
        } else {
            getHeader().showButton(HeaderButtonType.BACK);
            getHeader().showButton(HeaderButtonType.GARAGE);
            getHeader().showButton(HeaderButtonType.CURRENCY);
            getHeader().showButton(HeaderButtonType.BANK);
        }
    }

    private void addListeners() {
        this.shopMenu.setListener(new ShopMenu.ShopViewerListener() {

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
                shopMenu.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        SRGame.getInstance().loadScreen(new MapScreen(getGame()));
                    }
                });
            }

            @Override
            public void prevClicked() {
                // Navigation is ignored until cars are loaded, or when there is nothing to switch
                // to.
                if (filteredCars == null || filteredCars.size() <= 1) {
                    return;
                }

                // Wraps from the first car to the last; the next handler wraps from the last back
                // to 0.
                if (index == 0) {
                    setCurrentCar(filteredCars.size() - 1);
                } else {
                    setCurrentCar(index - 1);
                }
            }

            @Override
            public void nextClicked() {
                if (filteredCars == null || filteredCars.size() <= 1) {
                    return;
                }

                if (index == filteredCars.size() - 1) {
                    setCurrentCar(0);
                } else {
                    setCurrentCar(index + 1);
                }
            }

            @Override
            public void buyClicked() {
                ShopStage.this.buyClicked();
            }

            @Override
            public void classFilter(String carClass) {
                ShopStage.this.setCarClassFilter(carClass);
            }

        });

        this.firstShopMenu.setListener(new FirstShopMenu.FirstShopMenuListener() {

            @Override
            public void onShow() {}

            @Override
            public void onPreShow() {
                getHeader().showCurrency();
            }

            @Override
            public void onHide() {}

            @Override
            public void onSelect() {
                // A loading overlay stays until the server replies. On an ok reply,
                // handleChooseCar applies the choice and the paint screen opens in first-start
                // mode. A reply that is not ok only removes the overlay.
                showLoading(null);
                final BaseCar car = cars.get(index);
                SRGame.getInstance().getController()
                        .chooseCar(car.getBaseId(),
                                new GdxPackListener() {

                                    @Override
                                    public void onReceive(Pack pack) {
                                        hideLoading();
                                        if (pack.isOk()) {
                                            try {
                                                SRGame.getInstance()
                                                        .getController()
                                                        .handleChooseCar(pack);

                                                PaintScreen paintScreen = new PaintScreen(SRGame
                                                        .getInstance());
                                                paintScreen.setFirstStart(true);
                                                SRGame.getInstance().loadScreen(
                                                        paintScreen);
                                            } catch (GameException e) {
                                                handleGameException(e);
                                            }
                                        }
                                    }
                                });
            }

            @Override
            public void onNext() {
                // Unlike the ShopMenu handlers these have no null check, so they rely on setCars
                // having run first.
                if (index == filteredCars.size() - 1) {
                    setCurrentCar(0);
                } else {
                    setCurrentCar(index + 1);
                }
            }

            @Override
            public void onPrev() {
                // Using <= 0 also treats an index of -1 as the start, so it wraps to the last car.
                if (index <= 0) {
                    setCurrentCar(filteredCars.size() - 1);
                } else {
                    setCurrentCar(index - 1);
                }
            }

            @Override
            public void backClicked() {
                firstShopMenu.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        SRGame.getInstance().loadScreen(
                                new FirstStartGarageScreen(getGame()));
                    }
                });
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();

        final GameController controller = SRGame.getInstance().getController();

        if (isFirstStart) {
            // The first-start reply carries three car ids, where -1 leaves that slot empty, so the
            // list has zero to three cars. setCars runs in the callback and may come after the
            // menu switch below.
            showLoading(null);
            SRGame.getInstance().getController().generateCarsFirstShop(new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    hideLoading();
                    int[] carIds = new int[] {
                            pack.readInt(), pack.readInt(), pack.readInt()
                    };

                    List<BaseCar> cars = new ArrayList<BaseCar>();
                    if (carIds[0] != -1) {
                        cars.add(CarDatabase.findCar(carIds[0]));
                    }
                    if (carIds[1] != -1) {
                        cars.add(CarDatabase.findCar(carIds[1]));
                    }
                    if (carIds[2] != -1) {
                        cars.add(CarDatabase.findCar(carIds[2]));
                    }

                    ShopStage.this.setCars(cars);
                }
            });
        } else {
            // Outside first start, the catalogue is fetched synchronously with the level bound;
            // level 12 gives 812.
            setCars(Shop.getInstance().getCars(shopIndex,
                    SRGame.getInstance().getUser().getLevel() + LEVELS_SHOW));
        }

        this.viewer.validate();
        this.shopMenu.validate();
        this.switchMenu(isFirstStart ? firstShopMenu : shopMenu);
        // The shop menu observes the controller only while the stage is shown; onHide removes it,
        // so onShow and onHide must come in pairs.
        controller.addObserver(shopMenu);
        setTimesOfDay(timesOfDay);
    }

    @Override
    public void onHide() {
        super.onHide();
        SRGame.getInstance().getController().removeObserver(shopMenu);
    }

    private void buyCar() {
        BaseCar car = filteredCars.get(index);
        int count = 0;

        // Counts garage cars sharing this base id; a player may own at most three copies, so a
        // fourth purchase shows an info window and sends no request.
        for (UserCar userCar : SRGame.getInstance().getUser().getGarage().getCars().values()) {
            if (userCar.getBaseId() == car.getBaseId()) {
                count++;
            }
        }

        if (count >= 3) {
            showInfoWindow(SRGame.getInstance().getString("L_THIS_CAR_ALRADY_BYED"));
            return;
        }

        final GameController controller = SRGame.getInstance().getController();

        // Statistics are recorded before the request, so an attempt is counted even when the
        // purchase later fails.
        Statistics.buyCar(SRGame.getInstance().getUser(), car);

        showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_BUY_CAR"));
        try {
            // The car is bought with white as its colour, packed as int bits. An exception thrown
            // here removes the overlay at once, and an error reply only removes it in the
            // callback.
            controller.buyCar(car.getBaseId(), Color.WHITE.toIntBits(),
                    new GdxPackListener() {

                        @Override
                        public void onReceive(Pack pack) {
                            hideLoading();

                            if (pack.isError()) {
                                return;
                            }

                            try {
                                controller.handleBuyCar(pack);

                                // After a successful purchase the shop menu hides, and after a
                                // further 0.45 delay the paint screen opens with the stage's
                                // first-start flag.
                                shopMenu.hide(new CompleteHandler() {

                                    @Override
                                    public void onComplete() {
                                        final ShopStage that = ShopStage.this;
                                        addAction(Actions.delay(0.45f, Actions.run(new Runnable() {

                                            @Override
                                            public void run() {
                                                PaintScreen paintScreen = new PaintScreen(getGame());
                                                paintScreen.setFirstStart(that.isFirstStart);
                                                SRGame.getInstance().loadScreen(
                                                        paintScreen);
                                            }
                                        })));
                                    }
                                });
                            } catch (GameException e) {
                                handleGameException(e);
                            }
                        }
                    });
        } catch (GameException e) {
            hideLoading();
            handleGameException(e);
        }
    }

    private void buyClicked() {
        User user = SRGame.getInstance().getUser();
        BaseCar car = filteredCars.get(index);

        // An affordable car opens the confirm window. Otherwise the not-enough-money notice is
        // shown only when moneyIsNotEnoughDollar agrees; if it does not, nothing happens.
        if (user.getMoney().canAfford(car.getPrice())) {
            confirmWindow.setBaseCar(car);
            confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                @Override
                public void yesClicked() {
                    // buyCar starts only after the confirm window's hide completes, so the loading
                    // overlay does not appear under a closing window.
                    confirmWindow.hide(new CompleteHandler() {

                        @Override
                        public void onComplete() {
                            buyCar();
                        }
                    });
                }

                @Override
                public void noClicked() {
                    confirmWindow.hide();
                }

                @Override
                public void closeClicked() {

                }
            });

            confirmWindow.show();
        } else if (SRUtils.moneyIsNotEnoughDollar(car.getPrice())) {
            showNotEnoughMoney(car.getPrice());
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        viewer.dispose();
    }

    public void setCars(List<BaseCar> cars) {
        // A null list is rejected so the loops below and the navigation handlers never iterate
        // null.
        if (cars == null) {
            throw new IllegalArgumentException("cars cannot be null");
        }

        this.cars = cars;

        // ---- generate car classes list
        List<String> carClasses = new ArrayList<String>();

        // Classes are the distinct lower-case car titles. Because the comparator uses
        // String.compareTo they end up in natural order, so "b" and "a" become "a", "b".
        for (BaseCar car : this.cars) {
            String carClass = car.getTitle().toLowerCase();
            if (!carClasses.contains(carClass)) {
                carClasses.add(carClass);
            }
        }

        Collections.sort(carClasses, new Comparator<String>() {

            @Override
            public int compare(String arg0, String arg1) {
                return arg0.compareTo(arg1);
            }
        });
        // ---- end generate car classes list

        this.shopMenu.setCarClasses(carClasses);

        // carClassFilter is not reset here, so the new list is filtered by the previous class and
        // may come out empty; setCurrentCar handles that case. Button visibility follows the full
        // list, not the filtered one. With an empty list, setCurrentCar is not called and index
        // keeps its old value.
        if (this.cars.size() > 0) {
            updateFilteredList();

            if (this.cars.size() == 1) {
                this.shopMenu.getButtonPrev().setVisible(false);
                this.shopMenu.getButtonNext().setVisible(false);
            } else {
                this.shopMenu.getButtonPrev().setVisible(true);
                this.shopMenu.getButtonNext().setVisible(true);
            }

            setCurrentCar(0);
        } else {
            this.shopMenu.getButtonPrev().setVisible(false);
            this.shopMenu.getButtonNext().setVisible(false);
        }
    }

    public void updateFilteredList() {
        if (filteredCars == null) {
            filteredCars = new ArrayList<BaseCar>();
        }

        filteredCars.clear();

        // NO_CLASS_SELECTED and an empty filter both keep every car. Any other filter keeps only
        // cars whose lower-case title equals it exactly.
        if (carClassFilter.equals(CarClasses.NO_CLASS_SELECTED)) {
            filteredCars.addAll(cars);
        } else {
            for (BaseCar car : cars) {
                if (carClassFilter == null || carClassFilter.equals("")) {
                    filteredCars.add(car);
                } else if (car.getTitle().toLowerCase().equals(carClassFilter)) {
                    filteredCars.add(car);
                }
            }
        }
    }

    public boolean setCarClassFilter(String carClass) {
        // Returns false and changes nothing when no cars are loaded, or when no title matches
        // carClass and carClass is not NO_CLASS_SELECTED. An empty string counts as a match, so it
        // clears the filter.
        if (this.cars.size() <= 0) {
            return false;
        }

        boolean noHave = true;
        for (BaseCar car : this.cars) {
            if (carClass == null || carClass.equals("")) {
                noHave = false;
                break;
            } else if (car.getTitle().toLowerCase().equals(carClass)) {
                noHave = false;
                break;
            }
        }

        if (noHave && !carClass.equals(CarClasses.NO_CLASS_SELECTED)) {
            return false;
        }

        // The filter is stored in lower case and the list is rebuilt, then the view jumps to the
        // first filtered car.
        this.carClassFilter = carClass.toLowerCase();

        updateFilteredList();
        setCurrentCar(0);

        return true;
    }

    private void setCurrentCar(int index) {
        // index is stored before the empty check, so with an empty filtered list it keeps the
        // requested value while both menus are cleared and the car is hidden. Otherwise index must
        // lie within filteredCars. Both menus are updated so that whichever one is current shows
        // the same car.
        this.index = index;

        if (filteredCars.size() == 0) {
            this.shopMenu.setCarInfo(null);
            this.firstShopMenu.setBaseCar(null);
            viewer.hideCar();
            return;
        }

        BaseCar car = filteredCars.get(index);
        this.shopMenu.setCarInfo(car);
        this.firstShopMenu.setBaseCar(car);
        viewer.showCar(car, GarageGroundRenderer.SHOW_CAR_POSITION);
    }

    public GarageViewerBase getViewer() {
        return viewer;
    }

    @Override
    public String getName() {
        return "shop";
    }

    @Override
    protected float getSleepTime() {
        return 5f;
    }

    /**
     * Yes/no dialog for confirming a purchase. The yes button plays the buy sound. message1 fills
     * the first row, and the second row holds message2, the price and message3, so the price sits
     * between the two texts.
     */
    public static class ConfirmWindow extends YesNoWindowBase {

        private BaseCar baseCar;
        private AdaptiveLabel message1;
        private AdaptiveLabel message2;
        private AdaptiveLabel message3;
        private MoneyWidget price;

        public ConfirmWindow() {
            super(SRGame.getInstance().getString("L_SHOP_STAGE_CONFIRM_TITLE"));

            DistanceFieldFont bodyFont = SRGame.getInstance().getFontTahoma();
            getButtonYes().setSoundClick(SRGame.getInstance().getSound(SRSounds.BUY));
            AdaptiveLabel.AdaptiveLabelStyle msgStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            msgStyle.font = bodyFont;
            msgStyle.fontColor = Color.WHITE;
            msgStyle.fontSize = 36;
            this.message1 = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_1"), msgStyle);
            this.message2 = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_2"), msgStyle);
            this.message3 = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_3"), msgStyle);

            MoneyWidget.MoneyWidgetStyle moneyStyle = MoneyWidget.MoneyWidgetStyle.newFlatDefault();
            moneyStyle.font = bodyFont;
            moneyStyle.fontSize = 36;
            this.price = MoneyWidget.newInstance(moneyStyle, true);

            Table body = getBody();
            // colspan(3) makes the first message span the three cells of the row below.
            body.add(message1).colspan(3).row();
            body.add(message2).right().expandX();
            body.add(price);
            body.add(message3).left().expandX();
        }

        public BaseCar getUserCar() {
            return baseCar;
        }

        public void setBaseCar(BaseCar baseCar) {
            // With a car, message1 is formatted with the car's display name and the price shows
            // its cost. With null, message1 is formatted with the literal "null" and the price is
            // set to Money.EMPTY.
            this.baseCar = baseCar;

            if (this.baseCar != null) {
                this.message1.setFormatText(
                        SRGame.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_1"), SRGame
                                .getInstance().getCarName(baseCar.getBaseId()));
                this.price.setPrice(baseCar.getPrice());
            } else {
                this.message1.setFormatText(
                        SRGame.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_1"), "null");
                this.price.setPrice(Money.EMPTY);
            }
        }
    }
}
