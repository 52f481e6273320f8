/*
 * Moves a base id and a list of ids to and from Base$BaseSameHullsProto. fromProto clears ids
 * before copying, so a load replaces the list instead of adding to it; toProto copies the current
 * list into a new message. create builds an instance straight from a message, and the ProtoParam
 * methods go through ProtoCodec2 or fromProto.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseSameHullsProto;

/**
 * Отображение машин с одинаковым кузовом
 */
public class SameHulls implements ProtoParam {

    public int baseId;
    public List<Integer> ids;

    public SameHulls(int baseId) {
        this.baseId = baseId;
        this.ids = new ArrayList<Integer>();
    }

    public static SameHulls create(Base$BaseSameHullsProto proto) {
        // The -1 never survives, because fromProto always sets baseId from the message.
        SameHulls sh = new SameHulls(-1);
        sh.fromProto(proto);

        return sh;
    }

    @Override
    public Object applyProto(Object from) {
        return ProtoCodec2.applyProto(this, from);
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((Base$BaseSameHullsProto) proto);
    }

    /**
     * A linear scan; ids.get(i) unboxes before ==, so values are compared, e.g. 200 matches even
     * though boxed Integers above 127 can be distinct objects.
     */
    public boolean containsId(int id) {
        for(int i = 0; i < ids.size(); i++) {
            if(ids.get(i) == id) {
                return true;
            }
        }

        return false;
    }

    public void fromProto(Base$BaseSameHullsProto proto) {
        // Without reset, each load would append the message ids to the old ones and leave
        // duplicates.
        reset();
        baseId = proto.getBaseId();
        for(Integer id : proto.getIdsList()) {
            ids.add(id);
        }
    }

    public int getBaseId() {
        return baseId;
    }

    /**
     * Returns the live list, so changes made by a caller show up in contains checks and in
     * toProto.
     */
    public List<Integer> getIds() {
        return ids;
    }

    @Override
    public Base$BaseSameHullsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseSameHullsProto.parseFrom(data);
    }

    @Override
    public Base$BaseSameHullsProto toProto() {
        Base$BaseSameHullsProto.Builder proto = Base$BaseSameHullsProto.newBuilder();
        proto.setBaseId(baseId);
        for(Integer i : ids) {
            proto.addIds(i);
        }
        return proto.build();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged, exactly as in the other
            // ProtoParam classes.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears only ids; baseId keeps its current value.
     */
    @Override
    public void reset() {
        ids.clear();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
