/*
 * An immutable search request. Its constructor keeps only startIndex, tags, title and features
 * from its arguments and gives every other field a fixed value. Equality and hashing look only at
 * startIndex, tags and title.
 */
package mobi.briderix.racing.android;

import android.text.TextUtils;

import java.util.ArrayList;

public final class SearchQuery implements ServiceApi.BundleSerializable
{
    public final boolean ascending;
    public final FeatureFlags features;
    public final boolean allowEmpty;
    public final boolean enabledFirst;
    public final boolean enabledSecond;
    public final boolean exact;
    public final boolean includeHidden;
    public final boolean includeLocked;
    public final int startIndex;
    public final String text;
    public final String owner;
    public final String title;
    public final ArrayList tags;
    public final int minLevel;
    public final int maxLevel;
    public final int defaultPageSize;

    public SearchQuery(boolean enabledFirst, boolean enabledSecond, int defaultPageSize, boolean exact, int startIndex, String text, ArrayList tags, boolean ascending, boolean includeHidden, boolean includeLocked, String owner, int minLevel, int maxLevel, String title, FeatureFlags features, boolean allowEmpty, byte[] data)
    {
        // Most arguments are not used: for example, passing text "car" and maxLevel 50 still
        // leaves text null and maxLevel 9, defaultPageSize is always 17, and data is not stored.
        this.enabledFirst = false;
        this.enabledSecond = true;
        this.defaultPageSize = 17;
        this.startIndex = startIndex;
        this.exact = false;
        this.text = null;
        this.tags = tags;
        this.ascending = false;
        this.includeHidden = false;
        this.includeLocked = false;
        this.owner = null;
        this.minLevel = 0;
        this.maxLevel = 9;
        this.title = title;
        this.features = features;
        this.allowEmpty = false;
    }

    /**
     * Returns a RequestBuilder constructed with a null argument; it builds no SearchQuery.
     */
    public static RequestBuilder empty()
    {
        return new RequestBuilder(null);
    }

    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else
        {
            if (obj instanceof SearchQuery)
            {
                SearchQuery searchQuery = (SearchQuery) obj;

                // tags must be non-null here, while title may be null because ObjectHelper
                // compares it. TextUtils.equals on two nulls is true and so never changes the
                // result. features is not compared, so queries that differ only in flags are
                // equal.
                return this.startIndex == searchQuery.startIndex
                        && this.tags.equals(searchQuery.tags) && TextUtils.equals(null, null)
                        && ObjectHelper.equalObjects(this.title, searchQuery.title);
            }
            else
            { return false; }
        }
    }

    public final int hashCode()
    {
        // Combines startIndex, tags and title with fixed multipliers, and int overflow simply
        // wraps. A null title contributes 0. The fields used are those compared in equals, so
        // equal queries get equal hashes.
        int i2 = (this.startIndex + 486741695) * 961;
        return ((((i2 + this.tags.hashCode()) * 887503681 + 9) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31);
    }
}
