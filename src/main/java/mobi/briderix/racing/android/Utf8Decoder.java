/*
 * Decodes the modified UTF-8 form, in which a zero char appears only as a two-byte sequence and
 * four-byte sequences are rejected. length counts the characters to decode, not bytes. Decoding
 * writes into a per-thread char array that is grown when needed, and the number of bytes consumed
 * is reported through readCount[0] when that array is given.
 */
package mobi.briderix.racing.android;

public final class Utf8Decoder {

	/**
	 * Starts at 256 chars per thread and is replaced by a larger array when a call needs more.
	 */
	public static final ThreadLocal<char[]> charBuffer = new ThreadLocal<char[]>() {
		@Override
		public char[] initialValue() {
			return new char[256];
		}
	};

	/**
	 * Always throws; the String return type lets callers write return malformed(...).
	 */
	public static String malformed(final int b1, final int i) {
		throw new IllegalArgumentException("bad utf-8 byte " + HexUtils.toHex2(b1) + " at offset " + HexUtils.toHex8(i));
	}

	public static String decode(final byte[] bytes, final int start, final int length, final int[] readCount) {
		char[] value = charBuffer.get();
		// The buffer grows to exactly length and becomes the thread's buffer for later calls.
		if (value == null || value.length < length) {
			value = new char[length];
			charBuffer.set(value);
		}

		int i = start;
		int r = 0;
		// One character is decoded per iteration, so the loop runs length times whatever the byte
		// count.
		int remaining = length;
		while (remaining > 0) {
			int b1 = bytes[i] & 0xFF;
			// The high nibble sets the sequence length: 0 to 7 means one byte, 12 and 13 mean two,
			// and 14 means three. Continuation bytes (8 to 11) and four-byte leads (15) fail.
			switch (b1 >> 4) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					// 0xxxxxxx
					if (b1 == 0) {
						// A raw zero byte fails; zero is accepted only in the two-byte form.
						return malformed(b1, i);
					}
					++i;
					value[r++] = (char) b1;
					break;
				case 12:
				case 13:
					// 110xxxxx 10xxxxxx
					final int b2 = bytes[i + 1];
					final int b2_ = b2 & 0xFF;
					// The masked test also holds for negative signed bytes, since 0x80 read as
					// -128 still masks to 0x80.
					if ((b2 & 0xC0) != 0x80) {
						return malformed(b2_, i + 1);
					}
					int v = ((b1 & 0x1F) << 6) | (b2 & 0x3F);
					// Rejects overlong two-byte forms except zero. Example: C0 80 decodes to char
					// 0, while C1 81 gives 0x41 and fails.
					if (v != 0 && v < 0x80) {
						return malformed(b2_, i + 1);
					}
					value[r++] = (char) v;
					i += 2;
					break;
				case 14:
					// 1110xxxx 10xxxxxx 10xxxxxx
					final int b3 = bytes[i + 1];
					final int b3_ = b3 & 0xFF;
					if ((b3 & 0xC0) != 0x80) {
						return malformed(b3_, i + 1);
					}
					final int b4 = bytes[i + 2];
					final int b4_ = b4 & 0xFF;
					if ((b4 & 0xC0) != 0x80) {
						return malformed(b4_, i + 2);
					}
					// Example: E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
					v = ((b1 & 0x0F) << 12) | ((b3 & 0x3F) << 6) | (b4 & 0x3F);
					// Three-byte values below 0x800 are overlong and fail; for example, E0 81 81
					// would give 0x41.
					if (v < 0x0800) {
						return malformed(b4_, i + 2);
					}
					value[r++] = (char) v;
					i += 3;
					break;
				default:
					// 10xxxxxx, 1111xxxx
					return malformed(b1, i);
			}
			--remaining;
		}

		if (readCount != null && readCount.length > 0) {
			// Reports bytes consumed, not characters: one character encoded as two bytes sets
			// readCount[0] to 2.
			i -= start;
			readCount[0] = i;
		}
		// Copies the decoded chars into a new String, so the shared buffer can be reused by the
		// next call.
		return new String(value, 0, r);
	}
}
