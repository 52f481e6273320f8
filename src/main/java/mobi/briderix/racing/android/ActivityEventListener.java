/*
 * Listens for ItemBuilder events; when an OTHER_ACTIVITY event's properties set create_swap or
 * sell_car, it builds the owner's motor through ComponentFactory and calls adjust on it.
 */
package mobi.briderix.racing.android;

public class ActivityEventListener implements ResultCallback11 {

    public final User owner;

    public ActivityEventListener(User owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ItemBuilder event) {
        switch (event.getParent()) {
            case OTHER_ACTIVITY:
                if (event.getProperties().getBoolean(
                    "create_swap", false) || event.getProperties().getBoolean("sell_car", false)) {
                    ComponentFactory.createMotor(owner).adjust();
                }
                break;
        }
    }
}
