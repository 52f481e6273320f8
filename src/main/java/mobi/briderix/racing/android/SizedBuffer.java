/*
 * A dexlib2 instruction using the Format32x layout, which carries two 16-bit register slots; it
 * keeps two values that are validated on construction and reported back through getSize and count.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction;

public class SizedBuffer extends ImmutableInstruction implements ContentMarker {

    public static final Format DEFAULT_FORMAT = Format.Format32x;
    public final int width;
    public final int height;

    public SizedBuffer(Opcode in, int width, int height) {
        super(in);
        // checkShortRegister rejects values outside 0 to 65535, the range a 16-bit register slot
        // can hold.
        this.width = Preconditions.checkShortRegister(width);
        this.height = Preconditions.checkShortRegister(height);
    }

    @Override
    public Format getFormat() {
        return DEFAULT_FORMAT;
    }

    @Override
    public int getSize() {
        // getSize answers with height and count answers with width; code calling either must
        // expect that pairing.
        return height;
    }

    @Override
    public int count() {
        return width;
    }
}
