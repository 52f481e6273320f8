/*
 * Lays out a row of billboards and fills their displays with loaded ad textures. setBillboards
 * grows the list and assigns premium ads first, then common ones. update spaces the billboards out
 * from the group's x, and the bulk setters pass y, height, ad bounds and camera position on to
 * every billboard. The group's visible flag gates drawing of the whole row, while each billboard
 * still hides itself when it is outside the camera range.
 */
package mobi.sr.game.ground.billboard;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.ads.AdItem;
import mobi.sr.game.logic.ads.AdsManager;

public class BillboardsGroup {

	/**
	 * Only ever grows in setBillboards, so the count is the largest number requested so far.
	 */
	private ArrayList<Billboard> billboards = new ArrayList<Billboard>();

	/**
	 * просвет между билбордами
	 */
	private float gap;

	private float x;

	/**
	 * Starts false, so nothing is drawn until setVisible(true) is called.
	 */
	private boolean visible;

	public void setBillboards(int number) {

		AdsManager manager = SRGame.getInstance().getAdsManager();
		ArrayList<AdItem> adsCommon =  manager.getCommonLoaded();
		ArrayList<AdItem> adsPremium = manager.getPremiumLoaded();

		// Only adds billboards until there are number of them; a smaller number keeps the existing
		// ones.
		while (billboards.size() < number) {
			Billboard billboard = new Billboard();
			billboards.add(billboard);
		}
		Billboard billboard;
		// k is the next billboard to fill. It advances only for non-null ads, so a null entry
		// leaves that billboard for the following ad, and premium ads take the lowest indices.
		int k = 0;
		for(int i = 0; i < adsPremium.size(); i++){
			// старый бордик
			billboard = billboards.get(k);

			// новая реклама
			AdItem newAdItem = adsPremium.get(i);

			// задаём
			if (newAdItem != null) {
				Texture tex = SRGame.getInstance().
						getResource().get(newAdItem.getImage(), Texture.class);
				billboard.getAds().setAdsTexture(tex);
				k++;
			}
		}

		for(int i = 0; i < adsCommon.size(); i++){
			// старый бордик
			billboard = billboards.get(k);

			// новая реклама
			AdItem newAdItem = adsCommon.get(i);

			// задаём
			if (newAdItem != null) {
				Texture tex = SRGame.getInstance().
						getResource().get(newAdItem.getImage(), Texture.class);
				billboard.getAds().setAdsTexture(tex);
				k++;
			}
		}
	}

	public float getGap() {
		return gap;
	}

	public void setGap(float gap) {
		this.gap = gap;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setY(float y) {
		for (Billboard bb : billboards) {
			bb.setY(y);
		}
	}

	public void setAds(long id) {
		for (Billboard bb : billboards) {
			bb.getAds().setID(id);
		}
		update();
	}

	/**
	 * Each billboard turns these fractions into absolute bounds from its current x, y and height,
	 * so position the billboards first; the new bounds reach the displays only on the next update.
	 */
	public void setAdsBoundsPercents(float x0, float y0, float width, float height) {
		for (Billboard bb : billboards) {
			bb.setAdsBoundsPercents(x0, y0, width, height);
		}
	}

	public void setCameraPosition(float theta, float viewport) {
		for (Billboard bb : billboards) {
			bb.setCameraPosition(theta, viewport);
		}
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setHeight(float height) {
		for (Billboard bb : billboards) {
			bb.setHeight(height);
		}
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Each billboard sits at the group x plus the widths of those before it plus i gaps: with x 0,
	 * gap 2 and widths of 10, they land at 0, 12 and 24.
	 */
	public void update() {
		float x = getX();
		for (int i = 0; i < billboards.size(); i++) {
			Billboard billboard = billboards.get(i);
			billboard.setX(x + i * getGap());
			x += billboard.getWidth();
			billboard.update();
		}
	}

	public void act(float delta) {
		for (Billboard bb : billboards) {
			bb.act(delta);
		}
	}

	public void draw(Batch batch, float parentAlpha) {
		if(visible) {
			for (Billboard bb : billboards) {
				bb.draw(batch, parentAlpha);
			}
		}
	}
}
