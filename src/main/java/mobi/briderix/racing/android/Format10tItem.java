package mobi.briderix.racing.android;

/**
 * Offset instruction that always reports format Format10t.
 */
public class Format10tItem extends OffsetInstruction implements Format10tInstruction {

    public static final InstructionFormat format = InstructionFormat.Format10t;

    public Format10tItem(CursorSource opcode, PlacedLabel target) {
        super(opcode, target);
    }

    @Override
    public InstructionFormat getFormat() {
        return format;
    }
}
