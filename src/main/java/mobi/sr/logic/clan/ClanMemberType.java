/*
 * Defines the clan ranks, each with a fixed row of permissions, plus helpers to move between ranks
 * and to check promotions. Codes run from 0 for LEADER to 5 for GUEST, so a lower code means a
 * higher rank. getNext and getPrevious step by code through fromCode and return null past either
 * end.
 */
package mobi.sr.logic.clan;

public enum ClanMemberType {
    /**
     * After the code, the columns follow the constructor: canInvite, canKick, canEditSettings,
     * canUpgrade, canPromote, canUseBank, canStartTournaments, canUseClanCars. NOVICE and GUEST
     * have only canKick set.
     */
    LEADER(         0, true, false, true, true, true, true, true, true),
    GENERAL(        1, false,true,  true, true, true, true, true, true),
    OFFICER(        2, false,true,  false,false,true, true, true, true),
    MEMBER(         3, false,true,  false,false,false,false,false,true),
    NOVICE(         4, false,true,  false,false,false,false,false,false),
    GUEST(          5, false,true,  false,false,false,false,false,false),
    ;
    public final int code;
    public final boolean canInvite;
    public final boolean canKick;
    public final boolean canEditSettings;
    public final boolean canUpgrade;
    public final boolean canPromote;
    public final boolean canUseBank;
    public final boolean canStartTournaments;
    public final boolean canUseClanCars;

    ClanMemberType(int code, boolean canInvite, boolean canKick, boolean canEditSettings,
                   boolean canUpgrade, boolean canPromote, boolean canUseBank,
                   boolean canStartTournaments, boolean canUseClanCars) {
        this.code = code;
        this.canInvite = canInvite;
        this.canKick = canKick;
        this.canEditSettings = canEditSettings;
        this.canUpgrade = canUpgrade;
        this.canPromote = canPromote;
        this.canUseBank = canUseBank;
        this.canStartTournaments = canStartTournaments;
        this.canUseClanCars = canUseClanCars;
    }

    /**
     * Steps one code down, toward LEADER; for LEADER it asks for code -1 and gets null.
     */
    public static ClanMemberType getPrevious(ClanMemberType type) {
        return ClanMemberType.fromCode(type.code - 1);
    }

    /**
     * NOVICE and GUEST both weigh 0, so weights cannot tell them apart.
     */
    public static int getWeight(ClanMemberType type) {
        switch (type) {
            case LEADER:
                return 4;
            case GENERAL:
                return 3;
            case OFFICER:
                return 2;
            case MEMBER:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Проверяет возможность назначения нового типа текущим
     * юзером другому
     * */
    public boolean canSetType(ClanMemberType targetType, ClanMemberType newType) {
        // Only LEADER, GENERAL and OFFICER pass this check, and targetType is used only in the
        // equality test below. For example, OFFICER.canSetType(MEMBER, GENERAL) is true, while any
        // call whose newType is LEADER, NOVICE or GUEST is false.
        if (!this.canPromote) {
            return false;
        }

        if (newType == null) {
            return false;
        }

        if (newType == targetType) {
            return false;
        }

        switch (newType) {
            case GUEST:
            case NOVICE:
            case LEADER:
                return false;
            default:
                return true;

        }
    }

    /**
     * Возвращает тип по коду
     *
     * @param code код типа
     * @return тип или null
     */
    public static ClanMemberType fromCode(int code) {
        for (ClanMemberType type: ClanMemberType.values()) {
            if (type.code == code) {
                return type;
            }
        }

        return null;
    }

    /**
     * Steps one code up, toward GUEST; for GUEST it asks for code 6 and gets null.
     */
    public static ClanMemberType getNext(ClanMemberType type) {
        return ClanMemberType.fromCode(type.code + 1);
    }
}
