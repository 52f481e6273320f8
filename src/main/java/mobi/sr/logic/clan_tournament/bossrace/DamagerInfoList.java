package mobi.sr.logic.clan_tournament.bossrace;

import c.e.d.u;

import core.game.shared.net.proto.ClanBossProto;
import core.util.common.proto.ProtoConvertor;
import core.util.common.proto.ProtoConvertorDefaults;

import java.util.ArrayList;
import java.util.List;

public class DamagerInfoList implements ProtoConvertor<ClanBossProto.DamagerInfoList> {
    private List<DamagerInfo> damagers = new ArrayList<>();

    /**
     * Returns null, not an empty list, when the bytes fail to parse. The stack trace is printed
     * and the exception is not rethrown.
     */
    public static DamagerInfoList parse(byte[] data) {
        DamagerInfoList result = new DamagerInfoList();
        try {
            ClanBossProto.DamagerInfoList proto = ClanBossProto.DamagerInfoList.parseFrom(data);
            result.applyProto(proto);
            return result;
        } catch (u e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void applyProto(ClanBossProto.DamagerInfoList proto) {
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
    public ClanBossProto.DamagerInfoList parseProto(byte[] data) throws u {
        return ClanBossProto.DamagerInfoList.parseFrom(data);
    }

    @Override
    public Object convertFrom(Object value) {
        return ProtoConvertorDefaults.convertFrom(this, value);
    }

    @Override
    public Object convertFromBytes(byte[] data) {
        return ProtoConvertorDefaults.convertFromBytes(this, data);
    }
}
