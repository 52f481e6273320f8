package mobi.briderix.racing.android;

/**
 * Chooses the codec the given serializer uses for a class.
 */
public interface ComponentResolver {

    Codec resolve(BinarySerializer serializer, Class<?> clazz);
}
