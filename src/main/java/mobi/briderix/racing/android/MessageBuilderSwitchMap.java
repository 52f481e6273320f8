/*
 * Maps each GeneratedMessageLite.MethodToInvoke constant's ordinal to a fixed case number from 1
 * to 7, so code that switches on these numbers does not depend on the enum's declaration order in
 * the loaded library. Ordinals that get no mapping keep the value 0.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lookup table for switching over {@link GeneratedMessageLite.MethodToInvoke} ordinals.
 */
public class MessageBuilderSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal has a slot, defaulting to 0.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$g = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each lookup is guarded separately, so a constant missing from the loaded library leaves
        // its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
