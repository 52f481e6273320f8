package mobi.briderix.racing.android;

/**
 * Utility class with methods that build hyperlinks to troubleshooting guides.
 */
public class GsonHelpUrls {
  /**
   * Appends the anchor to the Gson troubleshooting guide address.
   */
  public static String troubleshootingUrl(String guideAnchor) {
    return "https://github.com/google/gson/blob/main/Troubleshooting.md#" + guideAnchor;
  }
}
