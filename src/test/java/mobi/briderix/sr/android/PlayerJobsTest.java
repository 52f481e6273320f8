package mobi.briderix.sr.android;

import static mobi.briderix.sr.android.LauncherRun.button;
import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vk.sdk.VKSdk;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.screens.EULAScreen;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.ClanMemberType;
import mobi.sr.logic.clan.commands.ClanCommand;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.UserInfo;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's jobs (issue 29), each from the game's start (the launcher run) through the client's
 * own buttons to its result, against the game server stand-in; then the clan rules' refusals that
 * the clan jobs rest on, which the stand-in runs as the clan's commands.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    /** The stand-in's launch values (PlayerRequests): a user who has not accepted the agreement, a developer. */
    private static final String UNLICENSED = "29001";
    private static final String DEVELOPER = "29002";

    private static final long LEADER = 1;
    private static final long NOVICE = 2;

    /** The launcher run signed in with the VK stand-in's account of this id. */
    private static LauncherRun signIn(String vkUserId) throws InterruptedException {
        LauncherRun run = LauncherRun.start(VKSdk.EXTRA_USER_ID, vkUserId);
        run.untilScreen(LoginScreen.class);
        run.click(run.untilShown("the VK button", button(run.game().getString("L_LOGIN_BUTTON_LOGIN_VK").toUpperCase())));
        return run;
    }

    /** A button of the game that shows this text key. */
    private static Actor shown(LauncherRun run, String key) {
        return run.untilShown(key, button(run.game().getString(key)));
    }

    /**
     * Clicks the actor once it stands still (menus slide and fade in) and a touch at its centre
     * reaches it.
     */
    private static void press(LauncherRun run, Actor actor) {
        Vector2[] last = {null};
        int[] still = {0};
        run.until("a touch reaching " + actor, () -> {
            Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            still[0] = at.equals(last[0]) ? still[0] + 1 : 0;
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

    @Test
    public void licenceAgreementAcceptedLeadsToTheGarage() throws Exception {
        try (LauncherRun run = signIn(UNLICENSED)) {
            run.untilScreen(EULAScreen.class);
            assertTrue(!run.user().isLegal());
            press(run, shown(run, "L_AGREEMENT_OK"));
            run.untilScreen(GarageScreen.class);
            System.out.println("[player] licence accepted: user " + run.user().getId() + " legal " + run.user().isLegal());
            assertTrue(run.user().isLegal());
        }
    }

    /** The garage after the sign-in, with the new version's award taken (the window a new user meets). */
    private static LauncherRun garage(String vkUserId) throws InterruptedException {
        LauncherRun run = signIn(vkUserId);
        run.untilScreen(GarageScreen.class);
        press(run, shown(run, "L_GET_AWARD"));
        return run;
    }

    @Test
    public void dailyRewardIsTakenFromTheDailyMenu() throws Exception {
        try (LauncherRun run = garage("29003")) {
            long money = run.user().getMoney().getMoney();
            // the garage opens the daily menu when the server says a reward can be taken
            Actor today = run.untilShown("today's reward", actor -> actor.getClass().getSimpleName().equals("DailyqDay")
                    && run.user().getDailyQuest().getProgress() == 0);
            press(run, today);
            run.until("the reward taken", () -> run.user().getDailyQuest().getProgress() == 1);
            run.until("the reward's money", () -> run.user().getMoney().getMoney() == money + 1000);
            System.out.println("[player] daily reward: day " + run.user().getDailyQuest().getProgress() + ", money "
                    + money + " -> " + run.user().getMoney().getMoney());
        }
    }

    /** A clan of its leader and a member who has just joined (the rules' 24-hour trial runs). */
    private static Clan clanWithANewMember() throws GameException {
        Clan clan = new Clan(10, ClanInfo.create("Night Riders"), new ClanMember(new UserInfo(LEADER), ClanMemberType.LEADER));
        clan.executeCommand(LEADER, ClanCommand.addMember(new ClanMember(new UserInfo(NOVICE), ClanMemberType.NOVICE),
                ClanMemberType.NOVICE));
        return clan;
    }

    @Test
    public void clanMembersAreKeptAsTheRulesSay() throws GameException {
        Clan clan = clanWithANewMember();

        expectRefused("CLAN_MAX_MEMBERS", () -> clan.executeCommand(LEADER, ClanCommand.addMember(
                new ClanMember(new UserInfo(3), ClanMemberType.NOVICE), ClanMemberType.NOVICE)));
        expectRefused("CLAN_MEMBER_TEST_TIME", () -> clan.executeCommand(LEADER, ClanCommand.removeMember(NOVICE)));
        expectRefused("CLAN_MEMBER_TEST_TIME", () -> clan.executeCommand(NOVICE, ClanCommand.leaveClan()));
        expectRefused("CLAN_MEMBER_CANT_LEAVE_CLAN", () -> clan.executeCommand(LEADER, ClanCommand.leaveClan()));
        // one who is not in the clan is not removed (the rights check read the member before)
        expectRefused("CLAN_MEMBER_NOT_FOUND", () -> clan.executeCommand(LEADER, ClanCommand.removeMember(3)));
        assertEquals(1, clan.getMemberList().size());
    }

    @Test
    public void clanBankIsSpentAsTheRulesSay() throws GameException {
        Clan clan = clanWithANewMember();

        expectRefused("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND",
                () -> clan.executeCommand(NOVICE, ClanCommand.deposit(new Money(1000, 0))));
        expectRefused("CLAN_NOT_ENOUGHT_MONEY",
                () -> clan.executeCommand(LEADER, ClanCommand.buyUpgrade(ClanUpgradeType.MAX_MEMBERS)));
        clan.executeCommand(LEADER, ClanCommand.deposit(new Money(1000, 0)));
        clan.executeCommand(LEADER, ClanCommand.penaltyCharge(new UserInfo(NOVICE), new Money(2000, 0)));
        expectRefused("CLAN_PENALTY",
                () -> clan.executeCommand(LEADER, ClanCommand.buyUpgrade(ClanUpgradeType.MAX_MEMBERS)));
        expectRefused("CLAN_NOT_ENOUGHT_MONEY", () -> clan.executeCommand(LEADER, ClanCommand.penaltyPayment()));
        assertEquals(1000, clan.getBank().getMoney());
        assertEquals(2000, clan.getPenalty().getMoney());
    }
}
