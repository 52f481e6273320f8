package mobi.sr.logic.settings;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseParamProto;
import app.core.common.proto.IBaseLoader;

/**
 * Holds one value tagged by a type string. A float value only comes from a proto, since no
 * constructor takes one.
 */
public class BaseParam implements IBaseLoader {
	public static String TYPE_INT = "int";
	public static String TYPE_STRING = "string";
	
	private String type;
	private Integer intValue;
	private Float floatValue;
	private String stringValue;
	private Boolean boolValue;
	
	public BaseParam(Integer intValue) {
		this.type = TYPE_INT;
		this.intValue = intValue;
	}
	
	public BaseParam(String stringValue) {
		this.type = TYPE_STRING;
		this.stringValue = stringValue;
	}
	
	/**
	 * A value typed by its class, as the settings editor sends it: int, float, bool and string
	 * keep their own fields; money is stored in its serialized form and an enum by its constant
	 * name, both as strings.
	 */
	public BaseParam(Object value) {
		if (value instanceof Integer) {
			this.type = TYPE_INT;
			this.intValue = (Integer) value;
		} else if (value instanceof Float) {
			this.type = "float";
			this.floatValue = (Float) value;
		} else if (value instanceof Boolean) {
			this.type = "bool";
			this.boolValue = (Boolean) value;
		} else if (value instanceof mobi.briderix.racing.android.Money) {
			this.type = "money";
			this.stringValue = ((mobi.briderix.racing.android.Money) value).serialize();
		} else if (value instanceof Enum) {
			this.type = "enum";
			this.stringValue = ((Enum<?>) value).name();
		} else {
			this.type = TYPE_STRING;
			this.stringValue = String.valueOf(value);
		}
	}
	
	public BaseParam(String type, String stringValue) {
		this.type = type;
		this.stringValue = stringValue;
	}
	
	public BaseParam(Base$BaseParamProto baseParam) {
		applyProto(baseParam);
	}
	
	/**
	 * Only fields present in the proto are overwritten, so values from an earlier apply stay when
	 * a field is absent.
	 */
	public void applyProto(Base$BaseParamProto proto) {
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
		if (proto.hasBoolValue()) {
			this.boolValue = proto.getBoolValue();
		}
	}

	@Override
	public void fromProto(Object proto) {
		applyProto((Base$BaseParamProto) proto);
	}
	
	/**
	 * Writes only non-null values, so the proto carries exactly the fields set here.
	 */
	public Base$BaseParamProto toProto() {
		Base$BaseParamProto.BaseParamBuilder baseParam = Base$BaseParamProto.newBuilder();
		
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
		
		if (this.boolValue != null) {
			baseParam.setBoolValue(this.boolValue);
		}
		
		return baseParam.build();
	}

	@Override
	public Base$BaseParamProto parse(byte[] buffer) throws InvalidProtocolBufferException {
		return Base$BaseParamProto.parseFrom(buffer);
	}
	
	/**
	 * The type string: "int", "float", "bool", "string", "enum" or "money".
	 */
	public String getType() {
		return type;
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
	
	/**
	 * The value that is set, whatever its type (bool, int, float or string); null when none is.
	 */
	public Object getValue() {
		if (boolValue != null) {
			return boolValue;
		}
		if (intValue != null) {
			return intValue;
		}
		if (floatValue != null) {
			return floatValue;
		}
		return stringValue;
	}

}
