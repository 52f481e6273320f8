/*
 * Garage sub-menu that shows an upgrade button and an inventory button over a shading image, and
 * sends their clicks to a GarageCarPartsMenuListener. show and hide fade the button block in or
 * out over half a second.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.garage.GarageCarPartsMenuButton;
import mobi.sr.game.ui.menu.MenuBase;

public class GarageCarPartsMenu extends MenuBase {

    /**
     * Слушатель меню улучшения деталей
     */
    public interface GarageCarPartsMenuListener extends MenuBaseListener {

        /**
         * Нажат переход в инвентарь
         */
        void onInventoryClicked();

        /**
         * Нажат переход к улучшениям
         */
        void onImproveClicked();

    }

    private GarageCarPartsMenuListener listener;

    private GarageCarPartsMenuButton upgradesButton;
    private GarageCarPartsMenuButton inventoryButton;

    private Table root;

    /**
     * Конструктор
     */
    public GarageCarPartsMenu(GameStage stage) {
        super(stage);
        // The inherited back button is hidden, so this menu is left only through its two buttons.
        getButtonBack().setVisible(false);

        final TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

        // The shading is added as a plain actor with fillParent rather than as a cell, so it
        // covers the whole root behind the buttons.
        final Image shading = new Image(atlasBase.findRegion("shading"));
        shading.setFillParent(true);

        upgradesButton = GarageCarPartsMenuButton.newInstance("button_carparts_upgrade",
            SRGame.getInstance().getString("L_MAIN_MENU_IMPROVE"));
        inventoryButton = GarageCarPartsMenuButton.newInstance("button_carparts_inventory",
            SRGame.getInstance().getString("L_MAIN_MENU_INVENTORY"));

        root = new Table();
        root.addActor(shading);
        root.pad(15f);
        root.add(upgradesButton).pad(10f);
        root.add(inventoryButton).pad(10f);

        // The wrapper fills the stage area and centres root within it.
        final Table wrapper = new Table();
        wrapper.add(root);
        wrapper.setFillParent(true);

        addActor(wrapper);

        // listeners

        upgradesButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object event, int type, Object... args) {
                // Only event type 1 is handled, and the listener is called only when checkListener
                // accepts it.
                if (type == 1) {
                    if (checkListener(listener)) {
                        listener.onImproveClicked();
                    }
                }
            }
        });

        inventoryButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object event, int type, Object... args) {
                if (type == 1) {
                    if (checkListener(listener)) {
                        listener.onInventoryClicked();
                    }
                }
            }
        });
    }

    /**
     * The listener is stored both in the base class and here, because the click handlers need the
     * narrower type for its two callbacks.
     */
    public void setListener(GarageCarPartsMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        // Clearing first stops a fade that is still running, so a quick show after hide does not
        // leave two alpha actions competing.
        root.clearActions();
        root.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        root.clearActions();
        root.addAction(Actions.alpha(0.0f, 0.5f, Interpolation.sine));
    }

}
