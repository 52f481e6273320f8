package mobi.briderix.racing.android;

import java.util.List;

/**
 * This interface represents a list of enumeration
 *
 * @param <E> the enum type
 */
public interface EnumList2<E extends Enum<E>> extends List<E>, ConsoleCallback
{
}
