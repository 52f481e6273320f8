/*
 * Client-side rope object that only holds a snapshot of rope points. fillData replaces the stored
 * points with a copy of the source, and update does nothing.
 */
package mobi.sr.game.objects.rope.physics;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.race.net.WorldNetEvent;

public class ClientRopeObject extends RopeObject{

    private RopeData ropeData = new RopeData();
    private Queue<WorldNetEvent> dataQueue = new PriorityBlockingQueue<WorldNetEvent>();
    private long startTime = 0;
    private long behaviorTimeDelta = 0;
    private RopeControl ropeControl;
    private int lastOrder;
    private long lastTime;

    public ClientRopeObject(Endpoint endpoint) {
        // RopeControl declares no methods, so the control is an empty anonymous implementation;
        // the endpoint argument is not used.
        this.ropeControl = new RopeControl() {
        };
    }

    @Override
    public IRopeData getData() {
        return ropeData;
    }

    @Override
    public RopeControl getControl() {
        return ropeControl;
    }

    @Override
    public void update(float delta) {

    }

    public void fillData(IRopeData src) {
        ropeData.copy(src);
    }

    /**
     * Counts as created once at least one point has arrived; a null point array also counts as not
     * created.
     */
    public boolean isCreated() {
        return ropeData.getPoints() != null && ropeData.getPoints().size > 0;
    }

    @Override
    public boolean isDestroyed() {
        return false;
    }
}
