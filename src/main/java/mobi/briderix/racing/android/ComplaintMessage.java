/*
 * Builds a one-line complaint text naming the boss parent id, boss id and region id.
 */
package mobi.briderix.racing.android;

public class ComplaintMessage {

    public String build(long bossParentId, long bossId, long regionId) {
        return "Complaint on Boss:bossParentId=" + bossParentId + ",bossId=" + bossId + ",regionId=" + regionId;
    }
}
