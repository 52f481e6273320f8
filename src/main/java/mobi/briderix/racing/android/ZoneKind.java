/*
 * Declares a plain base class with twelve empty nested subclasses, named Alpha through Lima, which
 * add no members and differ only by type.
 */
package mobi.briderix.racing.android;

public class ZoneKind {
    public static class ZoneKindAlpha extends ZoneKind { }

    public static class ZoneKindBravo extends ZoneKind { }

    public static class ZoneKindCharlie extends ZoneKind { }

    public static class ZoneKindDelta extends ZoneKind { }

    public static class ZoneKindEcho extends ZoneKind { }

    public static class ZoneKindFoxtrot extends ZoneKind { }

    public static class ZoneKindGolf extends ZoneKind { }

    public static class ZoneKindHotel extends ZoneKind { }

    public static class ZoneKindIndia extends ZoneKind { }

    public static class ZoneKindJuliet extends ZoneKind { }

    public static class ZoneKindKilo extends ZoneKind { }

    public static class ZoneKindLima extends ZoneKind { }
}
