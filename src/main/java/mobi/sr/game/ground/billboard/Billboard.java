package mobi.sr.game.ground.billboard;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Billboard whose drawn width always follows its height through the aspect ratio of the board_bg
 * region, so width = aspect * height.
 */
public class Billboard {
	
	/**
	 * Ширина и высота оригинального билборда
	 */
	private static final float W = 115.714294f;
	private static final float H = 115.714294f;
	
	/**
	 * Дисплей
	 */
	private Ads ads;
	private boolean visible = true;
	
	/**
	 * Текстуры
	 */
	private TextureRegion shadow;
	private TextureRegion background;
	private TextureRegion lights;
	private TextureRegion lightspots;
	
	/**
	 * Координаты и размеры
	 */
	private float x;
	private float y;
	private float height;
	
	/**
	 * Данные текущего Ads-а
	 */
	private float adsX;
	private float adsY;
	private float adsWidth;
	private float adsHeight;
	
	/**
	 * Отношение ширины к высоте оригинального билборда
	 */
	private float aspect;
	
	public Billboard() {
		TextureAtlas animAtlas = SRGame.getInstance().getAtlasByName("RaceAnim");
		
		shadow = animAtlas.findRegion("board_shadow");
		background = animAtlas.findRegion("board_bg");
		lights = animAtlas.findRegion("lights");
		lightspots = animAtlas.findRegion("lightspots");
		
		// Taken once from board_bg; shadow, lights and lightspots are stretched to the same box,
		// so they need the same proportions.
		aspect = (float)background.getRegionWidth() / (float)background.getRegionHeight();
		
		// The display bounds start at zero until setAdsBoundsPercents and update run.
		setAds(new Ads());
	}
	
	/**
	 * Draw order is background, display, then the night shadow and lights over the display.
	 * Lightspots are drawn last at every time of day.
	 */
	public void draw(Batch batch, float parentAlpha) {
		if(isVisible()) {
			batch.draw(background, getX(), getY(), aspect * getHeight(), getHeight());
			if(ads != null) {
				ads.draw(batch, parentAlpha);
			}
			
			// Если ночь
			if(SRGame.getInstance().getUser().getWorld().getTimeOfDay() == TimesOfDay.NIGHT) {
				batch.draw(shadow, getX(), getY(), aspect * getHeight(), getHeight());
				
				// The alpha is saved here and put back after the lights pass at 0.8, so later
				// draws keep the caller's alpha.
				float prev = batch.getColor().a;
				
				GameUtils.setAdditiveBlend(batch);
				batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, 0.8f);
				batch.draw(lights, getX(), getY(), aspect * getHeight(), getHeight());
				GameUtils.setNormalBlend(batch);
				batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, prev);
			}
			
			batch.draw(lightspots, getX(), getY(), aspect * getHeight(), getHeight());
		}
	}
	
	/**
	 * Проверяет, нужно ли отрисовывать билборд.
	 * 
	 * @return isVisible
	 */
	public boolean isVisible() {
		return visible;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public Ads getAds() {
		return ads;
	}
	
	/**
	 * ads must not be null here, because update() dereferences it.
	 */
	public void setAds(Ads ads) {
		this.ads = ads;
		update();
	}
	
	/**
	 * Определяет, нужно ли отрисовывать объект: видим, если пересекается с отрезком
	 * [theta, theta + viewport].
	 * 
	 * @param theta начало видимой области
	 * @param viewport ширина видимой области
	 */
	public void setCameraPosition(float theta, float viewport) {
		float playerTheta = theta;
		float playerViewport = viewport;
		
		// Touching edges count as overlap: x=10, width 5, theta 15 gives 15 >= 15, so the
		// billboard is visible.
		if(getX() + getWidth() >= playerTheta && getX() <= playerTheta + playerViewport) {
			setVisible(true);
		} else {
			setVisible(false);
		}
	}
	
	public void act(float delta) {
		
	}
	
	/**
	 * Применяет к дисплею (изображению) сохранённые координаты и размеры.
	 */
	public void update() {
		ads.setX(adsX);
		ads.setY(adsY);
		ads.setWidth(adsWidth);
		ads.setHeight(adsHeight);
	}
	
	/**
	 * Устанавливает координаты, высоту и ширину дисплея (изображения) в процентах.
	 * 
	 * @param x0 - координата относительно начала оригинального билборда
	 * @param y0 - коорданата относительно начала оригинального билборда
	 * @param width - ширина относительно ширины оригинального билборда
	 * @param height - высота относительно высоты оригинального билборда
	 */
	public void setAdsBoundsPercents(float x0, float y0, float width, float height) {
		// Values are fractions from 0 to 1, not percents. A billboard at x=50 with width 100,
		// x0=0.1 and width=0.8 gives adsX 60 and adsWidth 80. Position and height are read now, so
		// set them first, then call update() to pass the bounds to the display.
		adsX = x0 * getWidth() + getX();
		adsY = y0 * getHeight() + getY();
		adsWidth = width * getWidth();
		adsHeight = height * getHeight();
	}
	
	public float getX() {
		return x;
	}
	
	public void setX(float x) {
		this.x = x;
	}
	
	public float getY() {
		return y;
	}
	
	public void setY(float y) {
		this.y = y;
	}
	
	public float getHeight() {
		return height;
	}
	
	public float getWidth() {
		return aspect * height;
	}
	
	public void setHeight(float height) {
		this.height = height;
	}

}
