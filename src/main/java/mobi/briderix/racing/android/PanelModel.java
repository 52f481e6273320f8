/*
 * Exposes a UserCar through getModel and a User through getStyle.
 */
package mobi.briderix.racing.android;

public interface PanelModel {
    UserCar getModel();
    User getStyle();
}
