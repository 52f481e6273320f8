/*
 * Node of a chain that carries string labels and an IntRange payload, with a link to the following
 * node.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface ChainNode2 {

    List<String> getLabels();

    IntRange getPayload();

    ChainNode2 next();

}
