/*
 * Holds the results of taking part in a competition and converts them to and from
 * Team$ResultCompetitionInfoProto. loadProto first resets every field and then copies only the
 * fields the message carries. toProto writes only fields that differ from their zero or NONE
 * defaults. Together these mean that values survive a round trip, and that missing fields read
 * back as defaults. The generic ProtoParam entry points either cast to the typed overload or
 * delegate to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Team$AchievementDataProto;
import mobi.sr.common.proto.compiled.Team$ResultCompetitionInfoProto;

/**
 * Информация о результатах участия в соревновании
 */
public class CompetitionResultInfo implements ProtoParam {

    /** Разница в рангах */
    public int rangDelta = 0;

    /** Очки */
    public int points = 0;

    /** Выигрыши */
    public int wins = 0;

    /** Проигрыши */
    public int losses = 0;

    /** Место */
    public int place = 0;

    /** Достижения */
    public final Array<AchievementData> achievements = new Array<>(4);

    /** Результат гонки */
    public RaceOutcome competitionResult = RaceOutcome.NONE;

    /** Количество ранговых очков до гонки */
    public int previousRankPoints = 0;

    public int getWins() {
        return this.wins;
    }

    @Override
    public Object applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public void loadProto(Object protoObject) {
        // The object must be a Team$ResultCompetitionInfoProto; any other type fails here with a
        // ClassCastException.
        this.loadProto((Team$ResultCompetitionInfoProto) protoObject);
    }

    public void loadProto(Team$ResultCompetitionInfoProto proto) {
        // Resetting first gives every field that is absent from the proto its default. It also
        // stops achievements from an earlier load from piling up, because the loop below only adds
        // to the array.
        this.reset();

        if (proto.hasRangDelta()) {
            this.rangDelta = proto.getRangDelta();
        }

        if (proto.hasPoints()) {
            this.points = proto.getPoints();
        }

        if (proto.hasPlace()) {
            this.place = proto.getPlace();
        }

        if (proto.hasWins()) {
            this.wins = proto.getWins();
        }

        // The proto spells this field "Looses"; it fills the losses field.
        if (proto.hasLooses()) {
            this.losses = proto.getLooses();
        }

        if (proto.hasCompetitionResult()) {
            // The wire value is an int and is turned into a RaceOutcome through fromValue.
            this.competitionResult = RaceOutcome.fromValue(proto
                    .getCompetitionResult());
        }

        if (proto.hasPreviousRankPoints()) {
            this.previousRankPoints = proto.getPreviousRankPoints();
        }

        // Achievements are appended in message order; this is correct only because reset() cleared
        // the array above.
        for (Team$AchievementDataProto aProto : proto.getAchievementList()) {
            this.achievements.add(new AchievementData(aProto));
        }
    }

    public RaceOutcome getCompetitionResult() {
        return this.competitionResult;
    }

    public int getPlace() {
        return this.place;
    }

    public int getPoints() {
        return this.points;
    }

    public Array<AchievementData> getAchievements() {
        return this.achievements;
    }

    public int getPreviousRankPoints() {
        return this.previousRankPoints;
    }

    /**
     * @return the rangDelta
     */
    public int getRangDelta() {
        return this.rangDelta;
    }

    @Override
    public Team$ResultCompetitionInfoProto parseProto(byte[] protoBytes)
            throws InvalidProtocolBufferException {

        return Team$ResultCompetitionInfoProto.parseFrom(protoBytes);
    }

    @Override
    public Team$ResultCompetitionInfoProto toProto() {
        Team$ResultCompetitionInfoProto.ResultCompetitionInfoProtoBuilder builder = Team$ResultCompetitionInfoProto
                .newBuilder();
        // Each field is set only when it is non-zero, or not NONE for the outcome, so defaults are
        // left out of the message. The reset in loadProto turns them back into the same defaults.
        if (this.rangDelta != 0) {
            builder.setRangDelta(this.rangDelta);
        }
        if (this.competitionResult != RaceOutcome.NONE) {
            builder.setCompetitionResult(this.competitionResult.getValue());
        }
        if (this.points != 0) {
            builder.setPoints(this.points);
        }
        if (this.place != 0) {
            builder.setPlace(this.place);
        }
        if (this.wins != 0) {
            builder.setWins(this.wins);
        }
        if (this.losses != 0) {
            builder.setLooses(this.losses);
        }
        if (this.previousRankPoints != 0) {
            builder.setPreviousRankPoints(this.previousRankPoints);
        }
        if (!this.achievements.isEmpty()) {
            // Each achievement is converted with its own toProto and added in array order.
            for (int i = 0; i < this.achievements.size; i++) {
                builder.addAchievement(this.achievements.get(i).toProto());
            }
        }

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] protoBytes) {
        try {
            return ProtoCodec2.parseBytes(this, protoBytes);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked InvalidProtocolBufferException, is rethrown as is
            // without wrapping. The throw keyword only satisfies the compiler, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Сброс аттрибутов класса в нулевое состояние
     */
    @Override
    public void reset() {
        rangDelta = 0;
        this.previousRankPoints = 0;
        this.points = 0;
        this.place = 0;
        this.wins = 0;
        this.losses = 0;
        this.competitionResult = RaceOutcome.NONE;
        // The array is cleared rather than replaced because the field is final.
        this.achievements.clear();
    }

    /** Пробрасывает исключение без объявления его в сигнатуре */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // declared. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
