/*
 * Static helper that starts a PrecomputedText.Params builder from the given TextPaint.
 */
package mobi.briderix.racing.android;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsFactory {

    public final static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
