/*
 * Scrolls a tiled image by shifting the texture coordinates of a private region copy each frame
 * while started. The constructor records the region's original UV bounds and halves the span along
 * the chosen direction, so the visible window covers half the source and slides across the rest.
 * act feeds update a step scaled by that span and the speed, and update wraps the offset to zero
 * once it reaches the span.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

/**
 * Создает ленту изображений, перемещая текстурные координаты региона.
 */
public class TiledScroller extends BaseGroup {

    public enum ScrollDirection {
        HORIZONTAL, VERTICAL
    }

    public TextureRegion region;
    public TiledDrawable tiledDrawable;

    public float speed = 1f;
    public float offset = 0f;
    public float minU, minV, maxU, maxV, uWidth, vHeight;

    public ScrollDirection direction;

    public boolean scrolling = false;

    public ImageWidget image;

    /**
     * @param region область, часть атласа.
     * @param direction направление прокрутки.
     */
    public TiledScroller(TextureRegion region, ScrollDirection direction) {
        // Works on a copy, so shifting its coordinates leaves the region passed in unchanged.
        this.region = new TextureRegion(region);

        minU = region.getU();
        minV = region.getV();
        maxU = region.getU2();
        maxV = region.getV2();
        uWidth = maxU - minU;
        vHeight = maxV - minV;

        setDirection(direction);

        tiledDrawable = new TiledDrawable(this.region);
        image = new ImageWidget(tiledDrawable);
        image.setFillParent(true);
        addActor(image);
    }

    private void update(float deltaTime) {
        offset += deltaTime;
        switch (direction) {
            case HORIZONTAL:
                // For example, a halved uWidth of 0.25 slides the window from minU..minU+0.25
                // towards minU+0.25..minU+0.5, then jumps back.
                if (offset >= uWidth) {
                    offset = 0;
                }
                region.setU(minU + offset);
                region.setU2(minU + uWidth + offset);
                break;

            case VERTICAL:
                if (offset >= vHeight) {
                    offset = 0;
                }
                region.setV(minV + offset);
                region.setV2(minV + vHeight + offset);
                break;

            default:
                offset = 0;
                break;
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public final void setDirection(ScrollDirection direction) {
        this.direction = direction;
        switch (direction) {
            case HORIZONTAL:
                uWidth *= 0.5;
                break;

            case VERTICAL:
                vHeight *= 0.5;
                break;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (scrolling) {
            // The step is delta times span times speed, so in horizontal mode one full span takes
            // 1/speed seconds.
            update(delta * uWidth * speed);
        }
    }

    public void start() {
        scrolling = true;
    }

    public void stop() {
        scrolling = false;
    }
}
