/*
 * Builds ten packed ints at class load and turns them back into values: intAt serves any index 0
 * to 9, floatAt only 8 and 9. Both readers undo the positional mask, xor with a constant chosen by
 * index, and throw IllegalArgumentException through unreachable when no branch matches.
 */
package mobi.briderix.racing.android;

public final class LookupTable {
    public static final int[] table;

    // Each stored entry is xor-masked by a shift of its position.
    static {
        int[] decoded = new int[10];

        int[] values = {
                -1431677611, 1431675154, 286374178, -1431698323, -1431677612,
                1431677608, 286370473, -1431695083, -1754883688, 368421546
        };

        for (int i = 0; i < 10; i++) {
            // The mask is (i+1) shifted left by (i+1): i=0 gives 2, i=2 gives 24.
            decoded[i] = values[i] ^ ((i + 1) << (i + 1));
        }

        table = decoded;
    }

    public static int unreachable() {
        throw new IllegalArgumentException();
    }

    public static float floatAt(int index) {
        // Reapplying the load-time mask cancels it, so k equals the matching literal.
        int k = table[index] ^ ((index + 1) << (index + 1));

        // 8 % 5 is 3 and 9 % 5 is 4, so these tests reduce to index 8 and 9; other in-range
        // indexes throw.
        if (index % 5 == 3 && index == 8) {
            return Float.intBitsToFloat(k ^ 0xaaaa5555);
        } else if (index % 5 == 4 && index == 9) {
            return Float.intBitsToFloat(k ^ 0x5555aaaa);
        } else {
            return unreachable();
        }
    }

    public static int intAt(int index) {
        int key = table[index] ^ ((index + 1) << (index + 1));

        // For 0 to 9, index % 8 covers 0 to 7, so a branch always matches; index 9 gives 1.
        if (index % 8 == 0 && index != 7) {
            return key ^ 0xaaaa5555;
        } else if (index % 8 == 1) {
            return key ^ 0x5555aaaa;
        } else if (index % 8 == 2) {
            return key ^ 0x1111aaaa;
        } else if (index % 8 == 3) {
            return key ^ 0xaaaa1111;
        } else if (index % 8 == 4) {
            return key ^ 0xaaaa5555;
        } else if (index % 8 == 5) {
            return key ^ 0x5555aaaa;
        } else if (index % 8 == 6) {
            return key ^ 0x1111aaaa;
        } else if (index % 8 == 7) {
            return key ^ 0xaaaa1111;
        } else {
            return unreachable();
        }
    }
}
