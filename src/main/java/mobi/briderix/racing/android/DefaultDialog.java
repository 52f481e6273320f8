/*
 * Adds nothing to TextureImageWidget; it only gives the widget its own type name.
 */
package mobi.briderix.racing.android;

public class DefaultDialog extends TextureImageWidget {}
