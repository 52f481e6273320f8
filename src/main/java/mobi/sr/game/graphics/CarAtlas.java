/*
 * Bundles a loaded TextureAtlas with a CarAtlasInfo of car layout data, so one object serves both
 * texture regions and named anchor points. Every region, sprite, patch and texture call is
 * forwarded to the wrapped atlas, while the inherited TextureAtlas built by the implicit
 * no-argument super constructor is never filled. Disposing the wrapper disposes the wrapped atlas
 * as well, so after construction the wrapper governs that atlas's lifetime.
 */
package mobi.sr.game.graphics;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Iterator;

import mobi.sr.game.SRConfig;

public final class CarAtlas extends TextureAtlas {
    /**
     * Target of every lookup below; the constructor guarantees it is non-null, and dispose
     * releases it.
     */
    private final TextureAtlas atlas;
    /**
     * Layout data handed in at construction and returned unchanged by getInfo; never null.
     */
    private final CarAtlasInfo info;

    /**
     * Mutable holder of a car's named points, outline arrays and size. Point setters copy
     * coordinates into the Vector2 created with the field instead of replacing it, so a reference
     * taken from a getter stays the same object and sees later set calls; a caller mutating a
     * returned vector or array changes this info directly.
     */
    public static class CarAtlasInfo {
        /**
         * Null until setAtlas is called.
         */
        private String atlas = null;
        /**
         * Null until setPointsVisibility is called, so callers of getPointsVisibility must handle
         * null.
         */
        private MainPartsMap pointsVisibility;
        /**
         * Stays 0 when never set.
         */
        private int safetyCageId = 0;
        /**
         * The three arrays have no setters; they start empty and can only be filled through the
         * live Arrays their getters return.
         */
        private Array<Vector2> worldBorder = new Array();
        private Array<Vector2> worldBashBars = new Array();
        private Vector2 worldCharger = new Vector2();
        private Vector2 worldDriver = new Vector2();
        private Vector2 worldFlash = new Vector2();
        private Vector2 worldFrontWheel = new Vector2();
        private Vector2 worldHeadlight = new Vector2();
        /**
         * Width and height start at 1.0f rather than 0, so a size that is never set still gives a
         * nonzero extent.
         */
        private float worldHeight = 1.0f;
        private Vector2 worldHintHp = new Vector2();
        private Vector2 worldHintWeight = new Vector2();
        private Vector2 worldIntercooler = new Vector2();
        private Vector2 worldMuffler = new Vector2();
        private Vector2 worldNitro = new Vector2();
        private Vector2 worldOrigin = new Vector2();
        private Vector2 worldRearWheel = new Vector2();
        private Vector2 worldSafetyCage = new Vector2();
        private Vector2 worldSecondFlash = new Vector2();
        private Array<Vector2> worldSideMufflers = new Array();
        private Vector2 worldSpoiler = new Vector2();
        private Vector2 worldStrobo = new Vector2();
        private float worldWidth = 1.0f;

        public String getAtlas() {
            return this.atlas;
        }

        public MainPartsMap getPointsVisibility() {
            return this.pointsVisibility;
        }

        public int getSafetyCageId() {
            return this.safetyCageId;
        }

        public Vector2 getWorldOrigin() {
            return this.worldOrigin;
        }

        public Vector2 getWorldMuffler() {
            return this.worldMuffler;
        }

        public Vector2 getWorldRearWheel() {
            return this.worldRearWheel;
        }

        public Vector2 getWorldFrontWheel() {
            return this.worldFrontWheel;
        }

        public Vector2 getWorldHeadlight() {
            return this.worldHeadlight;
        }

        public Vector2 getWorldDriver() {
            return this.worldDriver;
        }

        public Vector2 getWorldHintWeight() {
            return this.worldHintWeight;
        }

        public Vector2 getWorldHintHp() {
            return this.worldHintHp;
        }

        public Vector2 getWorldIntercooler() {
            return this.worldIntercooler;
        }

        public Vector2 getWorldSafetyCage() {
            return this.worldSafetyCage;
        }

        public Vector2 getWorldSpoiler() {
            return this.worldSpoiler;
        }

        public Vector2 getWorldCharger() {
            return this.worldCharger;
        }

        public Array<Vector2> getWorldBorder() {
            return this.worldBorder;
        }

        public Array<Vector2> getWorldSideMufflers() {
            return this.worldSideMufflers;
        }

        public Array<Vector2> getWorldBashBars() {
            return this.worldBashBars;
        }

        public Vector2 getWorldFlash() {
            return this.worldFlash;
        }

        public Vector2 getWorldSecondFlash() {
            return this.worldSecondFlash;
        }

        public Vector2 getWorldStrobo() {
            return this.worldStrobo;
        }

        public Vector2 getWorldNitro() {
            return this.worldNitro;
        }

        public float getWorldWidth() {
            return this.worldWidth;
        }

        public float getWorldHeight() {
            return this.worldHeight;
        }

        public void setAtlas(String atlas) {
            this.atlas = atlas;
        }

        public void setPointsVisibility(MainPartsMap pointsVisibility) {
            this.pointsVisibility = pointsVisibility;
        }

        public void setSafetyCageId(int safetyCageId) {
            this.safetyCageId = safetyCageId;
        }

        /**
         * For example setWorldOrigin(2, 3) leaves the object earlier returned by getWorldOrigin
         * holding (2, 3).
         */
        public void setWorldOrigin(float x, float y) {
            this.worldOrigin.set(x, y);
        }

        public void setWorldMuffler(float x, float y) {
            this.worldMuffler.set(x, y);
        }

        public void setWorldRearWheel(float x, float y) {
            this.worldRearWheel.set(x, y);
        }

        public void setWorldFrontWheel(float x, float y) {
            this.worldFrontWheel.set(x, y);
        }

        public void setWorldHeadlight(float x, float y) {
            this.worldHeadlight.set(x, y);
        }

        public void setWorldDriver(float x, float y) {
            this.worldDriver.set(x, y);
        }

        public void setWorldHintWeight(float x, float y) {
            this.worldHintWeight.set(x, y);
        }

        public void setWorldHintHp(float x, float y) {
            this.worldHintHp.set(x, y);
        }

        public void setWorldIntercooler(float x, float y) {
            this.worldIntercooler.set(x, y);
        }

        public void setWorldSafetyCage(float x, float y) {
            this.worldSafetyCage.set(x, y);
        }

        public void setWorldSpoiler(float x, float y) {
            this.worldSpoiler.set(x, y);
        }

        public void setWorldCharger(float x, float y) {
            this.worldCharger.set(x, y);
        }

        public void setWorldFlash(float x, float y) {
            this.worldFlash.set(x, y);
        }

        public void setWorldSecondFlash(float x, float y) {
            this.worldSecondFlash.set(x, y);
        }

        public void setWorldStrobo(float x, float y) {
            this.worldStrobo.set(x, y);
        }

        public void setWorldNitro(float x, float y) {
            this.worldNitro.set(x, y);
        }

        public void setWorldWidth(float worldWidth) {
            this.worldWidth = worldWidth;
        }

        public void setWorldHeight(float worldHeight) {
            this.worldHeight = worldHeight;
        }
    }

    /**
     * Rejects a null atlas first, then a null info, each with IllegalArgumentException; no field
     * is assigned before both checks pass.
     */
    public CarAtlas(TextureAtlas atlas, CarAtlasInfo info) {
        Texture texture;
        if (atlas == null) {
            throw new IllegalArgumentException("atlas cannot be null");
        } else if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        } else {
            this.atlas = atlas;
            // Applies the configured filter as both minification and magnification filter to each
            // texture, which changes texture objects shared with the wrapped atlas and anyone else
            // holding it.
            Iterator it = atlas.getTextures().iterator();
            while (it.hasNext()) {
                texture = (Texture) it.next();
                Texture.TextureFilter textureFilter = SRConfig.TEXTURE_FILTER;
                Texture.TextureFilter textureFilter2 = SRConfig.TEXTURE_FILTER;
                texture.setFilter(textureFilter, textureFilter2);
            }
            this.info = info;
        }
    }

    public TextureAtlas getAtlas() {
        return this.atlas;
    }

    /**
     * From here on each query and factory call forwards to the wrapped atlas, so results,
     * including those for unknown names, are whatever that atlas returns.
     */
    public Array<Sprite> createSprites(String name) {
        return this.atlas.createSprites(name);
    }

    public Sprite createSprite(String name, int index) {
        return this.atlas.createSprite(name, index);
    }

    public Array<Sprite> createSprites() {
        return this.atlas.createSprites();
    }

    public Sprite createSprite(String name) {
        return this.atlas.createSprite(name);
    }

    public Array<AtlasRegion> getRegions() {
        return this.atlas.getRegions();
    }

    public AtlasRegion findRegion(String name, int index) {
        return this.atlas.findRegion(name, index);
    }

    public AtlasRegion findRegion(String name) {
        return this.atlas.findRegion(name);
    }

    public Array<AtlasRegion> findRegions(String name) {
        return this.atlas.findRegions(name);
    }

    /**
     * Releases the inherited atlas state first, then the wrapped atlas; afterwards neither this
     * wrapper nor the atlas passed in may be drawn from.
     */
    public void dispose() {
        super.dispose();
        this.atlas.dispose();
    }

    public NinePatch createPatch(String name) {
        return this.atlas.createPatch(name);
    }

    /**
     * Added regions go into the wrapped atlas rather than the inherited one, so they show up
     * through getRegions and findRegion here and on the wrapped atlas.
     */
    public AtlasRegion addRegion(String name, TextureRegion textureRegion) {
        return this.atlas.addRegion(name, textureRegion);
    }

    public AtlasRegion addRegion(String name, Texture texture, int x, int y, int width, int height) {
        return this.atlas.addRegion(name, texture, x, y, width, height);
    }

    /**
     * The wrapped atlas's own set, holding the same textures the constructor re-filtered.
     */
    public ObjectSet<Texture> getTextures() {
        return this.atlas.getTextures();
    }

    public CarAtlasInfo getInfo() {
        return this.info;
    }
}
