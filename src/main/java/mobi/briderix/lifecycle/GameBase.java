package mobi.briderix.lifecycle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import com.google.common.base.Preconditions;

import java.util.Locale;

import mobi.briderix.res.IRequiredAssets;
import mobi.briderix.res.Resource;

/**
 * Game base that keeps the current screen as ScreenBase, caps frame delta, lists required assets
 * and notifies listeners on screen change.
 */
public abstract class GameBase extends Game implements IRequiredAssets {
    private static final float MAX_DELTA_DEFAULT = 0.100f; // RU: По-умолчанию для дельты стоит
    // минимум 10 кадров в
    // секунду (0.100 сек)

    private ScreenBase screen;
    private Locale locale;
    private float maxDelta = MAX_DELTA_DEFAULT; // RU: максимальное значение для
    // дельта-времени

    private Array<AssetDescriptor<?>> requiredAssets;
    private final DelayedRemovalArray<GameBaseListener> listeners = new DelayedRemovalArray<GameBaseListener>(0);

    /**
     * Конструктор любой игры
     */
    public GameBase() {
        super();
        requiredAssets = new Array<AssetDescriptor<?>>();
    }

    @Override
    public void create() {

    }

    @Override
    public final void render() {
        // Game.render is not called; the capped delta reaches the screen through render(float). A
        // 0.5 s stall advances the game by only 0.1 s.
        render(Math.min(Gdx.graphics.getDeltaTime(), maxDelta)); // RU: ограничиваю
        // максимально
        // возможное
        // значение
    }

    /*
     * RU: Непосредственно отрисовка игры.
     */
    public void render(float delta) {
        if (screen != null) {
            screen.render(delta);
        }
    }

    /**
     * Задает Лайоут для игры
     *
     * @param locale локация которая будет задана
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * Возвращает текущее значение локализации.
     *
     * @return Локализация на которой находится игра.
     */
    public Locale getLocale() {
        // Lazily defaults to English, so setLocale(null) restores that default on the next read.
        if (locale == null) {
            locale = new Locale("en");
        }
        return locale;
    }

    /**
     * Язык на котором запущена игра.
     */
    public String getLanguage() {
        return getLocale().getLanguage();
    }

    @Override
    public ScreenBase getScreen() {
        return screen;
    }

    /**
     * Set the current screen. Any current screen is hidden and the new screen is
     * shown. Listeners are notified via {@link #notifyOnChangeScreen}.
     *
     * @see ScreenBase
     */
    @Override
    public void setScreen(Screen screen) {
        // Null is allowed and clears the screen. Any other non-ScreenBase is rejected before the
        // current screen is hidden.
        if (screen != null && !(screen instanceof ScreenBase)) {
            throw new IllegalArgumentException("screen must be a ScreenBase type");
        }

        // Game.setScreen hides the old screen, then shows and resizes the new one. During those
        // calls getScreen() still returns the old screen, because the field is assigned
        // afterwards.
        super.setScreen(screen);
        this.screen = (ScreenBase) screen;

        notifyOnChangeScreen(this.screen);
    }

    @Override
    public Array<AssetDescriptor<?>> getRequiredAssets() {
        // Returns the live array; changes by callers affect this game.
        return requiredAssets;
    }

    @Override
    public void addRequiredAsset(AssetDescriptor<?> asset) {
        this.requiredAssets.add(asset);
    }

    @Override
    public boolean containsAsset(String fileName) {
        for (AssetDescriptor<?> item : requiredAssets) {
            // Matches on file name only, ignoring the asset type.
            if (item.fileName.equals(fileName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get a resource.
     *
     * @return the resource
     */
    public abstract Resource getResource();

    public float getMaxDelta() {
        return maxDelta;
    }

    public void setMaxDelta(float maxDelta) {
        this.maxDelta = maxDelta;
    }

    /**
     * Notify all base listeners that the game screen have changed.
     *
     * @param screen new screen
     */
    protected void notifyOnChangeScreen(ScreenBase screen) {
        // begin/end defers removals made during the loop, so a listener may remove itself from
        // inside onChangeScreen.
        listeners.begin();
        for (int i = 0; i < listeners.size; i++) {
            listeners.get(i).onChangeScreen(this, screen);
        }
        listeners.end();
    }

    /**
     * Add a base event listener {@link GameBaseListener}
     *
     * @param listener base event listener
     * @return {@code FALSE} if already exists (do not add it), {@code TRUE}
     * otherwise
     */
    public boolean addListener(GameBaseListener listener) {
        Preconditions.checkNotNull(listener);

        // Identity comparison: an equal but distinct listener is still added.
        if (!listeners.contains(listener, true)) {
            listeners.add(listener);
            return true;
        }

        return false;

    }

    /**
     * Removes a base listener
     */
    public void removeListener(GameBaseListener listener) {
        Preconditions.checkNotNull(listener);

        // A listener that is not registered is ignored.
        listeners.removeValue(listener, true);
    }

    /**
     * Clears all listeners
     */
    public void clearListeners() {
        listeners.clear();
    }
}
