/*
 * Protobuf enum of the two reasons a name change can fail, with wire numbers 1 and 2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum NameChangeError implements Internal.EnumLite{

	BAD_NAME(1),
	NO_MONEY(2);

	public final int number;

	private NameChangeError(int number){
		this.number = number;
	}

	@Override
	public final int getNumber(){
		return this.number;
	}

	/**
	 * Any other number, including 0, returns null, so callers must handle values they do not know.
	 */
	public static NameChangeError forNumber(int number){
		switch(number){
		case 1: return NameChangeError.BAD_NAME;
		case 2: return NameChangeError.NO_MONEY;
		}
		return null;
	}

	public static NameChangeError[] allValues(){
		return new NameChangeError[]{
			NameChangeError.BAD_NAME,
			NameChangeError.NO_MONEY
		};
	}

	/**
	 * Lookup that protobuf parsing code uses to turn a wire number into a constant; it passes each
	 * number to forNumber.
	 */
	public static final Internal.EnumLiteMap<NameChangeError> CONVERTER = new Internal.EnumLiteMap<NameChangeError>(){
		@Override
		public NameChangeError findValueByNumber(int number){
			return NameChangeError.forNumber(number);
		}
	};
}
