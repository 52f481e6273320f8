package mobi.briderix.racing.android;

/**
 * Writes one value in a fixed number of bits. Both are stored as short.
 */
public final class SimpleChainNode extends ChainNode
{
	public final short value;
	public final short bitCount;

	@Override
	public void encode(BitArray bits, byte[] data)
	{
		bits.addBits(value, bitCount);
	}

	@Override
	public String toString()
	{
		// Shows the value in binary, padded to bitCount digits: value 5 in 5 bits prints "<00101>".
		int shown = value & ((1 << bitCount) - 1);
		shown |= 1 << bitCount;
		return "<" + Integer.toBinaryString(shown).substring(1) + ">";
	}

	public SimpleChainNode(ChainNode prev, int value, int bitCount)
	{
		super(prev);
		this.value = (short)value;
		this.bitCount = (short)bitCount;
	}
}
