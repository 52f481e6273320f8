package mobi.briderix.racing.android;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

/**
 * Owns the atlas, which dispose releases. The skin data is parsed once here and shared by every
 * bundle.
 */
public class CarAtlasHolder implements Disposable {
  public final TextureAtlas atlas;
  public final SkinData resources;

  public CarAtlasHolder(TextureAtlas atlas, FileHandle skinFile) {
    this.atlas = atlas;
    // A load failure is rethrown unchecked, so the constructor never returns with resources unset.
    try {
      resources = new SkinDataLoader(atlas).load(skinFile);
    } catch (Exception ex) {
      skinFile.name();
      skinFile.path();
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each call builds a new SkinInstance; bundleFor instead wraps an instance the caller already
   * holds.
   */
  public Bundle2 newBundle() {
    return new Bundle2(new SkinInstance(resources));
  }

  public Bundle2 bundleFor(SkinInstance source) {
    return new Bundle2(source);
  }

  @Override
  public void dispose() {
    atlas.dispose();
  }

  /**
   * Pairs a skin instance with a renderer built from its data and a controller driving that same
   * instance.
   */
  public static class Bundle2 {
    public final SkinInstance source;
    public final SkinData skinData;
    public final GaugeRenderer drawables;
    public final GaugeController animations;

    public SkinInstance getSource() {
      return source;
    }

    public GaugeController getAnimations() {
      return animations;
    }

    public GaugeRenderer getDrawables() {
      return drawables;
    }

    public SkinData getSkinData() {
      return skinData;
    }

    public Bundle2(SkinInstance source) {
      this.source = source;
      this.skinData = source.getData();
      this.drawables = new GaugeRenderer(skinData);
      this.animations = new GaugeController(source);
    }
  }
}
