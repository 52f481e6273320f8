/*
 * Parses a setting for a car id with SettingsCodec, turns any Throwable from parsing into a
 * CarIdException("WRONG_PARAMS"), then returns the result passed through SettingClamper.
 */
package mobi.briderix.racing.android;

public class SettingsLoader {

  public static Object loadSetting(String carId, String settings) throws CarIdException {
    Object setting;
    try {
      setting = SettingsCodec.parseSetting(carId, settings);
    }
    catch (Throwable e) {
      e.getMessage();
      throw new CarIdException("WRONG_PARAMS");
    }

    setting = SettingClamper.clampSetting(carId, setting);
    return setting;
  }
}
