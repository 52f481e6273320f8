/*
 * Achievement condition that counts a matched action once, and only when the action's user leads
 * the clan the action carries.
 */
package mobi.briderix.racing.android;

public class ClanAchievementCondition extends ConditionNode {

    public ClanAchievementCondition(BaseAchievement achievement) {
        super(achievement);
    }

    @Override
    public void onMatched(ItemBuilder action, Achievement.MutableAchievement achievement) {
        User user = action.getProperties().getUser();
        if (user == null) {
            return;
        }

        if (!user.getUserInfo().isInClan()) {
            return;
        }

        Clan clan = getContextValue("clan", Clan.class, action);
        // Skips when the action context has no clan, or when that clan is not the user's own clan.
        if (clan == null || clan.getId() != user.getUserInfo().getClanId()) {
            return;
        }

        if (user.getId() == clan.getLeader().getId()) {
            achievement.incrementInt(1);
        }
    }
}
