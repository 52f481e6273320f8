package mobi.briderix.racing.android;

/**
 * Bus message posted (by PreBattleTrigger) when a match result enters PRE_BATTLE. It carries no
 * data.
 */
public class PreBattleTask extends BaseComponent {

    public PreBattleTask(EventBus bus) {
        super(bus);
    }
}
