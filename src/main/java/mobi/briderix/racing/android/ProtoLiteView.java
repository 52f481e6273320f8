package mobi.briderix.racing.android;

/**
 * Subtype of ProtoList that adds no members of its own.
 */
public interface ProtoLiteView extends ProtoList {
}
