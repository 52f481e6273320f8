/*
 * Kinds of track points: wall start and end corners, data, zero, start, ready, finish and stop
 * lines, and spawn.
 */
package mobi.briderix.racing.android;

public enum TrackPointType
{
    WALL_POINT_START_TOP, 
    WALL_POINT_START_BOT, 
    WALL_POINT_END_TOP, 
    WALL_POINT_END_BOT, 
    DATA_POINT, 
    ZERO_POINT, 
    STARTLINE_POINT, 
    READYLINE_POINT, 
    FINISHLINE_POINT, 
    STOPLINE_POINT, 
    SPAWN_POINT;
    
}
