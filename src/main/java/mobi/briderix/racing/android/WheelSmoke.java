/*
 * Pooled smoke effect, drawn as a square sprite centred on its owner's position, sized by the
 * owner's damping, turned with the owner's rotation and coloured from the owner's density. All
 * instances share one static sprite, which the first instance loads from the effects atlas and
 * tints black. resetSprite drops that sprite so the next construction loads it again. update
 * refreshes the size and destroys the owner once it passes the camera's left edge, while draw3
 * skips smoke outside either edge.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

public class WheelSmoke extends PooledEntity {
  /**
   * Shared by all instances. draw3 sets origin, size, position, rotation and colour on every call,
   * so no instance's settings carry over to the next.
   */
  public static Sprite sprite = null;
  public float wheelSize;

  public WheelSmoke() {
    super();
    if (sprite == null) {
      sprite = GameApp.getInstance().getEffectsAtlas().createSprite("wheel_smoke_gray1");
      sprite.setColor(Color.BLACK);
    }
    wheelSize = 0f;
  }

  public static void resetSprite() {
    sprite = null;
  }

  @Override
  public void draw3(SRPolygonSpriteBatch spriteBatch) {
    if (isReleased()) {
      return;
    }

    // skip smoke that lies entirely outside the visible area
    if (getOwner().getPosition().x + wheelSize * 0.5f < getBody().getCamera().getOffsetX()) {
      return;
    }


    // Smoke whose left edge is past the camera's right side is skipped here but not destroyed.
    if (getOwner().getPosition().x - wheelSize * 0.5f > getBody().getCamera().getRight()) {
      return;
    }

    // Centring the origin makes the rotation turn the square about the owner's position.
    sprite.setOrigin(wheelSize * 0.5f, wheelSize * 0.5f);
    sprite.setSize(wheelSize, wheelSize);
    sprite.setPosition(getOwner().getPosition().x - wheelSize * 0.5f, getOwner().getPosition().y - wheelSize * 0.5f);
    sprite.setRotation(getOwner().getRotation() * MathUtils.radiansToDegrees);
    sprite.setPackedColor(ScreenUtils.alphaToBits(getOwner().getDensity()));
    sprite.draw(spriteBatch);
  }

  @Override
  public boolean isReleased() {
    // Released when there is no owner or the owner is no longer alive.
    return getOwner() == null || !getOwner().isAlive();
  }

  @Override
  public boolean update(float delta) {
    if (isReleased()) {
      return false;
    }
    // The size is taken from the owner's damping on every update, and draw3 then uses it for both
    // culling and sizing.
    wheelSize = getOwner().getDamping();

    // Only passing the left edge destroys the owner. Leaving the right edge affects drawing alone.
    if (getOwner().getPosition().x + wheelSize * 0.5f < getBody().getCamera().getOffsetX()) {
      getOwner().destroy();
    }

    // Returns true whenever an alive owner was present at entry, including the call that destroys
    // it.
    return true;
  }
}
