/*
 * Holds one clan log entry and converts it to and from its protobuf form. The id, type and date
 * are always present; executor, info, money, clan upgrade, command and region are optional.
 * loadProto fills these from a proto, and toProto writes back only the ones that are set, so a
 * round trip keeps absent fields absent. Byte input is parsed into a proto first, then loaded the
 * same way.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.clan.ClanLogType;
import mobi.sr.logic.user.UserInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.sr.common.proto.compiled.Clan$ClanLogItemProto;

public class ClanLogItem implements ProtoParam<Clan$ClanLogItemProto> {

    public ClanLogItem() {
    }

    /**
     * Returns null for a null proto instead of an empty entry.
     */
    public static ClanLogItem fromProto(Clan$ClanLogItemProto proto) {
        if (proto == null) return null;
        ClanLogItem clanLogItem = new ClanLogItem();
        clanLogItem.loadProto(proto);
        return clanLogItem;
    }

    /**
     * Gives null both for null input and for bytes that fail to parse, so callers cannot tell the
     * two cases apart.
     */
    public static ClanLogItem fromBytes(byte[] array) {
        if (array == null) {
            return null;
        }
        try {
            return fromProto(Clan$ClanLogItemProto.parseFrom(array));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public long id;
    public ClanLogType type;
    public long date;
    public UserInfo executor;
    public UserInfo info;
    public Money money;
    public ClanUpgradeLog clanUpgrade;
    public ClanAction2 command = null;
    /**
     * -1 marks "no region": reset restores it, and toProto leaves the field out while it holds
     * this value.
     */
    public int regionId = -1;

    public ClanLogItem(ClanLogType type, long date) {
        super();
        this.type = type;
        this.date = date;
    }

    public ClanLogItem(ClanLogType type, long date, ClanAction2 command) {
        this(type, date);
        this.command = command;
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Clan$ClanLogItemProto proto) {
        // Clears the optional fields first so a reused instance keeps no executor, money or other
        // data from an earlier proto that this one lacks; id, type and date need no clearing
        // because they are always overwritten.
        reset();

        id = proto.getId();
        type = ClanLogType.fromCode(proto.getType());
        date = proto.getDate();

        if (proto.hasExecutor()) {
            executor = UserInfo.fromProto(proto.getExecutor());
        }

        if (proto.hasInfo()) {
            info = UserInfo.fromProto(proto.getInfo());
        }

        if (proto.hasMoney()) {
            money = Money.fromProto(proto.getMoney());
        }

        if (proto.hasClanUpgrade()) {
            clanUpgrade = ClanUpgradeLog.fromProto6(proto.getClanUpgrade());
        }

        if (proto.hasCommand()) {
            command = ClanAction2.fromCode(proto.getCommand());
        }

        if (proto.hasRegionId()) {
            regionId = proto.getRegionId();
        }
    }

    public ClanAction2 getCommand() {
        return command;
    }

    /**
     * Reads date as milliseconds since the epoch and formats it in the default time zone as
     * two-digit day, month and year, then 24-hour hours and minutes.
     */
    public String getDateText() {
        Date d = new Date(date);
        // A new formatter is built on every call.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yy HH:mm");
        return format.format(d);
    }

    public UserInfo getExecutor() {
        return executor;
    }

    public UserInfo getInfo() {
        return info;
    }

    public Money getMoney() {
        return money;
    }

    public int getRegionId() {
        return regionId;
    }

    public Event2 getClanUpgrade() {
        return clanUpgrade;
    }

    @Override
    public Clan$ClanLogItemProto parseProto(byte[] array)
            throws InvalidProtocolBufferException {
        return Clan$ClanLogItemProto.parseFrom(array);
    }

    @Override
    public Object parseBytes(byte[] array) {
        try {
            // Any Throwable from the codec, checked ones included, is rethrown undeclared through
            // sneakyThrow; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            return ProtoCodec2.parseBytes(this, array);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setExecutor(UserInfo executor) {
        this.executor = executor;
    }

    public void setInfo(UserInfo info) {
        this.info = info;
    }

    public void setMoney(Money money) {
        this.money = money;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setClanUpgrade(Event2 event) {
        // Any Event2 is converted through its proto into a ClanUpgradeLog, so event must not be
        // null.
        this.clanUpgrade = ClanUpgradeLog.fromProto6(event.toProto());
    }

    @Override
    public void reset() {
        executor = null;
        info = null;
        money = null;
        clanUpgrade = null;
        command = null;
        // id, type and date are left as they are; callers must set them separately.
        regionId = -1;
    }

    @Override
    public Clan$ClanLogItemProto toProto() {
        Clan$ClanLogItemProto.Builder builder =
                Clan$ClanLogItemProto.newBuilder();

        builder.setId(id);
        // type must be set before calling, since its code is read without a null check.
        builder.setType(type.code);
        builder.setDate(date);

        if (executor != null)
            builder.setExecutor(executor.toProto());

        if (info != null)
            builder.setInfo(info.toProto());

        if (money != null)
            builder.setMoney(money.toProto());

        if (clanUpgrade != null)
            builder.setClanUpgrade(clanUpgrade.toProto());

        if (command != null)
            builder.setCommand(command.code);

        // A region id of -1 is not written, so loading this proto later restores -1 through reset.
        if (regionId != -1)
            builder.setRegionId(regionId);

        return builder.build();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
