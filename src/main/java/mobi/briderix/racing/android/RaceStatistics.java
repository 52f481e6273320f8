/*
 * Holds two race statistic records, current and best, and converts them to and from the
 * Race$StatisticContainerProto message. Both records are created once and reused: loadProto resets
 * them and then fills them from the proto, and toProto builds a new message from them. fromBytes
 * parses raw bytes and returns null for null input or for bytes that fail to parse.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Race$StatisticContainerProto;

public class RaceStatistics implements ProtoParam<Race$StatisticContainerProto> {
    public final RaceStatistic best;
    public final RaceStatistic current;

    public RaceStatistics() {
        this.current = new RaceStatistic();
        this.best = new RaceStatistic();
    }

    public static RaceStatistics fromProto(Race$StatisticContainerProto proto) {
        RaceStatistics result = new RaceStatistics();
        result.loadProto(proto);

        return result;
    }

    public static RaceStatistics fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            return RaceStatistics.fromProto(Race$StatisticContainerProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            // Parse errors are reported rather than thrown, and the caller then gets null, just as
            // for null bytes.
            ErrorReporter.report(e);
        }

        return null;
    }

    @Override
    public Race$StatisticContainerProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Race$StatisticContainerProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(Race$StatisticContainerProto proto) {
        // Both records are reset before reading, so any field that readProto does not set ends at
        // its reset value rather than keeping earlier data.
        reset();

        this.current.readProto(proto.getCurrent());
        this.best.readProto(proto.getBest());
    }

    @Override
    public Race$StatisticContainerProto toProto() {
        Race$StatisticContainerProto.Builder builder = Race$StatisticContainerProto.newBuilder();
        builder.setBest(best.toProto());
        builder.setCurrent(current.toProto());

        return builder.build();
    }

    @Override
    public void reset() {
        this.current.reset();
        this.best.reset();
    }

    public RaceStatistic getBest() {
        return best;
    }

    public RaceStatistic getCurrent() {
        return current;
    }
}
