/*
 * Pair of separate mutable lists, one of int arrays and one of strings, both created empty.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public final class ListPair {
	public final List<int[]> intArrays;
	public final List<String> strings;
	
	public ListPair() {
		this.intArrays = new ArrayList<>();
		this.strings = new ArrayList<>();
	}
}
