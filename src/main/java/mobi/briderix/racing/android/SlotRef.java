/*
 * Ordered slots, each a color and level together with its position in the shared ALL_SLOTS array.
 * buildAll must run before next, previous or find, since all three read ALL_SLOTS. Equality and
 * hash use only color and level, not position.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;

public class SlotRef {
    public int index;
    public SpectrumColor kind;
    public int level;

    public static SlotRef[] ALL_SLOTS;

    public SlotRef(SpectrumColor kind, int level, int index) {
        this.kind = kind;
        this.level = level;
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public SpectrumColor getKind() {
        return this.kind;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SlotRef other = (SlotRef) obj;
        if (this.level != other.level) {
            return false;
        }
        return this.kind == other.kind;
    }

    public SlotRef next() {
        int i = this.index;
        SlotRef[] slots = ALL_SLOTS;
        // The last slot returns null. This relies on index matching the slot's position in
        // ALL_SLOTS, which buildAll guarantees.
        if (i == slots.length - 1) {
            return null;
        }
        return slots[i + 1];
    }

    public SlotRef previous() {
        int i = this.index;
        if (i == 0) {
            return null;
        }
        return ALL_SLOTS[i - 1];
    }

    @Override
    public int hashCode() {
        SpectrumColor color = this.kind;
        return ((color != null ? color.hashCode() : 0) * 31) + this.level;
    }

    public static SlotRef find(SpectrumColor color, int level) {
        for (SlotRef slot : ALL_SLOTS) {
            // For black any level matches, so the first black slot is returned. For every other
            // color the level must match exactly.
            if (slot.kind == color && (slot.level == level || color.isBlack())) {
                return slot;
            }
        }
        return null;
    }

    public static void buildAll() {
        ArrayList arrayList = new ArrayList();
        SpectrumColor[] reverseSpectrum = SpectrumColor.getReverseSpectrum();
        int i = 0;
        for (SpectrumColor color : reverseSpectrum) {
            // Colors follow getReverseSpectrum order, and each color's levels count down from its
            // cap to 1. Example: a color with cap 3 adds levels 3, 2 and 1 at the next three
            // indexes.
            for (int levelCap = color.getLevelCap(); levelCap > 0; levelCap--) {
                SlotRef slot = new SlotRef(color, levelCap, i);
                arrayList.add(slot);
                i++;
            }
            // Black gets one extra level-1 slot after its counted levels, and equals() treats it
            // as equal to any other black level-1 slot.
            if (color.isBlack()) {
                arrayList.add(new SlotRef(color, 1, i));
                i++;
            }
        }
        // Each index matches its array position because i is incremented on every add.
        ALL_SLOTS = (SlotRef[]) arrayList.toArray(new SlotRef[0]);
    }
}
