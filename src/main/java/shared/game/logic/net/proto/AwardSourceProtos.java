package shared.game.logic.net.proto;

/**
 * Holder of the award source message. A race award only keeps the source it is given and hands
 * it back (RaceAward.setSource/getSource); nothing reads its fields.
 */
public final class AwardSourceProtos {

    private AwardSourceProtos() {
    }

    /**
     * Source of an award, kept as given.
     */
    public static final class AwardSourceProto {
    }
}
