/*
 * Draws two pairs of roller sprites from the Dyno atlas, each pair centred at the physics object's
 * x plus and minus half its carcass width. The far pair is narrower (0.85), set 5% further inward
 * and placed 0.1 above y; the near pair is 0.95 wide and placed 0.05 below y. Each draw method
 * reads the physics object's position afresh, so both follow it every frame.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public class RollerSprites implements Disposable {

	/** Ratio of roller width to roller height. */
	public final float ROLLER_SCALE = 7.510638f;

	public ObjectRenderLayer owner;

	public Sprite nearRollerLeft, nearRollerRight;
	public Sprite farRollerLeft, farRollerRight;

	public RollerSprites(ObjectRenderLayer gameScreen) {
		super();

		this.owner = gameScreen;

		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");

		nearRollerLeft = atlas.createSprite("roller_near");
		nearRollerRight = atlas.createSprite("roller_near");

		farRollerLeft = atlas.createSprite("roller_far");
		farRollerRight = atlas.createSprite("roller_far");
	}

	public void drawFarRollers(SRPolygonSpriteBatch batch) {
		RollersObject shape = owner.getPhysicsWorld();
		float x = shape.getX();
		float y = shape.getY();
		float q = shape.getCarcassWidth();

		float sc = 0.85f;

		// Height is width over ROLLER_SCALE, e.g. 0.85 / 7.51 ≈ 0.113; subtracting half the width
		// centres each sprite on its x.
		farRollerLeft.setSize(sc, sc / ROLLER_SCALE);
		farRollerLeft.setPosition(x - q / 2f * 0.95f - sc * 0.5f, y + 0.1f);

		farRollerRight.setSize(sc, sc / ROLLER_SCALE);
		farRollerRight.setPosition(x + q / 2f * 0.95f - sc * 0.5f, y + 0.1f);

		farRollerLeft.draw(batch);
		farRollerRight.draw(batch);
	}

	public void drawNearRollers(SRPolygonSpriteBatch batch) {
		RollersObject shape = owner.getPhysicsWorld();
		float x = shape.getX();
		float y = shape.getY();
		float q = shape.getCarcassWidth();

		float sc = 0.95f;

		nearRollerLeft.setSize(sc, sc / ROLLER_SCALE);
		// Near rollers sit exactly at half the carcass width from the centre, with no inward
		// factor.
		nearRollerLeft.setPosition(x - q / 2f - sc * 0.5f, y - 0.05f);

		nearRollerRight.setSize(sc, sc / ROLLER_SCALE);
		nearRollerRight.setPosition(x + q / 2f - sc * 0.5f, y - 0.05f);

		nearRollerLeft.draw(batch);
		nearRollerRight.draw(batch);
	}

	@Override
	public void dispose() {
	}
}
