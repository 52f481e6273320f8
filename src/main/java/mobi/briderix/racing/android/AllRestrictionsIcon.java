/*
 * A sprite that draws the race atlas's all-restrictions-gone region at 0.63 scale, and reports its
 * preferred width and height as the base preferred size multiplied by the scale field.
 */
package mobi.briderix.racing.android;

public class AllRestrictionsIcon extends BaseSprite {

  public AllRestrictionsIcon(){
    super();
    this.setRegion(GameApp.getInstance().
            getAtlas("atlas/Race.pack").findRegion("all_restrictions_gone"));
    setScaleX(1.0f);
    setScaleY(1.0f);
    setScale(0.63f);
  }

  @Override
  public float getPrefWidth() {
    return super.getPrefWidth() * scale;
  }

  @Override
  public float getPrefHeight() {
    return super.getPrefHeight() * scale;
  }
}
