/*
 * Builds the top status bar of a screen: a left table holding level, rating place, hp, fuel and a
 * refuel button, and a right table holding four currency counters, with an experience bar and a
 * fuel countdown laid over them. Passing a User to setUser fills every field once with init set.
 * After that, onEvent from that same user object, the public updateHeader, and the half-second
 * poll in act refresh the values. A level-up is deferred: updateLevelExp only records the new
 * level, and the shown level changes and onNewLevel fires once the experience bar reports it is
 * filled. Day and night styles swap the background and icons and toggle the backlight images that
 * layout places over each field.
 */
package mobi.sr.game.ui.header;

import static com.badlogic.gdx.math.Interpolation.exp10;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.AnimationVisibleManager;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.fuel.Fuel;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.top.ITopListener;
import mobi.sr.logic.user.User;

import org.joda.time.DateTimeUtils;

/**
 * Класс, реализующий хэдер на экранах
 */

public class Header extends BackgroundTable implements IObserver, IDaypartStyle, 
                                                       ITopListener, Disposable {
    
    /**
     * Callbacks the header fires to its owner; every call site skips them while no listener is
     * set.
     */
    public interface HeaderListener {
        void getMoneyClicked();
        void refuelClicked();
        void profileClicked();
        
        /**
         * Fired from the experience bar's onFilled callback, only when the pending level differs
         * from the shown one, with both values.
         */
        void onNewLevel(int oldLevel, int newLevel);
    }

    /**
     * A fuel total below this (0 to 4) turns on the warning style and shows the refill countdown.
     */
    private static final int FUEL_WARNING = 5;

    /**
     * Seconds of frame time that act gathers before it polls fuel and the purchase state again.
     */
    private static final float UPDATE_DELAY = 0.5f;

    private HeaderListener listener;

    /**
     * Level the user reported that is not yet shown; it differs from levelValue only while a
     * level-up waits for the experience bar to fill.
     */
    private int newLevelValue;
    
    /**
     * Time gathered since the last poll; set back to zero on each poll, so any time beyond the
     * delay is dropped.
     */
    private float _updateTime = 0;
    
    private Sound soundClick;

    private Drawable backgroundDay;
    private Drawable backgroundNight;
    
    /**
     * Glow images, one per field, hidden by day and shown by night; layout places each above its
     * field.
     */
    private Image backlightPlace;
    private Image backlightFuel;
    private Image backlightHp;
    
    private Image backlightTournamentPoint;
    private Image backlightUpgradePoint;
    private Image backlightMoney;
    private Image backlightDollar;

    /**
     * Widgets for level, rating place, the power-to-mass figure and the fuel amount.
     */
    private LevelState level;
    private FieldState statePlace;
    private FieldState stateHp;
    private FuelState stateFuel;

    // Tournament Point
    private Drawable drawableTournamentPointsIconDay;
    private Drawable drawableTournamentPointsIconNight;
    private Image tournamentPointsIcon;
    private AdaptiveLabel tournamentPointsValue;
    private AdaptiveScaleContainer containerTournamentPointsValue;

    // Upgrade Point
    private Drawable drawableUpgradePointsIconDay;
    private Drawable drawableUpgradePointsIconNight;
    private Image upgradePointsIcon;
    private AdaptiveLabel upgradePointsValue;
    private AdaptiveScaleContainer containerUpgradePointsValue;

    // Money
    private Drawable drawableMoneyIconDay;
    private Drawable drawableMoneyIconNight;
    private Image moneyIcon;
    private AdaptiveLabel moneyValue;
    private AdaptiveScaleContainer containerMoneyValue;

    // Dollar
    private Drawable drawableDollarIconDay;
    private Drawable drawableDollarIconNight;
    private Image dollarIcon;
    private AdaptiveLabel dollarValue;
    private AdaptiveScaleContainer containerDollarValue;

    private Table leftTable;
    private ImageButton addFuelButton;
    
    private Table rightTable;

    /**
     * Bar stretched to the header's full width in layout; its onFilled callback completes level
     * changes.
     */
    private Experience experience;
    private FuelTimerWidget fuelTimerWidget;
    /**
     * Fades fuelTimerWidget in and out with the animator set in addListeners.
     */
    private AnimationVisibleManager fuelTimeWidgetVisibility;

    /**
     * Source for polling and refreshes; null until setUser, and while null act and updateHeader do
     * nothing.
     */
    private User user;

    /**
     * Level shown now; it starts at -1 so that any real level compares greater.
     */
    private int levelValue;
    /**
     * Last fuel amount and capacity written to the label; the -1 start values make the first
     * updateFuel always write text.
     */
    private int fuelValue;
    private int fuelMaxValue;
    
    /**
     * While false, clicks on the currency table give no sound and no callback.
     */
    private boolean isEnableBank;
    
    /**
     * Car whose figures are shown in place of the user's current garage car; null means use the
     * garage car.
     */
    private UserCar userCar;
    
    /**
     * Loads the atlas, font and click sound from the shared game instance, builds every widget,
     * lays out both tables, and wires listeners last, after all the widgets they touch exist.
     */
    public Header() {
        super();
        TextureAtlas atlas = SRGame.getInstance().getResource().get("atlas/Common.pack");
        DistanceFieldFont font = SRGame.getInstance().getResource().get("fonts/tahoma.fnt");
        
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        backgroundDay = new TextureRegionDrawable(atlas.findRegion("header_bg_day"));
        backgroundNight = new TextureRegionDrawable(atlas.findRegion("header_bg_night"));
        setDrawable(backgroundDay);
        
        // Backlights are direct children, not table cells, so they can overlap the tables; each is
        // sized to its region's own size.
        backlightPlace = new Image();
        backlightPlace.setRegion(atlas.findRegion("header_backlight"));
        backlightPlace.setVisible(false);
        backlightPlace.setSize(backlightPlace.getPrefWidth(), backlightPlace.getPrefHeight());
        addActor(backlightPlace);
        
        backlightFuel = new Image();
        backlightFuel.setRegion(atlas.findRegion("header_backlight"));
        backlightFuel.setVisible(false);
        backlightFuel.setSize(backlightFuel.getPrefWidth(), backlightFuel.getPrefHeight());
        addActor(backlightFuel);
        
        backlightHp = new Image();
        backlightHp.setRegion(atlas.findRegion("header_backlight"));
        backlightHp.setVisible(false);
        backlightHp.setSize(backlightHp.getPrefWidth(), backlightHp.getPrefHeight());
        addActor(backlightHp);
        
        backlightTournamentPoint = new Image();
        backlightTournamentPoint.setRegion(atlas.findRegion("header_backlight"));
        backlightTournamentPoint.setVisible(false);
        backlightTournamentPoint.setSize(backlightTournamentPoint.getPrefWidth(), backlightTournamentPoint.getPrefHeight());
        addActor(backlightTournamentPoint);
        
        backlightUpgradePoint = new Image();
        backlightUpgradePoint.setRegion(atlas.findRegion("header_backlight"));
        backlightUpgradePoint.setVisible(false);
        backlightUpgradePoint.setSize(backlightUpgradePoint.getPrefWidth(), backlightUpgradePoint.getPrefHeight());
        addActor(backlightUpgradePoint);
        
        backlightMoney = new Image();
        backlightMoney.setRegion(atlas.findRegion("header_backlight"));
        backlightMoney.setVisible(false);
        backlightMoney.setSize(backlightMoney.getPrefWidth(), backlightMoney.getPrefHeight());
        addActor(backlightMoney);
        
        backlightDollar = new Image();
        backlightDollar.setRegion(atlas.findRegion("header_backlight"));
        backlightDollar.setVisible(false);
        backlightDollar.setSize(backlightDollar.getPrefWidth(), backlightDollar.getPrefHeight());
        addActor(backlightDollar);

        // Level
        level = LevelState.newInstance(atlas, font);

        // Place
        statePlace = FieldState.newInstance("rating", 
                SRGame.getInstance().getString("L_HEADER_RATING"), 
                Color.WHITE,
                Color.WHITE);

        // Hp
        stateHp = FieldState.newInstance("hp", 
                SRGame.getInstance().getString("L_HEADER_HP"), 
                new Color(0xE7B20EFF),
                new Color(0xFBFF2CFF));

        // Fuel
        stateFuel = FuelState.newInstance();

        // TournamentPoints
        drawableTournamentPointsIconDay = new TextureRegionDrawable(atlas.findRegion("icon_day_tournament_points"));
        drawableTournamentPointsIconNight = new TextureRegionDrawable(atlas.findRegion("icon_day_tournament_points"));
        tournamentPointsIcon = new Image();
        tournamentPointsIcon.setDrawable(drawableTournamentPointsIconDay);
        tournamentPointsIcon.setScaling(Scaling.fit);
        tournamentPointsIcon.setMinPref(true);

        // The placeholder text stays until updateMoney or updateTournamentPoints writes a number.
        tournamentPointsValue = AdaptiveLabel.newInstance("XXXX", font, new Color(0xFFFFFFFF), 36);
        tournamentPointsValue.setAlignment(Align.left);
        
        containerTournamentPointsValue = new AdaptiveScaleContainer(tournamentPointsValue);
        containerTournamentPointsValue.setAlign(Align.left);

        // Upgrade Points
        drawableUpgradePointsIconDay = new TextureRegionDrawable(atlas.findRegion("icon_day_upgrade_points"));
        drawableUpgradePointsIconNight = new TextureRegionDrawable(atlas.findRegion("icon_day_upgrade_points"));
        upgradePointsIcon = new Image();
        upgradePointsIcon.setDrawable(drawableUpgradePointsIconDay);
        upgradePointsIcon.setScaling(Scaling.fit);
        upgradePointsIcon.setMinPref(true);

        upgradePointsValue = AdaptiveLabel.newInstance("XXXX", font, new Color(0xD9F5FFFF), 36);
        upgradePointsValue.setAlignment(Align.left);
        
        containerUpgradePointsValue = new AdaptiveScaleContainer(upgradePointsValue);
        containerUpgradePointsValue.setAlign(Align.left);

        // Money
        drawableMoneyIconDay = new TextureRegionDrawable(atlas.findRegion("icon_day_money"));
        drawableMoneyIconNight = new TextureRegionDrawable(atlas.findRegion("icon_day_money"));
        moneyIcon = new Image();
        moneyIcon.setDrawable(drawableMoneyIconDay);
        moneyIcon.setScaling(Scaling.fit);
        moneyIcon.setMinPref(true);

        moneyValue = AdaptiveLabel.newInstance("XXXX", font, new Color(0xFFFD24FF), 36);
        moneyValue.setAlignment(Align.left);
        
        containerMoneyValue = new AdaptiveScaleContainer(moneyValue);
        containerMoneyValue.setAlign(Align.left);

        // Dollar
        drawableDollarIconDay = new TextureRegionDrawable(atlas.findRegion("icon_day_dollar"));
        drawableDollarIconNight = new TextureRegionDrawable(atlas.findRegion("icon_night_dollar"));
        dollarIcon = new Image();
        dollarIcon.setDrawable(drawableDollarIconDay);
        dollarIcon.setScaling(Scaling.fit);
        dollarIcon.setMinPref(true);

        dollarValue = AdaptiveLabel.newInstance("XXXX", font, new Color(0x9AE21FFF), 36);
        dollarValue.setAlignment(Align.left);
        
        containerDollarValue = new AdaptiveScaleContainer(dollarValue);
        containerDollarValue.setAlign(Align.left);

        Table t;
        
        leftTable = new Table();
        leftTable.left();
        
        t = leftTable;
        t.add(level).padRight(16);
        // uniform gives the place, hp and fuel cells equal widths while they share the spare
        // width.
        t.add(statePlace).padRight(4).expandX().fillX().uniform();
        t.add(stateHp).padRight(4).expandX().fillX().uniform();
        t.add(stateFuel).padRight(4).expandX().fillX().uniform();
        
        ImageButton.ImageButtonStyle addFuelStyle = new ImageButton.ImageButtonStyle();
        addFuelStyle.up = new TextureRegionDrawable(atlas.findRegion("button_buy_money_day_up"));
        addFuelStyle.down = new TextureRegionDrawable(atlas.findRegion("button_buy_money_day_down"));
        addFuelStyle.disabled = new TextureRegionDrawable(atlas.findRegion("button_buy_money_day_disabled"));
        
        // Starts enabled; act and layout later enable it only while another purchase is available.
        addFuelButton = new ImageButton(addFuelStyle);
        t.add(addFuelButton).padLeft(5).padRight(4).expandX();
        
        rightTable = new Table();
        rightTable.right();
        
        t = rightTable;
        t.add(tournamentPointsIcon).padRight(8);
        t.add(containerTournamentPointsValue).padRight(32).fill();
        
        t.add(upgradePointsIcon).padRight(8);
        t.add(containerUpgradePointsValue).padRight(32).fill();
        
        t.add(moneyIcon).padRight(8);
        t.add(containerMoneyValue).padRight(32).fill();
        
        t.add(dollarIcon).padRight(8);
        t.add(containerDollarValue).padRight(8).fill();
    
        Table root = getRoot();
        root.top();
        // The left table grows to fill space but is capped at 700 wide; the right table keeps to
        // the right edge.
        root.add(leftTable).maxWidth(700).expandX().fillX().left().padRight(4);
        root.add(rightTable).expandX().right().padLeft(8);

        // Experience
        experience = Experience.newInstance(atlas);
        // Placed near the bottom edge; its width is set in layout.
        experience.setPosition(0, 3);
        addActor(experience);
        
        // Fuel timer
        fuelTimerWidget = FuelTimerWidget.newInstance();
        // Hidden at first; updateFuel shows it through fuelTimeWidgetVisibility when fuel runs
        // low.
        fuelTimerWidget.setVisible(false);
        addActor(fuelTimerWidget);
        
        fuelTimeWidgetVisibility = new AnimationVisibleManager(fuelTimerWidget);
        
        // -1 marks level and fuel as not yet shown, so the first update always writes them.
        user = null;
        levelValue = -1;
        newLevelValue = -1;
        fuelValue = -1;
        fuelMaxValue = -1;
        isEnableBank = true;
        
        userCar = null;
        
        addListeners();
    }
    
    /**
     * Wires the fuel timer fade, the profile, refuel and bank taps, and the experience bar
     * callback that completes level-ups.
     */
    private void addListeners() {
        
        fuelTimeWidgetVisibility.setAnimator(new AnimationVisibleManager.Animator() {
            
            @Override
            public Action obtainShowAction(Actor actor) {
                // Setting alpha to 0 first makes every show fade in from fully transparent, even
                // when a hide was still running.
                return sequence(alpha(0), alpha(1, 0.25f, exp10));
            }
            
            @Override
            public Action obtainHideAction(Actor actor) {
                return alpha(0, 0.25f, exp10);
            }
        });
        
        level.getSettingsButton().addObserver(new IObserver() {
            
            @Override
            public void onEvent(Object sender, int event, Object... objects) {
                // event 1 is a click
                if (event == 1 && listener != null) {
                    listener.profileClicked();
                }
            }
        });
        
        experience.setListener(new Experience.ExperienceListener() {
            
            @Override
            public void onUpdateLine() {
            }
            
            @Override
            public void onFilled() {
                // Equal values mean no level-up is pending, so a fill is plain progress. Example:
                // levelValue 4 and newLevelValue 5 make the shown level 5 and call onNewLevel(4,
                // 5); a second fill with both at 5 does nothing.
                if (newLevelValue != levelValue) {
                    int newLevel = newLevelValue;
                    int oldLevel = levelValue;
                    levelValue = newLevelValue;
                    level.setValue(levelValue);
                    if (listener != null) {
                        listener.onNewLevel(oldLevel, newLevel);
                    }
                }
            }

        });
        
        // The whole right table is one tap area, so a tap on any currency counter leads to the
        // bank callback.
        rightTable.addListener(new ClickListener() {
            
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Calling super keeps ClickListener's own tap tracking up to date.
                super.clicked(event, x, y);
                if (isEnableBank) {
                    if (soundClick != null) {
                        soundClick.play();
                    }
                    if (listener != null) {
                        listener.getMoneyClicked();
                    }
                }
            }
        });
        
        addFuelButton.addObserver(new IObserver() {
            
            @Override
            public void onEvent(Object sender, int event, Object... objects) {
                
                if (listener != null && 
                        event == 1) {
                    listener.refuelClicked();
                }
            }
        });
    }
    
    /**
     * Polls fuel and the refuel button state at most every UPDATE_DELAY seconds rather than every
     * frame. Example: at 60 fps, with delta near 0.0167, a poll runs about every 30 frames.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        
        _updateTime += delta;
        
        if (_updateTime < UPDATE_DELAY) {
            return;
        }
        
        _updateTime = 0;
        
        if (user != null) {
            updateFuel(user.getFuel());
            
            // The refuel button is enabled only while the user's timers report that another
            // purchase is available.
            if (user.getTimersAndCounters().hasNextPurchase()) {
                addFuelButton.setDisabled(false);
            } else {
                addFuelButton.setDisabled(true);
            }
        }
    }

    /**
     * Public refresh that does nothing until setUser has run; it passes init false, so a higher
     * level animates.
     */
    public void updateHeader() {
        if (this.user != null) {
            updateHeader(this.user, false);
        }
    }

    /**
     * Refreshes level and exp, place, fuel, hp and money from the user. With init the level and
     * bar snap to their values; without it they animate.
     */
    private void updateHeader(final User user, boolean init) {
        // Level, Exp
        updateLevelExp(user.getLevel(), user.getExp(), user.getExpToLevel(), init);
        // Rating place
        updatePlace(user.getTop().getPlace());
        // Fuel
        updateFuel(user.getFuel());
        // HP
        if (userCar != null) {
            // A car set through setUserCar takes precedence over the garage's current car.
            updateCarInfo(userCar);
        } else {
            updateCarInfo(user.getGarage().getCurrentCar());
        }
        // Money
        updateMoney(user.getMoney());
    }

    private void updatePlace(int place) {
        statePlace.setValue(place);
    }

    /**
     * Throws on null fuel. The text is rewritten only when the amount or capacity changes, but the
     * warning state and countdown are checked on every call.
     */
    private void updateFuel(Fuel fuel) {
        if (fuel == null) {
            throw new IllegalArgumentException("fuel cannot be null");
        }

        int fuelValue = fuel.getTotalFuel();
        int fuelMaxValue = fuel.getCapacity();

        if (fuelValue != this.fuelValue || fuelMaxValue != this.fuelMaxValue) {
            this.fuelValue = fuelValue;
            this.fuelMaxValue = fuelMaxValue;

            stateFuel.setFormatText("%d/%d", fuelValue, fuelMaxValue);
        }

        if (fuelValue < FUEL_WARNING) {
            stateFuel.setWarning(true);

            // Both times are cut to whole seconds before they are subtracted. Example: a last tick
            // at 1000000 ms and a clock of 1050000 ms give 1000 s and 1050 s, so timeRemains is
            // 180 - 50 = 130. Once more than 180 s have passed, the value goes below zero and is
            // passed on as it is.
            int currentTime = (int) (fuel.getLastTickTime() / 1000);
            int timesec = (int) (DateTimeUtils.currentTimeMillis() / 1000);

            int timeRemains = 180 - (timesec - currentTime);

            fuelTimerWidget.setTimesec(timeRemains);

            // Checking isShown first keeps each poll from restarting the fade.
            if (!fuelTimeWidgetVisibility.isShown()) {
                fuelTimeWidgetVisibility.show();
            }
        } else {
            stateFuel.setWarning(false);
            if (fuelTimeWidgetVisibility.isShown()) {
                fuelTimeWidgetVisibility.hide();
            }
        }
    }

    private void updateCarInfo(UserCar currentCar) {
        if (currentCar != null) {

            stateHp.setVisible(true);
            // Shown value is peak power over mass times 0.001. Example: peak 300 and mass 1500
            // give 300 / 1.5 = 200.
            updateHp(currentCar.getConfig().peakPower() / (currentCar.getConfig().mass.getValue() * 0.001f));
        } else {
            // Zero is written before hiding, so an earlier car's figure is not left in the widget.
            updateHp(0);
            stateHp.setVisible(false);
        }
    }

    private void updateHp(float hp) {
        // Rounds to the nearest integer, so 199.6 shows as 200.
        int hpInt = MathUtils.round(hp);
        stateHp.setValue(hpInt);
    }

    /**
     * With init the level and bar snap to the given values. Otherwise a higher level is only
     * stored in newLevelValue while the bar animates with the flag true. Example: shown 4 and
     * reported 5 leave the label at 4 until onFilled. An equal or lower level animates with the
     * flag false and leaves newLevelValue as it was.
     */
    private void updateLevelExp(int level, int exp, int expMax, boolean init) {
        if (init) {
            levelValue = level;
            newLevelValue = level;
            this.level.setValue(level);
            experience.setExp(exp, expMax);
        } else if (level > levelValue) {
            newLevelValue = level;
            experience.setAnimateExp(exp, expMax, true);
        } else {
            experience.setAnimateExp(exp, expMax, false);
        }
    }

    /**
     * A null money object sets all four counters to zero.
     */
    public void updateMoney(Money money) {
        if (money != null) {
            updateTournamentPoints(money.getTournamentPoints());
            updateUpgradePoints(money.getBlueprintPoints());
            updateMoney(money.getMoney());
            updateDollar(money.getGold());
        } else {
            updateTournamentPoints(0);
            updateUpgradePoints(0);
            updateMoney(0);
            updateDollar(0);
        }
    }

    public void updateTournamentPoints(int points) {
        tournamentPointsValue.setValueFormat(points);
    }

    public void updateUpgradePoints(int points) {
        upgradePointsValue.setValueFormat(points);
    }

    public void updateMoney(int money) {
        moneyValue.setValueFormat(money);
    }
    
    public void updateDollar(int dollar) {
        dollarValue.setValueFormat(dollar);
    }
    
    /**
     * Needs the header to be attached to a parent; it hides itself, detaches, then calls dispose.
     */
    public void hide() {
        setVisible(false);
        getParent().removeActor(this);
        dispose();
    }
    
    @Override
    protected void positionChanged() {
        // Invalidating after a move makes layout run again and re-place the overlaid children.
        super.positionChanged();
        invalidate();
    }

    @Override
    public void layout() {
        // The root is validated first so that the field positions read below are current before
        // the overlays are placed.
        super.layout();
        
        Table root = getRoot();
        root.validate();
        
        float width = getWidth();
        float height = getHeight();

        // Each backlight is centred over its field and aligned with the header's top edge.
        backlightPlace.setPosition(statePlace.getX(Align.center) - backlightPlace.getWidth() * 0.5f, height - backlightPlace.getHeight());
        backlightHp.setPosition(stateHp.getX(Align.center) - backlightHp.getWidth() * 0.5f, height - backlightHp.getHeight());
        backlightFuel.setPosition(stateFuel.getX(Align.center) - backlightFuel.getWidth() * 0.5f, height - backlightFuel.getHeight());
        
        // Icon and value positions are local to rightTable, so its x is added to each. Halving
        // 2*tableX + iconX + valueRight gives the midpoint from the icon's left to the value's
        // right. Example: table x 500, icon x 10, value right 110 give (1000 + 10 + 110) * 0.5 =
        // 560, the centre of 510 to 610.
        backlightTournamentPoint.setPosition((rightTable.getX() * 2 + tournamentPointsIcon.getX() + containerTournamentPointsValue.getRight()) * 0.5f - backlightTournamentPoint.getWidth() * 0.5f, height - backlightTournamentPoint.getHeight());
        backlightUpgradePoint.setPosition((rightTable.getX() * 2 + upgradePointsIcon.getX() + containerUpgradePointsValue.getRight()) * 0.5f - backlightUpgradePoint.getWidth() * 0.5f, height - backlightUpgradePoint.getHeight());
        backlightMoney.setPosition((rightTable.getX() * 2 + moneyIcon.getX() + containerMoneyValue.getRight()) * 0.5f - backlightMoney.getWidth() * 0.5f, height - backlightMoney.getHeight());
        backlightDollar.setPosition((rightTable.getX() * 2 + dollarIcon.getX() + containerDollarValue.getRight()) * 0.5f - backlightDollar.getWidth() * 0.5f, height - backlightDollar.getHeight());

        experience.setSize(width, experience.getPrefHeight());
        // The point given is the timer's top centre, set at the fuel field's centre x and bottom y
        // in header space, so the timer hangs just under the fuel field.
        fuelTimerWidget.setPosition(leftTable.getX() + stateFuel.getX(Align.center), leftTable.getY() + stateFuel.getY(), Align.center | Align.top);
        
        // Reads the user from the game instance, not from the user field, so this runs on every
        // layout pass whether or not setUser has run.
        addFuelButton.setDisabled(!SRGame.getInstance().getUser().getTimersAndCounters().hasNextPurchase());
    }

    @Override
    public void setDayStyle() {
        setDrawable(backgroundDay);
        backlightPlace.setVisible(false);
        backlightHp.setVisible(false);
        backlightFuel.setVisible(false);
        backlightTournamentPoint.setVisible(false);
        backlightUpgradePoint.setVisible(false);
        backlightMoney.setVisible(false);
        backlightDollar.setVisible(false);
        
        level.setDayStyle();
        statePlace.setDayStyle();
        stateHp.setDayStyle();
        stateFuel.setDayStyle();
        
        tournamentPointsIcon.setDrawable(drawableTournamentPointsIconDay);
        upgradePointsIcon.setDrawable(drawableUpgradePointsIconDay);
        moneyIcon.setDrawable(drawableMoneyIconDay);
        dollarIcon.setDrawable(drawableDollarIconDay);
        
        experience.setDayStyle();
    }

    @Override
    public void setNightStyle() {
        setDrawable(backgroundNight);
        backlightPlace.setVisible(true);
        backlightHp.setVisible(true);
        backlightFuel.setVisible(true);
        backlightTournamentPoint.setVisible(true);
        backlightUpgradePoint.setVisible(true);
        backlightMoney.setVisible(true);
        backlightDollar.setVisible(true);
        
        level.setNightStyle();
        statePlace.setNightStyle();
        stateHp.setNightStyle();
        stateFuel.setNightStyle();
        
        tournamentPointsIcon.setDrawable(drawableTournamentPointsIconNight);
        upgradePointsIcon.setDrawable(drawableUpgradePointsIconNight);
        moneyIcon.setDrawable(drawableMoneyIconNight);
        dollarIcon.setDrawable(drawableDollarIconNight);
        
        experience.setNightStyle();
    }
    
    public void setListener(HeaderListener listener) {
        this.listener = listener;
    }
    
    @Override
    public float getPrefWidth() {
        // Preferred width comes from the root table alone; preferred height is the larger of the
        // root's and the background's.
        return getRoot().getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return Math.max(getRoot().getPrefHeight(), getBackground().getPrefHeight());
    }

    public User getUser() {
        return user;
    }

    /**
     * A null user clears the field but leaves the widgets as they were.
     */
    public void setUser(User user) {
        this.user = user;
        if (user != null) {
            updateHeader(user, true);
        }
    }

    public UserCar getUserCar() {
        return userCar;
    }

    public void setUserCar(UserCar userCar) {
        // The car to show is picked in this order: the given car, then the user's current garage
        // car, then none, which hides the hp field.
        this.userCar = userCar;
        if (this.userCar != null) {
            updateCarInfo(this.userCar);
        } else if (user != null && user.getGarage().getCurrentCar() != null) {
            updateCarInfo(user.getGarage().getCurrentCar());
        } else {
            updateCarInfo(null);
        }
    }

    @Override
    public void onEvent(Object object, int event, Object... params) {
        // Reacts only when the sender is this same user instance, compared by reference; the event
        // code and params are ignored.
        if (user != null && user == object) {
            updateHeader(user, false);
        }
    }

    @Override 
    public void onPlaceChanged(int place) {
        updatePlace(place);
    }

    @Override
    public void onRatingChanged(int rating) {
    }

    public boolean isEnableBank() {
        return isEnableBank;
    }

    public void setEnableBank(boolean isEnableBank) {
        this.isEnableBank = isEnableBank;
    }

    /**
     * Returns the shown level, which lags the user's level while a level-up waits for the bar to
     * fill.
     */
    public int getLevel() {
        return levelValue;
    }
    
    @Override
    public void dispose () {
    }
}
