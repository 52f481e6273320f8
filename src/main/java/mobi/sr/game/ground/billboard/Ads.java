package mobi.sr.game.ground.billboard;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Дисплей билборда: рекламное изображение, растянутое на заданные координаты и размеры.
 */
public class Ads {

	private Texture adsTexture;
	private long id;

	private float x;
	private float y;
	private float width;
	private float height;

	/**
	 * Nothing is drawn until a texture is set.
	 */
	public void draw(Batch batch, float parentAlpha) {
		if (adsTexture != null) {
			batch.draw(adsTexture, x, y, width, height);
		}
	}

	public void setAdsTexture(Texture adsTexture) {
		this.adsTexture = adsTexture;
	}

	public void setID(long id) {
		this.id = id;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}
}
