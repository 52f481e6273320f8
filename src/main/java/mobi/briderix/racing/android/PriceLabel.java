/*
 * Price badge: a CarStatsPanel2 inside a padded table with a tinted background. The panel's cell
 * height shrinks when the amount has many digits.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.IntArray;

public class PriceLabel extends Table {

    /**
     * Static scratch buffer shared by every label and cleared on each setValue, so calls must not
     * overlap across threads.
     */
    public static final IntArray digitBuffer = new IntArray();

    public final CarStatsPanel2 content;
    public final float baseSize;

    public static class Padding {
        public float left = 2;
        public float top = 6;
        public float right = 2;
        public float bottom = 6;
    }

    public PriceLabel(float labelSize, float baseSize, Padding padding, SkinAccess skin) {
        this(CarStatsPanel2.ComparisonStyle.createSizedFont(labelSize, baseSize), skin
                .getTintedDrawable("atlas/UIElements.pack", "price_bg"), padding);
    }

    public void setValue(Money v) {
        digitBuffer.clear();
        v.toArray(digitBuffer);
        int highestDigit = 0;
        for (int i = 0; i < digitBuffer.size; i++) {
            highestDigit = Math.max(highestDigit, digitBuffer.get(i));
        }

        // Digit count of the largest entry from toArray: 999 gives 3 and 1000 gives 4. A largest
        // entry of 0 gives negative infinity, which casts to Integer.MIN_VALUE and so keeps the
        // base size.
        int numDigits = (int)(Math.log10(highestDigit) + 1);
        // Up to three digits keep baseSize. Beyond that the size is scaled by 3 over the digit
        // count, plus 5: a base of 30 with 6 digits gives 5 + 15 = 20.
        float cellSize = numDigits <= 3? baseSize : 5 + baseSize * (3f / (float)numDigits);
        content.getStyle().cellHeight = cellSize;
        content.update();
        content.replaceCar(v);
        pack();
    }

    public PriceLabel(CarStatsPanel2.ComparisonStyle style,
                      Drawable background, Padding padding) {
        this(CarStatsPanel2.createSized(style), background, padding);
    }

    public PriceLabel(CarStatsPanel2 content, Drawable background, Padding padding) {
        this.content = content;
        // The panel's starting cell height becomes the base that setValue scales from.
        this.baseSize = content.getStyle().cellHeight;
        this.add(content).pad(padding.top, padding.left, padding.bottom, padding.right);
        this.setBackground(background);
    }
}
