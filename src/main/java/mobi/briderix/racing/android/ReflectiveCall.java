/*
 * Builds a member reference to a named member with a descriptor, taking its class from the given
 * container.
 */
package mobi.briderix.racing.android;

public class ReflectiveCall extends MemberReference {

  public ReflectiveCall(MarkerInterface param,
                        String name, String description) {
    super(
        ((ClassContainer) param).getJavaClass(),
        name,
        description,
        !(param instanceof Labeled) ? 1 : 0);
  }

  public ReflectiveCall(Class type, String name, String description, int flags) {
    super(type, name, description, flags);
  }

  @Override
  public Object invoke(Object instance, Object function) {
    resolve();
    throw null;
  }

}
