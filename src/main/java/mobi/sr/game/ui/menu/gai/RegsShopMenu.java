/*
 * Runs a shop screen for buying car registration numbers. It shows three GaiList columns
 * (countries, regions, numbers for sale) over a flag background, with a buy panel below. Choosing
 * a country rebuilds the region list and asks the controller for the shop numbers of every region
 * of that country. The reply is cached in numbersShops, shuffled and shown up to a cap. Choosing a
 * region filters that cache locally. The selected number is kept in carNumber; the buy panel opens
 * a confirmation window for it, and a successful purchase fades the lists out and shows the bought
 * number.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.NumbersShopList;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.Police.Countries;

/**
 * Every listener below reads and writes the shared fields carNumber, country and numbersShops, so
 * the selection a user sees and the number that gets bought come from the same state.
 */
public class RegsShopMenu extends MenuBase {

    /**
     * Максимальное кол-во номеров в списке
     */
    private static int MAX_NUMBERS_COUNT = 100;

    /**
     * Текущий выбраный номер
     */
    private CarNumber carNumber;

    /**
     * Country whose regions and numbers are listed. It starts as RU but the constructor overwrites
     * it with the first available country, which is null when none are available.
     */
    private Police.Countries country;

    /**
     * Фон с флагом выбранной страны
     */
    private FlagBg flagBg;

    /**
     * Списки стран, регионов и номеров
     */
    private GaiList countryList;
    private GaiList regionList;
    private GaiList regsList;

    /**
     * Its buy button is disabled by updateBottomPanel whenever no number is selected or the user
     * cannot afford Config.SHOP_NUMBERS_COST.
     */
    private BottomPanel bottomPanel;

    /**
     * Рамка выбранного номера
     */
    private Image regFrame;

    /**
     * Overlay showing the bought number. It is hidden at construction and again on every show().
     */
    private RegistrationMenu.NewNumberWidget newNumberWidget;

    private RegsShopMenuListener listener;
    /**
     * Null until loadNumbers gets its first successful reply; each reply replaces it whole.
     * getNumberShopList matches entries by getRegion(), so each entry carries one region's
     * numbers.
     */
    List<NumbersShopList> numbersShops = null;

    private BottomPanelListener bottomPanelListener = new BottomPanelListener() {
        @Override
        public void onOk() {

            InstallRegsWindow installRegsWindow = new InstallRegsWindow();
            // The warning flag is true only when the current car's number is not a transit number.
            installRegsWindow.showWarning(
                    !SRGame.getInstance().getUser().getGarage().getCurrentCar().getCarNumber().isTransit());
            installRegsWindow.setPrice(Config.SHOP_NUMBERS_COST);
            installRegsWindow.setCarNumber(carNumber);
            installRegsWindow.showInStage(stage);
            // The listener is attached after showInStage; the window calls it only once the user
            // picks buy or cancel.
            installRegsWindow.setListener(new InstallRegsWindow.InstallRegsWindowListener() {

                @Override
                public void onBuy() {

                    UserCar car
                            = SRGame.getInstance().getUser().getGarage().getCurrentCar();
                    try {
                        // carNumber is read when onBuy runs, so the number sent is whichever one
                        // is selected at that moment.
                        SRGame.getInstance().getController().buyNumber(car.getId(), carNumber, new GdxPackListener() {

                            @Override
                            public void onReceive(Pack pack) {

                                try {
                                    // On an error reply nothing changes here, so the lists stay
                                    // visible and the overlay is not shown.
                                    if (pack.isError()) {
                                        return;
                                    }

                                    // The overlay shows the number returned by handleBuyNumber,
                                    // not the one that was requested.
                                    CarNumber number = SRGame.getInstance().getController().handleBuyNumber(pack);
                                    newNumberWidget.setCarNumber(number);
                                    showNewNumberWidget();
                                } catch (GameException e) {
                                    stage.handleGameException(e);
                                } catch (Exception e) {
                                    stage.handleException(e);
                                }
                            }
                        });
                    } catch (GameException e) {
                        stage.handleGameException(e);
                    }
                    // The window closes as soon as the request is sent, or after a GameException
                    // has been reported; it does not wait for the reply.
                    installRegsWindow.hide();
                }

                @Override
                public void onCancel() {
                    installRegsWindow.hide();
                }
            });
        }
    };

    private GaiList.GaiListListener countryListener = new GaiList.GaiListListener() {
        @Override
        public void onSelected(GaiListItem item) {

            // Order matters: the country field is set before initRegions, which reads it. The
            // region list is rebuilt and refreshed before loadNumbers fetches numbers for the new
            // country and replaces numbersShops.
            Police.Countries country = ((CountryWidget) item.getActor()).getCountry();
            flagBg.setCountry(country);
            RegsShopMenu.this.country = country;
            initRegions();
            regionList.update();
            regionList.updateHighlights();
            loadNumbers();
        }
    };

    private GaiList.GaiListListener regionListener = new GaiList.GaiListListener() {

        @Override
        public void onSelected(GaiListItem item) {
            // Selections fired while the list is still scrolling are ignored, so items that pass
            // by do not each trigger a refilter.
            if (regionList.isScrolling()) {
                return;
            }

            RegionWidget actor = (RegionWidget) item.getActor();
            // With no cache yet (first load failed or still pending) the whole country is fetched
            // again instead of filtering. A RegionWidget region of -1 is the "all regions" item,
            // which getNumberShopList treats as matching every entry.
            if (numbersShops == null) {
                loadNumbers();
            } else {
                setNumbersList(getNumberShopList(actor.getRegion()));
            }
        }
    };

    private GaiList.GaiListListener regsListener = new GaiList.GaiListListener() {

        @Override
        public void onSelected(GaiListItem item) {

            RegPriceWidget actor = (RegPriceWidget) item.getActor();
            // Only records the chosen number for the buy flow; the frame and buy panel are
            // refreshed in setNumbersList.
            carNumber = actor.getCarNumber();
        }
    };

    private RegistrationMenu.NewNumberWidgetListener newNumberWidgetListener = new RegistrationMenu.NewNumberWidgetListener() {

        @Override
        public void onOk() {
            // Closing the overlay returns to the previously shown menu.
            stage.switchLastMenu();
        }
    };

    /**
     * Lists and their listeners must exist before initCountries, initRegions and initRegs fill
     * them. initRegs already starts a network load while the constructor runs.
     */
    public RegsShopMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas atlasGai = SRGame.getInstance().getAtlasByName("Gai");

        this.country = Police.Countries.RU;

        flagBg = new FlagBg(stage);
        addActor(flagBg);

        countryList = new GaiList();
        countryList.setListener(countryListener);

        regionList = new GaiList();
        regionList.setListener(regionListener);

        regsList = new GaiList();
        regsList.setListener(regsListener);

        bottomPanel = new BottomPanel();
        bottomPanel.setListener(bottomPanelListener);

        regFrame = new Image(atlasGai.createPatch("number_selection_frame"));

        // Overwrites the RU default set above; initRegions and the load in initRegs use this
        // value.
        country = initCountries();
        initRegions();
        initRegs();

        Table root = new Table();
        root.setFillParent(true);
        addActor(root);

        Table stageContainer1 = new Table();
        // Each column gives its list 650 of height plus 50 padding above and below, which exactly
        // fills the 750-high cell.
        stageContainer1.add(countryList
                .height(650.0f)
                .padTop(50.0f)
                .padBottom(50.0f))
                .width(countryList.getWidth())
                .height(750.0f);
        root.add(stageContainer1).expand().center();

        Table stageContainer2 = new Table();
        stageContainer2.add(regionList
                .height(650.0f)
                .padTop(50.0f)
                .padBottom(50.0f))
                .width(regionList.getWidth())
                .height(750.0f);
        root.add(stageContainer2).expand().center();

        Table stageContainer3 = new Table();
        stageContainer3.add(regsList
                .height(650.0f)
                .padTop(50.0f)
                .padBottom(50.0f))
                .width(countryList.getWidth())
                .height(750.0f);
        // row() closes the three-column row so the bottom panel, spanning all three columns, sits
        // beneath them.
        root.add(stageContainer3).expand().center().row();

        root.add(bottomPanel)
                .colspan(3)
                .height(200.0f)
                .growX();

        newNumberWidget = new RegistrationMenu.NewNumberWidget();
        newNumberWidget.hide();
        newNumberWidget.setListener(newNumberWidgetListener);
        // Added last, so it draws above the lists and the flag background.
        addActor(newNumberWidget);
    }

    /**
     * Показывает купленный номер, скрывая списки
     */
    public void showNewNumberWidget() {

        // All selection widgets fade to transparent over half a second while the overlay appears;
        // hideNewNumberWidget reverses this.
        newNumberWidget.show();

        regFrame.addAction(Actions.alpha(0.0f, 0.5f));
        regsList.addAction(Actions.alpha(0.0f, 0.5f));
        bottomPanel.addAction(Actions.alpha(0.0f, 0.5f));
        countryList.addAction(Actions.alpha(0.0f, 0.5f));
        regionList.addAction(Actions.alpha(0.0f, 0.5f));
    }

    /**
     * show() calls this, so reopening the menu always starts with the lists visible and the
     * overlay hidden.
     */
    public void hideNewNumberWidget() {
        newNumberWidget.hide();

        regFrame.addAction(Actions.alpha(1.0f, 0.5f));
        regsList.addAction(Actions.alpha(1.0f, 0.5f));
        bottomPanel.addAction(Actions.alpha(1.0f, 0.5f));
        countryList.addAction(Actions.alpha(1.0f, 0.5f));
        regionList.addAction(Actions.alpha(1.0f, 0.5f));
    }

    /**
     * Adds one item per available country in the order Police returns them, and returns the first
     * one, or null when the array is empty.
     */
    private Police.Countries initCountries() {
        Countries[] countries = Police.getAvailableCountries(SRGame.getInstance().getUser().getInfo());

        for (Countries country : countries) {
            CountryWidget actor = new CountryWidget().setCountry(country);
            GaiListItem newItem = new GaiListItem(actor);
            countryList.addItem(newItem);
        }

        if (countries.length == 0) {
            return null;
        } else {
            return countries[0];
        }
    }

    /**
     * Builds the list as an "all" item (region -1) whenever the range is non-empty, then, only for
     * countries with regions, one item per id. For example, range {77, 99} gives items -1, 77, 99;
     * for a country without regions it gives just -1. A GameException is passed to the stage and
     * leaves the list cleared or partly filled.
     */
    private void initRegions() {
        regionList.clear();

        try {
            int[] regionsId = Police.getNumberRange(country);

            if (regionsId.length > 0) {
                RegionWidget item = new RegionWidget();
                item.setRegion(country, -1);

                regionList.addItem(new GaiListItem(item));
            }

            if (!Police.hasCountryRegions(country)) {
                return;
            }

            for (int region : regionsId) {
                RegionWidget item = new RegionWidget();
                item.setRegion(country, region);

                regionList.addItem(new GaiListItem(item));
            }
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    private void initRegs() {
        regsList.clear();

        // Clearing first means an empty column is shown until the reply arrives.
        loadNumbers();
    }

    /**
     * clearActions cancels a fade still running, so quick changes end on the latest state instead
     * of two fades competing.
     */
    private void updateRegFrame() {
        if (carNumber == null) {
            regFrame.clearActions();
            regFrame.addAction(Actions.alpha(0.0f, 0.5f));
        } else {
            regFrame.clearActions();
            regFrame.addAction(Actions.alpha(1.0f, 0.5f));
        }
    }

    private void updateBottomPanel() {
        Money money = SRGame.getInstance().getUser().getMoney();

        bottomPanel.setDisabled(carNumber == null
                || !money.canAfford(Config.SHOP_NUMBERS_COST));
    }

    /**
     * Requests numbers for every region id of the current country at once, converted from int[] to
     * a List<Integer>. The loading indicator is hidden on every reply, including error replies,
     * which then return without touching the cache or the list.
     */
    private void loadNumbers() {
        try {
            int[] regionsId = Police.getNumberRange(country);

            List<Integer> regions = new ArrayList<Integer>();
            for (int region : regionsId) {
                regions.add(region);
            }

            stage.showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_SHOP_NUMBER"));

            SRGame.getInstance().getController().getNumbersShopForRegions(country, regions, new GdxPackListener() {
                @Override
                public void onReceive(Pack pack) {
                    stage.hideLoading();
                    if (pack.isError()) {
                        return;
                    }

                    numbersShops = SRGame.getInstance().getController().handleGetNumbersShop(pack);

                    List<CarNumber> list = new ArrayList<CarNumber>();
                    // Flattens every region's numbers into one list. A number whose conversion
                    // throws is reported to the stage and skipped, and the rest still load.
                    for (NumbersShopList ishop : numbersShops) {
                        for (int i = 0; i < ishop.getNumbers().length; i++) {
                            try {
                                list.add(ishop.getCarNumber(i));
                            } catch (GameException e) {
                                stage.handleGameException(e);
                            }
                        }
                    }

                    // Shuffling mixes regions before the cap in setNumbersList, so the first 100
                    // shown are not all from the first region. Region filtering later uses
                    // getNumberShopList, which keeps server order.
                    Collections.shuffle(list);
                    setNumbersList(list);
                }
            });
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    /**
     * Needs numbersShops to be non-null. A region of -1 matches every entry, so it returns all
     * cached numbers; otherwise only entries whose getRegion() equals the argument.
     */
    public List<CarNumber> getNumberShopList(int region) {
        List<CarNumber> list = new ArrayList<CarNumber>();

        for (NumbersShopList ishop : this.numbersShops) {
            if (ishop.getRegion() == region || region == -1) {
                for (int i = 0; i < ishop.getNumbers().length; i++) {
                    try {
                        list.add(ishop.getCarNumber(i));
                    } catch (GameException e) {
                        stage.handleGameException(e);
                    }
                }
            }
        }

        return list;
    }

    /**
     * counter is incremented before the check, so at most MAX_NUMBERS_COUNT items are added: with
     * 150 numbers the 100th add makes counter 100 and stops the loop.
     */
    private void setNumbersList(List<CarNumber> numbers) {
        int counter = 0;
        boolean currentIsLarge = false;

        regsList.clear();

        for (CarNumber carNumber : numbers) {
            // currentIsLarge is overwritten each pass, so the list's big mode follows only the
            // last number added. It stays false when the list is empty.
            if (carNumber.getCountry() == Countries.JP) {
                currentIsLarge = true;
            } else {
                currentIsLarge = false;
            }

            counter++;

            RegPriceWidget regPriceWidget = new RegPriceWidget(carNumber);
            GaiListItem item = new GaiListItem(regPriceWidget);
            regsList.addItem(item);

            if (counter >= MAX_NUMBERS_COUNT) {
                break;
            }
        }
        regsList.setBig(currentIsLarge);
        regsList.update();
        regsList.updateHighlights();

        // The selection is reset to the list's current item after every refill, or to null when
        // nothing was added, so carNumber never points at a number from a previous list.
        if (regsList.size() <= 0) {
            carNumber = null;
        } else {
            carNumber
                    = ((RegPriceWidget) regsList.getCurrent().getActor()).getCarNumber();
        }

        updateRegFrame();
        updateBottomPanel();
    }

    /**
     * Устанавливаем новый контроллер
     *
     * @param listener - контроллер
     */
    public void setListener(RegsShopMenuListener listener) {
        // Registers the listener with the base menu and also keeps a typed reference here.
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        // Sizes are read after super.show, so the overlay and flag background take the menu's size
        // at that point; packing and updating the lists then recomputes their layout.
        super.show(completeHandler);

        float width = getWidth();
        float height = getHeight();

        newNumberWidget.setSize(width, height);

        countryList.pack();
        countryList.update();
        regionList.pack();
        regionList.update();
        regsList.pack();
        regsList.update();

        flagBg.setSize(width, height);
        flagBg.setPosition(0, 0);

        hideNewNumberWidget();
    }

    /**
     * Dark rounded background filling the menu, with the selected country's flag stretched across
     * the top.
     */
    private static class FlagBg extends Table {

        private GameStage stage;
        private TextureAtlas atlasGai;
        private Countries country;

        private Image flag;
        private Image bg;

        /**
         * Width-to-height ratio of the flag image: a width of 1920 gives a height of about 434.
         */
        private float flagAspect = 4.423963f;

        public FlagBg(GameStage stage) {
            this.stage = stage;
            this.atlasGai = SRGame.getInstance().getAtlasByName("Gai");
            this.country = Countries.RU;

            bg = new Image(new RoundedColorDrawable(Color.valueOf("191f2f")));
            bg.setFillParent(true);
            addActor(bg);

            flag = new Image(atlasGai.findRegion(getFlagRegion(country)));
            addActor(flag);
        }

        /**
         * RU, RU_MVD and any country without its own case all use the flag_rf region.
         */
        private String getFlagRegion(Countries country) {
            switch (country) {
                case BR:
                    return "flag_br";
                case BY:
                    return "flag_by";
                case BG:
                    return "flag_bg";
                case DE:
                    return "flag_de";
                case FR:
                    return "flag_fr";
                case GB:
                    return "flag_gb";
                case JP:
                    return "flag_jp";
                case KZ:
                    return "flag_kz";
                case PT:
                    return "flag_pt";
                case UA:
                    return "flag_ua";
                case RU:
                case RU_MVD:
                default:
                    return "flag_rf";
            }
        }

        /**
         * Fades the flag out over 0.25s, swaps its region in a one-shot action that returns true
         * so the sequence moves on at once, then fades back in. clearActions drops an earlier swap
         * still running, so fast switching ends on the last country chosen.
         */
        public void setCountry(final Countries country) {
            this.country = country;

            flag.clearActions();
            flag.addAction(Actions.sequence(
                    Actions.alpha(0.0f, 0.25f, Interpolation.sine),
                    new Action() {
                        @Override
                        public boolean act(float delta) {
                            flag.setRegion(atlasGai.findRegion(getFlagRegion(country)));
                            return true;
                        }
                    },
                    Actions.alpha(1.0f, 0.25f, Interpolation.sine)));
        }

        @Override
        public void layout() {
            super.layout();
            // Height follows from the width and aspect ratio. The flag is placed at the top and
            // raised by the header's height.
            flag.setSize(getWidth(), getWidth() / flagAspect);
            flag.setPosition(0, getHeight() - flag.getHeight() + stage.getHeader().getHeight());
        }
    }

    /**
     * Number plate with its price underneath. Its size is fixed at 533.25 by 123.25 through the
     * overrides below, so preferred size and actual size always agree.
     */
    public static class RegPriceWidget extends Table {

        private boolean isBig = false;
        private CarNumberWidget carNumberWidget;
        private MoneyWidget moneyWidget;

        private CarNumber carNumber;

        public RegPriceWidget(CarNumber carNumber) {
            isBig = carNumber.hasJapaneseNumber();
            // The plate widget is created for RU and then given the real number, which carries its
            // own country.
            carNumberWidget = CarNumberWidget.newInstance(Countries.RU);

            moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
            moneyWidget.setHorizontal(true);
            moneyWidget.setPrice(Config.SHOP_NUMBERS_COST);

            ScaleContainer container = new ScaleContainer();
            container.setWidget(carNumberWidget);

            this.carNumber = carNumber;
            carNumberWidget.setCarNumber(carNumber);

            Table table = new Table();

            // Japanese plates are sized from the plate widget's own number dimensions, with a
            // tighter top and a larger gap before the price. Other plates fill this widget's fixed
            // size.
            if (carNumber.getCountry() == Countries.JP) {
                table.add(container)
                        .width(carNumberWidget.getNumberWidth())
                        .height(carNumberWidget.getNumberHeight());

                add(table)
                        .padTop(-5.0f)
                        .row();
                add(moneyWidget)
                        .padTop(45.0f)
                        .expand()
                        .row();
            } else {
                table.add(container)
                        .width(getWidth())
                        .height(getHeight());

                add(table)
                        .row();
                add(moneyWidget)
                        .padTop(25.0f)
                        .expand()
                        .row();
            }
        }

        public CarNumber getCarNumber() {
            return carNumber;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 123.25f;
        }

        @Override
        public float getWidth() {
            return 533.25f;
        }
    }

    /**
     * Adds nothing to MenuBaseListener; it exists so setListener takes a menu-specific type.
     */
    public interface RegsShopMenuListener extends MenuBaseListener {
    }

    public interface BottomPanelListener {

        public void onOk();
    }

    /**
     * Dark strip holding a single 512x160 buy button that forwards presses to its
     * BottomPanelListener.
     */
    private static class BottomPanel extends Table {

        private SRTextButton okButton;
        private BottomPanelListener listener;
        private Image bg;

        public BottomPanel() {
            SRGame.getInstance().getAtlasByName("Gai");

            bg = new Image(new RoundedColorDrawable(Color.valueOf("141a28")));
            bg.setFillParent(true);
            addActor(bg);

            okButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_BUY").toUpperCase(), 32.0f);

            Table buttonGroup = new Table();
            buttonGroup.add(okButton)
                    .width(512.0f)
                    .height(160.0f);

            add(buttonGroup).expand().center();

            // Presses reach onOk only when a listener has been set; RegsShopMenu sets one in its
            // constructor.
            okButton.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int eventType, Object... args) {
                    // 1 - нажатие на кнопку
                    if (eventType == 1 && BottomPanel.this.listener != null) {
                        BottomPanel.this.listener.onOk();
                    }
                }
            });
        }

        public void setListener(BottomPanelListener listener) {
            this.listener = listener;
        }

        /**
         * Called by updateBottomPanel after every list refill.
         */
        public void setDisabled(boolean isDisabled) {
            okButton.setDisabled(isDisabled);
        }
    }
}
