/*
 * Declares the admin permission constants and a set of preset groups built from them. Each static
 * getter builds a new array literal on every call, so a caller can sort or edit the result without
 * affecting other callers. No preset is derived from another, so a constant added to the enum
 * appears only in the lists it is typed into by hand. The presets overlap heavily, and the comment
 * on each getter notes its exact superset and subset links. isGrantedTo asks a given user's
 * permission container whether it holds this constant.
 */
package mobi.briderix.racing.android;

/**
 * The constants carry no fields or behaviour. All grouping lives in the static getters, and all
 * checks go through isGrantedTo.
 */
public enum AdminPermission {
    CHECK_ID,
    LINK,
    ADD_BAN,
    REMOVE_BAN,
    ADD_CHAT_BAN,
    REMOVE_CHAT_BAN,
    ADD_ADMIN_CHAT_BAN,
    REMOVE_ADMIN_CHAT_BAN,
    CAN_BE_BANNED_IN_CHAT,
    CAN_BE_BANNED_IN_CHAT_BY_ADMIN,
    DELETE_CHAT_MESSAGE,
    USER_GIVE_MONEY,
    USER_GIVE_FINE,
    TRANSACTIONS_OBSERVE,
    TRANSACTIONS_CANCEL,
    TRANSACTIONS_SEE_ADDITION_INFO,
    TOP_DISQUALIFY,
    TOURNAMENT_DISQUALIFY,
    CLAN_ADD_BAN,
    CLAN_REMOVE_BAN,
    CLAN_OBSERVE,
    CLAN_DISQUALIFY,
    CLAN_PROMOTE_MEMBER,
    CLAN_DEMOTE_MEMBER,
    CLAN_KICK_MEMBER,
    CLAN_GIVE_MONEY,
    CLAN_GIVE_FINE,
    CLAN_TRANSACTIONS,
    CLAN_BOSSES,
    ADMIN_CONSOLE,
    STATISTICS_MAIN,
    STATISTICS_CLAN_TOURNAMENTS,
    STATISTICS_BANK_MANAGEMENT,
    GIVE_VIP,
    GIVE_PREMIUM,
    START_TOURNAMENT,
    WIPE_TOURNAMENT,
    STOP_TOURNAMENT,
    UPDATE_REGIONS,
    TEST_SERVER,
    SEND_CAR,
    SEND_LOOTBOX,
    SEND_SYSTEM_MAIL,
    ADD_TESTER,
    REMOVE_TESTER,
    RECOVER_BANK_FIRST_BUY_BONUS,
    SEE_ADDITIONAL_TOUR_INFO,
    SEE_ADDITIONAL_CHAT_INFO,
    SEE_ADDITIONAL_TOP_INFO,
    SEE_ADDITIONAL_USER_INFO,
    BUY_SPECIAL_REGS,
    REMOVE_VINYL_FROM_MARKET,
    ADD_VINYL_TO_EDITORS_CHOICE_IN_MARKET,
    REMOVE_VINYL_FROM_EDITORS_CHOICE_IN_MARKET,
    FILTER_VINYL_BY_ID_IN_MARKET,
    LINK_TELEGRAM,
    UNLINK_TELEGRAM,
    REBOOT_TELEGRAM_BOT,
    GRANT_CHAT_MODERATOR,
    GRANT_CHAT_ADMIN,
    GRANT_ADMIN,
    GRANT_GAME_DESIGNER,
    GRANT_DEVELOPER,
    GRANT_TESTER,
    GRANT_SENIOR_MODERATOR,
    REVOKE_CHAT_MODERATOR,
    REVOKE_CHAT_ADMIN,
    REVOKE_ADMIN,
    REVOKE_GAME_DESIGNER,
    REVOKE_DEVELOPER,
    REVOKE_TESTER,
    REVOKE_SENIOR_MODERATOR,

    GET_STATISTIC,
    GIVE_TOP_CAR,
    START_RACE_WITH_TOP_CAR,
    UPDATE_HOLIDAY,
    RESTORE_USER,
    DELETE_ACCOUNT,
    UPDATE_SETTING,
    BOSS_MANAGE,
    NEWS_MANAGER,
    DATABASE_MANAGER,
    PROTECTION,
    PROTECTION_IGNORE,
    REMOVE_PURCHASE_TRANSACTIONS;

    /**
     * Lists all 85 constants in declaration order, so its contents match values(). Because the
     * list is typed by hand, a new constant is absent here until it is added as well.
     */
    public static AdminPermission[] getAllPermissions() {
        return new AdminPermission[]{
                CHECK_ID,
                LINK,
                ADD_BAN,
                REMOVE_BAN,
                ADD_CHAT_BAN,
                REMOVE_CHAT_BAN,
                ADD_ADMIN_CHAT_BAN,
                REMOVE_ADMIN_CHAT_BAN,
                CAN_BE_BANNED_IN_CHAT,
                CAN_BE_BANNED_IN_CHAT_BY_ADMIN,
                DELETE_CHAT_MESSAGE,
                USER_GIVE_MONEY,
                USER_GIVE_FINE,
                TRANSACTIONS_OBSERVE,
                TRANSACTIONS_CANCEL,
                TRANSACTIONS_SEE_ADDITION_INFO,
                TOP_DISQUALIFY,
                TOURNAMENT_DISQUALIFY,
                CLAN_ADD_BAN,
                CLAN_REMOVE_BAN,
                CLAN_OBSERVE,
                CLAN_DISQUALIFY,
                CLAN_PROMOTE_MEMBER,
                CLAN_DEMOTE_MEMBER,
                CLAN_KICK_MEMBER,
                CLAN_GIVE_MONEY,
                CLAN_GIVE_FINE,
                CLAN_TRANSACTIONS,
                CLAN_BOSSES,
                ADMIN_CONSOLE,
                STATISTICS_MAIN,
                STATISTICS_CLAN_TOURNAMENTS,
                STATISTICS_BANK_MANAGEMENT,
                GIVE_VIP,
                GIVE_PREMIUM,
                START_TOURNAMENT,
                WIPE_TOURNAMENT,
                STOP_TOURNAMENT,
                UPDATE_REGIONS,
                TEST_SERVER,
                SEND_CAR,
                SEND_LOOTBOX,
                SEND_SYSTEM_MAIL,
                ADD_TESTER,
                REMOVE_TESTER,
                RECOVER_BANK_FIRST_BUY_BONUS,
                SEE_ADDITIONAL_TOUR_INFO,
                SEE_ADDITIONAL_CHAT_INFO,
                SEE_ADDITIONAL_TOP_INFO,
                SEE_ADDITIONAL_USER_INFO,
                BUY_SPECIAL_REGS,
                REMOVE_VINYL_FROM_MARKET,
                ADD_VINYL_TO_EDITORS_CHOICE_IN_MARKET,
                REMOVE_VINYL_FROM_EDITORS_CHOICE_IN_MARKET,
                FILTER_VINYL_BY_ID_IN_MARKET,
                LINK_TELEGRAM,
                UNLINK_TELEGRAM,
                REBOOT_TELEGRAM_BOT,
                GRANT_CHAT_MODERATOR,
                GRANT_CHAT_ADMIN,
                GRANT_ADMIN,
                GRANT_GAME_DESIGNER,
                GRANT_DEVELOPER,
                GRANT_TESTER,
                GRANT_SENIOR_MODERATOR,
                REVOKE_CHAT_MODERATOR,
                REVOKE_CHAT_ADMIN,
                REVOKE_ADMIN,
                REVOKE_GAME_DESIGNER,
                REVOKE_DEVELOPER,
                REVOKE_TESTER,
                REVOKE_SENIOR_MODERATOR,
                GET_STATISTIC,
                GIVE_TOP_CAR,
                START_RACE_WITH_TOP_CAR,
                UPDATE_HOLIDAY,
                RESTORE_USER,
                DELETE_ACCOUNT,
                UPDATE_SETTING,
                BOSS_MANAGE,
                NEWS_MANAGER,
                DATABASE_MANAGER,
                PROTECTION,
                PROTECTION_IGNORE,
                REMOVE_PURCHASE_TRANSACTIONS
        };
    }

    /**
     * Holds 69 constants: every entry of getExtendedPermissions except twelve. The twelve are
     * LINK, WIPE_TOURNAMENT, STOP_TOURNAMENT, UPDATE_REGIONS, GRANT_ADMIN, REVOKE_ADMIN,
     * GRANT_DEVELOPER, REVOKE_DEVELOPER, GIVE_TOP_CAR, NEWS_MANAGER, DATABASE_MANAGER and
     * PROTECTION. The order differs from declaration order: UPDATE_HOLIDAY comes first and
     * CLAN_BOSSES precedes CLAN_TRANSACTIONS. Code comparing presets should therefore test
     * membership rather than position.
     */
    public static AdminPermission[] getBasePermissions() {
        return new AdminPermission[]{
                UPDATE_HOLIDAY,
                CHECK_ID,
                ADD_BAN,
                REMOVE_BAN,
                ADD_CHAT_BAN,
                REMOVE_CHAT_BAN,
                ADD_ADMIN_CHAT_BAN,
                REMOVE_ADMIN_CHAT_BAN,
                DELETE_CHAT_MESSAGE,
                USER_GIVE_MONEY,
                USER_GIVE_FINE,
                TRANSACTIONS_OBSERVE,
                TRANSACTIONS_CANCEL,
                TRANSACTIONS_SEE_ADDITION_INFO,
                TOP_DISQUALIFY,
                TOURNAMENT_DISQUALIFY,
                CLAN_ADD_BAN,
                CLAN_REMOVE_BAN,
                CLAN_OBSERVE,
                CLAN_DISQUALIFY,
                CLAN_PROMOTE_MEMBER,
                CLAN_DEMOTE_MEMBER,
                CLAN_KICK_MEMBER,
                CLAN_GIVE_MONEY,
                CLAN_GIVE_FINE,
                CLAN_BOSSES,
                CLAN_TRANSACTIONS,
                ADMIN_CONSOLE,
                STATISTICS_MAIN,
                STATISTICS_CLAN_TOURNAMENTS,
                STATISTICS_BANK_MANAGEMENT,
                GIVE_VIP,
                GIVE_PREMIUM,
                START_TOURNAMENT,
                TEST_SERVER,
                SEND_CAR,
                SEND_LOOTBOX,
                SEND_SYSTEM_MAIL,
                ADD_TESTER,
                REMOVE_TESTER,
                RECOVER_BANK_FIRST_BUY_BONUS,
                REBOOT_TELEGRAM_BOT,
                SEE_ADDITIONAL_TOUR_INFO,
                SEE_ADDITIONAL_CHAT_INFO,
                SEE_ADDITIONAL_TOP_INFO,
                SEE_ADDITIONAL_USER_INFO,
                BUY_SPECIAL_REGS,
                GRANT_CHAT_MODERATOR,
                GRANT_CHAT_ADMIN,
                GRANT_GAME_DESIGNER,
                GRANT_TESTER,
                GRANT_SENIOR_MODERATOR,
                REVOKE_CHAT_MODERATOR,
                REVOKE_CHAT_ADMIN,
                REVOKE_GAME_DESIGNER,
                REVOKE_TESTER,
                REVOKE_SENIOR_MODERATOR,
                REMOVE_VINYL_FROM_MARKET,
                ADD_VINYL_TO_EDITORS_CHOICE_IN_MARKET,
                REMOVE_VINYL_FROM_EDITORS_CHOICE_IN_MARKET,
                FILTER_VINYL_BY_ID_IN_MARKET,
                UNLINK_TELEGRAM,
                GET_STATISTIC,
                START_RACE_WITH_TOP_CAR,
                RESTORE_USER,
                UPDATE_SETTING,
                BOSS_MANAGE,
                PROTECTION_IGNORE,
                REMOVE_PURCHASE_TRANSACTIONS
        };
    }

    /**
     * Seven chat moderation constants, including ADD_ADMIN_CHAT_BAN and REMOVE_ADMIN_CHAT_BAN. It
     * contains neither CAN_BE_BANNED_IN_CHAT constant, and every entry is also in
     * getBasePermissions.
     */
    public static AdminPermission[] getChatPermissions() {
        return new AdminPermission[]{
                ADD_CHAT_BAN,
                REMOVE_CHAT_BAN,
                ADD_ADMIN_CHAT_BAN,
                REMOVE_ADMIN_CHAT_BAN,
                DELETE_CHAT_MESSAGE,
                SEE_ADDITIONAL_CHAT_INFO,
                BUY_SPECIAL_REGS
        };
    }

    /**
     * Seven constants. Compared with getChatPermissions, it drops ADD_ADMIN_CHAT_BAN and
     * REMOVE_ADMIN_CHAT_BAN and adds CAN_BE_BANNED_IN_CHAT_BY_ADMIN and LINK_TELEGRAM.
     * getInfoPermissions contains all seven.
     */
    public static AdminPermission[] getChatBanPermissions() {
        return new AdminPermission[]{
                ADD_CHAT_BAN,
                REMOVE_CHAT_BAN,
                DELETE_CHAT_MESSAGE,
                CAN_BE_BANNED_IN_CHAT_BY_ADMIN,
                SEE_ADDITIONAL_CHAT_INFO,
                BUY_SPECIAL_REGS,
                LINK_TELEGRAM
        };
    }

    /**
     * Holds 81 constants: getAllPermissions minus CAN_BE_BANNED_IN_CHAT,
     * CAN_BE_BANNED_IN_CHAT_BY_ADMIN, LINK_TELEGRAM and DELETE_ACCOUNT. It is therefore a strict
     * superset of getBasePermissions and shares no entry with getBannableAccountPermissions. It
     * does contain TEST_SERVER from getBannablePermissions.
     */
    public static AdminPermission[] getExtendedPermissions() {
        return new AdminPermission[]{
                UPDATE_HOLIDAY,
                CHECK_ID,
                LINK,
                ADD_BAN,
                REMOVE_BAN,
                ADD_CHAT_BAN,
                REMOVE_CHAT_BAN,
                ADD_ADMIN_CHAT_BAN,
                REMOVE_ADMIN_CHAT_BAN,
                DELETE_CHAT_MESSAGE,
                USER_GIVE_MONEY,
                USER_GIVE_FINE,
                TRANSACTIONS_OBSERVE,
                TRANSACTIONS_CANCEL,
                TRANSACTIONS_SEE_ADDITION_INFO,
                TOP_DISQUALIFY,
                TOURNAMENT_DISQUALIFY,
                CLAN_ADD_BAN,
                CLAN_REMOVE_BAN,
                CLAN_OBSERVE,
                CLAN_DISQUALIFY,
                CLAN_PROMOTE_MEMBER,
                CLAN_DEMOTE_MEMBER,
                CLAN_KICK_MEMBER,
                CLAN_GIVE_MONEY,
                CLAN_GIVE_FINE,
                CLAN_BOSSES,
                CLAN_TRANSACTIONS,
                ADMIN_CONSOLE,
                STATISTICS_MAIN,
                STATISTICS_CLAN_TOURNAMENTS,
                STATISTICS_BANK_MANAGEMENT,
                GIVE_VIP,
                GIVE_PREMIUM,
                START_TOURNAMENT,
                WIPE_TOURNAMENT,
                STOP_TOURNAMENT,
                UPDATE_REGIONS,
                TEST_SERVER,
                SEND_CAR,
                SEND_LOOTBOX,
                SEND_SYSTEM_MAIL,
                ADD_TESTER,
                REMOVE_TESTER,
                RECOVER_BANK_FIRST_BUY_BONUS,
                REBOOT_TELEGRAM_BOT,
                SEE_ADDITIONAL_TOUR_INFO,
                SEE_ADDITIONAL_CHAT_INFO,
                SEE_ADDITIONAL_TOP_INFO,
                SEE_ADDITIONAL_USER_INFO,
                BUY_SPECIAL_REGS,
                GRANT_CHAT_MODERATOR,
                GRANT_CHAT_ADMIN,
                GRANT_ADMIN,
                GRANT_GAME_DESIGNER,
                GRANT_DEVELOPER,
                GRANT_TESTER,
                GRANT_SENIOR_MODERATOR,
                REVOKE_CHAT_MODERATOR,
                REVOKE_CHAT_ADMIN,
                REVOKE_ADMIN,
                REVOKE_GAME_DESIGNER,
                REVOKE_DEVELOPER,
                REVOKE_TESTER,
                REVOKE_SENIOR_MODERATOR,
                REMOVE_VINYL_FROM_MARKET,
                ADD_VINYL_TO_EDITORS_CHOICE_IN_MARKET,
                REMOVE_VINYL_FROM_EDITORS_CHOICE_IN_MARKET,
                FILTER_VINYL_BY_ID_IN_MARKET,
                UNLINK_TELEGRAM,
                GET_STATISTIC,
                GIVE_TOP_CAR,
                START_RACE_WITH_TOP_CAR,
                RESTORE_USER,
                UPDATE_SETTING,
                BOSS_MANAGE,
                NEWS_MANAGER,
                DATABASE_MANAGER,
                PROTECTION,
                PROTECTION_IGNORE,
                REMOVE_PURCHASE_TRANSACTIONS
        };
    }

    /**
     * Holds 20 constants with no ban, fine, money, grant or revoke entries. Every entry is in
     * getExtendedPermissions. It is not a subset of getBasePermissions, because it includes
     * NEWS_MANAGER and DATABASE_MANAGER, which the base preset lacks. Of the three statistics
     * constants, it includes STATISTICS_MAIN and STATISTICS_BANK_MANAGEMENT but not
     * STATISTICS_CLAN_TOURNAMENTS.
     */
    public static AdminPermission[] getStatisticPermissions() {
        return new AdminPermission[]{
                UPDATE_HOLIDAY,
                START_TOURNAMENT,
                STATISTICS_MAIN,
                STATISTICS_BANK_MANAGEMENT,
                TEST_SERVER,
                TRANSACTIONS_OBSERVE,
                TRANSACTIONS_CANCEL,
                SEE_ADDITIONAL_CHAT_INFO,
                SEE_ADDITIONAL_TOUR_INFO,
                SEE_ADDITIONAL_TOP_INFO,
                SEE_ADDITIONAL_USER_INFO,
                FILTER_VINYL_BY_ID_IN_MARKET,
                ADD_VINYL_TO_EDITORS_CHOICE_IN_MARKET,
                REMOVE_VINYL_FROM_EDITORS_CHOICE_IN_MARKET,
                GET_STATISTIC,
                START_RACE_WITH_TOP_CAR,
                UPDATE_SETTING,
                NEWS_MANAGER,
                DATABASE_MANAGER,
                PROTECTION_IGNORE
        };
    }

    /**
     * Ten constants: the seven of getChatBanPermissions plus SEE_ADDITIONAL_TOP_INFO,
     * SEE_ADDITIONAL_TOUR_INFO and SEE_ADDITIONAL_USER_INFO.
     */
    public static AdminPermission[] getInfoPermissions() {
        return new AdminPermission[]{
                ADD_CHAT_BAN,
                REMOVE_CHAT_BAN,
                DELETE_CHAT_MESSAGE,
                CAN_BE_BANNED_IN_CHAT_BY_ADMIN,
                SEE_ADDITIONAL_CHAT_INFO,
                SEE_ADDITIONAL_TOP_INFO,
                SEE_ADDITIONAL_TOUR_INFO,
                SEE_ADDITIONAL_USER_INFO,
                BUY_SPECIAL_REGS,
                LINK_TELEGRAM
        };
    }

    /**
     * Holds 39 constants. Unlike getBasePermissions, it has USER_GIVE_FINE without
     * USER_GIVE_MONEY, yet keeps CLAN_GIVE_MONEY. It has no GRANT or REVOKE entries, no admin chat
     * ban pair and no TRANSACTIONS_CANCEL. It adds CAN_BE_BANNED_IN_CHAT_BY_ADMIN and
     * LINK_TELEGRAM, both of which the base and extended presets exclude, so it is a subset of
     * neither.
     */
    public static AdminPermission[] getModeratorPermissions() {
        return new AdminPermission[]{
                CHECK_ID,
                ADD_BAN,
                REMOVE_BAN,
                ADD_CHAT_BAN,
                REMOVE_CHAT_BAN,
                DELETE_CHAT_MESSAGE,
                CAN_BE_BANNED_IN_CHAT_BY_ADMIN,
                TRANSACTIONS_OBSERVE,
                TRANSACTIONS_SEE_ADDITION_INFO,
                ADMIN_CONSOLE,
                CLAN_ADD_BAN,
                CLAN_REMOVE_BAN,
                CLAN_OBSERVE,
                CLAN_DISQUALIFY,
                CLAN_PROMOTE_MEMBER,
                CLAN_DEMOTE_MEMBER,
                CLAN_KICK_MEMBER,
                CLAN_GIVE_MONEY,
                CLAN_GIVE_FINE,
                CLAN_BOSSES,
                CLAN_TRANSACTIONS,
                USER_GIVE_FINE,
                SEE_ADDITIONAL_TOUR_INFO,
                SEE_ADDITIONAL_CHAT_INFO,
                SEE_ADDITIONAL_TOP_INFO,
                SEE_ADDITIONAL_USER_INFO,
                BUY_SPECIAL_REGS,
                REMOVE_VINYL_FROM_MARKET,
                ADD_VINYL_TO_EDITORS_CHOICE_IN_MARKET,
                REMOVE_VINYL_FROM_EDITORS_CHOICE_IN_MARKET,
                FILTER_VINYL_BY_ID_IN_MARKET,
                LINK_TELEGRAM,
                UNLINK_TELEGRAM,
                RECOVER_BANK_FIRST_BUY_BONUS,
                START_RACE_WITH_TOP_CAR,
                RESTORE_USER,
                BOSS_MANAGE,
                PROTECTION_IGNORE,
                REMOVE_PURCHASE_TRANSACTIONS
        };
    }

    /**
     * Three constants: the two CAN_BE_BANNED_IN_CHAT entries plus TEST_SERVER.
     */
    public static AdminPermission[] getBannablePermissions() {
        return new AdminPermission[]{
                CAN_BE_BANNED_IN_CHAT,
                CAN_BE_BANNED_IN_CHAT_BY_ADMIN,
                TEST_SERVER
        };
    }

    /**
     * Same two CAN_BE_BANNED_IN_CHAT entries, with DELETE_ACCOUNT in place of TEST_SERVER. None of
     * the three appears in getExtendedPermissions.
     */
    public static AdminPermission[] getBannableAccountPermissions() {
        return new AdminPermission[]{
                CAN_BE_BANNED_IN_CHAT,
                CAN_BE_BANNED_IN_CHAT_BY_ADMIN,
                DELETE_ACCOUNT
        };
    }

    /**
     * The result comes entirely from the user's permission container, reached through getUserInfo
     * and getPermissions on every call. The enum holds no record of grants itself.
     */
    public boolean isGrantedTo(User user) {
        return user.getUserInfo().getPermissions().has(this);
    }
}
