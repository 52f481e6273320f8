/*
 * Models a Dalvik instruction in the 10x format, which carries only an opcode; getFormat returns
 * the shared FORMAT constant.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;

public class Format10xInstruction extends AbstractInstruction implements MessageSink {

    public static final Format FORMAT = Format.Format10x;

    public Format10xInstruction(Opcode cursor) {
        super(cursor);
    }

    @Override
    public Format getFormat() {
        return FORMAT;
    }
}
