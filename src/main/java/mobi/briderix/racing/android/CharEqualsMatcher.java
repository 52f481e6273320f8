package mobi.briderix.racing.android;

/**
 * {@link AbstractCarModule} implementation that matches only a single character.
 */
public final class CharEqualsMatcher extends AbstractCarModule {
  public final char match;

  public CharEqualsMatcher(char match) {
    this.match = match;
  }

  @Override
  public final boolean matches(char c) {
    return c == match;
  }

  @Override
  public final String toString() {
    // Builds the \\uXXXX escape of the matched character
    char[] chars = {'\\', 'u', '\0', '\0', '\0', '\0'};
    int value = match;
    for (int i = 0; i < 4; i++) {
      chars[5 - i] = "0123456789ABCDEF".charAt(value & 0xF);
      value >>= 4;
    }
    return "CharMatcher.is('" + String.copyValueOf(chars) + "')";
  }
}
