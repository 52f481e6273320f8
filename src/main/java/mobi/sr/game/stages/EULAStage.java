/*
 * Shows the EULA menu with every header button hidden. Accepting loads the next command, and Back
 * exits the application.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;

import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.windows.eulawindow.EULAMenu;

public class EULAStage extends GameStage {

    private EULAMenu menu;
    private LoadScreenCommand next;

    public EULAStage(SRScreenBase screen, LoadScreenCommand next) {
        super(screen, false);
        this.menu = new EULAMenu(this);
        this.menu.setFillParent(true);
        addToContainer(menu);
        // The menu stays hidden until onShow switches to it.
        menu.setVisible(false);
        addListeners();
        // next is assigned after addListeners, which is fine because it is only read inside
        // onAccept.
        this.next = next;
    }

    @Override
    public void onShow() {
        super.onShow();
        switchMenu(menu);
    }

    private void addListeners() {
        menu.setListener(new EULAMenu.EULAMenuListener() {

            @Override
            public void onPreShow() {
                getHeader().hideAllButtons();
            }

            @Override
            public void backClicked() {
                Gdx.app.exit();
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onAccept() {
                next.load();
            }
        });
    }
}
