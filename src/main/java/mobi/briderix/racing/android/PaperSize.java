/*
 * Four fixed sizes, each with width, height, margin and padding values; allSizes returns a new
 * array on each call, in declaration order.
 */
package mobi.briderix.racing.android;

public enum PaperSize {
    SMALL(58, 56, 34, 8),
    LETTER(50, 50, 30, 8),
    WIDE(130, 72, 34, 8),
    MEDIUM(114, 82, 43, 14);

    /**
     * These fields are public and not final, so any change to them alters the shared constant for
     * every user.
     */
    public int width;
    public int height;
    public int margin;
    public int padding;

    PaperSize(int width, int height, int margin, int padding) {
        this.width = width;
        this.height = height;
        this.margin = margin;
        this.padding = padding;
    }

    public static PaperSize[] allSizes() {
        return new PaperSize[]{SMALL, LETTER, WIDE, MEDIUM};
    }
}
