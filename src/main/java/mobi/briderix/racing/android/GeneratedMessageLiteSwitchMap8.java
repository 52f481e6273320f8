/*
 * Empty public class that declares no fields or methods.
 */
package mobi.briderix.racing.android;

public class GeneratedMessageLiteSwitchMap8 {
}
