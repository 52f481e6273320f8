/*
 * Tracks collections of strings in a counting cache, keying each by its contents so two
 * collections with the same strings in the same order share one entry. intern registers a
 * non-empty collection and, on first registration, interns each of its strings into the
 * dispatcher's string cache. count and getCollection treat a null key as empty.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class StringListCache extends CountingCache<StringListCache.CollectionKey<? extends Collection<? extends CharSequence>>> implements CollectionSource<CharSequence, StringListCache.CollectionKey<? extends Collection<? extends CharSequence>>> {
    public StringListCache(ValueDispatcher s) {
        super(s);
    }

    @Override
    public int count(CollectionKey<? extends Collection<? extends CharSequence>> collection) {
        // A null or empty key reports 0 without consulting the parent count.
        int count = collection == null ? 0 : collection.elements.size();
        return count != 0 ? super.count(collection) : 0;
    }

    @Override
    public Collection<? extends CharSequence> getCollection(CollectionKey<? extends Collection<? extends CharSequence>> k) {
        return k == null ? Collections.<CharSequence>emptyList() : k.elements;
    }

    public void intern(Collection<? extends CharSequence> strings) {
        boolean notEmpty = strings.size() > 0;
        if (notEmpty) {
            // The key holds the caller's collection itself, so that collection must not change
            // while registered, or its hash no longer matches its map slot.
            final StringListCache.CollectionKey<Collection<? extends CharSequence>> coloKey = new CollectionKey<>(strings);

            // Intern the strings only the first time this collection is registered
            if (counts.put(coloKey, 0) == null) {
                for (CharSequence string : strings) {
                    dispatcher.stringCache.intern(string);
                }
            }

        }

    }

    public static class CollectionKey<TypeCollection extends Collection<? extends CharSequence>> implements Comparable<CollectionKey<? extends Collection<? extends CharSequence>>> {
        public TypeCollection elements;

        public CollectionKey(TypeCollection elements) {
            this.elements = elements;
        }

        @Override
        public int compareTo(StringListCache.CollectionKey<? extends Collection<? extends CharSequence>> collectionKey) {
            final Iterator<? extends CharSequence> obj = collectionKey.elements.iterator();

            for (CharSequence current : elements) {
                if (obj.hasNext()) {
                    CharSequence otherCurrent = obj.next();
                    String value1 = current.toString();
                    String value2 = otherCurrent.toString();
                    int result = value1.compareTo(value2);
                    if (result != 0) {
                        return result;
                    }
                } else {
                    return 1;
                }
            }
            if (obj.hasNext()) {
                return -1;
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality ignores the collection type: a list and another collection holding equal
            // strings in the same iteration order are equal.
            if(obj instanceof CollectionKey) {
                StringListCache.CollectionKey collectionKey = (StringListCache.CollectionKey) obj;
                if(this.elements.size() != collectionKey.elements.size()) {
                    return false;
                }
                Iterator preiterator = collectionKey.elements.iterator();
                for (CharSequence current : this.elements) {
                    CharSequence current2 = (CharSequence) preiterator.next();
                    if(!current.toString().equals(current2.toString())) {
                        return false;
                    }
                }
                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Follows the list hash formula over each element's string hash, so ["a", "b"] gives
            // 31 * (31 * 1 + 97) + 98 = 4066, consistent with equals.
            int hash = 1;
            for (CharSequence element : elements) {
                hash = (31 * hash) + element.toString().hashCode();
            }
            return hash;

        }


        @Override
        public String toString() {
            // Joins elements with no separator, so ["ab"] and ["a", "b"] print the same even
            // though they are unequal keys.
            StringBuilder sb = new StringBuilder();
            for (CharSequence c : elements) {
                sb.append(c.toString());
            }
            return sb.toString();
        }
    }
}
