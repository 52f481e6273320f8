/*
 * Runs a garage dialog in which the user picks a car model from a carousel, browses configuration
 * categories in a tab bar, opens a side install panel for a category, and tunes engine power with
 * a slider. The fields car, installMode and showingCarBrowser decide which sub-view is active.
 * setCar switches between browser mode (no car) and category mode. The listeners built in
 * setupListeners move the dialog between those views. Slider moves write a power multiplier into
 * the current user car and enable the save button. showAnimated sizes and places the children from
 * the dialog's own width and height, so layout waits until it runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

public class CarConfiguratorPanel extends BaseDialog2 implements Disposable {

    public final GroundGarageActor garageScreen;
    public final CarInfoPanel2 statsPanel;

    public CarouselPanel carBrowser;
    public TabSelectorPanel categoryPanel;
    public SidePanelGroup installPanel;

    public ConfiguratorHelpPanel buttonBar;
    public ConfiguratorButton upgradeToggle;

    public ConfiguratorCar car;
    /**
     * True while the install side panel is open for a category; garage touch stays disabled for as
     * long as it holds, and closeInstallPanel or setCar(null) clear it.
     */
    public boolean installMode = false;
    /**
     * True while the carousel is the active view; showActivePanel checks it only after
     * installMode.
     */
    public boolean showingCarBrowser = true;

    public SoundButtonContainer backgroundButton;
    /**
     * Category most recently chosen in the tab bar; the install event handlers and
     * registerWithStage reuse it to reload the install panel.
     */
    public ConfiguratorCategory pendingAction;
    public AdaptiveLabel carIdLabel;
    /**
     * Power multiplier as a fraction of full power, e.g. slider value 100 maps to 1.0; set by the
     * slider listener and by setCar.
     */
    public float powerRatio = 1.0f;
    public ValueSlider powerSlider;

    public CarConfiguratorPanel(BaseScreen2 gameScreen,
                                final GroundGarageActor garageActor) {
        super(gameScreen);

        this.garageScreen = garageActor;

        statsPanel = new CarInfoPanel2();

        carBrowser = new CarouselPanel(garageActor);
        // The carousel starts hidden at alpha 0; setCar(null) or showAnimated without a car calls
        // show on it.
        carBrowser.setVisible(false);
        carBrowser.getColor().a = 0.0f;


        installPanel = new SidePanelGroup();
        installPanel.setVisible(false);

        categoryPanel = new TabSelectorPanel();

        upgradeToggle = new ConfiguratorButton();
        upgradeToggle.setVisible(false);

        buttonBar = new ConfiguratorHelpPanel();

        backgroundButton = UiButtons.createIconButton(AdaptiveLabel.createColored("Change\nBackground",
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 20));

        // The background button and the car id label appear only when BuildFlags reports a dev
        // target.
        backgroundButton.setVisible(BuildFlags.target.getDev());
        backgroundButton.addListener(new HoldClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                garageActor.getCarSelector().open();
                return true;
            }
        });

        carIdLabel = AdaptiveLabel.createColored("",
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFDCF52, 40);

        carIdLabel.setVisible(BuildFlags.target.getDev());

        powerSlider = new ValueSlider(SliderStyles.defaultStyle());
        // The slider works in percent: both boost multipliers are scaled by 100, so multipliers of
        // 0.8 and 1.2 would give a range of 80 to 120, and the start value 100 means a multiplier
        // of 1.0.
        powerSlider.setMinValue(GameConfig.weakBoostMultiplier.getValue() * 100f);
        powerSlider.setMaxValue(GameConfig.fullBoostMultiplier.getValue() * 100f);
        powerSlider.setPrecision(1);
        powerSlider.setUnit(GameApp.getInstance().getString("L_ENGINE_UPGRADE_POWER_SLIDER"));
        powerSlider.setValue(100f);
        powerSlider.setVisible(false);

        // Children draw in the order they are added, so installPanel is drawn below everything
        // else and buttonBar on top.
        addActor(installPanel);
        addActor(statsPanel);
        addActor(carBrowser);
        addActor(categoryPanel);
        addActor(upgradeToggle);
        addActor(backgroundButton);
        addActor(carIdLabel);
        addActor(powerSlider);
        addActor(buttonBar);

        // Listeners are wired only after every child above exists, because each anonymous listener
        // touches several of them.
        setupListeners();
    }

    public void setupListeners() {
        carBrowser.setListener(new CarouselPanel.SelectionListener() {
            @Override
            public void onItemSelected(CarModel car) {
                // Selecting a model wraps a new UserCar, built from the literal 1L and the model
                // id, in a ConfiguratorCar. It then enables reset, posts an event at once and
                // switches to the category view.
                CarConfiguratorPanel.this.car = new ConfiguratorCar(UserCar.create(1L, car.getId()));
                getStage().getTopBar().findItem(ButtonId.CONFIGURATOR_RESET_BUTTON).setDisabled(false);
                GameApp.getInstance().getEventBus().post(new PlaceholderBase2()).now();
                showCategoryView();
            }

            @Override
            public void onItemChanged(CarModel car) {
                // Scrolling the carousel attaches the highlighted model to the garage at the
                // origin offset and updates the stats and the dev id label, without creating a
                // car.
                garageScreen.attachFromSnapshot(car, GarageBackground.ORIGIN_OFFSET);
                statsPanel.setDriver(car);
                carIdLabel.setText("Car ID: " + car.getId());
            }
        });

        categoryPanel.setTabListener(new TabSelectorPanel.TabListener() {
            @Override
            public void onSelected(ConfiguratorCategory category) {
                // Choosing a tab fills and shows the install panel, locks garage touch and
                // remembers the category; the power toggle is hidden until closeInstallPanel shows
                // it again.
                installPanel.setData(category, car);
                installPanel.show();
                installMode = true;
                garageScreen.setTouchEnabled(false);

                pendingAction = category;
                upgradeToggle.setVisible(false);
            }

            @Override
            public void onCleared() {
                closeInstallPanel();
            }
        });

        // Turning the toggle on hides the category tabs, and its end callback shows the slider;
        // turning it off shows the tabs, and its end callback hides the slider.
        upgradeToggle.setListener(new ConfiguratorButton.ConfiguratorListener() {
            @Override
            public void onOn() {
                categoryPanel.hide();
            }

            @Override
            public void onOnEnd() {
                showPowerSlider();
            }

            @Override
            public void onOff() {
                categoryPanel.show();
            }

            @Override
            public void onOffEnd() {
                hidePowerSlider();
            }
        });

        powerSlider.setListener(value -> {
            ConfiguratorCar car = this.car;
            // Without a car or its user car the slider value is not applied anywhere.
            if (car == null) {
                return;
            }
            UserCar userCar = car.getCar();
            if (userCar == null) {
                return;
            }
            // Converts percent back to a fraction, e.g. 115 becomes 1.15, which is stored both as
            // the car's power output and in powerRatio.
            float val = value / 100f;
            userCar.setPowerOutput(val);
            getStage().getTopBar().findItem(ButtonId.CONFIGURATOR_SAVE_BUTTON).setDisabled(false);
            // The config is refreshed before refreshStats below, so the stats panel receives the
            // car after its config has been updated.
            userCar.refreshConfig();
            this.car.setChanged(true);
            getStage().getTopBar().refresh();
            powerRatio = val;
            refreshStats();
        });
    }

    public ConfiguratorCar getCar() {
        return car;
    }

    public void showActivePanel() {
        // Help and back are locked first, then the help bar points at one view in this priority:
        // install panel, carousel, toggle plus slider when checked, or the toggle alone.
        disableButtonsBriefly();

        if (installMode) {
            buttonBar.toggle(installPanel);
        } else if (showingCarBrowser) {
            buttonBar.toggle(carBrowser);
        } else if (upgradeToggle.isChecked()) {
            buttonBar.toggleBoth(upgradeToggle, powerSlider);
        } else {
            buttonBar.toggle(upgradeToggle);
        }
    }

    private void disableButtonsBriefly() {
        final ContractHeaderPanel topBar = getStage().getTopBar();
        final Actor help = topBar.findItem(ButtonId.CONFIGURATOR_HELP);
        final Actor back = topBar.findItem(ButtonId.BACK);

        // Pending actions are cleared so repeated calls restart the lock window instead of
        // stacking sequences.
        help.clearActions();
        back.clearActions();

        // Each button ignores touches for one TitledPanel.fadeDuration and is then touchable
        // again.
        help.addAction(Actions.sequence(
            Actions.touchable(Touchable.disabled),
            Actions.delay(TitledPanel.fadeDuration),
            Actions.touchable(Touchable.enabled)
        ));
        back.addAction(Actions.sequence(
            Actions.touchable(Touchable.disabled),
            Actions.delay(TitledPanel.fadeDuration),
            Actions.touchable(Touchable.enabled)
        ));
    }

    public final void showPowerSlider() {
        // The slider starts centred horizontally with its top at the bottom edge (y = -height) and
        // slides up to y = 30 over 0.2 s.
        powerSlider.setPosition((getWidth() - powerSlider.getWidth()) * 0.5f, -powerSlider.getHeight());
        powerSlider.setVisible(true);
        // Alpha is reset to 1 because hidePowerSlider fades it to 0.
        powerSlider.getColor().a = 1.0f;
        powerSlider.clearActions();
        powerSlider.addAction(Actions.moveTo(powerSlider.getX(), 30,
                0.2f, Interpolation.sine));
    }

    public final void hidePowerSlider() {
        powerSlider.clearActions();
        // Fades out over 0.2 s, then slides back below the bottom edge over another 0.2 s, so the
        // whole hide takes 0.4 s.
        powerSlider.addAction(Actions.sequence(
            Actions.alpha(0, 0.2f, Interpolation.pow2Out),
            Actions.moveTo(powerSlider.getX(), -powerSlider.getHeight(), 0.2f, Interpolation.sine)
        ));
    }

    public void closeInstallPanel() {
        // Reverses the tab selection: hides the install panel, leaves install mode, unlocks garage
        // touch, clears the selected tab and shows the power toggle again.
        installPanel.hide();
        installMode = false;
        garageScreen.setTouchEnabled(true);
        categoryPanel.clearSelection();

        upgradeToggle.setVisible(true);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    public boolean isButtonBarShowing() {
        return buttonBar.isVisible();
    }

    public boolean isInstallMode() {
        return installMode;
    }

    @Override
    public void dispose() {
        super.dispose();

        installPanel.dispose();
    }

    public void setCar(ConfiguratorCar car) {
        this.car = car;
        // A null car returns the dialog to the carousel: the tabs and install panel are hidden,
        // the toggle is unchecked and hidden, the slider is reset to 100 and hidden, and reset is
        // disabled.
        if (car == null) {
            installPanel.hide();
            categoryPanel.hide();
            carBrowser.show();

            backgroundButton.setVisible(BuildFlags.target.getDev());
            carIdLabel.setVisible(BuildFlags.target.getDev());

            showingCarBrowser = true;
            // Garage touch is re-enabled only when install mode had locked it.
            if (installMode) {
                garageScreen.setTouchEnabled(true);
                categoryPanel.clearSelection();
            }
            installMode = false;
            upgradeToggle.setVisible(false);
            upgradeToggle.setChecked(false);
            powerSlider.setValue(100);
            powerSlider.setVisible(false);

            getStage().getTopBar().findItem(ButtonId.CONFIGURATOR_RESET_BUTTON).setDisabled(true);
        } else {
            upgradeToggle.setChecked(false);
            powerSlider.setVisible(false);

            backgroundButton.setVisible(false);
            carIdLabel.setVisible(false);

            // The car's stored power value sets the slider in percent, e.g. 0.9 shows as 90;
            // car.getCar() must be non-null here.
            powerRatio = car.getCar().getPowerValue();
            powerSlider.setValue(powerRatio * 100f);
            statsPanel.setCar(car.getCar());
            getStage().getTopBar().findItem(ButtonId.CONFIGURATOR_RESET_BUTTON).setDisabled(false);
            showCategoryView();
        }
    }

    public final void showCategoryView() {
        // Leaves carousel mode and shows the tabs; the toggle's show runs only if it is currently
        // hidden, and an open install panel is closed, so this view never stays in install mode.
        carBrowser.hide();
        backgroundButton.setVisible(false);
        carIdLabel.setVisible(false);
        showingCarBrowser = false;
        categoryPanel.show();

        if (!upgradeToggle.isVisible()) {
            upgradeToggle.show();
        }

        if (installMode) {
            closeInstallPanel();
        }
    }

    public void refreshStats() {
        // No car means there is nothing to show, so the stats panel is left unchanged.
        if (car == null) {
            return;
        }
        statsPanel.setCar(car.getCar());
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();

        // On registration only the swap category has its install data reloaded, and only when a
        // car is selected.
        if (car != null && pendingAction == ConfiguratorCategory.CATEGORY_SWAP) {
            installPanel.setData(pendingAction, car);
        }
    }

    @Handler
    public void onConfiguratorHelpEvent(ConfiguratorHelpEvent helpEvent) {
        showActivePanel();
    }

    @Handler
    public void onConfiguratorInstallDiskEvent(ConfiguratorInstallDiskEvent s) {
        // Both install events rebuild the install panel for the last chosen category and the
        // current car.
        installPanel.setData(pendingAction, car);
    }

    @Handler
    public void onConfiguratorInstallWestgateEvent(ConfiguratorInstallWestgateEvent s) {
        installPanel.setData(pendingAction, car);
    }

    @Override
    public void setCallback(DialogCallback dialogCallback) {
        super.setCallback(dialogCallback);
    }

    @Override
    public void showAnimated(Task callback) {
        super.showAnimated(callback);
        // Sizes are set after super.showAnimated and garage validation, because they read the
        // dialog's current width and height.
        garageScreen.validate();

        carBrowser.setSize(getWidth(), getHeight());

        installPanel.setSize(getWidth(), getHeight());
        upgradeToggle.setPosition(30, 180);

        backgroundButton.setSize(150, 100);
        backgroundButton.setPosition(30, 350);

        carIdLabel.setPosition(30, 700);

        // Spans the dialog width minus a 30-unit margin on each side, at a fixed height of 80.
        powerSlider.setSize(getWidth() - 30 - 30, 80);

        if (car == null) {
            carBrowser.show();
            categoryPanel.setVisible(false);
            // With no car the tabs are parked hidden just below the bottom edge, ready for their
            // show.
            categoryPanel.setPosition(0, -categoryPanel.getHeight());

            backgroundButton.setVisible(BuildFlags.target.getDev());
            carIdLabel.setVisible(BuildFlags.target.getDev());
        } else {
            // With a car, an install panel that is still visible is shown again, and the dev
            // widgets are hidden.
            if (installPanel.isVisible()) {
                installPanel.show();
                backgroundButton.setVisible(false);
                carIdLabel.setVisible(false);
            }
        }

        // The stats panel is placed at the top edge and moved offscreen before show is called.
        statsPanel.setPosition(0, getHeight());
        statsPanel.moveOffscreen();
        statsPanel.show();

        categoryPanel.setSize(getWidth(), 100f);
    }
}
