/*
 * Defines seven attachment kinds; TYPES caches values() once, while allTypes() builds a new array
 * in the same order on every call.
 */
package mobi.briderix.racing.android;

public enum AttachmentType {
    region, boundingbox, mesh, linkedmesh, path, point, clipping;

    static public final AttachmentType[] TYPES = AttachmentType.values();

    public static AttachmentType[] allTypes() {
        return new AttachmentType[]{
                region, boundingbox, mesh, linkedmesh, path, point, clipping
        };
    }
}
