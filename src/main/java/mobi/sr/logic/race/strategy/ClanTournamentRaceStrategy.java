/*
 * Runs a race in one of the user's clan tournaments, picked in the constructor by matching each
 * tournament's id against the start params' timestamp. The matched tournament's id becomes the
 * user's last race time. validateStart races the car named by the tournament's last play time,
 * checking its readiness, eligibility, timing, fuel and signature. It then stores a second car
 * from params.getEnemyId() for applyAward. Fuel cost comes from the base tournament; there is no
 * loot and no entry fee.
 */
package mobi.sr.logic.race.strategy;

import java.util.Iterator;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class ClanTournamentRaceStrategy implements IRaceStrategy {
    private final User user;
    private UserCar car;
    /**
     * Null when no tournament matched; consumeResource uses it without a check, so it must only
     * run after a passing validateStart.
     */
    private ClanUserTournament tournament;

    public ClanTournamentRaceStrategy(User user, StartParams params) {
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        } else if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else {
            this.user = user;
            // Stops at the first id match: with tournaments 7 and 9 and a timestamp of 9, the
            // second is chosen.
            Iterator<ClanUserTournament> itr = this.user.getClanTournaments().iterator();
            while (itr.hasNext()) {
                ClanUserTournament clanUserTournament = itr.next();
                if (clanUserTournament.getTournament().getId() == params.getTimestamp()) {
                    this.tournament = clanUserTournament;
                    break;
                }
            }
            // A missing tournament is reported by validateStart
            if (this.tournament != null) {
                this.user.setLastRaceTime(this.tournament.getTournament().getId());
            }
        }
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (params.getTimestamp() == -1) {
            throw new GameException("TOURNAMENT_ID_NOT_SET");
        } else if (this.tournament == null) {
            throw new GameException("TOURNAMENT_NOT_FOUND");
        } else if (this.user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        } else {
            // The car comes from the tournament's last play time used as a car id, not from the
            // start params.
            UserCar car = this.user.getGarage().getCar(getTournament().getLastPlayTime());
            if (car == null) {
                throw new GameException("CAR_NOT_FOUND");
            } else if (!car.isAllowedNoTuning()) {
                throw new GameException("CAR_NOT_READY_FOR_RACE");
            } else if (!this.tournament.isActiveFor(this.user)) {
                throw new GameException("INVALID_TOURNAMENT_CAR");
            } else if (!this.tournament.isAvailable()) {
                throw new GameException("TOURNAMENT_NOT_ENOUGH_TIME");
            } else if (!this.user.getFuel().hasEnough(this.tournament.getTournament().getBaseTournament().getFuelCost())) {
                throw new GameException("NOT_ENOUGHT_FUEL");
            } else if (!car.loadConfig(params.getTuning())) {
                throw new GameException("USER_SIG_FAIL");
            } else {
                this.car = this.user.getGarage().getCar(params.getEnemyId());
            }
        }
    }

    @Override
    public void consumeResource() throws GameException {
        this.user.getFuel().spend(this.tournament.getTournament().getBaseTournament().getFuelCost());
    }

    public ClanUserTournament getTournament() {
        return this.tournament;
    }

    @Override
    public void settleRace() throws GameException {
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public int[] getStartLootIds() {
        // A new empty array each call, so clan races have no start loot; the finish getter does
        // the same.
        return new int[0];
    }

    @Override
    public int[] getFinishLootIds() {
        return new int[0];
    }

    @Override
    public void chargeEntryFee() {
    }

    @Override
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (track == null) {
            throw new IllegalArgumentException("track is null");
        } else if (this.user.getGarage().getCar(params.getCarId()) == null) {
            throw new GameException("CAR_NOT_FOUND");
        } else if (!this.user.getGarage().getCar(params.getCarId()).loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (params.getCount() < track.getLength()) {
            throw new GameException("WRONG_PARAMS");
        }
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        // No null checks and no award handling: only the car stored by validateStart gets its
        // stats updated, and the award is left untouched.
        this.car.updateRaceStats(params.getCount());
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }
}
