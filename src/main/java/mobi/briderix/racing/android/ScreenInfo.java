package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public class ScreenInfo {

    public Context context;

    public ScreenInfo(Context context) {
        this.context = context;
    }

    public static ScreenInfo wrap(Context appContext) {
        return new ScreenInfo(appContext);
    }

    /**
     * Returns whether the target SDK version is below 14.
     */
    public boolean isOldTargetSdk() {
        int version = context.getApplicationInfo().targetSdkVersion;
        return version < 14;
    }

    /**
     * Returns half-screen width in pixels.
     */
    public int getHalfScreenWidth() {
        // Integer division truncates, so a 1081 px wide screen gives 540.
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Returns a value from 2 to 5 chosen by the screen size in dp.
     */
    public int getScreenSizeBucket() {
        Configuration cfg = context.getResources().getConfiguration();
        int w = cfg.screenWidthDp;
        int h = cfg.screenHeightDp;
        // Buckets are tested from largest to smallest, and the first match wins. For example, 540
        // dp wide gives 4, 400 dp gives 3 and 320 dp gives 2.
        if (cfg.smallestScreenWidthDp > 600
                || w > 600
                || (w > 960 && h > 720)
                || (w > 720 && h > 960)) {
            return 5;
        } else if (w >= 500
                || (w > 640 && h > 480)
                || (w > 480 && h > 640)) {
            return 4;
        } else if (w >= 360) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Returns default dimension resource value.
     */
    public int getDefaultDimension() {
        return context.getResources().getDimensionPixelSize(DimenRes.defaultSize);
    }

    /**
     * Returns the styled layout size, capped unless {@link #isTablet()} is set.
     */
    public int getLayoutSize() {
        TypedArray a = context.obtainStyledAttributes(null,
                AttrIds.attrPackageIds, ThemeAttr.defaultStyle, 0);

        // Falls back to 0 when the style does not define the attribute.
        int ret = a.getLayoutDimension(AttrIds.layoutSize, 0);
        Resources res = context.getResources();

        // The maximum applies only when the isTablet resource is false.
        if (!isTablet()) {
            int max = res.getDimensionPixelSize(DimenRes.maxLayoutSize);
            ret = Math.min(ret, max);
        }

        // Recycled only after the value is read. Reading from the array after recycling is not
        // allowed.
        a.recycle();

        return ret;
    }

    /**
     * Reads the boolean resource that lifts the layout size cap.
     */
    public boolean isTablet() {
        Resources res = context.getResources();
        return res.getBoolean(LayoutIds4.toolbarLayout);
    }

    public boolean isSupported() {
        return true;
    }
}
