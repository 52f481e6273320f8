/*
 * Collects named parameters and indexed groups of sub-maps, then flattens them all into one string
 * map in build. set stores single values and returns the builder for chaining. build layers the
 * defaults, numbered product entries, custom dimensions and named product lists on top of those
 * values.
 */
package mobi.briderix.racing.android;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HitBuilder<T extends HitBuilder> {
  public final Map params = new HashMap();
  public final Map productLists = new HashMap();
  public final List productList = new ArrayList();
  public final List customDimensions = new ArrayList();
  public QueryParams defaultParams;

  public final T set(String paramName, String paramValue) {
    // A null name is logged and skipped, but a null value is still stored.
    if (paramName == null) {
      android.util.Log.w("GAv4", "HitBuilder.set() called with a null paramName.");
      return (T) this;
    }

    this.params.put(paramName, paramValue);

    return (T) this;
  }

  public Map<String, String> build() {
    Map map = new HashMap(this.params);
    // Defaults go in after the explicit params, so a default overwrites a set() value that has the
    // same key.
    if (this.defaultParams != null) map.putAll(this.defaultParams.getParams());

    int i = 1;
    for (PrefixedMap2 prefixedMap2 : (List<PrefixedMap2>) this.productList) {
      map.putAll(prefixedMap2.withPrefix(HitParamNames.productListPrefix(i)));
      ++i;
    }

    i = 1;
    for (PrefixedMap cl : (List<PrefixedMap>) this.customDimensions) {
      map.putAll(cl.withPrefix(HitParamNames.customDimensionPrefix(i)));
      ++i;
    }

    i = 1;
    // Lists are numbered in the HashMap's iteration order. Each item key is the list prefix
    // followed by the item prefix, with i and j both starting at 1, and a non-empty entry key is
    // stored under the list prefix plus "nm".
    for (Map.Entry entry : (Set<Map.Entry>) this.productLists.entrySet()) {
      List list = (List) entry.getValue();
      String str = HitParamNames.productListsPrefix(i);

      int j = 1;
      for (PrefixedMap cl : (List<PrefixedMap>) list) {
        map.putAll(cl.withPrefix(str.concat(HitParamNames.itemPrefix(j))));
        ++j;
      }

      if (!TextUtils.isEmpty((CharSequence) entry.getKey())) {
        String str2 = (String) entry.getKey();
        map.put(str.concat("nm"), str2);
      }

      ++i;
    }

    return map;
  }
}
