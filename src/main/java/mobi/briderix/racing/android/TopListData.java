/*
 * Holds a challenge leaderboard (challenge id, the player's place, ranked items and request info)
 * and converts it to and from the Top$TopProto protobuf message. fromProto resets the list and
 * refills it from a message, toProto builds a message from the current fields, and fromBytes
 * parses raw bytes into a new instance or returns null. The item list is copy-on-write, so
 * iterating it doesn't fail while it is being changed.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mobi.sr.common.proto.compiled.Top$TopItemProto;
import mobi.sr.common.proto.compiled.Top$TopProto;

public class TopListData implements ProtoParam {

    /**
     * No conversion or reset method here reads or writes this field.
     */
    public long timestamp = 0;
    /**
     * -1 means no challenge id has been set; reset doesn't restore it.
     */
    public int challengeId = -1;
    public int place = -1;
    public List<TopItem> topList = new CopyOnWriteArrayList<>();
    public TopRequestType info = TopRequestType.create();

    public TopListData() {
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void fromProto(Top$TopProto other) {
        if (other == null) {
            throw new IllegalArgumentException("proto is null");
        }

        // reset empties the list and sets place to -1 before the fields are refilled; info and
        // timestamp keep their values.
        reset();
        this.challengeId = other.getChallengeId();
        for (Top$TopItemProto item : other.getTopListList()) {
            topList.add(TopItem.fromProto(item));
        }
        // place is read after the items, so a message without items still sets it.
        this.place = other.getPlace();
    }

    public int getChallengeId() {
        return this.challengeId;
    }

    public int getPlace() {
        return this.place;
    }

    public List<TopItem> getTopList() {
        return this.topList;
    }

    public TopRequestType getInfo() {
        return this.info;
    }

    @Override
    public Top$TopProto parseProto(byte[] b3) throws InvalidProtocolBufferException {
        return Top$TopProto.parseFrom(b3);
    }

    public void setChallengeId(int id) {
        this.challengeId = id;
    }

    public void setInfo(TopRequestType r) {
        this.info = r;
    }

    @Override
    public Object applyProto(Object message) {
        return ProtoCodec2.applyProto(this, message);
    }

    @Override
    public Top$TopProto toProto() {
        // Only challenge id, items and place go into the message; info and timestamp are left out,
        // so a round trip through bytes drops them.
        final Top$TopProto.Builder builder = Top$TopProto.newBuilder();
        builder.setChallengeId2(this.challengeId);
        for (TopItem item : this.topList) {
            builder.addTopList2(item.toProto());
        }
        builder.setPlace6(this.place);
        return builder.build();
    }

    @Override
    public void loadProto(Object message) {
        fromProto((Top$TopProto) message);
    }

    public void copyFrom(TopListData from) {
        setPlace(from.getPlace());
        // The list is shared, not copied, so later changes through either object show in both;
        // challengeId and info are not copied.
        this.topList = from.getTopList();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable t) {
            // Any throwable from the codec is rethrown as it is, even checked ones the method
            // doesn't declare.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset() {
        // challengeId, info and timestamp are left as they are.
        topList.clear();
        place = -1;
    }

    public static TopListData fromBytes(byte[] bytes) {
        // A null array gives null instead of an exception; malformed bytes are reported and also
        // give null.
        if (bytes == null) {
            return null;
        }

        TopListData params = new TopListData();

        try {
            params.fromProto(Top$TopProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }

        return params;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
