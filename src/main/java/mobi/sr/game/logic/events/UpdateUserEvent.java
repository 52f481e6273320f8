package mobi.sr.game.logic.events;

import mobi.sr.logic.user.User;

/**
 * Carries the user as a final reference set at construction.
 */
public class UpdateUserEvent {

    private final User user;

    public UpdateUserEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
