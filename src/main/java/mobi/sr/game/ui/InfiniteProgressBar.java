/*
 * Draws a texture region tiled across the whole container and, while started, scrolls it by
 * sliding the region's UV window. The constructor records the source UV bounds, then halves the
 * window along the chosen axis, so the window can slide across the other half without leaving the
 * source area. Each act call advances an offset by delta * width * speed, and update wraps the
 * offset to zero once it reaches the window span. The bar is stopped until start is called.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Бесконечный загрузчик.
 * На вход принимает TextureRegion. В зависимоти от состояния загрузчика (вертикальный/горизонтальный)
 * делает двухкратное уменьшение по длине/ширине спрайта и анимирует его.
 *
 * На экране создается Image, заполняющий весь родительский контейнер.
 *
 * По умолчанию загрузчик выключен. Запустить загрузчик можно методом start()
 *
 *
 */
public class InfiniteProgressBar extends Container {

    public enum State {

        HORIZONTAL, VERTICAL
    }

    private TextureRegion region;
    /**
     * These are the source UV bounds; the copied region is rewritten every frame, so each window
     * is computed from these values.
     */
    private float regU, regV,
            regU2, regV2;
    /**
     * These are spans in UV units, not pixels, and setState halves one of them.
     */
    private float width, height;

    private float speed = 1.0f;
    private float offset = 0.0f;
    private boolean isStarted = false;
    private TiledDrawable tiledDrawable;
    private State state;
    private Image filler;

    public InfiniteProgressBar(TextureRegion region, State state) {
        // A copy, so that the per-frame UV changes do not touch the caller's region.
        this.region = new TextureRegion(region);

        regU = region.getU();
        regV = region.getV();

        regU2 = region.getU2();
        regV2 = region.getV2();

        width = regU2 - regU;
        height = regV2 - regV;

        // setState changes only the span fields, so until the first update the tiles still show
        // the full source UV range.
        setState(state);

        tiledDrawable = new TiledDrawable(this.region);
        filler = new Image(tiledDrawable);
        filler.setFillParent(true);
        addActor(filler);
    }

    /**
     * For example, with U from 0.2 to 0.6 the width is 0.4, and HORIZONTAL halves it to 0.2.
     */
    private void setState(State state) {
        this.state = state;
        switch (state) {
            case HORIZONTAL:
                width *= 0.5f;
                break;
            case VERTICAL:
                height *= 0.5f;
                break;
        }
    }

    public void start() {
        isStarted = true;
    }

    public void stop() {
        isStarted = false;
    }

    private void update(float step) {
        offset += step;

        switch (state) {
            case HORIZONTAL:
                // Because the offset stays below width, which is half the source span, the window
                // never goes past regU2. With regU 0.2 and width 0.2, an offset of 0.21 resets to
                // 0 and the window returns to U from 0.2 to 0.4.
                if (offset >= width) {
                    offset = 0;
                }
                region.setU(regU + offset);
                region.setU2(regU + width + offset);
                break;
            case VERTICAL:
                if (offset >= height) {
                    offset = 0;
                }

                region.setV(regV + offset);
                region.setV2(regV + height + offset);
                break;
            default:
                offset = 0;
                break;
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (isStarted) {
            // In both states the step scales with width, so at speed 1 the offset covers the
            // window span in about one second. For example, with delta 0.0167 and width 0.2, each
            // frame adds about 0.0033.
            update(delta * width * speed);
        }
    }
}
