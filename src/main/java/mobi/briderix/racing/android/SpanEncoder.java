package mobi.briderix.racing.android;

/**
 * Writes a byte span with 5-bit headers. The start and length must fit in a short, because both
 * are stored as short.
 */
public final class SpanEncoder extends ChainNode
{
	public final short start;
	public final short length;

	@Override
	public void encode(BitArray bits, byte[] data)
	{
		for (int i = 0; i < length; ++i)
		{
			// a length header precedes the first byte, and byte 31 again for spans of at most 62 bytes
			if ((i == 0) || (i == 31 && length <= 62))
			{
				bits.addBits(31, 5);
				// Example: length 70 writes 31, then 39 in 16 bits, then all 70 bytes. Length 40
				// writes 31,31, then 31 bytes, then 31,9, then 9 bytes.
				if (length > 62)	bits.addBits(length - 31, 16);
				else if (i == 0) 	bits.addBits(Math.min(length, 31), 5);
				else 				bits.addBits(length - 31, 5);
			}

			bits.addBits(data[start + i], 8);
		}
	}

	@Override
	public String toString()
	{
		// Shows an inclusive range, so start 5 with length 3 prints "<5::7>".
		return "<" + start + "::" + (start + length - 1) + ">";
	}

	public SpanEncoder(ChainNode prev, int start, int length)
	{
		super(prev);
		this.start = (short)start;
		this.length = (short)length;
	}
}
