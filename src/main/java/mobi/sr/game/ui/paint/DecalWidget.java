/*
 * Shows one decal image in a container, taking the texture from either a placed Decal or a bare
 * BaseDecal and loading and releasing it through the game's asset cache. setDecal and setBaseDecal
 * each clear the other source, set the tint, and call updateImage. updateImage picks the file,
 * skips reloading when that file is already held, and frees the previous texture before requesting
 * a new one. setWorldSize turns the texture's pixel size into an actor size using the
 * pixels-per-meter setting and the decal's scale, and dispose frees the held texture and drops
 * both sources.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import io.netty.util.internal.StringUtil;

import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.content.FileSystemUtils;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.AssetCache;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.Decal;

/**
 * Контейнер с Image для наклейки. Автоматически управляет загрузкой и освобождением изображений.
 */
public class DecalWidget extends Container implements Disposable {

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // VARS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    private Image image;            // Текущая картинка
    /**
     * At most one of decal and baseDecal is set at a time; getBaseDecal prefers the decal's own
     * base.
     */
    private Decal decal;
    private BaseDecal baseDecal;

    private AssetCache.Asset<Texture> asset;   // Ассет под управлением приложения

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    public DecalWidget() {
        this.image = new Image();
        this.image.setScaling(Scaling.fit);
        this.image.setFillParent(true);
        addActor(image);

        this.decal = null;
        this.baseDecal = null;
        this.asset = null;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // METHODS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    private void updateImage() {
        final BaseDecal baseDecal =  getBaseDecal();
        final AssetCache assets = SRGame.getInstance().getAssetCache();

        if (baseDecal != null) {
            String url;
            // A marked decal with a non-empty name loads the user's own image file; otherwise the
            // base decal's image name is used.
            if(decal != null && decal.isMarked() && !StringUtil.isNullOrEmpty(decal.getName())) {
                url = FileSystemUtils.resolveUserDecal(decal.getName());
            } else {
                url = SRUtils.fixImageName(baseDecal.getImage());
            }

            if (asset != null) {
                // The same file is already held, so nothing is freed or requested again.
                if(asset.fileName.equals(url)) {
                    return;
                } else {
                    // The old texture is released and the image emptied before a different one is
                    // requested.
                    assets.free(asset);
                    this.asset = null;
                    this.image.setEmpty();
                }
            }

            asset = assets.getSync(url, Texture.class);
            image.setTexture(asset.getAsset());
        } else if (asset != null) {
            assets.free(asset);
            this.asset = null;
            image.setEmpty();
        }
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // OVERRIDED METHODS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public float getPrefWidth() {
        // Reports no preferred size; the actual size comes from setWorldSize.
        return 0;
    }

    @Override
    public float getPrefHeight() {
        return 0;
    }

    public boolean isBase() {
        // True only when a bare base decal is shown without a placed decal.
        return decal == null && baseDecal != null;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // ACCESSORS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    public Decal getDecal() {
        return decal;
    }

    public void setDecal(Decal decal) {
        this.baseDecal = null;
        this.decal = decal;

        // Painted decals are tinted with the first color item's id, read by libGDX Color as an
        // RGBA8888 value; any other decal draws in white.
        if(this.decal != null && this.decal.getBaseDecal().isPainted()) {
            com.badlogic.gdx.graphics.Color drawColor = new com.badlogic.gdx.graphics.Color(
                    this.decal.getColor().getItems().get(0).getColorId());
            image.setColor(drawColor);
        } else {
            image.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        }
        updateImage();
    }

    public BaseDecal getBaseDecal() {
        return decal != null ? decal.getBaseDecal() : baseDecal;
    }

    public void setBaseDecal(BaseDecal baseDecal) {
        this.baseDecal = baseDecal;

        if(this.baseDecal != null && this.baseDecal.isPainted()) {
            image.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        } else {
            image.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        }

        this.decal = null;
        updateImage();
    }

    public void setWorldSize(float width, float height) {
        // Worked example: a 200-pixel-wide image, a pixels-per-meter value of 100, scale 1.5 and
        // width 10 give 200 / 100 * 1.5 * 10 = 30.
        if (asset != null && getBaseDecal() != null) {
            // A bare base decal has no scale of its own, so it uses 1.
            float scale = decal != null ? decal.getScale() : 1.0f;

            float wFactor = getImageWidth() / SRConfig.DECAL_PIXELS_PER_METER * scale;
            float hFactor = getImageHeight() / SRConfig.DECAL_PIXELS_PER_METER * scale;

            setWidth(wFactor * width);
            setHeight(hFactor * height);
        } else {
            // Without a loaded texture or a decal source, the widget collapses to zero size.
            setSize(0, 0);
        }
    }

    public float getImageWidth() {
        // Zero while no texture is held, which also zeroes the decal sizes below.
        if(asset == null) {
            return 0.0f;
        } else {
            return asset.getAsset().getWidth();
        }
    }

    public float getImageHeight() {
        if(asset == null) {
            return  0.0f;
        } else {
            return  asset.getAsset().getHeight();
        }
    }

    public float getDecalWidth() {
        // The image width in world units: pixels divided by the pixels-per-meter setting, without
        // the decal's scale.
        return getImageWidth() / SRConfig.DECAL_PIXELS_PER_METER;
    }

    public float getDecalHeight() {
        return getImageHeight() / SRConfig.DECAL_PIXELS_PER_METER;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // OVERRIDED METHODS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public void dispose() {
        // Returns the texture to the asset cache once; clearing the field prevents a second free
        // on repeated calls.
        if (asset != null) {
            SRGame.getInstance().getAssetCache().free(this.asset);
            this.asset = null;
        }
        this.baseDecal = null;
        this.decal = null;
    }
}
