/*
 * Describes one clan operation as a value: a ClanCommandType plus just the fields that type needs.
 * Each static factory sets the type through the private constructor and fills its own fields.
 * Every other field keeps its default of null, false or -1, so a handler reads getType first and
 * then only the getters that type fills. forTournament alone also carries a ClanCommandAction for
 * the handler to run.
 */
package mobi.sr.logic.clan.commands;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.ClanMemberType;
import mobi.sr.logic.clan.boxes.BoxesEntity;
import mobi.sr.logic.clan.boxes.BoxesType;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.UserInfo;

public class ClanCommand {

    /**
     * Work supplied by the creator of a command and run later by whoever handles it; failures
     * surface as GameException.
     */
    public interface ClanCommandAction {
        void execute() throws GameException;
    }

    private final ClanCommandType type;
    private ClanCommandAction action;
    private ClanMember member = null;
    /**
     * Boxed so that null can mean no member id was given; unboxing it for a command without one
     * throws NullPointerException.
     */
    private Long memberId = null;
    private ClanMemberType memberType = null;
    private Money money = null;
    private ClanUpgradeType upgradeType = null;
    /**
     * No factory here assigns boxes, boxesType or flag, so their getters return null, null and
     * false for every command built by this class.
     */
    private BoxesEntity boxes = null;
    private BoxesType boxesType = null;
    private boolean flag = false;
    private UserInfo user;
    /**
     * Stays -1 unless selectRegion set it.
     */
    private int index = -1;

    public static ClanCommand forTournament(Money money, ClanCommandAction action) {
        ClanCommand res =  new ClanCommand(ClanCommandType.START_TOURNAMENT);
        res.money = money;
        res.action = action;
        return res;
    }

    /**
     * Adding takes the whole ClanMember, while removal and type changes name the member only by
     * id.
     */
    public static ClanCommand addMember(ClanMember member, ClanMemberType memberType) {
        ClanCommand res = new ClanCommand(ClanCommandType.ADD_MEMBER);
        res.member = member;
        res.memberType = memberType;
        return res;
    }

    public static ClanCommand removeMember(long memberId) {
        ClanCommand res = new ClanCommand(ClanCommandType.REMOVE_MEMBER);
        res.memberId = memberId;
        return res;
    }

    public static ClanCommand updateMemberType(long memberId, ClanMemberType memberType) {
        ClanCommand res = new ClanCommand(ClanCommandType.UPDATE_MEMBER_TYPE);
        res.memberId = memberId;
        res.memberType = memberType;
        return res;
    }

    public static ClanCommand deposit(Money money) {
        ClanCommand res = new ClanCommand(ClanCommandType.DEPOSIT);
        res.money = money;
        return res;
    }

    public static ClanCommand buyUpgrade(ClanUpgradeType upgradeType) {
        ClanCommand res = new ClanCommand(ClanCommandType.BUY_UPGRADE);
        res.upgradeType = upgradeType;
        return res;
    }

    public static ClanCommand leaveClan() {
        return new ClanCommand(ClanCommandType.LEAVE_CLAN);
    }

    public static ClanCommand penaltyCharge(UserInfo user, Money money) {
        ClanCommand res = new ClanCommand(ClanCommandType.PENALTY_CHARGE);
        res.user = user;
        res.money = money;
        return res;
    }

    public static ClanCommand penaltyPayment() {
        return new ClanCommand(ClanCommandType.PENALTY_PAYMENT);
    }

    public static ClanCommand selectRegion(int index) {
        ClanCommand res = new ClanCommand(ClanCommandType.SELECT_REGION);
        res.index = index;
        return res;
    }

    /**
     * Private so commands are made only through the factories, which keep the type and its fields
     * matching.
     */
    private ClanCommand(ClanCommandType type) {
        this.type = type;
    }

    public boolean isFlag() {
        return flag;
    }

    public BoxesEntity getBoxes() {
        return boxes;
    }

    public BoxesType getBoxesType() {
        return boxesType;
    }

    public ClanMember getMember() {
        return member;
    }

    public ClanCommandType getType() {
        return type;
    }

    public Long getMemberId() {
        return memberId;
    }

    public ClanMemberType getMemberType() {
        return memberType;
    }

    public Money getMoney() {
        return money;
    }

    public int getIndex() {
        return index;
    }

    public ClanUpgradeType getUpgradeType() {
        return upgradeType;
    }

    public UserInfo getUser() {
        return user;
    }

    public ClanCommandAction getAction() {
        return action;
    }
}
