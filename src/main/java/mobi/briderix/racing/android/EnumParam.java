/*
 * Holds an enum-style parameter: a current value and a declaration string parsed into the values
 * list. loadProto resets, copies both strings from the message and reparses, while toProto writes
 * only the two strings back, so values is always derived. Parsing rejects a declaration not
 * starting with "enum" and a current value that is not one of the options.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseParamEnumProto;

public class EnumParam implements ProtoParam
{

	public String currentValue;
	public String valuesString;
	public final Array<String> values;

	@Override
	public Object applyProto(Object obj) 
	{
		return ProtoCodec2.applyProto(this, obj);
	}

	@Override
	public void loadProto(Object msg)
	{
		loadProto((Base$BaseParamEnumProto) msg);
	}

	public void loadProto(Base$BaseParamEnumProto msg)
	{
		reset();
		this.currentValue = msg.getCurrentValue();
		this.valuesString = msg.getValues();
		parseValues();
	}

	public String getCurrentValue()
	{
		return currentValue;
	}
	
	public String getValuesString()
	{
		return valuesString;
	}

	public Array<String> getValues()
	{
		return values;
	}
	
	@Override
	public Base$BaseParamEnumProto parseProto(byte[] bytes) throws InvalidProtocolBufferException
	{
		return Base$BaseParamEnumProto.parseFrom(bytes);
	}

	public final void parseValues()
	{
		if (currentValue == null || valuesString == null || !valuesString.startsWith("enum"))
		{
			throw new IllegalArgumentException("Invalid valuesString: " + valuesString);
		}

		// Removes every "enum(", space and ")" anywhere, so "enum(a, b)" becomes "a,b"; spaces
		// inside option names vanish too.
		String data = valuesString.replace("enum(", "").
				replace(" ", "").replace(")","");
		String[] options = data.split(",");
		// Appends without clearing, so a second call duplicates options unless reset runs first.
		values.addAll(options);
		
		if (!values.contains(currentValue, false))
		{
			throw new IllegalArgumentException("Invalid currentValue: " + currentValue);
		}
	}
	
	@Override
	public Base$BaseParamEnumProto toProto()
	{
		Base$BaseParamEnumProto.Builder builder = Base$BaseParamEnumProto.newBuilder();
		builder.setCurrentValue(currentValue);
		builder.setValues(valuesString);
		return builder.build();
	}

	@Override
	public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException
	{
		return ProtoCodec2.parseBytes(this, bytes);
	}

	@Override
	public void reset()
	{
		values.clear();
		currentValue = null;
		valuesString = null;
	}

	public EnumParam()
	{
		this.values = new Array<String>();
	}

	public EnumParam(Base$BaseParamEnumProto proto)
	{
		this();
		loadProto(proto);
	}

	/**
	 * Does not chain to this(), so values is created here before parseValues needs it.
	 */
	public EnumParam(String valuesString, String currentValue)
	{
		this.valuesString = valuesString;
		this.currentValue = currentValue;
		this.values = new Array<String>();
		parseValues();
	}
}
