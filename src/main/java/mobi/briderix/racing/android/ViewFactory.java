/*
 * Reports whether a class type is supported and creates an EventBus view.
 */
package mobi.briderix.racing.android;

public interface ViewFactory {

    boolean supports(Class<?> type);

    EventBus createView();
}
