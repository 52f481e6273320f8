/*
 * Command whose apply credits the given Money to the game session as a reward.
 */
package mobi.briderix.racing.android;

public class ResultHandler4 extends StatSetCommand {
    @Override
    public void apply(Money amount) {
        GameApp.getInstance().getGameSession().addReward(amount);
    }
}
