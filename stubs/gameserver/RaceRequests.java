// Stand-in for the game server's race answers (the logic server itself is not in this tree): the
// enemies, the race and its award, from the rules' own RaceController, race strategies, RaceAward
// and enemies applied to the session's user with the request's values; the clan boss raids, with
// the stand-in's one rule of its own (a finished boss race takes the database's damage off the
// raid's hit points).
package gameserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.BossRaidEvent;
import mobi.briderix.racing.android.ClanTournamentEvent;
import mobi.briderix.utils.TimeConst;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.Base$BaseTournamentProto;
import mobi.sr.common.proto.compiled.Clan$ClanMemberProto;
import mobi.sr.common.proto.compiled.Clan$RegionInfoProto;
import mobi.sr.common.proto.compiled.Enemy$EnemyProto;
import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;
import mobi.sr.common.proto.compiled.Enemy$PointsEnemiesProto;
import mobi.sr.common.proto.compiled.Enemy$UserEnemiesProto;
import mobi.sr.common.proto.compiled.Race$FinishParamsProto;
import mobi.sr.common.proto.compiled.Race$StartParamsProto;
import mobi.sr.common.proto.compiled.Race$StatisticContainerProto;
import mobi.sr.common.proto.compiled.Tournament$BossRaidInstanceEventProto;
import mobi.sr.common.proto.compiled.Tournament$ClanBossRaidInstanceProto;
import mobi.sr.common.proto.compiled.Tournament$ClanTournamentEventProto;
import mobi.sr.common.proto.compiled.Tournament$ClanTournamentProto;
import mobi.sr.common.proto.compiled.Tournament$DamagerInfoListProto;
import mobi.sr.common.proto.compiled.Tournament$DamagerInfoProto;
import mobi.sr.common.proto.compiled.Tournament$TournamentProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$BaseDalneVoItemProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$DalneVoItemProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$TrailerChallengesProto;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.commands.ClanCommand;
import mobi.sr.logic.clan.region.RegionInfo;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanTournamentController;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.clan_tournament.base.BaseClanTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.config.ClanBossConfig;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.ClanTournamentDatabase;
import mobi.sr.logic.database.DalneVoDatabase;
import mobi.sr.logic.database.TrackDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceController;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.BaseTrack;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.TournamentController;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import org.joda.time.DateTimeUtils;

/**
 * updateEnemies, updatePointsEnemies, createRace, getRaceAward and brakeRace; the first start, the
 * trailer challenge's car, the tournaments, the clan tournaments, the clan boss raids and the clan
 * garage's test drive.
 * Each user has the rules' RaceController, as the client has its own: a race started here is
 * finished here with the same FinishParams the client checks.
 */
final class RaceRequests {

    /** Ids of the enemies (and of their cars) that the database's cars drive: this plus the base id. */
    static final long ENEMY_ID = 1000;

    /** The track a race runs on when its start names none. */
    static final int DEFAULT_TRACK = 2;

    /** Metres behind the finish line in which the cars stop. */
    static final float BRAKE_DISTANCE = 100;

    /** Sign-in accounts that choose a new user's state (see signedIn). */
    static final String FIRST_START_ID = "27001";
    static final String LEVEL_TEN_ID = "27002";
    static final String TOURNAMENT_ID = "27003";
    static final String CLAN_ID = "27006";
    static final String CLAN_LEADER_ID = "27007";
    static final String BOSS_RAID_ID = "27008";

    /** Milliseconds that a tournament given at sign-in runs. */
    static final long TOURNAMENT_TIME = TimeConst.HOUR_MS;

    /** Milliseconds that a clan tournament runs from its start. */
    static final long CLAN_TOURNAMENT_TIME = TimeConst.HOUR_MS;

    /** The clan tournaments started, by region id (one a region), and the ids they take. */
    private static final Map<Integer, ClanTournament> CLAN_TOURNAMENTS = new ConcurrentHashMap<>();
    private static final AtomicLong CLAN_TOURNAMENT_IDS = new AtomicLong();
    /** The clan that started a clan tournament (not the admin), by the tournament's id. */
    private static final Map<Long, Clan> TOURNAMENT_CLANS = new ConcurrentHashMap<>();

    /**
     * The boss raids, by clan id (a clan's last one), the ids they take, and each raid's damagers
     * by raid id: the hit points each user took off, by user id.
     */
    private static final Map<Long, ClanBossRaidInstance> BOSS_RAIDS = new ConcurrentHashMap<>();
    private static final AtomicLong BOSS_RAID_IDS = new AtomicLong();
    private static final Map<Long, Map<Long, Integer>> DAMAGERS = new ConcurrentHashMap<>();

    /** The users signed in, by id: a chat race's enemy is one of them. */
    private static final Map<Long, User> USERS = new ConcurrentHashMap<>();

    private static final Map<User, RaceController> RACES = Collections.synchronizedMap(new WeakHashMap<>());

    private RaceRequests() {
    }

    static void register() {
        Requests.on(Methods.updateEnemies, (session, request, answer) -> {
            User user = session.getUser();
            races(user).validate();
            Enemy$UserEnemiesProto.Builder list = Enemy$UserEnemiesProto.newBuilder()
                    .setVersion(user.getGarage().getCurrentCarId());
            for (Enemy enemy : enemies(RaceType.RACE, 0)) {
                list.addList(enemy.toProto());
            }
            user.getEnemies().fromProto(list.build());
            answer.writeBytes(user.getEnemies().toProto().toByteArray());
        });
        Requests.on(Methods.updatePointsEnemies, (session, request, answer) -> {
            User user = session.getUser();
            races(user).validate();
            Enemy$PointsEnemiesProto.Builder list = Enemy$PointsEnemiesProto.newBuilder().setEnabled(true);
            for (Enemy enemy : enemies(RaceType.POINTS, user.getStatistic().getPoints())) {
                list.addEnemies(enemy.toProto());
            }
            user.getPointsEnemies().fillFromProto(list.build());
            answer.writeBytes(list.build().toByteArray());
        });
        Requests.on(Methods.createRace, (session, request, answer) -> {
            User user = session.getUser();
            StartParams params = new StartParams();
            params.loadFrom(Race$StartParamsProto.parseFrom(request.readBytes()));
            RaceController races = races(user);
            races.finishPreviousRace(params);
            Enemy enemy = enemy(session, params);
            Track track = track(user, params);
            UserCar car = params.getTrackBytes() != null ? UserCar.valueOf(params.getTrackBytes())
                    : params.getType() == RaceType.CLAN_TESTDRIVE ? user.getGarage().getCurrentCar()
                    : user.getGarage().getCar(params.getEnemyId());
            races.startRace(enemy, track, params);
            answer.writeInt(0); // no quest
            answer.writeBytes(track.toProto().toByteArray());
            answer.writeBytes(car.toProto().toByteArray());
            answer.writeBytes(car.getConfigBytes());
            answer.writeBytes(Race$StatisticContainerProto.getDefaultInstance().toByteArray());
            if (enemy != null) {
                answer.writeBytes(enemy.toProto().toByteArray());
                answer.writeBytes(enemy.getUserCar().getConfigBytes());
            }
        });
        Requests.on(Methods.getRaceAward, (session, request, answer) -> {
            User user = session.getUser();
            FinishParams params = new FinishParams();
            params.loadFrom(Race$FinishParamsProto.parseFrom(request.readBytes()));
            RaceController races = races(user);
            races.getRaceAward(params);
            RaceAward award = new RaceAward(params.getType());
            award.setResult(result(params));
            if (params.getType() == RaceType.TRAILER_RACE) {
                // the challenge's award
                award.setMoney(Money.duplicate(
                        DalneVoDatabase.get(races.getRace().getStartParams().getDifficulty()).getAward()));
            }
            races.completeRace(award, params);
            answer.writeBytes(award.toProto().toByteArray());
            if (params.getType() == RaceType.CLAN_TOURNAMENT) {
                // the user's part in the tournament after the race (ClanUserTournamentRaceStage)
                answer.writeBytes(userTournament(user, races.getRace().getStartParams().getTimestamp()).toProto().toByteArray());
            } else if (params.getType() == RaceType.BOSS) {
                // the damage dealt and the boss's hit points left (BossRaceStage)
                answer.writeInt(hitBoss(session, user.getBossRaid()));
                answer.writeInt(user.getBossRaid().getHitPoints());
            }
        });
        Requests.unanswered(Methods.brakeRace, (session, request, answer) -> races(session.getUser()).finishRace(true));
        registerFirstStart();
        registerTournaments();
        registerClanTournaments();
        registerBossRaids();
        Requests.on(Methods.createCarForTrailer, (session, request, answer) ->
                answer.writeBytes(new UserCar(nextCarId(session.getUser()), request.readInt()).toProto().toByteArray()));
    }

    /**
     * The first start: a ride in the given car (it stays out of the garage), the first shop's cars
     * (up to three of the database's cars for sale, -1 for none) and the first car chosen.
     */
    private static void registerFirstStart() {
        Requests.on(Methods.createFirstRide, (session, request, answer) ->
                answer.writeBytes(new UserCar(nextCarId(session.getUser()), request.readInt()).toProto().toByteArray()));
        Requests.on(Methods.generateCarsFirstShop, (session, request, answer) -> {
            List<BaseCar> cars = carsForSale();
            for (int i = 0; i < 3; i++) {
                answer.writeInt(i < cars.size() ? cars.get(i).getBaseId() : -1);
            }
        });
        Requests.on(Methods.chooseFirstCar, (session, request, answer) -> {
            User user = session.getUser();
            UserCar car = new UserCar(nextCarId(user), request.readInt());
            user.getGarage().addCar(car);
            user.getGarage().selectCar(car.getId());
            answer.writeBytes(car.toProto().toByteArray());
        });
    }

    /**
     * The tournaments: the registration, with the first enemy; the enemy of the user's tournament
     * (a new one once a race has taken the last); a new try bought.
     */
    private static void registerTournaments() {
        Requests.on(Methods.registerInTournament, (session, request, answer) -> {
            long id = request.readLong();
            TournamentController tournaments = new TournamentController(session.getUser());
            tournaments.joinTournament(id);
            Enemy enemy = enemies(RaceType.TOURNAMENT, 0).get(0);
            tournaments.fightEnemy(id, enemy);
            answer.writeBytes(enemy.toProto().toByteArray());
        });
        Requests.on(Methods.getTournamentEnemy, (session, request, answer) -> {
            long id = request.readLong();
            TournamentController tournaments = new TournamentController(session.getUser());
            tournaments.getTournamentEnemy(id);
            Enemy enemy = session.getUser().getTournaments().get(id).getEnemy();
            if (enemy == null) {
                enemy = enemies(RaceType.TOURNAMENT, 0).get(0);
                tournaments.fightEnemy(id, enemy);
            }
            answer.writeBytes(enemy.toProto().toByteArray());
        });
        Requests.unanswered(Methods.buyTournamentTry, (session, request, answer) ->
                new TournamentController(session.getUser()).buyNewTry(request.readLong()));
    }

    /**
     * The clan tournaments: the admin's start (in the region given, or a random one of the
     * database's for another id) and a clan's start in its region; a user's part taken in one, with
     * a car; new tries bought. The regions' info shows them (regionInfo). A member's car set up in
     * the clan's garage (the user's current car; again, taken out), which another member's test
     * drive races.
     */
    private static void registerClanTournaments() {
        Requests.unanswered(Methods.startRandomClanTournament, (session, request, answer) -> {
            int regionId = request.readInt();
            if (ClanTournamentDatabase.findTournament(regionId) == null) {
                List<Integer> regions = new ArrayList<>();
                for (int id = 1; RegionInfo.getRegion(id) != null; id++) {
                    if (ClanTournamentDatabase.findTournament(id) != null) {
                        regions.add(id);
                    }
                }
                regionId = regions.get(new Random().nextInt(regions.size()));
            }
            startClanTournament(regionId, null);
        });
        Requests.on(Methods.stopClanTournaments, (session, request, answer) -> {
            // the running tournaments end now (the rules hold no places or awards to give); a
            // clan's own in the boss's region starts the clan's raid
            for (Map.Entry<Integer, ClanTournament> running : CLAN_TOURNAMENTS.entrySet()) {
                ClanTournament tournament = running.getValue();
                if (tournament.isRunning()) {
                    tournament.setEndTime(DateTimeUtils.currentTimeMillis());
                    pushClanTournamentEvent(ClanTournamentEvent.CLAN_TOURNAMENT_FINISHED, tournament);
                    startBossRaid(running.getKey(), tournament);
                }
            }
        });
        Requests.on(Methods.wipeClanTournaments, (session, request, answer) -> {
            CLAN_TOURNAMENTS.values().forEach(tournament -> tournament.setEndTime(DateTimeUtils.currentTimeMillis()));
            CLAN_TOURNAMENTS.clear();
            pushClanTournamentEvent(ClanTournamentEvent.CLAN_TOURNAMENT_WIPE, null);
        });
        Requests.on(Methods.startClanTournament, (session, request, answer) -> {
            // a clan's start in the region given, paid from the clan's bank (START_TOURNAMENT)
            int regionId = request.readInt();
            Clan clan = session.getClan();
            if (clan == null) {
                throw new GameException("CLAN_NOT_FOUND");
            }
            if (ClanTournamentDatabase.findTournament(regionId) == null) {
                throw new GameException("TOURNAMENT_NOT_FOUND");
            }
            new ClanTournamentController(session.getUser()).checkCanPay(regionId, clan, ClanBossConfig.maxPrice);
            clan.executeCommand(session.getUser().getId(),
                    ClanCommand.forTournament(ClanBossConfig.maxPrice, () -> startClanTournament(regionId, clan)));
            PlayerRequests.pushClan(clan);
        });
        Requests.on(Methods.setupCarToGarage, (session, request, answer) -> {
            Clan clan = session.getClan();
            if (clan == null) {
                throw new GameException("CLAN_NOT_FOUND");
            }
            ClanMember member = clan.getMember(session.getUser().getId());
            if (member.getCar() != null) {
                member.clearCar();
            } else {
                member.readProto(Clan$ClanMemberProto.newBuilder(member.toProto())
                        .setUserCar3(session.getUser().getGarage().getCurrentCar().toProto()).build());
            }
            PlayerRequests.pushClan(clan);
        });
        Requests.on(Methods.takePartClanTournament, (session, request, answer) -> {
            long id = request.readLong();
            ClanTournament tournament = CLAN_TOURNAMENTS.values().stream()
                    .filter(running -> running.getId() == id).findFirst().orElse(null);
            if (tournament == null) {
                throw new GameException("TOURNAMENT_NOT_FOUND");
            }
            new ClanTournamentController(session.getUser()).joinTournament(tournament, request.readLong());
        });
        Requests.on(Methods.purchaseClanTournamentAttempts, (session, request, answer) -> {
            User user = session.getUser();
            new ClanTournamentController(user).checkBossEntryMoney();
            ClanUserTournament tournament = userTournament(user, request.readLong());
            user.withdrawMoney(ClanBossConfig.basePrice);
            tournament.setAttempts(tournament.getAttempts() + tournament.getTournament().getBaseTournament().getMaxAttempts());
            answer.writeBytes(tournament.toProto().toByteArray());
        });
    }

    /**
     * The clan boss raids: a user's part taken in its clan's raid, in a car (the race is then a
     * createRace of the BOSS type); the raid's glory list, its damagers by the hit points they took
     * off.
     */
    private static void registerBossRaids() {
        Requests.on(Methods.takePartBossRaid, (session, request, answer) -> {
            request.readInt(); // the raid's region (its tid names it)
            ClanBossRaidInstance raid = bossRaid(session, request.readLong());
            new ClanTournamentController(session.getUser()).joinBossRaid(raid, request.readLong());
        });
        Requests.on(Methods.getBossRaidGloryList, (session, request, answer) -> {
            ClanBossRaidInstance raid = bossRaid(session, request.readLong());
            List<Map.Entry<Long, Integer>> damagers = new ArrayList<>(DAMAGERS.getOrDefault(raid.getRaidId(), Collections.emptyMap()).entrySet());
            damagers.sort(Map.Entry.<Long, Integer>comparingByValue().reversed());
            Tournament$DamagerInfoListProto.Builder list = Tournament$DamagerInfoListProto.newBuilder();
            for (int i = 0; i < damagers.size(); i++) {
                User damager = USERS.get(damagers.get(i).getKey());
                list.addDamagers(Tournament$DamagerInfoProto.newBuilder().setPlace(i + 1).setUserId(damager.getId())
                        .setNickname(damager.getInfo().getName()).setClanName(session.getClan().getInfo().getName())
                        .setDamage(damagers.get(i).getValue()));
            }
            answer.writeBytes(list.build().toByteArray());
        });
    }

    /** The raid of the session's clan with this tournament id (the raid's tid). */
    private static ClanBossRaidInstance bossRaid(Session session, long tid) throws GameException {
        ClanBossRaidInstance raid = session.getClan() == null ? null : BOSS_RAIDS.get(session.getClan().getId());
        if (raid == null || raid.getBossInfo().getTid() != tid) {
            throw new GameException("TOURNAMENT_NOT_FOUND");
        }
        return raid;
    }

    /**
     * A clan tournament finished in the region: when a clan started it (startClanTournament) in the
     * database's boss's region, the clan gets a raid on the boss, whose tid is the tournament's id;
     * it is told to the clan's members online (BOSS_RAID_START: the map shows it) and carried in
     * their regions' info. The rules name no time for a raid to begin (ClanBossConfig's
     * bossRaceSettings is the weekly wipe, which the map's isWipeComing reads).
     */
    private static void startBossRaid(int regionId, ClanTournament tournament) {
        Tournament$ClanBossRaidInstanceProto boss = GameDatabase.clanBoss();
        Clan clan = TOURNAMENT_CLANS.get(tournament.getId());
        if (clan == null || boss.getBossInfo().getRegionId() != regionId) {
            return;
        }
        // the boss races a stock car of the database's car that the data names
        Enemy$EnemyProto enemy = boss.getBossInfo().getEnemy();
        ClanBossRaidInstance raid = ClanBossRaidInstance.newInstance(boss.toBuilder()
                .setRaidId(BOSS_RAID_IDS.incrementAndGet()).setClanId(clan.getId())
                .setBossInfo(boss.getBossInfo().toBuilder().setTid(tournament.getId())
                        .setStartTime(DateTimeUtils.currentTimeMillis())
                        .setEnemy(enemy.toBuilder().setCar(new UserCar(enemy.getId(), enemy.getCar().getBaseId()).toProto())))
                .build());
        BOSS_RAIDS.put(clan.getId(), raid);
        pushBossRaidEvent(BossRaidEvent.BOSS_RAID_START, raid, clan);
    }

    /**
     * The stand-in's own raid rule (the rules hold none): a finished boss race takes the database's
     * damage off the raid's hit points (down to 0) and counts it to the user; at 0 the raid has no
     * attempts left (the rules' isFinished). The clan's members online are told (BOSS_RAID_UPDATE,
     * or BOSS_RAID_FINISH at 0). Returns the damage.
     */
    private static int hitBoss(Session session, ClanBossRaidInstance raid) {
        int damage = Math.min(GameDatabase.clanBossDamage(), raid.getHitPoints());
        raid.setHitPoints(raid.getHitPoints() - damage);
        DAMAGERS.computeIfAbsent(raid.getRaidId(), id -> new ConcurrentHashMap<>()).merge(session.getUser().getId(), damage, Integer::sum);
        if (raid.getHitPoints() <= 0) {
            raid.setAttemptsLeft(0);
        }
        pushBossRaidEvent(raid.isFinished() ? BossRaidEvent.BOSS_RAID_FINISH : BossRaidEvent.BOSS_RAID_UPDATE, raid, session.getClan());
        return damage;
    }

    /** The event of the raid told to the clan's members online (MapMenu and the boss lobby follow it). */
    private static void pushBossRaidEvent(BossRaidEvent type, ClanBossRaidInstance raid, Clan clan) {
        byte[] event = Tournament$BossRaidInstanceEventProto.newBuilder().setType(type).setInstance(bossRaidProto(raid))
                .build().toByteArray();
        for (ClanMember member : clan.getAllMembers()) {
            PlayerRequests.push(member.getId(), Methods.onBossRaidInstanceEvent, pack -> pack.writeBytes(event));
        }
    }

    /** The raid as the client reads it: the rules' message with its boss's enemy, which ClanBossInfo does not write. */
    private static Tournament$ClanBossRaidInstanceProto bossRaidProto(ClanBossRaidInstance raid) {
        Tournament$ClanBossRaidInstanceProto proto = raid.toProto();
        return proto.toBuilder().setBossInfo(proto.getBossInfo().toBuilder().setEnemy(raid.getBossInfo().getEnemy().toProto())).build();
    }

    /**
     * A clan tournament in the region, with the region's base tournament of the database, open to
     * any car (CUSTOM), for CLAN_TOURNAMENT_TIME; its start is told to the users online
     * (GameController.handleOnClanTournamentEvent: the map shows it). The clan that started it, if
     * any (not the admin), is kept for its end.
     */
    private static void startClanTournament(int regionId, Clan clan) {
        BaseClanTournament base = ClanTournamentDatabase.findTournament(regionId);
        ClanTournament tournament = ClanTournament.fromProto(Tournament$ClanTournamentProto.newBuilder()
                .setId(CLAN_TOURNAMENT_IDS.incrementAndGet()).setBase(base.toProto())
                .setName(RegionInfo.getRegion(regionId)).setSubClass(SubClass.CUSTOM.getValue())
                .setEndTime(DateTimeUtils.currentTimeMillis() + CLAN_TOURNAMENT_TIME).build());
        CLAN_TOURNAMENTS.put(regionId, tournament);
        if (clan != null) {
            TOURNAMENT_CLANS.put(tournament.getId(), clan);
        }
        pushClanTournamentEvent(ClanTournamentEvent.CLAN_TOURNAMENT_STARTED, tournament);
    }

    /** The event, of the tournament given if any, told to the users online (MapMenu shows it). */
    private static void pushClanTournamentEvent(ClanTournamentEvent type, ClanTournament tournament) {
        Tournament$ClanTournamentEventProto.Builder proto = Tournament$ClanTournamentEventProto.newBuilder().setType(type);
        byte[] event = (tournament == null ? proto : proto.setTournament(tournament.toProto())).build().toByteArray();
        for (long userId : USERS.keySet()) {
            PlayerRequests.push(userId, Methods.onClanTournamentEvent, pack -> pack.writeBytes(event));
        }
    }

    /** The user's part in the clan tournament of this id. */
    private static ClanUserTournament userTournament(User user, long id) throws GameException {
        for (ClanUserTournament tournament : user.getClanTournaments()) {
            if (tournament.getTournament().getId() == id) {
                return tournament;
            }
        }
        throw new GameException("TOURNAMENT_NOT_FOUND");
    }

    /**
     * The region's running clan tournament, with the user's part in it, and the user's clan's raid
     * on while it lasts, for the regions' info.
     */
    static void regionInfo(User user, int regionId, Clan$RegionInfoProto.Builder region) {
        ClanBossRaidInstance raid = BOSS_RAIDS.get(user.getInfo().getClanId());
        if (raid != null && raid.isActive() && raid.getBossInfo().getRegionId() == regionId) {
            region.setBossRaidInstance(bossRaidProto(raid));
        }
        ClanTournament tournament = CLAN_TOURNAMENTS.get(regionId);
        if (tournament != null && tournament.isRunning()) {
            region.setClanTournament(tournament.toProto());
            for (ClanUserTournament taken : user.getClanTournaments()) {
                if (taken.getTournament() == tournament) {
                    region.setClanUserTournament(taken.toProto());
                }
            }
        }
    }

    /**
     * A user's first sign-in: the trailer challenges of the database are open to it. Four sign-in
     * accounts (the launcher's "vkUserId") choose a new user's state: FIRST_START_ID has an empty
     * garage (the first start), LEVEL_TEN_ID is at level 10 (time races), TOURNAMENT_ID takes
     * part in the database's tournaments, each running for TOURNAMENT_TIME from the sign-in;
     * CLAN_ID can afford a clan (Config.MONEY_FOR_CREATE_CLAN), whose garage another member's test
     * drive uses; CLAN_LEADER_ID a clan and a clan tournament (ClanBossConfig.maxPrice), and so
     * does BOSS_RAID_ID, whose clan's raid follows its tournament.
     */
    static void signedIn(Session session, String socialId) throws GameException {
        User user = session.getUser();
        if (USERS.putIfAbsent(user.getId(), user) != null) {
            return;
        }
        if (FIRST_START_ID.equals(socialId)) {
            user.getGarage().clear();
        } else if (LEVEL_TEN_ID.equals(socialId)) {
            user.setLevel(10);
        } else if (TOURNAMENT_ID.equals(socialId)) {
            for (Base$BaseTournamentProto base : GameDatabase.get().getTournamentDatabase().getItemsList()) {
                new TournamentController(user).addTournament(Tournament.fromProto(Tournament$TournamentProto.newBuilder()
                        .setId(base.getId()).setBaseId(base.getId()).setStatus(Tournament$TournamentProto.Status.IN_PROGRESS)
                        .setTaskTime(System.currentTimeMillis() + TOURNAMENT_TIME).build()));
            }
        } else if (CLAN_ID.equals(socialId)) {
            user.depositMoney(Config.MONEY_FOR_CREATE_CLAN);
        } else if (CLAN_LEADER_ID.equals(socialId) || BOSS_RAID_ID.equals(socialId)) {
            user.depositMoney(Config.MONEY_FOR_CREATE_CLAN);
            user.depositMoney(ClanBossConfig.maxPrice);
        }
        TrailerChallenges$TrailerChallengesProto.Builder trailers = TrailerChallenges$TrailerChallengesProto.newBuilder();
        for (TrailerChallenges$BaseDalneVoItemProto base : GameDatabase.get().getTrailerChallengesDatabase().getItemsList()) {
            trailers.addChallengeItems(TrailerChallenges$DalneVoItemProto.newBuilder().setBaseId(base.getBaseId()).build());
        }
        user.getTrailerChallenges().readFromProto(trailers.build());
    }

    /** The database's cars for sale, by base id. */
    private static List<BaseCar> carsForSale() {
        List<BaseCar> cars = new ArrayList<>();
        for (BaseCar car : CarDatabase.getCars()) {
            if (car.isCanBuy()) {
                cars.add(car);
            }
        }
        cars.sort(Comparator.comparingInt(BaseCar::getBaseId));
        return cars;
    }

    /** The id the user's next car takes: one above its garage's highest. */
    private static long nextCarId(User user) {
        long id = 0;
        for (long carId : user.getGarage().getCars().keySet()) {
            id = Math.max(id, carId);
        }
        return id + 1;
    }

    static RaceController races(User user) {
        return RACES.computeIfAbsent(user, RaceController::new);
    }

    /**
     * One enemy of the given type for each car for sale in the database (the enemy screen holds
     * three), in a stock car of that base; a points enemy holds the given points.
     */
    static List<Enemy> enemies(RaceType type, int points) {
        List<Enemy> enemies = new ArrayList<>();
        for (BaseCar car : carsForSale()) {
            if (enemies.size() == 3) {
                break;
            }
            long id = ENEMY_ID + car.getBaseId();
            UserInfo info = new UserInfo(id);
            info.setName(car.getTitle());
            Enemy$EnemyProto proto = Enemy$EnemyProto.newBuilder(
                    new Enemy(id, info, new UserCar(id, car.getBaseId()), type).toProto()).setEnemyType(Enemy$EnemyTypeProto.newBuilder().setPoints(points)).build();
            enemies.add(Enemy.createFromProto(proto));
        }
        return enemies;
    }

    /** The enemy that the start names, from the user's own lists (the car it races, by its sig). */
    private static Enemy enemy(Session session, StartParams params) throws GameException {
        User user = session.getUser();
        switch (params.getType()) {
            case RACE:
                return bySig(user.getEnemies().getEnemies(), params.getCarData());
            case POINTS:
                return bySig(user.getPointsEnemies().getEnemies(), params.getCarData());
            case TOURNAMENT:
                // the enemy of the user's tournament that the start names
                UserTournament tournament = user.getTournaments().get(params.getTimestamp());
                return tournament == null || tournament.getEnemy() == null ? null
                        : bySig(Collections.singletonList(tournament.getEnemy()), params.getCarData());
            case CHAT:
                // the user the chat's race button names, in its current car
                User other = USERS.get(params.getTimestamp());
                if (other == null || other.getGarage().getCurrentCar() == null) {
                    throw new GameException("ENEMY_NOT_FOUND");
                }
                return new Enemy(other.getId(), other.getInfo(), UserCar.newInstance(other.getGarage().getCurrentCar().toProto()),
                        RaceType.CHAT);
            case BOSS:
                // the boss of the raid that the user joined (takePartBossRaid)
                return user.getBossRaid() == null ? null : user.getBossRaid().getBossInfo().getEnemy();
            case CLAN_TESTDRIVE:
                // the car that the user's clan member of this id set up in the clan's garage, as a
                // player's enemy (Enemy has no type of its own for a test drive)
                ClanMember member = session.getClan() == null ? null : session.getClan().getMember(params.getEnemyId());
                if (member == null || member.getCar() == null) {
                    throw new GameException("ENEMY_NOT_FOUND");
                }
                return new Enemy(member.getId(), member.getUser(), UserCar.newInstance(member.getCar().toProto()),
                        RaceType.CHAT);
            default:
                return null;
        }
    }

    private static Enemy bySig(List<Enemy> enemies, byte[] sig) {
        for (Enemy enemy : enemies) {
            if (Arrays.equals(enemy.getUserCar().getConfigBytes(), sig)) {
                return enemy;
            }
        }
        return null;
    }

    /** The track the start names (or the default one), at the user's time of day. */
    private static Track track(User user, StartParams params) throws GameException {
        BaseTrack base = TrackDatabase.get(params.getTrackId() > 0 ? params.getTrackId() : DEFAULT_TRACK);
        if (base == null) {
            throw new GameException("TRACK_NOT_FOUND");
        }
        Track track = Track.fromBaseTrack(base, user.getWorld().getTimeOfDay());
        // the race's distance is the database track's length (fromBaseTrack keeps it as the
        // ground's width)
        track.setDistance(base.getLength());
        track.setBrakeDistance(BRAKE_DISTANCE);
        return track;
    }

    /**
     * The race's result from the finish's times, as the client's world measured them: a race
     * against an enemy is won when the user's time is the shorter one or the enemy did not finish.
     */
    private static RaceResult result(FinishParams params) {
        if (params.getEnemyTime() > 0 && params.getEnemyTime() < params.getDuration()) {
            return RaceResult.LOST;
        }
        return RaceResult.WIN;
    }
}
