/*
 * An Instruction tied to the PAYLOAD cursor source at a given index of a dex file, with no
 * behavior beyond its constructor.
 */
package mobi.briderix.racing.android;

public class TypedPayloadNode extends Instruction implements MessageSink {
    public TypedPayloadNode(DexFile dexFile, int index) {
        super(dexFile, CursorSource.PAYLOAD, index);
    }
}
