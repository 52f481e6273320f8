/*
 * Dex instruction whose operand is the distance to a placed label, computed as the label's index
 * minus this instruction's location. getCodeOffset checks that distance against the signed range
 * that fits one or two code units, and returns it unchecked for any other size.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Opcode;

public abstract class OffsetInstruction extends AbstractInstruction implements org.jf.dexlib2.iface.instruction.OffsetInstruction {
    public final PlacedLabel label;

    public OffsetInstruction(Opcode cursorSource, PlacedLabel placedLabel) {
        super(cursorSource);
        this.label = placedLabel;
    }

    public int computeOffset() {
        // With the label at 300 and this instruction at 100 the offset is 200, which passes for
        // two code units but throws for one.
        return this.label.getIndex() - getLocation().getX();
    }

    public PlacedLabel getLabel() {
        return this.label;
    }

    // The offset must fit the width given by the instruction size
    @Override
    public int getCodeOffset() {
        int computeOffset = computeOffset();
        if (getCodeUnits() == 1) {
            if (computeOffset < -128 || computeOffset > 127) {
                throw new ChainedMessageException("Invalid instruction offset: %d. Offset must be in [-128, 127]", Integer.valueOf(computeOffset));
            }
        } else if (getCodeUnits() == 2 && (computeOffset < -32768 || computeOffset > 32767)) {
            throw new ChainedMessageException("Invalid instruction offset: %d. Offset must be in [-32768, 32767]", Integer.valueOf(computeOffset));
        }
        return computeOffset;
    }
}
