/*
 * An immutable dexlib2 instruction of format 3rmi that holds a start register, a register count
 * and an inline index. The constructor passes the register values through dexlib2 Preconditions,
 * which throw for out-of-range values.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction3rmi;
import org.jf.dexlib2.util.Preconditions;

/**
 * Implementation of an instruction with a range of registers argument.
 */
public class RangeInstruction extends AbstractInstruction implements Instruction3rmi {

    /** {@code non-null;} the format */
    public static final Format format =
        Format.Format3rmi;

    public final int startRegister;

    public final int index;

    public final int offset;

    public RangeInstruction(Opcode dex,
                           int startReg, int index, int offset) {
        super(dex);
        this.startRegister = Preconditions.checkShortRegister(startReg);
        // The field named index holds the register range count returned by getRegisterCount, while
        // offset holds the inline index returned by getInlineIndex.
        this.index = Preconditions.checkRegisterRangeCount(index);
        this.offset = offset;
    }

    /** {@inheritDoc} */
    @Override
    public Format getFormat() {
        return format;
    }

    @Override
    public int getRegisterCount() {
        return index;
    }

    @Override
    public int getInlineIndex() {
        return this.offset;
    }

    @Override
    public int getStartRegister() {
        return startRegister;
    }
}
