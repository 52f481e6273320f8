/*
 * Keeps one lazily created tinter that wraps a DrawableLoader and registers a hook with it. The
 * hook picks, by resource id, how a drawable is tinted, which drawables are built in code, which
 * tint mode overrides apply and which color state list a resource maps to. The instance methods
 * are synchronized pass-throughs to the loader. They rely on the resources field, which is only
 * set inside install, so the object should be obtained through getInstance.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableTinter {
    /**
     * Stays null until install runs; after that it is never replaced.
     */
    public static DrawableTinter instance;
    /**
     * SRC_IN keeps the drawable's alpha shape and replaces its colors with the filter color, which
     * makes it the default tint operation.
     */
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    public DrawableLoader resources;

    public static PorterDuff.Mode getTintMode() {
        return TINT_MODE;
    }

    /**
     * Locks the class, the same lock install takes, so concurrent first calls create one instance
     * only.
     */
    public static synchronized DrawableTinter getInstance() {
        if (instance == null) {
            install();
        }

        return instance;
    }

    public static synchronized PorterDuffColorFilter createTintFilter(int color, PorterDuff.Mode colorOp) {
        return DrawableLoader.createTintFilter(color, colorOp);
    }

    /**
     * Does nothing once an instance exists. The loader is created before the hook is attached to
     * it.
     */
    public static synchronized void install() {
        if (instance == null) {
            instance = new DrawableTinter();

            instance.resources = DrawableLoader.create();

            instance.resources.setHook(new DrawableLoader.TintHook() {

                // Groups of ids used with containsId; membership in a group picks the branch in
                // the hook methods.
                public final int[] ringIds = { DrawableIds.ringOuter, DrawableIds.ringInner, DrawableIds.ringCenter };

                public final int[] seekBarIds = { DrawableIds.seekTrack, DrawableIds.seekProgress, DrawableIds.seekThumb, DrawableIds.seekThumbPressed, DrawableIds.seekThumbFocused, DrawableIds.seekThumbOff, DrawableIds.seekThumbDisabled };

                public final int[] switchIds = { DrawableIds.switchTrack, DrawableIds.switchThumb, DrawableIds.switchThumbPressed, DrawableIds.switchTrackOn, DrawableIds.switchTrackOff, DrawableIds.switchTrackDisabled, DrawableIds.switchThumbDisabled };

                public final int[] ratingIds = { DrawableIds.ratingEmpty, DrawableIds.ratingHalf, DrawableIds.ratingFull };

                public final int[] progressIds = { DrawableIds.progressTrack, DrawableIds.progressFill };

                public final int[] spinnerIds = { DrawableIds.spinnerTrack, DrawableIds.spinnerFocused, DrawableIds.spinnerPressed, DrawableIds.spinnerDisabled };

                // Checks run in a fixed order (ring, switch, rating, progressBarTint,
                // editTextTint), and the first match wins. Returns false and leaves the drawable
                // unchanged when no group matches.
                @Override
                public boolean tintDrawable(Context context, int resourceId, Drawable drawable) {
                    int colorAttr = 0;
                    boolean tint = false;
                    // -1 marks "keep the drawable's alpha"; only the progress-bar branch replaces
                    // it.
                    int alpha = -1;
                    PorterDuff.Mode tintMode = DrawableTinter.getTintMode();

                    if (containsId(ringIds, resourceId)) {
                        tint = true;
                        colorAttr = ThemeAttr.colorControlNormal;
                    }
                    else {
                        if (containsId(switchIds, resourceId)) {
                            tint = true;
                            colorAttr = ThemeAttr.colorControlActivated;
                        }
                        else {
                            if (containsId(ratingIds, resourceId)) {
                                tint = true;
                                alpha = -1;
                                colorAttr = android.R.attr.colorBackground;
                                // MULTIPLY blends colorBackground with the rating image's own
                                // shading instead of replacing its colors as SRC_IN does.
                                tintMode = PorterDuff.Mode.MULTIPLY;
                            }
                            else {
                                if (resourceId == DrawableIds.progressBarTint) {
                                    tint = true;
                                    // 0.16 × 255 = 40.8, which rounds to 41, so this drawable is
                                    // drawn at about 16% opacity.
                                    alpha = Math.round(0.16F * 255.0F);
                                    colorAttr = android.R.attr.colorForeground;
                                }
                                else {
                                    if (resourceId == DrawableIds.editTextTint) {
                                        alpha = -1;
                                        tint = true;
                                        colorAttr = android.R.attr.colorBackground;
                                    }
                                }
                            }
                        }
                    }

                    if (tint) {
                        // mutate() gives this drawable its own state, so the filter and alpha do
                        // not spread to other drawables loaded from the same resource.
                        Drawable tintable = drawable.mutate();

                        tintable.setColorFilter(DrawableTinter.createTintFilter(
                                ThemeColorUtils.resolveColor(context, colorAttr),
                                tintMode));

                        if (alpha != -1) {
                            tintable.setAlpha(alpha);
                        }
                    }

                    return tint;
                }

                // Builds four ids in code and returns null for every other id.
                @Override
                public Drawable createDrawable(DrawableLoader loader, Context context, int resourceId) {
                    if (resourceId == DrawableIds.layeredTrack) {
                        // Two layers are fetched through the loader and stacked ratingHalf first,
                        // then switchThumbPressed, so the second is drawn on top.
                        Drawable[] layers = new Drawable[]{
                            loader.getDrawable(context, DrawableIds.ratingHalf),
                            loader.getDrawable(context, DrawableIds.switchThumbPressed)
                        };

                        return new LayerDrawable(layers);
                    }

                    if (resourceId == DrawableIds.trackSeek) {
                        // The three track ids share one builder and differ only in the dimension
                        // resource that sets the square size.
                        return createTrackDrawable(loader, context, DimenIds.trackSeekSize);
                    }

                    if (resourceId == DrawableIds.trackProgress) {
                        return createTrackDrawable(loader, context, DimenIds.trackProgressSize);
                    }

                    if (resourceId == DrawableIds.trackSpinner) {
                        return createTrackDrawable(loader, context, DimenIds.trackSpinnerSize);
                    }

                    return null;
                }

                // Only ratingTint gets an override (MULTIPLY); null for any other id means this
                // hook sets no mode.
                @Override
                public PorterDuff.Mode getTintMode(int resourceId) {
                    if (resourceId == DrawableIds.ratingTint) {
                        return PorterDuff.Mode.MULTIPLY;
                    }

                    return null;
                }

                // Maps an id to a color state list through a chain of checks where the first match
                // wins. Returns null when no id matches.
                @Override
                public ColorStateList getColorStateList(Context context, int resourceId) {
                    if (resourceId == DrawableIds.buttonTint) {
                        return ThemedResources.getColorStateList(context, ColorListIds.buttonTint);
                    }
                    else {
                        if (resourceId == DrawableIds.editTextTintFocused) {
                            return ThemedResources.getColorStateList(context, ColorListIds.editTextTint);
                        }
                        else {
                            if (resourceId == DrawableIds.ratingTint) {
                                return getSwitchColorStateList(context);
                            }
                            else {
                                if (resourceId == DrawableIds.primaryTint) {
                                    return getPrimaryColorStateList(context);
                                } else {
                                    if (resourceId == DrawableIds.defaultTint) {
                                        return getDefaultColorStateList(context);
                                    } else {
                                        if (resourceId == DrawableIds.accentTint) {
                                            return getAccentColorStateList(context);
                                        } else {
                                            // The test is inverted: checkbox and radio both fall
                                            // to the else branch and share the checkTint list,
                                            // while every other id continues down the chain.
                                            if (resourceId != DrawableIds.checkboxTint && resourceId != DrawableIds.radioTint) {
                                                if (containsId(seekBarIds, resourceId)) {
                                                    // Seek-bar parts take the theme's colorControlNormal
                                                    // list directly instead of a resource list.
                                                    return ThemeColorUtils.resolveColorStateList(context, ThemeAttr.colorControlNormal);
                                                }
                                                else {
                                                    if (containsId(progressIds, resourceId)) {
                                                        return ThemedResources.getColorStateList(context, ColorListIds.progressTint);
                                                    }
                                                    else {
                                                        if (containsId(spinnerIds, resourceId)) {
                                                            return ThemedResources.getColorStateList(context, ColorListIds.spinnerTint);
                                                        }
                                                        else {
                                                            if (resourceId == DrawableIds.switchTint) {
                                                                return ThemedResources.getColorStateList(context, ColorListIds.switchTint);
                                                            }

                                                            return null;
                                                        }
                                                    }
                                                }
                                            } else {
                                                return ThemedResources.getColorStateList(context, ColorListIds.checkTint);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Casts without checking, so a LayerDrawable must be passed for these ids. It must
                // also contain the background, secondaryProgress and progress layer ids, because
                // setTint dereferences each layer it finds.
                @Override
                public boolean tintLayerDrawable(Context context, int resourceId, Drawable drawable) {
                    if (resourceId == DrawableIds.ratingTrack) {
                        LayerDrawable tintable = (LayerDrawable) drawable;

                        // For the rating track, background and secondary progress share
                        // colorControlNormal, and only the progress layer gets the activated
                        // color.
                        setTint(tintable.findDrawableByLayerId(android.R.id.background),
                                ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlNormal),
                                DrawableTinter.getTintMode());

                        setTint(tintable.findDrawableByLayerId(android.R.id.secondaryProgress),
                                ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlNormal),
                                DrawableTinter.getTintMode());

                        setTint(tintable.findDrawableByLayerId(android.R.id.progress),
                                ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlActivated),
                                DrawableTinter.getTintMode());

                        return true;
                    }

                    if (resourceId == DrawableIds.trackSeek || resourceId == DrawableIds.trackProgress || resourceId == DrawableIds.trackSpinner) {
                        LayerDrawable tintable = (LayerDrawable) drawable;

                        // For the built tracks, the background uses the disabled variant of
                        // colorControlNormal, while secondary progress and progress both get
                        // colorControlActivated.
                        setTint(tintable.findDrawableByLayerId(android.R.id.background),
                                ThemeColorUtils.getDisabledThemeColor(context, ThemeAttr.colorControlNormal),
                                DrawableTinter.getTintMode());

                        setTint(tintable.findDrawableByLayerId(android.R.id.secondaryProgress),
                                ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlActivated),
                                DrawableTinter.getTintMode());

                        setTint(tintable.findDrawableByLayerId(android.R.id.progress),
                                ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlActivated),
                                DrawableTinter.getTintMode());

                        return true;
                    }

                    return false;
                }

                // Linear scan that returns true on the first equal entry; the id groups hold at
                // most seven values.
                public final boolean containsId(int[] ids, int id) {
                    for (int color : ids) {
                        if (color == id) {
                            return true;
                        }
                    }

                    return false;
                }

                public final ColorStateList getDefaultColorStateList(Context context) {
                    // A base color of 0 is fully transparent in ARGB, so in the default state the
                    // result shows nothing, and only the disabled, pressed and focused colors are
                    // visible.
                    return createColorStateList(context, 0);
                }

                // ColorStateList returns the color of the first spec that matches, so the order
                // matters. Disabled outranks pressed, pressed outranks focused, and
                // EMPTY_STATE_SET, which matches any state, must come last as the fallback.
                // Pressed and focused both blend colorHighlight with the base color.
                public final ColorStateList createColorStateList(Context context, int baseColor) {
                    int[][] states = new int[4][];
                    int[] colors = new int[4];
                    int colorHighlight = ThemeColorUtils.resolveColor(context, ThemeAttr.colorHighlight);
                    int colorDisabled = ThemeColorUtils.getDisabledThemeColor(context, ThemeAttr.colorButtonNormal);
                    states[0] = ThemeColorUtils.DISABLED_STATE_SET;
                    colors[0] = colorDisabled;
                    states[1] = ThemeColorUtils.PRESSED_STATE_SET;
                    colors[1] = ColorMixer.blendColors(colorHighlight, baseColor);
                    states[2] = ThemeColorUtils.FOCUSED_STATE_SET;
                    colors[2] = ColorMixer.blendColors(colorHighlight, baseColor);
                    states[3] = ThemeColorUtils.EMPTY_STATE_SET;
                    colors[3] = baseColor;

                    return new ColorStateList(states, colors);
                }

                public final ColorStateList getAccentColorStateList(Context context) {
                    int baseColor = ThemeColorUtils.resolveColor(context, ThemeAttr.colorSwitchThumbChecked);
                    return createColorStateList(context, baseColor);
                }

                public final ColorStateList getPrimaryColorStateList(Context context) {
                    int baseColor = ThemeColorUtils.resolveColor(context, ThemeAttr.colorButtonNormal);
                    return createColorStateList(context, baseColor);
                }

                // If the theme attribute resolves to a stateful list, its disabled color (0 when
                // it has none) and its default color are reused. Otherwise both are derived from
                // the attribute's single color. In both cases, checked uses colorControlActivated.
                public final ColorStateList getSwitchColorStateList(Context context) {
                    int[][] states = new int[3][];
                    int[] colors = new int[3];
                    int switchThumbNormal = ThemeAttr.colorSwitchTrack;
                    ColorStateList switchThumbStateList = ThemeColorUtils.resolveColorStateList(context, switchThumbNormal);

                    if (switchThumbStateList != null && switchThumbStateList.isStateful()) {
                        states[0] = ThemeColorUtils.DISABLED_STATE_SET;
                        colors[0] = switchThumbStateList.getColorForState(ThemeColorUtils.DISABLED_STATE_SET, 0);

                        states[1] = ThemeColorUtils.CHECKED_STATE_SET;
                        colors[1] = ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlActivated);

                        states[2] = ThemeColorUtils.EMPTY_STATE_SET;
                        colors[2] = switchThumbStateList.getDefaultColor();
                    }
                    else {
                        states[0] = ThemeColorUtils.DISABLED_STATE_SET;
                        colors[0] = ThemeColorUtils.getDisabledThemeColor(context, switchThumbNormal);

                        states[1] = ThemeColorUtils.CHECKED_STATE_SET;
                        colors[1] = ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlActivated);

                        states[2] = ThemeColorUtils.EMPTY_STATE_SET;
                        colors[2] = ThemeColorUtils.resolveColor(context, switchThumbNormal);
                    }

                    return new ColorStateList(states, colors);
                }

                // Builds a three-layer square track at the given pixel size. A source is reused
                // only when it is already a BitmapDrawable of exactly that size. Otherwise it is
                // drawn into a new ARGB_8888 bitmap. For example, with a 48 px dimension, a 24 px
                // source is redrawn into a 48×48 bitmap.
                public final LayerDrawable createTrackDrawable(DrawableLoader loader, Context context, int trackDim) {
                    int trackDimension = context.getResources().getDimensionPixelSize(trackDim);
                    Drawable trackInsetDrawable = loader.getDrawable(context, DrawableIds.trackStart);
                    Drawable trackDrawable = loader.getDrawable(context, DrawableIds.trackEnd);
                    BitmapDrawable bitmapInsetDrawable;
                    BitmapDrawable bitmapTileDrawable;

                    if (trackInsetDrawable instanceof BitmapDrawable && trackInsetDrawable.getIntrinsicWidth() == trackDimension && trackInsetDrawable.getIntrinsicHeight() == trackDimension) {
                        bitmapInsetDrawable = (BitmapDrawable) trackInsetDrawable;
                        // The tile layer gets its own BitmapDrawable over the same Bitmap, so
                        // setting its tile mode leaves the inset layer untouched.
                        bitmapTileDrawable = new BitmapDrawable(bitmapInsetDrawable.getBitmap());
                    }
                    else {
                        Bitmap tempBitmap = Bitmap.createBitmap(trackDimension, trackDimension, Bitmap.Config.ARGB_8888);
                        Canvas tempCanvas = new Canvas(tempBitmap);

                        trackInsetDrawable.setBounds(0, 0, trackDimension, trackDimension);
                        trackInsetDrawable.draw(tempCanvas);

                        bitmapInsetDrawable = new BitmapDrawable(tempBitmap);
                        bitmapTileDrawable = new BitmapDrawable(tempBitmap);
                    }

                    // Only the progress layer repeats horizontally, so it tiles across widths
                    // larger than one square.
                    bitmapTileDrawable.setTileModeX(Shader.TileMode.REPEAT);
                    BitmapDrawable bitmapDrawable;

                    if (trackDrawable instanceof BitmapDrawable && trackDrawable.getIntrinsicWidth() == trackDimension && trackDrawable.getIntrinsicHeight() == trackDimension) {
                        bitmapDrawable = (BitmapDrawable) trackDrawable;
                    }
                    else {
                        Bitmap tempBitmap = Bitmap.createBitmap(trackDimension, trackDimension, Bitmap.Config.ARGB_8888);
                        Canvas tempCanvas = new Canvas(tempBitmap);

                        trackDrawable.setBounds(0, 0, trackDimension, trackDimension);
                        trackDrawable.draw(tempCanvas);

                        bitmapDrawable = new BitmapDrawable(tempBitmap);
                    }

                    LayerDrawable result = new LayerDrawable(new Drawable[]{bitmapInsetDrawable, bitmapDrawable, bitmapTileDrawable});

                    // These layer ids are the ones tintLayerDrawable looks up when it colors the
                    // track layers.
                    result.setId(0, android.R.id.background);
                    result.setId(1, android.R.id.secondaryProgress);
                    result.setId(2, android.R.id.progress);

                    return result;
                }

                public final void setTint(Drawable drawable, int color, PorterDuff.Mode colorOp) {
                    // A null mode falls back to the default SRC_IN.
                    if (colorOp == null) {
                        colorOp = DrawableTinter.getTintMode();
                    }

                    drawable.mutate().setColorFilter(DrawableTinter.createTintFilter(color, colorOp));
                }
            });
        }
    }

    public static void applyTint(Drawable drawable, TintState info, int[] tint) {
        DrawableLoader.applyTint(drawable, info, tint);
    }

    /**
     * Instance methods lock this object and rely on resources having been set by install.
     */
    public synchronized Drawable getDrawable(Context context, int id) {
        return resources.getDrawable(context, id);
    }

    public synchronized Drawable getDrawableWithFlag(Context context, int id, boolean flag) {
        return resources.getDrawableWithFlag(context, id, flag);
    }

    public synchronized ColorStateList getColorStateList(Context context, int id) {
        return resources.getColorStateList(context, id);
    }

    public synchronized void clearCaches(Context context) {
        resources.clearCaches(context);
    }
}
