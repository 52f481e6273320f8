package mobi.sr.logic.settings;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseProtos$BaseSettingProto;
import app.core.common.proto.IBaseLoader;

public class BaseSetting implements IBaseLoader {

    private String name;
    private BaseParam param;

    public BaseSetting(BaseProtos$BaseSettingProto baseSetting) {
        applyProto(baseSetting);
    }

    public void clear() {
        this.name = null;
        this.param = null;
    }

    /**
     * Each apply builds a new BaseParam, so no value from an earlier proto remains.
     */
    public void applyProto(BaseProtos$BaseSettingProto proto) {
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

    /**
     * Needs a param: after clear() this throws NullPointerException.
     */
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
        return this.param.getValue();
    }

    public BaseProtos$BaseSettingProto toProto() {
        BaseProtos$BaseSettingProto.Builder builder = BaseProtos$BaseSettingProto.newBuilder();
        builder.setName(this.name);
        builder.setParam(this.param.toProto());
        return builder.build();
    }

    @Override
    public BaseProtos$BaseSettingProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return BaseProtos$BaseSettingProto.parseFrom(buffer);
    }

}
