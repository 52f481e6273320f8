/*
 * Builds the garage screen as a menu. The constructor creates and adds every actor once, then
 * addListeners wires each control to the single GarageMenuListener in the listener field, so the
 * menu only forwards presses and holds no game rules of its own. Button presses pass through
 * canPress, which drops them while a button is disabled, no listener is set, or the menu is not
 * shown. Widgets that depend on the car are refreshed by updateInfo, which show, showCarInfo and
 * onEvent call with the garage's current car. Button groups, notification panels and the car-info
 * widget are switched on and off with scene2d actions in show, hide and the car-info toggle.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.buttons.class_filter.SRClassFilterButton;
import mobi.sr.game.ui.buttons.class_filter.SRClassFilterIcon;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.garage.GarageCarInfo;
import mobi.sr.game.ui.garage.GarageLowerMenuButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.engine.GarageMenuQuickButton;
import mobi.sr.game.ui.menu.engine.garageNotification.GarageNotificationPanel;
import mobi.sr.game.ui.menu.engine.garageNotification.GarageNotificationRightPanel;
import mobi.sr.game.ui.menu.garage.craftnotification.CraftNotificationWidget;
import mobi.sr.game.ui.menu.upgrade.OnSetUpgradeListEvent;
import mobi.sr.game.ui.notify.events.OnUserCraftSuccessful;
import mobi.sr.game.ui.utils.SendListener;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.tournament.ITournamentListener;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

public class GarageMenu extends MenuBase implements IObserver, ITournamentListener {

    private final static String CLASS_FILTER_BUTTON_PREFS = "CLASS_FILTER_BUTTON_PREFS";

    // OTHER
    private GarageMenuListener listener;
    private SendListener sendListener;

    // ACTORS
    private GarageLowerMenuButton buttonStart =
            GarageLowerMenuButton.newInstance("lower_button_start",
                    SRGame.getInstance().getString("L_MAIN_MENU_START"));
    private GarageLowerMenuButton buttonTournament =
            GarageLowerMenuButton.newInstance("lower_button_tournament",
                    SRGame.getInstance().getString("L_MAIN_MENU_TOURNAMENT"));
    private GarageLowerMenuButton buttonUpgrade =
            GarageLowerMenuButton.newInstance("lower_button_improvement",
                    SRGame.getInstance().getString("L_MAIN_MENU_UPGRADE"));
    private GarageLowerMenuButton buttonParts =
            GarageLowerMenuButton.newInstance("lower_button_parts",
                    SRGame.getInstance().getString("L_MAIN_MENU_PARTS"));
    private GarageLowerMenuButton buttonAppearance =
            GarageLowerMenuButton.newInstance("lower_button_paint",
                    SRGame.getInstance().getString("L_MAIN_MENU_APPEARANCE"));
    /**
     * The car summary shown at the top by showCarInfo. Its height also sets where the number plate
     * goes.
     */
    private GarageCarInfo carInfo = GarageCarInfo.newInstance(false);
    private CarNumberWidget carNumberWidget;
    /**
     * The plate is wrapped in a ScaleContainer so updateInfo can resize it between the 426x90 and
     * 263x133 formats without touching the plate widget.
     */
    private ScaleContainer<CarNumberWidget> containerCarNumberWidget;

    // DOWN
    private GarageMenuQuickButton dynoQuickButton;
    private GarageMenuQuickButton cityQuickButton;
    private GarageMenuQuickButton systemQuickButton;
    private GarageMenuQuickButton devQuickButton;

    // NOTIFICATION
    private GarageNotificationPanel garageNotificationPanel;
    private GarageNotificationRightPanel garageNotificationRightPanel;

    // MAIN
    private ImageButton buttonPrev;
    private ImageButton buttonNext;
    private Table table;
    private SRScrollPane pane;
    private SRClassFilterButton classFilterButton;
    private CraftNotificationWidget craftNotificationWidget;

    @Override
    protected void onSubscribeReady() {
        super.onSubscribeReady();
        subscribe(this);
    }

    public GarageMenu(GameStage stage) {
        super(stage, false);

        carInfo.setName("second_action");
        addActor(carInfo);

        // The plate widget is created once for the RU country. updateInfo later only changes the
        // number it shows.
        carNumberWidget = CarNumberWidget.newInstance(Police.Countries.RU);
        containerCarNumberWidget = new ScaleContainer<CarNumberWidget>(carNumberWidget);
        containerCarNumberWidget.setSize(426f, 90f);
        containerCarNumberWidget.setAlign(Align.topLeft);

        addActor(containerCarNumberWidget);

        TextureAtlas atlas = SRGame.getInstance().getResource().get("atlas/Common.pack");

        dynoQuickButton = GarageMenuQuickButton.newInstance("button_dino")
                .setTitle(SRGame.getInstance().getString("L_MAIN_MENU_DYNO").toUpperCase());
        addActor(dynoQuickButton);

        cityQuickButton = GarageMenuQuickButton.newInstance("button_map")
                .setTitle(SRGame.getInstance().getString("L_MAIN_MENU_MAP"));
        addActor(cityQuickButton);

        // The system and developer buttons are always created, and addListeners always wires them.
        // The blocks below decide whether they are added to the stage at all.
        systemQuickButton = GarageMenuQuickButton.newInstance("button_map")
                .setTitle("SYSTEM");
        devQuickButton = GarageMenuQuickButton.newInstance("button_map")
                .setTitle("GAME");
        devQuickButton.setColor(Color.GOLD);

        // The user type is read only at construction, so a later change of admin or developer
        // status does not add or remove these buttons.
        if (SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
            addActor(systemQuickButton);
        }

        if (SRGame.getInstance().getUser().getInfo().getType().isDeveloper()) {
            addActor(devQuickButton);
        }

        // ACTION PANEL
        garageNotificationPanel = new GarageNotificationPanel();
        addActor(garageNotificationPanel);

        // Each panel callback is forwarded only when checkListener accepts the current listener.
        // The panel itself never needs to know about GarageMenuListener.
        garageNotificationPanel.setListener(new GarageNotificationPanel.GarageNotificationPanelListener() {

            @Override
            public void upgradesClicked() {
                if (checkListener(listener)) {
                    listener.upgradeWindowButtonClicked();
                }
            }

            @Override
            public void tournamentClicked() {
                if (checkListener(listener)) {
                    listener.tournamentClicked();
                }
            }

            @Override
            public void engineClicked() {
                if (checkListener(listener)) {
                    listener.upgradeEngineClicked();
                }
            }

            @Override
            public void clanBonusClicked() {
                if (checkListener(listener)) {
                    listener.clanBonusesClicked();
                }
            }
        });

        // RIGHT PANEL
        garageNotificationRightPanel = new GarageNotificationRightPanel();
        addActor(garageNotificationRightPanel);

        // BUTTON
        buttonPrev = ImageButton.newInstance(
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down")));
        buttonPrev.setSize(buttonPrev.getPrefWidth(), buttonPrev.getPrefHeight());
        addActor(buttonPrev);

        buttonNext = ImageButton.newInstance(
                new TextureRegionDrawable(atlas.findRegion("button_shop_next")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_next_down")));
        buttonNext.setSize(buttonNext.getPrefWidth(), buttonNext.getPrefHeight());
        addActor(buttonNext);

        // MAIN TABLE
        table = new Table();
        table.setX(15);
        table.setY(15);
        table.bottom().left();
        addActor(table);

        // ADDING ACTORS
        pane = new SRScrollPane(table);
        // The pane is later sized to the whole menu in show. childrenOnly stops it from taking
        // touches on empty areas, while the buttons in its table still receive them.
        pane.setTouchable(Touchable.childrenOnly);

        // All five lower buttons go into one bottom-aligned row with 4 px padding on every side.
        table.add(buttonStart).pad(4).bottom();
        table.add(buttonTournament).pad(4).bottom();
        table.add(buttonUpgrade).pad(4).bottom();
        table.add(buttonParts).pad(4).bottom();
        table.add(buttonAppearance).pad(4).bottom();

        addActor(pane);

        // The filter is given the garage's classes even when filtering is not allowed. It is then
        // never added to the stage, but addListeners still wires it and updateInfo still reads its
        // filter.
        classFilterButton = new SRClassFilterIcon();
        classFilterButton.setClasses(SRGame.getInstance().getUser().getGarage().getClasses());
        classFilterButton.setPosition(80, 280);
        if (SRGame.getInstance().getUser().getGarage().filteringAllowed()) {
            addActor(classFilterButton);
        }

        craftNotificationWidget = new CraftNotificationWidget();
        addActor(craftNotificationWidget);

        // This must run last, because addListeners dereferences every button created above.
        addListeners();
    }

    private void onSignsTestClicked(Object sender, int eventCode, Object[] args) {
        if (listener != null) {
            listener.signsTestClicked();
        }
    }

    /**
     * The base-menu lifecycle callbacks are forwarded with their own null checks. The button
     * observers below call the listener directly, because canPress has already made sure it is not
     * null.
     */
    private void addListeners() {

        super.setListener(new MenuBaseListener() {
            @Override
            public void backClicked() {
                if (listener != null) {
                    listener.backClicked();
                }
            }

            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onHide() {
                if (listener != null) {
                    listener.onHide();
                }
            }

            @Override
            public void onPreShow() {
                if (listener != null) {
                    listener.onPreShow();
                }
            }
        });

        final GarageMenu menu = this;

        // Each observer ignores sender and args and maps exactly one button to one listener
        // method.
        buttonStart.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(buttonStart)) {
                listener.startClicked();
            }
        });

        buttonTournament.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(buttonTournament)) {
                listener.tournamentClicked();
            }
        });

        buttonUpgrade.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(buttonUpgrade)) {
                listener.upgradeSelectClicked();
            }
        });

        buttonParts.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(buttonParts)) {
                listener.carPartsClicked();
            }
        });

        buttonAppearance.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(buttonAppearance)) {
                listener.appearanceClicked();
            }
        });

        buttonPrev.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(buttonPrev)) {
                listener.prevCar();
            }
        });

        buttonNext.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(buttonNext)) {
                listener.nextCar();
            }
        });

        dynoQuickButton.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(dynoQuickButton)) {
                listener.dynoButtonClicked();
            }
        });

        cityQuickButton.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(cityQuickButton)) {
                listener.cityClicked();
            }
        });

        systemQuickButton.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(systemQuickButton)) {
                listener.systemClicked();
            }
        });

        devQuickButton.addObserver((IPressedObserver) (sender, args) -> {
            if (menu.canPress(devQuickButton)) {
                listener.devClicked();
            }
        });

        // The filter string picked on the class button is passed through unchanged. When no
        // listener is set it is dropped.
        classFilterButton.setMenuListener(filter -> {
            if (listener != null) {
                listener.filterCars(filter);
            }
        });
    }

    /**
     * Example: the button is enabled and a listener is set, but the menu is hidden, so the result
     * is false and the press is ignored. All three conditions must hold for a press to go through.
     */
    private boolean canPress(Button button) {
        return !button.isDisabled() && listener != null && isShown();
    }

    /**
     * This only sets the filter on the class button and does not call the listener. updateInfo
     * reads the value back through getFilter to count the matching cars.
     */
    public void updateFilter(String classFilter) {
        classFilterButton.filter(classFilter);
    }

    /**
     * A null car hides only the plate; carInfo and the panels keep their previous content. A car
     * that fails isAllowedNoTuning changes nothing here except the prev/next buttons.
     */
    public void updateInfo(UserCar currentCar) {
        if (currentCar == null) {
            containerCarNumberWidget.setVisible(false);
        } else if (currentCar.isAllowedNoTuning()) {
            carInfo.setInfo(currentCar);
            containerCarNumberWidget.setVisible(true);
            carNumberWidget.setCarNumber(currentCar.getCarNumber());

            // Japanese numbers use the taller, narrower 263x133 box, and every other number uses
            // 426x90. The size must be set on each call, because the previous car may have used
            // the other format.
            if (currentCar.getCarNumber().hasJapaneseNumber()) {
                containerCarNumberWidget.setSize(263f, 133f);
            } else {
                containerCarNumberWidget.setSize(426f, 90f);
            }

            garageNotificationPanel.showUpgrades(currentCar);
            garageNotificationPanel.showEngine(currentCar);
        }
        // The arrows are shown only when more than one car matches the current class filter.
        // Example: with two cars in the filtered class they show; with one or none they are
        // hidden. The count is taken from the user's garage, not from the car passed in.
        if (SRGame.getInstance().getUser().getGarage().getCarsByType(classFilterButton.getFilter()).size() > 1) {
            buttonNext.setVisible(true);
            buttonPrev.setVisible(true);
        } else {
            buttonNext.setVisible(false);
            buttonPrev.setVisible(false);
        }

    }

    public void showNotifications() {
        garageNotificationPanel.show();
        garageNotificationRightPanel.show();
    }

    public void hideNotifications() {
        garageNotificationPanel.hide();
        garageNotificationRightPanel.hide();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    /**
     * The quick buttons are placed right to left at y=18. The city button sits 20 px from the
     * right edge, and each next button sits 10 px left of the one before. Example: width 1280 and
     * every preferred width 100 give city at 1160, dyno at 1050, system at 940 and dev at 830. The
     * system and dev buttons are positioned even when they were never added.
     */
    @Override
    public void layout() {
        super.layout();

        float prefWidth = getWidth();
        float prefHeight = getHeight();

        // The pane stretches from its current x to the right edge of the menu.
        pane.setWidth(prefWidth - pane.getX());

        cityQuickButton.setPosition(prefWidth - cityQuickButton.getPrefWidth() - 20, 18);
        dynoQuickButton.setPosition(cityQuickButton.getX() - dynoQuickButton.getPrefWidth() - 10, 18);
        systemQuickButton.setPosition(dynoQuickButton.getX() - systemQuickButton.getPrefWidth() - 10, 18);
        devQuickButton.setPosition(systemQuickButton.getX() - devQuickButton.getPrefWidth() - 10, 18);

        // Both notification panels hang 25 px below the top edge. The right panel is aligned flush
        // to the right using its preferred width.
        garageNotificationPanel.setPosition(0, prefHeight - 25);
        garageNotificationRightPanel.setPosition(prefWidth - garageNotificationRightPanel.getPrefWidth(), prefHeight - 25);

        // The plate sits 5 px under the car-info widget. It depends on the container's current
        // height, so it must be set again after updateInfo changes the plate format.
        containerCarNumberWidget.setPosition(10, getHeight() - carInfo.getHeight() - containerCarNumberWidget.getHeight() - 5);

    }

    /**
     * updateInfo runs before super.show so the widgets hold the current car's data when the menu
     * appears. The pane then starts one pane-height below the screen and slides up to 0,0 over 0.2
     * s.
     */
    @Override
    public void show(CompleteHandler completeHandler) {
        updateInfo(SRGame.getInstance().getUser().getGarage().getCurrentCar());
        super.show(completeHandler);

        float width = getWidth();
        float height = getHeight();

        pane.setSize(width, height);
        pane.setPosition(0, -pane.getHeight());
        pane.addAction(Actions.moveTo(0, 0, 0.2f, VISIBLE_INTERPOLATION));

        // The arrows are placed so their bottom edge is one button height below the vertical
        // middle. Example: height 720 and a button height of 80 give y = 360 - 80 = 280. The
        // platform edge offset pushes both arrows inward from the screen sides.
        buttonPrev.setPosition(16f + SRGame.getInstance().getPlatformApi().getEdgeOffset(), height * 0.5f - buttonPrev.getHeight() * 1f);
        buttonNext.setPosition(width - buttonNext.getWidth() - 20f - SRGame.getInstance().getPlatformApi().getEdgeOffset(), height * 0.5f - buttonNext.getHeight() * 1f);

        // Car info always starts hidden, and the plate is set fully transparent and invisible,
        // even if updateInfo has just made its container visible. Only showCarInfo fades it back
        // in.
        carInfo.setPosition(0, getHeight());
        carInfo.hideWidget();

        carNumberWidget.addAction(Actions.alpha(0));
        carNumberWidget.setVisible(false);
        showSelectCarButtons();
        garageNotificationRightPanel.show();

        craftNotificationWidget.setPosition(26, 178);
        // The final visibility of the buttons and notifications is decided here by the current
        // car, overriding the shows done above.
        checkSwapStatus();

    }

    /**
     * The order matters here. hideCarInfo shows the quick buttons, notifications and main buttons
     * again, so the hide calls after it are needed to leave them hidden.
     */
    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        pane.addAction(Actions.moveTo(0, -pane.getHeight(), 0.2f, VISIBLE_INTERPOLATION));
        hideCarInfo();
        hideSimpleButtons();
        hideNotifications();
        hideSelectCarButtons();
        hideMainButtons();
    }

    /**
     * This toggles on the car-info state: while carInfo is hiding, it shows car info and hides the
     * notifications; otherwise it does the reverse.
     */
    public void showCarInfoWidget() {
        if (carInfo.isHiding()) {
            showCarInfo();
            hideNotifications();
        } else {
            hideCarInfo();
            showNotifications();

        }
    }

    /**
     * clearActions comes first so that a fade-in still running from showCarInfo cannot bring the
     * plate back after this fade-out. The plate is then made invisible once it reaches alpha 0.
     */
    private void hideCarInfo() {
        carInfo.hideWidget();
        carNumberWidget.clearActions();
        carNumberWidget.addAction(Actions.sequence(
                Actions.alpha(0, 0.2f),
                Actions.hide())
        );
        showSimpleButtons();
        showNotifications();
        showMainButtons();
    }

    /**
     * If updateInfo throws, the exception is only printed and the car-info widget is still shown
     * with whatever data it already had.
     */
    private void showCarInfo() {
        try {
            updateInfo(SRGame.getInstance().getUser().getGarage().getCurrentCar());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The plate is placed again because updateInfo may have just switched it between the 90
        // and 133 px heights.
        containerCarNumberWidget.setPosition(10, getHeight() - carInfo.getHeight() - containerCarNumberWidget.getHeight() - 5);
        carInfo.showWidget();
        carNumberWidget.clearActions();
        carNumberWidget.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1, 0.2f))
        );
        hideMainButtons();
        hideSimpleButtons();
    }

    public boolean isCarInfoVisible() {
        return carInfo.isVisible();
    }

    /**
     * All three groups are shown only when a current car exists and allows no-tuning. A null car
     * or a car that fails the check hides them all.
     */
    public void checkSwapStatus() {
        User hero = SRGame.getInstance().getUser();
        UserCar currentCar = hero.getGarage().getCurrentCar();
        if (currentCar == null || !currentCar.isAllowedNoTuning()) {
            hideSimpleButtons();
            hideNotifications();
            hideMainButtons();
        } else {
            showSimpleButtons();
            showNotifications();
            showMainButtons();
        }
    }

    private void showMainButtons() {
        buttonStart.show();
        buttonTournament.show();
        buttonUpgrade.show();
        buttonParts.show();
        buttonAppearance.show();
    }

    private void hideMainButtons() {
        buttonStart.hide();
        buttonTournament.hide();
        buttonUpgrade.hide();
        buttonParts.hide();
        buttonAppearance.hide();
    }

    /**
     * The attention mark on the city button is read again from the user on every show, so it
     * reflects the latest clan tournament flag.
     */
    private void showSimpleButtons() {
        dynoQuickButton.show();
        cityQuickButton.show();
        cityQuickButton.showAttention(SRGame.getInstance().getUser().isHasNewClanTournament());
        systemQuickButton.show();
        devQuickButton.show();
    }

    private void hideSimpleButtons() {
        dynoQuickButton.hide();
        cityQuickButton.hide();
        systemQuickButton.hide();
        devQuickButton.hide();
    }

    /**
     * Only alpha is faded here. The actors' visibility flags stay as updateInfo and the
     * constructor left them.
     */
    private void hideSelectCarButtons() {
        buttonPrev.clearActions();
        buttonNext.clearActions();
        classFilterButton.clearActions();
        buttonPrev.addAction(Actions.alpha(0, 0.2f, VISIBLE_INTERPOLATION));
        buttonNext.addAction(Actions.alpha(0, 0.2f, VISIBLE_INTERPOLATION));
        classFilterButton.addAction(Actions.alpha(0, 0.2f, VISIBLE_INTERPOLATION));
    }

    /**
     * Any running fade is cleared first, so a quick hide-then-show ends at full alpha and not
     * partway.
     */
    private void showSelectCarButtons() {
        buttonPrev.clearActions();
        buttonNext.clearActions();
        classFilterButton.clearActions();
        buttonPrev.addAction(Actions.alpha(1, 0.2f, VISIBLE_INTERPOLATION));
        buttonNext.addAction(Actions.alpha(1, 0.2f, VISIBLE_INTERPOLATION));
        classFilterButton.addAction(Actions.alpha(1, 0.2f, VISIBLE_INTERPOLATION));
    }

    @Override
    public float getBorderLeft() {
        return super.getBorderLeft();
    }

    @Override
    public float getBorderRight() {
        return super.getBorderRight();
    }

    public void showClanBonuses() {
        garageNotificationPanel.showClanBonuses();
    }

    public void setListener(GarageMenuListener newListener) {
        this.listener = newListener;
    }

    public void dispose() {
    }

    /**
     * All three tournament callbacks only refresh the tournament entry in the panel, and none of
     * them reads the Tournament argument.
     */
    @Override
    public void onTournamentStarted(Tournament tournament) {
        garageNotificationPanel.showTournament();
    }

    @Override
    public void onTournamentScheduled(Tournament tournament) {
        garageNotificationPanel.showTournament();
    }

    @Override
    public void onTournamentFinished(Tournament tournament) {
        garageNotificationPanel.showTournament();
    }

    /**
     * The event code and args are not read. The sender's type alone picks where the current car
     * comes from, and any other sender is ignored.
     */
    @Override
    public void onEvent(Object sender, int eventCode, Object... args) {
        if (sender instanceof User) {
            updateInfo(((User) sender).getGarage().getCurrentCar());
        } else if (sender instanceof Garage) {
            updateInfo(((Garage) sender).getCurrentCar());
        }
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * The listener extends MenuBaseListener, so the same object receives both these button events
     * and the lifecycle callbacks forwarded in addListeners.
     */
    public interface GarageMenuListener extends MenuBaseListener {

        public void startClicked();

        public void appearanceClicked();

        public void carPartsClicked();

        public void upgradeSelectClicked();

        public void prevCar();

        public void nextCar();

        public void cityClicked();

        public void systemClicked();

        public void devClicked();

        public void dynoButtonClicked();

        public void upgradeWindowButtonClicked();

        public void upgradeEngineClicked();

        public void clanBonusesClicked();

        public void filterCars(String classes);

        public void signsTestClicked();

        public void tournamentClicked();

    }

    @Handler
    public void onSetUpgradeList(OnSetUpgradeListEvent event) {

    }

    /**
     * The widget is updated before it is shown, so it never appears with stale craft data. Its
     * position is set in show, not here.
     */
    public void showUpgradeNotification(OnUserCraftSuccessful on) {
        craftNotificationWidget.update(on);
        craftNotificationWidget.show();
    }
}
