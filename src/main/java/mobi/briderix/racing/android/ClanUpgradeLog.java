/*
 * Wraps a clan upgrade protobuf record as a read-only Event2 entry. fromProto6 builds one with
 * FlagType.NONE and fills it through the inherited loadProto, and parseProto turns raw bytes into
 * the same message type. The timing, amount, level and state overrides all throw
 * UnsupportedOperationException, so callers can only read the loaded proto data from it.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;

public class ClanUpgradeLog extends Event2 {

    public ClanUpgradeLog(FlagType type) {
        super(type);
    }

    public static ClanUpgradeLog fromProto6(Clan$ClanUpgradeProto proto) {
        // A null proto yields null rather than an empty entry, so callers must check the result.
        if (proto == null) return null;
        ClanUpgradeLog out = new ClanUpgradeLog(FlagType.NONE);
        out.loadProto(proto);
        return out;
    }

    @Override
    public void tick() {
        throw new UnsupportedOperationException("Log upgrade has no methods");
    }

    @Override
    public Money getAmount() {
        throw new UnsupportedOperationException("Log upgrade has no methods");
    }

    @Override
    public long getEndTime() {
        throw new UnsupportedOperationException("Log upgrade has no methods");
    }

    @Override
    public int getMaxLevel() {
        throw new UnsupportedOperationException("Log upgrade has no methods");
    }

    @Override
    public boolean isActive() {
        throw new UnsupportedOperationException("Log upgrade has no methods");
    }

    @Override
    public boolean isExpired() {
        throw new UnsupportedOperationException("Log upgrade has no methods");
    }

    @Override
    public boolean isUnlimited() {
        throw new UnsupportedOperationException("Log upgrade has no methods");
    }

    @Override
    public Clan$ClanUpgradeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$ClanUpgradeProto.parseFrom(bytes);
    }
}
