/*
 * Android-specific settings added to the shared PlatformApiConfig: public, mutable community
 * identifiers and page addresses for the social integrations, plus an invite name.
 */
package mobi.briderix.sr.android.platform.v2;

import mobi.sr.game.platform.v2.PlatformApiConfig;

public class AndroidPlatformApiConfig extends PlatformApiConfig {

    public int vkGameCommunityId = -1;
    public String vkGameCommunityUrl = null;

    public int vkSocialCommunityId = 78616012;
    public String vkSocialCommunityUrl = "https://vk.com/vkgames";

    public String vkInviteName = "INVITE";

    public String fbSocialCommunityUrl = "https://social.example/community/";
}
