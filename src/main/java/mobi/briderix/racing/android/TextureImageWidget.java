/*
 * Widget that shows a BaseDecal's image as a texture fitted to its bounds, loaded through the
 * game's model AssetCache. The decal is transform's material when transform is set, and imageRef
 * otherwise. setModel sets imageRef, clears transform and reloads. updateImage holds at most one
 * cached texture and evicts it when the image path changes or the model becomes null; dispose
 * evicts it too. The preferred size is zero, so the size comes from callers such as scaleToImage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

public class TextureImageWidget extends BaseGroup implements Disposable {
    public ImageWidget image;
    public DecalSettings transform;
    public BaseDecal imageRef;
    public AssetCache.CachedAsset<Texture> loadedTexture;

    public TextureImageWidget() {
        image = new ImageWidget();
        image.setScaling(Scaling.fit);
        image.setFillParent(true);
        addActor(image);

        transform = null;
        imageRef = null;
        loadedTexture = null;
    }

    private void updateImage() {
        BaseDecal modelRef = getModel();
        AssetCache assetCache = GameApp.getInstance().getModelCache();

        if (modelRef != null) {
            String imageName = GameUtils.getImagePath(modelRef.getImage());

            if (loadedTexture != null) {
                // When the path is unchanged, the current texture is kept and nothing is evicted
                // or reloaded.
                if (loadedTexture.fileName.equals(imageName))
                    return;

                // The old entry is evicted and the drawable cleared before the new image is
                // requested, so the widget never shows a texture it no longer holds.
                assetCache.evict(loadedTexture);
                loadedTexture = null;
                image.clearDrawable();
            }

            // The asset's value is read straight away and passed to the image.
            loadedTexture = assetCache.loadAsync(imageName, Texture.class);
            image.setTexture(loadedTexture.get());
        } else {
            if (loadedTexture != null) {
                assetCache.evict(loadedTexture);
                loadedTexture = null;
                image.clearDrawable();
            }
        }
    }

    public BaseDecal getModel() {
        if (transform != null) {
            return transform.getMaterial();
        }

        return imageRef;
    }

    public void setModel(BaseDecal model) {
        imageRef = model;
        // Each new model resets the image tint to white.
        image.setColor(Color.WHITE);

        transform = null;

        updateImage();
    }

    @Override
    public void layout() {
        super.layout();
    }

    public void scaleToImage(float scaleX, float scaleY) {
        // The size collapses to zero when either the texture or imageRef is missing; getModel is
        // not consulted here.
        if (loadedTexture == null || imageRef == null) {
            setSize(0.0f, 0.0f);
            return;
        }

        float x = transform != null ? transform.getScaleX() : 1.0f;
        float y = transform != null ? transform.getScaleY() : 1.0f;

        // 300 texture pixels count as one unit. For example, a 600 by 300 texture with no
        // transform and scale arguments 2 and 2 gives a size of 4 by 2.
        float relWidth = getImageWidth() / 300.0f * x;
        float relHeight = getImageHeight() / 300.0f * y;

        setWidth(relWidth * scaleX);
        setHeight(relHeight * scaleY);
    }

    @Override
    public void dispose() {
        if (loadedTexture != null) {
            GameApp.getInstance().getModelCache().evict(loadedTexture);
            loadedTexture = null;
        }

        imageRef = null;
        transform = null;
    }

    public float getImageHeight() {
        if (loadedTexture == null)
            return 0.0f;

        return loadedTexture.get().getHeight();
    }

    public float getImageWidth() {
        if (loadedTexture == null)
            return 0.0f;

        return loadedTexture.get().getWidth();
    }

    @Override
    public float getPrefHeight() {
        // A preferred size of zero means layouts never size this widget from its texture.
        return 0.0f;
    }

    @Override
    public float getPrefWidth() {
        return 0.0f;
    }
}
