/*
 * Tracks one position in generated bytecode. Jumps emitted before the position is known are
 * recorded as pairs in srcAndRefPositions with placeholder offsets, and resolveReferences patches
 * them once the position is set. Once VISITED is set, the same array is reused as a bit set by
 * markBit, isSet and intersects. propagate walks LabelEdge successors through a worklist linked by
 * nextWorklist, and getBlock returns the label of the attached frame, or this label when there is
 * none.
 */
package mobi.briderix.racing.android;

public class CodeLabel {
    private static final int DEAD_CODE = 256;
    private static final int RESOLVED = 2;
    public static final int JSR = 128;
    private static final int VISITED = 1024;
    private static final int VISITED2 = 2048;
    public int flags;
    public int position;
    public int currentOffset;
    public int refEntryCount;
    public int[] srcAndRefPositions;
    public int inputStackTop;
    public int outputStackMax;
    public LabelFrame frame;
    public CodeLabel successor;
    public LabelEdge edges;
    public CodeLabel nextWorklist;

    public CodeLabel getBlock() {
        return this.frame == null ? this : this.frame.label;
    }

    /**
     * Stores one (source, write position) pair. refEntryCount counts ints, so it grows by two per
     * call, and the array gains six slots when full; for example, the fourth pair grows it from 6
     * to 12 slots.
     */
    public final void addReference(int sourcePosition, int referencePosition) {
        if (this.srcAndRefPositions == null) {
            this.srcAndRefPositions = new int[6];
        }
        int i = this.refEntryCount;
        if (i >= this.srcAndRefPositions.length) {
            int[] j = new int[this.srcAndRefPositions.length + 6];
            System.arraycopy(this.srcAndRefPositions, 0, j, 0, this.srcAndRefPositions.length);
            this.srcAndRefPositions = j;
        }
        this.srcAndRefPositions[i] = sourcePosition;
        this.srcAndRefPositions[i + 1] = referencePosition;
        this.refEntryCount += 2;
    }

    /**
     * While RESOLVED is unset, the pair is recorded with sourceJump.length as the write position
     * and -1 is written as a placeholder of the same width. Wide jumps store ~referencePosition,
     * which is negative for any non-negative position, so resolveReferences can tell 4-byte
     * entries apart.
     */
    public void emitReference(CodeWriter methodWriter, ByteSink sourceJump, int referencePosition, boolean wide) {
        if ((this.flags & 2) == 0) {
            if (wide) {
                addReference(~referencePosition, sourceJump.length);
                sourceJump.putInt(-1);
                return;
            } else {
                addReference(referencePosition, sourceJump.length);
                sourceJump.putShort(-1);
                return;
            }
        }
        // Once resolved, the offset is relative to the jump: a label at 120 and a jump at 100 give
        // 20.
        int delta = this.currentOffset - referencePosition;
        if (wide) {
            sourceJump.putInt(delta);
        } else {
            sourceJump.putShort(delta);
        }
    }

    /**
     * Fixes the label at sourcePosition and overwrites each placeholder with the big-endian
     * offset. Returns true if any 2-byte offset fell outside -32768..32767, after also rewriting
     * the opcode byte just before that offset.
     */
    public boolean resolveReferences(CodeWriter methodWriter, int sourcePosition, byte[] code) {
        this.flags |= RESOLVED;
        this.currentOffset = sourcePosition;
        int referenceIndex = 0;
        boolean needsNarrowing = false;
        while (referenceIndex < this.refEntryCount) {
            int i = referenceIndex;
            int referenceIndex2 = referenceIndex + 1;
            int sourcePosition2 = this.srcAndRefPositions[i];
            referenceIndex = referenceIndex2 + 1;
            int referencePosition = this.srcAndRefPositions[referenceIndex2];
            // negative source positions mark 4-byte references
            if (sourcePosition2 < 0) {
                // ~src equals -src-1, so this yields sourcePosition-src; for src 100 and label
                // 40000, -101+40000+1 gives 39900.
                int offset = sourcePosition2 + sourcePosition + 1;
                code[referencePosition] = (byte) (offset >>> 24);
                int referenceIndex2_1 = referencePosition + 1;
                code[referenceIndex2_1] = (byte) (offset >>> 16);
                int referenceIndex2_1_ = referenceIndex2_1 + 1;
                code[referenceIndex2_1_] = (byte) (offset >>> 8);
                code[referenceIndex2_1_ + 1] = (byte) offset;
            } else {
                int offset2 = sourcePosition - sourcePosition2;
                if (offset2 < -32768 || offset2 > 32767) {
                    needsNarrowing = true;
                    int opcode = code[referencePosition - 1] & 255;
                    if (opcode <= 168) {
                        code[referencePosition - 1] = (byte) (opcode + 49);
                    } else {
                        code[referencePosition - 1] = (byte) (opcode + 20);
                    }
                }
                code[referencePosition] = (byte) (offset2 >>> 8);
                code[referencePosition + 1] = (byte) offset2;
            }
        }
        return needsNarrowing;
    }

    /**
     * The high 32 bits of bitPosition select the word and the low 32 bits are the mask OR-ed in.
     * The first call replaces srcAndRefPositions with room for limit bits, so recorded references
     * are gone afterwards; limit 70 gives 69/32+1 = 3 words.
     */
    public void markBit(long bitPosition, int limit) {
        if ((this.flags & VISITED) == 0) {
            this.flags |= VISITED;
            this.srcAndRefPositions = new int[((limit - 1) / 32) + 1];
        }
        int i = (int) (bitPosition >>> 32);
        this.srcAndRefPositions[i] = this.srcAndRefPositions[i] | ((int) bitPosition);
    }

    public boolean isSet(long bitPosition) {
        return (this.flags & VISITED) != 0 && (this.srcAndRefPositions[(int) (bitPosition >>> 32)] & ((int) bitPosition)) != 0;
    }

    /**
     * Loops over this label's words only, so both bit sets must have been sized from the same
     * limit.
     */
    public boolean intersects(CodeLabel next) {
        if ((this.flags & VISITED) == 0 || (next.flags & VISITED) == 0) {
            return false;
        }
        for (int i = 0; i < this.srcAndRefPositions.length; i++) {
            if ((this.srcAndRefPositions[i] & next.srcAndRefPositions[i]) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A block is pushed only while its nextWorklist is null, and that link is cleared when it is
     * popped. Without a marker, each reached block gets the bit, and blocks already marked stop
     * the walk. With a marker, VISITED2 stops revisits, and each DEAD_CODE block that shares no
     * bits with the marker gets a new first edge to the marker's first target, carrying its
     * inputStackTop.
     */
    public void propagate(CodeLabel marker, long bitPosition, int limit) {
        CodeLabel blockIndex = null;
        for (CodeLabel block = this; block != null; block = blockIndex) {
            blockIndex = block.nextWorklist;
            block.nextWorklist = null;
            if (marker != null) {
                if ((block.flags & VISITED2) != 0) {
                    continue;
                }
                block.flags |= VISITED2;
                if ((block.flags & DEAD_CODE) != 0 && !block.intersects(marker)) {
                    LabelEdge list = new LabelEdge();
                    list.info = block.inputStackTop;
                    list.target = marker.edges.target;
                    list.next = block.edges;
                    block.edges = list;
                }
            } else {
                if (block.isSet(bitPosition)) {
                    continue;
                }
                block.markBit(bitPosition, limit);
            }
            LabelEdge edge = block.edges;
            while (edge != null) {
                // For JSR blocks the second edge is skipped.
                if ((block.flags & JSR) == 0 || edge != block.edges.next) {
                    CodeLabel nextBlock = edge.target;
                    if (nextBlock.nextWorklist == null) {
                        nextBlock.nextWorklist = blockIndex;
                        blockIndex = nextBlock;
                    }
                }
                edge = edge.next;
            }
        }
    }

    public String toString() {
        return "L" + System.identityHashCode(this);
    }
}
