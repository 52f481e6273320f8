package mobi.briderix.lifecycle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.res.IRequiredAssets;

/**
 * Screen bound to one StageBase: forwards lifecycle calls to it, clears with its own color and
 * lists required assets.
 */
public abstract class ScreenBase implements Screen, IRequiredAssets {
	private GameBase parent;
	private Color clearColor;
	private Array<AssetDescriptor<?>> requiredAssets;
	private boolean disposed;

    public ScreenBase(GameBase parent) {
		this.parent = parent;
		this.clearColor = new Color(0, 0, 0, 1);
		this.requiredAssets = new Array<AssetDescriptor<?>>();
		this.disposed = false;
	}

	@Override
	public void show() {
		// RU: Переключаем захват ввода на сцену
		Gdx.input.setInputProcessor(getInputProcessor());
		// The viewport is updated first, then blackness is set to 0.7 alpha at once and faded out,
		// so every shown screen fades in.
		this.getStage().onShow();
		this.getStage().showBlacknessFast();
		this.getStage().hideBlackness();
	}

	@Override
	public void render(float delta) {
		// Acting before clear and draw makes this frame show the state after delta.
		getStage().act(delta);
		Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        // Depth is cleared along with color.
        Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT | GL20.GL_COLOR_BUFFER_BIT);
		getStage().draw();
	}

	@Override
	public void resize(int width, int height) {
		// Отображаем сцену
		getStage().getViewport().update(width, height, true);
		// Runs after the viewport has the new size and a centered camera.
		getStage().onResize();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		this.getStage().onHide();
	}

	public boolean isDisposed() {
	    return disposed;
    }

	/**
	 * Dispose the stage
	 */
	@Override
	public void dispose() {
		// The flag is set only after the stage is disposed; if that throws, isDisposed stays
		// false.
		this.getStage().dispose();
		this.disposed = true;
	}

	public GameBase getParent() {
		return parent;
	}

	@Override
	public void addRequiredAsset(AssetDescriptor<?> asset) {
		this.requiredAssets.add(asset);
	}

	@Override
	public boolean containsAsset(String fileName) {
		for (AssetDescriptor<?> item : requiredAssets) {
			if (item.fileName.equals(fileName)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public Array<AssetDescriptor<?>> getRequiredAssets() {
		return requiredAssets;
	}

	/**
	 * Универсальный перехватчик ввода. Можно рекомендовать вернуть какую-нибудь
	 * кастомную обработку. По-умолчанию вернет сцена
	 * 
	 * @return Обработчик ввода
	 */
	public InputProcessor getInputProcessor() {
		return getStage();
	}

	/**
	 * Возвращает цвет, который является фоном для сцены. Применяется через
	 * glClearColor для RGBA
	 * 
	 * @return цвет для фона сцены
	 */
	public Color getClearColor() {
	    // Returns the live instance; changes to it apply from the next frame.
	    return clearColor;
	}

	/**
	 * Устанавливает цвет фона для сцены. Применяется через функцию glClearColor для
	 * RGBA.
	 * 
	 * @param clearColor
	 *            цвет фона
	 */
	public void setClearColor(Color clearColor) {
	    // Copies components into the screen's own Color, so later changes to the argument have no
	    // effect.
	    this.clearColor.set(clearColor);
	}

	/**
	 * Called by show, render, resize, hide and dispose, so it should return the same stage each
	 * time.
	 */
	public abstract StageBase getStage();

    public void init() {
    }
}
