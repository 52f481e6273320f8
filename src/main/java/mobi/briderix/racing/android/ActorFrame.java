/*
 * Event bus component that carries one fixed AchievementScope, which callers read through
 * getActor.
 */
package mobi.briderix.racing.android;

public class ActorFrame extends BaseComponent {

    public final AchievementScope actor;

    public ActorFrame(AchievementScope actor, EventBus eventBus) {
        super(eventBus);
        this.actor = actor;
    }

    public AchievementScope getActor() {
        return actor;
    }
}
