package mobi.briderix.sr.android;

import static mobi.briderix.sr.android.LauncherRun.button;
import static mobi.briderix.sr.android.LauncherRun.type;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.vk.sdk.VKSdk;

import java.lang.reflect.Field;
import java.util.Map;

import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.header.BackButton;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.garage.dailyq.DailyqMenu;
import mobi.sr.game.ui.menu.garage.topmenu.TopMenu;
import mobi.sr.game.ui.menu.league.LeagueMenu;
import mobi.sr.logic.league.League;
import mobi.sr.logic.user.User;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's league job (issue 29), from the game's start (the launcher run, the stand-in's
 * account of a user who meets the next league's conditions) through the client's own buttons to
 * its result on the client and on the game server stand-in. The jobs share one launcher run.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QuestJobsTest {

    /** The stand-in's launch value (PlayerRequests.LEAGUE_ID). */
    private static final String ACCOUNT = "29010";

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
        return shared;
    }

    @AfterClass
    public static void close() {
        if (shared != null) {
            shared.close();
            shared = null;
        }
    }

    /** Clicks the actor once it stands still (menus slide in) and a touch at its centre reaches it. */
    private static void press(LauncherRun run, Actor actor) {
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
        run.click(actor);
    }

    private static Actor header(LauncherRun run, HeaderButtonType type) {
        return ((GameStage) run.stage()).getHeader().getButtonByType(type);
    }

    /** The user the game server stand-in holds for the account. */
    @SuppressWarnings("unchecked")
    private static User standIn() {
        try {
            Field users = Class.forName("gameserver.LoginRequests").getDeclaredField("USERS");
            users.setAccessible(true);
            return ((Map<String, User>) users.get(null)).entrySet().stream()
                    .filter(entry -> entry.getKey().endsWith(":" + ACCOUNT)).findFirst().get().getValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void leagueIsChangedFromTheTopsLeagueMenu() throws Exception {
        LauncherRun run = run();
        User user = run.user();
        String before = user.getLeague() + ", " + user.getMoney();
        // the garage's TOP, the top's LEAGUE, the league menu's next league
        press(run, header(run, HeaderButtonType.TOP));
        run.untilShown("the top list", type(TopMenu.class));
        press(run, header(run, HeaderButtonType.LEAGUE_BUTTON));
        run.untilShown("the league menu", type(LeagueMenu.class));
        press(run, run.untilShown("the next league's button",
                button(run.game().getString("L_GO_TO_NEXT_LEAGUE").toUpperCase())));
        run.until("the league changed", () -> user.getLeague() == League.LEAGUE_1);
        run.until("the stand-in's league changed", () -> standIn().getLeague() == League.LEAGUE_1);
        System.out.println("[quest] league: " + before + " -> " + user.getLeague() + ", " + user.getMoney());
        assertEquals(standIn().getMoney().toString(), user.getMoney().toString());
    }
}
