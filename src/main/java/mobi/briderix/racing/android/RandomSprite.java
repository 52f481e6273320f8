package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

/**
 * A sprite that draws a randomly chosen atlas region over the actor's bounds.
 */
public class RandomSprite
  implements BatchRenderable2
{

  /**
   * Create the sprite for the actor.
   * @param mainSprite The actor.
   * @param atlas      The texture atlas.
   */
  public RandomSprite(final BrickData2 mainSprite, final TextureAtlas atlas)
  {
    this.atlas = atlas;
    actor = mainSprite;
    String textureName = mainSprite.getRenderRegion();
    int textureCount = atlas.findRegions(textureName).size;
    // Picks one region once, uniformly among all atlas regions sharing the name, with both bounds
    // inclusive. For example, 3 regions give an index from 0 to 2. The name must match at least
    // one region, or construction throws.
    region = atlas.findRegions(textureName).get(MathUtils.random(0, textureCount - 1));
  }

  @Override
  public void dispose()
  {
  }

  @Override
  public float getX2()
  {
    return 0.0F;
  }

  @Override
  public float getY2()
  {
    return 0.0F;
  }

  @Override
  public boolean isVisible()
  {
    return false;
  }

  @Override
  public float getScale()
  {
    return 0.0F;
  }

  @Override
  public float getMinValue()
  {
    return 0.0F;
  }

  /**
   * Transform getters report fixed values. render draws at the actor's bounds and does not read
   * them.
   */
  @Override
  public float getPositionY()
  {
    return 0.0F;
  }

  @Override
  public float getPositionX()
  {
    return 0.0F;
  }

  /**
   * Render the sprite.
   * @param batch The batch.
   */
  @Override
  public void render(final SRPolygonSpriteBatch batch)
  {
    if (this.region != null)
    {
      if (this.actor.isAddMode())
      {
        // Additive blending is switched on only for this draw and restored right after, so later
        // sprites in the batch draw normally.
        GameUtils.setAdditiveBlend(batch);
        batch.draw(this.region, this.actor.getX(), this.actor.getY(), this.actor.getWidth(), this.actor.getHeight());
        GameUtils.setNormalBlend(batch);
      }
      else
      {
        batch.draw(this.region, this.actor.getX(), this.actor.getY(), this.actor.getWidth(), this.actor.getHeight());
      }
    }
  }

  @Override
  public float getMaxValue()
  {
    return 0.0F;
  }

  /**
   * The actor.
   */
  public BrickData2 actor;

  /**
   * The atlas.
   */
  public TextureAtlas atlas;

  /**
   * The texture region.
   */
  public TextureRegion region;
}
