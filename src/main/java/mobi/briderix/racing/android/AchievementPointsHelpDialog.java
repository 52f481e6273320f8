package mobi.briderix.racing.android;

/**
 * Bus message asking for the help on achievement points (PointsPanel's help button). It carries
 * no data; show posts it on the bus it was made for.
 */
public class AchievementPointsHelpDialog extends BaseComponent {

    public AchievementPointsHelpDialog(EventBus eventBus) {
        super(eventBus);
    }

    /**
     * Posts this message on the bus it was made for.
     */
    public void show() {
        context.post(this);
    }
}
