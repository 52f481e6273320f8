/*
 * Method signature made of a fixed list of parameter names and a return type name.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class TypedStringList extends AbstractMethodSignature implements ClanMarker {

    public final List<String> items;
    public final String typeName;

    public TypedStringList(List<String> items, String resultType) {
        // ImmutableList.copyOf takes a copy, so later changes to the caller's list do not show
        // here, and it rejects null elements.
        this.items = com.google.common.collect.ImmutableList.copyOf(items);
        this.typeName = resultType;
    }

    public TypedStringList(Iterable<? extends CharSequence> items, String resultType) {
        this.items = CharSequences.toStrings(items);
        this.typeName = resultType;
    }

    public static TypedStringList from(MethodSignature3 grid) {
        // An existing instance is returned as is rather than copied.
        if (grid instanceof TypedStringList) {
            return (TypedStringList)grid;
        }

        return new TypedStringList(grid.getParameterNames(), grid.getReturnType());
    }

    @Override
    public List<? extends CharSequence> getParameterNames() {
        return items;
    }

    @Override
    public String getReturnType() {
        return typeName;
    }
}
