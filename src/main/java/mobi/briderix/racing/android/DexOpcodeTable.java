/*
 * Builds the opcode lookup tables for one target. The target is given as an Android API level, a
 * dex version, or both. The constructor settles the two numbers, then fills a byte-indexed array,
 * an opcode-to-code map and a lowercase-name map from each opcode's own code table. The getters
 * only read these tables.
 */
package mobi.briderix.racing.android;

import java.util.EnumMap;
import java.util.HashMap;

public class DexOpcodeTable {

    /**
     * A dex version of -1 means "none". API levels below 21 therefore keep -1, and lookups go
     * through the API code tables.
     */
    public static DexOpcodeTable forApiLevel(int apiLevel) {
        return new DexOpcodeTable(apiLevel, -1);
    }

    /**
     * The dex version must be one that DexVersions supports. Otherwise apiLevelOfSupported returns
     * -1 and this throws before any table is built.
     */
    public static DexOpcodeTable forDexVersion(int dexVersion) {
        int apiLevel = DexVersions.apiLevelOfSupported(dexVersion);
        if (apiLevel == -1) {
            throw new RuntimeException("Unsupported dex version " + dexVersion);
        }

        return new DexOpcodeTable(apiLevel, dexVersion);
    }

    public static DexOpcodeTable defaultFormat() {
        return forApiLevel(20);
    }

    public final int apiLevel;
    public final int dexVersion;

    public final CursorSource[] opcodesByValue = new CursorSource[256];
    public final EnumMap<CursorSource, Short> codeByOpcode;
    public final HashMap<String, CursorSource> opcodeByName;

    public DexOpcodeTable(int apiLevel, int dexVersion) {
        // API 21 and above derive the dex version; otherwise a valid dex version derives the API level
        if (apiLevel >= 21) {
            this.apiLevel = apiLevel;
            this.dexVersion = DexVersions.dexVersionOf(apiLevel);
        } else if (dexVersion >= 0 && dexVersion < 39) {
            this.apiLevel = DexVersions.apiLevelOf(dexVersion);
            this.dexVersion = dexVersion;
        } else {
            this.apiLevel = apiLevel;
            this.dexVersion = dexVersion;
        }

        this.codeByOpcode = new EnumMap<>(CursorSource.class);
        this.opcodeByName = new HashMap<>();

        // With a dex version the tables are keyed by it. Otherwise they are keyed by the API
        // level, so forApiLevel(20) looks up key 20 in each opcode's apiCodes.
        int key = hasDexVersion() ? this.dexVersion : this.apiLevel;

        for (CursorSource opcode : CursorSource.values()) {
            OpcodeCodes mapping = hasDexVersion() ? opcode.dexCodes : opcode.apiCodes;

            Short code = mapping.codeFor(key);
            // An opcode with no code for this key is left out of all three tables.
            if (code != null) {
                // Pseudo opcodes get a name and a code mapping but no slot in the byte-indexed
                // array. getOpcode handles the payload ones itself.
                if (!opcode.traits.pseudo) {
                    // The code is used directly as the array index, so it must be in 0..255. A
                    // later opcode with the same code overwrites an earlier one.
                    opcodesByValue[code] = opcode;
                }
                codeByOpcode.put(opcode, code);
                opcodeByName.put(opcode.mnemonic.toLowerCase(), opcode);
            }
        }
    }

    /**
     * The three payload codes 0x100, 0x200 and 0x300 are matched before the range check, because
     * they fall outside the 256-slot array. Any other code outside 0..255, or one with no opcode,
     * returns null.
     */
    public CursorSource getOpcode(int code) {
        switch (code) {
            case 0x100: return CursorSource.PACKED_SWITCH_PAYLOAD;
            case 0x200: return CursorSource.SPARSE_SWITCH_PAYLOAD;
            case 0x300: return CursorSource.ARRAY_PAYLOAD;
        }

        if (code < 0 || code >= opcodesByValue.length) return null;

        return opcodesByValue[code];
    }

    /**
     * Returns null for an opcode that is not available at this table's API level or dex version.
     */
    public Short getCode(CursorSource opcode) {
        return codeByOpcode.get(opcode);
    }

    public boolean hasDexVersion() {
        return dexVersion != -1;
    }
}
