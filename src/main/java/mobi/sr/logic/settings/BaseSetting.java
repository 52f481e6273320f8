package mobi.sr.logic.settings;

import c.e.d.u;

import game.app.net.proto.messages.BaseProtos.BaseSettingProto;
import game.shared.net.proto.ProtoConvertor;
import game.shared.net.proto.ProtoConvertorDefaults;

public class BaseSetting implements ProtoConvertor {

    private String name;
    private BaseParam param;

    public BaseSetting(BaseSettingProto baseSetting) {
        applyProto(baseSetting);
    }

    public void clear() {
        this.name = null;
        this.param = null;
    }

    /**
     * Each apply builds a new BaseParam, so no value from an earlier proto remains.
     */
    public void applyProto(BaseSettingProto proto) {
        clear();

        this.name = proto.getName();
        this.param = new BaseParam(proto.getParam());
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((BaseSettingProto) proto);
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

    @Override
    public Object convert(Object value) {
        return ProtoConvertorDefaults.defaultConvert(this, value);
    }

    @Override
    public Object convertBytes(byte[] buffer) {
        return ProtoConvertorDefaults.defaultConvertBytes(this, buffer);
    }

    @Override
    public BaseSettingProto parseProto(byte[] buffer) throws u {
        return BaseSettingProto.parseFrom(buffer);
    }

}
