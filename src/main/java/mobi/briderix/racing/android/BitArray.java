/*
 * Stores a growable sequence of bits packed into ints, with bit i in word i/32 at position i%32.
 * Bits are appended one at a time or as the low bits of an int, most significant first. They can
 * be read back, packed into bytes with the first bit in each byte's top position, or xored with
 * another array of equal size.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    /**
     * Word storage can be longer than size needs; add only ever sets bits, so it relies on every
     * bit at or past size being zero.
     */
    public int[] bits;
    public int size;

    public BitArray() {
        size = 0;
        // An empty array still gets one word, so the first 32 adds need no growth.
        this.bits = new int[1];
    }

    /**
     * Wraps the given array without copying it; clone passes in a copy.
     */
    public BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    public BitArray(int size) {
        this.size = size;
        this.bits = arrayForSize(size);
    }

    public static int[] arrayForSize(int size) {
        // Rounds up to whole words; for example, size 33 gives (33+31)/32 = 2 ints.
        return new int[(size + 31) / 32];
    }

    public void add(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            int[] words = bits;
            int index = size;
            int wordIndex = index / 32;
            // Sets bit index&31 of word index/32; for example, index 37 sets bit 5 of word 1.
            words[wordIndex] = (1 << (index & 31)) | words[wordIndex];
        }
        size++;
    }

    public void append(BitArray other) {
        int otherSize = other.size;
        // Reserves room for all the bits once, so each add below finds the capacity already there.
        ensureCapacity(size + otherSize);
        for (int i = 0; i < otherSize; i++) {
            add(other.getBit(i));
        }
    }

    public void addBits(int value, int numBits) {
        // An int holds at most 32 bits; a count of 0 appends nothing.
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }

        ensureCapacity(size + numBits);
        int numBitsLeft = numBits;

        // most significant of the requested bits first
        while (numBitsLeft > 0) {
            boolean bit = true;
            // Reads bit numBitsLeft-1 of value; for example, value 5 with numBits 3 appends 1, 0,
            // 1.
            if (((value >> (numBitsLeft - 1)) & 1) != 1) {
                bit = false;
            }

            add(bit);
            numBitsLeft--;
        }

    }

    @Override
    public BitArray clone() {
        // Clones the word array so that the copy and the original never share storage.
        return new BitArray(this.bits.clone(), size);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        // Whole word arrays are compared, so two arrays of equal size but different word counts
        // are unequal.
        if (size != other.size || !Arrays.equals(bits, other.bits)) {
            return false;
        }
        return true;
    }

    public final void ensureCapacity(int i) {
        // bits.length << 5 is the capacity in bits. Growth goes to the smallest word count that
        // holds i, so single adds enlarge the array one word at a time.
        if (i > bits.length << 5) {
            int[] newBits = arrayForSize(i);
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public boolean getBit(int i) {
        return (bits[i / 32] & (1 << (i & 31))) != 0;
    }

    public int getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        return (size * 31) + Arrays.hashCode(this.bits);
    }

    public int getSizeInBytes() {
        // Rounds up; for example, 9 bits need 2 bytes.
        return (size + 7) / 8;
    }

    /**
     * Packs length bytes starting at bit offset into array from index offset2; bits
     * 1,0,0,0,0,0,0,1 become 0x81.
     */
    public void writeBytes(int offset, byte[] array, int offset2, int length) {
        for (int i = 0; i < length; i++) {
            int b = 0;
            int j = 0;
            while (j < 8) {
                if (getBit(offset)) {
                    b |= 1 << (7 - j);
                }
                j++;
                offset++;
            }
            array[offset2 + i] = (byte) b;
        }
    }

    public void xor(BitArray other) {
        if (size == other.size) {
            int i = 0;
            while (i < bits.length) {
                // Xors every word of this array, so the other array's word array must be at least
                // as long.
                bits[i] = bits[i] ^ other.bits[i];
                i++;
            }
            return;
        }
        throw new IllegalArgumentException("Sizes don't match");
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size + (size / 8) + 1);
        for (int i = 0; i < size; i++) {
            // Each group of eight starts with a space, so 10 set bits print as " XXXXXXXX XX".
            if ((i & 7) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
