/*
 * Draws its background as a CategoryBackground actor inserted as the first child, so the drawable
 * can be padded and tinted. setBackground routes through setBackgroundPadded with zero padding.
 * That path creates the actor on first use and swaps its drawable afterwards.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PaddedBackgroundTable extends Table {
    public CategoryBackground background;

    public void setBackgroundPadded(Drawable background,
                                    float padTop, float padLeft,
                                    float padBottom, float padRight) {
        this.updateDrawable(background);
        this.setPadding(padTop, padLeft, padBottom, padRight);
    }

    public void setBackgroundTinted(Drawable background, Color tintColor) {
        this.setBackground(background);
        // The tint needs the background actor, which setBackground has just ensured, and a
        // non-null color.
        if (this.background != null && tintColor != null) {
            this.background.setColor(tintColor);
        }
    }

    public final void updateDrawable(Drawable background) {
        if (this.background == null) {
            this.background = new CategoryBackground(background);
            // Index 0 keeps the background behind all other children.
            this.addActorAt(0, this.background);
        } else {
            this.background.setDrawable(background);
        }
    }

    public final void setPadding(float top, float left, float bottom, float right) {
        // The background actor must already exist, so call this only after updateDrawable.
        this.background.padTop(top).padLeft(left).padBottom(bottom).padRight(right);
    }

    @Override
    public void setBackground(Drawable background) {
        this.setBackgroundPadded(background, 0, 0, 0, 0);
    }
}
