/*
 * Renders a wheel's layered textures once into an offscreen frame buffer and hands out sprites cut
 * from it, so a car can draw each wheel as one image. createSprites loads the layer textures
 * through the game's asset cache, points the batch at a camera over the buffer, calls
 * compileSprite once per cell, then restores the batch. Cell 0 holds the plain wheel, cell 1 the
 * blurred wheel and cell 2 the disk alone, each SIZE pixels square. Smoke and inner shadow stay
 * separate world-sized sprites. The getters return null until a createSprites call succeeds, and
 * dispose releases the buffer and every cached asset.
 */
package mobi.sr.game.car.render;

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

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarStaticData;
import mobi.sr.game.res.AssetCache;
import mobi.briderix.racing.android.FrameBufferStack;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;

public class WheelSpriteFactory implements Disposable {
   /**
    * Static, so every instance shares it; init replaces it, and createSprites resets it with
    * setToOrtho to this instance's SIZE before drawing.
    */
   private static OrthographicCamera CAMERA;
   /**
    * Hold the batch's projection and transform while createSprites points the batch at the buffer;
    * being static, they serve one call at a time.
    */
   static final Matrix4 PROJECTION = new Matrix4();
   static final Matrix4 TRANSFORM = new Matrix4();

   AssetCache.Asset<Texture> assetSpriteDirt; //dirtywheel.png

   AssetCache.Asset<Texture> assetSpriteTires; //%id%.png
   AssetCache.Asset<Texture> assetSpriteTiresBlur; //%id%_blur.png
   AssetCache.Asset<Texture> assetSpriteTiresSmoke; //tires_smoke.png

   AssetCache.Asset<Texture> assetSpriteOuterShadow; //outer_disk_shadow.png

   AssetCache.Asset<Texture> assetSpriteDisk; //%id%.png
   AssetCache.Asset<Texture> assetSpriteDiskLight; //%id%_light.png
   AssetCache.Asset<Texture> assetSpriteDiskShadow; //%id%_shadow.png
   AssetCache.Asset<Texture> assetSpriteDiskBlur; //%id%_blur.png
   AssetCache.Asset<Texture> assetSpriteDiskLightBlur; //%id%_light_blur.png
   AssetCache.Asset<Texture> assetSpriteDiskShadowBlur; //%id%_shadow_blur.png
   AssetCache.Asset<Texture> assetSpriteInnerShadow; //%id%_crc_shadow.png

   /**
    * Any value above 0 draws the dirt overlay with this as its alpha; 0 or less skips it.
    */
   private float dirtiness;

   /**
    * The three compiled sprites share the texture of wheelBuffer, so a later createSprites call
    * redraws the image under all three.
    */
   private Sprite compiledWheel;
   private Sprite compiledBlurWheel;
   private Sprite compiledNoTiresWheel;
   private Sprite spriteTiresSmoke;
   private Sprite spriteInnerShadow;

   /**
    * Reused scratch value whose four channels carry a center and two radii in texture coordinates
    * to the tire shader.
    */
   private final Color circle = new Color();
   private FrameBuffer wheelBuffer;
   /**
    * Pixel edge of one square cell in the buffer: 200 by default, or 30% of the drawable width
    * truncated, e.g. width 1000 gives 300.
    */
   private int SIZE = 200;
   private boolean isBackWheel;
   /**
    * Set only by the WheelStaticData overload of createSprites; the float overload leaves the
    * previous value.
    */
   private boolean isRimInstalled = false;

   public WheelSpriteFactory() {
      init();
   }

   public WheelSpriteFactory(CarDrawable.CarDrawableDefinition drawableDefinition) {
      SIZE = (int) (drawableDefinition.width * 0.3f);
      init();
   }

   /**
    * Called from both constructors after SIZE is fixed, since the camera and buffer dimensions
    * come from it.
    */
   private void init() {
      // three wheel variants side by side: normal, blurred, without tires
      final int SIZE_X = SIZE * 3;
      final int SIZE_Y = SIZE;

      CAMERA = new OrthographicCamera(SIZE_X, SIZE_Y);
      CAMERA.position.set(SIZE_X * 0.5f, SIZE_Y * 0.5f, 0);
      CAMERA.update();

      // If creation throws, wheelBuffer stays null, createSprites returns at once and every sprite
      // getter keeps returning null.
      try {
         wheelBuffer = SRGame.getInstance().newFrameBuffer(Pixmap.Format.RGBA8888, SIZE_X, SIZE_Y);
      } catch (Exception e) {
         e.printStackTrace();
         wheelBuffer = null;
      }
   }

   /**
    * Takes disk radius, total wheel radius and the tire flag from the static data, records a rim
    * as fitted when rimSize is above 0, and delegates to the float overload.
    */
   public void createSprites(ExtendedBatch batch,
                             CarStaticData.WheelStaticData wheelStaticData,
                             String diskName, String tiresName,
                             boolean tuning, Color color, float dirt, boolean isBackWheel) {
      final float diskSize = wheelStaticData.diskSize;
      final float wheelSize = wheelStaticData.totalWheelRadius;
      final boolean hasTires = wheelStaticData.isTires;

      this.isRimInstalled = wheelStaticData.rimSize > 0;
      createSprites(batch, diskSize, wheelSize, hasTires, diskName, tiresName,
            tuning, color, dirt, isBackWheel);
   }

   public boolean isRimInstalled() {
      return isRimInstalled;
   }

   /**
    * Does nothing when wheelBuffer is null. Otherwise the batch may be drawing or not on entry,
    * and on return it has been begun again with its original projection and transform.
    */
   public void createSprites(ExtendedBatch batch,
                             final float diskSize, final float wheelSize, final boolean hasTires,
                             String diskName, String tiresName,
                             boolean tuning, Color color, float dirt, boolean isBackWheel) {
      if (wheelBuffer == null) {
         return;
      }

      this.dirtiness = dirt;
      this.isBackWheel = isBackWheel;

      // Runs first because every layer sprite below is built from the fields loadAssets fills; a
      // field left null just drops that layer.
      loadAssets(diskName, tiresName);

      Sprite spriteTires = null;
      Sprite spriteTiresBlur = null;
      Sprite spriteDisk = null;
      Sprite spriteDiskLight = null;
      Sprite spriteDiskShadow = null;
      Sprite spriteDiskBlur = null;
      Sprite spriteDiskLightBlur = null;
      Sprite spriteDiskShadowBlur = null;
      Sprite spriteOuterShadow = null;

      // Smoke spans the wheel diameter and the inner shadow the disk diameter, both in world
      // units; they are drawn by the renderer over the compiled wheel, not baked into the buffer.
      if (assetSpriteTiresSmoke != null) {
         spriteTiresSmoke = new Sprite(assetSpriteTiresSmoke.getAsset());
         spriteTiresSmoke.setSize(wheelSize * 2, wheelSize * 2);
         spriteTiresSmoke.setOriginCenter();
      }

      if (assetSpriteInnerShadow != null) {
         spriteInnerShadow = new Sprite(assetSpriteInnerShadow.getAsset());
         spriteInnerShadow.setSize(diskSize * 2, diskSize * 2);
         spriteInnerShadow.setOriginCenter();
      }

      if (assetSpriteTires != null) {
         spriteTires = new Sprite(assetSpriteTires.getAsset());
      }

      if (assetSpriteTiresBlur != null) {
         spriteTiresBlur = new Sprite(assetSpriteTiresBlur.getAsset());
      }

      if (assetSpriteDisk != null) {
         spriteDisk = new Sprite(assetSpriteDisk.getAsset());
      }

      if (assetSpriteDiskLight != null) {
         spriteDiskLight = new Sprite(assetSpriteDiskLight.getAsset());
      }

      if (assetSpriteDiskShadow != null) {
         spriteDiskShadow = new Sprite(assetSpriteDiskShadow.getAsset());
      }

      if (assetSpriteDiskBlur != null) {
         spriteDiskBlur = new Sprite(assetSpriteDiskBlur.getAsset());
      }

      if (assetSpriteDiskLightBlur != null) {
         spriteDiskLightBlur = new Sprite(assetSpriteDiskLightBlur.getAsset());
      }

      if (assetSpriteDiskShadowBlur != null) {
         spriteDiskShadowBlur = new Sprite(assetSpriteDiskShadowBlur.getAsset());
      }

      if (assetSpriteOuterShadow != null) {
         spriteOuterShadow = new Sprite(assetSpriteOuterShadow.getAsset());
      }

      // Ended here because each compileSprite call begins and ends the batch itself while the
      // buffer is bound.
      if (batch.isDrawing()) {
         batch.end();
      }

      PROJECTION.set(batch.getProjectionMatrix());
      TRANSFORM.set(batch.getTransformMatrix());

      // One buffer pixel per world unit across all three cells, so offsets such as SIZE land
      // exactly on the next cell.
      CAMERA.setToOrtho(false, SIZE * 3, SIZE);
      batch.setProjectionMatrix(CAMERA.projection);
      batch.setTransformMatrix(CAMERA.view);

      // Must run first: the offset 0 call clears the buffer, so running it later would wipe the
      // other cells. Without tires the disk is still drawn at wheel scale.
      compiledWheel = compileSprite(batch, hasTires ? spriteTires : null, spriteOuterShadow, spriteDisk,
            spriteDiskLight, spriteDiskShadow, wheelSize, diskSize,
            tuning, color, 1f, 0);

      compiledBlurWheel = compileSprite(batch, hasTires ? spriteTiresBlur : null, spriteOuterShadow, spriteDiskBlur,
            spriteDiskLightBlur, spriteDiskShadowBlur, wheelSize, diskSize,
            tuning, color, 1f, SIZE);

      // Passing diskSize as the wheel radius makes the disk fill the whole cell and the sprite
      // disk-sized; the renderer centers it with diskRadius to match.
      compiledNoTiresWheel = compileSprite(batch, null, null, spriteDisk,
            spriteDiskLight, spriteDiskShadow, diskSize, diskSize,
            tuning, color, 1f, SIZE * 2);

      batch.setProjectionMatrix(PROJECTION);
      batch.setTransformMatrix(TRANSFORM);
      batch.begin();
   }

   /**
    * Draws one wheel variant into the cell starting at offsetX and returns a world-sized sprite
    * for that cell. Null layers are skipped; the rest go tires, disk, disk shadow, disk light,
    * outer shadow, then dirt, each over the last.
    */
   private Sprite compileSprite(ExtendedBatch batch, Sprite tires, Sprite outerShadow,
                                Sprite disk, Sprite diskLight,
                                Sprite diskShadow,
                                float wheelRadius, float diskRadius,
                                final boolean tuning, Color color,
                                final float alphaScl,
                                final float offsetX) {
      // Pixels per world unit chosen so the wheel diameter fills the cell. Example: SIZE 200,
      // wheelRadius 0.4, diskRadius 0.3 give 250, so wheelSz 200, diskSz 150 and diskPosition 25,
      // and 25 + 150 + 25 = 200 keeps the disk centered.
      final float PPU = SIZE * 0.5f / wheelRadius;
      final float TO_PIXELS = PPU;

      final float diskPosition = (wheelRadius - diskRadius) * TO_PIXELS;
      final float diskSz = (diskRadius) * TO_PIXELS * 2;
      final float wheelSz = (wheelRadius) * TO_PIXELS * 2;

      // The outer shadow is 0.005 units wider in radius than the disk; with the numbers above
      // blurSz is 152.5 and blurPosition 23.75, still centered.
      final float blurWheelRadius = diskRadius + 0.005f;
      final float blurPosition = (wheelRadius - blurWheelRadius) * TO_PIXELS;
      final float blurSz = (blurWheelRadius) * TO_PIXELS * 2;

      FrameBufferStack fboManager = SRGame.getInstance().getFboManager();

      // Bound before begin so everything the batch flushes lands in wheelBuffer; the pop after end
      // restores the previous target.
      fboManager.push(wheelBuffer);
      batch.begin();

      // the first variant clears the whole buffer
      if (offsetX == 0) {
         GLUtils.glClear();
      }

      // Pushed so the final pop puts back the caller's blend state.
      batch.pushBlendFunc();
      batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

      if (tires != null) {
         final ShaderProgram oldShader = batch.getShader();
         final ShaderProgram shader = SRGame.getInstance().getShaderTires();

         // Share of the wheel radius covered by the disk, e.g. 0.3 / 0.4 = 0.75.
         final float w = diskRadius / wheelRadius;

         // The tire region's center and its half extent scaled by w go into r, g, b and a, then to
         // the shader as u_circle. For u from 0 to 1 and w 0.75, the center is 0.5 and the x
         // radius 0.375.
         circle.r = (tires.getU() + tires.getU2()) * 0.5f; // cx
         circle.g = (tires.getV() + tires.getV2()) * 0.5f; // cy
         circle.b = Math.abs((tires.getU() - tires.getU2())) * 0.5f * w; // radius x
         circle.a = Math.abs((tires.getV() - tires.getV2())) * 0.5f * w; // radius y

         batch.setShader(shader);
         shader.setUniformf("u_circle".intern(), circle);

         tires.setPosition(offsetX, 0);
         tires.setSize(wheelSz, wheelSz);
         tires.setOriginCenter();
         tires.draw(batch);

         // Restored so the disk layers draw with the batch's previous shader.
         batch.setShader(oldShader);
      }

      if (disk != null) {
         disk.setPosition(diskPosition + offsetX, diskPosition);
         disk.setSize(diskSz, diskSz);
         disk.setOriginCenter();
         // Tuned disks take the caller's color; otherwise a fixed light gray tint is applied.
         if (tuning) {
            disk.setColor(color);
            disk.draw(batch);
         } else {
            disk.setColor(Color.LIGHT_GRAY);
            disk.draw(batch);
         }
      }

      if (diskShadow != null) {
         diskShadow.setPosition(diskPosition + offsetX, diskPosition);
         diskShadow.setSize(diskSz, diskSz);
         diskShadow.setOriginCenter();
         diskShadow.draw(batch);
      }

      if (diskLight != null) {
         diskLight.setPosition(diskPosition + offsetX, diskPosition);
         diskLight.setSize(diskSz, diskSz);
         diskLight.setOriginCenter();
         diskLight.draw(batch);
      }

      if (outerShadow != null) {
         outerShadow.setPosition(blurPosition + offsetX, blurPosition);
         outerShadow.setSize(blurSz, blurSz);
         outerShadow.setOriginCenter();
         outerShadow.draw(batch);
      }

      // The dirt layer covers the full wheel cell with its own blend function and the dirt shader,
      // both restored right after.
      if (dirtiness > 0 && assetSpriteDirt != null) {
         batch.pushBlendFunc();
         batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_DST_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

         final ShaderProgram ps = batch.getShader();
         batch.setShader(SRGame.getInstance().getShaderDirtywheel());
         Sprite dirt = new Sprite(assetSpriteDirt.getAsset());
         dirt.setColor(HolidayEventFactory.getEvent().getDirtColorBias());
         dirt.setPosition(offsetX, 0);
         // Called after setColor so the dirtiness value replaces whatever alpha the holiday color
         // bias carried.
         dirt.setAlpha(dirtiness);
         dirt.setSize(wheelSz, wheelSz);
         dirt.setOriginCenter();
         dirt.draw(batch);

         batch.popBlendFunc();
         batch.setShader(ps);
      }

      batch.popBlendFunc();

      batch.end();
      fboManager.pop();

      // The same texture backs all three cells, so the filter set here applies to every compiled
      // sprite.
      Texture wheelTexture = wheelBuffer.getColorBufferTexture();
      wheelTexture.setFilter(SRConfig.CAR_FILTER, SRConfig.CAR_FILTER);

      // Region at offsetX, SIZE wide and tall: the cell this call just drew.
      Sprite compiledWheel = new Sprite(wheelTexture,
            (int) (offsetX), 0,
            SIZE, SIZE);

      // World size is the wheel diameter times alphaScl; all three calls pass 1, so the sprite is
      // exactly the diameter.
      final float outterDiskSize = wheelRadius * 2 * alphaScl;
      compiledWheel.setSize(outterDiskSize, outterDiskSize);
      compiledWheel.setOriginCenter();

      return compiledWheel;
   }

   @Override
   public void dispose() {
      // Nulling the field makes a second dispose skip the buffer.
      if (wheelBuffer != null) {
         SRGame.getInstance().disposeFrameBuffer(wheelBuffer);
         wheelBuffer = null;
      }

      freeAll();
   }

   /**
    * Tire paths use tiresName and disk paths diskName, each under images/wheels/ with a fixed
    * suffix; smoke, outer shadow and dirt use fixed paths.
    */
   private void loadAssets(String diskName, String tiresName) {
      AssetCache assets = SRGame.getInstance().getAssetCache();

      final String defPath = "images/wheels/";
      final String disk = defPath + diskName;
      final String pathTiresAsset = defPath + tiresName + ".png";
      final String pathTiresBlurAsset = defPath + tiresName + "_blur.png";
      final String pathSolidDiskAsset = disk + ".png";
      final String pathSolidDiskLightAsset = disk + "_light.png";
      final String pathSolidDiskShadowAsset = disk + "_shadow.png";
      final String pathSolidDiskBlurAsset = disk + "_blur.png";
      final String pathSolidDiskLightBlurAsset = disk + "_light_blur.png";
      final String pathSolidDiskShadowBlurAsset = disk + "_shadow_blur.png";
      final String pathInnerShadowAsset = disk + "_crc_shadow.png";

      // Each layer is reloaded only if its file exists. If a disk layer file is missing, that
      // layer is freed; any other missing file leaves the field with whatever asset an earlier
      // call left in it. For example, diskName "d1" looks for
      // images/wheels/d1.png, d1_light.png and so on.
      if (checkFile(pathTiresAsset)) {
         assetSpriteTires = AssetCache.reloadSync(assets, assetSpriteTires,
               pathTiresAsset, Texture.class);
      }

      if (checkFile(pathTiresBlurAsset)) {
         assetSpriteTiresBlur = AssetCache.reloadSync(assets, assetSpriteTiresBlur,
               pathTiresBlurAsset, Texture.class);
      }

      if (checkFile("images/wheels/tires_smoke.png")) {
         assetSpriteTiresSmoke = AssetCache.reloadSync(assets, assetSpriteTiresSmoke,
               "images/wheels/tires_smoke.png", Texture.class);
      }

      if (checkFile("images/wheels/outer_disk_shadow.png")) {
         assetSpriteOuterShadow = AssetCache.reloadSync(assets, assetSpriteOuterShadow,
               "images/wheels/outer_disk_shadow.png", Texture.class);
      }

      if (checkFile(pathSolidDiskAsset)) {
         assetSpriteDisk = AssetCache.reloadSync(assets, assetSpriteDisk, pathSolidDiskAsset, Texture.class);
      } else if (assetSpriteDisk != null) {
         assets.free(assetSpriteDisk);
         assetSpriteDisk = null;
      }

      if (checkFile(pathSolidDiskLightAsset)) {
         assetSpriteDiskLight = AssetCache.reloadSync(assets, assetSpriteDiskLight,
               pathSolidDiskLightAsset, Texture.class);
      } else if (assetSpriteDiskLight != null) {
         assets.free(assetSpriteDiskLight);
         assetSpriteDiskLight = null;
      }

      if (checkFile(pathSolidDiskShadowAsset)) {
         assetSpriteDiskShadow = AssetCache.reloadSync(assets, assetSpriteDiskShadow,
               pathSolidDiskShadowAsset, Texture.class);
      } else if (assetSpriteDiskShadow != null) {
         assets.free(assetSpriteDiskShadow);
         assetSpriteDiskShadow = null;
      }

      if (checkFile(pathSolidDiskBlurAsset)) {
         assetSpriteDiskBlur = AssetCache.reloadSync(assets, assetSpriteDiskBlur,
               pathSolidDiskBlurAsset, Texture.class);
      } else if (assetSpriteDiskBlur != null) {
         assets.free(assetSpriteDiskBlur);
         assetSpriteDiskBlur = null;
      }

      if (checkFile(pathSolidDiskLightBlurAsset)) {
         assetSpriteDiskLightBlur = AssetCache.reloadSync(assets, assetSpriteDiskLightBlur,
               pathSolidDiskLightBlurAsset, Texture.class);
      } else if (assetSpriteDiskLightBlur != null) {
         assets.free(assetSpriteDiskLightBlur);
         assetSpriteDiskLightBlur = null;
      }

      if (checkFile(pathSolidDiskShadowBlurAsset)) {
         assetSpriteDiskShadowBlur = AssetCache.reloadSync(assets, assetSpriteDiskShadowBlur,
               pathSolidDiskShadowBlurAsset, Texture.class);
      } else if (assetSpriteDiskShadowBlur != null) {
         assets.free(assetSpriteDiskShadowBlur);
         assetSpriteDiskShadowBlur = null;
      }

      if (checkFile(pathInnerShadowAsset)) {
         assetSpriteInnerShadow = AssetCache.reloadSync(assets, assetSpriteInnerShadow,
               pathInnerShadowAsset, Texture.class);
      }

      if (checkFile("images/dirt/dirtywheel.png")) {
         assetSpriteDirt = AssetCache.reloadSync(assets, assetSpriteDirt,
               "images/dirt/dirtywheel.png", Texture.class);
      }
   }

   /**
    * Frees each non-null asset through the cache and nulls it, so a second call finds every field
    * null and does nothing.
    */
   private void freeAll() {
      AssetCache assets = SRGame.getInstance().getAssetCache();

      if (assetSpriteTires != null) {
         assets.free(assetSpriteTires);
         assetSpriteTires = null;
      }

      if (assetSpriteTiresBlur != null) {
         assets.free(assetSpriteTiresBlur);
         assetSpriteTiresBlur = null;
      }

      if (assetSpriteTiresSmoke != null) {
         assets.free(assetSpriteTiresSmoke);
         assetSpriteTiresSmoke = null;
      }

      if (assetSpriteOuterShadow != null) {
         assets.free(assetSpriteOuterShadow);
         assetSpriteOuterShadow = null;
      }

      if (assetSpriteDisk != null) {
         assets.free(assetSpriteDisk);
         assetSpriteDisk = null;
      }

      if (assetSpriteDiskLight != null) {
         assets.free(assetSpriteDiskLight);
         assetSpriteDiskLight = null;
      }

      if (assetSpriteDiskShadow != null) {
         assets.free(assetSpriteDiskShadow);
         assetSpriteDiskShadow = null;
      }

      if (assetSpriteDiskBlur != null) {
         assets.free(assetSpriteDiskBlur);
         assetSpriteDiskBlur = null;
      }

      if (assetSpriteDiskLightBlur != null) {
         assets.free(assetSpriteDiskLightBlur);
         assetSpriteDiskLightBlur = null;
      }

      if (assetSpriteDiskShadowBlur != null) {
         assets.free(assetSpriteDiskShadowBlur);
         assetSpriteDiskShadowBlur = null;
      }

      if (assetSpriteInnerShadow != null) {
         assets.free(assetSpriteInnerShadow);
         assetSpriteInnerShadow = null;
      }

      if (assetSpriteDirt != null) {
         assets.free(assetSpriteDirt);
         assetSpriteDirt = null;
      }
   }

   /**
    * Only checks that the resolved file exists; nothing is loaded.
    */
   private boolean checkFile(String pathToFile) {
      return SRGame.getInstance().resolve(pathToFile).exists();
   }

   /**
    * Null until createSprites has run with a live buffer.
    */
   public Sprite getCompiledWheel() {
      return compiledWheel;
   }

   public Sprite getCompiledBlurWheel() {
      return compiledBlurWheel;
   }

   public Sprite getCompiledNoTiresWheel() {
      return compiledNoTiresWheel;
   }

   public Sprite getSpriteTiresSmoke() {
      return spriteTiresSmoke;
   }

   public Sprite getSpriteInnerShadow() {
      return spriteInnerShadow;
   }

}
