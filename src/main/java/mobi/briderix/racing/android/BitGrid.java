/*
 * Holds a mutable byte grid stored row by row, so every accessor takes (x, y) but indexes
 * cells[y][x]. toString prints cells holding 0 or 1 as digits and leaves any other value blank.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public final class BitGrid {

    /**
     * Exposed directly and through getCells, so callers can change cells without going through the
     * setters.
     */
    public final byte[][] cells;

    public final int width;
    public final int height;

    public BitGrid(int width, int height) {
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte[][] getCells() {
        return cells;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void fill(byte value) {
        for (byte[] row : cells) {
            Arrays.fill(row, value);
        }
    }

    public byte get(int x, int y) {
        // Coordinates outside 0..width-1 or 0..height-1 throw ArrayIndexOutOfBoundsException;
        // nothing clamps them.
        return cells[y][x];
    }

    public void setFlag(int x, int y, boolean value) {
        cells[y][x] = (byte) (value ? 1 : 0);
    }

    /**
     * Keeps only the low eight bits, so 300 is stored as 44 and 200 as -56.
     */
    public void setValue(int x, int y, int value) {
        cells[y][x] = (byte) value;
    }

    @Override
    public String toString() {
        // Each cell becomes two characters and each row ends with a newline, so a 3 by 2 grid
        // yields 14 characters.
        StringBuilder buffer = new StringBuilder(2 * width * height + 2);

        for (int y = 0; y < height; y++) {
            byte[] row = cells[y];

            for (int x = 0; x < width; x++)
                switch (row[x]) {
                    case 0:
                        buffer.append(" 0");
                        break;

                    case 1:
                        buffer.append(" 1");
                        break;

                    // Any other value, such as 2 or -1, prints as two spaces, which keeps the
                    // columns aligned.
                    default:
                        buffer.append("  ");
                }

            buffer.append('\n');
        }

        return buffer.toString();
    }
}
