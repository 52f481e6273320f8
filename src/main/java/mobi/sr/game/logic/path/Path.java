/*
 * Ordered waypoint list built by chained addWaypoint calls; getNextWaypoint walks it by list
 * position, and getWaypoints returns the live list.
 */
package mobi.sr.game.logic.path;

import java.util.ArrayList;

public class Path {
    
    private ArrayList<Waypoint> waypoints;
    
    public Path() {
        waypoints = new ArrayList<Waypoint>();
    }
    
    public Path addWaypoint(Waypoint waypoint) {
        if(waypoint != null) {
            waypoints.add(waypoint);
            // Called after add, so the size passed already counts this waypoint: the first added
            // gets 1, the third gets 3.
            waypoint.setIndex(getSize());
        }
        return this;
    }
    
    public Waypoint getNextWaypoint(int curWaypointIndex) {
        if(curWaypointIndex < getSize() - 1) {
            return waypoints.get(curWaypointIndex + 1);
        }
        return null;
    }
    
    public int getSize() {
        return waypoints.size();
    }
    
    public ArrayList<Waypoint> getWaypoints() {
        return waypoints;
    }
    
}
