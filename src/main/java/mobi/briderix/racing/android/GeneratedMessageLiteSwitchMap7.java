/*
 * Lookup table from the ordinal of each protobuf GeneratedMessageLite.MethodToInvoke constant to a
 * fixed case number from 1 to 7. It is built once when the class initializes, so a switch can
 * branch on these stable numbers instead of on the enum's own ordinals.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;

public class GeneratedMessageLiteSwitchMap7 {
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$g;
    
    static {
        // Sized to the runtime enum's constant count; any constant not assigned below keeps 0,
        // which matches no case.
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$g = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Each assignment sits in its own try. A constant missing from the protobuf runtime then
        // raises NoSuchFieldError only for its own slot, and the rest of the table still fills and
        // class initialization still succeeds.
        try {
            GeneratedMessageLiteSwitchMap7.$SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            GeneratedMessageLiteSwitchMap7.$SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            GeneratedMessageLiteSwitchMap7.$SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            GeneratedMessageLiteSwitchMap7.$SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            GeneratedMessageLiteSwitchMap7.$SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            GeneratedMessageLiteSwitchMap7.$SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            GeneratedMessageLiteSwitchMap7.$SwitchMap$com$google$protobuf$GeneratedMessageLite$g[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
