/*
 * Base for dex instructions: keeps the opcode, checks it against the subclass's format when
 * constructed, and works out the code-unit length from that format. location stays null until
 * something assigns it.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;
import org.jf.dexlib2.iface.instruction.Instruction;

/**
 * Abstract base class for {@link Instruction} implementations
 */
public abstract class AbstractInstruction implements Instruction {
    public final Opcode source;
    public MapCell location;

    public AbstractInstruction(Opcode source) {
        // This runs before the subclass's own fields are set, so a subclass's getFormat must not
        // depend on them.
        Preconditions.checkFormat(source, getFormat());
        this.source = source;
    }

    public abstract Format getFormat();

    @Override
    public int getCodeUnits() {
        // Format size is counted in bytes, and halving it gives 16-bit code units. For example, a
        // 6-byte format gives 3.
        return getFormat().size / 2;
    }

    @Override
    public Opcode getOpcode() {
        return source;
    }

    public MapCell getLocation() {
        if (location == null) {
            throw new IllegalStateException("Cannot get the location of an instruction that " +
                    "hasn't been added to a method.");
        }
        return location;
    }
}
