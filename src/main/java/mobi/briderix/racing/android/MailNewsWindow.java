/*
 * Window with two menus, ids 1 and 2, that keeps the top bar's MAIL_NEWS_SET header in step with
 * the selected menu. Header presses arrive through an event-bus handler and switch menus, and
 * showing a menu highlights the matching header button.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.listener.Handler;

public class MailNewsWindow extends MenuContainer {

    public MailNewsWindow(BaseScreen2 screen, BaseDialog2 news, ComponentSwitcherWindow mail) {
        super(screen);
        addMenu(1, news);
        addMenu(2, mail);
    }

    private void addBackground(SkinAccess skin) {
        ImageWidget actor = new ImageWidget(skin.getDrawable("atlas/UIElements.pack", "bg"));
        actor.setFillParent(true);
        addActorAt(0, actor);
    }

    @Override
    public void switchToPendingMenu() {
        // The first call only adds the background behind all children and selects menu 1; later
        // calls run the superclass switch and then update the header.
        if (!isInitialized()) {
            markInitialized();
            addBackground(stageRef.getEngine());
            selectMenu(1);
            return;
        }

        super.switchToPendingMenu();
        showMenu(getCurrentMenuId());
    }

    public final int toHeaderType(int menuId) {
        // Only ids 1 and 2 are valid; any other id throws.
        switch (menuId) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw new IllegalStateException("Undefined headerButtonType state: " + menuId);
        }
    }

    public final void showMenu(int menuId) {
        ContractHeaderPanel headerSet = stageRef.getTopBar();
        headerSet.showPanel(ButtonId.MAIL_NEWS_SET);
        ChatHeader headerButtonSet = (ChatHeader) stageRef.getTopBar().findItem(ButtonId.MAIL_NEWS_SET);
        // Menu 1 highlights the header's mail button and menu 2 its news button; other ids throw.
        switch (menuId) {
            case 1:
                headerButtonSet.selectMail();
                break;
            case 2:
                headerButtonSet.selectNews();
                break;
            default:
                throw new IllegalStateException("Undefined menuId state");
        }
    }

    @Handler
    public void onHeaderSetButtonPress(ChatHeader.CountHolder holder) {
        int id = toHeaderType(holder.getValue());
        // Pressing the header button of the menu already shown does nothing.
        boolean ignore = id == getCurrentMenuId();

        if (!ignore) {
            selectMenu(id);
        }
    }
}
