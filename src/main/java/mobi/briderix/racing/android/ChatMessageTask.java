/*
 * Achievement condition that counts chat messages: each matched event that carries a
 * "chat_message" context value adds one to the achievement's progress.
 */
package mobi.briderix.racing.android;

public class ChatMessageTask extends ConditionNode {

    public ChatMessageTask(BaseAchievement achievement) {
        super(achievement);
    }

    @Override
    public void onMatched(ItemBuilder kernel,
                             AchievementProgress.MutableAchievement target) {
        // An event without a chat message leaves the progress unchanged.
        if (getContextValue("chat_message", ChatMessage.class, kernel) == null) {
            return;
        }
        target.incrementInt(1);
    }
}
