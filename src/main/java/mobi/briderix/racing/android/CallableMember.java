/*
 * Describes a member that can be invoked with positional arguments or with a map of arguments, and
 * that reports its parameters, return type, type parameters, visibility and modifier flags.
 */
package mobi.briderix.racing.android;

import java.util.List;
import java.util.Map;

public interface CallableMember<R> extends Annotated {
    public R call(Object... vararg);

    public R callBy(Map<Object, ? extends Object> map);

    public List<Object> getParameters();

    public SharedEventHandler getReturnType();

    public List<Object> getTypeParameters();

    public MemberVisibility getVisibility();

    public boolean isAbstract();

    public boolean isFinal();

    public boolean isOpen();

    public boolean isSuspend();
}
