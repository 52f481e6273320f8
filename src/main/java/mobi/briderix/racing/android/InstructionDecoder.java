/*
 * Decodes one Dalvik-style instruction at a cursor and advances the cursor past it. The opcode is
 * looked up, its format selects a concrete subclass, and that instance reports how many 16-bit
 * code units it spans. The cursor then skips that many units. Each decoded instruction keeps the
 * dex file, its opcode info, and its byte position relative to the file's data section.
 */
package mobi.briderix.racing.android;

public abstract class InstructionDecoder implements Countable {
    public final DexFile dexFile;
    public final Context2 opcodeInfo;
    /**
     * Byte position of the instruction relative to the dex data section, not an absolute array
     * index.
     */
    public final int index;

    public InstructionDecoder(final DexFile dexFile, final Context2 opcodeInfo, final int index) {
        this.dexFile = dexFile;
        this.opcodeInfo = opcodeInfo;
        this.index = index;
    }

    public static Countable decode(final DexFile dexFile,
                                   final OffsetReader<? extends CodeItemSource> cursor) {
        // Only peeks are used here, so the cursor does not move until the instruction's size is
        // known.
        int firstCodeUnit = cursor.peekUbyte();
        int opCode = firstCodeUnit;
        // A zero low byte means the opcode is identified by the whole 16-bit unit. A plain zero
        // unit stays 0, while a unit such as 0x0100 looks up a different entry.
        if (firstCodeUnit == 0) {
            opCode = cursor.peekUshort();
        }
        Context2 opcodeInfo = dexFile.getOpcodes().getOpcodeByValue(opCode);
        // Converts the cursor's absolute array position into one relative to the data section. For
        // example, cursor offset 0x10 on a buffer based at 0x200, with a dex buffer base of 0 and
        // a data offset of 0x100, gives 0x110.
        int index = cursor.getOffset() + cursor.buffer.getOffset()
                - dexFile.getBuffer().getOffset() - dexFile.getDataOffset();
        Countable instructionDecoder = create(dexFile, opcodeInfo, index);
        // Units are 16 bits, so the byte skip is twice the unit count the created instance
        // reports.
        cursor.skip(instructionDecoder.getCodeUnits() * 2);
        return instructionDecoder;
    }

    public static InstructionDecoder create(DexFile dexFile,
                                         Context2 opcodeInfo, int index) {
        if (opcodeInfo == null) {
            // no known opcode for this value
            return new UnknownInstruction(dexFile, index);
        }

        // Each listed format maps to one concrete class. Payload formats receive no opcode info,
        // and any format not listed falls through to the exception below.
        switch (opcodeInfo.format) {
            case Format10t:
                return new Instruction10t(dexFile, opcodeInfo, index);
            case Format10x:
                return new ContainerNode2(dexFile, opcodeInfo, index);
            case Format11n:
                return new BoundedAngleTrack(dexFile, opcodeInfo, index);
            case Format11x:
                return new NextIndexProvider(dexFile, opcodeInfo, index);
            case Format12x:
                return new RangedCell(dexFile, opcodeInfo, index);
            case Format20bc:
                return new Instruction20bc(dexFile, opcodeInfo, index);
            case Format20t:
                return new Slot(dexFile, opcodeInfo, index);
            case Format21c:
                return new SlotOperand(dexFile, opcodeInfo, index);
            case Format21ih:
                return new ShortOperandInstruction(dexFile, opcodeInfo, index);
            case Format21lh:
                return new PackedLongField(dexFile, opcodeInfo, index);
            case Format21s:
                return new Instruction21s(dexFile, opcodeInfo, index);
            case Format21t:
                return new TierCounter(dexFile, opcodeInfo, index);
            case Format22b:
                return new DataRecord(dexFile, opcodeInfo, index);
            case Format22c:
                return new Instruction22c(dexFile, opcodeInfo, index);
            case Format22cs:
                return new PairedIntReader(dexFile, opcodeInfo, index);
            case Format22s:
                return new LengthPrefixedReader(dexFile, opcodeInfo, index);
            case Format22t:
                return new PackedIntField(dexFile, opcodeInfo, index);
            case Format22x:
                return new IndexedSlot(dexFile, opcodeInfo, index);
            case Format23x:
                return new ResourceStatItem(dexFile, opcodeInfo, index);
            case Format30t:
                return new SlotView(dexFile, opcodeInfo, index);
            case Format31c:
                return new TypeItem(dexFile, opcodeInfo, index);
            case Format31i:
                return new RangeCursor(dexFile, opcodeInfo, index);
            case Format31t:
                return new ChainedLevelSlot(dexFile, opcodeInfo, index);
            case Format32x:
                return new SizedRecord(dexFile, opcodeInfo, index);
            case Format35c:
                return new ItemRecord(dexFile, opcodeInfo, index);
            case Format35ms:
                return new BufferRecordView(dexFile, opcodeInfo, index);
            case Format35mi:
                return new SlotValueReader(dexFile, opcodeInfo, index);
            case Format3rc:
                return new RaceLegEvent(dexFile, opcodeInfo, index);
            case Format3rmi:
                return new ThreeValueRow(dexFile, opcodeInfo, index);
            case Format3rms:
                return new PartStatsItem(dexFile, opcodeInfo, index);
            case Format45cc:
                return new ObjectFieldView(dexFile, opcodeInfo, index);
            case Format4rcc:
                return new TimedSlot(dexFile, opcodeInfo, index);
            case Format51l:
                return new StoredCounter(dexFile, opcodeInfo, index);
            case PackedSwitchPayload:
                return new PackedSwitchInstruction(dexFile, index);
            case SparseSwitchPayload:
                return new SparseSwitchInstruction(dexFile, index);
            case ArrayPayload:
                return new ArrayPayloadInstruction(dexFile, index);
        }
        throw new TruncatedInstructionException("Unexpected opcode format: %s",
                opcodeInfo.format.toString());
    }

    @Override
    public int getCodeUnits() {
        // format.size is in bytes, so a 6-byte format spans 3 code units.
        return opcodeInfo.format.size / 2;
    }

    @Override
    public Context2 getFormat() {
        return opcodeInfo;
    }
}
