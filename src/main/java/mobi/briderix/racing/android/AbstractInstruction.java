package mobi.briderix.racing.android;

/**
 * Abstract base class for {@link Instruction} implementations
 */
public abstract class AbstractInstruction implements Instruction {
    public final CursorSource source;
    public MapCell location;

    /**
     * getFormat runs before subclass fields are set, so it must not depend on them.
     */
    public AbstractInstruction(CursorSource source) {
        Bits.checkFormat(source, getFormat());
        this.source = source;
    }

    public abstract InstructionFormat getFormat();

    @Override
    public int getSize() {
        // Half the format size, e.g. size 4 gives 2.
        return getFormat().size / 2;
    }

    @Override
    public CursorSource getSource() {
        return source;
    }

    public MapCell getLocation() {
        // location is null until assigned from outside; reading it earlier throws.
        if (location == null) {
            throw new IllegalStateException("Cannot get the location of an instruction that " +
                    "hasn't been added to a method.");
        }
        return location;
    }
}
