/*
 * Scores a grid of cells, where 1 means set, with QR-style penalty rules for long runs, 2x2
 * blocks, finder-like 1:1:3:1:1 patterns and set/unset imbalance. It also tests whether a cell
 * falls under one of the eight QR mask conditions. computePenalty adds only the run penalty over
 * rows and columns, and the other rules are separate static methods. Cells are indexed as
 * cells[y][x].
 */
package mobi.briderix.racing.android;

public final class QrMaskScorer {

    public static int computePenalty(BitGrid grid) {
        return penaltyRuns(grid, true) + penaltyRuns(grid, false);
    }

    // Penalizes runs of five or more equal cells along rows or columns
    public static int penaltyRuns(BitGrid grid, boolean horizontal) {
        int d1 = horizontal ? grid.getHeight() : grid.getWidth();
        int d2 = horizontal ? grid.getWidth() : grid.getHeight();
        byte[][] cells = grid.getCells();
        int penalty = 0;
        for (int i = 0; i < d1; i++) {
            // last starts at -1 so that a 0 or 1 first cell opens a new run.
            byte last = -1;
            int runLength = 0;
            for (int j = 0; j < d2; j++) {
                byte value = horizontal ? cells[i][j] : cells[j][i];
                if (value == last) {
                    ++runLength;
                    continue;
                }
                if (runLength >= 5) {
                    // A run of 5 adds 3, and a run of 7 adds 5.
                    penalty += runLength - 2;
                }
                runLength = 1;
                last = value;
            }
            // A run that reaches the end of the line never breaks inside the loop, so it is scored
            // here.
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }

    // Penalizes 2x2 blocks of equal cells
    public static int penaltyBlocks(BitGrid grid) {
        byte[][] cells = grid.getCells();
        int width = grid.getWidth();
        int height = grid.getHeight();
        int count = 0;
        for (int y = 0; y < height - 1; ++y) {
            for (int x = 0; x < width - 1; ++x) {
                byte b = cells[y][x];
                // Blocks may overlap, so a 3x3 square of equal cells holds four blocks and scores
                // 12.
                if (b != cells[y][x + 1] || b != cells[y + 1][x] || b != cells[y + 1][x + 1]) continue;
                ++count;
            }
        }
        return count * 3;
    }

    public static boolean isClearRow(byte[] row, int from, int to) {
        // The range is clipped to the row. A range wholly outside the row, such as -4 to 0 at the
        // left edge, is empty and counts as clear.
        int start = Math.max(from, 0);
        int end = Math.min(to, row.length);
        for (int i = start; i < end; ++i) {
            if (row[i] != 1) continue;
            return false;
        }
        return true;
    }

    public static boolean isClearColumn(byte[][] cells, int dim, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, cells.length);
        for (int i = start; i < end; ++i) {
            if (cells[i][dim] != 1) continue;
            return false;
        }
        return true;
    }

    // Penalizes 1:1:3:1:1 patterns with a clear area on one side
    public static int penaltyFinders(BitGrid grid) {
        byte[][] cells = grid.getCells();
        int width = grid.getWidth();
        int height = grid.getHeight();
        int count = 0;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                byte[] row = cells[y];
                // The pattern needs seven cells from x, plus four clear cells to its left or its
                // right.
                if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1 && (QrMaskScorer.isClearRow(row, x - 4, x) || QrMaskScorer.isClearRow(row, x + 7, x + 11))) {
                    ++count;
                }
                // Vertical match, written as a skip guard: any failed cell, or no clear side,
                // moves on to the next x.
                if (y + 6 >= height || cells[y][x] != 1 || cells[y + 1][x] != 0 || cells[y + 2][x] != 1 || cells[y + 3][x] != 1 || cells[y + 4][x] != 1 || cells[y + 5][x] != 0 || cells[y + 6][x] != 1 || !QrMaskScorer.isClearColumn(cells, x, y - 4, y) && !QrMaskScorer.isClearColumn(cells, x, y + 7, y + 11)) continue;
                ++count;
            }
        }
        return count * 40;
    }

    // Penalizes imbalance between set and unset cells
    public static int penaltyBalance(BitGrid grid) {
        byte[][] cells = grid.getCells();
        int width = grid.getWidth();
        int height = grid.getHeight();
        int count = 0;
        for (int y = 0; y < height; ++y) {
            byte[] row = cells[y];
            for (int x = 0; x < width; ++x) {
                if (row[x] != 1) continue;
                ++count;
            }
        }
        int len = grid.getHeight() * grid.getWidth();
        // With 100 cells and 60 set: |120-100| = 20, times 10 is 200, divided by 100 is 2, times
        // 10 is 20. Integer division floors the result to steps of 10.
        return Math.abs((count << 1) - len) * 10 / len * 10;
    }

    public static boolean matchesMask(int mask, int x, int y) {
        switch (mask) {
            case 0: {
                // & binds looser than +, so this tests the parity of x + y.
                return (x + y & 1) == 0;
            }
            case 1: {
                return (y & 1) == 0;
            }
            case 2: {
                return x % 3 == 0;
            }
            case 3: {
                return (y + x) % 3 == 0;
            }
            case 4: {
                return ((y / 2 + x / 3 & 1) == 0);
            }
            case 5: {
                return ((y * x & 1) + y * x % 3 == 0);
            }
            case 6: {
                return (((y * x & 1) + y * x % 3 & 1) == 0);
            }
            case 7: {
                return (((y * x % 3 + (y + x & 1) & 1) == 0));
            }
        }
        // Only masks 0 to 7 are valid; any other value throws.
        throw new IllegalArgumentException("Invalid mask pattern: " + mask);
    }
}
