/*
 * Passes an incoming Money award straight to the current game session's applyAward.
 */
package mobi.briderix.racing.android;

public class ChatActionHandler extends StatSetCommand {
    @Override
    public void apply(Money message) {
        GameApp.getInstance().getGameSession().applyAward(message);
    }
}
