package mobi.briderix.racing.android;

/**
 * Offset instruction to a placed label whose format is always Format30t.
 */
public class Format30tInstruction extends OffsetInstruction implements MarkerContract2 {
    public static final InstructionFormat FORMAT = InstructionFormat.Format30t;

    public Format30tInstruction(CursorSource encoder, PlacedLabel label) {
        super(encoder, label);
    }

    @Override
    public InstructionFormat getFormat() {
        return FORMAT;
    }
}
