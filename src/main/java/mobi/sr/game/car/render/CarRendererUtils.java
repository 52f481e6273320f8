/*
 * Static drawing helpers for car rendering: pairing a sprite with a second texture, drawing atlas
 * regions at their pre-packing offsets, painting a region as gradient bands from a BaseColor, and
 * tinting colours or a decal shader for the time of day. The gradient path writes into the shared
 * static regions and colours on every call. Both tint helpers return without change on iOS. The
 * name helpers turn image names into resolved or separator-free forms.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ExtendedBatch;
import com.badlogic.gdx.graphics.g2d.HSL;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasSprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.List;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRConfig;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.graphics.MultiTextureBatch;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.base.BaseColor.ColorItem;
import mobi.sr.logic.world.TimesOfDay;

public class CarRendererUtils {

    /**
     * Shared scratch objects: drawAtlasRegion overwrites REGION_DRAW and the colours on each call,
     * so their contents only hold within one call.
     */
    static final TextureRegion REGION_CAR = new TextureRegion();
    static final TextureRegion REGION_DECAL = new TextureRegion();
    static final TextureRegion REGION_DRAW = new TextureRegion();

    static final Color COLOR_A1 = new Color();
    static final Color COLOR_A2 = new Color();
    static final Color COLOR_B1 = new Color();
    static final Color COLOR_B2 = new Color();

    /**
     * Отрисовывает с одной тексткруы Texture на другую используя batch
     *
     * @param batch Бач для отрисовки
     * @param texture Текстура куда рисуем
     * @param sprite Текстура которую берем
     */
    public static void drawWithSecondTexture(MultiTextureBatch batch, Texture texture,
            Sprite sprite) {
        int regionWidth = sprite.getRegionWidth();
        int regionHeight = sprite.getRegionHeight();
        int offsetX = 0;
        int offsetY = 0;
        // Only atlas sprites supply offsets, truncated to whole pixels; plain sprites map to the
        // texture's corner at 0,0.
        if (sprite instanceof AtlasSprite) {
            AtlasSprite atlasSprite = (AtlasSprite) sprite;
            AtlasRegion atlasRegion = atlasSprite.getAtlasRegion();
            offsetX = (int) atlasRegion.offsetX;
            offsetY = (int) atlasRegion.offsetY;
        }
        // The target texture is cut at the same offset and size as the sprite, so both regions
        // cover the same pixels when drawn together.
        TextureRegion mainTextureReg = new TextureRegion(texture, offsetX, offsetY, regionWidth,
                regionHeight);

        mainTextureReg.flip(false, true);

        TextureRegion decalReg = new TextureRegion(sprite);
        batch.draw(mainTextureReg, decalReg, offsetX, offsetY, regionWidth, regionHeight);

    }

    /**
     * Нарисовать TextureAtlas.AtlasRegion на batch в заданную точку с учетом
     * символа (смещения до упаковки)
     *
     * @param batch нельзя null
     * @param atlasRegion нельзя null
     * @see TextureAtlas.AtlasRegion
     */
    public static void drawAtlasRegion(Batch batch, AtlasRegion atlasRegion) {
        if (batch == null) {
            throw new IllegalArgumentException("batch cannot be null");
        }
        if (atlasRegion == null) {
            throw new IllegalArgumentException("sprite cannot be null");
        }

        // Placing the packed region at its offsets restores the whitespace trimmed at packing
        // time, so it lines up with the unpacked image.
        batch.draw(atlasRegion, atlasRegion.offsetX, atlasRegion.offsetY, atlasRegion.packedWidth,
                atlasRegion.packedHeight);
    }

    /**
     * Нарисовать TextureAtlas.AtlasRegion на batch в заданную точку с учетом
     * символа (смещения до упаковки) без проверки аргументов
     *
     * @param batch нельзя null
     * @param atlasRegion нельзя null
     * @see TextureAtlas.AtlasRegion
     */
    public static void drawTextureFromBuffer(Batch batch, AtlasRegion atlasRegion) {
        // Draws the same way as drawAtlasRegion; a null argument fails with a NullPointerException
        // rather than an IllegalArgumentException.
        batch.draw(atlasRegion, atlasRegion.offsetX, atlasRegion.offsetY, atlasRegion.packedWidth,
                atlasRegion.packedHeight);
    }

    public static void drawAtlasRegion(ExtendedBatch batch, AtlasRegion region, BaseColor baseColor, boolean verticalProportion) {
        drawAtlasRegion(batch, region, baseColor, verticalProportion, TimesOfDay.DAY);
    }

    /**
     * Отрисовка с учетом цвета
     *
     * @param batch ExtendedBatch нельзя null
     * @param region AtlasRegion обязательный для отрисовки
     * @param baseColor BaseColor градиент
     * @param verticalProportion boolean градиент растягивается на упакованную
     * высоту, иначе на исходную высоту региона
     * @see ExtendedBatch
     * @see BaseColor
     * @see AtlasRegion
     */
    public static void drawAtlasRegion(ExtendedBatch batch, AtlasRegion region, BaseColor baseColor,
            boolean verticalProportion, TimesOfDay timesOfDays) {
        if (batch == null) {
            throw new IllegalArgumentException("batch cannot be null");
        }
        if (region == null) {
            throw new IllegalArgumentException("region cannot be null");
        }
        if (baseColor == null) {
            throw new IllegalArgumentException("baseColor cannot be null");
        }

        List<ColorItem> colors = baseColor.getItems();

        final float offsetX = region.offsetX;
        float offsetY = region.offsetY;
        final float finalWidth = region.packedWidth;
        final float finalHeight = region.packedHeight;
        float pixelHeight = region.originalHeight;

        TextureRegion drawRegion = REGION_DRAW;
        float baseColorResultDelta;
        float y1;
        float y2;
        // With verticalProportion, the stops span the packed height and bands are drawn above
        // offsetY. Otherwise they span originalHeight, only the packed slice from offsetY to
        // offsetY + packedHeight is drawn, and offsetY drops to 0 because startDraw already
        // includes it.
        if (verticalProportion) {
            baseColorResultDelta = finalHeight;
            y1 = 0;
            y2 = baseColorResultDelta;
        } else {
            baseColorResultDelta = pixelHeight;
            y1 = offsetY;
            y2 = offsetY + finalHeight;
            offsetY = 0;
        }

        // Each adjacent pair of colour items forms one band from tst to cen; bands with no height
        // or outside y1..y2 are skipped. Example without verticalProportion: originalHeight 100,
        // offsetY 20, packedHeight 50 and stops 0 and 0.5 give band 0..50, clipped to 20..50, with
        // uProcStart 0.4, uProcEnd 1.0, minXProc 0 and maxXProc 0.6, so a quad of height 30 is
        // drawn at y 20.
        for (int i = 0, last = colors.size() - 1; i < last; i++) {
            ColorItem a = colors.get(i);
            ColorItem b = colors.get(i + 1);
            float tst = a.getIntensity() * baseColorResultDelta;
            float cen = b.getIntensity() * baseColorResultDelta;
            float height = cen - tst;
            if (height <= 0) {
                continue;
            }

            // verify bounds
            if (cen < y1) {
                continue; // lower than lower bound
            }
            if (tst > y2) {
                continue; // greater than upper bound
            }
            float startDraw = (tst < y1) ? y1 : tst;
            float endDraw = (cen > y2) ? y2 : cen;

            // These are the fractions along the band where the clipped ends fall, used to pick the
            // colours at those ends.
            float uProcStart = (startDraw - tst) / height;
            float uProcEnd = 1.0f - ((cen - endDraw) / height);

            drawRegion.setRegion(region);

            // fix end bounds
            float minXProc = (startDraw - y1) / finalHeight;
            float maxXProc = (endDraw - y1) / finalHeight;

            float v = drawRegion.getV();
            float v2 = drawRegion.getV2();
            float height2 = v2 - v;
            float absHeight = Math.abs(height2);

            // v2 is the region's bottom edge, so the slice is measured upward from it, mirrored
            // when the region is flipped; v 0, v2 1 and fractions 0..0.6 give v 0.4..1.0. A
            // zero-height region draws nothing.
            if (absHeight != 0) {
                if (v < v2) {
                    drawRegion.setRegion(drawRegion.getU(), v2 - (absHeight * maxXProc),
                            drawRegion.getU2(), v2 - (absHeight * minXProc));
                } else {
                    drawRegion.setRegion(drawRegion.getU(), v2 + (absHeight * maxXProc),
                            drawRegion.getU2(), v2 + (absHeight * minXProc));
                }

                COLOR_A1.set(a.getColorId());
                COLOR_B1.set(b.getColorId());

                // The time-of-day tint is applied to both stop colours before interpolating
                // between them.
                COLOR_A1.set(ajustColor(COLOR_A1, timesOfDays));
                COLOR_B1.set(ajustColor(COLOR_B1, timesOfDays));

                GLUtils.lerp(COLOR_A2, COLOR_A1, COLOR_B1, uProcStart);
                GLUtils.lerp(COLOR_B2, COLOR_A1, COLOR_B1, uProcEnd);

                batch.draw(drawRegion, offsetX, offsetY + startDraw, finalWidth,
                        endDraw - startDraw, COLOR_A2, COLOR_B2, false);
            }
        }
    }

    public static Color ajustColor(Color color, TimesOfDay timesOfDays) {
		// On iOS the colour is returned unchanged, as the same object.
		if (SRConfig.IOS) {
			return color;
		}

		HSL hsl = new HSL(color);

		// Scales saturation and lightness in HSL, and DAY still round-trips through HSL. At NIGHT,
		// s 0.5 and l 0.5 become 0.4 and 0.405.
		switch (timesOfDays) {
		case DAY:
			break;
		case EVENING:
			hsl.s *= 0.9f;
			hsl.l *= 0.95f;
			break;
		case MORNING:
			hsl.s *= 0.83f;
			break;
		case NIGHT:
			hsl.s *= 0.8f;
			hsl.l *= 0.81f;
			break;
		}

		return hsl.toRGB();
	}

	public static void ajustDecalShader(DecalBatch batch, TimesOfDay timesOfDays) {
		if (SRConfig.IOS) {
			return;
		}

		// Passes the same factors as ajustColor to the decal shader as uniforms, so decals match
		// tinted paint; hue is always 0.
		switch (timesOfDays) {
		case DAY:
			batch.getShader().setUniformf("u_H".intern(), 0.0f);
			batch.getShader().setUniformf("u_S".intern(), 1.0f);
			batch.getShader().setUniformf("u_L".intern(), 1.0f);
			break;
		case EVENING:
			batch.getShader().setUniformf("u_H".intern(), 0.0f);
			batch.getShader().setUniformf("u_S".intern(), 0.9f);
			batch.getShader().setUniformf("u_L".intern(), 0.95f);
			break;
		case MORNING:
			batch.getShader().setUniformf("u_H".intern(), 0.0f);
			batch.getShader().setUniformf("u_S".intern(), 0.83f);
			batch.getShader().setUniformf("u_L".intern(), 1.0f);
			break;
		case NIGHT:
			batch.getShader().setUniformf("u_H".intern(), 0.0f);
			batch.getShader().setUniformf("u_S".intern(), 0.8f);
			batch.getShader().setUniformf("u_L".intern(), 0.81f);
			break;
		}
	}

    public static String resolve(String name) {
        return SRUtils.fixImageName(name);
    }

    public static String aresolve(String name) {
        if (name == null) {
            return null;
        }
        // Replaces each slash or backslash with an underscore, so "decals/red/star" becomes
        // "decals_red_star"; null returns null.
        return name.replaceAll("/|\\\\", "_");
    }
}
