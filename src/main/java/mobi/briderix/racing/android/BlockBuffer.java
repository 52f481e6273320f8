/*
 * Keeps one ByteBlock per column and a cursor that advance moves forward and current reads.
 * position starts at -1, so advance must run before the first current call.
 */
package mobi.briderix.racing.android;

public final class BlockBuffer {
    public final ByteBlock[] buffers;
    public final int blockHeight;
    public final int blockWidth;
    public int position;

    public BlockBuffer(int width, int height) {
        this.buffers = new ByteBlock[width];
        int L = this.buffers.length;
        for (int i = 0; i < L; i++) {
            this.buffers[i] = new ByteBlock((height + 4) * 17 + 1);
        }
        this.blockHeight = height * 17;
        this.blockWidth = width;
        this.position = -1;
    }

    public ByteBlock current() {
        return this.buffers[this.position];
    }

    public byte[][] toByteRows(int count, int size) {
        int rows = this.blockWidth * size;
        byte[][] output = new byte[rows][(this.blockHeight * count)];
        int L = this.blockWidth * size;
        for (int i = 0; i < L; i++) {
            // Each block supplies size consecutive rows, filled bottom-up: with blockWidth 2 and
            // size 3, i runs 0..5, so blocks 0,0,0,1,1,1 fill output rows 5 down to 0.
            output[(rows - i) - 1] = this.buffers[i / size].getScaledRow(count);
        }
        return output;
    }

    public void advance() {
        this.position++;
    }
}
