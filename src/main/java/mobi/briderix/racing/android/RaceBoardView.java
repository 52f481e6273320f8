/*
 * Draws a race board from four RaceAnim atlas regions at x and y, with a BoardSprite overlay drawn
 * over the background. scale is the background's width-to-height ratio: the width field serves as
 * the drawn height, and the drawn width is scale times that. At night a shadow layer is added,
 * followed by a lights layer with additive blending at alpha 0.8, and light spots are drawn last.
 * updateBounds turns relative overlay bounds into board coordinates, and applyBounds pushes them
 * to the overlay.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Изображение доски
 */

public class RaceBoardView {
    public boolean visible = true;
    public float x, y, width, scale;
    public BoardSprite overlay;
    public float boundsX, boundsY, boundsWidth, boundsHeight;
    public TextureRegion shadowRegion;
    public TextureRegion backgroundRegion;
    public TextureRegion lightsRegion;
    public TextureRegion lightSpotsRegion;

    public RaceBoardView() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/RaceAnim.pack");
        shadowRegion = atlas.findRegion("board_shadow");
        backgroundRegion = atlas.findRegion("board_bg");
        lightsRegion = atlas.findRegion("lights");
        lightSpotsRegion = atlas.findRegion("lightspots");
        // The float cast avoids integer division. For example, a 400 by 100 region gives scale 4,
        // so width 50 draws a 200 by 50 board.
        scale = (float) backgroundRegion.getRegionWidth() / backgroundRegion.getRegionHeight();
        setOverlay(new BoardSprite());
    }

    public void draw(Batch batch, float parentAlpha) {
        if (isVisible()) {
            batch.draw(backgroundRegion, getX(), getY(), getScaledWidth(), getWidth());
            if (overlay != null) {
                overlay.draw(batch, parentAlpha);
            }

            if (GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay() == DayPeriod.NIGHT) {
                batch.draw(shadowRegion, getX(), getY(), getScaledWidth(), getWidth());
                // The batch alpha is saved before forcing 0.8 and restored after going back to
                // normal blending, so later draws keep their own alpha.
                float restoreA = batch.getColor().a;
                GameUtils.setAdditiveBlend(batch);
                batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, 0.8f);
                batch.draw(lightsRegion, getX(), getY(), getScaledWidth(), getWidth());
                GameUtils.setNormalBlend(batch);
                batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, restoreA);
            }
            // Light spots are drawn at every time of day, after all other layers.
            batch.draw(lightSpotsRegion, getX(), getY(), getScaledWidth(), getWidth());
        }
    }

    public BoardSprite getOverlay() {
        return overlay;
    }

    public float getWidth() {
        return width;
    }

    public float getScaledWidth() {
        return scale * width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setOverlay(BoardSprite overlay) {
        this.overlay = overlay;
        applyBounds();
    }

    /**
     * Arguments are fractions of the board. For example, a board at x 10 with scaled width 200 and
     * xr 0.25 gives boundsX 60. The overlay does not change until applyBounds runs.
     */
    public void updateBounds(float xr, float yr, float widthr, float heightr) {
        this.boundsX = xr * getScaledWidth() + getX();
        this.boundsY = yr * getWidth() + getY();
        this.boundsWidth = widthr * getScaledWidth();
        this.boundsHeight = heightr * getWidth();
    }

    public void updateVisibility(float rx, float scrWidth) {
        // The board is visible when its horizontal span overlaps rx to rx + scrWidth. Edges that
        // only touch still count as visible.
        if (this.getX() + getScaledWidth() >= rx && this.getX() <= rx + scrWidth) {
            setVisible(true);
        } else {
            setVisible(false);
        }
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Needs a non-null overlay. The constructor reaches here before any updateBounds, so the first
     * overlay gets zero position and size.
     */
    public void applyBounds() {
        overlay.setX(boundsX);
        overlay.setY(boundsY);
        overlay.setWidth(boundsWidth);
        overlay.setHeight(boundsHeight);
    }
}
