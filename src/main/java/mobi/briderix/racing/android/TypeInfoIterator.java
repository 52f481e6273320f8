/*
 * Walks a list of type names in step with a list of annotation sets and an iterator of names,
 * producing one AnnotatedNamed per type. The type list alone sets the length: a shorter annotation
 * list yields empty sets and a shorter name source yields null names, while extra entries in
 * either are never read.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TypeInfoIterator implements Iterator<AnnotatedNamed> {

    public final Iterator<? extends CharSequence> typeIterator;
    public final Iterator<? extends Set<? extends TypedEntry>> annotationSetIterator;
    public final Iterator<String> nameIterator;

    public TypeInfoIterator(List<? extends CharSequence> typeList, List<? extends Set<? extends TypedEntry>> annotationSetList, Iterator<String> nameIterator) {
        this.typeIterator = typeList.iterator();
        this.annotationSetIterator = annotationSetList.iterator();
        this.nameIterator = nameIterator;
    }

    @Override
    public boolean hasNext() {
        return this.typeIterator.hasNext();
    }

    @Override
    public AnnotatedNamed next() {
        // Converted to a String once, so later changes to a mutable CharSequence do not reach the
        // returned item.
        final String type = this.typeIterator.next().toString();
        final Set annotations = this.annotationSetIterator.hasNext()?this.annotationSetIterator.next(): Collections.EMPTY_SET;
        final String name = this.nameIterator.hasNext()?this.nameIterator.next():null;
        return new SimpleTypeMetadata() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public Set<? extends TypedEntry> getAnnotations() {
                return annotations;
            }

            @Override
            public String getName() {
                return name;
            }
        };
    }

    /**
     * Removal is not supported; every call throws.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
