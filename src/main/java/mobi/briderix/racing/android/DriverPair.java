/*
 * Pairs an achievement with an optional earlier reference state, to find what changed between
 * them.
 */
package mobi.briderix.racing.android;

public class DriverPair {
  public final Achievement reference;
  public final Achievement subject;

  public DriverPair(Achievement reference, Achievement subject) {
    this.reference = reference;
    this.subject = subject;
  }

  public int getSubjectValue() {
    return subject.getBaseLevel();
  }

  public Achievement getSubject() {
    return subject;
  }

  /**
   * True only when the subject has taken points and the reference is missing or had not. For
   * example, reference false and subject true gives true.
   */
  public boolean hasNewlyTakenPoints() {
    return subject.isUserTookPoints() && (reference == null || !reference.isUserTookPoints());
  }

  public boolean hasNewAchievementTime() {
    return subject.hasTimeOfAchievement() && (reference == null || !reference.hasTimeOfAchievement());
  }
}
