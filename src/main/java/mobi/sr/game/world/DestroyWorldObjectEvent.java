package mobi.sr.game.world;

import mobi.sr.a.d.a.bb;

/**
 * Carries only the object id and the DESTROY_OBJECT class, with no extra payload.
 */
public class DestroyWorldObjectEvent extends WorldObjectEvent {
    public DestroyWorldObjectEvent(bb.u proto) {
        super(proto);
    }

    public DestroyWorldObjectEvent(long id) {
        super(id, bb.u.b.DESTROY_OBJECT);
    }
}
