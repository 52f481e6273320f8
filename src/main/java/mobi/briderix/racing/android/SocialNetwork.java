/*
 * Lists the supported social networks, each printing as its lowercase name through toString.
 * Companion.fromName compares a name against those strings and falls back to FACEBOOK when none
 * matches, so it never returns null. The EmptyHolderA2 constructor ignores its argument.
 */
package mobi.briderix.racing.android;

public enum SocialNetwork {

    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public static final Companion companion = new Companion(null);

    public final String networkName;

    private SocialNetwork(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public String toString() {
        return this.networkName;
    }

    public static final class Companion {
        public final SocialNetwork fromName(String name) {
            for (SocialNetwork network : SocialNetwork.values()) {
                if (Checks2.areEqual(network.toString(), name)) {
                    return network;
                }
            }

            return SocialNetwork.FACEBOOK;
        }

        public Companion() {
        }

        public Companion(EmptyHolderA2 marker) {
            this();
        }
    }
}
