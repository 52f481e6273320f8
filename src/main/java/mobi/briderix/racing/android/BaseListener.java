package mobi.briderix.racing.android;

/**
 * Declares nothing of its own, and all members come from ProtoAccessor.
 */
public interface BaseListener extends ProtoAccessor {}
