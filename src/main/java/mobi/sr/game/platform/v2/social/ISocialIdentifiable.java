/*
 * Gives an item its string id, which SocialList.findById matches against.
 */
package mobi.sr.game.platform.v2.social;

public interface ISocialIdentifiable {
    String getId();
}
