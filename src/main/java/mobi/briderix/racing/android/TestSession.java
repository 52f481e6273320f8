package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Dyno$DynoProto;
import mobi.sr.logic.dyno.DynoSpeed;

/**
 * The user's dyno data, mirrored from Dyno$DynoProto: the latest dyno test and speed test under one
 * id (-1 when nothing is loaded), plus the ECU tests run in this session, which the proto does not
 * carry.
 */
public class TestSession extends ActivatableBase implements ProtoParam<Dyno$DynoProto> {

    public long dynoId = -1;
    public DynoTestResult test;
    public DynoSpeed speed;
    public final Array<EcuTestData> tests = new Array<EcuTestData>();

    public TestSession() {
        super();
    }

    /**
     * The latest dyno test result; null when none is loaded.
     */
    public DynoTestResult getRearSuspension() {
        return this.test;
    }

    public Array<EcuTestData> getTests() {
        return this.tests;
    }

    /**
     * A finished ECU test joins the session's list once.
     */
    public void runTest(EcuTestData unit) {
        if (unit != null && !this.tests.contains(unit, true)) {
            this.tests.add(unit);
            markChanged();
        }
    }

    public void removeTest(EcuTestData unit) {
        if (this.tests.removeValue(unit, true)) {
            markChanged();
        }
    }

    @Override
    public void reset() {
        this.dynoId = -1;
        this.test = null;
        this.speed = null;
        this.tests.clear();
    }

    @Override
    public void loadProto(Dyno$DynoProto proto) {
        // A proto without a test or speed part leaves that field null instead of keeping older
        // results.
        this.test = null;
        this.speed = null;
        this.dynoId = proto.getId();
        if (proto.hasTest()) {
            DynoTestResult result = new DynoTestResult();
            result.loadProto(proto.getTest());
            this.test = result;
        }
        if (proto.hasSpeed()) {
            this.speed = DynoSpeed.fromProto(proto.getSpeed());
        }
    }

    @Override
    public Dyno$DynoProto toProto() {
        final Dyno$DynoProto.Builder builder = Dyno$DynoProto.newBuilder();
        // The id is always written, including -1 when nothing was loaded.
        builder.setId(this.dynoId);
        if (this.test != null) {
            builder.setTest(this.test.toProto());
        }
        if (this.speed != null) {
            builder.setSpeed(this.speed.toProto());
        }
        return builder.build();
    }

    @Override
    public Dyno$DynoProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Dyno$DynoProto.parseFrom(bytes);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T parseBytes(byte[] bytes) {
        try {
            return (T) ProtoCodec2.parseBytes(this, bytes);
        } catch (InvalidProtocolBufferException e) {
            // An answer that does not parse leaves the session empty, as reset() left it.
            reset();
            return (T) this;
        }
    }
}
