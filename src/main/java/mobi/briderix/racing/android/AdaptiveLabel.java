/*
 * Draws a scene2d Label whose font scale comes from a requested font size, a per-style base size
 * and the font's own line metrics, and adds ellipsis truncation, width clamping and skipped layout
 * passes. setStyle and setFontSize both go through recomputeScale, which turns fontSize into
 * scaledFontSize and applies it as the label's font scale. setText compares the caller's thread
 * with the one recorded at construction. A call from another thread is posted to Gdx.app and
 * applied later through setTextOnMainThread; a call from the same thread goes straight to
 * setTextInternal, which truncates past maxChars. needsLayout is set on every text or style change
 * and cleared after a non-distance-field draw, and validate runs the base layout only while it is
 * set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.IDistanceFieldShaderConsumer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Objects;

/**
 * Label class with automated font size managing when measuring it's own size.
 */
public class AdaptiveLabel extends Label
{

    /**
     * Reads the label's current text. It is not assigned to textSource anywhere in this class, so
     * copyTextToClipboard does nothing until setTextSource is called.
     */
    public TextSource defaultTextSource = new TextSource()
    {
        @Override
        public String getText()
        {
            return AdaptiveLabel.this.getText().toString();
        }
    };
    public float fontSize;
    public float baseFontSize;
    /**
     * The value that setFontScale receives; recomputeScale derives it from fontSize, baseFontSize
     * and the font metrics.
     */
    public float scaledFontSize;            //Means the scale on font
    public TextSource textSource;
    public AdaptiveLabelStyle adaptiveStyle;
    public boolean wrapping;
    /**
     * A negative value means no limit. If either limit is zero or more, getPrefWidth clamps the
     * base preferred width.
     */
    public float maxWidthLimit = -1;
    public float minWidthLimit = -1;
    /**
     * -1 turns truncation off; any value of zero or more lets setTextInternal cut long text.
     */
    public int maxChars = -1;
    /**
     * Gates validate. Text and style changes set it, and it is cleared only after a draw that does
     * not use the distance-field path.
     */
    public boolean needsLayout = true;
    /**
     * Weak reference to the thread that built the label. It is dropped when the label loses its
     * parent or stage, and after that setText applies text at once from any thread.
     */
    public WeakReference<Thread> ownerThread;
    public TextFormatter ellipsisFormat;
    public static NumberFormat numberFormat;

    /**
     * The base Label constructor calls the overridden setStyle, which sets adaptiveStyle,
     * baseFontSize and the scale; setFontSize then reapplies style.fontSize, and pack sizes the
     * label to its text.
     */
    public AdaptiveLabel(CharSequence text, AdaptiveLabelStyle style)
    {
        super(text, style);
        ellipsisFormat = new TextFormatter("{0}...");
        ownerThread = new WeakReference<Thread>(Thread.currentThread());

        this.setFontSize(style.fontSize);
        this.pack();
    }

    /**
     * Built on first use and then shared. It uses the default-locale format with grouping on, and
     * if that format is a DecimalFormat its symbols are replaced with a set whose grouping
     * separator is a space, so 1234567 formats as "1 234 567".
     */
    public static NumberFormat getNumberFormat()
    {
        if (numberFormat == null)
        {
            numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(true);
            if (numberFormat instanceof DecimalFormat)
            {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator(' ');
                ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
            }
        }

        return numberFormat;
    }

    /**
     * Create a label with the regular font, size 22 and white font color.
     *
     * @param text Initial label text.
     * @return The created label.
     */
    public static AdaptiveLabel create(String text)
    {
        return AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 22f);
    }

    public static AdaptiveLabel createEmpty(BitmapFont font, Color color, float size)
    {
        return AdaptiveLabel.createColored("", font, color, size);
    }

    /**
     * create, createEmpty, createWithFont and createColored all end here, so baseFontSize keeps
     * the style default of 1.
     */
    public static AdaptiveLabel createWithBackground(Drawable background, CharSequence text, BitmapFont font, Color color, float size)
    {
        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.background = background;
        style.font = font;
        style.fontColor = color;
        style.fontSize = size;

        return new AdaptiveLabel(text, style);
    }

    public static AdaptiveLabel createWithFont(CharSequence text, BitmapFont font, float size)
    {
        return AdaptiveLabel.createWithBackground(null, text, font, Colors.colorFFFFFF, size);
    }

    public static AdaptiveLabel createColored(CharSequence text, BitmapFont font, Color color, float size)
    {
        return AdaptiveLabel.createWithBackground(null, text, font, color, size);
    }

    /**
     * Create a label with given style
     *
     * @param text  Initial text
     * @param style Label style
     * @return AdaptiveLabel instance.
     */
    public static AdaptiveLabel createWithStyle(CharSequence text, AdaptiveLabelStyle style)
    {
        return new AdaptiveLabel(text, style);
    }

    /**
     * Create an empty label with given style
     *
     * @param style Label style
     * @return AdaptiveLabel instance.
     */
    public static AdaptiveLabel createEmptyWithStyle(AdaptiveLabelStyle style)
    {
        return new AdaptiveLabel("", style);
    }

    //Applies the text from the runnable posted by AdaptiveLabel.setText(CharSequence)
    public static void setTextOnMainThread(AdaptiveLabel label, CharSequence text)
    {
        label.setTextInternal(text);
        label.needsLayout = true;
    }

    /**
     * The font's natural glyph height is lineHeight minus its top and bottom padding, and the
     * scale maps that height onto fontSize times baseFontSize. Example: lineHeight 40 with padTop
     * 2 and padBottom 2 gives 36; fontSize 18 and baseFontSize 1 then give a scale of 0.5. A
     * natural height of zero yields an infinite or NaN scale.
     */
    public final void recomputeScale()
    {
        BitmapFont.BitmapFontData data = this.getStyle().font.getData();
        float defaultFontHeight = data.lineHeight - data.padBottom - data.padTop;

        this.scaledFontSize = this.fontSize * this.baseFontSize / defaultFontHeight;
    }

    public void copyTextToClipboard()
    {
        if (textSource != null)
        {
            Gdx.app.getClipboard().setContents(this.textSource.getText());
        }
    }

    @Override
    public AdaptiveLabelStyle getStyle()
    {
        return this.adaptiveStyle;
    }

    /**
     * Text longer than maxChars + 1 keeps its first maxChars + 1 characters and is passed through
     * the "{0}..." pattern. Example: with maxChars 5, a 10-character text keeps 6 characters,
     * while a 6-character text is set unchanged. The Math.min always picks maxChars + 1 in this
     * branch.
     */
    public final void setTextInternal(CharSequence text)
    {
        if (maxChars >= 0 && text.length() > maxChars + 1)
        {
            int charNumber = Math.min(text.length(), maxChars + 1);
            CharSequence sequence = text.subSequence(0, charNumber);
            super.setText(ellipsisFormat.formatWithObject(sequence));
        }
        else
        {
            super.setText(text);
        }
    }

    public void setTextSource(TextSource textSource)
    {
        this.textSource = textSource;
    }

    /**
     * Goes through setText, so the owner-thread check applies here too.
     */
    public void clearText()
    {
        this.setText("");
    }

    public void setFontSize(float fontSize)
    {
        this.fontSize = fontSize;
        this.recomputeScale();

        this.setFontScale(this.scaledFontSize);
    }

    /**
     * String.format uses the default locale for any number formatting.
     */
    public void setFormattedText(String format, Object... params)
    {
        this.setText(String.format(format, params));
    }

    /**
     * invalidate makes the layout read the new preferred width again; returns this so calls can be
     * chained.
     */
    public AdaptiveLabel setMaxWidthLimit(float maxWidthLimit)
    {
        this.maxWidthLimit = maxWidthLimit;
        this.invalidate();

        return this;
    }

    public AdaptiveLabel setMinWidthLimit(float minWidthLimit)
    {
        this.minWidthLimit = minWidthLimit;
        this.invalidate();

        return this;
    }

    public void setIntText(int value)
    {
        this.setText(String.valueOf(value));
    }

    public void setNumberText(int value)
    {
        this.setText(AdaptiveLabel.getNumberFormat().format(value));
    }

    /**
     * Does the same as setWrap but returns this for chaining.
     */
    public AdaptiveLabel setWrapping(boolean wrapping)
    {
        super.setWrap(wrapping);
        this.wrapping = wrapping;
        return this;
    }

    /**
     * Draws only when graphics exist and the label is on a stage and visible. For a distance-field
     * font on a batch that can switch shaders, it saves the current shader and smoothing, scales
     * the smoothing, draws, and then restores both. Any exception is reported and not rethrown.
     */
    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        if (Gdx.graphics != null && this.getStage() != null && this.isVisible())
        {
            try
            {
                if (batch instanceof IDistanceFieldShaderConsumer && this.getStyle().font instanceof DistanceFieldFont)
                {
                    IDistanceFieldShaderConsumer fdShaderBatch = (IDistanceFieldShaderConsumer) batch;
                    DistanceFieldFont fdFont = (DistanceFieldFont) this.getStyle().font;
                    float curFontSmoothing = fdFont.getDistanceFieldSmoothing();
                    ShaderProgram curShader = fdShaderBatch.getShader();

                    fdShaderBatch.setDistanceFieldShader();

                    // Screen pixels per stage unit. Example: a 1920-pixel screen with a 960-unit
                    // stage gives 2, so font scale 0.5 and smoothing 0.2 draw with 0.5 × 0.2 × 2 =
                    // 0.2.
                    float screenScale = Gdx.graphics.getWidth() / this.getStage().getWidth();
                    fdFont.setDistanceFieldSmoothing(this.getFontScaleX() * curFontSmoothing * screenScale);
                    super.draw(batch, parentAlpha);
                    fdShaderBatch.setShader(curShader);
                    fdFont.setDistanceFieldSmoothing(curFontSmoothing);
                }
                else
                {
                    super.draw(batch, parentAlpha);
                    // Only this branch clears needsLayout, so distance-field labels keep
                    // validating on every pass.
                    this.needsLayout = false;
                }
            }
            catch (Exception e)
            {
                AnalyticsReporter.reportException(e);
            }
        }
    }

    @Override
    public void setParent(Group parent)
    {
        // Leaving the tree drops the owner thread, so later setText calls from any thread apply
        // the text directly.
        super.setParent(parent);

        if (parent == null && this.ownerThread != null)
        {
            this.ownerThread = null;
        }
    }

    @Override
    public void setStage(Stage stage)
    {
        super.setStage(stage);

        if (stage == null && this.ownerThread != null)
        {
            this.ownerThread = null;
        }
    }

    @Override
    public void setWrap(boolean wrap)
    {
        super.setWrap(wrap);
        this.wrapping = wrap;
    }

    @Override
    public void setText(final CharSequence text)
    {
        // A cleared weak reference and a null ownerThread are handled alike: the text is applied
        // on the current thread.
        Thread thread = this.ownerThread != null ? this.ownerThread.get() : null;
        if (thread != null && !Thread.currentThread().equals(thread))
        {
            // The text reaches the label only when the posted runnable runs, so getText returns
            // the old text until then.
            Gdx.app.postRunnable(new Runnable()
            {
                @Override
                public void run()
                {
                    AdaptiveLabel.setTextOnMainThread(AdaptiveLabel.this, text);
                }
            });

            Objects.toString(text);
            Objects.toString(Thread.currentThread());
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Each call from a foreign thread is reported with the owner thread, the text, the
            // caller's thread name and its stack.
            AnalyticsReporter.reportNonUiThreadCall(
                thread.toString(),
                text.toString(),
                Thread.currentThread().getName(),
                stackTrace);
            return;
        }
        this.setTextInternal(text);
        this.needsLayout = true;
    }

    @Override
    public float getPrefHeight()
    {
        try
        {
            // A failure while measuring is reported with the label text attached, and the height
            // falls back to 0.
            return super.getPrefHeight();
        }
        catch (Exception e)
        {
            AnalyticsReporter.reportException(new Exception(this.getText().toString(), e));
            return 0;
        }
    }

    @Override
    public float getPrefWidth()
    {
        try
        {
            if (this.maxWidthLimit >= 0 || this.minWidthLimit >= 0)
            {
                // The width is capped at getMaxWidth and then raised to minWidthLimit. Example:
                // with max 200 and min 50, a base width of 300 gives 200 and a base width of 30
                // gives 50.
                return Math.max(Math.min(super.getPrefWidth(), this.getMaxWidth()), this.minWidthLimit);
            }
            else
            {
                return super.getPrefWidth();
            }
        }
        catch (Exception e)
        {
            AnalyticsReporter.reportException(new Exception(this.getText().toString(), e));
            return 0;
        }
    }

    @Override
    public float getMaxWidth()
    {
        // A negative maxWidthLimit falls back to the base widget's maximum width.
        return this.maxWidthLimit < 0 ? super.getMaxWidth() : this.maxWidthLimit;
    }

    @Override
    public void validate()
    {
        // While needsLayout is false the base layout pass is skipped, even if a parent invalidated
        // this label.
        if (this.needsLayout)
        {
            super.validate();
        }
    }

    @Override
    public void setColor(Color color)
    {
        super.setColor(color);
    }

    @Override
    public void setStyle(LabelStyle style)
    {
        // Only an AdaptiveLabelStyle is accepted, because the font size and base size are read
        // from it. The label copies both values, so later edits to the style object do not rescale
        // it until setStyle is called again.
        if (style == null)
        {
            throw new IllegalArgumentException("style cannot be null");
        }
        if (!(style instanceof AdaptiveLabelStyle))
        {
            throw new IllegalArgumentException("style must be a AdaptiveLabelStyle");
        }

        super.setStyle(style);
        this.adaptiveStyle = (AdaptiveLabelStyle) style;
        this.fontSize = this.adaptiveStyle.fontSize;
        this.baseFontSize = this.adaptiveStyle.baseFontSize;

        this.recomputeScale();
        this.setFontScale(this.scaledFontSize);

        this.needsLayout = true;
    }

    /**
     * baseFontSize defaults to 1, which makes the scale simply fontSize divided by the font's
     * natural glyph height.
     */
    public static class AdaptiveLabelStyle extends LabelStyle
    {
        public float fontSize;
        public float baseFontSize = 1;

        public AdaptiveLabelStyle()
        {

        }

        public AdaptiveLabelStyle(BitmapFont font, Color color, float fontSize)
        {
            super(font, color);
            this.fontSize = fontSize;
        }

        /**
         * Copies the base style fields along with both size values.
         */
        public AdaptiveLabelStyle(AdaptiveLabelStyle other)
        {
            super(other);
            this.fontSize = other.fontSize;
            this.baseFontSize = other.baseFontSize;
        }
    }

    /**
     * Supplies the text that copyTextToClipboard puts on the clipboard.
     */
    public static interface TextSource
    {
        String getText();
    }

}
