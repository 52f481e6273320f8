/*
 * Pairs an int kind with a ClanMarker handle, and converts other Ranked values into this form by
 * the rank they report.
 */
package mobi.briderix.racing.android;

public class MethodHandleHolder extends MethodHandleBase implements ClanMarker {
    public final int kind;
    public final ClanMarker handle;

    public MethodHandleHolder(int kind, ClanMarker handle) {
        this.kind = kind;
        this.handle = handle;
    }

    public MethodHandleHolder(int i, MarkerInterface4 markerInterface4) {
        this.kind = i;
        // This constructor runs its argument through ReferenceConverter before storing it.
        this.handle = ReferenceConverter.convert(markerInterface4);
    }

    @Override
    public MarkerInterface4 getBase() {
        return this.handle;
    }

    @Override
    public int getRank() {
        return this.kind;
    }

    /**
     * Returns the argument itself if it is already a holder. Otherwise ranks 0 to 3 copy the base
     * as a FieldReference, and ranks 4 to 8 build a signature from the base as a
     * MethodDescriptor2. Any other rank throws ChainedMessageException carrying the rank. The
     * casts throw ClassCastException if the base has a different type.
     */
    public static MethodHandleHolder fromRanked(Ranked r) {
        if (r instanceof MethodHandleHolder) {
            return (MethodHandleHolder) r;
        }
        int rank = r.getRank();
        ClanMarker handle;
        switch (rank) {
            case 0:
            case 1:
            case 2:
            case 3:
                FieldReference held = (FieldReference) r.getBase();
                handle = NamedTypedValue.copyOf(held);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                handle = MethodSignature2.fromMethod((MethodDescriptor2) r.getBase());
                break;
            default:
                throw new ChainedMessageException("Invalid method handle type: %d", new Object[]{rank});
        }
        return new MethodHandleHolder(rank, handle);
    }
}
