/*
 * Turns a reference into a TextProvider by testing its runtime type against seven types in a fixed
 * order, each with its own factory. The first matching test decides, so an object of several
 * listed types goes down the earliest branch. A null or unmatched reference falls through and
 * throws ChainedMessageException.
 */
package mobi.briderix.racing.android;

public class ReferenceConverter {

    public static TextProvider convert(MarkerInterface4 reference) {
        if (reference instanceof CarModel3) {
            return TextValue3.from((CarModel3) reference);
        }

        if (reference instanceof TypedCharSequence2) {
            return TypedCharSequenceValue.from((TypedCharSequence2) reference);
        }

        if (reference instanceof NamedTypedValue2) {
            return NamedTypedValue.copyOf((NamedTypedValue2) reference);
        }

        if (reference instanceof MethodDescriptor2) {
            return MethodSignature2.fromMethod((MethodDescriptor2) reference);
        }

        if (reference instanceof MethodSignature3) {
            return TypedStringList.from((MethodSignature3) reference);
        }

        if (reference instanceof RaceDescriptor) {
            return ContentDescriptor.wrap((RaceDescriptor) reference);
        }

        if (reference instanceof Ranked) {
            return MethodHandleHolder.from((Ranked) reference);
        }

        throw new ChainedMessageException("Invalid reference type");
    }

}
