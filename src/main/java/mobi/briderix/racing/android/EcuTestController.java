/*
 * Drives an ECU ignition-timing dyno screen, keeping an edited timing set (currentState) beside
 * the last loaded or saved one (initialState) and switching between CONFIG and TESTING modes.
 * loadVehicle wires the panel, gauge, display and DynoRunner callbacks, but only when the car
 * passes isBlueLimited. From CONFIG the panel's step button moves to TESTING, the display's
 * advance starts a run, and a second step posts a DynoTestScreen with the captured result. During
 * a run the edited timings are written into the car, and onConfigDone writes initialState back
 * once the runner finishes. Editing the gauge or the start RPM clears the captured session, and
 * graphs.applyTestingState is called after most transitions to refresh button states.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.ObjectMap;
import mobi.briderix.racing.android.MarketEngine.EngineType;

public class EcuTestController {

    public final EcuTestHost host;
    public final CarController engine;
    public final GameServiceCallbacks display;
    public final SettingsView panel;
    public final ValueSlider2 gauge;
    public final DynoPageController graphs;
    public final EcuNavigator flowController;
    /**
     * Timing set as last loaded or saved; onConfigDone writes it back into the car after a run,
     * and prepareState compares currentState against it.
     */
    public final IgnitionTimeSetManager.IgnitionTimeSet initialState = new IgnitionTimeSetManager.IgnitionTimeSet();
    /**
     * Timing set being edited; startTest writes it into the car for a run, and saveResults
     * persists it.
     */
    public final IgnitionTimeSetManager.IgnitionTimeSet currentState = new IgnitionTimeSetManager.IgnitionTimeSet();

    /**
     * Default curve taken from the car config when a test starts, passed to the result screen
     * beside the new measurement.
     */
    @Null
    public DynoTestResult savedSettings;
    /**
     * ECU state captured from a completed run; timing or RPM edits clear it, and refreshLabels
     * shows loading while it is null.
     */
    @Null
    public EcuTestData session;
    /**
     * Dyno run driver; most handlers stop it if it is running, and its running flag is passed to
     * the graphs.
     */
    public final DynoRunner resultStore;

    public UserCar vehicle;
    /**
     * Copied from the config's hasHeat flag in onLoaded.
     */
    public boolean legacyMode;
    /**
     * Result of isBlueLimited; when false, loadVehicle skips all bindings.
     */
    public boolean ready;
    /**
     * Toggled by ENGINE_START and ENGINE_STOP; gates RPM reports in onSpeedUpdate.
     */
    public boolean engineRunning;
    /**
     * Set when the result screen opens, so the next prepareState keeps the edited timings.
     */
    public boolean justLoaded;

    public SettingsListener.Mode testState = SettingsListener.Mode.CONFIG;
    /**
     * Set by gauge edits and cleared by saves and fresh loads; passed to the gauge with each
     * value.
     */
    public boolean dirty = false;

    public EcuTestController(EcuTestHost host, CarController engine,
                             GameServiceCallbacks  display,
                             SettingsView panel,
                             ValueSlider2 gauge) {
        this.host = host;
        this.engine = engine;
        this.resultStore = new DynoRunner();
        this.display = display;
        this.panel = panel;
        this.gauge = gauge;
        // The cast gives the method reference the ValueCallback target type; button states
        // computed by graphs flow to host.updateStates.
        graphs = new DynoPageController((Callbacks.ValueCallback<ObjectMap<ButtonId, Boolean>>) host::updateStates,
                host::getHeaderPanel);
        // The navigator reads ready, testState and the running flag through suppliers, so it sees
        // the values current at each call.
        flowController = new EcuNavigator(host, graphs,
                () -> EcuTestController.this.ready,
                () -> EcuTestController.this.testState,
                resultStore::isRunning);
    }

    /**
     * Main panel button: stops any active run, then CONFIG moves to TESTING while TESTING opens
     * the result screen; that branch returns before the graphs refresh.
     */
    public void step() {
        if (resultStore.isRunning()) {
            resultStore.stop();
        }

        switch (testState) {
            case CONFIG:
                changeState(SettingsListener.Mode.TESTING);
                break;
            case TESTING:
                beginRunning();
                return;
        }

        graphs.applyTestingState(ready, testState, resultStore.isRunning());
    }

    /**
     * Starts a run only in TESTING mode; in CONFIG the call is ignored.
     */
    public void advance() {
        if (SettingsListener.Mode.TESTING != testState)
            return;

        startTest();
        graphs.applyTestingState(ready, testState, resultStore.isRunning());
    }

    public void applyLimit(int limit) {
        applyLimitToVehicle(limit);
    }

    /**
     * ENGINE_START and ENGINE_STOP both clear the runner's started flag; only ENGINE_STARTED sets
     * it.
     */
    public void onEngineEvent(WorldEvent worldEvent) {
        switch (worldEvent.getEventType()) {
            case ENGINE_START: {
                engineRunning = true;
                resultStore.setEngineStarted(false);
                display.onStart();
                break;
            }
            case ENGINE_STOP: {
                engineRunning = false;
                resultStore.setEngineStarted(false);
                display.onStop();
                break;
            }
            case ENGINE_STARTED: {
                engine.onStarted();
                resultStore.setEngineStarted(true);
                break;
            }
            // BROKEN stops any active run.
            case BROKEN: {
                if (resultStore.isRunning()) {
                    resultStore.stop();
                }
            }
        }
    }

    /**
     * Resets to defaults: start RPM 800 and an angle converted from the car's rollCoeff at 800,
     * scaled by the global downforceCoeff and halved for rotary engines, then saved with the
     * session dropped.
     */
    public final void applyDefaultConfig() {
        if (resultStore.isRunning()) {
            resultStore.stop();
        }

        changeState(SettingsListener.Mode.CONFIG);
        setPowerLimit(800);
        var vehicleConfig =  vehicle.getConfig();

        // Example: a rollCoeff of 4000 gives a scale of 2.0 before the conversion at 800 RPM.
        float scale = vehicleConfig.sampleSet.rollCoeff.getValue() / 2000.0f;
        float baseAngle = (float) VehiclePhysics.toDegreesPerSecond(scale, 800.0d);
        float angle =  baseAngle * VehiclePhysics.downforceCoeff.getValue();

        if (MarketEngine.fromContainer(getVehicle()).getEngineType().isRotary()) {
            angle /= 2;
        }

        setProgress(angle);
        currentState.setIgnitionMinutes(angle);
        currentState.setStartRpm(800);

        saveResults();
        host.setResult(false);
        session = null;
        graphs.applyTestingState(ready, testState, resultStore.isRunning());
    }

    /**
     * Persists currentState for the car's selected ECU slot, which is the suspension-upgrades
     * index, then clears the modified flags. On CarIdException the error goes to host.onError and
     * dirty is left set, though initialState has already been replaced.
     */
    public void saveResults() {
        UserCar vehicle = getVehicle();
        int slot =  vehicle.getSettings()
                .getSuspensionUpgrades().getCurrentIndex();

        try {
            // initialState is copied through toProto and loadFromProto before the save, so it is
            // updated even if the save throws.
            initialState.loadFromProto(currentState.toProto());
            GameApp.getInstance().getGameSession().saveEcuSettings(
                    vehicle.getId(), slot, currentState);
            host.setResult(false);
            dirty = false;
            // The gauge gets its own value back only to receive the cleared dirty flag.
            gauge.setValue(gauge.getValue(), dirty);
        } catch (CarIdException e) {
            host.onError(e);
        }
    }

    /**
     * Shows the readiness status for any car, but binds graphs, runner, display, panel and gauge
     * only when the car is ready; an unready car returns before any binding.
     */
    public final void loadVehicle(UserCar vehicle) {
        this.vehicle = vehicle;
        this.ready = vehicle.isBlueLimited();

        MarketEngine engine = MarketEngine.fromContainer(vehicle);
        String status = describeStatus(engine);
        host.showStatus(ready, status);
        host.setResult(false);
        graphs.applyTestingState(ready, testState, resultStore.isRunning());

        if (!ready)
            return;

        // The graphs show the selected ECU slot, stored as the suspension-upgrades index.
        graphs.setEcuSetting( vehicle.getSettings()
                .getSuspensionUpgrades().getCurrentIndex());
        // Must run before bindControls and bindListeners, which read currentState's start RPM and
        // ignition value.
        prepareState(vehicle);
        bindStatus(engine.getEngineType());
        bindHeader(engine);
        bindControls(engine, vehicle.getConfig());
        bindListeners();
    }

    public final void setProgress(float value) {
        currentState.setIgnitionMinutes(value);
        gauge.setValue(value, dirty);
    }

    /**
     * Pushes the mode to display and panel, unchecks the panel and refreshes its labels; graphs
     * are not refreshed here, so callers do that afterwards.
     */
    public final void changeState(SettingsListener.Mode mode) {
        testState = mode;
        display.onModeChanged(mode);
        panel.onModeChanged(mode);
        panel.setChecked(false);
        refreshLabels();
    }

    /**
     * Ignores the call unless GameUtils.checkArgTypes accepts the arguments as a UserCar;
     * legacyMode is read before the switch to CONFIG and the reload.
     */
    public void onLoaded(Object... args) {
        if (!GameUtils.checkArgTypes(args, UserCar.class))
            return;

        UserCar vehicle = (UserCar) args[0];
        legacyMode = vehicle.getConfig().hasHeat;
        changeState(SettingsListener.Mode.CONFIG);
        loadVehicle(vehicle);
    }

    /**
     * Switches the car to ECU slot limit: resets the edited timings, selects the slot, refreshes
     * the config, reloads the screen from the car so the new slot's timings reach currentState,
     * then saves them.
     */
    public final void applyLimitToVehicle(int limit) {
        stopEngine();

        CarSettings carBuild = getVehicle().getSettings();
        carBuild.getSuspensionUpgrades().setCurrentIndex(limit);
        carBuild.acquire();
        getVehicle().refreshConfig();
        onLoaded(getVehicle());
        saveResults();
    }

    /**
     * Sets the start RPM and mirrors it on the panel through setOpacity.
     */
    public final void setPowerLimit(int total) {
        currentState.setStartRpm(total);
        panel.setOpacity(total);
    }

    /**
     * Opens the result screen. The factory callback fills the captured session with the angle,
     * start RPM and engine identity, then hands it over; accepting on that screen applies the
     * returned angle and RPM and saves.
     */
    public final void beginRunning() {
        graphs.notifyObservers();
        host.post(new TypedFactory<DynoTestScreen>(DynoTestScreen.class, dialog -> {
            // Makes the next prepareState keep the edited timings and report whether they differ
            // from the saved ones.
            justLoaded = true;
            session.setAngle(EcuTestController.this.currentState.getIgnitionMinutes());
            session.setRpmStart(EcuTestController.this.currentState.getStartRpm());
            session.setEngineId(MarketEngine.fromContainer(getVehicle()).getBaseId());
            session.setEngineName(MarketEngine.fromContainer(getVehicle()).describe(EcuTestController.this.host.getLocalizer()));
            // The field is cleared before the screen is shown, so another result needs another
            // run; the local keeps the captured data for the dialog.
            EcuTestData temp = session;
            session = null;

            dialog.showDynoResult(getVehicle(),
                                    temp,
                                    savedSettings,
                                    host.getUser().getDyno(),
                                    (angle, rpm) -> {
                                        setProgress(angle);
                                        setPowerLimit(rpm);
                                        EcuTestController.this.saveResults();
                                    });
        }));
    }

    /**
     * Attaches the runner to the simulation and writes the edited timings into the car. It then
     * captures the default curve and clears hasHeat before the engine starts, and starts the
     * runner last from the chosen start RPM.
     */
    public void startTest() {
        display.setInvitationListener(EcuTestDial.DialState.TEST);
        panel.setLoading(true);
        resultStore.attach(engine.getSimulation());
        saveState(currentState);
        // Disables the ECU-set button for the duration of the run.
        graphs.setStates(false, ButtonId.DYNO_ECU_SET).notifyObservers();
        // Captured before hasHeat is cleared on the next line.
        savedSettings = getVehicle().getConfig().buildDefaultCurve();
        getVehicle().getConfig().hasHeat = false;
        engine.start();

        resultStore.start(currentState.getStartRpm());
    }

    /**
     * Runner sample callback: mirrors the sample's RPM and active flag on the panel and forwards
     * the sample to the display.
     */
    public final void applyResult(DynoRunner.Sample value) {
        panel.setOpacity(value.rpm);
        panel.setChecked(value.active);
        display.setRequestListener(value);
    }

    /**
     * Every speed update reaches the runner; RPM is reported to the display only while the engine
     * runs.
     */
    public void onSpeedUpdate(float speedMs) {
        resultStore.update(speedMs);
        if (engineRunning) {
            display.onSelect(engine.getSimulation().getCarState().getRpm());
        }
    }

    /**
     * In TESTING the panel shows loading until a session exists, and its RPM indicator is zeroed
     * when no run is active.
     */
    public final void refreshLabels() {
        switch (testState) {
            case CONFIG:
                panel.setLoading(false);
                panel.setText("L_ECU_START_TEST_TEXT");
                break;
            case TESTING:
                if (!resultStore.isRunning())
                    panel.setOpacity(0.0f);

                panel.setLoading(session == null);
                panel.setText("L_ECU_DYNO_GRAPH_RESULT");
                break;
        }
    }

    /**
     * Only the confirm action resets to defaults; cancel does nothing.
     */
    public void onResetRequest() {
        String text1 = "L_ECU_RESET_REQUEST_TITLE";
        String text2 = "L_ECU_RESET_REQUEST_MESSAGE";
        Callback doneAction = () -> applyDefaultConfig();
        Callback cancelAction = () -> {};

        host.showConfirmation(text1, text2, doneAction, cancelAction);
    }

    /**
     * Writes a timing set into both the car's current ECU slot and the ECU slot state, then
     * refreshes the config; startTest passes the edited timings, and onConfigDone passes
     * initialState.
     */
    public final void saveState(IgnitionTimeSetManager.IgnitionTimeSet params) {
        UserCar vehicle = getVehicle();
        CarSettings build = vehicle.getSettings();
        IgnitionTimeSetManager settings = build.getSuspensionUpgrades();
        IgnitionTimeSetManager.IgnitionTimeSet state = settings.getCurrent();

        state.loadFromProto(params.toProto());
        state.acquire();
        vehicle.getEcu().getSlotState()
                .loadFromProto(params.toProto());
        build.acquire();
        vehicle.refreshConfig();
    }

    /**
     * Gauge edits go through onCalibrated; the gauge is then set from currentState.
     */
    public final void bindListeners() {
        gauge.addListener((value) -> onCalibrated((float) value));
        gauge.setValue(getTargetValue(), dirty);
    }

    /**
     * Runner finish reports go to onConfigDone, samples to applyResult.
     */
    public final void bindStatus(MarketEngine.EngineType engineType) {
        resultStore.setEngineType(engineType);
        resultStore.setOnFinished(done -> onConfigDone((boolean) done));
        resultStore.setOnSample(this::applyResult);
    }

    /**
     * The display's match listener triggers advance, which starts a run only in TESTING.
     */
    public final void bindHeader(MarketEngine engine) {
        display.setMatchListener(this::advance);
        display.setRoomListener(engine.getEngineType());

        String engineName = engine.describe(host.getLocalizer());
        display.setPlayerName(engineName);
    }

    /**
     * Loads the slot's stored timings into initialState. After the result screen (justLoaded), the
     * edited currentState is kept and the host is told whether it differs; otherwise currentState
     * is replaced and dirty cleared.
     */
    public final void prepareState(UserCar vehicle) {
        IgnitionTimeSetManager settingN = vehicle.getSettings().getSuspensionUpgrades();
        IgnitionTimeSetManager.IgnitionTimeSet state = settingN.getCurrent();
        initialState.loadFromProto(state.toProto());

        if (justLoaded) {
            justLoaded = false;
            host.setResult(currentState.equals(initialState) == false);
        } else {
            dirty = false;
            currentState.loadFromProto(state.toProto());
        }

        // A start RPM of 0 marks an unset slot: defaults come from gearboxRatio, truncated to int,
        // and throttleSetup, with the angle halved for rotary engines, so a throttleSetup of 12
        // becomes 6.
        if (currentState.getStartRpm() == 0) {
            currentState.setStartRpm((int) vehicle.getConfig().sampleSet.gearboxRatio.getValue());
            currentState.setIgnitionMinutes(vehicle.getConfig().sampleSet.throttleSetup.getValue());
            MarketEngine engine = MarketEngine.fromContainer(vehicle);
            if (engine.getEngineType().isRotary()) {
                IgnitionTimeSetManager.IgnitionTimeSet timings = currentState;
                timings.setIgnitionMinutes(timings.getIgnitionMinutes() / 2f);
            }
        }
    }

    /**
     * Sets up the panel's RPM control: padding from rangeLimit, spacing 800, width from probeB,
     * shown only when hasHeat is set; selections go to onEcuLimit.
     */
    public final void bindControls(MarketEngine engine, BlastModel bmodel) {
        panel.setListener(this::step);
        panel.setPadding(bmodel.rangeLimit.getValue());
        panel.setSpacing(800f);
        panel.setWidth(bmodel.probeB.getValue());
        panel.setVisible(bmodel.hasHeat);
        panel.setOnSelect((targetRpm) -> onEcuLimit(targetRpm, bmodel));
        panel.setOpacity(currentState.getStartRpm());
    }

    /**
     * Resets the edited timings and clears the host's modified flag; the engine controller itself
     * is not called.
     */
    public void stopEngine() {
        currentState.reset();
        host.setResult(false);
    }

    public ObjectMap<ButtonId, Boolean> getEnabledMap() {
        return graphs.getStates();
    }

    /**
     * Reads the current car from the active user's garage on each call instead of the vehicle
     * field.
     */
    public UserCar getVehicle() {
        User profile = GameApp.getInstance().getActiveUser();
        return profile.getGarage().getCurrentCar();
    }

    public final float getTargetValue() {
        return currentState.getIgnitionMinutes();
    }

    /**
     * Petrol engines get the requirement text unformatted; diesel engines get the not-allowed text
     * and any other type a fixed fallback, both formatted with the engine name.
     */
    public final String describeStatus(MarketEngine engine) {
        if (engine.isPetrol())
            return host.getString("L_ECU_CONFIG_REQ_MSG");

        String name = engine.describe(host.getLocalizer());

        TextFormatter fmt;
        if (engine.isDiesel())
            fmt = new TextFormatter(host.getString("L_ECU_CONFIG_DIESEL_NOT_ALLOWED"));
        else
            fmt = new TextFormatter("Unknown status!");

        return fmt.formatWithObject(name).toString();
    }

    /**
     * Closes a top screen first; otherwise stops any run and moves TESTING back to CONFIG,
     * returning false only when already in CONFIG with no top screen.
     */
    public boolean handleBack() {
        if (host.isTopScreen()) {
            flowController.closeTop();
            return true;
        }

        if (resultStore.isRunning()) {
            resultStore.stop();
        }

        if (SettingsListener.Mode.TESTING == testState) {
            changeState(SettingsListener.Mode.CONFIG);
            graphs.applyTestingState(ready, testState, resultStore.isRunning());
            return true;
        }

        return false;
    }

    /**
     * Closes a top screen if one is shown, otherwise exits through the navigator.
     */
    public void handleExit() {
        if (host.isTopScreen()) {
            flowController.closeTop();
            return;
        }

        flowController.exit();
    }

    /**
     * Gauge edit: marks the state dirty and modified and discards the captured session.
     */
    public final void onCalibrated(float value) {
        dirty = true;
        currentState.setIgnitionMinutes(value);
        host.setResult(true);
        session = null;
    }

    /**
     * Changing the start RPM keeps the angle in proportion: old angle divided by the conversion at
     * the old RPM, times the conversion at the new one. Example: conversions of 40 and 60 turn 10
     * degrees into 10 / 40 * 60 = 15.
     */
    public final void onEcuLimit(int value, BlastModel bmodel) {
        var modelRatio =  (float) VehiclePhysics.toDegreesPerSecond(
                bmodel.sampleSet.rollCoeff.getValue() / 2000.0f, currentState.getStartRpm());
        var ratio = currentState.getIgnitionMinutes() / modelRatio;

        var newMModel = (float) VehiclePhysics.toDegreesPerSecond(
                bmodel.sampleSet.rollCoeff.getValue() / 2000.0f, value);
        var degrees = ratio * newMModel;

        currentState.setStartRpm(value);
        currentState.setIgnitionMinutes(degrees);
        gauge.setValue(degrees, dirty);
        host.setResult(true);
        session = null;
    }

    /**
     * Runner finish callback: stops and resets the engine. On success it copies the simulation's
     * ECU state into the session, creating it if needed, and sets the dial to DONE, otherwise back
     * to START. It then restores initialState so the test timings do not stay in the car.
     */
    public final void onConfigDone(boolean done) {
        engine.stop();
        engine.reset();

        if (done) {
            if (session == null)
                session = new EcuTestData();

            session.copyFrom(engine.getSimulation().getCarState().getEcuState());
            display.setInvitationListener(EcuTestDial.DialState.DONE);
        } else {
            display.setInvitationListener(EcuTestDial.DialState.START);
        }

        refreshLabels();
        saveState(initialState);
        graphs.applyTestingState(ready, testState, resultStore.isRunning());
    }

    /**
     * Screen-side services the controller calls: status text, modified flag, confirmations, posted
     * screens, localized strings, user data and button states.
     */
    public interface EcuTestHost {
        ContractHeaderPanel getHeaderPanel();

        void setContentVisible(boolean value);
        void showBackdrop();
        void setResult(boolean modified);
        void showStatus(boolean ready, String message);
        void onError(Exception ex);

        boolean isTopScreen();
        void hideBackdrop();

        Localizer getLocalizer();
        String getString(String id);
        void showConfirmation(String text1, String text2, Callback doneAction, Callback cancelAction);
        void post(Object event);

        void updateStates(ObjectMap<ButtonId, Boolean> states);
        User getUser();
    }
}
