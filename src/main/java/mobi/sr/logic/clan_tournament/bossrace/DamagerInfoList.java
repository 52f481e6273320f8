package mobi.sr.logic.clan_tournament.bossrace;

import com.google.protobuf.InvalidProtocolBufferException;

import core.game.shared.net.proto.ClanBossProto;
import app.core.common.proto.IBaseLoader;

import java.util.ArrayList;
import java.util.List;

public class DamagerInfoList implements IBaseLoader<ClanBossProto.DamagerInfoList> {
    private List<DamagerInfo> damagers = new ArrayList<>();

    /**
     * Returns null, not an empty list, when the bytes fail to parse. The stack trace is printed
     * and the exception is not rethrown.
     */
    public static DamagerInfoList fromBytes(byte[] data) {
        DamagerInfoList result = new DamagerInfoList();
        try {
            ClanBossProto.DamagerInfoList proto = ClanBossProto.DamagerInfoList.parseFrom(data);
            result.applyProto(proto);
            return result;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void fromProto(ClanBossProto.DamagerInfoList proto) {
        // Clearing first makes applyProto replace the whole list, and a proto with no damagers
        // leaves it empty. Each entry gets a new DamagerInfo, so none carries state from an
        // earlier apply.
        damagers.clear();
        for (ClanBossProto.DamagerInfo damagerInfoProto : proto.getDamagersList()) {
            DamagerInfo info = new DamagerInfo();
            info.applyProto(damagerInfoProto);
            this.damagers.add(info);
        }
    }

    public List<DamagerInfo> getDamagers() {
        return damagers;
    }

    @Override
    public ClanBossProto.DamagerInfoList parse(byte[] data) throws InvalidProtocolBufferException {
        return ClanBossProto.DamagerInfoList.parseFrom(data);
    }
}
