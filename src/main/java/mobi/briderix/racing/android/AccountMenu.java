/*
 * Builds the titled account section of the profile menu and keeps its buttons enabled or disabled
 * to match the active user. The items are created once from the screen's factory, and permission
 * checks decide which of them are laid out. update() reapplies the enabled state each time it
 * runs, using the user's permissions, Telegram id, session block state and linking policy.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import mobi.sr.logic.user.UserInfo;

public class AccountMenu extends TitledTable {

    public LabeledButton logoutItem;
    public LabeledButton renameItem;
    public LabeledButton deleteItem;
    public LabeledButton facebookItem;
    public LabeledButton linkTelegramItem;

    public AccountMenu(ScreenDependencies deps) {
        super(GameApp.getInstance().getString("L_PROFILE_MENU_ACCOUNT"));
        buildItems(deps);
    }

    private void buildItems(ScreenDependencies deps) {
        Array<Actor> actorArray = new Array<>();
        // The Telegram item is always created, even when it is not laid out, because update()
        // calls setDisabled on it unconditionally. The order of actorArray is the order passed to
        // layoutActors.
        linkTelegramItem = TelegramMenuButton.createTelegramButton(deps.factory);
        UserInfo userInfo = GameApp.getInstance().getActiveUser().getUserInfo();
        if (userInfo.getPermissions().has(AdminPermission.LINK_TELEGRAM)) {
            actorArray.add(linkTelegramItem);
        }
        logoutItem = AccountManageMenuItem.create(deps.factory);
        renameItem = AccountLinkingItem.create(deps.factory);
        deleteItem = LogoutButton.create(deps.factory);
        actorArray.add(logoutItem, renameItem, deleteItem);
        if (userInfo.getPermissions().has(AdminPermission.DELETE_ACCOUNT)) {
            actorArray.add(DeleteAccountButton.create(deps.factory));
        }
        // facebookItem stays null for any other social type, and update() checks for that before
        // touching it.
        BuildFlavor flavor = GameApp.getInstance().getActiveUser().getSocialType();
        if (flavor == BuildFlavor.FB) {
            facebookItem = DeleteAccountButton2.create(deps.factory);
            actorArray.add(facebookItem);
        }
        layoutActors(actorArray);
    }

    @Override
    public void update() {
        super.update();
        UserInfo userInfo = GameApp.getInstance().getActiveUser().getUserInfo();
        if (userInfo.getPermissions().has(AdminPermission.LINK_TELEGRAM)) {
            // An id of -1 counts as unlinked, so the item stays enabled only until a link exists.
            final boolean telegramLinked = userInfo.getTelegramId() != -1L;
            linkTelegramItem.setDisabled(telegramLinked);
        } else {
            linkTelegramItem.setDisabled(true);
        }
        if (facebookItem != null) {
            facebookItem.setDisabled(GameApp.getInstance().getGameSession().isBlocked());
        }
        // logoutItem and renameItem share one rule: they are disabled whenever the user's policy
        // refuses LINKING.
        final boolean disabled = !GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.LINKING);
        logoutItem.setDisabled(disabled);
        renameItem.setDisabled(disabled);
    }
}
