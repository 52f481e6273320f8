/*
 * Shows a localized percentage line, keeping fractions strictly between 0 and 1 and truncating
 * every other value toward zero.
 */
package mobi.briderix.racing.android;

public class PercentHaveItLabel extends LabeledCell {

    public final SkinAccess localizer;

    public PercentHaveItLabel(SkinAccess localizer) {
        super(ColorPalette.PERCENT_TEXT, localizer);

        this.localizer = localizer;
    }

    public void showPercentHaveIt(float value) {
        float val;

        if (value > 0 && value < 1) {
            val = value;
        } else {
            // For example 42.7 becomes 42.0 and -0.3 becomes 0.0, while 0.5 is kept as is.
            val = (int) value;
        }

        setText(localizer.formatString(
                "A_PERSENT_HAVE_IT", val));
    }

}
