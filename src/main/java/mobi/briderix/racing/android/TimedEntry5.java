package mobi.briderix.racing.android;

/**
 * Instruction that always uses Format3rms. The range passes through the Bits checks before it is
 * stored; flags are stored as given.
 */
public class TimedEntry5 extends AbstractInstruction implements ColorCommandHolder {

    public static final InstructionFormat FORMAT = InstructionFormat.Format3rms;	
	
	public final int minValue;
	public final int maxValue;
	public final int flags;
	
	public TimedEntry5(CursorSource context, int min, int max, int flags) {
		super(context);
		this.minValue = Bits.checkMinValue(min);
		this.maxValue = Bits.checkMaxValue(max);
		this.flags = flags;
	}

	@Override
	public InstructionFormat getFormat() {
		return FORMAT;
	}

	@Override
	public int getMaxValue() {
		return maxValue;
	}

	@Override
	public int getMinValue() {
		return minValue;
	}

	@Override
	public int getFlags() {
		return flags;
	}

}
