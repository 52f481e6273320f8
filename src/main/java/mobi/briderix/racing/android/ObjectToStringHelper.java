package mobi.briderix.racing.android;

public class ObjectToStringHelper {

  /**
   * Appends the simple name, '{' and the hex identity hash without a closing brace, e.g.
   * "Foo{1b6d3586". A null target appends "null".
   */
  public static void appendObjectDescription(Object target, StringBuilder builder) {
    if (target != null) {
        String cls = target.getClass().getSimpleName();
        // Classes without a simple name fall back to the part of the full name after the last '.'.
        if (cls.length() <= 0 && (cls = target.getClass().getName()).lastIndexOf(46) > 0) {
            // 46 is the char code of '.'.
            cls = cls.substring(cls.lastIndexOf(46) + 1);
        }
        builder.append(cls);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(target)));
    } else {
        builder.append("null");
    }
  }
}
