/*
 * Records billing events as route messages through a log writer, each tagged with the current
 * billingState as metadata. The product, update and error callbacks wrap their payload in a new
 * message under the extra, payload or config field and write it. Purchase and consume responses
 * first rebuild billingState with the response code as its count, then forward to onPurchaseError
 * or onPurchaseUpdate. Throwables raised while logging are caught and reported as warnings instead
 * of reaching the billing caller.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class BillingEventLogger implements BillingCallbacks {

    public final BillingLogWriter logWriter;
    /**
     * Replaced rather than mutated on each purchase or consume response, so later messages carry
     * the latest response code.
     */
    public PlateInfo billingState;

    public BillingEventLogger(Context context, PlateInfo telemetryEnvelope) {

        BillingLogWriter writer = new BillingLogWriter(context);

        this.logWriter = writer;
        this.billingState = telemetryEnvelope;

    }

    @Override
    public final void onProductsLoaded(FieldValue response) {

        // A null response is ignored and nothing is written.
        if (response == null) {
            return;
        }

        try {
            ProtoBuilderCollection messageBuilder = RouteMessage.newBuilder();
            
            messageBuilder.setMeta(billingState);
            messageBuilder.setExtra(response);

            RouteMessage message = (RouteMessage) messageBuilder.build();

            logWriter.write(message);

        } catch (Throwable t) {
            BillingLogUtil.warn("BillingLogger", "Unable to log.", t);
        }
    }

    @Override
    public final void onPurchaseResponse(final ProtoMessage submit, int responseCode) {

        try {
            // The stored state is swapped only after build returns, so if building throws, the
            // previous state stays in place.
            MessageBuilder3 infoBuilder = (MessageBuilder3) billingState.toBuilder();
            infoBuilder.setCount(responseCode);

            this.billingState = (PlateInfo) infoBuilder.build();

            // A purchase response is logged through onPurchaseError, which skips a null submit.
            // The count update above still takes effect in that case.
            onPurchaseError(submit);

        } catch (Throwable t) {
            BillingLogUtil.warn("BillingLogger", "Unable to log.", t);
        }
    }

    @Override
    public final void onConsumeResponse(final ProgressProto p, final int responseCode) {

        try {
            MessageBuilder3 infoBuilder = (MessageBuilder3) billingState.toBuilder();
            infoBuilder.setCount(responseCode);

            billingState = (PlateInfo) infoBuilder.build();

            // Consume responses are logged as purchase updates, with the new count already in the
            // metadata.
            onPurchaseUpdate(p);

        } catch (Throwable t) {
            BillingLogUtil.warn("BillingLogger", "Unable to log.", t);
        }
    }

    @Override
    public final void onPurchaseUpdate(ProgressProto replay) {

        if (replay == null) {
            return;
        }

        try {
            ProtoBuilderCollection messageBuilder = RouteMessage.newBuilder();

            messageBuilder.setMeta(billingState);
            messageBuilder.setPayload(replay);

            RouteMessage message = (RouteMessage) messageBuilder.build();

            logWriter.write(message);

        } catch (Throwable t) {
            BillingLogUtil.warn("BillingLogger", "Unable to log.", t);
        }

    }

    @Override
    public final void onPurchaseError(ProtoMessage message) {

        if (message == null) {
            return;
        }

        try {
            ProtoBuilderCollection messageBuilder = RouteMessage.newBuilder();

            messageBuilder.setMeta(billingState);
            messageBuilder.setConfig(message);

            RouteMessage pbMessage = (RouteMessage) messageBuilder.build();

            logWriter.write(pbMessage);

        } catch (Throwable t) {
            BillingLogUtil.warn("BillingLogger", "Unable to log.", t);
        }
    }

}
