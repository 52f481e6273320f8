package mobi.briderix.racing.android;

public class TypedRecord extends BaseFormat implements StampedRecord {
	public static final InstructionFormat FORMAT = InstructionFormat.Format51l;

	public final int typeIndex;
	public final long stamp;

	public TypedRecord(CursorSource ruleSet, int typeIndex, long stamp) {
		super(ruleSet);
		// The index is kept in encoded form, so getTypeIndex returns the encoded value, not the
		// argument.
		this.typeIndex = Bits.encode(typeIndex);
		this.stamp = stamp;
	}

	@Override
	public InstructionFormat getFormat() {
		return FORMAT;
	}

	@Override
	public long getStamp() {
		return stamp;
	}

	@Override
	public int getTypeIndex() {
		return typeIndex;
	}
}
