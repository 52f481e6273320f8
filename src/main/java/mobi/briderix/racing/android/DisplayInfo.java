/*
 * Immutable value of a title, a subtitle and a highlight flag, read through getters; every field
 * is final and set once in the constructor.
 */
package mobi.briderix.racing.android;

public final class DisplayInfo {
  public final String title;
  public final String subtitle;
  public final boolean highlighted;

  public DisplayInfo(
      String title, String subtitle, boolean mainMenu, int view, boolean highlighted) {
    this.title = title;
    this.subtitle = subtitle;
    this.highlighted = highlighted;
  }

  public final String getTitle() {
    return title;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final boolean isHighlighted() {
    return highlighted;
  }
}
