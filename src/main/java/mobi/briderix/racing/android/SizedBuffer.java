package mobi.briderix.racing.android;

public class SizedBuffer extends BaseFormat implements ContentMarker {

    /**
     * Every SizedBuffer reports Format32x, whatever its width and height.
     */
    public static final InstructionFormat DEFAULT_FORMAT = InstructionFormat.Format32x;
    public final int width;
    public final int height;

    public SizedBuffer(CursorSource in, int width, int height) {
        super(in);
        // Both dimensions pass through Bits.checkPositive and are final, so they never change.
        this.width = Bits.checkPositive(width);
        this.height =  Bits.checkPositive(height);
    }

    @Override
    public InstructionFormat getFormat() {
        return DEFAULT_FORMAT;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
