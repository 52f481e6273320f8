/*
 * Shows a pipe image and moves point sprites along a fixed eight-waypoint path while the emitter
 * flag is set. Each frame, act steers every point in pipePoints toward its target waypoint at
 * SPEED units per second. When a point would arrive within the frame, act snaps it onto that
 * waypoint and advances its indices. After the last waypoint the point restarts from the
 * beginning. stopEmitter only clears the flag, which leaves points frozen where they are.
 */
package mobi.sr.game.ui.menu.garage.tuning.tires;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.path.Path;
import mobi.sr.game.logic.path.Waypoint;
import mobi.sr.game.ui.base.Image;

public class Pipe extends Table {

    private static class PipePoint extends Image {
        public static final float SPEED = 50f;

        /**
         * -1 means the point has not been placed yet. The target index stays one ahead of the
         * current one.
         */
        private int currentWaypoint = -1;
        private int targetWaypoint = 0;

        public PipePoint() {
            super(SRGame.getInstance().getAtlasByName("Dyno").findRegion("pipe_point"));
        }

        public int getCurrentWaypoint() {
            return currentWaypoint;
        }

        public int getTargetWaypoint() {
            return targetWaypoint;
        }

        public void setCurrentWaypoint(int currentWaypoint) {
            this.currentWaypoint = currentWaypoint;
        }

        public void setTargetWaypoint(int targetWaypoint) {
            this.targetWaypoint = targetWaypoint;
        }
    }

    private Vector2 tempVector = new Vector2(0, 0);
    private boolean emitterStarted = false;
    private TextureAtlas atlasDyno;
    private Image pipeBg;

    private Path path;
    private ArrayList<PipePoint> pipePoints;

    public Pipe() {
        atlasDyno = SRGame.getInstance().getAtlasByName("Dyno");
        pipeBg = new Image(atlasDyno.findRegion("pipe"));
        add(pipeBg);

        this.path = new Path();
        // Coordinates are in this table's local space, over the pipe image. The route runs from
        // (686,5) up to y 107, across to x 10, then up to (10,208).
        path.addWaypoint(new Waypoint(686, 5));
        path.addWaypoint(new Waypoint(686, 83));
        path.addWaypoint(new Waypoint(680, 102));
        path.addWaypoint(new Waypoint(657, 107));
        path.addWaypoint(new Waypoint(37, 106));
        path.addWaypoint(new Waypoint(16, 112));
        path.addWaypoint(new Waypoint(10, 134));
        path.addWaypoint(new Waypoint(10, 208));

        pipePoints = new ArrayList<PipePoint>();

        pack();
    }

    public void startEmitter() {
        createPoint();
        emitterStarted = true;
    }

    public void stopEmitter() {
        emitterStarted = false;
    }

    private void createPoint() {
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (emitterStarted) {
            for (PipePoint pipePoint : pipePoints) {
                int targetWaypoint = pipePoint.getTargetWaypoint();
                int currentWaypoint = pipePoint.getCurrentWaypoint();

                Waypoint target = path.getWaypoints().get(targetWaypoint);

                // A new point is first placed centred on waypoint 0, so its first move starts
                // there.
                if (currentWaypoint == -1) { //set point to the beginning
                    pipePoint.setPosition(
                            target.getX() - pipePoint.getWidth() * 0.5f,
                            target.getY() - pipePoint.getHeight() * 0.5f);

                }

                // Subtracting half the sprite size makes the sprite's centre, not its corner,
                // follow the path.
                tempVector.x = target.getX() - pipePoint.getWidth() * 0.5f - pipePoint.getX();
                tempVector.y = target.getY() - pipePoint.getHeight() * 0.5f - pipePoint.getY();

                float currentLen = tempVector.len();
                tempVector.nor();

                // Arrival test. At 60 frames per second one frame moves 50/60, about 0.83 units,
                // so a point closer than that snaps to the target instead of overshooting it.
                if (currentLen < delta * PipePoint.SPEED) {
                    pipePoint.setCurrentWaypoint(pipePoint.currentWaypoint + 1);
                    pipePoint.setTargetWaypoint(pipePoint.targetWaypoint + 1);
                    // With 8 waypoints, a target index of 8 is past the end. The indices then
                    // reset to 0 and -1, and the point jumps to path.getNextWaypoint(-1).
                    if (pipePoint.getTargetWaypoint() >= path.getSize()) {
                        pipePoint.setTargetWaypoint(0);
                        pipePoint.setCurrentWaypoint(-1);
                        Waypoint next = path.getNextWaypoint(pipePoint.currentWaypoint);
                        pipePoint.setPosition(
                                next.getX() - pipePoint.getWidth() * 0.5f,
                                next.getY() - pipePoint.getHeight() * 0.5f);
                        continue;
                    }
                    pipePoint.setPosition(
                            target.getX() - pipePoint.getWidth() * 0.5f,
                            target.getY() - pipePoint.getHeight() * 0.5f);
                    continue;
                }

                // tempVector was normalized above, so the point moves SPEED times delta units
                // toward the waypoint.
                pipePoint.moveBy(tempVector.x * PipePoint.SPEED * delta, tempVector.y * PipePoint.SPEED * delta);
            }
        }
    }

}
