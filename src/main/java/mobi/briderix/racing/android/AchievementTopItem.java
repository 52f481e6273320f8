/*
 * Holds one row of an achievement leaderboard (place, points, player id, player name and clan tag)
 * and converts it to and from its protobuf message. Fields are filled either through the chained
 * builder setters or by loadProto, which resets them first. writeTo and toProto copy the fields
 * back into a message. The generic applyProto and parseBytes pass the work to ProtoCodec2 with
 * this object. The clan tag is written only when it is not empty.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Achievements$AchievementTopItemProto;

/**
 * Топ по достижениям
 */
public class AchievementTopItem implements ProtoParam {

    /** Место в топе **/
    public int place;
    /** Достижения **/
    public int points;
    /** Ид игрока */
    public long userId;
    /** Имя игрока */
    public String userName = "";
    /** Тег клана */
    public String clanTag = "";

    /**
     * Bulider pattern
     */
    public static class AchievementTopItemBuilder extends AchievementTopItem {
        public AchievementTopItemBuilder setClanTag(String clanTag) {
            // Null becomes an empty string so that the isEmpty check in writeTo and toString never
            // see null.
            this.clanTag = clanTag != null ? clanTag : "";
            return this;
        }

        public AchievementTopItemBuilder setPlace(int place) {
            this.place = place;
            return this;
        }

        public AchievementTopItemBuilder setPoints(int points) {
            this.points = points;
            return this;
        }

        public AchievementTopItemBuilder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public AchievementTopItemBuilder setUserName(String userName) {
            // Null becomes an empty string because writeTo always passes userName to setName2,
            // without a check.
            this.userName = userName != null ? userName : "";
            return this;
        }
    }

    /**
     * @return Тег клана
     */
    public String getClanTag() {
        return clanTag;
    }

    /**
     * @return Место в топе
     */
    public int getPlace() {
        return place;
    }

    /**
     * @return Достижения
     */
    public int getPoints() {
        return points;
    }

    /**
     * @return ID игрока
     */
    public long getUserId() {
        return userId;
    }

    /**
     * @return Имя игрока
     */
    public String getUserName() {
        return userName;
    }
    
    /** Помещаем данные в билдер */
    public void writeTo(Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder builder) {

        builder.setPlace2(place)
                .setPoints2(points)
                .setUserId2(userId)
                .setName2(userName);

        // The tag is optional in the message. An empty tag is left out, so hasClanTag is false on
        // reading and clanTag stays as reset left it.
        if (!clanTag.isEmpty()) {
            builder.setClanTag2(clanTag);
        }
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Achievements$AchievementTopItemProto parseProto(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Achievements$AchievementTopItemProto.parseFrom(data);
    }

    @Override
    public void loadProto(Object proto){
        // The cast throws ClassCastException when the message has another type.
        this.loadProto((Achievements$AchievementTopItemProto) proto);
    }

    /** Заполняем поля из proto-объекта */
    public void loadProto(Achievements$AchievementTopItemProto proto) {
        // Resetting first stops a clan tag from an earlier load from surviving when the new
        // message has none.
        reset();

        place = proto.getPlace();
        points = proto.getPoints();
        userId = proto.getUserId();
        userName = proto.getName();

        if (proto.hasClanTag()) {
            clanTag = proto.getClanTag();
        }
    }

    @Override
    public Achievements$AchievementTopItemProto toProto() {
        Achievements$AchievementTopItemProto.AchievementTopItemProtoBuilder builder = Achievements$AchievementTopItemProto.newBuilder();
        writeTo(builder);
        return builder.build();
    }

    @Override
    public Object parseBytes(final byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            // rethrow lets a checked exception from ProtoCodec2.parseBytes leave this method
            // unwrapped, although the method declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Обнуляем элемент
     */
    @Override
    public void reset() {
        place = 0;
        points = 0;
        userId = 0;
        userName = "";
        clanTag = "";
    }

    @Override
    public String toString() {
        return "AchievementTopItem{" +
                "place=" + place +
                ", points=" + points +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", clanTag='" + clanTag + '\'' +
                '}';
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // method never returns; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
