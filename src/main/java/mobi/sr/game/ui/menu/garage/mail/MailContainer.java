/*
 * Mail box screen: a full-screen background, a scrolling MailList and a MailFooter stacked over
 * it, with list and footer clicks relayed to a MailBoxMenuListener. Calls such as addNewMail,
 * removeMessage and readAll pass straight to the list, and setMailBox fills it from a MailBox. The
 * listener must be set through setListener before clicks are forwarded, and each adapter checks it
 * with checkListener first.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.mail.MailBox;
import mobi.sr.logic.mail.MailMessage;

/**
 * Mail container from mail box menu
 *
 */
public class MailContainer extends MenuBase {

    private Table root;
    private MailList list;
    private MailFooter footer;
    private MailBoxMenuListener listener;

    /**
     * Adapter relaying list events to the menu listener; it reads the field at call time, so a
     * listener set after construction is still used.
     */
    private MailList.MailListListener mailListListener = new MailList.MailListListener() {

        @Override
        public void onOpen(MailMessage message) {
            if(checkListener(listener)) {
                listener.openClicked(message);
            }
        }

        @Override
        public void deleteMessageClicked(MailMessage message) {
            if(checkListener(listener)) {
                listener.deleteMessageClicked(message);
            }
        }
    };

    /**
     * Maps footer buttons onto the menu listener: read all goes to readAllClicked and remove read
     * goes to deleteReadedClicked.
     */
    private MailFooter.MailFooterListener mailFooterListener = new MailFooter.MailFooterListener() {

        @Override
        public void onReadAll() {
            if(checkListener(listener)) {
                listener.readAllClicked();
            }
        }

        @Override
        public void onRemoveRead() {
            if(checkListener(listener)) {
                listener.deleteReadedClicked();
            }
        }
    };


    /**
     * Constructor
     *
     * @param stage
     */
    public MailContainer(GameStage stage) {
        super(stage);
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        root = new Table();
        root.setFillParent(true);

        Image bg = new Image(atlas.findRegion("quest_menu_bg"));
        bg.setFillParent(true);
        addActor(bg);

        // Both children get the adapters here, so the list and footer never hold the menu listener
        // itself.
        this.list = new MailList(mailListListener);
        this.footer = new MailFooter(mailFooterListener);
        list.setFillParent(true);
        addActor(list);
        addActor(footer);
        getButtonBack().setVisible(false);
        pack();
    }

    public void addNewMail(MailMessage message) {
        this.list.addMail(message);
    }

    public void removeMessage(MailMessage message) {
        this.list.removeMail(message);
    }

    public void removeMessage(long id) {
        this.list.removeMail(id);
    }

    public void removeRead() {

    }

    public void readMessage(MailMessage message) {
        this.list.readMessage(message);
    }

    public void readAll() {
        this.list.readAll();
    }

    public void setMailBox(MailBox mailBox) {
        this.list.setMailBox(mailBox);
    }

    /**
     * Stores the listener both in MenuBase and in this class, since the adapters read only the
     * local field.
     */
    public void setListener(MailBoxMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void layout() {
        super.layout();
        // After the base layout has run, the footer is pinned to the bottom edge at full width and
        // 176 units high on each layout pass.
        footer.setBounds(0, 0, getWidth(), 176);
    }

    /**
     * Listener for container
     */
    public abstract static class MailBoxMenuListener extends AbstractMenuBaseListener {

        /**
         * Open
         *
         * @param message
         */
        public abstract void openClicked(MailMessage message);

        /**
         * Delete message
         *
         * @param message
         */
        public abstract void deleteMessageClicked(MailMessage message);

        /**
         * Read all
         */
        public abstract void readAllClicked();

        /**
         * Delete readed clicked
         */
        public abstract void deleteReadedClicked();
    }
}
