/*
 * Draws an ActionBarContainer's backgrounds as a single drawable, reading the container's fields
 * on each call. In split mode only the split background is drawn or used for the outline.
 * Otherwise the main background is drawn, with the stacked background over it when the container
 * is stacked. Alpha and color filter requests are ignored.
 */
package mobi.briderix.racing.android;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class SplitBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public SplitBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public void draw(Canvas canvas) {
        if(this.container.mIsSplit) {
            if(this.container.mSplitBackground != null) {
                this.container.mSplitBackground.draw(canvas);
            }
        } else {
            if(this.container.mBackground != null) {
                this.container.mBackground.draw(canvas);
            }

            if(this.container.mStackedBackground != null && this.container.mIsStacked) {
                this.container.mStackedBackground.draw(canvas);
            }
        }

    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public void getOutline(Outline outline) {
        // Unlike draw, the outline never uses the stacked background, and when the chosen
        // background is null the outline is left as it was.
        if(this.container.mIsSplit) {
            if(this.container.mSplitBackground != null) {
                OutlineCompat.applyOutline(this.container.mSplitBackground, outline);
            }
        } else if(this.container.mBackground != null) {
            OutlineCompat.applyOutline(this.container.mBackground, outline);
        }

    }

    /**
     * Asks the given drawable for its outline directly.
     */
    public static class OutlineCompat {
        public static void applyOutline(Drawable drawable, Outline outline) {
            drawable.getOutline(outline);
        }
    }
}
