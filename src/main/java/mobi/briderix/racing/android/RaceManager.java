/*
 * Tracks at most one race for a user at a time, with the finished flag as the gate. startRace
 * checks the rules, opens a RaceSessionBase and clears the flag. completeRace or finishRace then
 * sets it again: completeRace records the result and statistics, while finishRace ends a race
 * early and applies wear and damage. Because finished starts as true, the first startRace passes
 * the gate.
 */
package mobi.briderix.racing.android;

public class RaceManager {
    public final User game;
    public boolean finished = true;

    public RaceSessionBase currentRace = null;

    public int lastRaceType = 0;

    public RaceManager(User game) {
        this.game = game;
    }

    /**
     * Returns false when there is no race or it is already finished; otherwise returns true, even
     * when a CarIdException is swallowed, and the finally block always marks the race finished.
     */
    public boolean finishRace(boolean printLog, MarketEngine.DamageState  baseDamage, float baseWear) {
        if (currentRace == null || isFinished()) {
            return false;
        }

        try {
            currentRace.flush();
            if (currentRace.getConfig() != null) {
                UserCar usercar = game.getGarage().getCar(currentRace.getConfig().getCarId());
                if (usercar != null) {
                    // Passes the given wear and damage to the car, then adds the same wear to its
                    // nitro.
                    usercar.onTuning(new RaceStatus(0, 0, 0f, baseWear, baseDamage));
                    usercar.getNitro().addWear(baseWear);
                }

                game.dispatchEvent(new ItemBuilder(ActivityType2.BRAKE_RACE, game).put("damage_status", baseDamage));
            }

            if (printLog) {
                // With printLog set, the current race is flushed a second time.
                RaceSessionBase race = currentRace;
                race.flush();
            }
        } catch (CarIdException e) {
            // the race is marked as finished in any case
        } finally {
            setFinished(true);
        }
        return true;
    }

    public boolean hasRacePermission() {
        return game.getUserInfo().getPermissions().has(GameConfig.defaultCategories);
    }

    public void onStart() {
    }

    public void onFinish() throws CarIdException {
    }

    /**
     * newMatch is not used; an unfinished race is ended with NORMAL damage and zero wear.
     */
    public void checkFinished(RaceStartParams newMatch) throws CarIdException {
        if (!isFinished()) {
            finishRace(false,MarketEngine.DamageState.NORMAL, 0f);
        }
    }

    public void startRace(Enemy enemy, Track track, RaceStartParams params, NetworkSocket socket) throws CarIdException {
        if (!isFinished()) {
            throw new CarIdException("RACE_NOT_FINISHED");
        }

        // FAST races need the default permission categories, and AUTORACE needs VIP or high level;
        // the AUTORACE refusal is not logged.
        if (RaceType2.FAST.equals(params.getType()) && ! hasRacePermission()) {
            throw new CarIdException("NOT_HAVE_PERMISSION");
        }

        if (RaceType2.AUTORACE.equals(params.getType()) && ! game.isVipOrHighLevel()) {
            throw new CarIdException("NOT_HAVE_PERMISSION").withoutLogging();
        }

        currentRace = new RaceSessionBase(game, enemy, track, params, socket);
        currentRace.send(params);
        // Only after the session is built and the start params are sent is the race marked
        // unfinished, so a throw above leaves the flag as it was.
        setFinished(false);

        switch (params.getType()) {
            case CLAN_TESTDRIVE:
                break;
            default:
                // lastRaceType is updated only when the params carry no user car and the car id is
                // found in the garage; CLAN_TESTDRIVE never updates it.
                if (params.getUserCar() == null) {
                    UserCar usercar =  game.getGarage().getCar(params.getCarId());
                    if (usercar != null) {
                        lastRaceType = usercar.getRaceClass().getLevel();
                    }
                }
                break;
        }

        // Trailer races store the world's current time on the challenge at start.
        if (params.getType() == RaceType2.TRAILER_RACE) {
            long time = game.getWorld().currentTime();
            DalneVoItem2 obj = game.getTrailerChallenges().findById(params.getChallengeId());
            obj.setTime(time);
        }
    }

    public void completeRace(RaceAward award, final RaceFinishParams params) throws CarIdException {
        // The session state must equal the finish type, so a finish of another race type is
        // refused before the finished check.
        if (currentRace == null || currentRace.getState() != params.getType()) {
            throw new CarIdException("RACE_NOT_STARTED_OR_TYPE_IS_DIFFERENT");
        }

        if (isFinished()) {
            throw new CarIdException("RACE_ALRADY_FINISHED");
        }

        // Marked finished before receive, so a second completeRace call fails with
        // RACE_ALRADY_FINISHED.
        setFinished(true);
        currentRace.receive(award, params);
        RaceStartParams config = currentRace.getConfig();
        if (config.getType() == RaceType2.TRAILER_RACE) {
            // race time is stored in milliseconds
            game.getTrailerChallenges().findById(config.getChallengeId()).setBestTime((long) (params.getRaceStatisticValue() * 1000.0F));
        }

        game.dispatchContractEvent(ActivityType2.END_RACE.createRecord(new RaceParams(game).setRaceAward(award).setFinishParams(params)));
        // Every completed race counts once; WIN and LOST add to wins or losses, and any other
        // result adds to neither.
        game.getStatistic().addRaces(1);

        if (award.getResult() == RaceOutcome.WIN) {
            game.getStatistic().addWins(1);
        }

        if (award.getResult() == RaceOutcome.LOST) {
            game.getStatistic().addLosses(1);
        }

        // Both tournament types count as tournament races, and a win there also counts as a
        // tournament win.
        if (award.getType() == RaceType2.TOURNAMENT || award.getType() == RaceType2.TOURNAMENT_OFFROAD) {
            game.getStatistic().addTournamentRaces(1);
            if (award.getResult() == RaceOutcome.WIN) {
                game.getStatistic().addTournamentWin(1);
            }
        }
    }

    public RaceSessionBase getCurrentRace() {
        return currentRace;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * The effect uses the current race's ground type; the car is looked up by the id returned from
     * data.getTimestamp(), and nothing happens if it is not in the garage.
     */
    public void applyRaceResult(Part data) {
        RaceSessionBase session = getCurrentRace();
        SurfaceType surfaceType = session.getShape().getGroundType();
        UserCar usercar = game.getGarage().getCar(data.getTimestamp());
        if (usercar != null) {
            usercar.applyEffect(surfaceType, data);
        }
    }
}
