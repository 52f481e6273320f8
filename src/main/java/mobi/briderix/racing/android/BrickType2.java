/*
 * Protobuf-compatible enum of brick kinds, each carrying its wire number. fromNumber maps a number
 * back to a constant and returns null for unknown numbers. Both the CONVERTER map and the verifier
 * go through fromNumber, so a number counts as in range exactly when fromNumber finds a constant
 * for it.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum BrickType2 implements Internal.EnumLite {
	NO_BRICK_RENDER(0),
	WATERMELON(1), 		// арбуз
	CRATE(2),			// ящик
	BARREL(3),			// бочка
	PAPER_BOX(4),		// коробка картонная
	ROUND_TIRE(5),		// шина
	FLAT_TIRE(6),		// спущенная шина
	HOLIDAY_EVENT_PROP(7);	// праздничные предметы
	
    public static final Internal.EnumLiteMap<BrickType2> CONVERTER = new Internal.EnumLiteMap<BrickType2>() {
        @Override
        public BrickType2 findValueByNumber(int number) {
            return BrickType2.fromNumber(number);
        }
    };
    
    /**
     * Builds a fresh array in declaration order on every call, so a caller may change it without
     * affecting other callers.
     */
    public static BrickType2[] all() {
    	return new BrickType2[] {
    			NO_BRICK_RENDER, WATERMELON, CRATE, BARREL, PAPER_BOX, ROUND_TIRE, FLAT_TIRE, HOLIDAY_EVENT_PROP
    	};
    }
	
    public static BrickType2 fromNumber(int number) {
        switch (number) {
        case 1:
            return WATERMELON;
        case 2:
        	return CRATE;
        case 3:
        	return BARREL;
        case 4:
        	return PAPER_BOX;
        case 5:
        	return ROUND_TIRE;
        case 6:
        	return FLAT_TIRE;
        case 7: 
        	return HOLIDAY_EVENT_PROP;
        case 0:
        	return NO_BRICK_RENDER;
        default:
            // Numbers outside 0..7, such as 8 or -1, yield null, and the verifier reports them as
            // out of range.
            return null;
        }
    }

	/**
	 * Wire number returned by getNumber. As declared, it equals the ordinal for every constant.
	 */
	public final int value;
	
	BrickType2(int value) {
		this.value = value;
	}

	@Override
	public final int getNumber() {
		return value;
	}

    public static Internal.EnumVerifier verifier() {
        return BrickTypeVerifier.INSTANCE;
    }    
    
    public static final class BrickTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new BrickTypeVerifier();

        @Override
        public boolean isInRange(int number) {
        	BrickType2 BrickType = BrickType2.fromNumber(number);
            return BrickType != null;
        }
    }	

}
