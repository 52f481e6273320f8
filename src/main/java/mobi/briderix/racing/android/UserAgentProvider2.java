/*
 * Builds a user agent string from name/version pairs. Pairs given at construction are joined once
 * into a fixed base. Pairs from the listener registry are read again on every getUserAgent call
 * and appended after a space. create registers the provider as a component that depends on the set
 * of PairKey values.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider2 implements UserAgentProvider {

    public final String baseUserAgent;
    public final ListenerRegistry5 walletSource;

    public UserAgentProvider2(Set<PairKey> sources, ListenerRegistry5 walletSource) {
        // The base is fixed at construction. Later changes to the injected set do not affect it.
        this.baseUserAgent = joinAgents(sources);
        this.walletSource = walletSource;
    }

    @Override
    public String getUserAgent() {
        // With no registry entries, the base is returned alone without a trailing space.
        if (this.walletSource.getListeners().isEmpty()) {
            return this.baseUserAgent;
        }

        return this.baseUserAgent + " " + joinAgents(this.walletSource.getListeners());
    }

    /**
     * Example: pairs (a, 1) and (b, 2) give "a/1 b/2". An empty set gives "". The order follows
     * the set's iterator.
     */
    public static String joinAgents(Set<PairKey> sources) {
        StringBuilder ua = new StringBuilder();

        Iterator<PairKey> iterator = sources.iterator();
        while (iterator.hasNext()) {
            PairKey pair = iterator.next();
            ua.append(pair.getFirst());
            ua.append('/');
            ua.append(pair.getSecond());
            if (iterator.hasNext()) {
                ua.append(' ');
            }
        }

        return ua.toString();
    }

    /**
     * The factory takes the PairKey set from the container and the shared ListenerRegistry5
     * instance.
     */
    public static Component<UserAgentProvider> create() {
        return Component.builder(UserAgentProvider.class)
                .add(Dependencies.setOf(PairKey.class))
                .factory(container -> new UserAgentProvider2(container.setOf(PairKey.class), ListenerRegistry5.getInstance()))
                .build();
    }
}
