/*
 * Settings listener that a widget implements to receive text, opacity, checked and loading states,
 * spacing, padding, width, visibility, callbacks, and the gauge lamp's position and on/off state.
 */
package mobi.briderix.racing.android;

public interface SettingsView extends SettingsListener {
    void setText(String text);

    void setOpacity(float opacity);

    void setListener(Callbacks listener);

    void setChecked(boolean checked);

    void setSpacing(float space);

    void setOnSelect(Callbacks.ValueCallback<Integer> onSelect);

    void setVisible(boolean visible);

    void setPadding(float padding);

    void setLoading(boolean loading);

    void setWidth(float width);

    void setGaugeLampX(float x);

    void setGaugeLampEnabled(boolean enabled);
}
