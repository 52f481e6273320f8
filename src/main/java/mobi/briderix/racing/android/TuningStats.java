package mobi.briderix.racing.android;

public class TuningStats extends AbstractInstruction implements CombinedHandler {

	public static final InstructionFormat DEFAULT_FORMAT = InstructionFormat.Format35ms;

    public final int count;
    public final int first;
	public final int second;
	public final int third;
	public final int fourth;
	public final int fifth;
	public final int flags;

	/**
	 * entrySize says how many of count through reserved1 are used. Unused slots are stored as 0
	 * and their arguments are ignored. For example, entrySize 2 keeps count and depth and zeroes
	 * third to fifth.
	 */
	public TuningStats(CursorSource codeContext, int entrySize, int count, int depth, int errorCode, int size, int reserved1, int reserved2) {
		super(codeContext);
        this.count = Bits.checkRegisterCount(entrySize);
        if (entrySize > 0) {
			this.first = Bits.checkNibbleRegister(count);
		} else
			this.first = 0;
		if (entrySize > 1) {
			this.second = Bits.checkNibbleRegister(depth);
		} else
			this.second = 0;
		if (entrySize > 2) {
			this.third = Bits.checkNibbleRegister(errorCode);
		} else
			this.third = 0;
		if (entrySize > 3) {
			this.fourth = Bits.checkNibbleRegister(size);
		} else
			this.fourth = 0;
		if (entrySize > 4) {
			this.fifth = Bits.checkNibbleRegister(reserved1);
		} else
			this.fifth = 0;
		// reserved2 is stored without a check and is what getSize returns.
		this.flags = reserved2;
	}

	@Override
	public InstructionFormat getFormat() {
		return DEFAULT_FORMAT;
	}

	@Override
	public int getCount() {
		return this.count;
	}

	@Override
	public int getFirst() {
		return this.first;
	}

	@Override
	public int getFifth() {
		return this.fifth;
	}

	@Override
	public int getSecond() {
		return this.second;
	}

	@Override
	public int getSize() {
		return this.flags;
	}

	@Override
	public int getFourth() {
		return this.fourth;
	}

	@Override
	public int getThird() {
		return this.third;
	}
}
