package mobi.briderix.racing.android;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Holder for the settings of a {@link RemoteInput}.
 */
public final class ReplyInput {
    public final String resultKey;
    public final CharSequence label;
    public final CharSequence[] choices;
    public final boolean allowFreeForm;
    public final int editChoicesBeforeSending;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    /**
     * Returns the key where the result of remote input is stored.
     */
    public String getResultKey() {
        return resultKey;
    }

    /**
     * Returns the label for the remote input.
     */
    public CharSequence getLabel() {
        return label;
    }

    /**
     * Returns the input choices provided to the user.
     */
    public CharSequence[] getChoices() {
        return choices;
    }

    /**
     * Returns if the remote input allows free-form input.
     */
    public boolean isAllowFreeForm() {
        return allowFreeForm;
    }

    /**
     * Returns the {@link Bundle} of extras for this remote input.
     */
    public Bundle getExtras() {
        return extras;
    }

    /**
     * Returns the data types allowed by this remote input.
     */
    public Set<String> getAllowedDataTypes() {
        return allowedDataTypes;
    }

    /**
     * Uses the same values as RemoteInput's EDIT_CHOICES_BEFORE_SENDING constants. The builder
     * default, 0, is AUTO.
     */
    public int getEditChoicesBeforeSending() {
        return editChoicesBeforeSending;
    }

    /**
     * Returns if the input is for data only.
     */
    public boolean isDataOnly() {
        return (!isAllowFreeForm()
                && (getChoices() == null || getChoices().length == 0)
                && getAllowedDataTypes() != null && !getAllowedDataTypes().isEmpty());
    }

    /**
     * Stores the given references as is. The builder passes its own extras bundle and data type
     * set, so later changes to that builder show up in inputs it already built.
     */
    public ReplyInput(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeForm,
               int editChoicesBeforeSending, Bundle extras, Set<String> allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeForm = allowFreeForm;
        this.editChoicesBeforeSending = editChoicesBeforeSending;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;

        // 2 means choices may be edited before sending
        if (getEditChoicesBeforeSending() == 2
                && !isAllowFreeForm()) {
            throw new IllegalArgumentException("setEditChoicesBeforeSending requires setAllowFreeFormInput");
        }
    }

    /**
     * Helper class for building {@link ReplyInput} objects.
     */
    public static final class Builder {
        public final String resultKey;
        public CharSequence label;
        public CharSequence[] choices;
        public final Set<String> allowedDataTypes = new HashSet<>();
        public final Bundle extras = new Bundle();
        /**
         * Free-form input is allowed by default. Edit-choices defaults to 0.
         */
        public boolean allowFreeForm = true;
        public int editChoicesBeforeSending = 0;

        /**
         * Constructs a new builder for {@link ReplyInput}.
         *
         * @param resultKey the key under which the entered value is stored; can't be null.
         */
        public Builder(String resultKey) {
            if (resultKey == null) {
                throw new IllegalArgumentException("Result key can't be null");
            }
            this.resultKey = resultKey;
        }

        /**
         * Sets a label to be shown to the user.
         */
        public Builder setLabel(CharSequence label) {
            this.label = label;
            return this;
        }

        /**
         * Sets the choices presented to the user.
         */
        public Builder setChoices(CharSequence[] choices) {
            this.choices = choices;
            return this;
        }

        /**
         * Sets whether input other than the choices is accepted.
         */
        public Builder setAllowFreeForm(boolean allowFreeFormInput) {
            this.allowFreeForm = allowFreeFormInput;
            return this;
        }

        /**
         * Adds extra metadata for the input; a null bundle is ignored.
         */
        public Builder addExtras(Bundle extras) {
            if (extras != null) {
                this.extras.putAll(extras);
            }
            return this;
        }

        /**
         * Allows or disallows the given data type.
         */
        public Builder setAllowDataType(String dataType, boolean allow) {
            if (allow) {
                allowedDataTypes.add(dataType);
            } else {
                allowedDataTypes.remove(dataType);
            }
            return this;
        }

        public Builder setEditChoicesBeforeSending(int editChoicesBeforeSending) {
            this.editChoicesBeforeSending = editChoicesBeforeSending;
            return this;
        }

        /**
         * Combines all of the options that have been set in the {@link Builder} object.
         *
         * @return A {@link ReplyInput}.
         */
        public ReplyInput build() {
            return new ReplyInput(resultKey, label, choices, allowFreeForm,
                    editChoicesBeforeSending, extras, allowedDataTypes);
        }
    }

    public static RemoteInput fromCompat(ReplyInput replyInput) {
        return RemoteInputCompat.toRemoteInput(replyInput);
    }

    /**
     * A null array returns null. Each element must be non-null, since it is converted through its
     * result key.
     */
    public static RemoteInput[] fromCompat(ReplyInput[] remoteInputs) {
        if (remoteInputs == null) {
            return null;
        }
        RemoteInput[] output = new RemoteInput[remoteInputs.length];
        for (int i = 0; i < remoteInputs.length; i++) {
            output[i] = fromCompat(remoteInputs[i]);
        }
        return output;
    }

    public static ReplyInput toCompat(RemoteInput remoteInput) {
        return RemoteInputCompat.fromRemoteInput(remoteInput);
    }

    public static class RemoteInputCompat {
        public static RemoteInput toRemoteInput(ReplyInput replyInput) {
            RemoteInput.Builder builder = new RemoteInput.Builder(replyInput.getResultKey())
                    .setLabel(replyInput.getLabel())
                    .setChoices(replyInput.getChoices())
                    .setAllowFreeFormInput(replyInput.isAllowFreeForm())
                    .addExtras(replyInput.getExtras());
            // setAllowDataType exists only from API 26. On older devices the allowed data types
            // are dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Set<String> allowedDataTypes = replyInput.getAllowedDataTypes();
                if (allowedDataTypes != null) {
                    for (String type : allowedDataTypes) {
                        AllowedDataTypesApi26.setAllowDataType(builder, type, true);
                    }
                }
            }
            // setEditChoicesBeforeSending exists only from API 29. Below that, the platform
            // default applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                EditChoicesApi29.setEditChoicesBeforeSending(builder, replyInput
                        .getEditChoicesBeforeSending());
            }
            return builder.build();
        }

        /**
         * The argument must be a RemoteInput, or the cast throws. The Builder throws if its result
         * key is null.
         */
        public static ReplyInput fromRemoteInput(Object remoteInput) {
            RemoteInput input = (RemoteInput) remoteInput;
            Builder replyInputBuilder = new Builder(input.getResultKey())
                    .setLabel(input.getLabel())
                    .setChoices(input.getChoices())
                    .setAllowFreeForm(input.getAllowFreeFormInput())
                    .addExtras(input.getExtras());
            // Older devices read back no data types, so a round trip there loses them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Set<String> allowedDataTypes = AllowedDataTypesApi26.getAllowedDataTypes(input);
                if (allowedDataTypes != null) {
                    for (String type : allowedDataTypes) {
                        replyInputBuilder.setAllowDataType(type, true);
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int editChoicesBeforeSending = EditChoicesApi29.getEditChoicesBeforeSending(input);
                replyInputBuilder.setEditChoicesBeforeSending(editChoicesBeforeSending);
            }
            return replyInputBuilder.build();
        }
    }

    /**
     * Holds the API 26 calls. It is called only behind SDK_INT checks.
     */
    public static class AllowedDataTypesApi26 {
        public static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String mimeType,
                                                    boolean doAllow) {
            return builder.setAllowDataType(mimeType, doAllow);
        }

        public static Set<String> getAllowedDataTypes(Object object) {
            return ((RemoteInput) object).getAllowedDataTypes();
        }
    }

    /**
     * Holds the API 29 calls. It is called only behind SDK_INT checks.
     */
    public static class EditChoicesApi29 {
        public static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder,
                                                               int choicesBeforeSending) {
            return builder.setEditChoicesBeforeSending(choicesBeforeSending);
        }

        public static int getEditChoicesBeforeSending(Object object) {
            return ((RemoteInput) object).getEditChoicesBeforeSending();
        }
    }
}
