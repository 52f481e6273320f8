/*
 * Wraps the ordered list of damagers for a boss race, built from a DamagerInfoListProto either in
 * place with fromProto or from raw bytes with fromBytes.
 */
package mobi.sr.logic.clan_tournament.bossrace;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Tournament$DamagerInfoListProto;
import mobi.sr.common.proto.compiled.Tournament$DamagerInfoProto;
import app.core.common.proto.IBaseLoader;

import java.util.ArrayList;
import java.util.List;

public class DamagerInfoList implements IBaseLoader<Tournament$DamagerInfoListProto> {
    private List<DamagerInfo> damagers = new ArrayList<>();

    /**
     * Returns null when the bytes do not parse, after printing the stack trace, so callers must
     * check for null instead of expecting an empty list.
     */
    public static DamagerInfoList fromBytes(byte[] data) {
        DamagerInfoList result = new DamagerInfoList();
        try {
            Tournament$DamagerInfoListProto proto = Tournament$DamagerInfoListProto.parseFrom(data);
            result.fromProto(proto);
            return result;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void fromProto(Tournament$DamagerInfoListProto proto) {
        // Clearing first makes repeated loads replace the contents instead of appending; entries
        // keep the proto's order.
        damagers.clear();
        for (Tournament$DamagerInfoProto damagerInfoProto : proto.getDamagersList()) {
            DamagerInfo info = new DamagerInfo();
            info.fromProto(damagerInfoProto);
            this.damagers.add(info);
        }
    }

    public List<DamagerInfo> getDamagers() {
        return damagers;
    }

    @Override
    public Tournament$DamagerInfoListProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Tournament$DamagerInfoListProto.parseFrom(data);
    }
}
