/*
 * Holds a race snapshot record (id, car id, optional car and track, and a list of car states) and
 * converts it to and from Race$RaceSnapshotsProto. The with methods set a field and return this,
 * so calls can be chained. parseBytes and applyProto delegate to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarState;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Race$RaceSnapshotsProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;

public class RaceSnapshotData implements ProtoParam {

    public long id;
    public long carId;

    public UserCar car;
    public Track track;

    public List<CarState> snapshots;

    public RaceSnapshotData withCarId(long carId) {
        this.carId = carId;
        return this;
    }

    public RaceSnapshotData withSnapshots(List<CarState> snapshots) {
        this.snapshots = snapshots;
        return this;
    }

    public RaceSnapshotData withTrack(Track track) {
        this.track = track;
        return this;
    }

    @Override
    public void loadProto(Object antMessageProto) {
        // Any argument that is not a Race$RaceSnapshotsProto throws ClassCastException here.
        fromProto((Race$RaceSnapshotsProto)antMessageProto);
    }

    public void fromProto(Race$RaceSnapshotsProto proto) {
        this.id = proto.getId();
        this.carId = proto.getCarId();

        // Car and track are overwritten only when present, so earlier values survive a proto that
        // lacks them.
        if (proto.hasCar()) {
            this.car = UserCar.restoreFromProto(proto.getCar());
        }

        if (proto.hasTrack()) {
            this.track = Track.fromProto(proto.getTrack());
        }

        // Snapshots are always replaced with a fresh list, which stays empty when the proto
        // carries no data.
        this.snapshots = new ArrayList<>();

        for (WorldDataContainer$CarDataProto dataItem : proto.getDataList()) {
            this.snapshots.add(CarState.create(-1, dataItem));
        }
    }

    @Override
    public Race$RaceSnapshotsProto toProto() {
        Race$RaceSnapshotsProto.Builder builder = Race$RaceSnapshotsProto.newBuilder()
                .setId(this.id)
                .setCarId(this.carId);

        // Null snapshots, car or track are left out rather than written. A default-built object
        // therefore gives a proto holding only id and car id, both 0.
        if (this.snapshots != null) {
            for (CarState what : this.snapshots) {
                builder.addData(what.toProto());
            }
        }

        if (this.car != null) {
            builder.setCar(this.car.toProto());
        }

        if (this.track != null) {
            builder.setTrack(this.track.toProto());
        }

        return builder.build();
    }

    @Override
    public Race$RaceSnapshotsProto parseProto(byte[] protoBytes) throws InvalidProtocolBufferException {
        return Race$RaceSnapshotsProto.parseFrom(protoBytes);
    }

    @Override
    public Object applyProto(Object protoSrc) {
        return ProtoCodec2.applyProto(this, protoSrc);
    }

    @Override
    public Object parseBytes(byte[] protoBytes) {
        try {
            // Any failure, including a checked InvalidProtocolBufferException, is rethrown
            // unchecked through sneakyThrow. The outer throw is never reached because sneakyThrow
            // always throws.
            return ProtoCodec2.parseBytes(this, protoBytes);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
