/*
 * Writes a debug-info byte stream to output. Each emit method writes an opcode byte and then
 * LEB128 operands. The encoder remembers the last address and line it wrote, so every later entry
 * is stored as a delta from them. Call resetState before each new sequence so that deltas start
 * from address 0 and the given line. String and type keys are resolved through the two pools and
 * written as index plus one, so an index of -1 becomes 0.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.writer.DexDataWriter;
import java.io.IOException;

public class DebugInfoEncoder<StringKey extends CharSequence, TypeKey extends CharSequence> {
    public final DexDataWriter output;
    public final StringResolver<StringKey, ?> stringPool;
    public final KeyedTypeResolver<StringKey, TypeKey, ?> typePool;
    /**
     * Address and line as of the last emitted entry; every delta is measured from these.
     */
    public int address;
    public int line;

    public DebugInfoEncoder(StringResolver<StringKey, ?> stringPool, KeyedTypeResolver<StringKey, TypeKey, ?> typePool, DexDataWriter output) {
        this.stringPool = stringPool;
        this.typePool = typePool;
        this.output = output;
    }

    public void resetState(int startingLine) {
        address = 0;
        line = startingLine;
    }

    /**
     * Line deltas can be negative, so they use SLEB128, and nothing is written when the delta is
     * zero.
     */
    public final void emitLineDelta(int line) throws IOException {
        int lineDelta = line - this.line;
        if (lineDelta != 0) {
            this.output.write(2);
            this.output.writeSleb128(lineDelta);
            this.line = line;
        }
    }

    /**
     * The delta is unsigned, so it is written only when positive. A zero or backward step writes
     * nothing and leaves address unchanged.
     */
    public final void emitAddressDelta(int address) throws IOException {
        int addressDelta = address - this.address;
        if (addressDelta > 0) {
            this.output.write(1);
            this.output.writeUleb128(addressDelta);
            this.address = address;
        }
    }

    public void emitStartLocal(int address, int register) throws IOException {
        emitAddressDelta(address);
        this.output.write(5);
        this.output.writeUleb128(register);
    }

    public void emitEndLocal(int address) throws IOException {
        emitAddressDelta(address);
        this.output.write(8);
    }

    public void emitPositionEntry(int address, int line) throws IOException {
        int lineDelta = line - this.line;
        int addressDelta = address - this.address;
        // A backward step would need a negative address delta, which the unsigned and packed
        // encodings cannot hold.
        if (addressDelta < 0) {
            throw new ChainedMessageException("debug info items must have non-decreasing code addresses");
        }
        // Deltas that don't fit a special opcode are written out separately first.
        if (lineDelta < -4 || lineDelta > 10) {
            emitLineDelta(line);
            lineDelta = 0;
        }
        // This keeps the packed byte within 0..255. With lineDelta 1 and addressDelta 16 the byte
        // is 15*16+10+5 = 255. With lineDelta 2 and addressDelta 16 it would be 256, so the
        // address step is emitted separately and the packed byte is 16.
        if ((lineDelta < 2 && addressDelta > 16) || (lineDelta > 1 && addressDelta > 15)) {
            emitAddressDelta(address);
            addressDelta = 0;
        }
        emitSpecialOpcode(lineDelta, addressDelta);
    }

    public void emitRestartLocal(int address) throws IOException {
        emitAddressDelta(address);
        this.output.write(7);
    }

    public void emitStartLocalExtended(int address, int register) throws IOException {
        emitAddressDelta(address);
        this.output.write(6);
        this.output.writeUleb128(register);
    }

    public void emitSetFile(int address, StringKey sourceFile) throws IOException {
        emitAddressDelta(address);
        this.output.write(9);
        this.output.writeUleb128(this.stringPool.indexOf(sourceFile) + 1);
    }

    // Packs the line and address deltas into a single opcode byte.
    public final void emitSpecialOpcode(int lineDelta, int addressDelta) throws IOException {
        // Example: lineDelta 1 and addressDelta 2 give 30+10+5 = 45. Tracked state then advances
        // by both deltas, just as an explicit step would.
        this.output.write((byte) ((((15 * addressDelta) + 10) + (lineDelta + 4)) & 255));
        this.line += lineDelta;
        this.address += addressDelta;
    }

    public void emitLocalWithNames(int address, int register, StringKey nameSectionItem,
                                   TypeKey typeSectionItem, StringKey signatureSectionItem) throws IOException {
        int nameIndex = this.stringPool.indexOf(nameSectionItem);
        int typeIndex = this.typePool.indexOf(typeSectionItem);
        int signatureIndex = this.stringPool.indexOf(signatureSectionItem);
        emitAddressDelta(address);
        // A key missing from the string pool gives -1, which picks the shorter form without a
        // signature operand.
        if (signatureIndex == -1) {
            this.output.write(3);
            this.output.writeUleb128(register);
            this.output.writeUleb128(nameIndex + 1);
            this.output.writeUleb128(typeIndex + 1);
            return;
        }
        this.output.write(4);
        this.output.writeUleb128(register);
        this.output.writeUleb128(nameIndex + 1);
        this.output.writeUleb128(typeIndex + 1);
        this.output.writeUleb128(signatureIndex + 1);
    }
}
