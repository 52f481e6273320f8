/*
 * Selects the race strategy for a start request by switching on params.getType() and constructing
 * the matching class with only the arguments it needs: some take the enemy, some the start params,
 * and most just the user. Constructor checks run inside create, so a null user or enemy can
 * surface here as an IllegalArgumentException or as a GameException such as ENEMY_NOT_FOUND.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.user.User;

/**
 * Фабрика стратегий.
 */
public class RaceStrategyFactory {

    /**
     * Создает стратегию заезда указанного типа.
     *
     * @param user игрок, который проводит заезд
     * @param enemy соперник, с которым проводиться заезд
     * @param params параметры заезда
     * @return стратегию проведения заезда
     * @throws GameException бросает исключение, если параметры невалидны
     */
    public static IRaceStrategy create(User user, Enemy enemy, StartParams params)
            throws GameException {
        // params must not be null, since getType() is called on it directly; a null type would
        // also make the enum switch throw NullPointerException.
        switch (params.getType()) {
            case AUTORACE:
                return new AutoRaceStrategy(user, enemy);
            case RACE:
                return new RaceStrategy(user, enemy);
            case TIME:
                return new TimeRaceStrategy(user);
            case TOURNAMENT:
                return new TournamentRaceStrategy(user, enemy, params);
            case POINTS:
                return new PointsRaceStrategy(user, enemy);
            case TEST804:
                return new TestRaceStrategy804(user);
            case TEST402:
                return new TestRaceStrategy402(user);
            case TESTOFFROAD:
                return new TestOffroadStrategy(user);
            case CHAT:
                return new ChatRaceStrategy(user, enemy);
            case SHADOW:
                return new ShadowRaceStrategy(user);
            case ONLINE:
                return new OnlineRaceStrategy(user);
            case TUGOFWAR:
                return new TugOfWarRaceStrategy(user);
            case FAST:
                return new FastRaceStrategy(user);
            case CLAN_TESTDRIVE:
                return new TestDriveStrategy(user);
            case LONG_RACE:
                return new LongWayRaceStrategy(user);
            case TRAILER_RACE:
                return new TrailerRaceStrategy(user, params);
            case CLAN_TOURNAMENT:
                return new ClanTournamentRaceStrategy(user, params);
            case BOSS:
                return new BossRaceStrategy(user, enemy, params);
            case FIRST_RACE:
                return new FirstRaceStrategy(user);
            case CHAMPIONSHIP:
                return new ChampionshipRaceStrategy(user, enemy);
            case CHAMPIONSHIP_REGISTER:
                return new ChampionshipRegisterRaceStrategy(user);
        }

        // Any type without a case above ends here, so adding a race type without adding a case
        // makes create throw an IllegalArgumentException with no message.
        throw new IllegalArgumentException();
    }
}
