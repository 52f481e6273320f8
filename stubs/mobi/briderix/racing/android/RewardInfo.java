// Stand-in for the Play Games Services reward info that GameDescriptor.getRewards() returns (part
// of the Play Games SDK data model). No member is called.
package mobi.briderix.racing.android;

public interface RewardInfo {
}
