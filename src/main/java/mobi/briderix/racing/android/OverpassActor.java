package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Draws the dyno stand: the back sprite and rollers behind the scene, the front sprite over it.
 */
public class OverpassActor extends SceneLayer {

  public Sprite backSprite = null;
  public Sprite frontSprite = null;
  public Sprite leftRoller;
  public Sprite rightRoller;
  

  public OverpassActor(SceneEntity entity) {
    TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");

    backSprite = atlas.createSprite("overpass_back");
    frontSprite = atlas.createSprite("overpass_front");
    
    leftRoller = atlas.createSprite("overpass_roller", 1);
    rightRoller = atlas.createSprite("overpass_roller", 1);

    Overpass body = entity.getBodyState();
    
    // Back and front share the same 7.5 by 0.78 box and offset, so the front layer lines up
    // exactly over the back.
    backSprite.setSize(7.5f, 0.78f);
    backSprite.setPosition(body.getPosition().x - 5.0f, body.getPosition().y - 0.55f);

    frontSprite.setSize(7.5f, 0.78f);
    frontSprite.setPosition(body.getPosition().x - 5.0f, body.getPosition().y - 0.55f);
   
    // Rollers are 1.5 wide, so subtracting 0.75 centres each one on its x. For the left roller
    // that x is the body x plus rear x; for the right roller it is the body x plus front x.
    leftRoller.setSize(1.5f,0.13f);
    leftRoller.setPosition(body.getPosition().x + body.getRearX() - 0.75f, body.getPosition().y);
    
    rightRoller.setSize(1.5f,0.13f);
    rightRoller.setPosition(body.getPosition().x + body.getFrontX() - 0.75f, body.getPosition().y);
  }

  @Override
  public void renderBackground(SRPolygonSpriteBatch sb) {
    backSprite.draw(sb);
    leftRoller.draw(sb);
    rightRoller.draw(sb);
  }

  @Override
  public void renderForeground(SRPolygonSpriteBatch sb) {
    frontSprite.draw(sb);
  }

  @Override
  public boolean update(float delta) {
    return false;
  }

  public void reset() {

  }
}
