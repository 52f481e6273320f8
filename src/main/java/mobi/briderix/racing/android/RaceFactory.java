/*
 * Maps the race type in the start parameters to one concrete race class and constructs it with the
 * user, the parameters and, for some types, the enemy. It then sets the race type options on it
 * and returns it as a NetworkSocket. A type without a case makes it throw
 * IllegalArgumentException.
 */
package mobi.briderix.racing.android;

public class RaceFactory {
    /**
     * Only CHAT, RACE, AUTORACE, TOURNAMENT, BOSS, CHAMPIONSHIP and TEAM_COMPETITION pass the
     * enemy on. This method never touches enemy itself, so for the other types it goes unused
     * here.
     */
    public static NetworkSocket createRace(User user, Enemy enemy, RaceStartParams params, RaceTypeOptions raceTypeOptions) throws CarIdException {
        ChallengeCheck race;
        // params must be non-null, and a null type makes the enum switch throw
        // NullPointerException before any race is built.
        switch (params.getType()) {
            case FAST: {
                race = new RaceStartAction(user, params);
                break;
            }
            case CHAT: {
                race = new RaceChallenge(user, enemy, params);
                break;
            }
            case RACE: {
                race = new RaceChallenge2(user, enemy, params);
                break;
            }
            case AUTORACE: {
                race = new EnemyRaceAction(user, enemy, params);
                break;
            }
            case SHADOW: {
                race = new ShadowRace(user, params);
                break;
            }
            case TEST804: {
                race = new RaceStartAction2(user, params);
                break;
            }
            case TEST402: {
                race = new Test402Task(user, params);
                break;
            }
            case TESTOFFROAD: {
                race = new OffroadTestRace(user, params);
                break;
            }
            case CLAN_TESTDRIVE: {
                race = new ClanTestDriveTask(user, params);
                break;
            }
            case CLAN_TOURNAMENT: {
                race = new ClanTournamentRace(user, params);
                break;
            }
            case LONG_RACE: {
                race = new LongRaceChallengeCheck(user, params);
                break;
            }
            case TOURNAMENT: {
                race = new TournamentRace(user, enemy, params);
                break;
            }
            case TIME: {
                race = new TimeRaceRule(user, params);
                break;
            }
            case TRAILER_RACE: {
                race = new DalneVoCheck(user, params);
                break;
            }
            case BOSS: {
                race = new BossRaceRule(user, enemy, params);
                break;
            }
            case FIRST_RACE: {
                race = new FirstRaceAwardCondition(user, params);
                break;
            }
            case FREE_RACE: {
                race = new FreeRaceTask(user, params);
                break;
            }
            case CHAMPIONSHIP: {
                race = new ChampionshipRace(user, enemy, params);
                break;
            }
            case CHAMPIONSHIP_REGISTER: {
                race = new ChampionshipRegisterTask(user, params);
                break;
            }
            case RACE_WITH_TOP: {
                race = new RaceWithTopRequest(user, params);
                break;
            }
            case TEAM_COMPETITION_REGISTER: {
                race = new TeamRegisterTask(user, params);
                break;
            }
            case TEAM_COMPETITION: {
                race = new TeamCompetitionRule(user, enemy, params);
                break;
            }
            default: {
                // Any enum constant without its own case lands here, and the exception carries no
                // message.
                throw new IllegalArgumentException();
            }
        }
        // Options are set only after the constructor has run, in every branch, so no constructor
        // sees them.
        race.setTypeOptions(raceTypeOptions);
        return race;
    }
}
