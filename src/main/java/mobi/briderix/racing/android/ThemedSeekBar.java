/*
 * SeekBar whose styling is handed to a SeekBarHelper: the constructor chain defaults to the
 * theme's seekBarStyle attribute, checks the theme, then builds the helper and lets it read the
 * attributes. Drawable state changes, state jumps and drawing each call super first and then the
 * helper, which draws its ticks over the bar.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ThemedSeekBar extends SeekBar {
    public final SeekBarHelper styleDelegate;

    public ThemedSeekBar(Context context) {
        this(context, (AttributeSet) null);
    }

    public ThemedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, ThemeAttr.seekBarStyle);
    }

    public ThemedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeColorUtils.checkAppCompatTheme(this, getContext());
        this.styleDelegate = new SeekBarHelper(this);
        this.styleDelegate.loadAttributes(attrs, defStyleAttr);
    }

    public void drawableStateChanged() {
        super.drawableStateChanged();
        this.styleDelegate.syncDrawableState();
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.styleDelegate.jumpToCurrentState();
    }

    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.styleDelegate.drawTicks(canvas);
    }
}
