/*
 * Event bus component that holds one BaseSetting, fixed at construction and public for direct
 * access.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

public class GroupFrame extends BaseComponent {

    public final BaseSetting setting;


    public GroupFrame(BaseSetting setting, EventBus eventBus) {
        super(eventBus);
        this.setting = setting;
    }
}
