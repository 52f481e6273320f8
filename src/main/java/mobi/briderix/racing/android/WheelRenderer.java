/*
 * Renders a wheel into an offscreen framebuffer twice as wide as it is tall, and wraps square
 * regions of it as sprites. drawWheel and drawWheelLayered load the rim, tire and shadow textures
 * through the shared model cache. They then end the caller's batch, point it at the framebuffer
 * camera, render, restore the caller's matrices and begin the batch again, so the batch passed in
 * must already be begun. The layered path puts a front image in the left square and a back image
 * in the right square; drawWheel writes only a shadow image into the left square. Results are read
 * through getFrontSprite and getBackSprite, and dispose returns the framebuffer and evicts the
 * textures.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.SRConfig;
import mobi.briderix.racing.android.CarDrawable.RenderQuality;

/**
 * WheelRenderer draws a wheel into an FBO and produces Sprite textures from it.
 */
public class WheelRenderer implements Disposable {

    /**
     * Null when creation failed. Both draw entry points then only evict the textures and return.
     */
    public FrameBuffer frameBuffer;
    /**
     * Edge length of one square image. The framebuffer is size*2 wide and size tall, so it holds a
     * front square and a back square.
     */
    public int size = 200; // default size for FBO

    /**
     * Cache handles that are evicted and nulled by releaseTextures. A null handle makes the
     * matching layer get skipped.
     */
    public AssetCache.CachedAsset<Texture> diskShadowTexture;
    public AssetCache.CachedAsset<Texture> rimATexture;
    public AssetCache.CachedAsset<Texture> rimALightTexture;
    public AssetCache.CachedAsset<Texture> rimAShadowTexture;
    public AssetCache.CachedAsset<Texture> rimBTexture;
    public AssetCache.CachedAsset<Texture> rimBLightTexture;
    public AssetCache.CachedAsset<Texture> rimBShadowTexture;
    public AssetCache.CachedAsset<Texture> rimCTexture;
    public AssetCache.CachedAsset<Texture> rimCLightTexture;
    public AssetCache.CachedAsset<Texture> rimCShadowTexture;
    public AssetCache.CachedAsset<Texture> tireLightTexture;

    /**
     * Image over the left square. Set by either draw path, and null before the first draw that
     * succeeds.
     */
    public Sprite renderedSprite;
    /**
     * Image over the right square, set only by the layered path.
     */
    public Sprite renderedSpriteAlt;

    /**
     * Shared by all instances and replaced by each init. The draw methods call setToOrtho with
     * their own size before using it, so an instance with a different size does not disturb them.
     */
    public static OrthographicCamera camera;
    /**
     * Hold copies of the caller's batch matrices while the batch draws into the framebuffer. They
     * are restored afterwards.
     */
    public static final Matrix4 savedProjection = new Matrix4();
    public static final Matrix4 savedTransform = new Matrix4();

    /**
     * With the default size of 200, init creates a 400 by 200 framebuffer.
     */
    public WheelRenderer() {
        init();
    }

    // Optional constructor that accepts a RenderQuality
    public WheelRenderer(RenderQuality quality) {
        // choose a small FBO size (scaled from quality.width)
        size = (int) (quality.width * 0.3f);
        // size must be set before init, because init sizes both the camera and the framebuffer
        // from it. For example, quality.width 1000 gives size 300 and a 600 by 300 framebuffer.
        init();
    }

    private void init() {
        // create camera and FBO
        camera = new OrthographicCamera(size * 2f, size);
        camera.position.set(size * 2f * 0.5f, size * 0.5f, 0f);
        camera.update();
        try {
            // If this throws, the exception is reported and frameBuffer stays null, which turns
            // every draw call into a texture release.
            frameBuffer = GameApp.getInstance().createFrameBuffer(Pixmap.Format.RGBA8888, size * 2, size);
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
            frameBuffer = null;
        }
    }

    /**
     * Evicts each held asset and nulls its field, so the next load starts from empty handles.
     */
    private void releaseTextures() {
        AssetCache modelCache = GameApp.getInstance().getModelCache();
        if (diskShadowTexture != null) { modelCache.evict(diskShadowTexture); diskShadowTexture = null; }
        if (rimATexture != null) { modelCache.evict(rimATexture); rimATexture = null; }
        if (rimALightTexture != null) { modelCache.evict(rimALightTexture); rimALightTexture = null; }
        if (rimAShadowTexture != null) { modelCache.evict(rimAShadowTexture); rimAShadowTexture = null; }
        if (rimBTexture != null) { modelCache.evict(rimBTexture); rimBTexture = null; }
        if (rimBLightTexture != null) { modelCache.evict(rimBLightTexture); rimBLightTexture = null; }
        if (rimBShadowTexture != null) { modelCache.evict(rimBShadowTexture); rimBShadowTexture = null; }
        if (rimCTexture != null) { modelCache.evict(rimCTexture); rimCTexture = null; }
        if (rimCLightTexture != null) { modelCache.evict(rimCLightTexture); rimCLightTexture = null; }
        if (rimCShadowTexture != null) { modelCache.evict(rimCShadowTexture); rimCShadowTexture = null; }
        if (tireLightTexture != null) { modelCache.evict(tireLightTexture); tireLightTexture = null; }
    }

    public final boolean fileExists(String path) {
        return GameApp.getInstance().resolve(path).exists();
    }

    /**
     * Only the A layer paths depend on rimType. For example, 5 gives
     * images/wheels/rim_5/rim_5_a.png. The disk shadow, B, C and tire light layers use the same
     * files for every rim type.
     */
    public final void loadRimTextures(int rimType) {
        AssetCache modelCache = GameApp.getInstance().getModelCache();
        String rimDir = "images/wheels/rim_" + rimType + "/";
        String rimBase = "rim_" + rimType + "_";

        String A = "images/wheels/rim/disk_shadow.png".intern();
        String B = rimDir + rimBase + "a.png".intern();
        String C = rimDir + rimBase + "a_light.png".intern();
        String D = rimDir + rimBase + "a_shadow.png".intern();

        String E = "images/wheels/rim/rim_b.png".intern();
        String F = "images/wheels/rim/rim_b_light.png".intern();
        String G = "images/wheels/rim/rim_b_shadow.png".intern();

        String H = "images/wheels/rim/rim_c.png".intern();
        String I = "images/wheels/rim/rim_c_light.png".intern();
        String J = "images/wheels/rim/rim_c_shadow.png".intern();

        String K = "images/wheels/rim/tire_light.png".intern();

        // A missing file leaves its field as it was. A field that is still null makes the draw
        // code skip that layer.
        if (fileExists(A)) diskShadowTexture = AssetCache.reuseOrLoadAsync(modelCache, diskShadowTexture, A, Texture.class);
        if (fileExists(B)) rimATexture = AssetCache.reuseOrLoadAsync(modelCache, rimATexture, B, Texture.class);
        if (fileExists(C)) rimALightTexture = AssetCache.reuseOrLoadAsync(modelCache, rimALightTexture, C, Texture.class);
        if (fileExists(D)) rimAShadowTexture = AssetCache.reuseOrLoadAsync(modelCache, rimAShadowTexture, D, Texture.class);

        if (fileExists(E)) rimBTexture = AssetCache.reuseOrLoadAsync(modelCache, rimBTexture, E, Texture.class);
        if (fileExists(F)) rimBLightTexture = AssetCache.reuseOrLoadAsync(modelCache, rimBLightTexture, F, Texture.class);
        if (fileExists(G)) rimBShadowTexture = AssetCache.reuseOrLoadAsync(modelCache, rimBShadowTexture, G, Texture.class);

        if (fileExists(H)) rimCTexture = AssetCache.reuseOrLoadAsync(modelCache, rimCTexture, H, Texture.class);
        if (fileExists(I)) rimCLightTexture = AssetCache.reuseOrLoadAsync(modelCache, rimCLightTexture, I, Texture.class);
        if (fileExists(J)) rimCShadowTexture = AssetCache.reuseOrLoadAsync(modelCache, rimCShadowTexture, J, Texture.class);

        if (fileExists(K)) tireLightTexture = AssetCache.reuseOrLoadAsync(modelCache, tireLightTexture, K, Texture.class);
    }

    /**
     * Renders one square wheel image at xOffset in the framebuffer and returns a sprite over that
     * square. Layers go back to front: disk shadow, tire light, the three rim C layers masked by
     * the rims shader, the B and A layers with the batch's own shader, and finally a black rim C
     * copy drawn through the tire shadow shader. A null sprite skips its layer. The caller must
     * end the batch and set the camera matrices first, and frameBuffer must be non-null.
     */
    public final Sprite renderWheelLayers(SRPolygonSpriteBatch batch,
                                     Sprite diskShadowSprite,
                                     Sprite tireLightSprite,
                                     Sprite rimASprite,
                                     Sprite rimALightSprite,
                                     Sprite rimAShadowSprite,
                                     Sprite rimBSprite,
                                     Sprite rimBLightSprite,
                                     Sprite rimBShadowSprite,
                                     Sprite rimCSprite,
                                     Sprite rimCLightSprite,
                                     Sprite rimCShadowSprite,
                                     float externalSize,
                                     float radius,
                                     float innerRadius,
                                     float jumpOffset,
                                     boolean flip,
                                     boolean drawLowerLayer,
                                     Color color,
                                     float xOffset) {
        // scale maps the wheel radius to half a square, so the full wheel spans size pixels.
        // Example: size 200, radius 50 and externalSize 30 give scale 2, diskOffset 40, diskSize2
        // 120 and wheelSize2 200.
        float scale = size * 0.5f / radius;
        float diskOffset = (radius - externalSize) * scale;
        float diskSize2 = externalSize * scale * 2f;
        float wheelSize2 = radius * scale * 2f;

        // With innerRadius 10 in the example above, rimRadius is 40, the padded value is 40.01,
        // rimOffset is about 19.98 and rimSize2 is about 160.04.
        float rimRadius = externalSize + innerRadius;
        float rimRadiusPadded = rimRadius + 0.01f;
        float rimOffset = (radius - rimRadiusPadded) * scale;
        float rimSize2 = rimRadiusPadded * scale * 2f;

        // The mask centre moves down in texture space by jumpOffset, while jumpOffsetScaled moves
        // the disk and A layers up by the same fraction of the wheel in pixels.
        float yPos = 0.5f - jumpOffset;
        float jumpOffsetScaled = wheelSize2 * jumpOffset;
        // The flip term is multiplied by zero, so xPos is 0.5 and xRimsPos is 0 whichever way flip
        // is set.
        float xPos = 0.5f + (flip ? 1f : -1f) * 0.0f;
        float xRimsPos = (flip ? 1f : -1f) * 0.0f * diskSize2;

        // Draws go to the framebuffer until the matching pop after batch.end.
        GameApp.getInstance().getFrameBufferStack().push(frameBuffer);
        batch.begin();
        // Only the left-square pass clears. The pass with xOffset equal to size then keeps the
        // front image already drawn on the left.
        if (xOffset == 0f) {
            ScreenUtils.clearScreen();
        }
        // Saves the blend state so the popBlendFunc near the end can restore it for the caller.
        batch.pushBlendFunc();

        // Kept so the B and A layers, and the caller afterwards, use the batch's original shader.
        ShaderProgram standartShader = batch.getShader();
        ShaderProgram resImageShader = GameApp.getInstance().getRimsShader();
        ShaderProgram resShadeShader = GameApp.getInstance().getTiresShadowShader();

        // Mask radii are fractions of the wheel texture. In the example, 30/50*0.5 gives 0.3 and
        // 40/50*0.5 gives 0.4, against 0.5 for the texture edge.
        float innerUvRadius = externalSize / radius * 0.5f;
        float outerUvRadius = rimRadius / radius * 0.5f;
        Vector2 innerPos = new Vector2(0.5f, 0.5f);
        Vector2 outerPos = new Vector2(xPos, yPos);
        Vector2 vecUV = new Vector2();
        Vector2 vecUV2 = new Vector2();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

        // The disk shadow is masked between radius 0 and 0.5, sized like the disk and raised by
        // the jump offset.
        if (diskShadowSprite != null) {
            batch.setShader(resImageShader);
            vecUV.x = diskShadowSprite.getU();
            vecUV.y = diskShadowSprite.getV();
            vecUV2.x = diskShadowSprite.getU2();
            vecUV2.y = diskShadowSprite.getV2();
            resImageShader.setUniformf("u_innerRadius".intern(), 0f);
            resImageShader.setUniformf("u_outerRadius".intern(), 0.5f);
            resImageShader.setUniformf("u_innerPos".intern(), innerPos);
            resImageShader.setUniformf("u_outerPos".intern(), outerPos);
            resImageShader.setUniformf("u_vecUV".intern(), vecUV);
            resImageShader.setUniformf("u_vecUV2".intern(), vecUV2);
            diskShadowSprite.setPosition(diskOffset + xOffset, diskOffset + jumpOffsetScaled);
            diskShadowSprite.setSize(diskSize2, diskSize2);
            diskShadowSprite.setOriginCenter();
            diskShadowSprite.draw(batch);
        }

        // The tire light is masked to the ring outside the rim radius. It is drawn only when
        // drawLowerLayer is set, and the back pass passes false.
        if (drawLowerLayer && tireLightSprite != null) {
            batch.setShader(resImageShader);
            vecUV.x = tireLightSprite.getU();
            vecUV.y = tireLightSprite.getV();
            vecUV2.x = tireLightSprite.getU2();
            vecUV2.y = tireLightSprite.getV2();
            resImageShader.setUniformf("u_innerRadius".intern(), outerUvRadius);
            resImageShader.setUniformf("u_outerRadius".intern(), 0.5f);
            resImageShader.setUniformf("u_innerPos".intern(), innerPos);
            resImageShader.setUniformf("u_outerPos".intern(), outerPos);
            resImageShader.setUniformf("u_vecUV".intern(), vecUV);
            resImageShader.setUniformf("u_vecUV2".intern(), vecUV2);
            tireLightSprite.setPosition(xOffset + 0f, 0f);
            tireLightSprite.setSize(wheelSize2, wheelSize2);
            tireLightSprite.setOriginCenter();
            tireLightSprite.draw(batch);
        }

        // The rim C layers cover the whole wheel square but are masked to the ring between the
        // disk radius and the rim radius. Only the base layer takes the tint.
        if (rimCSprite != null) {
            batch.setShader(resImageShader);
            vecUV.x = rimCSprite.getU();
            vecUV.y = rimCSprite.getV();
            vecUV2.x = rimCSprite.getU2();
            vecUV2.y = rimCSprite.getV2();
            resImageShader.setUniformf("u_innerRadius".intern(), innerUvRadius);
            resImageShader.setUniformf("u_outerRadius".intern(), outerUvRadius);
            resImageShader.setUniformf("u_innerPos".intern(), innerPos);
            resImageShader.setUniformf("u_outerPos".intern(), outerPos);
            resImageShader.setUniformf("u_vecUV".intern(), vecUV);
            resImageShader.setUniformf("u_vecUV2".intern(), vecUV2);
            rimCSprite.setColor(color);
            rimCSprite.setPosition(xOffset + 0f, 0f);
            rimCSprite.setSize(wheelSize2, wheelSize2);
            rimCSprite.setOriginCenter();
            rimCSprite.draw(batch);
        }

        if (rimCShadowSprite != null) {
            batch.setShader(resImageShader);
            vecUV.x = rimCShadowSprite.getU();
            vecUV.y = rimCShadowSprite.getV();
            vecUV2.x = rimCShadowSprite.getU2();
            vecUV2.y = rimCShadowSprite.getV2();
            resImageShader.setUniformf("u_innerRadius".intern(), innerUvRadius);
            resImageShader.setUniformf("u_outerRadius".intern(), outerUvRadius);
            resImageShader.setUniformf("u_innerPos".intern(), innerPos);
            resImageShader.setUniformf("u_outerPos".intern(), outerPos);
            resImageShader.setUniformf("u_vecUV".intern(), vecUV);
            resImageShader.setUniformf("u_vecUV2".intern(), vecUV2);
            rimCShadowSprite.setPosition(xOffset + 0f, 0f);
            rimCShadowSprite.setSize(wheelSize2, wheelSize2);
            rimCShadowSprite.setOriginCenter();
            rimCShadowSprite.draw(batch);
        }

        if (rimCLightSprite != null) {
            batch.setShader(resImageShader);
            vecUV.x = rimCLightSprite.getU();
            vecUV.y = rimCLightSprite.getV();
            vecUV2.x = rimCLightSprite.getU2();
            vecUV2.y = rimCLightSprite.getV2();
            resImageShader.setUniformf("u_innerRadius".intern(), innerUvRadius);
            resImageShader.setUniformf("u_outerRadius".intern(), outerUvRadius);
            resImageShader.setUniformf("u_innerPos".intern(), innerPos);
            resImageShader.setUniformf("u_outerPos".intern(), outerPos);
            resImageShader.setUniformf("u_vecUV".intern(), vecUV);
            resImageShader.setUniformf("u_vecUV2".intern(), vecUV2);
            rimCLightSprite.setPosition(xOffset + 0f, 0f);
            rimCLightSprite.setSize(wheelSize2, wheelSize2);
            rimCLightSprite.setOriginCenter();
            rimCLightSprite.draw(batch);
        }

        //do not use resource shader for center elements
        if (rimBSprite != null) {
            batch.setShader(standartShader);

            // The B layers are drawn unmasked at disk size with the disk offset, and they do not
            // get the jump offset.
            rimBSprite.setColor(color);
            rimBSprite.setPosition(diskOffset + xOffset, diskOffset);
            rimBSprite.setSize(diskSize2, diskSize2);
            rimBSprite.setOriginCenter();
            rimBSprite.draw(batch);
        }

        if (rimBLightSprite != null) {
            batch.setShader(standartShader);

            rimBLightSprite.setPosition(diskOffset + xOffset, diskOffset);
            rimBLightSprite.setSize(diskSize2, diskSize2);
            rimBLightSprite.setOriginCenter();
            rimBLightSprite.draw(batch);
        }


        if (rimBShadowSprite != null) {
            batch.setShader(standartShader);

            rimBShadowSprite.setPosition(diskOffset + xOffset, diskOffset);
            rimBShadowSprite.setSize(diskSize2, diskSize2);
            rimBShadowSprite.setOriginCenter();
            rimBShadowSprite.draw(batch);
        }

        if (rimASprite != null) {
            batch.setShader(standartShader);

            rimASprite.setColor(color);
            // The A layers use the padded rim radius and follow both the jump offset and the
            // square's x offset.
            rimASprite.setPosition(rimOffset + xRimsPos + xOffset, rimOffset + jumpOffsetScaled);
            rimASprite.setSize(rimSize2, rimSize2);
            rimASprite.setOriginCenter();
            rimASprite.draw(batch);
        }

        if (rimALightSprite != null) {
            batch.setShader(standartShader);

            rimALightSprite.setPosition(rimOffset + xRimsPos + xOffset, rimOffset + jumpOffsetScaled);
            rimALightSprite.setSize(rimSize2, rimSize2);
            rimALightSprite.setOriginCenter();
            rimALightSprite.draw(batch);
        }

        if (rimAShadowSprite != null) {
            batch.setShader(standartShader);

            rimAShadowSprite.setPosition(rimOffset + xRimsPos + xOffset, rimOffset + jumpOffsetScaled);
            rimAShadowSprite.setSize(rimSize2, rimSize2);
            rimAShadowSprite.setOriginCenter();
            rimAShadowSprite.draw(batch);
        }

        // This reuses the rim C sprite as a black shade masked from the rim radius outward. Its
        // tint is set again when the rim C layers are drawn at the start of each pass, so the
        // black color does not leak into the next pass.
        if (drawLowerLayer && rimCSprite != null) {
            //render tire shade by dropping it out
            batch.setShader(resShadeShader);

            vecUV.x = rimCSprite.getU();
            vecUV.y = rimCSprite.getV();
            vecUV2.x = rimCSprite.getU2();
            vecUV2.y = rimCSprite.getV2();

            resShadeShader.setUniformf("u_innerRadius".intern(), outerUvRadius);
            resShadeShader.setUniformf("u_innerPos".intern(), outerPos);
            resShadeShader.setUniformf("u_vecUV".intern(), vecUV);
            resShadeShader.setUniformf("u_vecUV2".intern(), vecUV2);

            // Alpha grows with the jump offset. For example, 0.1 gives 0.9, and libgdx's Color
            // constructor clamps values above 1 down to 1.
            Color tireShadeColor = new Color(0f, 0f, 0f, jumpOffset + 0.8f);
            rimCSprite.setColor(tireShadeColor);

            rimCSprite.setPosition(xOffset + 0f, 0f);
            rimCSprite.setSize(wheelSize2, wheelSize2);
            rimCSprite.setOriginCenter();
            rimCSprite.draw(batch);
        }

        // Restores the shader and blend state before ending the batch, then pops the framebuffer
        // so later draws go back to the previous target.
        batch.setShader(standartShader);
        batch.popBlendFunc();
        batch.end();
        GameApp.getInstance().getFrameBufferStack().pop();

        // The front and back sprites are regions of this one color texture, so both change
        // whenever the framebuffer is drawn again.
        Texture texture = frameBuffer.getColorBufferTexture();
        texture.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        // The region is the square at xOffset, which is the left square for 0 and the right square
        // for size.
        Sprite resSprite = new Sprite(texture, (int) xOffset, 0, size, size);
        // Converts the sprite back to world units: a square with the wheel's diameter.
        resSprite.setSize(radius * 2f, radius * 2f);
        resSprite.setOriginCenter();
        // Framebuffer textures are stored bottom-up, so the region is flipped vertically to appear
        // upright.
        resSprite.flip(false, true);
        return resSprite;
    }


    /**
     * Draws only a black, masked copy of imageSprite into the left half and returns a sprite over
     * it. It clears only the left half, so any back image stays. Same preconditions as
     * renderWheelLayers.
     */
    public final Sprite renderSpriteWithShadow(SRPolygonSpriteBatch batch,
                                          float externalSize,
                                          float radius,
                                          float innerRadius,
                                          float jumpOffset,
                                          boolean flip,
                                          Sprite imageSprite) {
        // scale*radius*2 reduces to size, so the masked image fills exactly the left square.
        float scale = this.size * 0.5f / radius;
        float scaledSize = scale * radius * 2f;
        float shadowRadius = externalSize + innerRadius;
        float yPos = 0.5f - jumpOffset;
        float xPos = 0.5f + (flip ? 1f : -1f) * 0.0f;
        GameApp.getInstance().getFrameBufferStack().push(frameBuffer);
        batch.begin();
        Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
        Gdx.gl.glScissor(0, 0, size, size);
        ScreenUtils.clearScreen();
        Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
        batch.pushBlendFunc();

        ShaderProgram standartShader = batch.getShader();
        ShaderProgram resShadeShader = GameApp.getInstance().getTiresShadowShader();
        // The mask radius covers disk plus rim. For example, externalSize 30 and innerRadius 10
        // with radius 50 give 0.4.
        float innerUvRadius = shadowRadius / radius * 0.5f;
        Vector2 innerPos = new Vector2(xPos, yPos);
        Vector2 vecUV = new Vector2();
        Vector2 vecUV2 = new Vector2();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

        if (imageSprite != null) {
            batch.setShader(resShadeShader);
            vecUV.x = imageSprite.getU();
            vecUV.y = imageSprite.getV();
            vecUV2.x = imageSprite.getU2();
            vecUV2.y = imageSprite.getV2();

            resShadeShader.setUniformf("u_innerRadius".intern(), innerUvRadius);
            resShadeShader.setUniformf("u_innerPos".intern(), innerPos);
            resShadeShader.setUniformf("u_vecUV".intern(), vecUV);
            resShadeShader.setUniformf("u_vecUV2".intern(), vecUV2);

            // Only the image's alpha mask shows, in black, with alpha equal to jumpOffset plus
            // 0.6.
            imageSprite.setColor(new Color(0, 0, 0, jumpOffset + 0.6f));
            imageSprite.setPosition(0f, 0f);
            imageSprite.setSize(scaledSize, scaledSize);
            imageSprite.setOriginCenter();
            imageSprite.draw(batch);
        }

        batch.setShader(standartShader);
        batch.popBlendFunc();
        batch.end();
        GameApp.getInstance().getFrameBufferStack().pop();

        Texture texture = frameBuffer.getColorBufferTexture();
        texture.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        // Always the left square, the same region used for the front sprite of the layered path.
        Sprite resSprite = new Sprite(texture, 0, 0, this.size, this.size);
        resSprite.setSize(radius * 2f, radius * 2f);
        resSprite.setOriginCenter();
        resSprite.flip(false, true);
        return resSprite;
    }

    @Override
    public void dispose() {
        // A second call finds both the framebuffer and the handles null and does nothing.
        if (frameBuffer != null) {
            GameApp.getInstance().releaseFrameBuffer(frameBuffer);
            frameBuffer = null;
        }
        releaseTextures();
    }

    // Public API: draw a simple single-pass wheel into the FBO and make Sprite
    public void drawWheel(SRPolygonSpriteBatch batch, float backSize, float radius, int rimType, float innerRadius, float jumpOffset, boolean isAwailable, boolean flip) {
        // Without a framebuffer, the textures are evicted and renderedSprite keeps its earlier
        // value.
        if (frameBuffer == null) {
            releaseTextures();
            return;
        }

        loadRimTextures(rimType);
        // Only the rim C texture is used on this path, as the source of the shadow shape.
        Sprite imageSprite = rimCTexture != null ? new Sprite(rimCTexture.get()) : null;

        // The caller's batch must be begun. It is ended here and begun again at the end of this
        // method.
        batch.end();
        // Recomputes the projection for this instance's size, since the static camera may have
        // been set up by another instance.
        camera.setToOrtho(false, size * 2f, size);
        savedProjection.set(batch.getProjectionMatrix());
        savedTransform.set(batch.getTransformMatrix());
        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);

        // backSize is passed as externalSize.
        renderedSprite = renderSpriteWithShadow(batch, backSize, radius, innerRadius, jumpOffset, flip, imageSprite);

        batch.setProjectionMatrix(savedProjection);
        batch.setTransformMatrix(savedTransform);
        batch.begin();
    }

    // Public API: draw a layered wheel into the FBO and make Sprites
    public void drawWheelLayered(SRPolygonSpriteBatch batch, float backSize, float radius, int rimType, float innerRadius, float jumpOffset, boolean isAwailable, boolean flip, boolean isMine, Color carColor) {
        // Same early exit as drawWheel: textures are evicted and both sprites keep their earlier
        // values.
        if (frameBuffer == null) {
            releaseTextures();
            return;
        }

        loadRimTextures(rimType);
        // create sprites from textures
        Sprite diskShadowSprite = diskShadowTexture != null ? new Sprite(diskShadowTexture.get()) : null;
        Sprite rimASprite = rimATexture != null ? new Sprite(rimATexture.get()) : null;
        Sprite rimALightSprite = rimALightTexture != null ? new Sprite(rimALightTexture.get()) : null;
        Sprite rimAShadowSprite = rimAShadowTexture != null ? new Sprite(rimAShadowTexture.get()) : null;
        Sprite rimBSprite = rimBTexture != null ? new Sprite(rimBTexture.get()) : null;
        Sprite rimBLightSprite = rimBLightTexture != null ? new Sprite(rimBLightTexture.get()) : null;
        Sprite rimBShadowSprite = rimBShadowTexture != null ? new Sprite(rimBShadowTexture.get()) : null;
        Sprite rimCSprite = rimCTexture != null ? new Sprite(rimCTexture.get()) : null;
        Sprite rimCLightSprite = rimCLightTexture != null ? new Sprite(rimCLightTexture.get()) : null;
        Sprite rimCShadowSprite = rimCShadowTexture != null ? new Sprite(rimCShadowTexture.get()) : null;
        Sprite tireLightSprite = tireLightTexture != null ? new Sprite(tireLightTexture.get()) : null;

        batch.end();
        camera.setToOrtho(false, size * 2f, size);
        savedProjection.set(batch.getProjectionMatrix());
        savedTransform.set(batch.getTransformMatrix());
        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);

        // draw front layer
        renderedSprite = renderWheelLayers(batch, diskShadowSprite, tireLightSprite, rimASprite, rimALightSprite, rimAShadowSprite, rimBSprite, rimBLightSprite, rimBShadowSprite, rimCSprite, rimCLightSprite, rimCShadowSprite, backSize, radius, innerRadius, jumpOffset, flip, isAwailable, isMine ? carColor : Color.WHITE, 0f);
        // draw back (alt) layer by offset in X
        renderedSpriteAlt = renderWheelLayers(batch, diskShadowSprite, tireLightSprite, rimASprite, rimALightSprite, rimAShadowSprite, rimBSprite, rimBLightSprite, rimBShadowSprite, rimCSprite, rimCLightSprite, rimCShadowSprite, backSize, radius, innerRadius, jumpOffset, flip, false, isMine ? carColor : Color.WHITE, size);

        // Restores the caller's matrices saved above before beginning the batch again.
        batch.setProjectionMatrix(savedProjection);
        batch.setTransformMatrix(savedTransform);
        batch.begin();
    }

    // Convenience: draw using wheel data
    public void drawWheelFromData(SRPolygonSpriteBatch batch, CarStaticData.Wheel wheel, boolean flip) {
        // Arguments map by position: diskSize to backSize, totalRadius to radius, diskRadius to
        // rimType, rimSize to innerRadius, razval to jumpOffset, and isTires to isAwailable.
        drawWheel(batch, wheel.diskSize, wheel.totalRadius, wheel.diskRadius, wheel.rimSize, wheel.razval, wheel.isTires, flip);
    }

    // Convenience: draw layered using wheel data
    public void drawWheelFromDataLayered(SRPolygonSpriteBatch batch, CarStaticData.Wheel wheel, boolean flip, boolean isMine, Color carColor) {
        // Uses the same field mapping as drawWheelFromData. In addition, isTires decides whether
        // the front pass draws the tire light and the tire shade.
        drawWheelLayered(batch, wheel.diskSize, wheel.totalRadius, wheel.diskRadius, wheel.rimSize, wheel.razval, wheel.isTires, flip, isMine, carColor);
    }

    /**
     * Null until a draw has succeeded. Its texture is shared with the back sprite.
     */
    public Sprite getFrontSprite() {
        return renderedSprite;
    }

    /**
     * Set only by drawWheelLayered, so it stays null if only drawWheel has run.
     */
    public Sprite getBackSprite() {
        return renderedSpriteAlt;
    }
}
