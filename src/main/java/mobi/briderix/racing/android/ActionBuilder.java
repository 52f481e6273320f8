/*
 * Fluent holder that pairs a target SessionType with a PacketHandler; both setters return this so
 * calls chain, and forTarget starts a chain with the target already set.
 */
package mobi.briderix.racing.android;

public class ActionBuilder {

    public SessionType target;
    public PacketHandler listener;

    public static ActionBuilder forTarget(SessionType type) {
        return new ActionBuilder().setTarget(type);
    }

    public PacketHandler getListener() {
        return listener;
    }

    public SessionType getTarget() {
        return target;
    }

    public ActionBuilder setListener(PacketHandler listener) {
        this.listener = listener;
        return this;
    }

    public ActionBuilder setTarget(SessionType target) {
        this.target = target;
        return this;
    }

}
