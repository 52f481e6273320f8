package mobi.briderix.racing.android;

/**
 * Single-method contract for objects that load their content when asked.
 */
public interface Loadable {
   void load();
}
