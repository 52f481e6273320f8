/*
 * Lays the bits of each character of text into a width-by-height byte grid. placeDataBits walks
 * the grid in alternating diagonal sweeps. At each free position it places eight bits of the next
 * character with placeByte, and at fixed points near the corners it uses one of four special
 * corner shapes instead. A running index chooses which character is placed. placeBit wraps
 * coordinates that fall off the top or left edge onto the opposite side. isDark and isAssigned
 * read the finished grid.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public class QrMatrixBuilder {
    public final CharSequence text;
    /**
     * Row-major grid in which cell (column, row) is stored at column + row * width. The values are
     * -1 for unset, 0 for light and 1 for dark.
     */
    public final byte[] matrix;
    public final int width;
    public final int height;

    public QrMatrixBuilder(CharSequence text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.matrix = new byte[width * height];
        // Filling with -1 lets isAssigned tell untouched cells from placed ones, which the sweep
        // in placeDataBits relies on to avoid overwriting cells.
        Arrays.fill(this.matrix, (byte)-1);
    }

    /**
     * Corner shape used when the sweep reaches row height at column 0. Bits 1 to 3 go along the
     * bottom row in columns 0 to 2, and bits 4 to 8 go near the top-right corner. Here i selects
     * the character.
     */
    public final void placeCorner1(int i) {
        this.placeBit(this.height - 1, 0, i, 1);
        this.placeBit(this.height - 1, 1, i, 2);
        this.placeBit(this.height - 1, 2, i, 3);
        this.placeBit(0, this.width - 2, i, 4);
        this.placeBit(0, this.width - 1, i, 5);
        this.placeBit(1, this.width - 1, i, 6);
        this.placeBit(2, this.width - 1, i, 7);
        this.placeBit(3, this.width - 1, i, 8);
    }

    /**
     * Corner shapes 2 to 4 differ only in which edge cells carry bits 1 to 8. placeDataBits
     * chooses each one from width modulo 4 or 8.
     */
    public final void placeCorner2(int i) {
        this.placeBit(this.height - 3, 0, i, 1);
        this.placeBit(this.height - 2, 0, i, 2);
        this.placeBit(this.height - 1, 0, i, 3);
        this.placeBit(0, this.width - 4, i, 4);
        this.placeBit(0, this.width - 3, i, 5);
        this.placeBit(0, this.width - 2, i, 6);
        this.placeBit(0, this.width - 1, i, 7);
        this.placeBit(1, this.width - 1, i, 8);
    }

    public final void placeCorner3(int i) {
        this.placeBit(this.height - 3, 0, i, 1);
        this.placeBit(this.height - 2, 0, i, 2);
        this.placeBit(this.height - 1, 0, i, 3);
        this.placeBit(0, this.width - 2, i, 4);
        this.placeBit(0, this.width - 1, i, 5);
        this.placeBit(1, this.width - 1, i, 6);
        this.placeBit(2, this.width - 1, i, 7);
        this.placeBit(3, this.width - 1, i, 8);
    }

    public final void placeCorner4(int i) {
        this.placeBit(this.height - 1, 0, i, 1);
        this.placeBit(this.height - 1, this.width - 1, i, 2);
        this.placeBit(0, this.width - 3, i, 3);
        this.placeBit(0, this.width - 2, i, 4);
        this.placeBit(0, this.width - 1, i, 5);
        this.placeBit(1, this.width - 3, i, 6);
        this.placeBit(1, this.width - 2, i, 7);
        this.placeBit(1, this.width - 1, i, 8);
    }

    public final boolean isDark(int x, int y) {
        // x is the column and y the row here, matching the storage order.
        return this.matrix[x + y * this.width] == 1;
    }

    public final boolean isAssigned(int x, int y) {
        return this.matrix[x + y * this.width] >= 0;
    }

    /**
     * Here x is the row and y the column. Example with height 10: x = -1 becomes 9, and y shifts
     * by 4 - (14 % 8) = -2. Bit j comes from the character's low eight bits: j = 1 reads 0x80 and
     * j = 8 reads 0x01.
     */
    public final void placeBit(int x, int y, int i, int j) {
        if (x < 0) {
            x += this.height;
            y += 4 - (this.height + 4) % 8;
        }
        if (y < 0) {
            y += this.width;
            x += 4 - (this.width + 4) % 8;
        }
        // setModule takes the column first, so the arguments are swapped here.
        this.setModule(y, x, (this.text.charAt(i) & 1 << 8 - j) != 0);
    }

    /**
     * Starts at row 4, column 0, and each step moves two rows and two columns, skipping cells
     * already assigned. i2 counts the characters consumed, so text must hold a character for every
     * placement.
     */
    public final void placeDataBits() {
        int i = 4;
        int j = 0;
        int i2 = 0;
        while (true) {
            // Corner shapes are checked only at the start of each outer pass, at these fixed row
            // and column positions.
            if (i == this.height && j == 0) {
                this.placeCorner1(i2++);
            }
            if (i == this.height - 2 && j == 0 && this.width % 4 != 0) {
                this.placeCorner2(i2++);
            }
            if (i == this.height - 2 && j == 0 && this.width % 8 == 4) {
                this.placeCorner3(i2++);
            }
            if (i == this.height + 4 && j == 2 && this.width % 8 == 0) {
                this.placeCorner4(i2++);
            }
            // sweep up and to the right
            while (true) {
                if (i < this.height && j >= 0 && !this.isAssigned(j, i)) {
                    this.placeByte(i, j, i2++);
                }
                int nextRow = i - 2;
                int nextCol = j + 2;
                if (nextRow < 0 || nextCol >= this.width) {
                    break;
                }
                i = nextRow;
                j = nextCol;
            }
            // After the up-right sweep, the start moves one row down and five columns right for
            // the down-left sweep. After that sweep it moves five rows down and one column left.
            --i;
            j += 5;
            // sweep down and to the left
            while (true) {
                if (i >= 0 && j < this.width && !this.isAssigned(j, i)) {
                    this.placeByte(i, j, i2++);
                }
                int nextRow = i + 2;
                int nextCol = j - 2;
                if (nextRow >= this.height || nextCol < 0) {
                    break;
                }
                i = nextRow;
                j = nextCol;
            }
            i += 5;
            --j;
            // The loop ends only once both the row and the column are past the grid.
            if (i >= this.height && j >= this.width) {
                break;
            }
        }

        // If the bottom-right cell is still empty, it and the cell diagonally above-left of it are
        // set dark.
        if (!this.isAssigned(this.width - 1, this.height - 1)) {
            this.setModule(this.width - 1, this.height - 1, true);
            this.setModule(this.width - 2, this.height - 2, true);
        }
    }

    public final void setModule(int y, int x, boolean b) {
        this.matrix[y + x * this.width] = (byte)(b ? 1 : 0);
    }

    /**
     * Places eight bits in a fixed shape whose lower-right cell is (row y, column x): two cells in
     * row y-2, three in row y-1 and three in row y. Negative offsets wrap through placeBit.
     */
    public final void placeByte(int y, int x, int i) {
        this.placeBit(y - 2, x - 2, i, 1);
        this.placeBit(y - 2, x - 1, i, 2);
        this.placeBit(y - 1, x - 2, i, 3);
        this.placeBit(y - 1, x - 1, i, 4);
        this.placeBit(y - 1, x, i, 5);
        this.placeBit(y, x - 2, i, 6);
        this.placeBit(y, x - 1, i, 7);
        this.placeBit(y, x, i, 8);
    }
}
