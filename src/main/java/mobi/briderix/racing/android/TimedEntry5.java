/*
 * Dex instruction in the 3rms format that holds a start register, a register count and a vtable
 * index. The constructor validates the first two with dexlib2 preconditions and stores the third
 * without a check. The getters return the stored values.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction3rms;
import org.jf.dexlib2.util.Preconditions;

public class TimedEntry5 extends AbstractInstruction implements Instruction3rms {

    public static final Format FORMAT = Format.Format3rms;	
	
	public final int minValue;
	public final int maxValue;
	public final int flags;
	
	public TimedEntry5(Opcode context, int min, int max, int flags) {
		super(context);
		// The start register must fit the format's 16-bit field and the count its 8-bit field;
		// otherwise these checks throw.
		this.minValue = Preconditions.checkShortRegister(min);
		this.maxValue = Preconditions.checkRegisterRangeCount(max);
		this.flags = flags;
	}

	@Override
	public Format getFormat() {
		return FORMAT;
	}

	@Override
	public int getRegisterCount() {
		return maxValue;
	}

	@Override
	public int getStartRegister() {
		return minValue;
	}

	@Override
	public int getVtableIndex() {
		// The value stored as flags is what this instruction reports as its vtable index.
		return flags;
	}

}
