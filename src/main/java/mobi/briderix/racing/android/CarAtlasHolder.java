/*
 * Reads a Spine skeleton from a JSON skin file against a texture atlas once, then builds bundles
 * of skeleton and animation state from it. All bundles share the one SkeletonData, but each gets
 * its own Skeleton and AnimationState, so several instances can pose and animate apart. The holder
 * owns the atlas and releases it in dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

public class CarAtlasHolder implements Disposable {
  public final TextureAtlas atlas;
  public final SkeletonData resources;

  public CarAtlasHolder(TextureAtlas atlas, FileHandle skinFile) {
    this.atlas = atlas;
    try {
      // Any failure while reading or parsing the skin file is rethrown unchecked, with the
      // original exception as its cause.
      resources = new SkeletonJson(atlas).readSkeletonData(skinFile);
    } catch (Exception ex) {
      skinFile.name();
      skinFile.path();
      throw new RuntimeException(ex);
    }
  }

  public Bundle2 newBundle() {
    // Each call builds a fresh AnimationStateData, so mix settings changed on one bundle made here
    // do not reach another.
    return new Bundle2(new AnimationStateData(resources));
  }

  /**
   * Bundles built on the same source share its mix settings.
   */
  public Bundle2 bundleFor(AnimationStateData source) {
    return new Bundle2(source);
  }

  @Override
  public void dispose() {
    // Only the atlas is released; bundles built earlier still point at its regions and must not be
    // drawn afterwards.
    atlas.dispose();
  }

  public static class Bundle2 {
    public final AnimationStateData source;
    public final SkeletonData skinData;
    public final Skeleton drawables;
    public final AnimationState animations;

    public AnimationStateData getSource() {
      return source;
    }

    public AnimationState getAnimations() {
      return animations;
    }

    public Skeleton getDrawables() {
      return drawables;
    }

    public SkeletonData getSkinData() {
      return skinData;
    }

    public Bundle2(AnimationStateData source) {
      this.source = source;
      this.skinData = source.getSkeletonData();
      // The SkeletonData comes from source, not from the holder, and the Skeleton and
      // AnimationState are new for each bundle.
      this.drawables = new Skeleton(skinData);
      this.animations = new AnimationState(source);
    }
  }
}
