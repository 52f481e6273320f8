package mobi.sr.logic.settings;

import c.e.d.u;

import game.app.net.proto.messages.BaseProtos.BaseParamProto;
import game.shared.net.proto.ProtoConvertor;
import game.shared.net.proto.ProtoConvertorDefaults;

/**
 * Holds one value tagged by a type string. A float value only comes from a proto, since no
 * constructor takes one.
 */
public class BaseParam implements ProtoConvertor {
	public static String TYPE_INT = "int";
	public static String TYPE_STRING = "string";
	
	private String type;
	private Integer intValue;
	private Float floatValue;
	private String stringValue;
	
	public BaseParam(Integer intValue) {
		this.type = TYPE_INT;
		this.intValue = intValue;
	}
	
	public BaseParam(String stringValue) {
		this.type = TYPE_STRING;
		this.stringValue = stringValue;
	}
	
	public BaseParam(BaseParamProto baseParam) {
		applyProto(baseParam);
	}
	
	/**
	 * Only fields present in the proto are overwritten, so values from an earlier apply stay when
	 * a field is absent.
	 */
	public void applyProto(BaseParamProto proto) {
		this.type = proto.getType();
		
		if (proto.hasIntValue()) {
			this.intValue = proto.getIntValue();
		}
		if (proto.hasFloatValue()) {
			this.floatValue = proto.getFloatValue();
		}
		if (proto.hasStringValue()) {
			this.stringValue = proto.getStringValue();
		}
	}

	@Override
	public void fromProto(Object proto) {
		applyProto((BaseParamProto) proto);
	}
	
	/**
	 * Writes only non-null values, so the proto carries exactly the fields set here.
	 */
	public BaseParamProto toProto() {
		BaseParamProto.Builder baseParam = BaseParamProto.newBuilder();
		
		baseParam.setType(this.type);
		
		if (this.intValue != null) {
			baseParam.setIntValue(this.intValue);
		}
		
		if (this.floatValue != null) {
			baseParam.setFloatValue(this.floatValue);
		}
		
		if (this.stringValue != null) {
			baseParam.setStringValue(this.stringValue);
		}
		
		return baseParam.build();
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
	public BaseParamProto parseProto(byte[] buffer) throws u {
		return BaseParamProto.parseFrom(buffer);
	}
	
	public Integer getIntValue() {
		return intValue;
	}
	
	public Float getFloatValue() {
		return floatValue;
	}
	
	public String getStringValue() {
		return stringValue;
	}

}
