package mobi.briderix.racing.android;

/**
 * Class FloatValue
 */
public class FloatValue extends AbstractFloatValue 
													implements ValueHolder3{
	
	/** The value. */
	public final float value;
	
	/**
	 * Instantiates a new float value
	 * 
	 * @param value
	 */
	public FloatValue(float value){
		this.value = value;
	}
	
	/**
	 * Returns the provider itself if it is a FloatValue, else a copy of its value.
	 *
	 * @param provider
	 * @return
	 */
	public static FloatValue fromValue(ValueProvider2 provider){
		// An existing FloatValue is returned as the same instance. Any other provider is copied at
		// call time, so later changes to it are not seen. A null provider throws.
		return provider instanceof FloatValue
				? (FloatValue) provider
				: new FloatValue(provider.getValue());
	}

	@Override
	public float getValue() {
		return value;
	}
}
