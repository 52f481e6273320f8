/*
 * Converts reference objects to integer codes 0 to 6 using instanceof checks. It also validates
 * codes, throwing InvalidReferenceTypeException, which keeps the offending code in its type field.
 */
package mobi.briderix.racing.android;

public final class ReferenceTypes
{
    public static class InvalidReferenceTypeException extends ChainedMessageException
    {
        public final int type;

        public InvalidReferenceTypeException(int type)
        {
            // The bad type is passed as the single argument for the %d placeholder.
            super("Invalid reference type: %d", type);
            this.type = type;
        }

        public InvalidReferenceTypeException(int type, String message, Object... args)
        {
            super(message, args);
            this.type = type;
        }
    }

    /**
     * Checks run in this order, so an object matching several of these types gets the code of the
     * first match.
     */
    public static int referenceTypeCode(MarkerInterface4 reference) {
        if (reference instanceof CarModel3) {
            return 0;
        } else if (reference instanceof TypedCharSequence2) {
            return 1;
        } else if (reference instanceof NamedTypedValue2) {
            return 2;
        } else if (reference instanceof MethodDescriptor2) {
            return 3;
        } else if (reference instanceof MethodSignature3) {
            return 4;
        } else if (reference instanceof RaceDescriptor) {
            return 5;
        } else if (reference instanceof Ranked) {
            return 6;
        } else {
            // Null fails every instanceof check, so null input also ends here with
            // IllegalStateException.
            throw new IllegalStateException("Invalid reference");
        }
    }

    public static void checkReferenceType(int type)
    {
        // Accepts 0 through 4; for example, -1 or 5 throws, with type set to that value.
        if ((type < 0) || (type > 4))
        {
            throw new InvalidReferenceTypeException(type);
        }
    }
}
