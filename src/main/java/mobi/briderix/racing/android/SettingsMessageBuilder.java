/*
 * Message builder whose starting state is the default instance of SettingsMessage.
 */
package mobi.briderix.racing.android;

public final class SettingsMessageBuilder extends MessageBuilder2 implements ValueHolder10 {

    public SettingsMessageBuilder(ConstantsHolder14 constantsHolder14) {
        super(SettingsMessage.getDefaultInstance());
    }

}
