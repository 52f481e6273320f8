package mobi.sr.game.ground.crowd;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Places four animated crowd groups, types 0 to 3, side by side on one baseline and at one height,
 * each blinking every 0.1 s from construction. Their x positions come from the groups' widths, so
 * the height must be set before setCrowdX. act advances all four with the frame's delta time, and
 * draw renders them in order.
 */
public class Crowd {

	private CrowdGroup crowdGroup1;
	private CrowdGroup crowdGroup2;
	private CrowdGroup crowdGroup3;
	private CrowdGroup crowdGroup4;
	
	/**
	 * Negative, so each group overlaps the previous one by half a unit.
	 */
	private float CROWD_GAP = -0.5f;
	
	public Crowd() {
		crowdGroup1 = new CrowdGroup(0);
		crowdGroup2 = new CrowdGroup(1);
		crowdGroup3 = new CrowdGroup(2);
		crowdGroup4 = new CrowdGroup(3);
		
		crowdGroup1.start(0.1f);
		crowdGroup2.start(0.1f);
		crowdGroup3.start(0.1f);
		crowdGroup4.start(0.1f);
	}
	
	/**
	 * Ширины групп зависят от высоты, поэтому вызывать после установки высоты.
	 * 
	 * @param x координата
	 */
	public void setCrowdX(float x) {
		crowdGroup1.setX(x);
		crowdGroup2.setX(crowdGroup1.getWidth() + x + CROWD_GAP);
		crowdGroup3.setX(crowdGroup1.getWidth() + x + CROWD_GAP + crowdGroup2.getWidth() + CROWD_GAP);
		// With widths w1, w2 and w3, the groups start at x, x+w1-0.5, x+w1+w2-1 and
		// x+w1+w2+w3-1.5; each width comes from that group's current frame.
		crowdGroup4.setX(x + crowdGroup1.getWidth() + CROWD_GAP + crowdGroup2.getWidth() + CROWD_GAP + crowdGroup3.getWidth() + CROWD_GAP);
	}
	
	public void setCrowdY(float y) {
		crowdGroup1.setY(y);
		crowdGroup2.setY(y);
		crowdGroup3.setY(y);
		crowdGroup4.setY(y);
	}
	
	public void setCrowdHeight(float height) {
		crowdGroup1.setHeight(height);
		crowdGroup2.setHeight(height);
		crowdGroup3.setHeight(height);
		crowdGroup4.setHeight(height);
	}
	
	public void act() {
		crowdGroup1.act(Gdx.graphics.getDeltaTime());
		crowdGroup2.act(Gdx.graphics.getDeltaTime());
		crowdGroup3.act(Gdx.graphics.getDeltaTime());
		crowdGroup4.act(Gdx.graphics.getDeltaTime());
	}
	
	public void draw(Batch batch, float parentAlpha) {
		crowdGroup1.draw(batch, parentAlpha);
		crowdGroup2.draw(batch, parentAlpha);
		crowdGroup3.draw(batch, parentAlpha);
		crowdGroup4.draw(batch, parentAlpha);
	}
	
}
