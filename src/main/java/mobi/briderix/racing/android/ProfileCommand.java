package mobi.briderix.racing.android;

import java.util.List;

/**
 * Console command "profile [USER_ID]": loads the profile of the user (the active user when no id
 * is given) and prints it.
 */
public class ProfileCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        long userId = args.size() > 1 ? Long.parseLong(args.get(1))
                : GameApp.getInstance().getActiveUser().getId();
        GameApp.getInstance().getGameSession().requestProfile(userId, profile ->
                System.out.println(profile == null ? "Profile not found: " + userId : profile.toString()));
    }

    @Override
    public String getActionName() {
        return "profile";
    }
}
