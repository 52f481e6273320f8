package mobi.briderix.sr.android;

import static mobi.briderix.sr.android.LauncherRun.button;
import static mobi.briderix.sr.android.LauncherRun.type;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.vk.sdk.VKSdk;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mobi.sr.common.proto.compiled.BaseProtos$BaseSettingProto;
import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.sr.common.proto.compiled.Database$SettingsDatabaseProto;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.screens.MapScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.screens.SwapTradeScreen;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.header.HeaderButton;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.engine.ExhaustMenu;
import mobi.sr.game.ui.menu.garage.GarageMenu;
import mobi.sr.game.ui.windows.WindowBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens that the other job tests do not open, each from the game's start (the
 * launcher run of the stand-in's developer, PlayerRequests.DEVELOPER_ID) through the game's own
 * buttons, opened with its assets loaded; and the header buttons that the raw-key labels of their
 * neighbours lay over, each clicked at its middle.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {

    /** The stand-in's settings: the one that turns the New Year garage on (HolidayEventFactory). */
    private static final int NEW_YEAR = 3;

    @Test
    public void holidayGarageExhaustBackSystemHeaderAndSwapTradeOpen() throws Exception {
        Database$DatabaseProto served = served();
        // the game server turns the New Year on (its settings table) for this run's sign-in
        Database$SettingsDatabaseProto settings = served.getSettingsDatabase();
        BaseProtos$BaseSettingProto newYear = settings.getSetting(NEW_YEAR);
        BaseProtos$BaseSettingProto on = newYear.toBuilder().setParam(newYear.getParam().toBuilder().setFloatValue(1).build()).build();
        serve(served.toBuilder().setSettingsDatabase(settings.toBuilder().setSetting(NEW_YEAR, on)).build());
        try (LauncherRun run = LauncherRun.start(VKSdk.EXTRA_USER_ID, "29002")) {
            run.untilScreen(LoginScreen.class);
            run.click(run.untilShown("the VK button", button(run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
            assertTrue(loaded(run, run.untilScreen(GarageScreen.class)).containsAsset("atlas/NewYear.pack"));
            serve(served);
            click(run, run.untilShown("L_GET_AWARD", button(run.game().getString("L_GET_AWARD"))));
            toGarageMenu(run);
            // the garage's SETTINGS, beside the HP button, takes a touch at its middle
            click(run, header(run, HeaderButtonType.SETTINGS));
            run.until("the settings menu", () -> !(((GameStage) run.stage()).getCurrentMenu() instanceof GarageMenu));
            System.out.println("[screens] SETTINGS opened " + ((GameStage) run.stage()).getCurrentMenu());
            toGarageMenu(run);

            // UPGRADE, EXHAUST, then the header's BACK, which sends the muffler's place (configMuffler)
            click(run, shown(run, "L_MAIN_MENU_UPGRADE"));
            click(run, shown(run, "L_EXHAUST_UPGRADE"));
            run.untilShown("the exhaust menu", type(ExhaustMenu.class));
            click(run, header(run, HeaderButtonType.BACK));
            run.until("the exhaust menu left", () -> !(((GameStage) run.stage()).getCurrentMenu() instanceof ExhaustMenu));
            System.out.println("[screens] exhaust menu left by the header's BACK: " + ((GameStage) run.stage()).getCurrentMenu());
            toGarageMenu(run);

            // the admin panel's SEND BOX, SEND CAR, then its BACK, each at its middle
            click(run, run.untilShown("SYSTEM", button("SYSTEM")));
            HeaderButton box = header(run, HeaderButtonType.SYSTEM_SENDBOX);
            click(run, box);
            run.until("SEND BOX checked", box::isChecked);
            HeaderButton car = header(run, HeaderButtonType.SYSTEM_SENDCAR);
            click(run, car);
            run.until("SEND CAR checked", car::isChecked);
            click(run, header(run, HeaderButtonType.BACK));
            run.until("the garage menu", () -> ((GameStage) run.stage()).getCurrentMenu() instanceof GarageMenu);
            System.out.println("[screens] admin panel: SEND BOX, then SEND CAR checked; its BACK led to " + ((GameStage) run.stage()).getCurrentMenu());

            // the map's swap-parts trade
            click(run, shown(run, "L_MAIN_MENU_MAP"));
            run.untilScreen(MapScreen.class);
            String trade = run.game().getString("L_MAP_ICON_TYPE_SWAPTRADE");
            Actor icon = run.untilShown(trade, actor -> actor instanceof Label && trade.equalsIgnoreCase(((Label) actor).getText().toString()));
            while (icon.getListeners().size == 0) {
                icon = icon.getParent();
            }
            click(run, icon);
            loaded(run, run.untilScreen(SwapTradeScreen.class));
        } finally {
            serve(served);
        }
    }

    /** The database that the game server stand-in sends at the sign-in (gameserver.GameDatabase). */
    private static Database$DatabaseProto served() throws ReflectiveOperationException {
        Method get = Class.forName("gameserver.GameDatabase").getDeclaredMethod("get");
        get.setAccessible(true);
        return (Database$DatabaseProto) get.invoke(null);
    }

    private static void serve(Database$DatabaseProto database) throws ReflectiveOperationException {
        Field served = Class.forName("gameserver.GameDatabase").getDeclaredField("database");
        served.setAccessible(true);
        served.set(null, database);
    }

    /** The screen, after asserting that each asset it requires is loaded. */
    private static SRScreenBase loaded(LauncherRun run, SRScreenBase screen) {
        StringBuilder names = new StringBuilder();
        for (AssetDescriptor<?> asset : screen.getRequiredAssets()) {
            assertTrue(asset.fileName, run.game().getResource().isLoaded(asset.fileName));
            names.append(' ').append(asset.fileName);
        }
        System.out.println("[screens] " + screen.getClass().getSimpleName() + " opened, assets loaded:" + names);
        return screen;
    }

    private static HeaderButton header(LauncherRun run, HeaderButtonType type) {
        return ((GameStage) run.stage()).getHeader().getButtonByType(type);
    }

    private static Actor shown(LauncherRun run, String key) {
        return run.untilShown(key, button(run.game().getString(key)));
    }

    /** The device's back key until the garage's main menu shows, with no window over it. */
    private static void toGarageMenu(LauncherRun run) {
        for (int i = 0; i < 10 && !atGarageMenu(run); i++) {
            for (int frame = 0; frame < 100 && !atGarageMenu(run); frame++) {
                run.frame();
            }
            if (!atGarageMenu(run)) {
                run.back();
            }
        }
        run.until("the garage menu", () -> atGarageMenu(run));
    }

    private static boolean atGarageMenu(LauncherRun run) {
        return run.stage() instanceof GameStage && ((GameStage) run.stage()).getCurrentMenu() instanceof GarageMenu
                && run.find(type(WindowBase.class)) == null;
    }

    /** Clicks the actor at its middle (LauncherRun.click) once it stands still. */
    private static void click(LauncherRun run, Actor actor) {
        still(run, actor);
        run.click(actor);
    }

    /** Renders frames until the actor and its parents stand still (menus slide in) and a touch reaches it. */
    private static void still(LauncherRun run, Actor actor) {
        Vector2[] last = {null};
        int[] still = {0};
        run.until("a touch reaching " + actor, () -> {
            Vector2 at = actor.localToStageCoordinates(new Vector2());
            still[0] = at.equals(last[0]) ? still[0] + 1 : 0;
            last[0] = at;
            boolean acting = false;
            for (Actor up = actor; up != null; up = up.getParent()) {
                acting |= up.getActions().size > 0;
            }
            return still[0] >= 10 && !acting && reached(actor) != null;
        });
    }

    /** The middle of the actor (stage coordinates) if a touch there reaches it; else null. */
    private static Vector2 reached(Actor actor) {
        if (actor.getStage() == null) {
            return null;
        }
        Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Actor hit = actor.getStage().hit(at.x, at.y, true);
        return hit != null && (hit.isDescendantOf(actor) || hit.isAscendantOf(actor)) ? at : null;
    }
}
