package mobi.briderix.racing.android;

/**
 * Converter of car safety data that CarSafeConverter keeps as its shared safeConverter. The
 * conversions themselves live in CarSafeConverter (fromSafeProto) and CarSafeData
 * (readSafety / writeSafetyTo); nothing calls this object.
 */
public class SafeConverter {
}
