package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

/**
 * Component that holds a BaseSetting. The event bus is passed on to BaseComponent.
 */
public class GroupFrame extends BaseComponent {

    public final BaseSetting model3;


    public GroupFrame(BaseSetting model3, EventBus eventBus) {
        super(eventBus);
        this.model3 = model3;
    }
}
