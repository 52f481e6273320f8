/*
 * Draws an emoji glyph span on an Android canvas: first the text background colour, then an
 * optional EmojiCompat indicator rectangle, then the glyph through the rasterizer. getDrawPaint
 * folds the draw state of other character spans over the same range into a TextPaint kept by each
 * span, and draw uses that paint for both the background and the glyph.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiBackgroundSpan extends GlyphSpan {

    public static Paint sharedPaint;
    public TextPaint textPaint;

    public static Paint getBackgroundPaint() {
        // Made once and shared by every instance; the indicator colour is read from EmojiCompat
        // only on that first call.
        if (sharedPaint == null) {
            sharedPaint = new TextPaint();
            sharedPaint.setColor(EmojiCompat.get().getEmojiSpanIndicatorColor());
            sharedPaint.setStyle(Paint.Style.FILL);
        }
        return sharedPaint;
    }

    public EmojiBackgroundSpan(GlyphRasterizer rasterizer) {
        super(rasterizer);
    }

    public final TextPaint getDrawPaint(CharSequence text, int start, int end, Paint paint) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
            // With no other styling span in range, the incoming paint is used as it is and nothing
            // is copied.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                return paint instanceof TextPaint ? (TextPaint) paint : null;
            }
            TextPaint tp = this.textPaint;
            if (tp == null) {
                tp = new TextPaint();
                this.textPaint = tp;
            }
            // Resetting from the incoming paint before applying the spans stops state from an
            // earlier draw leaking into this one.
            tp.set(paint);
            for (CharacterStyle span : spans) {
                span.updateDrawState(tp);
            }
            return tp;
        }
        return paint instanceof TextPaint ? (TextPaint) paint : null;
    }

    public void drawBackground(
            Canvas canvas,
            TextPaint paint,
            float left,
            float right,
            float top,
            float bottom) {
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        // Colour and style are put back afterwards because the same paint then draws the glyph.
        paint.setColor(paint.bgColor);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(left, top, right, bottom, paint);

        paint.setStyle(style);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas,
            @SuppressLint("UnknownNullness") CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {
        TextPaint textPaint = getDrawPaint(text, start, end, paint);
        // A bgColor of 0 is fully transparent, so the background rectangle is skipped.
        if (textPaint != null && textPaint.bgColor != 0) {
            drawBackground(
                    canvas,
                    textPaint,
                    x,
                    x + this.getScaledHeight(),
                    top,
                    bottom
            );
        }

        // Drawn after the background and before the glyph, so the glyph stays on top.
        if (EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            canvas.drawRect(x, top, x + this.getScaledHeight(), bottom, getBackgroundPaint());
        }

        this.getRasterizer().draw(canvas, x, y,
                textPaint != null ? textPaint : paint);
    }
}
