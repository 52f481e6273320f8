/*
 * Checks that TournamentController and RaceController refuse bad tournament tries, entries and
 * starts with the expected codes. A two-entry tournament database is loaded once per class; before
 * each test the clock is pinned at NOW and a new user with one selected stock car gets a new
 * controller. announce() has the server add a tournament with id TOURNAMENT_ID whose task time is
 * NOW plus a given delay, and returns the user's copy of it. Tests that start a race must call
 * announce first, since an unannounced id is refused.
 */
package mobi.sr.logic.tournament;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Base$BaseTournamentProto;
import mobi.sr.common.proto.compiled.Database$TournamentDatabaseProto;
import mobi.sr.common.proto.compiled.Tournament$TournamentProto;
import mobi.sr.logic.car.StockCar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.database.TournamentDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.RaceController;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tournament rules behind the garage's TOURNAMENT screen (GameController: registerInTournament,
 * getTournamentEnemy, buyTournamentTry, createRace): the entries, tries and starts they refuse.
 */
public class TournamentRulesTest {

    private static final long NOW = 1_000_000_000L;
    private static final long CAR_ID = 5;
    private static final long TOURNAMENT_ID = 70;
    /** Open to every car; three tries at 10 gold each. */
    private static final int OPEN = 1;
    /** Open only to the model "B". */
    private static final int MODEL_B_ONLY = 2;

    private User user;
    private TournamentController tournaments;

    @BeforeClass
    public static void loadDatabases() {
        StockCar.loadDatabases();
        // OPEN sets an entry fee of 10 gold and 3 attempts; MODEL_B_ONLY sets no fee and allows
        // only the car model "B", which the stock car is not, as the registration test shows.
        TournamentDatabase.load(Database$TournamentDatabaseProto.newBuilder()
                .addItems(Base$BaseTournamentProto.newBuilder().setId(OPEN).setEntryFeeGold(10).setMaxAttempts(3))
                .addItems(Base$BaseTournamentProto.newBuilder().setId(MODEL_B_ONLY).addAllowedCarModels("B"))
                .build());
    }

    @Before
    public void newUser() throws GameException {
        // With NOW fixed, a task time of NOW + timeLeft leaves exactly timeLeft milliseconds, so
        // the time-left checks give the same result on every run.
        DateTimeUtils.setCurrentMillisFixed(NOW);
        user = new User(1);
        user.getGarage().addCar(new UserCar(CAR_ID, StockCar.BASE_ID));
        user.getGarage().selectCar(CAR_ID);
        tournaments = new TournamentController(user);
    }

    @After
    public void releaseClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** A tournament of the given base that the server announced to the user. */
    private UserTournament announce(int baseId, Tournament$TournamentProto.Status status, long timeLeft)
            throws GameException {
        tournaments.addTournament(Tournament.fromProto(Tournament$TournamentProto.newBuilder()
                .setId(TOURNAMENT_ID).setBaseId(baseId).setStatus(status).setTaskTime(NOW + timeLeft).build()));
        // The test gets back the user's own record of the tournament, so it can check the attempts
        // and registration that the controller changes.
        return user.getTournaments().get(TOURNAMENT_ID);
    }

    private void startRace(long tournamentId) throws GameException {
        StartParams params = new StartParams();
        params.setType(RaceType.TOURNAMENT);
        // The tournament id goes in through setTimestamp, and the enemy is of type TOURNAMENT, so
        // the refusals below come from the tournament checks and not from an enemy-type mismatch.
        params.setTimestamp(tournamentId);
        params.setEnemyId(CAR_ID);
        params.setTuning(user.getGarage().getCurrentCar().getConfigBytes());
        Enemy enemy = new Enemy(9, new UserInfo(9), new UserCar(9, StockCar.BASE_ID), RaceType.TOURNAMENT);
        new RaceController(user).startRace(enemy, StockCar.track(), params);
    }

    @Test
    public void tryBoughtWithoutMoneyIsRefused() throws GameException {
        UserTournament tournament = announce(OPEN, Tournament$TournamentProto.Status.IN_PROGRESS, 600_000L);

        expectRefused("NOT_ENOUGHT_MONEY", () -> tournaments.buyNewTry(TOURNAMENT_ID));
        // A new OPEN tournament reports 3 attempts, and the refused purchase leaves that number
        // unchanged.
        assertEquals(3, tournament.getAttempts());
    }

    @Test
    public void noTryIsSoldAfterTheLastOne() throws GameException {
        UserTournament tournament = announce(OPEN, Tournament$TournamentProto.Status.IN_PROGRESS, 600_000L);
        // Starting from 40 gold, three tries at 10 gold each cost 30 and leave 10, while
        // getAttempts goes from 3 to 0. The fourth purchase is then refused even though the 10
        // gold would cover it.
        user.depositMoney(Money.newBuilder().gold(40).build());
        for (int i = 0; i < 3; i++) {
            tournaments.buyNewTry(TOURNAMENT_ID);
        }

        expectRefused("CANT_BUY_NEW_TRY", () -> tournaments.buyNewTry(TOURNAMENT_ID));
        assertEquals(10, user.getMoney().getGold());
        assertEquals(0, tournament.getAttempts());
    }

    @Test
    public void carOfAnotherModelCannotRegister() throws GameException {
        UserTournament tournament = announce(MODEL_B_ONLY, Tournament$TournamentProto.Status.SCHEDULED, 600_000L);

        expectRefused("INVALID_CAR_CLASS", () -> tournaments.joinTournament(TOURNAMENT_ID));
        // The refusal leaves the user unregistered.
        assertFalse(tournament.isRegistered());
    }

    @Test
    public void enemyOfAnUnknownTournamentIsRefused() {
        // No tournament was announced, so the id cannot be found.
        expectRefused("TOURNAMENT_NOT_FOUND", () -> tournaments.getTournamentEnemy(TOURNAMENT_ID));
    }

    @Test
    public void raceInAnUnknownTournamentIsRefused() {
        expectRefused("TOURNAMENT_NOT_FOUND", () -> startRace(TOURNAMENT_ID));
    }

    @Test
    public void raceBeforeTheTournamentStartsIsRefused() throws GameException {
        announce(OPEN, Tournament$TournamentProto.Status.SCHEDULED, 600_000L);

        // A SCHEDULED tournament does not accept a race, even with ten minutes on its clock.
        expectRefused("TOURNAMENT_NOT_STARTED", () -> startRace(TOURNAMENT_ID));
    }

    @Test
    public void raceInTheTournamentsLastMinuteIsRefused() throws GameException {
        // One minute left is refused, while the ten minutes given in the other tests are enough.
        announce(OPEN, Tournament$TournamentProto.Status.IN_PROGRESS, 60_000L);

        expectRefused("TOURNAMENT_NOT_ENOUGH_TIME", () -> startRace(TOURNAMENT_ID));
    }

    @Test
    public void raceAfterALostRoundIsRefused() throws GameException {
        // Marking the user's tournament as finished while it is still IN_PROGRESS counts as a lost
        // round.
        announce(OPEN, Tournament$TournamentProto.Status.IN_PROGRESS, 600_000L).setFinished(true);

        expectRefused("TOURNAMENT_IS_LOST", () -> startRace(TOURNAMENT_ID));
    }
}
