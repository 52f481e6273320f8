/*
 * A Keyed item whose value is a list of further Keyed items, which allows nested keyed structures.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface ListValueProvider extends Keyed {
    List<? extends Keyed> getValue();

}
