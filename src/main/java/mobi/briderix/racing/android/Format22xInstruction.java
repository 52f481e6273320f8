/*
 * Holds a dex instruction of format 22x: an opcode plus two register numbers that are checked on
 * construction. The first operand must fit a byte register and the second a 16-bit register;
 * getRegisterB returns the field named literal.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction22x;
import org.jf.dexlib2.util.Preconditions;

public class Format22xInstruction extends AbstractInstruction implements Instruction22x
{
    public static final Format FORMAT = Format.Format22x;

    /**
     * The first register operand
     */
    public final int registerA;

    /**
     * The second register operand
     */
    public final int literal;

    public Format22xInstruction(Opcode locals, int firstWord, int secondWord)
    {
        super(locals);

        // Preconditions throws for a value outside the 8-bit register range.
        registerA = Preconditions.checkByteRegister(firstWord);
        // Checked against the 16-bit register range and later returned as register B.
        literal = Preconditions.checkShortRegister(secondWord);
    }

    @Override public Format getFormat() {
        return FORMAT;
    }

    @Override
    public int getRegisterA() {
        return registerA;
    }

    @Override
    public int getRegisterB() {
        return literal;
    }
}
