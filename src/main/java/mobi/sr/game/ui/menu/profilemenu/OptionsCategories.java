/*
 * Lays out a settings panel with a 400-unit-wide left column of four equal-sized blue category
 * buttons and a growing area on the right that shows one OptionsGroup. A button click is only
 * reported to the listener as event 1. The panel never switches its own content, so the right area
 * changes only when setCategory is called.
 */
package mobi.sr.game.ui.menu.profilemenu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRTextButton;

public class OptionsCategories extends Table {
    private Table root;
    /**
     * Holds at most one group at a time, because setCategory clears it before adding the next one.
     */
    private Container categoryContainer;

    private OptionsCategoriesListener listener;

    private SRTextButton audioSettings;
    private SRTextButton graphicsSettings;
    private SRTextButton gameSettings;
    private SRTextButton netSettings;

    public OptionsCategories() {
        audioSettings = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_PROFILE_MENU_AUDIO"), 28f);
        graphicsSettings = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_PROFILE_MENU_GRAPHICS"), 28f);
        gameSettings = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_PROFILE_MENU_GAME"), 28f);
        netSettings = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_PROFILE_MENU_NETWORK"), 28f);

        root = new Table();

        // uniform() makes all four cells as large as the largest button, and row() stacks them
        // vertically.
        root.add(audioSettings).uniform().row();
        root.add(graphicsSettings).uniform().row();
        root.add(gameSettings).uniform().row();
        root.add(netSettings).uniform().row();

        // Runs after all four buttons exist, since it attaches observers to each of them.
        addListeners();

        categoryContainer = new Container();

        this.add(root).width(400f);
        // The content area grows to fill the remaining width and height, aligned to the top with
        // 21 units of inset above and below.
        this.add(categoryContainer).padTop(21f).padBottom(21f).top().grow();
    }

    public void setListener(OptionsCategoriesListener listener) {
        this.listener = listener;
    }

    /**
     * Removes whatever group was shown before, then stretches the new one to fill the container.
     */
    public void setCategory(OptionsGroup category) {
        categoryContainer.clear();
        categoryContainer.addActor(category);
        category.setFillParent(true);
    }

    // Event 1 is the button click
    private void addListeners() {
        // Clicks are forwarded only when a listener is set, and other event codes are ignored.
        audioSettings.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.audioClicked();
                }
            }
        });

        graphicsSettings.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.graphicsClicked();
                }
            }
        });

        gameSettings.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.gameClicked();
                }
            }
        });

        netSettings.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1 && listener != null) {
                    listener.netClicked();
                }
            }
        });
    }

    /**
     * One callback per category button, raised on each click of that button.
     */
    public interface OptionsCategoriesListener {
        void audioClicked();
        void graphicsClicked();
        void gameClicked();
        void netClicked();
    }
}
