/*
 * Holds one race's user, track, start parameters and a byte signature derived from the track, and
 * passes each race step to NetworkSocket. send validates the start and charges entry. receive
 * checks the finish, compares the track signature in the finish parameters with the stored one and
 * applies the award. flush consumes a resource and flushSocket settles the race.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public class RaceSessionBase {
    public final User context;
    public RaceStartParams config;
    public byte[] signature;
    public Track shape;
    public RaceType2 state;
    public NetworkSocket signer;
    public long lastUpdateTime;

    public RaceSessionBase(User context, Enemy enemy, Track shape, RaceStartParams config, NetworkSocket signer) throws CarIdException {
        // These defaults are all replaced below, and context is set last, after buildSignature has
        // run on the track.
        this.shape = null;
        this.state = RaceType2.NONE;
        this.signer = null;
        this.signature = null;
        this.lastUpdateTime = 0L;
        this.shape = shape;
        this.config = config;
        this.state = config.getType();
        this.signer = signer;
        this.signature = buildSignature(shape);
        this.context = context;
    }

    public void flushSocket() throws CarIdException {
        this.signer.settleRace();
    }

    public final boolean signaturesMatch(byte[] signature1, byte[] signature2) {
        // Either signature being null counts as a mismatch, so a missing value never passes.
        return (signature1 == null || signature2 == null) ? false : Arrays.equals(signature1, signature2);
    }

    public final byte[] buildSignature(Track shape) {
        // The three rounded values are joined with no separator and turned into bytes using the
        // platform default charset. For a non-flipped track of distance 100, the values are 8.7,
        // 108.7 and the ground friction. A flipped track uses the distance, 0 and the friction
        // instead.
        StringBuilder sb = new StringBuilder();
        if (shape.isFlipped()) {
            sb.append(ScheduleUtils.roundToCents(shape.getDistance()));
            sb.append(ScheduleUtils.roundToCents(0.0f));
            sb.append(ScheduleUtils.roundToCents(shape.getGroundFriction()));
        } else {
            sb.append(ScheduleUtils.roundToCents(8.7f));
            sb.append(ScheduleUtils.roundToCents(8.7f + shape.getDistance()));
            sb.append(ScheduleUtils.roundToCents(shape.getGroundFriction()));
        }
        return sb.toString().getBytes();
    }

    public void receive(RaceAward settlement, RaceFinishParams params) throws CarIdException {
        this.signer.consumeResource();
        this.signer.checkFinish(params, this.shape);
        // The check runs after checkFinish but before applyAward, so a missing or different
        // signature stops only the receive step.
        if (!signaturesMatch(params.getTrackSig(), this.signature)) {
            throw new CarIdException("WRONG_PARAMS");
        }
        this.signer.applyAward(params, settlement);
    }

    public RaceStartParams getConfig() {
        return this.config;
    }

    public SpeedMultiplier getSpeedMultiplier() {
        return this.config.getRewardMultiple();
    }

    public Track getShape() {
        return this.shape;
    }

    public RaceType2 getState() {
        return this.state;
    }

    public void send(RaceStartParams raceParams) throws CarIdException {
        NetworkSocket socket = this.signer;
        socket.validate(raceParams);
        // Stamped only after validate returns, so a throwing validate leaves the previous
        // time in place.
        this.lastUpdateTime = System.currentTimeMillis();
        socket.chargeEntry();
    }

    public void flush() throws CarIdException {
        this.signer.consumeResource();
    }
}
