package engine.core.data.snapshot;

import engine.core.data.snapshot.info.TrackInfo;
import engine.core.data.track.Track;
import engine.core.logic.race.car.state.CarState;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorded states of a car during one race, step by step, with the race's track and, when
 * recorded, the track info.
 */
public class Snapshot {

    protected Race race;
    protected List<CarState> carStates = new ArrayList<>();
    protected TrackInfo trackInfo;

    public Snapshot() {
    }

    public Snapshot(Race race, List<CarState> carStates, TrackInfo trackInfo) {
        this.race = race;
        this.carStates = carStates;
        this.trackInfo = trackInfo;
    }

    public Race getRace() {
        return race;
    }

    /** The states in step order. */
    public List<CarState> getCarStates() {
        return carStates;
    }

    /** Null when the snapshot was taken without track info. */
    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    /**
     * The race the states were recorded in.
     */
    public static class Race {

        private final Track track;

        public Race(Track track) {
            this.track = track;
        }

        public Track getTrack() {
            return track;
        }
    }
}
