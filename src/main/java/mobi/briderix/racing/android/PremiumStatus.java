package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BasePremiumProto;

/**
 * Premium level, privilege ids and text color as exchanged in BasePremiumProto.
 */
public class PremiumStatus implements ProtoParam<Base$BasePremiumProto> {

    /** Premium status level */
    public int level;
    /** Premium status privileges */
    public int[] privilegeIds;
    /** Text color */
    public String textColor;

    /**
     * Resets the state to the default values
     */
    @Override
    public void reset() {
        this.level = -1;
        // After reset, privilegeIds is null, and toProto throws NullPointerException until
        // loadProto runs.
        this.privilegeIds = null;
        this.textColor = "";
    }

    /**
     * Applies proto data to the state
     *
     * @param proto Proto
     */
    public void loadProto(final Base$BasePremiumProto proto) {
        reset();
        this.level = proto.getLevel();
        // The array is sized from the proto, so an empty list gives a zero-length array, not null.
        this.privilegeIds = new int[proto.getPrivilegeIDsCount()];
        for (int i = 0; i < proto.getPrivilegeIDsCount(); i++) {
            this.privilegeIds[i] = proto.getPrivilegeIDs(i);
        }
        this.textColor = proto.getTextColor();
    }

    /**
     * Сonverts state data to proto
     *
     * @return Proto
     */
    @Override
    public Base$BasePremiumProto toProto() {
        Base$BasePremiumProto.Builder builder = Base$BasePremiumProto.newBuilder();
        builder.setLevel(this.level);
        for (int i = 0; i < privilegeIds.length; i++) {
            builder.addPrivilegeIDs(privilegeIds[i]);
        }
        builder.setTextColor(this.textColor);
        return builder.build();
    }

    /**
     * Parses proto object data
     *
     * @param buffer Serialized data
     * @return Parsed proto
     * @throws InvalidProtocolBufferException Parsing error
     */
    @Override
    public Base$BasePremiumProto parseProto(final byte[] buffer) throws InvalidProtocolBufferException {
        return Base$BasePremiumProto.parseFrom(buffer);
    }

    /**
     * Returns current premium level
     *
     * @return Status level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Returns status privileges
     *
     * @return Status privileges
     */
    public int[] getPrivilegeIds() {
        // Returns the held array, not a copy; changes by callers alter this state.
        return this.privilegeIds;
    }

    /**
     * The parameter of this status' privilege of the given type (BonusParam.EMPTY for a privilege
     * without one), or null when the status grants no such privilege.
     */
    public BonusParam getParam(BonusType type) {
        for (int id : privilegeIds) {
            PremiumPrivilegeData privilege = PremiumPrivilegeRegistry.getPrivilege(id);
            if (privilege != null && privilege.getType() == type) {
                return privilege.getParam() != null ? privilege.getParam() : BonusParam.EMPTY;
            }
        }
        return null;
    }
}
