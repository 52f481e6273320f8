/*
 * Wraps one AdaptiveLabel in a padded, optionally tinted background. Options supplies the label
 * style, background, tint and per-side padding, which defaults to 6 above and below and 26 left
 * and right.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

public class StyledLabel extends PaddedBackgroundTable
{
    public final AdaptiveLabel label;

    public static class Options
    {
        public AdaptiveLabelStyle style;
        public Color color = null;
        public Drawable background; 
        
        public float padTop = 6;
        public float padLeft = 26;
        public float padBottom = 6;
        public float padRight = 26;
    }

    public StyledLabel(Options options)
    {
        this("", options);
    }

    public void setText(CharSequence s)
    {
        label.setText(s);
        // Repacks after each text change so the background fits the new text plus padding.
        pack();
    }
    
    public StyledLabel(CharSequence text, Options styles)
    {
        super();
        
        label = AdaptiveLabel.createWithStyle(text, styles.style);
        add(label)
            .pad(
                    styles.padTop,
                    styles.padLeft,
                    styles.padBottom,
                    styles.padRight);
        setBackgroundTinted(styles.background, styles.color);
        pack();
    }
}
