/*
 * Holds a list of tournament damager entries and converts it to and from
 * Tournament$DamagerInfoListProto. Loading clears the list, then reads each proto entry in order
 * through TournamentDamagerInfo.readProto, and toProto writes the entries back in that same order.
 * parseFrom is the entry point for raw bytes, while applyProto and parseBytes hand off to
 * ProtoCodec2 together with this object.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Tournament$DamagerInfoListProto;
import mobi.sr.common.proto.compiled.Tournament$DamagerInfoProto;

public class DamagerInfoList implements ProtoParam {

    public final List<TournamentDamagerInfo> items = new ArrayList<>();

    /**
     * When the bytes aren't a valid message, the error goes to ErrorReporter and the method
     * returns null, so callers must check for null.
     */
    public static DamagerInfoList parseFrom(byte[] value) {
        DamagerInfoList instance = new DamagerInfoList();
        try {
            instance.loadProto(Tournament$DamagerInfoListProto.parseFrom(value));
            return instance;
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public Object applyProto(Object other) {
        return ProtoCodec2.applyProto(this, other);
    }

    @Override
    public void loadProto(Object other) {
        // Any other message type throws ClassCastException.
        loadProto((Tournament$DamagerInfoListProto) other);
    }

    public void loadProto(Tournament$DamagerInfoListProto proto) {
        // Clearing first makes a repeated load replace the entries instead of appending to them.
        reset();
        for (Tournament$DamagerInfoProto p : proto.getListList()) {
            TournamentDamagerInfo damagerInfo = new TournamentDamagerInfo();
            damagerInfo.readProto(p);
            items.add(damagerInfo);
        }
    }

    /**
     * This is the live list, so changes a caller makes show up in later toProto calls.
     */
    public List<TournamentDamagerInfo> getItems() {
        return items;
    }

    @Override
    public Tournament$DamagerInfoListProto parseProto(byte[] param) throws InvalidProtocolBufferException {
        return Tournament$DamagerInfoListProto.parseFrom(param);
    }

    @Override
    public Tournament$DamagerInfoListProto toProto() {
        Tournament$DamagerInfoListProto.Builder build = Tournament$DamagerInfoListProto.newBuilder();
        for (TournamentDamagerInfo item : items) {
            build.addList(item.toProto());
        }
        return build.build();
    }

    @Override
    public Object parseBytes(byte[] param) {
        try {
            return ProtoCodec2.parseBytes(this, param);
        } catch (Throwable thrown) {
            // Checked exceptions from parseBytes propagate unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        items.clear();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
