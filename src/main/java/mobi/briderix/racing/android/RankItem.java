/*
 * Holds a rank, its points and an icon name, and converts them to and from the rank protobuf
 * message. Loading always resets the item first, generic byte parsing goes through ProtoCodec2,
 * and checked exceptions are rethrown undeclared.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Team$BaseRankProto;

/**
 * Rank item entry.
 */
public class RankItem implements ProtoParam {

    public Tier rank;
    public int points;
    public String iconName;

    /**
     * Ctor.
     */
    public RankItem(Tier rank, int points, String iconName) {
        this.rank = rank;
        this.points = points;
        this.iconName = iconName;
    }

    public RankItem(Team$BaseRankProto proto) {
        // Reads every field from the message through loadFromProto.
        loadFromProto(proto);
    }

    @Override
    public Object applyProto(Object dst) {
        return ProtoCodec2.applyProto(this, dst);
    }

    @Override
    public void loadProto(Object proto) {
        loadFromProto((Team$BaseRankProto) proto);
    }

    public void loadFromProto(Team$BaseRankProto proto) {
        // Resetting first gives NONE, 0 and null as the starting values before the message's
        // fields are read in.
        reset();

        this.rank = Tier.fromId(proto.getRankId());
        this.points = proto.getPoints();
        this.iconName = proto.getIconName();
    }

    @Override
    public Team$BaseRankProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Team$BaseRankProto.parseFrom(data);
    }

    @Override
    public Team$BaseRankProto toProto() {
        // Reads rank with getId, so rank must not be null; reset sets it to Tier.NONE rather than
        // null.
        Team$BaseRankProto.Builder builder = Team$BaseRankProto.newBuilder()
                .setRankId(this.rank.getId())
                .setPoints(this.points);

        // The icon is written only when set, since protobuf builder setters reject null.
        if (this.iconName != null) {
            builder.setIconName(this.iconName);
        }

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // The helper never returns; the throw keyword only ends the branch for the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void reset() {
        this.rank = Tier.NONE;
        this.points = 0;
        this.iconName = null;
    }

    /**
     * Get rank icon.
     *
     * @return {@code String}
     */
    public String getIconName() {
        return iconName;
    }

    /**
     * Get points.
     *
     * @return count of points
     */
    public int getPoints() {
        return points;
    }

    /**
     * Get rank.
     *
     * @return rank
     */
    public Tier getRank() {
        return rank;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased and unchecked, so checked exceptions pass through undeclared.
        throw (T) thrown;
    }
}
