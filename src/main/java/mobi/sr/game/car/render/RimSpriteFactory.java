/*
 * Bakes a car wheel into an off-screen RGBA framebuffer with two square cells side by side and
 * hands out sprites cut from them. Each createSprites call loads the textures for a rim value from
 * the asset cache, ends the caller's batch, points it at a camera in buffer pixels, runs the
 * compileSprite passes, then restores the matrices and begins the batch again. The ten-argument
 * path bakes the full wheel into the left cell and a copy without the isTires-gated layers into
 * the right. The eight-argument path bakes only a shaded tire into the left. Every returned sprite
 * shares the buffer's colour texture.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.IBlendFunc;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarStaticData;
import mobi.sr.game.res.AssetCache;

public class RimSpriteFactory implements Disposable {

    /**
     * Per instance, set by init(). Bakes use the viewport of this factory's own buffer.
     */
    private OrthographicCamera CAMERA;
    /**
     * Static, so every factory shares these two matrices; they hold the caller's batch projection
     * and transform only between the end and the begin inside one createSprites call.
     */
    static final Matrix4 PROJECTION = new Matrix4();
    static final Matrix4 TRANSFORM = new Matrix4();

    /**
     * Ассеты с текстурами дисков */
    AssetCache.Asset<Texture> assetDiskShadow;
    /**
     * Each asset field is set only when its file exists at load time, and freeAll returns it to
     * the cache and nulls it; a null field turns into a null Sprite, and compileSprite skips that
     * layer.
     */
    AssetCache.Asset<Texture> assetTireLight;
    AssetCache.Asset<Texture> assetA; // диск
    AssetCache.Asset<Texture> assetALigth; // диск
    AssetCache.Asset<Texture> assetAShadow; // диск
    AssetCache.Asset<Texture> assetB; // бандаж
    AssetCache.Asset<Texture> assetBLigth; // бандаж
    AssetCache.Asset<Texture> assetBShadow; // бандаж
    AssetCache.Asset<Texture> assetC; // покрышка
    AssetCache.Asset<Texture> assetCLigth; // покрышка
    AssetCache.Asset<Texture> assetCShadow; // покрышка

    /** Спрайт с колесом */
    private Sprite compiledRim;
    /** Спрайт с диском */
    private Sprite compiledRimNoTires;
    /** Буфер для компиляции спрайтов */
    private FrameBuffer wheelBuffer;

    /**
     * Pixel side of each of the two square cells; the buffer is 2 * SIZE wide and SIZE tall, so
     * the default gives 400 by 200.
     */
    private int SIZE = 200;

    /** Создает новую фабрику */
    public RimSpriteFactory() {
        init();
    }

    /** Создает новую фабрику */
    public RimSpriteFactory(CarDrawable.CarDrawableDefinition carDrawableDefinition) {
        // The cell follows the car width: a definition width of 500 gives (int) 150, so a 300 by
        // 150 buffer; the cast truncates, and any width below 10/3 gives a SIZE of 0.
        SIZE = (int) (carDrawableDefinition.width * 0.30f);
        init();
    }

    /** Инициализация фабрики */
    private void init() {
        int width = 2 * SIZE;
        int height = SIZE;

        // Centring the camera on half the buffer size makes one world unit one buffer pixel, with
        // (0,0) at the bottom-left corner, so layers are placed in pixels and the right cell
        // starts at x = SIZE.
        CAMERA = new OrthographicCamera(width, height);
        CAMERA.position.set(width * 0.5f, height * 0.5f, 0.0f);
        CAMERA.update();

        // If the framebuffer cannot be made, the failure is printed and wheelBuffer stays null;
        // every later createSprites call then only frees assets and returns, so both compiled
        // sprites stay null.
        try {
            wheelBuffer = SRGame.getInstance()
                .newFrameBuffer(Pixmap.Format.RGBA8888, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            wheelBuffer = null;
        }
    }

    /**
     * Unpacks WheelStaticData into the ten-argument full bake, passing diskRadius as the int that
     * picks the texture folder.
     */
    public void createSprites(
        PolygonBatch batch, CarStaticData.WheelStaticData wheelData, boolean staticRegister,
        boolean hasColor, Color color
    ) {
        createSprites(
            batch,
            wheelData.diskSize,
            wheelData.totalWheelRadius,
            wheelData.diskRadius,
            wheelData.rimSize,
            wheelData.razval,
            wheelData.isTires,
            staticRegister,
            hasColor,
            color
        );
    }

    /**
     * Unpacks WheelStaticData into the eight-argument bake, which renders only the shaded tire.
     */
    public void createSprites(
        PolygonBatch batch, CarStaticData.WheelStaticData wheelData, boolean staticRegister
    ) {
        createSprites(
            batch,
            wheelData.diskSize,
            wheelData.totalWheelRadius,
            wheelData.diskRadius,
            wheelData.rimSize,
            wheelData.razval,
            wheelData.isTires,
            staticRegister
        );
    }

    /**
     * Tire-only bake: it redirects the batch the same way as the ten-argument version but fills
     * only compiledRim, so compiledRimNoTires keeps whatever value it already had, null if never
     * baked.
     */
    public void createSprites(
        PolygonBatch batch, float diskSize, float totalWheelRadius, int diskRadius, float rimSize,
        float razval, boolean isTires, boolean staticRegister
    ) {
        if ( wheelBuffer == null ) {
            freeAll();
            return;
        }
        loadAssets(diskRadius);

        Sprite wheelCSprite = null;

        if ( assetC != null ) {
            wheelCSprite = new Sprite(assetC.getAsset());
        }

        // Same batch hand-off as the ten-argument overload: end, save the matrices, draw through
        // CAMERA, restore them, begin.
        batch.end();
        PROJECTION.set(batch.getProjectionMatrix());
        TRANSFORM.set(batch.getTransformMatrix());
        batch.setProjectionMatrix(CAMERA.projection);
        batch.setTransformMatrix(CAMERA.view);

        compiledRim = compileSprite(batch, diskSize, totalWheelRadius, rimSize, razval, staticRegister, wheelCSprite);
        batch.setProjectionMatrix(PROJECTION);
        batch.setTransformMatrix(TRANSFORM);
        batch.begin();
    }

    /**
     * Создает спрайты колеса с покрышкой и без нее
     *
     * @param poly батч для отрисовки
     * @param diskSize размер диска
     * @param totalWheelRadius полный радиус колеса
     * @param rimRadius номер диска, по которому выбираются текстуры
     * @param rimSize толщина обода
     * @param razval развал колеса
     * @param isTires рисовать ли покрышку
     * @param staticRegister режим отрисовки
     * @param hasColor окрашен ли диск
     * @param color цвет диска
     */
    public void createSprites(
        PolygonBatch poly, float diskSize, float totalWheelRadius, int rimRadius, float rimSize,
        float razval, boolean isTires, boolean staticRegister, boolean hasColor, Color color
    ) {

        // Nothing can be baked without a buffer, so any assets held from earlier loads are
        // released instead.
        if (wheelBuffer == null) {
            freeAll();
            return;
        }

        loadAssets(rimRadius);

        // Every layer starts as null and gets a Sprite over its whole texture only when its asset
        // loaded.
        Sprite wheelDiskShadowSprite = null;
        Sprite wheelASprite = null;
        Sprite wheelALightSprite = null;
        Sprite wheelAShadowSprite = null;
        Sprite wheelBSprite = null;
        Sprite wheelBLightSprite = null;
        Sprite wheelBShadowSprite = null;
        Sprite wheelCSprite = null;
        Sprite wheelCLightSprite = null;
        Sprite wheelCShadowSprite = null;
        Sprite tiresLightSprite = null;

        // присвоение текстур ассеты->спрайта
        if (assetDiskShadow != null) {
            wheelDiskShadowSprite = new Sprite(assetDiskShadow.getAsset());
        }
        if (assetA != null) {
            wheelASprite = new Sprite(assetA.getAsset());
        }
        if (assetALigth != null) {
            wheelALightSprite = new Sprite(assetALigth.getAsset());
        }
        if (assetAShadow != null) {
            wheelAShadowSprite = new Sprite(assetAShadow.getAsset());
        }
        if (assetB != null) {
            wheelBSprite = new Sprite(assetB.getAsset());
        }
        if (assetBLigth != null) {
            wheelBLightSprite = new Sprite(assetBLigth.getAsset());
        }
        if (assetBShadow != null) {
            wheelBShadowSprite = new Sprite(assetBShadow.getAsset());
        }
        if (assetC != null) {
            wheelCSprite = new Sprite(assetC.getAsset());
        }
        if (assetCLigth != null) {
            wheelCLightSprite = new Sprite(assetCLigth.getAsset());
        }
        if (assetCShadow != null) {
            wheelCShadowSprite = new Sprite(assetCShadow.getAsset());
        }
        if (assetTireLight != null) {
            tiresLightSprite = new Sprite(assetTireLight.getAsset());
        }

        // The batch must be drawing when this is called. It is ended so each compile pass can
        // begin it against the framebuffer, and it is begun again at the end so the caller carries
        // on drawing as before.
        poly.end();
        PROJECTION.set(poly.getProjectionMatrix());
        TRANSFORM.set( poly.getTransformMatrix());
        // From here until the restore, the batch draws in buffer pixels through CAMERA rather than
        // in the caller's world space.
        poly.setProjectionMatrix(CAMERA.projection);
        poly.setTransformMatrix( CAMERA.view );

        // With hasColor false the tint is white, which leaves the textures unchanged; the tint
        // reaches the tire, band and disk base layers. The second pass below draws at x = SIZE
        // with isTires false, which drops the tire light and the tire shadow overlay, and it
        // reuses the first pass's Sprite objects.
        Color rimColor = hasColor ? color : Color.WHITE;

        // компиляция спрайта колеса с покрышкой
        compiledRim = compileSprite(
            poly, wheelDiskShadowSprite, tiresLightSprite, wheelASprite, wheelALightSprite,
            wheelAShadowSprite, wheelBSprite, wheelBLightSprite, wheelBShadowSprite, wheelCSprite,
            wheelCLightSprite, wheelCShadowSprite, diskSize, totalWheelRadius, rimSize, razval,
            staticRegister, isTires, rimColor, 0.0f
        );

        // компиляция спрайта колеса без покрышки во вторую половину буфера
        compiledRimNoTires = compileSprite(
            poly, wheelDiskShadowSprite, tiresLightSprite, wheelASprite, wheelALightSprite,
            wheelAShadowSprite, wheelBSprite, wheelBLightSprite, wheelBShadowSprite, wheelCSprite,
            wheelCLightSprite, wheelCShadowSprite, diskSize, totalWheelRadius, rimSize, razval,
            staticRegister, false, rimColor, SIZE
        );

        poly.setProjectionMatrix(PROJECTION);
        poly.setTransformMatrix(TRANSFORM);
        poly.begin();
    }

    /**
     * Draws the tire texture tinted black through the tires-shadow shader into the left cell and
     * returns a sprite cut from that cell.
     */
    private Sprite compileSprite( // компилит чистые покрышки без диска
        PolygonBatch poly, float diskSize, float totalWheelRadius, float rimSize, float razval,
        boolean staticRegister, Sprite wheelCSprite
    ) {

        // scale maps totalWheelRadius onto half a cell, so tiresWheelSize works out to SIZE pixels
        // whatever the radius.
        float scale = SIZE * 0.5f / totalWheelRadius;
        float tiresWheelSize = scale * totalWheelRadius * 2.0f; // общий размер колеса
        float innerRadius = diskSize + rimSize;

        // Camber moves the y centre handed to the shader in 0–1 sprite space: razval 0.1 gives
        // 0.4.
        float heightOffset = 0.5f - razval;

        // Evaluates to 0.5 for either staticRegister value, because adding 0.0 or -0.0 leaves 0.5
        // unchanged.
        float xOffset = (staticRegister ? 0.0f : -0.0f) + 0.5f;

        // The FBO manager push and pop bracket the pass, so everything drawn between poly.begin
        // and poly.end lands in wheelBuffer.
        SRGame.getInstance().getFboManager().push(wheelBuffer);
        poly.begin();
        // Only the left square is cleared, so the wheel without tire in the right square stays.
        Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
        Gdx.gl.glScissor(0, 0, SIZE, SIZE);
        GLUtils.glClear();
        Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
        ((IBlendFunc) poly).pushBlendFunc();

        // The caller's shader is kept here and restored before end, so later caller draws do not
        // run through the tire shader.
        ShaderProgram oldShader = poly.getShader();

        TextureRegion textureRegion; // вспомогательная зона

        ShaderProgram shaderTiresShadow = SRGame.getInstance().getShaderTiresShadow();

        float innerRadiusFinal = innerRadius;
        innerRadiusFinal /= totalWheelRadius;
        innerRadiusFinal *= 0.5f;

        Vector2 innerPos = new Vector2(xOffset, heightOffset);
        Vector2 vecUV = new Vector2();
        Vector2 vecUV2 = new Vector2();

        // Colour and alpha get separate blend factors for this pass; the pushBlendFunc before and
        // the popBlendFunc after keep them out of the caller's batch state.
        poly.setBlendFunctionSeparate(
                GL20.GL_SRC_ALPHA,
                GL20.GL_SRC_ALPHA,
                GL20.GL_ONE_MINUS_SRC_ALPHA,
                GL20.GL_ONE
        );

        // Рисуется покрышка ------------------------------------------------------------------
        if (wheelCSprite != null) {
            poly.setShader(shaderTiresShadow);
            textureRegion = wheelCSprite;
            vecUV.x = textureRegion.getU();
            vecUV.y = textureRegion.getV();
            vecUV2.x = textureRegion.getU2();
            vecUV2.y = textureRegion.getV2();

            // Uniforms are set after setShader, which in libGDX flushes and binds the new shader
            // while drawing; u_vecUV and u_vecUV2 pass the corners of the sprite's texture region.
            shaderTiresShadow.setUniformf("u_innerRadius", innerRadiusFinal);
            shaderTiresShadow.setUniformf("u_innerPos", innerPos);
            shaderTiresShadow.setUniformf("u_vecUV", vecUV);
            shaderTiresShadow.setUniformf("u_vecUV2", vecUV2);

            // Alpha grows with camber: razval 0.1 gives 0.7, and the Color constructor clamps, so
            // razval 0.4 or more gives 1.
            Color shadowInnerColor = new Color(0, 0, 0, 0.6f + razval);
            wheelCSprite.setColor(shadowInnerColor);
            wheelCSprite.setPosition(0.0f, 0.0f);
            wheelCSprite.setSize(tiresWheelSize, tiresWheelSize);
            wheelCSprite.setOriginCenter();
            wheelCSprite.draw(poly);
        }

        poly.setShader(oldShader);
        ((IBlendFunc) poly).popBlendFunc();
        poly.end();

        SRGame.getInstance().getFboManager().pop();

        // Every bake reads this same texture, so a later bake into wheelBuffer changes what
        // sprites returned earlier show.
        Texture texture = wheelBuffer.getColorBufferTexture();
        texture.setFilter(SRConfig.CAR_FILTER, SRConfig.CAR_FILTER);

        // The region is the left cell only. setSize converts from SIZE pixels back to world units,
        // a diameter of 2 * totalWheelRadius.
        Sprite sprite = new Sprite(texture, 0, 0, SIZE, SIZE);
        float sizeFinal = totalWheelRadius * 2.0f;
        sprite.setSize(sizeFinal, sizeFinal);
        sprite.setOriginCenter();

        // Framebuffer textures store rows bottom-up, so without the vertical flip the wheel would
        // appear upside down.
        sprite.flip(false, true);
        return sprite;
    }

    /**
     * Makes up to twelve draws from eleven sprites, back to front, into the cell that starts at x
     * = spriteOffset: disk shadow, tire light, tire with its shadow and light, band with its light
     * and shadow, disk with its light and shadow, then a tire shadow overlay. Only the tire light
     * and the overlay depend on isTires.
     */
    private Sprite compileSprite( // компилит колесо целиком
            PolygonBatch poly, Sprite wheelDiskShadowSprite, Sprite tiresLightSprite,
            Sprite wheelASprite, Sprite wheelALightSprite, Sprite wheelAShadowSprite,
            Sprite wheelBSprite, Sprite wheelBLightSprite, Sprite wheelBShadowSprite,
            Sprite wheelCSprite, Sprite wheelCLightSprite, Sprite wheelCShadowSprite,
            float diskSize, float totalWheelRadius,
            float rimSize, float razval, boolean staticRegister, boolean isTires, Color rimColor,
            float spriteOffset
    ) {

        float diskRadius = diskSize;

        // Extra world units added to the disk-plus-rim radius when sizing the disk A layers, so
        // they reach slightly past the rim.
        float tireBonusSize = 0.01f; // размер покрышки позади диска
        float wheelRadius = totalWheelRadius; // колесо
        // Worked example with SIZE 200, totalWheelRadius 0.35 and diskSize 0.25: scale ≈ 285.7,
        // wheelSize ≈ 142.9 and wheelBottomOffset ≈ 28.6. The disk square then spans 28.6 to
        // 171.4, centred on 100, the middle of the cell.
        float scale = SIZE * 0.5f / totalWheelRadius;   // координаты/масштаб
        float wheelBottomOffset = wheelRadius - diskRadius; // нижнее смещение колеса
        wheelBottomOffset *= scale;
        float wheelSize = diskRadius * scale * 2.0f;

        float tiresWheelSize = wheelRadius * scale * 2.0f; // общий размер колеса

        float innerRadius = diskSize + rimSize;
        // With rimSize 0.02 in that example, innerSize is 0.28 before scaling, innerOffset is
        // (0.35 − 0.28) × 285.7 = 20 and the final innerSize is 160, again centred on 100.
        float innerSize = innerRadius + tireBonusSize; // рассчитывает размер покрышки
        // расчитывает смещение для покрышки
        float innerOffset = (totalWheelRadius - innerSize) * scale;
        // вычисляет окончательный размер покрышки
        innerSize *= scale;
        innerSize *= 2.0f;

        // heightOffset moves the shader's outer centre by camber in 0–1 space. yDiskShadowOffset
        // moves the disk shadow and disk A layers by SIZE × razval pixels, 20 in the example,
        // while the band layers stay centred.
        float heightOffset = 0.5f - razval;
        // вертикальное смещение от развала
        float yDiskShadowOffset = tiresWheelSize * razval;

        float xOffset = (staticRegister ? 0.0f : -0.0f) + 0.5f;
        // Zero for either staticRegister value, so the disk A layers get no x shift beyond
        // innerOffset and spriteOffset.
        float xInnerShadowOffset = (staticRegister ? 0.0f : -0.0f) * wheelSize;

        SRGame.getInstance().getFboManager().push(wheelBuffer);
        poly.begin();
        // Only the offset-0 pass clears, and it clears the whole buffer. The tire-less pass at x =
        // SIZE must therefore run after it, or the clear would wipe the right cell.
        if ( spriteOffset == 0 ) {
            GLUtils.glClear();
        }
        ((IBlendFunc) poly).pushBlendFunc();

        ShaderProgram oldShader = poly.getShader();

        TextureRegion textureRegion; // вспомогательная зона

        ShaderProgram shaderRims = SRGame.getInstance().getShaderRims();
        ShaderProgram shaderTiresShadow = SRGame.getInstance().getShaderTiresShadow();

        // Shader radii are fractions of the cell, where 0.5 is the full wheel edge. In the
        // example, disk plus rim gives 0.27 / 0.35 × 0.5 ≈ 0.386, and the disk alone gives 0.357
        // below.
        float innerRadiusFinal = innerRadius;
        innerRadiusFinal /= totalWheelRadius;
        innerRadiusFinal *= 0.5f;

        // innerPos stays at the cell centre, while outerPosTires carries the camber shift from
        // heightOffset.
        Vector2 innerPos = new Vector2(0.5f, 0.5f);
        Vector2 outerPosTires = new Vector2(xOffset, heightOffset);
        Vector2 vecUV = new Vector2();
        Vector2 vecUV2 = new Vector2();

        float outerRadiusTires = diskRadius;
        outerRadiusTires /= wheelRadius;
        outerRadiusTires *= 0.5f;

        poly.setBlendFunctionSeparate(
            GL20.GL_SRC_ALPHA,
            GL20.GL_SRC_ALPHA,
            GL20.GL_ONE_MINUS_SRC_ALPHA,
            GL20.GL_ONE
        );

        // небольшая фальшивая тень под колесом ===================================================
        if (wheelDiskShadowSprite != null) {
            poly.setShader(shaderRims);

            textureRegion = wheelDiskShadowSprite;
            vecUV.x = textureRegion.getU();
            vecUV.y = textureRegion.getV();
            vecUV2.x = textureRegion.getU2();
            vecUV2.y = textureRegion.getV2();

            // Radii 0 to 0.5 give the disk shadow the whole cell range rather than a ring.
            float innerRadiusDisk = 0.0f;
            float outerRadiusDisk = 0.5f;
            shaderRims.setUniformf("u_innerRadius", innerRadiusDisk);
            shaderRims.setUniformf("u_outerRadius", outerRadiusDisk);
            shaderRims.setUniformf("u_innerPos", innerPos);
            shaderRims.setUniformf("u_outerPos", outerPosTires);
            shaderRims.setUniformf("u_vecUV", vecUV);
            shaderRims.setUniformf("u_vecUV2", vecUV2);

            // Uses the band's centred disk-sized square, shifted along y by the camber offset.
            wheelDiskShadowSprite.setPosition(wheelBottomOffset + spriteOffset, wheelBottomOffset + yDiskShadowOffset);
            wheelDiskShadowSprite.setSize(wheelSize, wheelSize);
            wheelDiskShadowSprite.setOriginCenter();
            wheelDiskShadowSprite.draw(poly);
        }

        //  Покрышка Свет под колесом ===================================================
        if (isTires && tiresLightSprite != null) {
            poly.setShader(shaderRims);

            textureRegion = tiresLightSprite;
            vecUV.x = textureRegion.getU();
            vecUV.y = textureRegion.getV();
            vecUV2.x = textureRegion.getU2();
            vecUV2.y = textureRegion.getV2();

            shaderRims.setUniformf("u_innerRadius", innerRadiusFinal);
            shaderRims.setUniformf("u_outerRadius", 0.5f);
            shaderRims.setUniformf("u_innerPos", innerPos);
            shaderRims.setUniformf("u_outerPos", outerPosTires);
            shaderRims.setUniformf("u_vecUV", vecUV);
            shaderRims.setUniformf("u_vecUV2", vecUV2);

            tiresLightSprite.setPosition(spriteOffset + 0.0f, 0.0f);
            tiresLightSprite.setSize(tiresWheelSize, tiresWheelSize);
            tiresLightSprite.setOriginCenter();
            tiresLightSprite.draw(poly);
        }

        // Рисуется покрышка  ------------------------------------------------------------------
        if (wheelCSprite != null) {
            poly.setShader(shaderRims);
            textureRegion = wheelCSprite;
            vecUV.x = textureRegion.getU();
            vecUV.y = textureRegion.getV();
            vecUV2.x = textureRegion.getU2();
            vecUV2.y = textureRegion.getV2();

            // The tire, tire shadow and tire light draws all get the disk radius as u_innerRadius
            // and the disk-plus-rim radius as u_outerRadius.
            shaderRims.setUniformf("u_innerRadius", outerRadiusTires);
            shaderRims.setUniformf("u_outerRadius", innerRadiusFinal);
            shaderRims.setUniformf("u_innerPos", innerPos);
            shaderRims.setUniformf("u_outerPos", outerPosTires);
            shaderRims.setUniformf("u_vecUV", vecUV);
            shaderRims.setUniformf("u_vecUV2", vecUV2);

            // The tint must be set on every pass: the shared wheelCSprite ends the first pass
            // tinted black by the overlay, and the second pass would otherwise inherit that tint.
            wheelCSprite.setColor(rimColor);
            wheelCSprite.setPosition(spriteOffset + 0.0f, 0.0f);
            wheelCSprite.setSize(tiresWheelSize, tiresWheelSize);
            wheelCSprite.setOriginCenter();
            wheelCSprite.draw(poly);
        }

        // Рисуется тень покрышки  ------------------------------------------------------------------
        if (wheelCShadowSprite != null) {
            poly.setShader(shaderRims);
            textureRegion = wheelCShadowSprite;
            vecUV.x = textureRegion.getU();
            vecUV.y = textureRegion.getV();
            vecUV2.x = textureRegion.getU2();
            vecUV2.y = textureRegion.getV2();

            shaderRims.setUniformf("u_innerRadius", outerRadiusTires);
            shaderRims.setUniformf("u_outerRadius", innerRadiusFinal);
            shaderRims.setUniformf("u_innerPos", innerPos);
            shaderRims.setUniformf("u_outerPos", outerPosTires);
            shaderRims.setUniformf("u_vecUV", vecUV);
            shaderRims.setUniformf("u_vecUV2", vecUV2);

            wheelCShadowSprite.setPosition(spriteOffset + 0.0f, 0.0f);
            wheelCShadowSprite.setSize(tiresWheelSize, tiresWheelSize);
            wheelCShadowSprite.setOriginCenter();
            wheelCShadowSprite.draw(poly);
        }

        // Рисуется свет покрышки  ------------------------------------------------------------------
        if (wheelCLightSprite != null) {
            poly.setShader(shaderRims);
            textureRegion = wheelCLightSprite;
            vecUV.x = textureRegion.getU();
            vecUV.y = textureRegion.getV();
            vecUV2.x = textureRegion.getU2();
            vecUV2.y = textureRegion.getV2();

            shaderRims.setUniformf("u_innerRadius", outerRadiusTires);
            shaderRims.setUniformf("u_outerRadius", innerRadiusFinal);
            shaderRims.setUniformf("u_innerPos", innerPos);
            shaderRims.setUniformf("u_outerPos", outerPosTires);
            shaderRims.setUniformf("u_vecUV", vecUV);
            shaderRims.setUniformf("u_vecUV2", vecUV2);

            wheelCLightSprite.setPosition(spriteOffset + 0.0f, 0.0f);
            wheelCLightSprite.setSize(tiresWheelSize, tiresWheelSize);
            wheelCLightSprite.setOriginCenter();
            wheelCLightSprite.draw(poly);
        }

        // Рисуется бандаж  ------------------------------------------------------------------
        if (wheelBSprite != null) {

            // The band and disk layers drop the rim and tire shaders and draw with the batch's
            // original shader.
            poly.setShader(oldShader);

            wheelBSprite.setColor(rimColor);
            // wheelBottomOffset centres the disk-sized square in the cell; spriteOffset moves it
            // into the right cell on the second pass.
            wheelBSprite.setPosition(wheelBottomOffset + spriteOffset, wheelBottomOffset);
            wheelBSprite.setSize(wheelSize, wheelSize);
            wheelBSprite.setOriginCenter();
            wheelBSprite.draw(poly);
        }

        // Бандажный СВЕТ диска  ------------------------------------------------------------------
        if (wheelBLightSprite != null) {
            poly.setShader(oldShader);

            wheelBLightSprite.setPosition(wheelBottomOffset + spriteOffset, wheelBottomOffset);
            wheelBLightSprite.setSize(wheelSize, wheelSize);
            wheelBLightSprite.setOriginCenter();
            wheelBLightSprite.draw(poly);
        }

        // Бандажная Тень диска  ------------------------------------------------------------------
        if (wheelBShadowSprite != null) {
            poly.setShader(oldShader);

            wheelBShadowSprite.setPosition(wheelBottomOffset + spriteOffset, wheelBottomOffset);
            wheelBShadowSprite.setSize(wheelSize, wheelSize);
            wheelBShadowSprite.setOriginCenter();
            wheelBShadowSprite.draw(poly);
        }

        // Рисуется сам диск  ------------------------------------------------------------------
        if (wheelASprite != null) {
            poly.setShader(oldShader);

            wheelASprite.setColor(rimColor);
            // Placed in the larger innerSize square centred by innerOffset, plus the camber offset
            // on y.
            wheelASprite.setPosition(
                    innerOffset + xInnerShadowOffset + spriteOffset,
                    innerOffset + yDiskShadowOffset
            );
            wheelASprite.setSize(innerSize, innerSize);
            wheelASprite.setOriginCenter();
            wheelASprite.draw(poly);
        }

        // Диск Свет  ------------------------------------------------------------------
        if (wheelALightSprite != null) {
            poly.setShader(oldShader);

            wheelALightSprite.setPosition(
                    innerOffset + xInnerShadowOffset + spriteOffset,
                    innerOffset + yDiskShadowOffset
            );
            wheelALightSprite.setSize(innerSize, innerSize);
            wheelALightSprite.setOriginCenter();
            wheelALightSprite.draw(poly);
        }

        // Диск Тень  ------------------------------------------------------------------
        if (wheelAShadowSprite != null) {
            poly.setShader(oldShader);

            wheelAShadowSprite.setPosition(
                    innerOffset + xInnerShadowOffset + spriteOffset,
                    innerOffset + yDiskShadowOffset
            );
            wheelAShadowSprite.setSize(innerSize, innerSize);
            wheelAShadowSprite.setOriginCenter();
            wheelAShadowSprite.draw(poly);
        }

        // Затенение покрышки поверх колеса ------------------------------------------------------------------
        if (isTires && wheelCSprite != null) {
            // Drawn last, over every other layer, and only when isTires is set, reusing the tire
            // texture as a darkening overlay.
            poly.setShader(shaderTiresShadow);
            textureRegion = wheelCSprite;
            vecUV.x = textureRegion.getU();
            vecUV.y = textureRegion.getV();
            vecUV2.x = textureRegion.getU2();
            vecUV2.y = textureRegion.getV2();

            shaderTiresShadow.setUniformf("u_innerRadius", innerRadiusFinal);
            // Unlike the tire layers, the overlay's u_innerPos is the camber-shifted
            // outerPosTires, not the cell centre.
            shaderTiresShadow.setUniformf("u_innerPos", outerPosTires);
            shaderTiresShadow.setUniformf("u_vecUV", vecUV);
            shaderTiresShadow.setUniformf("u_vecUV2", vecUV2);

            // Alpha 0.8 + razval is clamped by Color, so any razval of 0.2 or more gives full
            // opacity.
            Color shadowInnerColor = new Color(0, 0, 0, 0.8f + razval);
            wheelCSprite.setColor(shadowInnerColor);
            wheelCSprite.setPosition(spriteOffset + 0.0f, 0.0f);
            wheelCSprite.setSize(tiresWheelSize, tiresWheelSize);
            wheelCSprite.setOriginCenter();
            wheelCSprite.draw(poly);
        }

        // The caller's shader and blend state are restored before end, so the caller's next batch
        // begin starts from its own settings.
        poly.setShader(oldShader);
        ((IBlendFunc) poly).popBlendFunc();
        poly.end();

        SRGame.getInstance().getFboManager().pop();

        Texture texture = wheelBuffer.getColorBufferTexture();
        texture.setFilter(SRConfig.CAR_FILTER, SRConfig.CAR_FILTER);

        // (int) spriteOffset picks the cell: 0 for the pass with tires, SIZE for the tire-less
        // pass.
        Sprite sprite = new Sprite(texture, (int) spriteOffset, 0, SIZE, SIZE);

        float sizeFinal = wheelRadius * 2.0f;
        sprite.setSize(sizeFinal, sizeFinal);
        sprite.setOriginCenter();
        sprite.flip(false, true);
        return sprite;
    }

    /**
     * Hands the framebuffer back through the game and then frees the assets; sprites from the
     * getters still reference that buffer's texture.
     */
    @Override
    public void dispose() {

        if (wheelBuffer != null) {
            SRGame.getInstance().disposeFrameBuffer(wheelBuffer);
            wheelBuffer = null;
        }

        freeAll();
    }

    /**
     * Builds per-rim paths for the disk A layers and shared paths for everything else. For
     * example, rimRadius 17 gives images/wheels/rim_17/rim_17_a.png.
     */
    private void loadAssets(int rimRadius) {
        AssetCache assetCache = SRGame.getInstance().getAssetCache();
        final String base = "images/wheels/rim_" + rimRadius + "/";
        final String b = "rim_" + rimRadius + "_";
        // Disk shadow, band, tire and tire light come from this one folder for every rim value.
        final String baseStatic = "images/wheels/rim/".intern();

        final String diskShadowPath = baseStatic + "disk_shadow.png".intern();
        final String rimABasePath = (base + b + "a.png").intern();
        final String rimALightPath = (base + b + "a_light.png").intern();
        final String rimAShadowPath = (base + b + "a_shadow.png").intern();
        final String rimBBasePath = (baseStatic + "rim_b.png").intern();
        final String rimBLightPath = (baseStatic + "rim_b_light.png").intern();
        final String rimBShadowPath = (baseStatic + "rim_b_shadow.png").intern();
        final String rimCBasePath = (baseStatic + "rim_c.png").intern();
        final String rimCLightPath = (baseStatic + "rim_c_light.png").intern();
        final String rimCShadowPath = (baseStatic + "rim_c_shadow.png").intern();
        final String tiresLightPath = (baseStatic + "tire_light.png").intern();

        // A missing file leaves its field as it was: null on a first load, or the asset from an
        // earlier call.
        if (checkFile(diskShadowPath)) {
            assetDiskShadow = AssetCache.reloadSync(
                    assetCache, assetDiskShadow, diskShadowPath, Texture.class
            );
        }
        if (checkFile(rimABasePath)) {
            assetA = AssetCache
                    .reloadSync(assetCache, assetA, rimABasePath, Texture.class);
        }
        if (checkFile(rimALightPath)) {
            assetALigth = AssetCache
                    .reloadSync(assetCache, assetALigth, rimALightPath, Texture.class);
        }
        if (checkFile(rimAShadowPath)) {
            assetAShadow = AssetCache
                    .reloadSync(assetCache, assetAShadow, rimAShadowPath, Texture.class);
        }

        if (checkFile(rimBBasePath)) {
            assetB = AssetCache
                    .reloadSync(assetCache, assetB, rimBBasePath, Texture.class);
        }
        if (checkFile(rimBLightPath)) {
            assetBLigth = AssetCache
                    .reloadSync(assetCache, assetBLigth, rimBLightPath, Texture.class);
        }
        if (checkFile(rimBShadowPath)) {
            assetBShadow = AssetCache
                    .reloadSync(assetCache, assetBShadow, rimBShadowPath, Texture.class);
        }

        if (checkFile(rimCBasePath)) {
            assetC = AssetCache
                    .reloadSync(assetCache, assetC, rimCBasePath, Texture.class);
        }
        if (checkFile(rimCLightPath)) {
            assetCLigth = AssetCache
                    .reloadSync(assetCache, assetCLigth, rimCLightPath, Texture.class);
        }
        if (checkFile(rimCShadowPath)) {
            assetCShadow = AssetCache
                    .reloadSync(assetCache, assetCShadow, rimCShadowPath, Texture.class);
        }

        if (checkFile(tiresLightPath)) {
            assetTireLight = AssetCache
                    .reloadSync(assetCache, assetTireLight, tiresLightPath, Texture.class);
        }
    }

    /**
     * Frees each held asset and nulls its field, so a second call finds nothing to free.
     */
    private void freeAll() {
        AssetCache assetCache = SRGame.getInstance().getAssetCache();

        if (assetDiskShadow != null) {
            assetCache.free(assetDiskShadow);
            assetDiskShadow = null;
        }

        if (assetA != null) {
            assetCache.free(assetA);
            assetA = null;
        }

        if (assetALigth != null) {
            assetCache.free(assetALigth);
            assetALigth = null;
        }

        if (assetAShadow != null) {
            assetCache.free(assetAShadow);
            assetAShadow = null;
        }

        if (assetB != null) {
            assetCache.free(assetB);
            assetB = null;
        }

        if (assetBLigth != null) {
            assetCache.free(assetBLigth);
            assetBLigth = null;
        }

        if (assetBShadow != null) {
            assetCache.free(assetBShadow);
            assetBShadow = null;
        }

        if (assetC != null) {
            assetCache.free(assetC);
            assetC = null;
        }

        if (assetCLigth != null) {
            assetCache.free(assetCLigth);
            assetCLigth = null;
        }

        if (assetCShadow != null) {
            assetCache.free(assetCShadow);
            assetCShadow = null;
        }

        if (assetTireLight != null) {
            assetCache.free(assetTireLight);
            assetTireLight = null;
        }
    }

    /**
     * Existence is checked through the game's own path resolver, so it follows that resolver's
     * file location.
     */
    private boolean checkFile(String path) {
        return SRGame.getInstance().resolve(path).exists();
    }

    /**
     * Null until a bake succeeds, including when the framebuffer could not be created.
     */
    public Sprite getCompiledRim() {
        return compiledRim;
    }

    /**
     * Set only by the ten-argument createSprites; the tire-only bake never fills it.
     */
    public Sprite getCompiledRimNoTires() {
        return compiledRimNoTires;
    }

}
