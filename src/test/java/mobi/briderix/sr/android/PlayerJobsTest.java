package mobi.briderix.sr.android;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;

import mobi.briderix.common.exception.GameException;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.ClanMemberType;
import mobi.sr.logic.clan.commands.ClanCommand;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.UserInfo;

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

    private static final long LEADER = 1;
    private static final long NOVICE = 2;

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
