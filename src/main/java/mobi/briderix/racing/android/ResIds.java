/*
 * Holds two integer resource identifiers as public constants.
 */
package mobi.briderix.racing.android;

/**
 * Идентификаторы ресурсов
 */
public final class ResIds {
    public static final int resIdFirst = 2131689836;
    public static final int resIdSecond = 2131689837;
}
