/*
 * A protobuf-lite enum whose wire numbers are 0, 1 and 2. forNumber is the single mapping from
 * number to constant, and both the lookup map and the verifier route through it, so all three
 * agree on what is valid.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum DestructType implements Internal.EnumLite {

    NO_DESTRUCT(0),
    DESTRUCT_ON_GROUND(1),
    DESTRUCT_ALL(2);

    /**
     * Delegates to forNumber, so unknown numbers give null here as well.
     */
    public static final Internal.EnumLiteMap<DestructType> VALUE_MAP = new Internal.EnumLiteMap<DestructType>() {
        @Override
        public DestructType findValueByNumber(int number) {
            return forNumber(number);
        }
    };

    public final int number;

    private DestructType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * For example, forNumber(1) returns DESTRUCT_ON_GROUND, while 3 or -1 fall to the default
     * branch and return null.
     */
    public static DestructType forNumber(int value) {
        switch (value) {
            case 0:
                return NO_DESTRUCT;
            case 1:
                return DESTRUCT_ON_GROUND;
            case 2:
                return DESTRUCT_ALL;
            default:
                return null;
        }
    }

    public static Internal.EnumVerifier validator() {
        return NumberValidator.INSTANCE;
    }

    public static final class NumberValidator implements Internal.EnumVerifier {

        public static final Internal.EnumVerifier INSTANCE = new NumberValidator();

        @Override
        public boolean isInRange(int number) {
            // True only for 0, 1 and 2, the numbers forNumber maps to a constant.
            return DestructType.forNumber(number) != null;
        }
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller that changes it affects
     * no other caller.
     */
    public static DestructType[] all() {
        return new DestructType[]{
                NO_DESTRUCT,
                DESTRUCT_ON_GROUND, DESTRUCT_ALL,};
    }
}
