/*
 * Console command 'testRace' that builds a night-time track from a track database ID, applies
 * fixed generation settings and optional finish line values, then loads a race screen for the
 * current garage car.
 */
package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.screens.RaceScreen;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.database.TrackDatabase;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.world.TimesOfDay;

public class TestRace extends Command {
    @Override
    public String getHelp() {
        return null;
    }

    @Override
    public String getName() {
        return "testRace";
    }

    @Override
    public void execute(List<String> args) {
        // args.get(1) is required and must be an integer ID in TrackDatabase; the base track
        // becomes a Track set to night.
        Track track = Track.fromBaseTrack(TrackDatabase.get(Integer.parseInt(args.get(1))), TimesOfDay.NIGHT);

        // These fixed values are set on every test track, whichever base track was picked.
        track.setDistance(2000.0f);
        track.setGroundStep(0.2f);
        track.setBrakeDistance(100.0f);
        track.setFrequency(0.25f);
        track.setLacunarity(0.5f);
        track.setPersistence(0.7f);
        track.setOctaveCount(4);

        // The optional third and fourth arguments set the finish line Y values, e.g. 'testRace 2
        // 1.5' sets only Y1 to 1.5 and 'testRace 2 1.5 3' sets both.
        if (args.size() >= 3) {
            track.setFinishLineY1(Float.parseFloat(args.get(2)));
        }

        if (args.size() >= 4) {
            track.setFinishLineY2(Float.parseFloat(args.get(3)));
        }

        SRGame game = SRGame.getInstance();
        // Races the current garage car with RaceType.NONE and a fresh statistics container; the
        // stage reads its start params from the screen's result, and no server created this race.
        UserCar car = game.getUser().getGarage().getCurrentCar();
        game.loadScreen(new RaceScreen(game, RaceType.NONE, new CreateRaceResult(null, track, car, null, null, null, new StatisticContainer(), false), car, null, null, null, null));
    }
}
