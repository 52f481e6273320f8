/*
 * Switch payload whose targets get consecutive integer keys starting at firstKey; for example,
 * firstKey 5 with three targets yields keys 5, 6 and 7.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackedSwitchPayload extends SwitchPayloadBase implements ItemSource7 {
    public static final CursorSource PAYLOAD_OPCODE = CursorSource.PACKED_SWITCH_PAYLOAD;

    public final List<KeyedSlot> items;

    public PackedSwitchPayload(int firstKey, List<? extends PlacedLabel> targets) {
        super(PAYLOAD_OPCODE);
        if (targets == null) {
            // A null target list gives an immutable empty list.
            this.items = Collections.emptyList();
        } else {
            this.items = new ArrayList<KeyedSlot>();
            for (PlacedLabel target: targets) {
                this.items.add(new KeyedSlot(this, firstKey, target));
                firstKey++;
            }
        }
    }

    @Override
    public InstructionFormat getFormat() {
        return PAYLOAD_OPCODE.format;
    }

    @Override
    public int getSize() {
        // The size grows by 2 per item over a fixed 4; three items give 3 * 2 + 4 = 10.
        return this.items.size() * 2 + 4;
    }

    @Override
    public List<KeyedSlot> getItems() {return items;}
}
