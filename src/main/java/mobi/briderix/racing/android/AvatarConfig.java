/*
 * Holds avatar settings filled with defaults by the constructor: disabled, a fixed id and name,
 * and a no-op listener. The URL is built from the default id only once, so assigning avatarId
 * later leaves avatarUrl unchanged.
 */
package mobi.briderix.racing.android;

public class AvatarConfig
{

    public boolean enabled;
    public String avatarId;
    public String username;
    public String avatarUrl;
    public StringPairConsumer listener;

    public AvatarConfig()
    {
        enabled = false;
        avatarId = "1";
        username = "Debugman";
        avatarUrl = "https://robohash.org/" + avatarId;
        listener = (avatarId, avatarUrl) ->
        {
        };
    }
}
