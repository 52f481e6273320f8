package mobi.briderix.racing.android;

/**
 * Posted on the game event bus once the regions' info has arrived and the region panels show it.
 * It carries no data; listeners read the info from MapData.getRegionInfos.
 */
public class UpdateRegionsInfoEvent {
}
