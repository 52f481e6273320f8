/*
 * Protobuf enum of five qualification levels whose wire numbers are 0, 1, 3, 4 and 5; no constant
 * has number 2. forNumber maps a number to its constant and returns null for anything else.
 * VALUE_MAPPER and QualificationVerifier both build on forNumber, and the verifier accepts a
 * number only when forNumber finds a constant.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum Qualification2 implements Internal.EnumLite {
    QUALIFICATION_0(0),
    QUALIFICATION_1(1),
    /**
     * Names and numbers part from here: QUALIFICATION_2 is 3, QUALIFICATION_3 is 4 and
     * QUALIFICATION_4 is 5.
     */
    QUALIFICATION_2(3),
    QUALIFICATION_3(4),
    QUALIFICATION_4(5);

    public static final Internal.EnumLiteMap<Qualification2> VALUE_MAPPER = new Internal.EnumLiteMap<Qualification2>() {
        @Override
        public Qualification2 findValueByNumber(int number) {
            return Qualification2.forNumber(number);
        }
    };
    public final int value;

    private Qualification2(int value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static Qualification2[] all() {
        return new Qualification2[] {
                QUALIFICATION_0, QUALIFICATION_1, QUALIFICATION_2, QUALIFICATION_3, QUALIFICATION_4
        };
    }

    public static Qualification2 forNumber(int value) {
        switch (value) {
            case 0:
                return QUALIFICATION_0;
            case 1:
                return QUALIFICATION_1;
            case 3:
                return QUALIFICATION_2;
            case 4:
                return QUALIFICATION_3;
            case 5:
                return QUALIFICATION_4;
            default:
                // For example, 2, 6 or -1 give null.
                return null;
        }
    }

    public static Internal.EnumVerifier internalValueMap() {
        return QualificationVerifier.INSTANCE;
    }

    public static final class QualificationVerifier implements Internal.EnumVerifier {

        public static final Internal.EnumVerifier INSTANCE = new QualificationVerifier();

        @Override
        public boolean isInRange(int value) {
            return Qualification2.forNumber(value) != null;
        }
    }

    /**
     * Returns the wire number, not the ordinal: QUALIFICATION_2 gives 3 although its ordinal is 2.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }
}
