package mobi.briderix.racing.android;

/**
 * Instruction whose format is always the shared Format10x constant.
 */
public class Format10xInstruction extends AbstractInstruction implements MessageSink {

    public static final InstructionFormat FORMAT = InstructionFormat.Format10x;

    public Format10xInstruction(CursorSource cursor) {
        super(cursor);
    }

    @Override
    public InstructionFormat getFormat() {
        return FORMAT;
    }
}
