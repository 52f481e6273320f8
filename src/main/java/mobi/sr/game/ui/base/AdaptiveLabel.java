/*
 * Extends the scene2d label so its glyph scale follows a target font size, text updates tolerate
 * bad input and wrong threads, and layout runs only after a change. setStyle, setFontSize and
 * setFontSizeScale feed computeFontScale, which sets the font scale. setText truncates the text
 * and marks the label for validation. draw clears that mark after a plain draw and swaps in the
 * distance-field shader when the font needs it. The thread that builds the label is remembered
 * until the label leaves its stage or parent.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.StageBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import mobi.sr.game.SRGame;
import mobi.sr.game.statistics.Statistics;

public class AdaptiveLabel extends Label {

    /** Форматтер для чисел */
    private static NumberFormat format;

    /** Стиль текста */
    private AdaptiveLabelStyle style;

    /** Размер шрифта */
    private float fontSize;

    /** Масштаб размера шрифта */
    private float fontSizeScale;

    /** Масштаб шрифта */
    private float fontScale;

    /** Адаптировать размеры под шрифт */
    private boolean adaptive;

    /** Поддержка переноса */
    private boolean isWrap;

    /** Максимальная длина текста */
    private int maxLength = 65536;
    /**
     * Gate for validate(): setText and setStyle set it to true, and a draw on the
     * non-distance-field path clears it, so layout is recomputed only after the text or style
     * changes.
     */
    private boolean validate = true;

    /** Поток UI */
    private WeakReference<Thread> uiThread = new WeakReference<Thread>(Thread.currentThread());

    /**
     * When true, getPrefWidth and getPrefHeight are raised to at least the background drawable's
     * minimum size.
     */
    private boolean isMinPrefBg = false;

    public AdaptiveLabel(CharSequence text, AdaptiveLabelStyle style) {
        super(text, style);

        // Reapplies style.fontSize and recomputes the glyph scale, so pack below sizes the label
        // to its scaled preferred size.
        setFontSize(style.fontSize);
        this.pack();
    }

    /*
     * Создание новой метки
     */
    public static AdaptiveLabel newInstance(AdaptiveLabelStyle style) {
        return new AdaptiveLabel("", style);
    }

    /*
     * Создание новой метки
     */
    public static AdaptiveLabel newInstance(CharSequence text, AdaptiveLabelStyle style) {
        return new AdaptiveLabel(text, style);
    }

    public static AdaptiveLabel newInstance(BitmapFont font, Color fontColor,
            float fontSize) {

        return AdaptiveLabel.newInstance("", font, fontColor, fontSize);
    }

    public static AdaptiveLabel newInstance(CharSequence text, BitmapFont font, Color fontColor,
            float fontSize) {

        // Passes a null background, so the label is built without one.
        return AdaptiveLabel.newInstance(null, text, font, fontColor, fontSize);
    }

    public static AdaptiveLabel newInstance(Drawable background,
            CharSequence text, BitmapFont font, Color fontColor,
            float fontSize) {

        // Builds a fresh style on each call; fontSizeScale keeps its default of 1.
        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.background = background;
        style.font = font;
        style.fontColor = fontColor;
        style.fontSize = fontSize;

        return AdaptiveLabel.newInstance(text, style);
    }

    /*
     * Создает отладочную метку на основе шрифта приложения
     */
    public static AdaptiveLabel newDebugInstance(String text) {
        SRGame app = SRGame.getInstance();
        // Uses the application's Tahoma font in white at size 24.
        return newInstance(text, app.getFontTahoma(), Color.WHITE, 24.0F);
    }


    /**
     * Получение форматтера чисел
     */
    public static NumberFormat getFormat() {
        // Created lazily once and shared by every label. Grouping is on, and when the instance is
        // a DecimalFormat the grouping separator is a space, so with three-digit grouping 1234567
        // formats as 1 234 567.
        if (format == null) {
            format = DecimalFormat.getInstance();
            format.setGroupingUsed(true);
            if (format instanceof DecimalFormat) {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator(' ');
                ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
            }
        }
        return format;
    }

    /*
     * (non-Javadoc)
     * @see com.badlogic.gdx.scenes.scene2d.ui.Label#setText(java.lang.CharSequence)
     */
    @Override
    public void setText(CharSequence newText) {

        // uiThread is the thread that constructed the label. It becomes null once the label leaves
        // its stage or parent, and get() returns null once the thread is collected; in either case
        // no thread check is made.
        Thread thread = uiThread != null ? uiThread.get() : null;
        if (thread != null && !Thread.currentThread().equals(thread)) {
            final CharSequence text = newText;
            // Called from another thread: the update is queued through postRunnable to run on the
            // application thread, and the label is not changed before this method returns.
            Gdx.app.postRunnable(new Runnable() {

                @Override
                public void run() {
                    // Applies the same null and length rules as the direct path below, but at the
                    // time the runnable runs, so maxLength is read at that moment.
                    CharSequence txt = text == null ? ""
                            : text.length() > maxLength ? text.subSequence(0, maxLength) + "..." : text;
                    AdaptiveLabel.super.setText(txt);
                    validate = true;
                }
            });

            // The off-thread call is reported with the recorded thread, the text and the calling
            // thread's name and stack trace.
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            Statistics.notUIThreadError(thread.toString(), String.valueOf(newText), Thread.currentThread().getName(), stack);
            return;
        }

        // Null becomes empty text. Longer text keeps its first maxLength characters plus an
        // ellipsis, so maxLength 5 turns abcdefgh into abcde... .
        if (newText == null) {
            newText = "";
        } else if (newText.length() > maxLength) {
            newText = newText.subSequence(0, maxLength) + "...";
        }
        super.setText(newText);
        // Marks the label so the next validate() call lays out the new text.
        validate = true;
    }

    @Override
    public void validate() {
        // Skips the superclass layout while no text or style change has happened since the last
        // plain draw.
        if (validate) {
            super.validate();
        }
    }

    /**
     * Takes effect on the next setText; text already shown is not truncated again.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /*
     * (non-Javadoc)
     * @see com.badlogic.gdx.scenes.scene2d.ui.Label#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Nothing is drawn before the graphics module exists, or while the label is off stage or
        // hidden.
        if (Gdx.graphics == null) {
            return;
        }

        if (getStage() == null || !isVisible()) {
            return;
        }
        try {

            // Distance-field fonts need the distance-field shader and a smoothing value matched to
            // the on-screen scale. The font's smoothing value is shared, so it is restored after
            // drawing.
            if (batch instanceof StageBatch && getStyle().font instanceof DistanceFieldFont) {
                StageBatch shaderBatch = (StageBatch) batch;

                DistanceFieldFont font = (DistanceFieldFont) getStyle().font;
                float sttings = font.getDistanceFieldSmoothing();

                // Screen pixels per stage unit. A 1920-pixel-wide screen showing a 1280-unit stage
                // gives 1.5, and with smoothing 0.1 and font scale 0.75 the draw uses 0.1125.
                float scale = (float) Gdx.graphics.getWidth() / getStage().getWidth();

                shaderBatch.setDistanceFieldShader();
                font.setDistanceFieldSmoothing(getFontScaleX() * sttings * scale);
                super.draw(batch, parentAlpha);
                shaderBatch.setDefaultShader();
                font.setDistanceFieldSmoothing(sttings);
            } else {
                super.draw(batch, parentAlpha);
                // Only this path clears the validate flag, so later validate() calls do nothing
                // until the text or style changes.
                validate = false;
            }

        } catch (Exception e) {
            // Any exception while drawing is reported and swallowed, so the rest of the frame
            // still draws.
            Statistics.onError(e);
        }



    }

    @Override
    public AdaptiveLabelStyle getStyle() {
        // Returns the AdaptiveLabelStyle kept by setStyle rather than the superclass field.
        return style;
    }

    /*
     * (non-Javadoc)
     * @see com.badlogic.gdx.scenes.scene2d.ui.Label#setStyle(com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle)
     */
    @Override
    public void setStyle(LabelStyle style) {
        // Only an AdaptiveLabelStyle is accepted, because the font size fields live there.
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null");
        }

        if (!(style instanceof AdaptiveLabelStyle)) {
            throw new IllegalArgumentException("style must be a AdaptiveLabelStyle");
        }

        super.setStyle(style);
        this.style = (AdaptiveLabelStyle) style;
        // Copies fontSize and fontSizeScale from the style, replacing any values set earlier
        // through setFontSize or setFontSizeScale, then rescales the font.
        fontSize = this.style.fontSize;
        fontSizeScale = this.style.fontSizeScale;
        computeFontScale();
        setFontScale(fontScale);
        validate = true;
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // Once the label leaves a stage, the UI-thread check in setText is dropped for good.
        if (stage == null && uiThread != null) {
            uiThread = null;
        }
    }

    @Override
    protected void setParent(Group parent) {
        super.setParent(parent);
        // As in setStage, detaching from the parent drops the UI-thread check.
        if (parent == null && uiThread != null) {
            uiThread = null;
        }
    }

    /*
     * Устанавливает новый размер шрифта
     */
    public void setFontSize(float fontSize) {
        // Recomputes and applies the glyph scale on every call, even when the size is unchanged.
        this.fontSize = fontSize;
        computeFontScale();
        setFontScale(fontScale);
    }

    /**
     * @return the fontSizeScale
     */
    public float getFontSizeScale() {
        return fontSizeScale;
    }

    /**
     * @param fontSizeScale the fontSizeScale to set
     */
    public void setFontSizeScale(float fontSizeScale) {
        // Rescales only when the value actually changes.
        if (this.fontSizeScale != fontSizeScale) {
            this.fontSizeScale = fontSizeScale;
            computeFontScale();
            setFontScale(fontScale);
        }
    }

    /**
     * The scale is the target size divided by the font's line height minus its top and bottom
     * padding. For example, fontSize 24, fontSizeScale 1, lineHeight 40 and pads of 4 and 4 give
     * 24 / 32 = 0.75. Needs a style whose font is already set.
     */
    private void computeFontScale() {
        BitmapFont.BitmapFontData fontData = getStyle().font.getData();
        float baselineRange = fontData.lineHeight - fontData.padBottom - fontData.padTop;
        fontScale = fontSize * fontSizeScale / baselineRange;
    }

    /**
     * Only stored and returned; nothing in this class acts on it.
     */
    public boolean isAdaptive() {
        return adaptive;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }

    /*
     * Устанавливает пустой текст
     */
    public void setEmptyText() {
        setText("");
    }

    /*
     * Установка целочисленного значения
     */
    public void setValue(int value) {
        setText(String.valueOf(value));
    }

    /*
     * Установка длинного целочисленного значения
     */
    public void setValue(long value) {
        setText(String.valueOf(value));
    }

    /*
     * Установка форматированого целочисленного значения
     */
    public void setValueFormat(int value) {
        // Formats through the shared space-grouped formatter, so 1500000 shows as 1 500 000 with
        // three-digit grouping.
        setText(getFormat().format(value));
    }

    /*
     * Установка символьного значения
     */
    public void setValue(char value) {
        setText(String.valueOf(value));
    }

    /*
     * Устанавливает текст с помощью формата
     */
    public void setFormatText(String format, Object... args) {
        // Uses String.format with the default locale; the result still goes through setText's
        // thread and length rules.
        setText(String.format(format, args));
    }

    public boolean isMinPrefBg() {
        return isMinPrefBg;
    }

    public void setMinPrefBg(boolean isMinPrefBg) {
        this.isMinPrefBg = isMinPrefBg;
    }

    @Override
    public float getPrefWidth() {
        float width = 0.0f;
        // A failure while measuring is reported with the current text attached and yields a width
        // of 0 instead of propagating.
        try {
            width = super.getPrefWidth();
        } catch (Exception err) {
            Statistics.onError(new Exception(getText().toString(), err));
            return 0.0f;
        }

        // With isMinPrefBg set, a background wider than the text sets the width: text 40 wide on a
        // 64-wide background gives 64.
        if (isMinPrefBg && style.background != null) {
            width = Math.max(width, style.background.getMinWidth());
        }

        return width;
    }

    @Override
    public float getPrefHeight() {
        // Unlike getPrefWidth, exceptions from the superclass are not caught here.
        float pref = super.getPrefHeight();
        if (isMinPrefBg && style.background != null) {
            pref = Math.max(pref, style.background.getMinHeight());
        }
        return pref;
    }

    public boolean isWrap() {
        return isWrap;
    }

    @Override
    public void setWrap(boolean text) {
        super.setWrap(text);
        // isWrap mirrors the wrap state so that it can be read back.
        isWrap = text;
    }

    /**
     * Same as setWrap, but returns the label for chaining.
     */
    public AdaptiveLabel wrap(boolean text) {
        super.setWrap(text);
        isWrap = text;
        return this;
    }

    /*
     * Класс стиля текста
     */
    public static class AdaptiveLabelStyle extends LabelStyle {

        /** Размер шрифта */
        public float fontSize;

        /** Масштаб размера шрифта */
        public float fontSizeScale = 1.0f;

        /*
         * Конструктор по умоляанию
         */
        public AdaptiveLabelStyle() {
        }

        /*
         * Конструктор
         */
        public AdaptiveLabelStyle(BitmapFont font, Color fontColor, float fontSize) {
            super(font, fontColor);
            // fontSizeScale stays at its default of 1.
            this.fontSize = fontSize;
        }

        /*
         * Конструктор
         */
        public AdaptiveLabelStyle(AdaptiveLabelStyle style) {
            // Copies the base style fields and both size fields.
            super(style);
            this.fontSize = style.fontSize;
            this.fontSizeScale = style.fontSizeScale;
        }
    }

    public static void main(String[] args) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Prints the second stack frame, or null when the trace has fewer than two entries.
        StackTraceElement parent = stack.length > 1 ? stack[1] : null;
        System.out.println(parent != null ? parent.toString() : null);
    }

}
