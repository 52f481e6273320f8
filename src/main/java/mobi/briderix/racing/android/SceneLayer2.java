package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;

public abstract class SceneLayer2 {

    /** Родительский скрин */
    public GroundController screen;

    /**
     * Конструктор слоя
     */
    public SceneLayer2(GroundController screen) {
        this.screen = screen;

        // подписываемся на внутриигровые события
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    /**
     * Получение сцены, частью которой является слой
     *
     * @return PlayerSetup
     */
    public PlayerSetup getWorld() {
        return screen.getParentSpace();
    }

    /**
     * Обновление слоя
     *
     * @param delta float
     */
    public void update(float delta) {
    }

    /**
     * Прорисовка слоя
     *
     * @param renderLayer RenderLayer
     * @param renderer SRPolygonSpriteBatch
     */
    public abstract void render(RenderLayer renderLayer,
                                SRPolygonSpriteBatch renderer);

    /**
     * Внешний рендеринг с помощью шейп-рендерера
     *
     * @param shapeRenderer ShapeRenderer
     */
    public void drawShapes(ShapeRenderer shapeRenderer) {
    }

    /**
     * Сброс состояния слоя
     */
    public abstract void reset();

    /**
     * Метод отрисовки текстуры в формате tiled с параллаксом.
     *
     * @param batch Batch
     * @param texture Texture
     * @param x float
     * @param width float
     * @param y float
     * @param tileWidth float
     * @param tileHeight float
     * @param parallax float
     */
    public static void drawTiled(Batch batch, Texture texture, float x,
                                 float width, float y, float tileWidth,
                                 float tileHeight, float parallax) {
        // Tiles shift by x - offset, so they move at the parallax rate. For example, x = 100,
        // parallax 0.5, tileWidth 64 and width 200 give offset 50, startX 0 and endX = ceil(250 /
        // 64) = 4 tiles.
        float offset = parallax * x;
        float startOffset = x - offset;
        int startX = (int)(offset / tileWidth);
        // The int cast truncates toward zero, so negative x starts one tile further left to leave
        // no gap.
        startX = (x < 0) ? startX - 1 : startX;
        int endX = MathUtils.ceil(((offset + width) - (startX * tileWidth))
                                  / tileWidth);

        for (int i = 0; i < endX; i++) {
            batch.draw(texture, startOffset + ((startX + i) * tileWidth), y,
                       tileWidth, tileHeight);
        }
    }
}
