package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "updateClanLeadershipRegions": has the server recount which clan leads each
 * region (as the client console's UpdateClanLeadershipRegions).
 */
public class ClanCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        GameApp.getInstance().getGameSession().updateClanLeadershipRegions();
    }

    @Override
    public String getActionName() {
        return "updateClanLeadershipRegions";
    }
}
