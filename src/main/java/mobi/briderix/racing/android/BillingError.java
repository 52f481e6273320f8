package mobi.briderix.racing.android;

/**
 * Failure categories for billing, purchase verification, bank, protobuf and social network
 * requests. Each constant's doc names the condition it reports. Inserting a constant before
 * existing ones shifts the ordinal() of every later constant, so add new ones at the end.
 */
public enum BillingError {
    /** Unknown */
    UNKNOWN,
    /** Action already performing */
    ACTION_ALREADY_PERFORMING,
    /** Failed to perform action */
    FAILED_PERFORM_ACTION,
    /** General connection error */
    CONNECTION_FAILED,
    /** Login failed */
    LOGIN_FAILED,
    /** Failed to connect to market */
    MARKET_CONNECTION_FAILED,
    /** Failed to get store product list */
    GET_STORE_PRODUCT_LIST_FAILURE,
    /** Failed to start billing flow */
    START_BILLING_FLOW_FAILURE,
    /** User canceled request for a purchase */
    PURCHASE_USER_CANCELED,
    /** Failed to perform purchase flow */
    PURCHASE_FLOW_FAILURE,
    /** Failed to acknowledge purchase */
    PURCHASE_ACKNOWLEDGMENT_FAILURE,
    /** BillingClient is null */
    BILLING_CLIENT_IS_NULL,
    /** Failed to request all non-consumed purchases */
    REQUEST_NON_CONSUMED_PURCHASES_FAILURE,
    /** There is pending purchase */
    THERE_IS_PENDING_PURCHASE,
    /** Purchase already consumed */
    ALREADY_CONSUMED,
    /** Purchase info is null */
    PURCHASE_IS_NULL,
    /** Purchase is in invalid state */
    INVALID_PURCHASE_STATE,
    /** Failed to verify purchase signature */
    SIGNATURE_VERIFICATION_FAILURE,
    /** Purchase paid */
    PURCHASE_PAID,
    /** Failed to get purchase list */
    GET_PURCHASE_LIST_FAILURE,
    /** Failed to get bank */
    GET_BANK_FAILURE,
    /** Failed to verify purchase */
    PURCHASE_VERIFICATION_FAILURE,
    /** Failed to consume purchase */
    CONSUME_FAILURE,
    /** Internal game error */
    GAME_ERROR,
    /** Error while parsing protobuf */
    PROTO_ERROR,
    /** Not implemented */
    NOT_IMPL,
    /** Failed to request information from social network */
    SOCIAL_REQUEST_FAILURE,
    /** Failed to parse response from social network */
    SOCIAL_PARSE_FAILURE,
    /** Illegal state */
    ILLEGAL_STATE,
    /** Failed to query inventory */
    QUERY_INVENTORY_FAILURE;
}
