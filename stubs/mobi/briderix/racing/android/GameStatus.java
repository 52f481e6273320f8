// Stand-in for the Play Games Services player status info that GameDescriptor.getStatus() returns
// (part of the Play Games SDK data model). No member is called.
package mobi.briderix.racing.android;

public interface GameStatus {
}
