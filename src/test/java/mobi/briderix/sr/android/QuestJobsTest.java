package mobi.briderix.sr.android;

import static mobi.briderix.sr.android.LauncherRun.button;
import static mobi.briderix.sr.android.LauncherRun.text;
import static mobi.briderix.sr.android.LauncherRun.type;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.vk.sdk.VKSdk;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import mobi.sr.common.proto.compiled.ComplaintContainer$ComplaintProto;
import mobi.sr.game.screens.EnemyScreen;

import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.CaptchaWidget;
import mobi.sr.game.ui.EnemyInfoWidget;
import mobi.sr.game.ui.SRCheckBox;
import mobi.sr.game.ui.SRReportButton;
import mobi.sr.game.ui.header.BackButton;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.garage.GarageMenu;
import mobi.sr.game.ui.menu.garage.dailyq.DailyqMenu;
import mobi.sr.game.ui.menu.garage.topmenu.TopMenu;
import mobi.sr.game.ui.menu.league.LeagueMenu;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.logic.complaint.Complaint;
import mobi.sr.logic.league.League;
import mobi.sr.logic.user.User;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's league job and complaint, from the game's start (the launcher run, the
 * stand-in's account of a user who meets the next league's conditions) through the client's own
 * buttons to its result on the client and on the game server stand-in. The jobs share one
 * launcher run: the complaint, left by the enemy screen's BACK, then the league.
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
            shared = garage(ACCOUNT);
        }
        return shared;
    }

    /** A launcher run of the account signed in, in the garage's menu. */
    private static LauncherRun garage(String account) throws InterruptedException {
        LauncherRun run = LauncherRun.start(VKSdk.EXTRA_USER_ID, account);
        run.untilScreen(LoginScreen.class);
        run.click(run.untilShown("the VK button", button(run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
        run.untilScreen(GarageScreen.class);
        // a new user's windows: the new version's award, then the daily rewards, left with the back button
        press(run, run.untilShown("L_GET_AWARD", button(run.game().getString("L_GET_AWARD"))));
        run.untilShown("the daily menu", type(DailyqMenu.class));
        press(run, run.untilShown("the back button", type(BackButton.class)));
        return run;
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
            boolean acting = false;
            for (Actor up = actor; up != null; up = up.getParent()) {
                acting |= up.getActions().size > 0;
            }
            return still[0] >= 10 && !acting && reached(actor);
        });
        run.click(actor);
    }

    /** Whether a touch at the actor's centre reaches it (no other actor lies over it). */
    private static boolean reached(Actor actor) {
        Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Actor hit = actor.getStage() == null ? null : actor.getStage().hit(at.x, at.y, true);
        return hit != null && (hit.isDescendantOf(actor) || hit.isAscendantOf(actor));
    }

    private static Actor header(LauncherRun run, HeaderButtonType type) {
        return ((GameStage) run.stage()).getHeader().getButtonByType(type);
    }

    /** The complaints the game server stand-in received (PlayerRequests.COMPLAINTS). */
    @SuppressWarnings("unchecked")
    private static List<Complaint> complaints() {
        try {
            Field complaints = Class.forName("gameserver.PlayerRequests").getDeclaredField("COMPLAINTS");
            complaints.setAccessible(true);
            return (List<Complaint>) complaints.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * The garage's START, RACE: an enemy's report button that a touch reaches on the enemy screen, the
     * report's offensive behaviour, SEND, the captcha's sum entered and confirmed: the complaint
     * reaches the stand-in (sendComplaint) and the client shows its report window, whose OK takes
     * the report button away; the enemy screen's BACK leads back to the garage.
     */
    @Test
    public void complaintIsSentFromAnEnemysReportButton() throws Exception {
        LauncherRun run = run();
        press(run, run.untilShown("START", button(run.game().getString("L_MAIN_MENU_START"))));
        press(run, run.untilShown("RACE", button(run.game().getString("L_MAIN_MENU_RACE"))));
        run.untilScreen(EnemyScreen.class);
        // an enemy's hitbox lies over the cars' widgets below it: the report button of an enemy whose widget is clear
        Actor report = run.untilShown("an enemy's report button", actor -> actor instanceof SRReportButton && reached(actor));
        long enemy = ((EnemyInfoWidget) report.firstAscendant(EnemyInfoWidget.class)).getEnemy().getId();
        press(run, report);
        press(run, run.untilShown("the offensive behaviour", text(run.game().getString("S_REPORT_BEHAVIOR")))
                .firstAscendant(SRCheckBox.class));
        press(run, run.untilShown("SEND", button(run.game().getString("S_REPORT_SEND"))));
        Label sum = (Label) run.untilShown("the captcha", actor -> actor instanceof Label
                && actor.firstAscendant(CaptchaWidget.class) != null && ((Label) actor).getText().toString().endsWith(" = "));
        String[] terms = sum.getText().toString().replace(" = ", "").split(" \\+ ");
        press(run, run.find(actor -> actor instanceof TextField && actor.firstAscendant(CaptchaWidget.class) != null));
        for (char key : String.valueOf(Integer.parseInt(terms[0]) + Integer.parseInt(terms[1])).toCharArray()) {
            run.stage().keyTyped(key);
        }
        press(run, run.untilShown("the captcha's confirm", button(run.game().getString("S_CAPTCHA_SEND"))));
        OkWindow window = (OkWindow) run.untilShown("the report window", type(OkWindow.class));
        run.until("the complaint received", () -> !complaints().isEmpty());
        ComplaintContainer$ComplaintProto received = complaints().get(0).toProto();
        StringBuilder shown = new StringBuilder();
        run.find(actor -> actor instanceof Label && actor.isDescendantOf(window) && shown.append(" " + ((Label) actor).getText()) == null);
        System.out.println("[quest] complaint: the captcha " + sum.getText() + ", the window" + shown + "; the stand-in received "
                + complaints().get(0) + " with a " + received.getImage().size() + "-byte screenshot");
        assertEquals(run.user().getId(), received.getFrom());
        assertEquals(enemy, received.getTo());
        assertEquals(ComplaintType.COMPLAIN_USER, received.getTarget());
        assertEquals(ReportSubject.SUBJECT_INSULT, received.getSubject());
        press(run, run.untilShown("the window's OK", actor -> text("OK").test(actor) && actor.isDescendantOf(window)));
        run.until("the report button gone", () -> report.getStage() == null);
        press(run, header(run, HeaderButtonType.BACK));
        System.out.println("[quest] the enemy screen's BACK led to " + run.untilScreen(GarageScreen.class).getClass().getSimpleName());
    }

    @Test
    public void leagueIsChangedFromTheTopsLeagueMenu() throws Exception {
        LauncherRun run = run();
        User user = run.user();
        String before = user.getLeague() + ", " + user.getMoney();
        // the garage's TOP and the TOP menu's BACK
        press(run, header(run, HeaderButtonType.TOP));
        run.untilShown("the top list", type(TopMenu.class));
        press(run, header(run, HeaderButtonType.BACK));
        run.until("the garage menu", () -> ((GameStage) run.stage()).getCurrentMenu() instanceof GarageMenu);
        System.out.println("[quest] the TOP menu's BACK led to " + ((GameStage) run.stage()).getCurrentMenu().getClass().getSimpleName());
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
