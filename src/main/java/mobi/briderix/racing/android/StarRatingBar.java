/*
 * RatingBar that checks the AppCompat theme, hands its attributes to a RatingBarHelper, and when
 * the helper has a star bitmap measures its width as one bitmap width per star.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class StarRatingBar extends RatingBar {

    public final RatingBarHelper ratingDrawer;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        // Falls back to the theme's rating bar style attribute when no style is given.
        this(context, attrs, ThemeAttr.ratingBarStyle);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeColorUtils.checkAppCompatTheme(this, getContext());

        ratingDrawer = new RatingBarHelper(this);
        ratingDrawer.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap star = ratingDrawer.getStarBitmap();
        if (star != null) {
            // Width becomes the star width times the number of stars, resolved against the
            // parent's spec; for example, 24-pixel stars and 5 stars ask for 120. Height keeps
            // what super.onMeasure set, and without a bitmap the super measurement stands.
            setMeasuredDimension(View.resolveSizeAndState(star.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
