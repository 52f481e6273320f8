package mobi.sr.game.ui.menu;

import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.stages.GameStage;

/**
 * Класс меню профиля
 */
@Deprecated
public class ProfileMenu extends MenuBase implements Disposable {

    /**
     * Конструктор стандартного меню профиля
     * 
     * @param parent
     *            - родительская сцена
     */
    public ProfileMenu(GameStage parent) {
        super(parent);
    }

    /**
     * Nothing to release here, since this menu creates no resources of its own.
     */
    @Override
    public void dispose() {
    }
}
