/*
 * Static drawing helpers for atlas regions: a plain offset draw, a vertical multi-stop color
 * gradient clipped to a region, and a masked draw on a MultiTextureBatch. Time-of-day adjustment
 * is applied either to colors through HSL or to shader uniforms, using the same factors. The
 * gradient path writes into shared static TextureRegion and Color objects on every band. Calls
 * must therefore not overlap, since each call overwrites that state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ExtendedBatch;
import com.badlogic.gdx.graphics.g2d.HSL;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.List;

import mobi.sr.game.graphics.MultiTextureBatch;

public class RegionRenderer {

    public static final TextureRegion scratchRegion = new TextureRegion();
    public static final TextureRegion blankRegion = new TextureRegion();

    public static String sanitizePath(String path) {
        // Replaces each forward slash or backslash with an underscore, so a/b\c becomes a_b_c;
        // null is returned as null.
        return path == null ? null : path.replaceAll("/|\\\\", "_");
    }

    public static String localize(String path) {
        return GameUtils.getImagePath(path);
    }

    public static Color applyTimeOfDayTint(Color color, DayPeriod tod) {
        // When time of day is disabled, the same color object comes back unchanged; otherwise a
        // new color is built from HSL.
        if (BuildFlags.disableTimeOfDay) return color;
        HSL hsl = new HSL(color);
        // MORNING scales saturation by 0.83, EVENING saturation by 0.9 and lightness by 0.95,
        // NIGHT by 0.8 and 0.81; DAY keeps both factors.
        switch (tod) {
            case MORNING: hsl.s *= 0.83f; break;
            case EVENING: hsl.s *= 0.9f; hsl.l *= 0.95f; break;
            case NIGHT: hsl.s *= 0.8f; hsl.l *= 0.81f; break;
            default: break;
        }
        return hsl.toRGB();
    }

    public static void applyTimeOfDayShader(PolygonBatch batch, DayPeriod tod) {
        if (BuildFlags.disableTimeOfDay) return;
        // Unlike the tint, DAY sets the uniforms back to neutral values, since a shader keeps the
        // last values set until they are changed.
        switch(tod) {
            case MORNING: batch.getShader().setUniformf("u_H".intern(), 0f); batch.getShader().setUniformf("u_S".intern(), 0.83f); batch.getShader().setUniformf("u_L".intern(), 1.0f);break;
            case EVENING: batch.getShader().setUniformf("u_H".intern(), 0f); batch.getShader().setUniformf("u_S".intern(), 0.9f); batch.getShader().setUniformf("u_L".intern(), 0.95f); break;
            case NIGHT: batch.getShader().setUniformf("u_H".intern(), 0f); batch.getShader().setUniformf("u_S".intern(), 0.8f); batch.getShader().setUniformf("u_L".intern(), 0.81f); break;
            case DAY: batch.getShader().setUniformf("u_H".intern(), 0f); batch.getShader().setUniformf("u_S".intern(), 1f); batch.getShader().setUniformf("u_L".intern(), 1f); break;
            default: break;
        }
    }

    public static void drawAtlasRegion(Batch batch, TextureAtlas.AtlasRegion sprite) {
        if (batch == null) {
            throw new IllegalArgumentException("batch cannot be null");
        }
        if (sprite == null) {
            throw new IllegalArgumentException("sprite cannot be null");
        }
        // Draws at the region's packing offset with its packed size, so the area the packer
        // trimmed keeps its place.
        batch.draw(sprite,
                sprite.offsetX,
                sprite.offsetY,
                sprite.packedWidth,
                sprite.packedHeight);
    }

    public static final TextureRegion workRegion = new TextureRegion();

    public static final Color startColor = new Color();
    public static final Color blendedTopColor = new Color();
    public static final Color endColor = new Color();
    public static final Color blendedBottomColor = new Color();

    public static void drawGradientRegion(ExtendedBatch batch, TextureAtlas.AtlasRegion region,
                                          BaseColorContainer baseColor, boolean faceRight) {
        // DAY applies no HSL scaling to the stop colors.
        drawGradientRegionTinted(batch, region, baseColor, faceRight, DayPeriod.DAY);
    }

    public static void drawGradientRegionTinted(ExtendedBatch batch, TextureAtlas.AtlasRegion region,
                                                BaseColorContainer baseColor, boolean faceRight,
                                                DayPeriod tod) {
        if (batch == null) {
            throw new IllegalArgumentException("batch cannot be null");
        }
        if (region == null) {
            throw new IllegalArgumentException("region cannot be null");
        }
        if (baseColor == null) {
            throw new IllegalArgumentException("baseColor cannot be null");
        }

        // Each stop carries a delta, a fraction of the height, and each pair of neighbouring stops
        // becomes one band.
        List<BaseColorContainer.ColorItem> items = baseColor.getColors();
        float regionX = region.offsetX;
        float regionY = region.offsetY;
        float regionWidth = region.packedWidth;
        float regionHeight = region.packedHeight;
        float originalHeight = region.originalHeight;
        float originalOffsetY;
        float originalOffsetYEnd;

        TextureRegion region1 = workRegion;

        // With faceRight, the stops span only the packed height and y starts at offsetY. Otherwise
        // they span originalHeight, only the window from offsetY to offsetY plus packed height is
        // drawn, and y counts from zero. Either way d1 and d2 end up in the same frame as the
        // drawing y.
        if (faceRight) {
            // the gradient spans only the packed part of the region
            originalHeight = regionHeight;
            originalOffsetYEnd = originalHeight;
            originalOffsetY = 0;
        } else {
            originalOffsetY = regionY;
            originalOffsetYEnd = regionY + regionHeight;
            regionY = 0;
        }

        for (int i = 0, size = items.size() - 1; i < size; i++) {
            BaseColorContainer.ColorItem item1 = items.get(i);
            BaseColorContainer.ColorItem item2 = items.get(i + 1);

            float start = item1.getDelta() * originalHeight;
            float end = item2.getDelta() * originalHeight;
            float length = end - start;

            // Bands from equal or descending stops are skipped, which also keeps length nonzero
            // for the divisions below.
            if (length <= 0) {
                continue;
            }

            // Bands wholly outside the visible window are skipped.
            if (!(end >= originalOffsetY && start <= originalOffsetYEnd)) {
                continue;
            }

            // With originalHeight 100, stops at 0.2 and 0.6 give a band from 20 to 60. Against a
            // window from 30 to 90 it is clipped to d1 30 and d2 60, so factorStart is 0.25 and
            // factorEnd is 1.
            float d1 = start < originalOffsetY ? originalOffsetY : start;
            float d2 = end > originalOffsetYEnd ? originalOffsetYEnd : end;

            float factorStart = (d1 - start) / length;
            float factorEnd = 1f - (end - d2) / length;

            region1.setRegion(region);
            // vStart and vEnd are the fractions of the packed height where the clipped band starts
            // and ends.
            float vStart = (d1 - originalOffsetY) / regionHeight;
            float vEnd = (d2 - originalOffsetY) / regionHeight;

            float v = region1.getV();
            float v2 = region1.getV2();
            float dv = Math.abs(region1.getV2() - region1.getV());

            // A region with no texture height has nothing to sample.
            if (dv == 0) {
                continue;
            }

            // Texture v runs opposite to drawing y, so the fractions are measured back from v2;
            // the else branch covers regions whose v coordinates are flipped.
            if (v < v2) {
                region1.setRegion(region1.getU(), v2 - vEnd * dv,
                        region1.getU2(), v2 - dv * vStart);
            } else {
                region1.setRegion(region1.getU(), v2 + vEnd * dv,
                        region1.getU2(), v2 + dv * vStart);
            }

            startColor.set(item1.getColor());
            endColor.set(item2.getColor());

            // set copies the tinted values into the shared colors, keeping their own instances.
            startColor.set(applyTimeOfDayTint(startColor, tod));
            endColor.set(applyTimeOfDayTint(endColor, tod));

            // The band colors are interpolated at the clip points, so a clipped band still matches
            // the full gradient.
            ScreenUtils.lerpColor(blendedTopColor, startColor, endColor, factorStart);
            ScreenUtils.lerpColor(blendedBottomColor, startColor, endColor, factorEnd);

            batch.draw(
                    region1,
                    regionX,
                    regionY + d1,
                    regionWidth,
                    d2 - d1,
                    blendedTopColor,
                    blendedBottomColor,
                    false
            );
        }
    }

    public static void drawSpriteRegion(MultiTextureBatch batch, Texture texture, Sprite sprite) {
        final int baseWidth = sprite.getRegionWidth();
        final int baseHeight = sprite.getRegionHeight();

        int x = 0;
        int y = 0;

        // Only atlas sprites carry a packing offset; other sprites use 0, 0.
        if (sprite instanceof TextureAtlas.AtlasSprite) {
            TextureAtlas.AtlasRegion region = ((TextureAtlas.AtlasSprite) sprite).getAtlasRegion();
            x = (int) region.offsetX;
            y = (int) region.offsetY;
        }

        // The mask samples the given texture at the sprite's position and size, flipped
        // vertically.
        TextureRegion maskRegion = new TextureRegion(texture, x, y, baseWidth, baseHeight);
        maskRegion.flip(false, true);

        TextureRegion first = new TextureRegion(sprite);
        batch.draw(maskRegion, first, x, y, baseWidth, baseHeight);
    }
}
