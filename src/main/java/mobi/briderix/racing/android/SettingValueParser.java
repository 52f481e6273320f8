package mobi.briderix.racing.android;

/**
 * Parses the text typed for a server setting (the admin parameter table): the same rules as
 * SettingsCodec.parseSetting, but a value that does not parse, or a key the codec does not know,
 * comes back as a CarIdException, so DataLoader can report it and keep the old value.
 */
public final class SettingValueParser {

    private SettingValueParser() {
    }

    public static Object parse(String key, String value) throws CarIdException {
        try {
            return SettingsCodec.parseSetting(key, value);
        } catch (RuntimeException e) {
            throw new CarIdException("ERR_INVALID_OPERATION").withDescription(key + " = " + value);
        }
    }
}
