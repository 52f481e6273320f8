/*
 * Loads the body and wheel textures of a villy bar through the shared AssetCache from
 * images/wheels, skipping any file that does not exist. createSprite then builds sprites in world
 * units, optionally mirrored, from those textures. The getters return null until createSprite
 * runs, or when a texture was skipped. dispose returns both assets to the cache.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarStaticData;
import mobi.sr.game.res.AssetCache;

public class VillyBarSpriteFactory implements Disposable {

    private AssetCache.Asset<Texture> assetSpriteBody;
    private AssetCache.Asset<Texture> assetSpriteWheel;
    private Sprite spriteBody;
    private Sprite spriteWheel;

    /**
     * Textures are loaded as soon as the object is built. createSprite must be called afterwards
     * for the getters to return sprites.
     */
    public VillyBarSpriteFactory(String bodyImageName, String wheelImageName) {
        loadAssets(bodyImageName, wheelImageName);
    }

    /*
     * Создание спрайтов корпуса и колеса мостика по загруженным текстурам
     * 
     * @param isLeft - отразить спрайты по горизонтали
     */
    public void createSprite(CarStaticData.VillyBarStaticData villyBarStatic, boolean isLeft) {
        if (assetSpriteBody != null) {
            spriteBody = new Sprite(assetSpriteBody.getAsset());
            // Converts the texture's pixel size to world units.
            spriteBody.setSize(spriteBody.getWidth() / SRConfig.WHEELIE_PIXELS_PER_METER, spriteBody.getHeight() / SRConfig.WHEELIE_PIXELS_PER_METER);

            // The origin sits half the bar width plus half the wheel size from the left edge. When
            // flipped, it is measured from the right edge instead: width 1.0 and wheelSize 0.4
            // give 0.7, or 2 − 0.7 = 1.3 for a flipped sprite 2 wide.
            float originX = isLeft ? spriteBody.getWidth() - villyBarStatic.villyBarWidth * 0.5f
                    - villyBarStatic.wheelSize * 0.5f : villyBarStatic.villyBarWidth * 0.5f + villyBarStatic.wheelSize * 0.5f;
            spriteBody.setOrigin(originX, 0);
            spriteBody.setFlip(isLeft, false);
        }
        if (assetSpriteWheel != null) {
            // The factors cancel, so wheelScale equals wheelSize, and a wheelSize of 0.4 gives a
            // 0.8 by 0.8 sprite.
            float wheelScale = villyBarStatic.wheelSize * 2F / 2F;
            spriteWheel = new Sprite(assetSpriteWheel.getAsset());
            spriteWheel.setSize(2 * wheelScale, 2 * wheelScale);
            spriteWheel.setFlip(isLeft, false);
            spriteWheel.setOriginCenter();
        }
    }

    private void loadAssets(String bodyImageName, String wheelImageName) {
        final AssetCache cache = SRGame.getInstance().getAssetCache();
        final String bodyFileName = "images/wheels/" + bodyImageName + ".png";
        final String wheelFileName = "images/wheels/" + wheelImageName + ".png";

        // If a file is missing, its asset stays null, and createSprite then leaves the matching
        // sprite null.
        if (checkFile(bodyFileName)) {
            // Passes the current field, which is null on first use, so the cache can handle the
            // previous asset while loading synchronously.
            assetSpriteBody = AssetCache.reloadSync(cache, assetSpriteBody, bodyFileName, Texture.class);
        }
        if (checkFile(wheelFileName)) {
            assetSpriteWheel = AssetCache.reloadSync(cache, assetSpriteWheel, wheelFileName, Texture.class);
        }
    }

    /**
     * Each asset is freed at most once, because its field is nulled afterwards.
     */
    private void freeAll() {
        final AssetCache cache = SRGame.getInstance().getAssetCache();
        if (assetSpriteBody != null) {
            cache.free(assetSpriteBody);
            assetSpriteBody = null;
        }
        if (assetSpriteWheel != null) {
            cache.free(assetSpriteWheel);
            assetSpriteWheel = null;
        }
    }

    private boolean checkFile(String fileName) {
        final FileHandle fileHandle = SRGame.getInstance().resolve(fileName);
        return fileHandle.exists();
    }

    public Sprite getSpriteBody() {
        return spriteBody;
    }

    public Sprite getSpriteWheel() {
        return spriteWheel;
    }

    @Override
    public void dispose() {
        freeAll();
    }
}
