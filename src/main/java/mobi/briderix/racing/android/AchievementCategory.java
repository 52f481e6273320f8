/*
 * Holds an achievement category's id, icon and resource name and converts it to and from its
 * protobuf message. parseProto turns bytes into the message, loadProto copies a message into the
 * fields, and toProto builds one back from them. Categories sort by id in ascending order.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Achievements$BaseAchievementsCategoryProto;

public class AchievementCategory implements ProtoParam<Achievements$BaseAchievementsCategoryProto>, Comparable<AchievementCategory>{

    public int id;
    public String icon;
    public String resName;

    @Override
    public int compareTo(AchievementCategory o) {
        return getId() - o.getId();
    }

    @Override
    public Achievements$BaseAchievementsCategoryProto parseProto(byte[] array) throws InvalidProtocolBufferException {
        return Achievements$BaseAchievementsCategoryProto.parseFrom(array);
    }

    @Override
    public void loadProto(Achievements$BaseAchievementsCategoryProto proto) {
        reset();

        this.id = proto.getId();
        this.icon = proto.getIcon();
        this.resName = proto.getResName();
    }

    @Override
    public Achievements$BaseAchievementsCategoryProto toProto() {
        // Generated protobuf setters reject null, so icon and resName must be non-null here; reset
        // and loadProto both leave them as strings.
        return Achievements$BaseAchievementsCategoryProto.newBuilder()
                .setId(id)
                .setIcon(icon)
                .setResName(resName)
                .build();
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getResName() {
        return resName;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.icon = "";
        this.resName = "";
    }
}
