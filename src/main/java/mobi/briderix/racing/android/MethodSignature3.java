package mobi.briderix.racing.android;

import java.util.List;

/**
 * Contains information about method description
 */
public interface MethodSignature3 extends MarkerInterface4, Comparable<MethodSignature3> {

    /**
     * Equal signatures should also compare as 0 in compareTo.
     */
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    /**
     * Return method return type
     *
     * @return method return type
     */
    String getReturnType();

    /**
     * Return method parameter names.
     *
     * @return method parameter names
     */
    List<? extends CharSequence> getParameterNames();

    int compareTo(MethodSignature3 other);

}
