/*
 * Holds up to four region name strings, each null until set.
 */
package mobi.briderix.racing.android;

public class IconNames {
    public String regionName;
    public String secondRegionName;
    public String thirdRegionName;
    public String fourthRegionName;
}
