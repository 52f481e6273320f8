/*
 * Builds clans from protobuf messages with a fixed leader (id 1) and a second member (id 2) whose
 * rank each test chooses. It then runs member commands, upgrade checks and tournament payment
 * checks against them. Refusals are expected by error code, and tests that must change nothing
 * then check that members, bank and callbacks are untouched. Tournament checks go through a
 * ClanTournamentController over a User of the acting id, while commands go straight to
 * Clan.executeCommand with the actor's id.
 */
package mobi.sr.logic.clan;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Clan$ClanMemberProto;
import mobi.sr.common.proto.compiled.Clan$ClanProto;
import mobi.sr.logic.clan.commands.ClanCommand;
import mobi.sr.logic.clan.upgrade.CUMaxMembers;
import mobi.sr.logic.clan_tournament.ClanTournamentController;
import mobi.sr.logic.config.ClanBossConfig;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import org.junit.Test;

/**
 * The clan rules that the map's CLAN screens rest on: the clan's name and tag (createClan,
 * updateClanInfo), its member limit (the chat's invite), a member's leave and removal (leaveClan,
 * deleteFromClan), and the tournament start that the client
 * checks (startClanTournament) and the clan executes (its START_TOURNAMENT command).
 */
public class ClanRulesTest {

    private static final long LEADER_ID = 1;
    private static final long MEMBER_ID = 2;

    /**
     * The id and the rank's code are set on the proto, together with the info of a UserInfo for
     * the same id.
     */
    private static Clan$ClanMemberProto member(long id, ClanMemberType type) {
        return Clan$ClanMemberProto.newBuilder().setId10(id).setType21(type.code)
                .setInfo3(new UserInfo(id).toProto()).build();
    }

    /** A clan of a leader and one member, with the given bank and penalty. */
    private static Clan$ClanProto.Builder clan(ClanMemberType memberType, Money bank) throws GameException {
        // The builder is returned unbuilt, so tests can add members, upgrades, a lock or blocked
        // money before Clan.fromProto.
        return Clan$ClanProto.newBuilder().setId(10).setInfo(ClanInfo.create("Night Riders").toProto())
                .setClanLeader(member(LEADER_ID, ClanMemberType.LEADER))
                .addClanMembers(member(MEMBER_ID, memberType))
                .setMoney(bank.toProto());
    }

    @Test
    public void nameWithoutLettersOrDigitsIsRefused() {
        // The name holds only punctuation and spaces, so it has neither a letter nor a digit.
        expectRefused("CLAN_INVALID_NAME", () -> ClanInfo.create("!! ??"));
    }

    @Test
    public void longNameIsCutToTwentyAndItsTagToFive() throws GameException {
        ClanInfo info = ClanInfo.create("The Night Riders Club Of The City");

        // Worked cut: the 33-character name keeps its first 20 characters, "The Night Riders Clu",
        // and the tag takes the first 5, "The N".
        assertEquals("The Night Riders Clu", info.getName());
        assertEquals("The N", info.getTag());
    }

    @Test
    public void clanIsFullUntilItBuysMoreMembers() throws GameException {
        Clan$ClanProto.Builder proto = clan(ClanMemberType.MEMBER, Money.create());
        // With a leader, one member and no upgrade, the clan is already at its member limit.
        assertFalse(Clan.fromProto(proto.build()).canAddMember());

        CUMaxMembers members = new CUMaxMembers();
        members.activate();
        // The same message plus an activated CUMaxMembers now leaves room for another member.
        assertTrue(Clan.fromProto(proto.addClanUpgrades(members.toProto()).build()).canAddMember());
    }

    @Test
    public void memberLeavesOrIsRemovedByTheLeader() throws GameException {
        Clan clan = Clan.fromProto(clan(ClanMemberType.MEMBER, Money.create())
                .addClanMembers(member(3, ClanMemberType.MEMBER)).build());

        // Member 2 leaves by its own command, while member 3 is taken out by the leader's command.
        // Both are then gone.
        clan.executeCommand(MEMBER_ID, ClanCommand.leaveClan());
        clan.executeCommand(LEADER_ID, ClanCommand.removeMember(3));
        assertNull(clan.getMember(MEMBER_ID));
        assertNull(clan.getMember(3));
    }

    @Test
    public void officerCannotAddAMemberAboveHisOwnRank() throws GameException {
        CUMaxMembers members = new CUMaxMembers();
        members.activate();
        // CUMaxMembers is active here so the clan has room, leaving rank as the only reason the
        // add below can fail.
        Clan clan = Clan.fromProto(clan(ClanMemberType.OFFICER, Money.create()).addClanUpgrades(members.toProto()).build());

        // The officer tries to add a NOVICE at the rank GENERAL, so the rights check refuses it
        // and no member 3 appears.
        expectRefused("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND", () -> clan.executeCommand(MEMBER_ID,
                ClanCommand.addMember(new ClanMember(new UserInfo(3), ClanMemberType.NOVICE), ClanMemberType.GENERAL)));
        assertNull(clan.getMember(3));
    }

    @Test
    public void memberWithoutTheRightCannotStartATournament() throws GameException {
        // The bank holds the full ClanBossConfig.maxPrice, so only the member's rank can cause the
        // refusal.
        Clan clan = Clan.fromProto(clan(ClanMemberType.MEMBER, ClanBossConfig.maxPrice).build());

        expectRefused("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND",
                () -> new ClanTournamentController(new User(MEMBER_ID)).checkCanPay(1, clan, ClanBossConfig.maxPrice));
    }

    @Test
    public void userOutsideTheClanCannotStartATournament() throws GameException {
        Clan clan = Clan.fromProto(clan(ClanMemberType.OFFICER, ClanBossConfig.maxPrice).build());

        // User 3 is in no member list of this clan, so the refusal is for the missing member
        // rather than for rights or money.
        expectRefused("CLAN_MEMBER_NOT_FOUND",
                () -> new ClanTournamentController(new User(3)).checkCanPay(1, clan, ClanBossConfig.maxPrice));
    }

    @Test
    public void tournamentIsNotStartedOnAShortBank() throws GameException {
        // An officer is used so that the refusal comes from the bank falling short of
        // ClanBossConfig.maxPrice.
        Clan clan = Clan.fromProto(clan(ClanMemberType.OFFICER, Money.newBuilder().money(1999999).build()).build());

        expectRefused("CLAN_NOT_ENOUGHT_MONEY",
                () -> new ClanTournamentController(new User(MEMBER_ID)).checkCanPay(1, clan, ClanBossConfig.maxPrice));
    }

    @Test
    public void clanWithAPenaltyStartsNoTournament() throws GameException {
        Clan clan = Clan.fromProto(clan(ClanMemberType.MEMBER, ClanBossConfig.maxPrice)
                .setBlockedMoney(Money.newBuilder().money(500).build().toProto()).build());
        // A one-element array lets the lambda record whether the tournament callback ran.
        boolean[] started = {false};

        // Blocked money of 500 marks the penalty. Even the leader's command is refused, the
        // callback stays unrun, and the bank keeps the full price.
        expectRefused("CLAN_PENALTY", () -> clan.executeCommand(LEADER_ID,
                ClanCommand.forTournament(ClanBossConfig.maxPrice, () -> started[0] = true)));
        assertFalse(started[0]);
        assertEquals(ClanBossConfig.maxPrice.getMoney(), clan.getBank().getMoney());
    }

    @Test
    public void lockedClanStartsNoTournament() throws GameException {
        // setLocked(true) on the message locks the clan. The callback fails the test if the
        // command ever runs it.
        Clan clan = Clan.fromProto(clan(ClanMemberType.MEMBER, ClanBossConfig.maxPrice).setLocked(true).build());

        expectRefused("CLAN_IS_LOCKED", () -> clan.executeCommand(LEADER_ID,
                ClanCommand.forTournament(ClanBossConfig.maxPrice, () -> fail("a locked clan runs nothing"))));
    }
}
