/*
 * Supplies an okio Source through a single getter method.
 */
package mobi.briderix.racing.android;

import okio.Source;

public interface Provider {
    Source getSource();
}
