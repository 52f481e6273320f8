/*
 * Renders one wheel into an off-screen frame buffer three slots wide and hands back sprites cut
 * from it. Slot 0 holds the sharp wheel with tires, slot 1 the version drawn from the _blur
 * textures, and slot 2 the rim disk alone, scaled to fill its slot. The constructor creates the
 * camera and frame buffer. renderWithState or renderWheelSet then loads textures for the given rim
 * and tire ids and redraws all three slots, and dispose gives the buffer and textures back. All
 * three sprites share the buffer's texture, so each later render changes what earlier sprites
 * show.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ExtendedBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.SRConfig;

public class WheelRenderer2 implements Disposable {

    /**
     * An absent optional file is skipped, and the matching field keeps whatever it held before;
     * an absent body layer is released instead.
     */
    private boolean textureExists(final String path) {
        return GameApp.getInstance().resolve(path).exists();
    }

    /**
     * Evicts every held texture from the model cache and nulls its field, so a second call, such
     * as a repeated dispose, does nothing.
     */
    private void releaseTextures() {
        final AssetCache cache = GameApp.getInstance().getModelCache();

        if (tireTexture != null) {
            cache.evict(tireTexture);
            tireTexture = null;
        }

        if (tireBlurTexture != null) {
            cache.evict(tireBlurTexture);
            tireBlurTexture = null;
        }

        if (tireSmokeTexture != null) {
            cache.evict(tireSmokeTexture);
            tireSmokeTexture = null;
        }

        if (outerDiskShadowTexture != null) {
            cache.evict(outerDiskShadowTexture);
            outerDiskShadowTexture = null;
        }

        if (bodyTexture != null) {
            cache.evict(bodyTexture);
            bodyTexture = null;
        }

        if (bodyLightTexture != null) {
            cache.evict(bodyLightTexture);
            bodyLightTexture = null;
        }

        if (bodyShadowTexture != null) {
            cache.evict(bodyShadowTexture);
            bodyShadowTexture = null;
        }

        if (bodyBlurTexture != null) {
            cache.evict(bodyBlurTexture);
            bodyBlurTexture = null;
        }

        if (bodyLightBlurTexture != null) {
            cache.evict(bodyLightBlurTexture);
            bodyLightBlurTexture = null;
        }

        if (bodyShadowBlurTexture != null) {
            cache.evict(bodyShadowBlurTexture);
            bodyShadowBlurTexture = null;
        }

        if (crcShadowTexture != null) {
            cache.evict(crcShadowTexture);
            crcShadowTexture = null;
        }

        if (dirtyTexture != null) {
            cache.evict(dirtyTexture);
            dirtyTexture = null;
        }
    }

    private void init() {
        // The buffer holds three square slots side by side: with the default size 200 it is 600 by
        // 200 pixels, and the camera centres on (300, 100).
        final int textureWidth = size * 3;
        camera = new OrthographicCamera(textureWidth, size);
        camera.position.set(textureWidth * 0.5f, size * 0.5f, 0);
        camera.update();

        try {
            // If the buffer cannot be created, the exception is reported and frameBuffer stays
            // null, which makes every later renderWheelSet return without drawing.
            frameBuffer = GameApp.getInstance().createFrameBuffer(Pixmap.Format.RGBA8888, textureWidth, size);
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
            frameBuffer = null;
        }
    }

    /**
     * Builds paths under images/wheels from the two ids. The body id rim1 gives rim1.png,
     * rim1_light.png, rim1_shadow.png, their _blur variants and rim1_crc_shadow.png; the tire id
     * t1 gives t1.png and t1_blur.png. Each file that exists is loaded through reuseOrLoadAsync
     * with the field's current holder.
     */
    private void loadTextures(final String bodyTextureId, final String tiresTextureId) {
        final AssetCache cache = GameApp.getInstance().getModelCache();

        final String baseTires = "images/wheels/" + tiresTextureId;
        final String baseBody = "images/wheels/" + bodyTextureId;

        final String tiresTexturePath = baseTires + ".png";
        final String tiresBlurTexturePath = baseTires + "_blur.png";

        final String bodyTexturePath = baseBody + ".png";
        final String bodyLightTexturePath = baseBody + "_light.png";
        final String bodyShadowTexturePath = baseBody + "_shadow.png";

        final String bodyBlurTexturePath = baseBody + "_blur.png";
        final String bodyLightBlurTexturePath = baseBody + "_light_blur.png";
        final String bodyShadowBlurTexturePath = baseBody + "_shadow_blur.png";

        final String crcShadowTexturePath = baseBody + "_crc_shadow.png";

        if (textureExists(tiresTexturePath)) {
            tireTexture = AssetCache.reuseOrLoadAsync(cache, tireTexture, tiresTexturePath, Texture.class);
        }

        if (textureExists(tiresBlurTexturePath)) {
            tireBlurTexture = AssetCache.reuseOrLoadAsync(cache, tireBlurTexture, tiresBlurTexturePath, Texture.class);
        }

        if (textureExists("images/wheels/tires_smoke.png")) {
            tireSmokeTexture = AssetCache.reuseOrLoadAsync(cache, tireSmokeTexture, "images/wheels/tires_smoke.png", Texture.class);
        }

        if (textureExists("images/wheels/outer_disk_shadow.png")) {
            outerDiskShadowTexture = AssetCache.reuseOrLoadAsync(cache, outerDiskShadowTexture, "images/wheels/outer_disk_shadow.png", Texture.class);
        }

        // Evicting here stops a rim that lacks a layer, such as a light layer, from drawing the
        // layer left over from the previous rim id.
        if (textureExists(bodyTexturePath)) {
            bodyTexture = AssetCache.reuseOrLoadAsync(cache, bodyTexture, bodyTexturePath, Texture.class);
        } else if (bodyTexture != null) {
            cache.evict(bodyTexture);
            bodyTexture = null;
        }

        if (textureExists(bodyLightTexturePath)) {
            bodyLightTexture = AssetCache.reuseOrLoadAsync(cache, bodyLightTexture, bodyLightTexturePath, Texture.class);
        } else if (bodyLightTexture != null) {
            cache.evict(bodyLightTexture);
            bodyLightTexture = null;
        }

        if (textureExists(bodyShadowTexturePath)) {
            bodyShadowTexture = AssetCache.reuseOrLoadAsync(cache, bodyShadowTexture, bodyShadowTexturePath, Texture.class);
        } else if (bodyShadowTexture != null) {
            cache.evict(bodyShadowTexture);
            bodyShadowTexture = null;
        }

        if (textureExists(bodyBlurTexturePath)) {
            bodyBlurTexture = AssetCache.reuseOrLoadAsync(cache, bodyBlurTexture, bodyBlurTexturePath, Texture.class);
        } else if (bodyBlurTexture != null) {
            cache.evict(bodyBlurTexture);
            bodyBlurTexture = null;
        }

        if (textureExists(bodyLightBlurTexturePath)) {
            bodyLightBlurTexture = AssetCache.reuseOrLoadAsync(cache, bodyLightBlurTexture, bodyLightBlurTexturePath, Texture.class);
        } else if (bodyLightBlurTexture != null) {
            cache.evict(bodyLightBlurTexture);
            bodyLightBlurTexture = null;
        }

        if (textureExists(bodyShadowBlurTexturePath)) {
            bodyShadowBlurTexture = AssetCache.reuseOrLoadAsync(cache, bodyShadowBlurTexture, bodyShadowBlurTexturePath, Texture.class);
        } else if (bodyShadowBlurTexture != null) {
            cache.evict(bodyShadowBlurTexture);
            bodyShadowBlurTexture = null;
        }

        if (textureExists(crcShadowTexturePath)) {
            crcShadowTexture = AssetCache.reuseOrLoadAsync(cache, crcShadowTexture, crcShadowTexturePath, Texture.class);
        }

        if (textureExists("images/dirt/dirtywheel.png")) {
            dirtyTexture = AssetCache.reuseOrLoadAsync(cache, dirtyTexture, "images/dirt/dirtywheel.png", Texture.class);
        }
    }

    /**
     * Draws one size-by-size slot at xOffset into the frame buffer and returns a sprite over that
     * slot, sized in world units as totalRadius * 2 * offset; every caller here passes offset 1.
     */
    public final Sprite renderWheel(final ExtendedBatch batch, Sprite tiresSprite,
                               Sprite shadowSprite, Sprite bodySprite, Sprite lightSprite, Sprite shadowLightSprite,
                               final float totalRadius, final float diskRadius, final Color color,
                               final float offset, final float xOffset) {

        // factor converts world units to pixels so the full tire diameter fills the slot. With
        // size 200, totalRadius 0.4 and diskRadius 0.3, factor is 250, the disk starts at 25, the
        // body is 150 px and the tires are 200 px.
        final float factor = size * 0.5f / totalRadius;

        final float diskXMin = factor * (totalRadius - diskRadius);
        final float diskYMin = factor * (totalRadius - diskRadius);

        final float bodyWH = diskRadius * factor * 2.0f;

        final float tiresWH = totalRadius * factor * 2.0f;

        // The outer disk shadow is 0.005 world units wider in radius than the disk; in the example
        // above it starts at 23.75 and spans 152.5 px.
        final float shadowXMin = factor * (totalRadius - (diskRadius + 0.005f));
        final float shadowYMin = factor * (totalRadius - (diskRadius + 0.005f));

        final float shadowWH = factor * ((diskRadius + 0.005f) * 2.0f);

        final FrameBuffer fb = this.frameBuffer;
        // The frame buffer goes on GameApp's stack before batch.begin and comes off only after
        // batch.end, which brackets every draw of this slot.
        GameApp.getInstance().getFrameBufferStack().push(fb);
        batch.begin();

        // Only the first slot of the frame buffer clears it
        if (xOffset == 0f) {
            ScreenUtils.clearScreen();
        }

        batch.pushBlendFunc();
        // This blend mode covers every layer and is restored by the matching popBlendFunc after
        // the dirt pass.
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA,
                GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

        if (tiresSprite != null) {
            final ShaderProgram currentShader = batch.getShader();
            final ShaderProgram shaderMask = GameApp.getInstance().getTiresShader();

            final float scale = diskRadius / totalRadius;

            // The u_circle uniform packs the tire region's UV centre into r and g, and its
            // half-width and half-height, scaled by diskRadius/totalRadius, into b and a. A full
            // 0..1 region with a 0.3/0.4 ratio gives (0.5, 0.5, 0.375, 0.375).
            shaderColor.r = (tiresSprite.getU() + tiresSprite.getU2()) * 0.5f;
            shaderColor.g = (tiresSprite.getV() + tiresSprite.getV2()) * 0.5f;
            shaderColor.b = Math.abs(tiresSprite.getU() - tiresSprite.getU2()) * 0.5f * scale;
            shaderColor.a = Math.abs(tiresSprite.getV() - tiresSprite.getV2()) * 0.5f * scale;

            batch.setShader(shaderMask);
            shaderMask.setUniformf("u_circle".intern(), shaderColor);
            tiresSprite.setPosition(xOffset, 0.0f);
            tiresSprite.setSize(tiresWH, tiresWH);
            tiresSprite.setOriginCenter();
            tiresSprite.draw(batch);
            // The previous shader is restored so the later layers draw with it.
            batch.setShader(currentShader);
        }

        // Layers are drawn in this order, each over the ones before: tires, the body tinted with
        // color, the layer passed as shadowLightSprite, the light layer, the outer disk shadow,
        // then dirt.
        if (bodySprite != null) {
            bodySprite.setPosition(diskXMin + xOffset, diskYMin);
            bodySprite.setSize(bodyWH, bodyWH);
            bodySprite.setOriginCenter();

            bodySprite.setColor(color);
            bodySprite.draw(batch);
        }

        if (shadowLightSprite != null) {
            shadowLightSprite.setPosition(diskXMin + xOffset, diskYMin);
            shadowLightSprite.setSize(bodyWH, bodyWH);
            shadowLightSprite.setOriginCenter();

            shadowLightSprite.draw(batch);
        }

        if (lightSprite != null) {
            lightSprite.setPosition(xOffset + diskXMin, diskYMin);
            lightSprite.setSize(bodyWH, bodyWH);

            lightSprite.setOriginCenter();

            lightSprite.draw(batch);
        }

        if (shadowSprite != null) {
            shadowSprite.setPosition(shadowXMin + xOffset, shadowYMin);
            shadowSprite.setSize(shadowWH, shadowWH);
            shadowSprite.setOriginCenter();

            shadowSprite.draw(batch);
        }

        // Dirt is drawn only when dirtLevel is positive and the dirt texture is loaded; dirtLevel
        // becomes the sprite's alpha, and the tint comes from the current holiday's season event.
        if (dirtLevel > 0 && this.dirtyTexture != null) {
            // This nested blend change is popped before the outer one, keeping each push paired
            // with its pop.
            batch.pushBlendFunc();
            batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_DST_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

            final ShaderProgram currentShader = batch.getShader();

            batch.setShader(GameApp.getInstance().getDirtyWheelShader());
            Sprite newSprite = new Sprite(this.dirtyTexture.get());
            newSprite.setColor(SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).getTintColor());
            newSprite.setPosition(xOffset, 0.0f);
            newSprite.setAlpha(dirtLevel);
            newSprite.setSize(tiresWH, tiresWH);
            newSprite.setOriginCenter();
            newSprite.draw(batch);

            batch.popBlendFunc();
            batch.setShader(currentShader);
        }

        batch.popBlendFunc();
        batch.end();

        GameApp.getInstance().getFrameBufferStack().pop();

        final Texture texture = frameBuffer.getColorBufferTexture();
        texture.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        // The region starts at xOffset, so offsets 0, size and 2 * size each give one square cut
        // of the shared texture.
        final Sprite sprite = new Sprite(texture, (int) xOffset, 0, size, size);

        final float scaledSize = totalRadius * 2.0f * offset;
        sprite.setSize(scaledSize, scaledSize);
        sprite.setOriginCenter();
        // Frame buffer colour textures are stored bottom-up, so the sprite is flipped vertically
        // to show the wheel upright.
        sprite.setFlip(false, true);
        return sprite;
    }

    /**
     * Takes a batch that may or may not be drawing and leaves it drawing, with its own projection
     * and transform restored. If the frame buffer is missing, it returns with nothing touched.
     */
    public void renderWheelSet(final ExtendedBatch batch, final float diskRadius,
                               final float totalRadius, final boolean hasTires, final String bodyTextureId,
                               final String tiresTextureId, final Color color, float dirty) {
        if (frameBuffer == null) {
            return;
        }

        // Stored before rendering because renderWheel reads dirtLevel rather than a parameter.
        dirtLevel = dirty;

        loadTextures(bodyTextureId, tiresTextureId);

        // Smoke and crc sprites are rebuilt only when their texture is present; otherwise the
        // sprite from an earlier call stays. The smoke sprite spans the tire diameter and the crc
        // sprite the disk diameter, both in world units.
        if (tireSmokeTexture != null) {
            smokeSprite = new Sprite(tireSmokeTexture.get());
            smokeSprite.setSize(totalRadius * 2.0f, totalRadius * 2.0f);
            smokeSprite.setOriginCenter();
        }

        if (crcShadowTexture != null) {
            crcSprite = new Sprite(crcShadowTexture.get());
            crcSprite.setSize(diskRadius * 2.0f, diskRadius * 2.0f);
            crcSprite.setOriginCenter();
        }

        final Sprite tiresSprite = tireTexture != null ? new Sprite(tireTexture.get()) : null;
        final Sprite tiresBlurSprite = tireBlurTexture != null ? new Sprite(tireBlurTexture.get()) : null;

        final Sprite bodySprite = bodyTexture != null ? new Sprite(bodyTexture.get()) : null;
        final Sprite bodyLightSprite = bodyLightTexture != null ? new Sprite(bodyLightTexture.get()) : null;
        final Sprite bodyShadowSprite = bodyShadowTexture != null ? new Sprite(bodyShadowTexture.get()) : null;

        final Sprite bodyBlurSprite = bodyBlurTexture != null ? new Sprite(bodyBlurTexture.get()) : null;
        final Sprite bodyLightBlurSprite = bodyLightBlurTexture != null ? new Sprite(bodyLightBlurTexture.get()) : null;
        final Sprite bodyShadowBlurSprite = bodyShadowBlurTexture != null ? new Sprite(bodyShadowBlurTexture.get()) : null;

        final Sprite outerDiskShadowSprite = outerDiskShadowTexture != null ? new Sprite(outerDiskShadowTexture.get()) : null;

        // renderWheel begins the batch itself, so any drawing already in progress is ended here
        // first.
        if (batch.isDrawing()) {
            batch.end();
        }

        // The caller's matrices go into static Matrix4 fields shared by all instances and are put
        // back after the three slots are drawn.
        savedProjection.set(batch.getProjectionMatrix());
        savedTransform.set(batch.getTransformMatrix());

        // The camera is static and replaced by each instance's init, so it is reset here to this
        // instance's 3 * size by size area before use.
        camera.setToOrtho(false, size * 3, size);
        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);


        // Slot 0 is drawn first since the clear in renderWheel happens only at xOffset 0; tires
        // are left out when hasTires is false.
        innerSprite = renderWheel(batch, hasTires ? tiresSprite : null, outerDiskShadowSprite,
                bodySprite, bodyLightSprite, bodyShadowSprite,
                totalRadius, diskRadius, color, 1f, 0f);

        mainSprite = renderWheel(batch, hasTires ? tiresBlurSprite : null, outerDiskShadowSprite,
                bodyBlurSprite, bodyLightBlurSprite, bodyShadowBlurSprite,
                totalRadius, diskRadius, color, 1f, size);

        // Passing diskRadius as totalRadius makes the disk fill slot 2, with no tire and no outer
        // shadow. With size 200 and diskRadius 0.3, factor is about 333.3, the body starts at 0
        // and is 200 px wide, and the sprite is 0.6 world units across.
        outerSprite = renderWheel(batch, null, null, bodySprite, bodyLightSprite, bodyShadowSprite,
                diskRadius, diskRadius, color, 1f, size * 2);

        batch.setProjectionMatrix(savedProjection);
        batch.setTransformMatrix(savedTransform);
        // The batch is left drawing even when it was not drawing on entry.
        batch.begin();
    }

    @Override
    public void dispose() {
        // Nulling the buffer makes later renderWheelSet calls return early and lets a second
        // dispose skip the release.
        if (frameBuffer != null) {
            GameApp.getInstance().releaseFrameBuffer(frameBuffer);
            frameBuffer = null;
        }

        releaseTextures();
    }

    public WheelRenderer2() {
        init();
    }

    public WheelRenderer2(final CarDrawable.RenderQuality quality) {
        // The field initializer has already set size to 200; this replaces it before init, so a
        // quality width of 1000 gives size 300 and a 900 by 300 buffer.
        size = (int) (quality.width * 0.3f);
        init();
    }

    public void renderWithState(final ExtendedBatch batch, final CarStaticData.Wheel wheel,
                                final String bodyTextureId, final String tiresTextureId, final Color color, float dirty) {
        final float diskSize = wheel.diskSize;
        final float totalRadius = wheel.totalRadius;
        final boolean isTires = wheel.isTires;
        // diskSize is passed on as the disk radius; hasSmoke is true only for a positive rimSize.
        hasSmoke = wheel.rimSize > 0;

        renderWheelSet(batch, diskSize, totalRadius, isTires, bodyTextureId, tiresTextureId, color, dirty);
    }

    /**
     * Pixel edge of one square slot; the frame buffer is three of these wide.
     */
    public int size = 200;

    /**
     * Static, so every instance shares it and each init replaces it; renderWheelSet resets it
     * before each use.
     */
    public static OrthographicCamera camera;
    public static final Matrix4 savedTransform = new Matrix4();
    public static final Matrix4 savedProjection = new Matrix4();

    public AssetCache.CachedAsset<Texture> bodyTexture;
    public AssetCache.CachedAsset<Texture> bodyLightTexture;
    public AssetCache.CachedAsset<Texture> bodyShadowTexture;

    public AssetCache.CachedAsset<Texture> bodyBlurTexture;
    public AssetCache.CachedAsset<Texture> bodyLightBlurTexture;
    public AssetCache.CachedAsset<Texture> bodyShadowBlurTexture;

    public AssetCache.CachedAsset<Texture> tireTexture;
    public AssetCache.CachedAsset<Texture> tireBlurTexture;
    public AssetCache.CachedAsset<Texture> tireSmokeTexture;
    public AssetCache.CachedAsset<Texture> crcShadowTexture;
    public AssetCache.CachedAsset<Texture> outerDiskShadowTexture;
    public AssetCache.CachedAsset<Texture> dirtyTexture;

    /**
     * Cut from slots 1, 2 and 0 of the frame buffer respectively by the last renderWheelSet; null
     * until one succeeds.
     */
    public Sprite mainSprite;
    public Sprite outerSprite;
    public Sprite innerSprite;
    public Sprite crcSprite;
    public Sprite smokeSprite;

    public FrameBuffer frameBuffer;

    public boolean hasSmoke = false;

    /**
     * Reused for the u_circle uniform on every tires draw instead of allocating a colour each
     * time.
     */
    public final Color shaderColor = new Color();

    /**
     * Dirt alpha for the next render, set from the dirty argument of renderWheelSet; zero or below
     * draws no dirt.
     */
    public float dirtLevel;

    public Sprite getMainSprite() {
        return mainSprite;
    }

    public Sprite getOuterSprite() {
        return outerSprite;
    }

    public Sprite getInnerSprite() {
        return innerSprite;
    }

    public Sprite getCrcSprite() {
        return crcSprite;
    }

    public Sprite getSmokeSprite() {
        return smokeSprite;
    }
}
