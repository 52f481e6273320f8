package mobi.briderix.sr.android;

import static mobi.briderix.sr.android.LauncherRun.button;
import static mobi.briderix.sr.android.LauncherRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.vk.sdk.VKSdk;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.DoubleSupplier;

import mobi.sr.game.objects.overpass.physics.OverpassData;
import mobi.sr.game.objects.overpass.physics.Roller;
import mobi.sr.game.screens.DynoScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.stages.DynoStage;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.entity.OverpassEntity;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.header.BackButton;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.HeaderSuspensionButton;
import mobi.sr.game.ui.header.HeaderTransmissionButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.dyno.DynoMenu;
import mobi.sr.game.ui.menu.dyno.StartMenu;
import mobi.sr.game.ui.menu.engine.EngineUpgradeMenu;
import mobi.sr.game.ui.menu.garage.GarageMenu;
import mobi.sr.game.ui.menu.garage.UpgradeSuspensionMenu;
import mobi.sr.game.ui.menu.garage.dailyq.DailyqMenu;
import mobi.sr.game.ui.menu.garage.tuning.ClearanceWidget;
import mobi.sr.game.ui.menu.garage.tuning.Slider;
import mobi.sr.game.ui.menu.garage.tuning.SpoilerMenu;
import mobi.sr.game.ui.menu.garage.tuning.TiresPressureMenu;
import mobi.sr.game.ui.menu.garage.tuning.TuningMenu;
import mobi.sr.game.ui.menu.garage.tuning.aero.AdjustHandle;
import mobi.sr.game.ui.menu.garage.salemenu.SaleUpgradeWidget;
import mobi.sr.game.ui.race.control.Pedal;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;
import mobi.sr.game.ui.viewer.DynoViewer;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarSettings;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.dyno.DynoTest;
import mobi.sr.logic.user.User;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * The dyno and tuning jobs, from the game's start (the launcher run, a user of
 * the stand-in's car jobs accounts) through the client's own buttons to their result on the client
 * and on the game server stand-in. The jobs follow each other in one launcher run, in name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DynoJobsTest {

    private static final String ACCOUNT = "28008";

    /** The car's speed (m/s) onto the dyno's rollers. */
    private static final float APPROACH = 1.45f;

    /** The run the jobs share; closed after the class. */
    private static LauncherRun shared;

    private static LauncherRun run() throws InterruptedException {
        if (shared == null) {
            shared = LauncherRun.start(VKSdk.EXTRA_USER_ID, ACCOUNT);
            shared.untilScreen(LoginScreen.class);
            shared.click(shared.untilShown("the VK button", button(shared.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
            shared.untilScreen(GarageScreen.class);
            // a new user's windows: the new version's award, then the daily rewards, left with the back button
            press(shared, shared.untilShown("L_GET_AWARD", button(shared.game().getString("L_GET_AWARD"))));
            shared.untilShown("the daily menu", type(DailyqMenu.class));
            press(shared, shared.untilShown("the back button", type(BackButton.class)));
        }
        LauncherRun.playsMusic();
        return shared;
    }

    @AfterClass
    public static void close() {
        if (shared != null) {
            shared.close();
            shared = null;
        }
    }

    /**
     * Renders frames until the actor stands still (menus slide in) and a touch at its centre
     * reaches it.
     */
    private static Actor reachable(LauncherRun run, Actor actor) {
        Vector2[] last = {null};
        int[] still = {0};
        run.until("a touch reaching " + actor, () -> {
            Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            still[0] = last[0] != null && at.epsilonEquals(last[0], 0.5f) ? still[0] + 1 : 0;
            last[0] = at;
            Actor hit = actor.getStage() == null ? null : actor.getStage().hit(at.x, at.y, true);
            boolean acting = false;
            for (Actor up = actor; up != null; up = up.getParent()) {
                acting |= up.getActions().size > 0;
            }
            return still[0] >= 10 && !acting && hit != null && (hit.isDescendantOf(actor) || hit.isAscendantOf(actor));
        });
        return actor;
    }

    private static void press(LauncherRun run, Actor actor) {
        run.click(reachable(run, actor));
    }

    /** A button of the game that shows this text key, as written or in upper case. */
    private static Actor shown(LauncherRun run, String key) {
        String text = run.game().getString(key);
        return run.untilShown(key, button(text).or(button(text.toUpperCase())));
    }

    /** The race control's pedal (or shift paddle) of this action. */
    private static Actor pedal(LauncherRun run, String action) {
        return reachable(run, run.untilShown(action,
                actor -> actor instanceof Pedal && action.equals(((Pedal) actor).getAction())));
    }

    /** The user the game server stand-in holds for the account (what it has saved). */
    @SuppressWarnings("unchecked")
    private static User standIn() throws ReflectiveOperationException {
        Field users = Class.forName("gameserver.LoginRequests").getDeclaredField("USERS");
        users.setAccessible(true);
        return ((Map<String, User>) users.get(null)).entrySet().stream()
                .filter(entry -> entry.getKey().endsWith(":" + ACCOUNT)).findFirst().get().getValue();
    }

    /** The id of the car's active suspension setting, or 0. */
    private static int activeSetting(UserCar car) {
        return car.getSettings().getSortedSettings().stream().filter(CarSettings.Setting::isActive)
                .mapToInt(CarSettings.Setting::getId).findFirst().orElse(0);
    }

    /**
     * On the dyno's start menu, the car driven onto the stand as a person does: the gas pedal
     * starts the engine, the shift paddle engages first gear (it takes no shift while the starter
     * runs), the gas drives the car up the ramp until its wheels touch the rollers, and the brake,
     * once the front wheel is past the first roller, stops it between the two rollers of each pair.
     * The rollers stand above the stand's deck: a car that crosses the first roller of a pair
     * crosses the second one too unless it is braked in between (or rolls back off the first one
     * when braked before it).
     */
    private static CarEntity driveOntoTheRollers(LauncherRun run) throws ReflectiveOperationException {
        DynoStage stage = (DynoStage) run.stage();
        DynoViewer viewer = stage.getViewer();
        run.until("the car on the stand", () -> viewer.getCarEntity() != null && viewer.getCarEntity().isCreated());
        CarEntity car = viewer.getCarEntity();
        Field rollers = DynoViewer.class.getDeclaredField("entity");
        rollers.setAccessible(true);
        run.until("the rollers", () -> {
            try {
                return rollers.get(viewer) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        OverpassData overpass = ((OverpassEntity) rollers.get(viewer)).getOverpassData();
        float frontRollers = overpass.getPosition().x + overpass.getFrontX();
        Actor gas = pedal(run, "K_ACTION_ACCELERATE");
        run.hold(gas, "the engine started", () -> car.getCarData().isStarted());
        Actor shiftUp = pedal(run, "K_ACTION_GEAR_SHIFT_UP");
        for (int i = 0; i < 100 && car.getCarData().getCurrentGear() < 1; i++) {
            run.click(shiftUp);
            for (int frame = 0; frame < 5; frame++) {
                run.frame();
            }
        }
        // the approach speed kept with the gas: the front wheel crosses the rear rollers, then the
        // car comes to the rollers at about what it takes to climb the first roller of each pair
        float rearRollers = overpass.getPosition().x + overpass.getRearX();
        DoubleSupplier speed = () -> car.getCarData().getChassisLinearVelocity().x
                - (car.getCarData().getFrontWheelBodyPosition().x < rearRollers + 2 * Roller.ROLLER_DISTANCE ? APPROACH + 0.4f : APPROACH);
        for (int frame = 0; !car.getObd2().isOnDynoRollers(); frame++) {
            assertTrue("the wheels reach the rollers", frame < LauncherRun.FRAME_CAP);
            if (speed.getAsDouble() < 0) {
                run.hold(gas, "the approach speed", () -> speed.getAsDouble() >= 0 || car.getObd2().isOnDynoRollers());
            } else {
                run.frame();
            }
        }
        System.out.println("[dyno] wheels on the rollers at " + car.getCarData().getChassisLinearVelocity().x + " m/s");
        run.until("the front wheel past the first roller",
                () -> car.getCarData().getFrontWheelBodyPosition().x >= frontRollers - Roller.ROLLER_DISTANCE);
        run.hold(pedal(run, "K_ACTION_BRAKE"), "the car stopped", () -> car.getCarData().getSpeed() == 0);
        System.out.println("[dyno] car on the rollers: front wheel at " + car.getCarData().getFrontWheelBodyPosition().x
                + ", the front rollers' middle at " + frontRollers);
        return car;
    }

    /**
     * Tuning, for a car that the garage's UPGRADE and ENGINE menus fit with a tunable gearbox (its
     * slot's shop) and an ECU (the exhaust upgraded to its top level opens the ECU's slot), each
     * bought and installed (buyUpgrade, installUpgrade). On the dyno, the header's gearbox button
     * opens the gear ratios: the first gear's knob dragged and the set saved (configTransmission):
     * the car's ratios, and the stand-in's.
     */
    @Test
    public void a_gearboxAndEcuBoughtThenGearRatiosSet() throws Exception {
        LauncherRun run = run();
        UserCar car = run.user().getGarage().getCurrentCar();
        press(run, shown(run, "L_MAIN_MENU_UPGRADE"));
        press(run, shown(run, "L_ENGINE_UPGRADE"));
        EngineUpgradeMenu engine = (EngineUpgradeMenu) run.untilShown("the engine menu", type(EngineUpgradeMenu.class));
        bought(run, UpgradeSlotType.TRANSMISSION_SLOT, 1);
        backTo(run, engine);
        // the ECU's slot opens from the exhaust's upgrade once it is at its top level
        Field exhaustField = EngineUpgradeMenu.class.getDeclaredField("upgradeExhaust");
        exhaustField.setAccessible(true);
        Actor exhaust = (Actor) exhaustField.get(engine);
        ACar.EngineUpgrade exhaustUpgrade = car.getEngineUpgrade(ACar.EngineUpgradeType.EXHAUST);
        while (!exhaustUpgrade.isMaxed()) {
            int level = exhaustUpgrade.getLevel();
            press(run, exhaust);
            run.until("the exhaust upgraded", () -> exhaustUpgrade.getLevel() > level);
        }
        System.out.println("[tuning] exhaust upgraded to its top level " + exhaustUpgrade.getLevel());
        press(run, exhaust);
        boughtFromTheSlot(run, UpgradeSlotType.ECU_SLOT, 1);
        toGarage(run);

        press(run, shown(run, "L_MAIN_MENU_DYNO"));
        run.untilScreen(DynoScreen.class);
        DynoStage stage = (DynoStage) run.stage();
        run.until("the start menu", () -> stage.getCurrentMenu() instanceof StartMenu);
        press(run, reachable(run, stage.getHeader().getButtonByType(HeaderButtonType.DYNO_GEAR_BUTTON)));
        Map<Integer, Float> ratios = new HashMap<>(car.getSettings().getGearSetManager().getCurrentRatios());
        Actor knob = reachable(run, run.untilShown("the first gear's knob", actor -> actor.getParent() != null
                && actor.getParent().getClass().getSimpleName().equals("GearConfigKnob") && actor.getListeners().size > 0));
        run.drag(knob, 150, 0);
        press(run, run.untilShown("the gear set's save", type(HeaderTransmissionButton.class)
                .and(button(run.game().getString("L_TUNING_MENU_SAVE")))));
        run.until("the stand-in's ratios", () -> !ratios.equals(standInRatios()));
        System.out.println("[tuning] gear ratios: " + ratios + " -> " + car.getSettings().getGearSetManager().getCurrentRatios()
                + ", the stand-in's " + standInRatios());
        assertEquals(car.getSettings().getGearSetManager().getCurrentRatios(), standInRatios());
        press(run, run.untilShown("the back button", type(BackButton.class)));
    }

    /**
     * The dyno (DynoScreen, from the garage's DYNO unless the last job left it there): the car
     * driven onto the rollers, the start menu's CONNECT, the dyno menu's LAUNCH CONTROL for the car
     * with an ECU (configLaunchControl: the car's config and the stand-in's) and its DYNO TEST
     * (startDynoTest), the menu's gas pedal held to 85% of the engine's
     * top revs, BACK ends the test and its SAVE saves it (saveDynoTest): the user's saved test, and
     * the stand-in's, hold its peak power and torque. Then BACK, the header's suspension button and
     * the second suspension set (loadSetting): the car's active setting, on the client and the
     * stand-in.
     */
    @Test
    public void b_launchControlSetThenADynoTestRunAndSavedThenASuspensionSetLoaded() throws Exception {
        LauncherRun run = run();
        if (!(run.game().getScreen() instanceof DynoScreen)) {
            press(run, shown(run, "L_MAIN_MENU_DYNO"));
        }
        run.untilScreen(DynoScreen.class);
        run.until("the start menu", () -> ((DynoStage) run.stage()).getCurrentMenu() instanceof StartMenu);
        CarEntity car = driveOntoTheRollers(run);
        run.click(shown(run, "L_CONNECT_DYNO"));
        UserCar userCar = run.user().getGarage().getCurrentCar();
        boolean launch = userCar.getConfig().launchControl;
        press(run, shown(run, "L_LAUNCH_CONTROL"));
        run.until("the launch control switched", () -> userCar.getConfig().launchControl != launch);
        run.until("the stand-in's launch control switched", () -> {
            try {
                return standIn().getGarage().getCurrentCar().getConfig().launchControl != launch;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        System.out.println("[tuning] launch control: " + launch + " -> " + userCar.getConfig().launchControl + ", the stand-in's "
                + standIn().getGarage().getCurrentCar().getConfig().launchControl);
        press(run, shown(run, "L_START_DYNO_TEST"));
        DynoMenu menu = (DynoMenu) run.find(type(DynoMenu.class));
        run.until("the test started", menu::isTestingState);
        Actor gas = reachable(run, run.untilShown("the dyno's gas pedal",
                actor -> actor instanceof Pedal && actor.getParent() == menu));
        run.hold(gas, "85% of the top revs", () -> car.getObd2().getRpm() >= car.getObd2().getMaxRpm() * 0.85f);
        press(run, run.untilShown("the back button", type(BackButton.class)));
        press(run, shown(run, "L_SAVE_DYNO_TEST"));
        run.until("the test saved", () -> run.user().getDyno().getTest() != null);
        DynoTest saved = run.user().getDyno().getTest();
        DynoTest kept = standIn().getDyno().getTest();
        System.out.println("[dyno] test saved: peak power " + saved.getMaxHp() + " hp, peak torque " + saved.getMaxTorque()
                + " (" + saved.getHpPoints().size() + " points up to " + saved.getMaxRpm() + " rpm); the stand-in's: "
                + kept.getMaxHp() + " hp, " + kept.getMaxTorque());
        assertTrue(saved.getMaxHp() > 0 && saved.getMaxTorque() > 0);
        assertEquals(saved.getMaxHp(), kept.getMaxHp(), 0.01f);

        press(run, run.untilShown("the back button", type(BackButton.class)));
        int active = activeSetting(userCar);
        press(run, reachable(run, ((DynoStage) run.stage()).getHeader().getButtonByType(HeaderButtonType.SUSPENSION_BUTTON)));
        press(run, run.untilShown("the second suspension set", type(HeaderSuspensionButton.class).and(button("2"))));
        run.until("the set loaded", () -> activeSetting(userCar) == 2);
        run.until("the stand-in's set loaded", () -> {
            try {
                return activeSetting(standIn().getGarage().getCurrentCar()) == 2;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        System.out.println("[dyno] suspension set loaded: " + active + " -> " + activeSetting(userCar) + ", the stand-in's "
                + activeSetting(standIn().getGarage().getCurrentCar()));
    }

    /**
     * Tyre pressure: the device's back key to the garage, UPGRADE and SUSPENSION, the rear and
     * front tyres' slots, each shop's tyres that take a pressure bought and installed; then the
     * garage's DYNO, the header's tyre pressure button, the menu's plus held for the front tyres
     * (the menu opens on them), the rear wheel's round and the plus held again, and the header's
     * SAVE (configTiresPsi): both pressures, on the client and the stand-in. The header's BACK
     * leaves the menu, then the dyno.
     */
    @Test
    public void c_tyresBoughtThenTheirPressureSet() throws Exception {
        LauncherRun run = run();
        UserCar car = run.user().getGarage().getCurrentCar();
        // the last job left the suspension menu open; the device's back key leaves it and the dyno
        toGarage(run);
        press(run, shown(run, "L_MAIN_MENU_UPGRADE"));
        press(run, shown(run, "L_SUSPENSION_UPGRADE"));
        MenuBase suspension = (MenuBase) run.untilShown("the suspension menu", type(UpgradeSuspensionMenu.class));
        bought(run, UpgradeSlotType.TIRES_SLOT, 3);
        backTo(run, suspension);
        bought(run, UpgradeSlotType.FRONT_TIRES_SLOT, 3);
        toGarage(run);

        press(run, shown(run, "L_MAIN_MENU_DYNO"));
        run.untilScreen(DynoScreen.class);
        DynoStage stage = (DynoStage) run.stage();
        run.until("the start menu", () -> stage.getCurrentMenu() instanceof StartMenu);
        float psi = car.getTiresSlot().getInstalled().getTuning();
        float frontPsi = car.getFrontTiresSlot().getInstalled().getTuning();
        press(run, reachable(run, stage.getHeader().getButtonByType(HeaderButtonType.TIRES_PSI_BUTTON)));
        TiresPressureMenu menu = (TiresPressureMenu) run.untilShown("the tyre pressure menu", type(TiresPressureMenu.class));
        Actor plus = reachable(run, (Actor) field(TiresPressureMenu.class, "buttonPlus").get(menu));
        run.hold(plus, "the front pressure changed", () -> menu.getFront() != frontPsi);
        press(run, (Actor) field(TiresPressureMenu.class, "rearWheelRound").get(menu));
        run.hold(plus, "the rear pressure changed", () -> menu.getRear() != psi);
        press(run, run.untilShown("the save button", type(HeaderTransmissionButton.class)
                .and(button(run.game().getString("L_TUNING_MENU_SAVE")))));
        run.until("the stand-in's pressures", () -> standInCar().getTiresSlot().getInstalled().getTuning() != psi
                && standInCar().getFrontTiresSlot().getInstalled().getTuning() != frontPsi);
        System.out.println("[tuning] front psi " + frontPsi + " -> " + car.getFrontTiresSlot().getInstalled().getTuning()
                + ", the stand-in's " + standInCar().getFrontTiresSlot().getInstalled().getTuning());
        System.out.println("[tuning] rear psi " + psi + " -> " + car.getTiresSlot().getInstalled().getTuning()
                + ", the stand-in's " + standInCar().getTiresSlot().getInstalled().getTuning());
        assertEquals(car.getFrontTiresSlot().getInstalled().getTuning(), standInCar().getFrontTiresSlot().getInstalled().getTuning(), 0.001f);
        assertEquals(car.getTiresSlot().getInstalled().getTuning(), standInCar().getTiresSlot().getInstalled().getTuning(), 0.001f);
        // the header's BACK, now that its dyno buttons' labels are short, leaves the menu and the dyno
        press(run, run.untilShown("the back button", type(BackButton.class)));
        run.until("the start menu shown", () -> stage.getCurrentMenu() instanceof StartMenu && stage.getCurrentMenu().isShown());
        press(run, run.untilShown("the back button", type(BackButton.class)));
        run.untilScreen(GarageScreen.class);
    }

    /**
     * Aero and suspension tuning: to the garage, UPGRADE and BODY, a spoiler whose angle is tuned
     * bought and installed, then SUSPENSION, springs whose stiffness is tuned in the rear springs'
     * slot and a pneumatic suspension in its slot; then the garage's DYNO, the header's aero
     * button, the spoiler's handle dragged up and SAVE (configUpgrade): the spoiler's angle; then
     * BACK, the header's suspension button, the rear springs' plus, the clearance's plus and the
     * suspension sets' SAVE (configUpgrades): the springs' stiffness and the clearance, each on the
     * client and the stand-in.
     */
    @Test
    public void d_spoilerAndSpringsBoughtThenTheirTuningSaved() throws Exception {
        LauncherRun run = run();
        UserCar car = run.user().getGarage().getCurrentCar();
        toGarage(run);
        press(run, shown(run, "L_MAIN_MENU_UPGRADE"));
        press(run, shown(run, "L_BODY_UPGRADE"));
        bought(run, UpgradeSlotType.SPOILER_SLOT, 5);
        toGarage(run);
        press(run, shown(run, "L_MAIN_MENU_UPGRADE"));
        press(run, shown(run, "L_SUSPENSION_UPGRADE"));
        MenuBase suspension = (MenuBase) run.untilShown("the suspension menu", type(UpgradeSuspensionMenu.class));
        bought(run, UpgradeSlotType.REAR_SPRING_SLOT, 2);
        backTo(run, suspension);
        bought(run, UpgradeSlotType.PNEUMO_SLOT, 1);
        toGarage(run);

        press(run, shown(run, "L_MAIN_MENU_DYNO"));
        run.untilScreen(DynoScreen.class);
        DynoStage stage = (DynoStage) run.stage();
        run.until("the start menu", () -> stage.getCurrentMenu() instanceof StartMenu);
        float angle = car.getSpoilerSlot().getInstalled().getTuning();
        press(run, reachable(run, stage.getHeader().getButtonByType(HeaderButtonType.AERO_CONFIG_BUTTON)));
        SpoilerMenu aero = (SpoilerMenu) run.untilShown("the aero menu", type(SpoilerMenu.class));
        Actor handle = (Actor) field(AdjustHandle.class, "handle").get(field(SpoilerMenu.class, "adjustHandle").get(aero));
        // the drag starts past the tap square (14), still on the handle (32 high)
        run.drag(reachable(run, handle), 0, 30);
        run.until("the angle changed", aero::isChanged);
        press(run, run.untilShown("the save button", type(HeaderTransmissionButton.class)
                .and(button(run.game().getString("L_TUNING_MENU_SAVE")))));
        run.until("the stand-in's angle", () -> standInCar().getSpoilerSlot().getInstalled().getTuning() != angle);
        System.out.println("[tuning] spoiler angle: " + angle + " -> " + car.getSpoilerSlot().getInstalled().getTuning()
                + ", the stand-in's " + standInCar().getSpoilerSlot().getInstalled().getTuning());
        assertEquals(car.getSpoilerSlot().getInstalled().getTuning(), standInCar().getSpoilerSlot().getInstalled().getTuning(), 0.001f);

        press(run, run.untilShown("the back button", type(BackButton.class)));
        run.until("the start menu", () -> stage.getCurrentMenu() instanceof StartMenu);
        float stiffness = car.getRearSpringSlot().getInstalled().getTuning();
        float clearance = car.getPneumoSlot().getInstalled().getTuning();
        press(run, reachable(run, stage.getHeader().getButtonByType(HeaderButtonType.SUSPENSION_BUTTON)));
        TuningMenu tuning = (TuningMenu) run.untilShown("the suspension menu", type(TuningMenu.class));
        press(run, (Actor) field(Slider.class, "plus").get(field(TuningMenu.class, "sliderRearSprings").get(tuning)));
        press(run, (Actor) field(ClearanceWidget.class, "plus").get(field(TuningMenu.class, "clearanceWidget").get(tuning)));
        press(run, run.untilShown("the suspension sets' save", type(HeaderSuspensionButton.class)
                .and(button(run.game().getString("L_TUNING_MENU_SAVE")))));
        run.until("the stand-in's stiffness and clearance", () -> standInCar().getRearSpringSlot().getInstalled().getTuning() != stiffness
                && standInCar().getPneumoSlot().getInstalled().getTuning() != clearance);
        System.out.println("[tuning] clearance " + clearance + " -> " + car.getPneumoSlot().getInstalled().getTuning()
                + ", the stand-in's " + standInCar().getPneumoSlot().getInstalled().getTuning());
        assertEquals(car.getPneumoSlot().getInstalled().getTuning(), standInCar().getPneumoSlot().getInstalled().getTuning(), 0.001f);
        System.out.println("[tuning] rear springs' stiffness: " + stiffness + " -> " + car.getRearSpringSlot().getInstalled().getTuning()
                + ", the stand-in's " + standInCar().getRearSpringSlot().getInstalled().getTuning());
        assertEquals(car.getRearSpringSlot().getInstalled().getTuning(), standInCar().getRearSpringSlot().getInstalled().getTuning(), 0.001f);
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Back (the device's key) until the garage's main menu shows. */
    private static void toGarage(LauncherRun run) {
        for (int i = 0; i < 10 && !(run.game().getScreen() instanceof GarageScreen
                && ((GameStage) run.stage()).getCurrentMenu() instanceof GarageMenu); i++) {
            run.back();
            for (int frame = 0; frame < 100; frame++) {
                run.frame();
            }
        }
        run.until("the garage menu", () -> run.game().getScreen() instanceof GarageScreen
                && ((GameStage) run.stage()).getCurrentMenu() instanceof GarageMenu);
    }

    /**
     * From a parts menu, the slot's frame, the inventory's shop button and the shop's part of this
     * base id bought (buyUpgrade) and installed on the current car (installUpgrade).
     */
    private static CarUpgrade bought(LauncherRun run, UpgradeSlotType slot, int baseId) {
        press(run, run.untilShown(slot + "'s frame", type(UpgradeFrame.class)
                .and(actor -> ((UpgradeFrame<?>) actor).getSlotType() == slot)));
        return boughtFromTheSlot(run, slot, baseId);
    }

    /** Back (the device's key: the shop, then the slot's inventory) until this menu shows again. */
    private static void backTo(LauncherRun run, MenuBase menu) {
        for (int i = 0; i < 5 && ((GameStage) run.stage()).getCurrentMenu() != menu; i++) {
            run.back();
            for (int frame = 0; frame < 60; frame++) {
                run.frame();
            }
        }
        run.until("the menu " + menu, () -> ((GameStage) run.stage()).getCurrentMenu() == menu);
    }

    /** From the slot's inventory, the shop's part of this base id bought and installed. */
    private static CarUpgrade boughtFromTheSlot(LauncherRun run, UpgradeSlotType slot, int baseId) {
        UserCar car = run.user().getGarage().getCurrentCar();
        press(run, run.untilShown("the shop's button", type(SRButton.class).and(actor -> actor.getParent() instanceof DefaultListItem)));
        press(run, run.untilShown("the shop's part", type(DefaultListItem.class)
                .and(actor -> ((Group) actor).getChildren().first() instanceof SaleUpgradeWidget
                        && ((SaleUpgradeWidget) ((Group) actor).getChildren().first()).getUpgrade().getBaseId() == baseId)));
        press(run, shown(run, "L_UPGRADE_BUY"));
        press(run, shown(run, "L_YES_NO_WINDOW_YES"));
        run.until(slot + " bought and installed", () -> !car.getSlot(slot).isEmpty() && car.getSlot(slot).getInstalled().getId() > 0);
        CarUpgrade part = (CarUpgrade) car.getSlot(slot).getInstalled();
        System.out.println("[tuning] bought and installed: " + part.getUpgrade().getUpgradeType() + " " + part.getId() + " (base " + baseId
                + ") in " + slot);
        return part;
    }

    private static UserCar standInCar() {
        try {
            return standIn().getGarage().getCurrentCar();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<Integer, Float> standInRatios() {
        try {
            return standIn().getGarage().getCurrentCar().getSettings().getGearSetManager().getCurrentRatios();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
