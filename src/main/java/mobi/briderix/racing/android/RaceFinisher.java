/*
 * Applies a finished online race award to one user. It picks the finish parameters for the user's
 * id, runs a race-type controller (cancel, then process), writes the award to the user and applies
 * the track effect to the matching car. It then dispatches an END_RACE record and updates race,
 * win, loss and tournament statistics. A CarIdException from any of these calls propagates to the
 * caller.
 */
package mobi.briderix.racing.android;

public class RaceFinisher {
    public final User game;

    public RaceFinisher(User game) {
        this.game = game;
    }

    public void finish(OnlineRaceAward award) throws CarIdException {
        OnlineFinishParams finishParams = award.getFinishParams().get(game.getId());
        // The value from getTimestamp is the id used for the garage lookup below.
        long carId = finishParams.getTimestamp();
        Callback9 controller = GameModeFactory.create(award.getType());
        controller.cancel(game);
        controller.process(game, finishParams, award);
        award.writeTo(game);
        SurfaceType trackType = finishParams.getTrackType();
        UserCar car = game.getGarage().getCar(carId);
        // If the garage has no car with that id, the effect step is skipped.
        if (car != null)
            car.applyEffect(trackType, finishParams);
        game.dispatchContractEvent(ActivityType2.END_RACE.createRecord(new RaceParams(game).setRaceAward(award).setFinishParams(finishParams)));
        game.getStatistic().addRaces(1);
        if (award.getResult() == RaceOutcome.WIN)
            game.getStatistic().addWins(1);
        // A result that is neither WIN nor LOST counts only toward total races.
        if (award.getResult() == RaceOutcome.LOST)
            game.getStatistic().addLosses(1);
        if (award.getType() == RaceType2.TOURNAMENT || award.getType() == RaceType2.TOURNAMENT_OFFROAD) {
            game.getStatistic().addTournamentRaces(1);
            if (award.getResult() == RaceOutcome.WIN)
                game.getStatistic().addTournamentWin(1);
        }
    }
}
