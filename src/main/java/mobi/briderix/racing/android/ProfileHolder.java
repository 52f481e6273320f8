/*
 * Holds a chat room, given directly or looked up by id in the active user's chat.
 */
package mobi.briderix.racing.android;

public class ProfileHolder {
  public ChatRoom profile;

  public ProfileHolder(ChatRoom profile) {
    this.profile = profile;
  }

  public ChatRoom getProfile() {
    return profile;
  }

  public ProfileHolder(String chatId) {
    try {
      profile = GameApp.getInstance().getActiveUser().getChat().findRoom(chatId);
    } catch (CarIdException e) {
      // After a failed lookup the error is reported and profile stays null.
      AnalyticsReporter.reportException(e);
    }
  }
}
