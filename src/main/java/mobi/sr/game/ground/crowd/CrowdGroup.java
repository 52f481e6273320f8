/*
 * Cycles through an atlas sequence of crowd frames and draws the current one at a fixed height,
 * with the width scaled by that frame's aspect ratio. Once start has been called, act moves to the
 * next frame whenever the accumulated time reaches blinkDelay, and wraps back to the first frame
 * after the last one.
 */
package mobi.sr.game.ground.crowd;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;

/**
 * Класс анимированной толпы.
 */
public class CrowdGroup {
	
	private float x;
	private float y;
	private float height;
	
	/**
	 * Массив с текстурами
	 */
	private Array<TextureAtlas.AtlasRegion> regions;
	
	/**
	 * Текущий кадр
	 */
	private int frame;
	
	/**
	 * Нужно ли анимировать эту толпу
	 */
	private boolean animStarted;
	
	/**
	 * Задержка между миганиями.
	 */
	private float blinkDelay;
	
	/**
	 * Время с прошлого мигания. Мигание каждые blinkDelay.
	 */
	private float time;
	
	public CrowdGroup(int type) {
		TextureAtlas animAtlas = SRGame.getInstance().getAtlasByName("RaceAnim");
		
		if(type < 10) {
			// Types below 10 get a leading zero, so type 3 looks up "03_crowd" and type 12 looks
			// up "12_crowd".
			regions = animAtlas.findRegions("0"+type+"_crowd");
		} else {
			regions = animAtlas.findRegions(type+"_crowd");
		}
	}
	
	/**
	 * Запускает анимацию мигания.
	 * 
	 * @param blinkDelay время в секундах между миганиями
	 */
	public void start(float blinkDelay) {
		this.blinkDelay = blinkDelay;
		this.animStarted = true;
	}
	
	public void end() {
		this.animStarted = false;
	}
	
	public void act(float delta) {
		if(animStarted) {
			time += delta;
			if(time >= blinkDelay) {
				// Reset to zero rather than reduced by blinkDelay, so time past the delay is
				// dropped and at most one frame advances per act call.
				time = 0;
				frame++;
				
				if(frame >= regions.size) {
					frame = 0;
				}
			}
		}
	}
	
	private TextureAtlas.AtlasRegion getFrame() {
		return regions.get(frame);
	}
	
	/**
	 * Derived from the current frame, so the width changes between frames whose proportions
	 * differ.
	 */
	public float getWidth() {
		float aspect = (float)getFrame().getRegionWidth() / (float)getFrame().getRegionHeight();
		return height * aspect;
	}
	
	public void setHeight(float height) {
		this.height = height;
	}
	
	public void setY(float y) {
		this.y = y;
	}
	
	public void setX(float x) {
		this.x = x;
	}
	
	public void draw(Batch batch, float parentAlpha) {
		// Still draws after end, showing the frame the animation stopped on.
		batch.draw(getFrame(), x, y, getWidth(), height);
	}
}
