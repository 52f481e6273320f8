/*
 * Builds protobuf payloads for billing logs. Two methods wrap an invoice, built from a billing
 * product, a balance type and an optional message, into a ProgressProto with a fraction; the third
 * wraps a single error code. Each method catches any exception, logs it under the BillingLogger
 * tag and returns null instead, so callers must handle a null payload.
 */
package mobi.briderix.racing.android;

/**
 * Создание пакетов данных для логирования биллинга
 */
public final class BillingLogs {
    static {
        LoggingConfig config = LoggingDefaults.CONFIG;
    }

    /**
     * Создание пакета данных для логирования
     */
    public static ProgressProto createLogPayload(int balanceType, int fraction, com.android.billingclient.api.a product) {
        ProgressProto result = null;

        try {
            ProgressProtoBuilder builder = ProgressProto.newBuilder();
            CarSafeBuilder invoice = RollerSettingsMessage.newBuilder();

            // The invoice count comes from product.b() and the label from product.a(); a null
            // product throws here, ends in the catch and gives null.
            invoice.setCount(product.b());
            invoice.setLabel(product.a());
            invoice.setLevel(balanceType);

            builder.setInvoice(invoice);

            builder.setFraction(fraction);

            // The cast assumes build returns a ProgressProto; a failed cast is also caught and
            // yields null.
            result = (ProgressProto) builder.build();
        } catch (Exception ex) {
            BillingLog.log("BillingLogger", "Unable to create logging payload", ex);
        }

        return result;
    }

    /**
     * Создание пакета данных для логирования с дополнительным сообщением
     *
     * @param message сообщение
     * @return пакет
     */
    public static ProgressProto createLogPayloadWithMessage(int balanceType, int fraction, com.android.billingclient.api.a product,
                                                            String message) {
        ProgressProto result = null;

        try {
            CarSafeBuilder invoice = RollerSettingsMessage.newBuilder();

            invoice.setCount(product.b());
            invoice.setLabel(product.a());
            invoice.setLevel(balanceType);

            // A null message leaves the name unset rather than empty, so the payload otherwise
            // matches the one from createLogPayload.
            if (message != null) {
                invoice.setName(message);
            }

            ProgressProtoBuilder builder = ProgressProto.newBuilder();
            builder.setInvoice(invoice);
            builder.setFraction(fraction);
            result = (ProgressProto) builder.build();

        } catch (Exception ex) {
            BillingLog.log("BillingLogger", "Unable to create logging payload", ex);
        }

        return result;
    }

    /**
     * Создание пакета данных с одним числовым значением
     *
     * @return пакет данных
     */
    public static ProtoMessage createErrorPayload(int errorCode) {
        ProtoMessage result = null;

        try {
            ProtoBuilderSetValue builder = ProtoMessage.newBuilder();
            builder.setValue(errorCode);
            result = (ProtoMessage) builder.build();
        } catch (Exception ex) {
            BillingLog.log("BillingLogger", "Unable to create logging payload", ex);
        }

        return result;
    }
}
