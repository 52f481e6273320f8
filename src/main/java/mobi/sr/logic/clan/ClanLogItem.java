/*
 * Records one clan event: who acted, whom it targeted, an amount, an upgrade snapshot, a command
 * type and a level, stamped with a time. Items come from the constructors and setters, or from a
 * proto via fromProto/fromBytes, and go back out through toProto. readProto clears the optional
 * fields first, so values from an earlier read do not carry into a proto that lacks them.
 */
package mobi.sr.logic.clan;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$ClanLogItemProto;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.sr.logic.clan.commands.ClanCommandType;
import mobi.sr.logic.clan.upgrade.ClanUpgrade;
import mobi.sr.logic.clan.upgrade.LogClanUpgrade;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.UserInfo;

/**
 * Лог события в клане
 *
 * */
public class ClanLogItem implements IBaseLoader {
    private ClanCommandType commandType = null;
    private UserInfo user;
    private UserInfo targetUser;
    private Money money;
    private LogClanUpgrade upgrade;
    /**
     * -1 marks "no level"; clear restores it, and readProto keeps it when the proto has no level.
     */
    private int level = -1;
    private long time;

    private ClanLogItem() {}

    /**
     * Returns null both for null input and for bytes that fail to parse, so callers cannot tell
     * the two cases apart.
     */
    public static ClanLogItem fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            return ClanLogItem.fromProto(Clan$ClanLogItemProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public Money getMoney() {
        return money;
    }

    public int getLevel() {
        return level;
    }

    public ClanUpgrade getUpgrade() {
        return upgrade;
    }

    /**
     * Resets every field except time, which readProto overwrites right after.
     */
    public void clear() {
        this.user = null;
        this.targetUser = null;
        this.money = null;
        this.upgrade = null;
        this.commandType = null;
        this.level = -1;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    @Override
    public void fromProto(Object proto) {
        readProto((Clan$ClanLogItemProto)proto);
    }

    public ClanCommandType getCommandType() {
        return commandType;
    }

    /**
     * SimpleDateFormat uses the JVM default time zone, so the same time can print differently on
     * different devices. A new formatter per call means no SimpleDateFormat instance is shared
     * between threads.
     */
    public String getFormattedTime() {
        Date logDate = new Date(this.time);
        SimpleDateFormat logFormat = new SimpleDateFormat("dd/MM/yy HH:mm");

        return logFormat.format(logDate);
    }

    public UserInfo getUser() {
        return user;
    }

    public UserInfo getTargetUser() {
        return targetUser;
    }

    public void setMoney(Money money) {
        this.money = money;
    }

    /**
     * Создает объект из протобуфа
     * */
    public static ClanLogItem fromProto(Clan$ClanLogItemProto proto) {
        if (proto == null) {
            return null;
        }

        ClanLogItem result = new ClanLogItem();
        result.readProto(proto);

        return result;
    }

    public void setUpgrade(ClanUpgrade upgrade) {
        // Stores a LogClanUpgrade built from the upgrade's proto rather than the given object; a
        // null upgrade throws NullPointerException at toProto.
        this.upgrade = LogClanUpgrade.newInstance(upgrade.toProto());
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public ClanLogItem(ClanLogType type, long time) {
        this.time = time;
    }

    public void readProto(Clan$ClanLogItemProto proto) {
        // Clearing first means each optional field below stays null, and level stays -1, unless
        // the proto sets it.
        clear();

        proto.getClanId();
        ClanLogType.fromCode(proto.getType());
        // The date is read unconditionally, unlike the optional fields below.
        this.time = proto.getDate();

        if (proto.hasExecutor()) {
            this.user = UserInfo.fromProto(proto.getExecutor());
        }

        if (proto.hasInfo()) {
            this.targetUser = UserInfo.fromProto(proto.getInfo());
        }

        if (proto.hasMoney()) {
            this.money = Money.fromProto(proto.getMoney());
        }

        if (proto.hasClanUpgrade()) {
            this.upgrade = LogClanUpgrade.newInstance(proto.getClanUpgrade());
        }

        if (proto.hasCommand()) {
            this.commandType = ClanCommandType.fromCode(proto.getCommand());
        }

        if (proto.hasLevel()) {
            this.level = proto.getLevel();
        }
    }

    public void setTargetUser(UserInfo targetUser) {
        this.targetUser = targetUser;
    }

    /**
     * The fields readProto reads back.
     */
    public Clan$ClanLogItemProto toProto() {
        // Date and level are always written, so a level of -1 is sent explicitly; the other fields
        // are written only when set.
        Clan$ClanLogItemProto.Builder builder = Clan$ClanLogItemProto.newBuilder().setDate(time).setLevel(level);
        if (user != null) {
            builder.setExecutor(user.toProto());
        }
        if (targetUser != null) {
            builder.setInfo(targetUser.toProto());
        }
        if (money != null) {
            builder.setMoney(money.toProto());
        }
        if (upgrade != null) {
            builder.setClanUpgrade(upgrade.toProto());
        }
        if (commandType != null) {
            // The command is stored by its numeric code, which ClanCommandType.fromCode maps back
            // in readProto.
            builder.setCommand(commandType.code);
        }
        return builder.build();
    }

    @Override
    public Clan$ClanLogItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanLogItemProto.parseFrom(data);
    }

    /**
     * Delegates to the two-argument constructor for the time, then sets the command type.
     */
    public ClanLogItem(ClanLogType type, long time, ClanCommandType commandType) {
        this(type, time);
        this.commandType = commandType;
    }
}
