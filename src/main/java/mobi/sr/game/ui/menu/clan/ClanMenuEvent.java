/*
 * Groups the event objects used by the clan menus, one public static nested class per action or
 * request. Each class only carries data: parameterised events take their values (ids, region ids,
 * car ids, tournaments, boss raid instances, a callback, a damage list) in the constructor and
 * expose them through getters, and none of them has a setter. The classes with no fields carry no
 * data at all, so their type is the whole message. No class here dispatches or handles anything;
 * it only packages arguments for whatever code receives the event.
 */
package mobi.sr.game.ui.menu.clan;

import java.util.List;

import mobi.briderix.common.util.Callbacks;
import mobi.briderix.racing.android.Pair;
import mobi.sr.logic.clan.ClanMemberType;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfo;

/**
 * The outer class has no members of its own and only serves as a namespace, so events are named as
 * ClanMenuEvent.SomeEvent.
 */
public class ClanMenuEvent {

    /**
     * Has no fields, like the other empty classes below, so two instances are interchangeable and
     * only the type matters.
     */
    public static class ShowClanStatsEvent {
    }

    /**
     * Carries a single int id, set once in the constructor and only read afterwards.
     */
    public static class BossOnlyForClanPlayersEvent {

        private int id;

        public BossOnlyForClanPlayersEvent(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public static class CreateTournamentHelpEvent {
        private int id;

        public CreateTournamentHelpEvent(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Carries the target id and a callback for the purchase result.
     */
    public static class PurchaseMoreAttemptsEvent {

        private final long tid;
        /**
         * Stored as a raw Callbacks.Callback, so the ClanUserTournament type argument taken by the
         * constructor is lost, and getCallback hands back the raw type.
         */
        private Callbacks.Callback callback;

        public PurchaseMoreAttemptsEvent(long tid, Callbacks.Callback<ClanUserTournament> callback) {
            this.tid = tid;
            this.callback = callback;
        }

        public long getTid() {
            return tid;
        }

        public Callbacks.Callback getCallback() {
            return callback;
        }
    }

    /**
     * Keeps the list reference exactly as passed, each entry pairing a Long with a DamagerInfo, so
     * changes made to that list later are visible through getClanDamageList.
     */
    public static class ClanDamageListEvent {

        private List<Pair<Long, DamagerInfo>> damageList;

        public ClanDamageListEvent(List<Pair<Long, DamagerInfo>> damageList) {
            this.damageList = damageList;
        }

        public List<Pair<Long, DamagerInfo>> getClanDamageList() {
            return damageList;
        }
    }

    /**
     * Only the region id travels with this request; any other tournament settings are not part of
     * the event.
     */
    public static class CreateTournamentEvent {

        private int regionId;

        public CreateTournamentEvent(int regionId){
            this.regionId = regionId;
        }

        public int getRegionId() {
            return regionId;
        }
    }

    public static class ShowClanGarageEvent {
        private final long cid;

        public ShowClanGarageEvent(long cid) {
            this.cid = cid;
        }

        public long getCid() {
            return cid;
        }
    }

    public static class GetRegionTopEvent {

        private final int regionId;

        public GetRegionTopEvent(int regionId){
            this.regionId = regionId;
        }

        public int getRegionId() {
            return regionId;
        }
    }

    /**
     * Carries the boss raid instance for which a car is to be picked.
     */
    public static class SelectBossCarEvent {

        private ClanBossRaidInstance instance;

        public SelectBossCarEvent(ClanBossRaidInstance instance) {
            this.instance = instance;
        }

        public ClanBossRaidInstance getInstance() {
            return instance;
        }
    }

    public static class BossLobbyEvent {

        private ClanBossRaidInstance bossInfo;

        public BossLobbyEvent(ClanBossRaidInstance bossInfo) {
            this.bossInfo = bossInfo;
        }

        public ClanBossRaidInstance getBossInfo() {
            return bossInfo;
        }
    }

    public static class GloryListEvent {
    }

    /**
     * The constructor takes the tournament first and the user tournament second, the reverse of
     * the field order, so argument order matters when building it.
     */
    public static class SelectCarEvent {

        private ClanUserTournament clanUserTournament;
        private ClanTournament clanTournament;

        public SelectCarEvent(ClanTournament clanTournament, ClanUserTournament clanUserTournament) {
            this.clanUserTournament = clanUserTournament;
            this.clanTournament = clanTournament;
        }

        public ClanTournament getClanTournament() {
            return clanTournament;
        }

        public ClanUserTournament getClanUserTournament() {
            return clanUserTournament;
        }
    }

    /**
     * Pairs the boss raid instance with the id of the car to race; carID is a plain long with no
     * check on its value.
     */
    public static class StartBossRaceEvent {

        private ClanBossRaidInstance bossInstance;
        private long carID;

        public StartBossRaceEvent(ClanBossRaidInstance bossInstance, long carID) {
            this.bossInstance = bossInstance;
            this.carID = carID;
        }

        public ClanBossRaidInstance getBossInstance() {
            return bossInstance;
        }

        public long getCarID() {
            return carID;
        }

    }

    /**
     * Despite its name this is another empty event class with no fields.
     */
    public static class ClanTourRulesMenu {
    }

    /**
     * Takes the car id before the tournament, the opposite of StartBossRaceEvent, which takes its
     * instance before its car id.
     */
    public static class StartUserTourEvent {

        private long carId;
        private ClanTournament clanTournament;

        public StartUserTourEvent(long carId, ClanTournament clanTournament) {
            this.carId = carId;
            this.clanTournament = clanTournament;
        }

        public long getCarId() {
            return carId;
        }

        public ClanTournament getClanTournament() {
            return clanTournament;
        }
    }

    /**
     * Same two values as SelectCarEvent, in the same constructor order, but the tournament getter
     * here is named getTournament.
     */
    public static class JoinClanUserTournamentEvent {

        private ClanTournament clanTournament;
        private ClanUserTournament clanUserTournament;

        public JoinClanUserTournamentEvent(ClanTournament clanTournament, ClanUserTournament clanUserTournament) {
            this.clanTournament = clanTournament;
            this.clanUserTournament = clanUserTournament;
        }

        public ClanTournament getTournament() {
            return clanTournament;
        }

        public ClanUserTournament getClanUserTournament() {
            return clanUserTournament;
        }
    }

    /**
     * The field is areaId but the getter is spelled getAreaID.
     */
    public static class JoinPublicRaidBattleEvent {
        private final int areaId;

        public JoinPublicRaidBattleEvent(int areaId) {
            this.areaId = areaId;
        }

        public int getAreaID() {
            return areaId;
        }
    }

    public static class StartRaidBattleEvent {

        private final int regionId;

        public StartRaidBattleEvent(int regionId) {
            this.regionId = regionId;
        }

        public int getRegionId() {
            return regionId;
        }
    }

    public static class SelectRegionEvent {
        private final int regionId;

        public SelectRegionEvent(int regionId) {
            this.regionId = regionId;
        }

        public int getRegionId() {
            return regionId;
        }
    }


    /**
     * Carries only a user id.
     */
    public static class TestDriveEvent {
        private final long userId;

        public TestDriveEvent(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }
    }

    /**
     * The empty classes from here to ShowLogEvent carry no arguments, so handlers can only tell
     * them apart by type.
     */
    public static class ShowClanUpgradeEvent {
    }

    public static class ShowClanConfigEvent {
    }

    public static class SetupCarToGarageEvent {
    }

    public static class ShowMechanicMenuEvent {
    }

    public static class ShowPaintMenuEvent {
    }

    public static class ShowParkingMenuEvent {
    }

    public static class ShowAdminMenuEvent {
    }

    public static class ShowStatisticEvent {
    }

    public static class ShowLogEvent {
    }

    /**
     * Hide and show settings events each carry one long id and nothing else, and they have the
     * same shape.
     */
    public static class HideSettingsEvent {
        private final long id;

        public HideSettingsEvent(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }

    public static class ShowSettingsEvent {
        private final long id;

        public ShowSettingsEvent(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }

    public static class BuyClanUpgradeEvent {
        private final ClanUpgradeType type;

        public BuyClanUpgradeEvent(ClanUpgradeType type) {
            this.type = type;
        }

        public ClanUpgradeType getType() {
            return type;
        }
    }

    /**
     * The fields are package-private as well as final, so code in this package can read them
     * directly without the getters.
     */
    public static class UpdateClanInfoEvent {
        final String name;
        final String label;

        public UpdateClanInfoEvent(String name, String label) {
            this.name = name;
            this.label = label;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Carries no clan or user id, unlike DeleteClanEvent, which names the clan explicitly.
     */
    public static class LeaveClanEvent {
    }

    public static class DeleteClanEvent {
        private final long clanId;

        public DeleteClanEvent(long clanId) {
            this.clanId = clanId;
        }

        public long getClanId() {
            return clanId;
        }
    }

    /**
     * Money and gold are two separate ints with no check here, so zero or negative amounts are
     * stored unchanged.
     */
    public static class DonateToClanEvent {
        private int money;
        private int gold;

        public DonateToClanEvent(int money, int gold) {
            this.money = money;
            this.gold = gold;
        }

        public int getMoney() {
            return money;
        }

        public int getGold() {
            return gold;
        }
    }

    public static class DeleteClanMemberEvent {
        private final long id;

        public DeleteClanMemberEvent(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }

    /**
     * Pairs a member id with the new member type.
     */
    public static class UpdateClanMemberEvent {
        private final long id;
        private final ClanMemberType type;

        public UpdateClanMemberEvent(long id, ClanMemberType type) {
            this.id = id;
            this.type = type;
        }

        public long getId() {
            return id;
        }

        public ClanMemberType getType() {
            return type;
        }
    }
}
