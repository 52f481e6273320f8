/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package mobi.briderix.racing.android;

public class SpareHolderA {}
