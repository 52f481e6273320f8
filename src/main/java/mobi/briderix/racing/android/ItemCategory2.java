/*
 * Maps item categories to their protobuf numbers 1 to 8 and back. fromNumber turns any number
 * outside 1 to 8 into null. Both ID_RESOLVER and EnumVerifier rely on fromNumber, so an unknown
 * number resolves to null and is reported as out of range.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum ItemCategory2 implements Internal.EnumLite {
	BLUEPRINT(1),
	TOOLS(2),
	CAR_KEY(3),
	SET_STICKER(4),
	BLUEPRINT_GENERIC(5),
	TICKET(6),
	TAKE_APART_TICKET(7),
	COUPON(8);

	public static final Internal.EnumLiteMap<ItemCategory2> ID_RESOLVER = new Internal.EnumLiteMap<ItemCategory2>() {
		@Override
		public ItemCategory2 findValueByNumber(int number) {
			return ItemCategory2.fromNumber(number);
		}
	};

	/**
	 * This is the protobuf wire number that getNumber returns, for example 6 for TICKET.
	 */
	public final int value;

	public static final class EnumVerifier implements Internal.EnumVerifier {

		public static final Internal.EnumVerifier VALUES = new EnumVerifier();

		@Override
		public boolean isInRange(int number) {
			// For example, 9 gives null from fromNumber, so it is reported as out of range.
			return ItemCategory2.fromNumber(number) != null;
		}
	}


	ItemCategory2(int value) {
		this.value = value;
	}

	@Override
	public final int getNumber() {
		return this.value;
	}

	/**
	 * This returns null instead of throwing, so callers must handle numbers they do not know.
	 */
	public static ItemCategory2 fromNumber(int value) {
		switch (value) {
			case 1:
				return BLUEPRINT;
			case 2:
				return TOOLS;
			case 3:
				return CAR_KEY;
			case 4:
				return SET_STICKER;
			case 5:
				return BLUEPRINT_GENERIC;
			case 6:
				return TICKET;
			case 7:
				return TAKE_APART_TICKET;
			case 8:
				return COUPON;
			default:
				return null;
		}
	}

	public static Internal.EnumVerifier enumVerifier() {
		return EnumVerifier.VALUES;
	}
}
