package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;

/**
 * Абстрактный экран, на котором содержатся функции всех экранов
 * 
 * 
 */
public abstract class BaseScreen3 implements Screen, AssetProvider {

    /**
     * Holding game.
     */
    public BaseGame game;

    /**
     * Цвет очистки экрана.
     */
    public Color clearColor;

    /**
     * Список ассетов, которые необходимо использовать.
     */
    public Array<AssetDescriptor<?>> assets;

    /**
     * Прелоадеры, которые дополнительно нужно применять для текущего экрана.
     */
    public Array<Preparable> listeners;

    /**
     * Флаг, который обозначает, что экран был освобождён.
     */
    public boolean disposed;

    /**
     * Created with PhysicsConstants.NO_DURATION before the constructor body runs.
     */
    public final Counter3 stage = new Counter3(PhysicsConstants.NO_DURATION.getValue());

    /**
     * Constructor.
     *
     * @param game экземпляр игры
     */
    public BaseScreen3(final BaseGame game) {
        this.game = game;
        this.clearColor = new Color(0.0f, 0.0f, 0.0f, 1.0f);
        this.assets = new Array<AssetDescriptor<?>>();
        this.listeners = new Array<Preparable>();
        this.disposed = false;

        // setup() runs from this constructor, before a subclass's field initializers. Those
        // initializers then overwrite any field values that setup() assigned.
        this.setup();
    }

    /**
     * Инициализирует необходимые поля.
     */
    public abstract void setup();

    @Override
    public void queueAsset(AssetDescriptor<?> asset) {
        // Only records the descriptor; isLoaded and getAssetDescriptors read this list.
        this.assets.add(asset);
    }

    /**
     * Возвращает {@code true}, если экран был освобождён.
     *
     * @return {@code true}, если экран был освобождён
     */
    public boolean isDisposed() {
        return this.disposed;
    }

    /**
     * Задает цвет очистки для фреймбуфера.
     *
     * @param color цвет очистки
     */
    public void setClearColor(final Color color) {
        // Copies the components into the existing color, so later changes to the argument have no
        // effect.
        this.clearColor.set(color);
    }

    /**
     * Добавляет прелоадер, который будет выполнен при подготовке к текущему экрану.
     *
     * @param listener который будет выполнен при подготовке к текущему экрану.
     */
    public void addListener(final Preparable listener) {
        this.listeners.add(listener);
    }

    public abstract OverlayStage currentStage();

    public InputProcessor getInputProcessor() {
        return this.currentStage();
    }

    /**
     * Освобождает сцену экрана.
     */
    @Override
    public void dispose() {
        // The flag is set only after the stage disposes without throwing.
        this.currentStage().dispose();
        this.disposed = true;
    }

    @Override
    public void hide() {
        this.currentStage().onHide();
    }

    /**
     * Инициализирует экран.
     */
    public void init() {
        RoundedColorDrawable.initWhiteTexture();
        // Resets the shared task queue each time a screen is initialised.
        GameApp.getInstance().getTaskQueue().releasePending();
    }

    /**
     * Возвращает экземпляр игры, связанный с экраном.
     *
     * @return the game associated with the current screen
     */
    public BaseGame getGame() {
        return this.game;
    }

    /**
     * Возвращает экземпляр основной сцены, связанной с текущим экраном.
     *
     * @return the Scene associated with the current screen
     */
    public Counter3 getStage() {
        return this.stage;
    }

    @Override
    public void pause() {
    }

    /**
     * Отрисовывает экран.
     *
     * @param delta время визуализации
     */
    @Override
    public void render(float delta) {
        // Acting before clearing means this frame's draw reflects this frame's updates.
        this.currentStage().act(delta);

        Gdx.gl.glClearColor(this.clearColor.r, this.clearColor.g, this.clearColor.b, this.clearColor.a);
        // Clears both color and depth on every frame with the stored clear color.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        this.currentStage().draw();
    }

    /**
     * Обновляет вьюпорт при изменении размера экрана.
     *
     * @param width  ширина
     * @param height высота
     */
    @Override
    public void resize(final int width, final int height) {
        // The true argument recenters the camera. onShow then runs after every resize, not only on
        // the first one.
        this.currentStage().getViewport().update(width, height, true);
        this.currentStage().onShow();
    }

    @Override
    public void resume() {
    }

    /**
     * Проверка что лоадер содержит ассеты.
     *
     * @param path путь до ассета.
     * @return {@code true} если ассет содержится в лоадере.
     */
    @Override
    public boolean isLoaded(String path) {
        // Exact file-name match against this screen's queued list only; loading state is never
        // checked.
        for (AssetDescriptor<?> ad : this.assets) {
            if (ad.fileName.equals(path)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Показывает экран.
     */
    @Override
    public void show() {
        // Input goes to the current stage first. The blackout is then shown at once and hidden, so
        // the screen starts covered.
        Gdx.input.setInputProcessor(this.getInputProcessor());
        this.currentStage().updateViewport();
        this.currentStage().showBlackoutImmediate();
        this.currentStage().hideBlackout();
    }

    public Array<Preparable> getDependencies() {
        return this.listeners;
    }

    /**
     * Возвращает массив ассетов.
     *
     * @return массив ассетов.
     */
    public Array<AssetDescriptor<?>> getAssetDescriptors() {
        return this.assets;
    }
}
