package mobi.briderix.racing.android;

public class IfZeroInstruction extends OffsetInstruction implements ConfigurableScreen {

    public static final InstructionFormat FORMAT = InstructionFormat.Format21t;

    public final int register;

    public IfZeroInstruction(CursorSource source, int desc, PlacedLabel target) {
        super(source, target);
        // The register is checked by Bits.checkRegister before being stored; the format is always
        // 21t.
        this.register = Bits.checkRegister(desc);
    }

    @Override
    public InstructionFormat getFormat() {
        return FORMAT;
    }

    @Override
    public int getRegister() {
        return register;
    }
}
