/*
 * Numbers each kind of clan command with a fixed code from 0x00 to 0x10; fromCode scans the values
 * in order and returns null for a code none of them has.
 */
package mobi.sr.logic.clan.commands;

public enum ClanCommandType {
    ADD_MEMBER(0x00),
    REMOVE_MEMBER(0x01),
    UPDATE_MEMBER_TYPE(0x02),
    DEPOSIT(0x03),
    WITHDRAW(0x04),
    BUY_UPGRADE(0x05),
    LEAVE_CLAN(0x06),
    OFFER_CAR(0x07),
    ACCEPT_CAR(0x08),
    COMPLETE_CAR(0x09),
    UPDATE_ENGINEER(0x0A),
    UPDATE_PAINTER(0x0B),
    BONUS_DEPOSIT(0x0C),
    PENALTY_CHARGE(0x0D),
    PENALTY_PAYMENT(0x0E),
    START_TOURNAMENT(0x0F),
    SELECT_REGION(0x10),
    ;

    /**
     * Must stay unique, as fromCode returns the first match.
     */
    public final int code;

    private ClanCommandType(int code) {
        this.code = code;
    }

    public static ClanCommandType fromCode(int code) {
        for (ClanCommandType ctype : ClanCommandType.values()) {
            if (ctype.code == code) {
                return ctype;
            }
        }
        return null;
    }
}
