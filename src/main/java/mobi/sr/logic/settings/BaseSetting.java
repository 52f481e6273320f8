/*
 * Represents a named setting whose value is held in a BaseParam and carried to and from protobuf.
 * The proto constructor and fromProto both go through applyProto, which clears the setting, copies
 * the name and wraps the proto's param; toProto does the reverse. Title and description are set
 * only by the editor-side constructor and setter, and the value getters delegate to the param.
 */
package mobi.sr.logic.settings;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseProtos$BaseSettingProto;
import app.core.common.proto.IBaseLoader;

public class BaseSetting implements IBaseLoader {

    /**
     * getKey also returns this name.
     */
    private String name;
    private BaseParam param;
    /**
     * Editor-side only (the settings panel's info text and the enum type of an enum setting);
     * neither is part of the proto.
     */
    private String description;
    private String title;

    public BaseSetting(BaseProtos$BaseSettingProto baseSetting) {
        applyProto(baseSetting);
    }

    /**
     * A changed value built by the settings editor; the type follows the value's class.
     */
    public BaseSetting(String name, Object value) {
        this.name = name;
        this.param = new BaseParam(value);
    }

    /**
     * An enum setting: the title names the enum type, the value is the constant's name.
     */
    public BaseSetting(String name, String title, Object value) {
        this.name = name;
        this.title = title;
        // A non-enum value is stored as its String.valueOf text but is still typed "enum";
        // TrackSurfaceType.SNOW, for example, is stored as "SNOW".
        this.param = new BaseParam("enum", value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value));
    }

    /**
     * Leaves title and description as they are, and after this call the getters that reach into
     * param throw.
     */
    public void clear() {
        this.name = null;
        this.param = null;
    }

    public void applyProto(BaseProtos$BaseSettingProto proto) {
        // Resets only name and param, so title and description set earlier survive a reload from a
        // proto.
        clear();

        this.name = proto.getName();
        this.param = new BaseParam(proto.getParam());
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((BaseProtos$BaseSettingProto) proto);
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        return this.name;
    }

    public String getType() {
        // Throws a NullPointerException when param is null, as after clear(); the same holds for
        // every value getter below.
        return this.param.getType();
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIntValue() {
        return this.param.getIntValue();
    }

    public Float getFloatValue() {
        return this.param.getFloatValue();
    }

    public String getStringValue() {
        return this.param.getStringValue();
    }

    public Object getValue() {
        // When more than one field is set, bool wins over int, int over float, and float over
        // string, following BaseParam.getValue.
        return this.param.getValue();
    }

    public BaseProtos$BaseSettingProto toProto() {
        BaseProtos$BaseSettingProto.Builder builder = BaseProtos$BaseSettingProto.newBuilder();
        builder.setName(this.name);
        // Requires a param, so calling toProto after clear() fails here.
        builder.setParam(this.param.toProto());
        return builder.build();
    }

    @Override
    public BaseProtos$BaseSettingProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return BaseProtos$BaseSettingProto.parseFrom(buffer);
    }

}
