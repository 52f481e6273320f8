/*
 * Reads a recorded race from bytes or from the proto: the per-step car data, the car, the track
 * and ids. From the car data it builds one CarState per step and, when there is a track, fills the
 * inherited race and trackInfo fields used by Snapshot readers. toProto writes back only the id,
 * version, car id, data, car and track, so carStates and trackInfo are rebuilt on every load. The
 * setters return this so calls can be chained.
 */
package mobi.sr.logic.race;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import engine.core.data.snapshot.Snapshot;
import engine.core.data.snapshot.info.TrackInfo;
import engine.core.logic.race.car.state.CarState;
import mobi.sr.common.proto.compiled.Race$RaceSnapshotsProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.game.car.physics.data.WorldCarData;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.track.Track;

/**
 * Recorded world snapshots of a race together with the car and track, converted to and from
 * Race$RaceSnapshotsProto.
 */
public class RaceSnapshots extends Snapshot implements IBaseLoader {

    /**
     * Set only by loadFrom; there is no setter.
     */
    private long id;
    private long version;
    private UserCar car;
    private Track track;
    private long carId;
    /**
     * Stays null until setData or loadFrom sets it; toProto accepts null.
     */
    private List<WorldCarData> data;

    /**
     * create snapshots from byte array.
     */
    public static RaceSnapshots fromBytes(byte[] data) {
        // Null input gives null without any parsing.
        if (data == null) {
            return null;
        }
        try {
            RaceSnapshots snapshot = new RaceSnapshots();
            snapshot.loadFrom(Race$RaceSnapshotsProto.parseFrom(data));
            return snapshot;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    public long getVersion() {
        return version;
    }

    public RaceSnapshots setVersion(long version) {
        this.version = version;
        return this;
    }

    @Override
    public void fromProto(Object obj) {
        this.loadFrom((Race$RaceSnapshotsProto) obj);
    }

    public long getId() {
        return id;
    }

    public UserCar getCar() {
        return car;
    }

    public long getCarId() {
        return carId;
    }

    public RaceSnapshots setCarId(long carId) {
        this.carId = carId;
        return this;
    }

    public List<WorldCarData> getData() {
        return data;
    }

    public Track getTrack() {
        return track;
    }

    public RaceSnapshots setTrack(Track track) {
        this.track = track;
        return this;
    }

    public RaceSnapshots setData(List<WorldCarData> data) {
        this.data = data;
        return this;
    }

    @Override
    public Race$RaceSnapshotsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Race$RaceSnapshotsProto.parseFrom(data);
    }

    public void loadFrom(Race$RaceSnapshotsProto proto) {
        this.id = proto.getId();
        this.version = proto.getVersion();
        // Car and track are replaced only when present, so an instance that is loaded again keeps
        // its earlier car or track when they are absent; id, version, car id and data are always
        // replaced.
        if (proto.hasCar()) {
            this.car = UserCar.fromProtoFlagged(proto.getCar());
        }
        if (proto.hasTrack()) {
            this.track = Track.fromProto(proto.getTrack());
        }
        // The car id is read before the loop below, because every WorldCarData is created with it.
        this.carId = proto.getCarId();
        data = new ArrayList<>();
        for (WorldDataContainer$CarDataProto s: proto.getDataList()) {
            data.add(WorldCarData.newInstance(carId, s));
        }
        // The same race as the predictor's teacher reads a Snapshot: the car's states step by step,
        // and the track, whose ground is built from the values given as its track info (the
        // tracks here record no drift time).
        carStates = new ArrayList<>();
        // Builds one car state per data entry, in the same order as the data.
        for (WorldCarData d : data) {
            carStates.add(toCarState(d));
        }
        // Race and trackInfo are set only when there is a track. Readers rely on the fixed order
        // of the seven values: distance, brake distance, ground step, frequency, persistence,
        // lacunarity, octave count.
        if (track != null) {
            race = new Race(new engine.core.data.track.Track(new engine.core.data.track.Track.Params(0)));
            trackInfo = new TrackInfo(new double[] {track.getDistance(), track.getBrakeDistance(),
                    track.getGroundStep(), track.getFrequency(), track.getPersistence(),
                    track.getLacunarity(), track.getOctaveCount()});
        }
    }

    /**
     * Braking is true if either axle brakes, throttle is 1 or 0 from the accelerate flag, wheel
     * angular velocity comes from the rear wheel only, and the last torque is narrowed to float.
     */
    private static CarState toCarState(WorldCarData d) {
        CarState state = new CarState();
        state.braking = d.frontBraking || d.rearBraking;
        state.clutchPressed = d.clutch;
        state.shiftingUp = d.shifting;
        state.frontWheelSlipping = d.frontWheelSliping;
        state.rearWheelSlipping = d.rearWheelSliping;
        state.onGround = d.onGround;
        state.velocityX = d.chassisLinearVelocity.x;
        state.velocityY = d.chassisLinearVelocity.y;
        state.angle = d.chassisBodyRotation;
        state.angularVelocity = d.chassisAngularVelocity;
        state.speed = d.chassisSpeed;
        state.rpm = d.rpm;
        state.wheelAngularVelocity = d.rearWheelAngularVelocity;
        state.throttle = d.accelerate ? 1 : 0;
        state.gear = d.currentGear;
        state.torque = (float) d.lastTorque;
        // The position is written into the state's existing position object with set instead of
        // replacing that object.
        state.position.set(d.chassisBodyPosition);
        return state;
    }

    public Race$RaceSnapshotsProto toProto() {
        Race$RaceSnapshotsProto.Builder proto = Race$RaceSnapshotsProto.newBuilder();
        proto.setId(id);
        proto.setVersion(version);
        proto.setCarId(carId);
        // A null data list writes no entries, and a later load of the result gives an empty list.
        if (data != null) {
            for (WorldCarData snap: data) {
                proto.addData(snap.toProto());
            }
        }
        if (car != null) {
            // The car is written with buildProto; the car id travels separately in its own field.
            proto.setCar(car.buildProto());
        }
        if (track != null) {
            proto.setTrack(track.toProto());
        }
        return proto.build();
    }

}
