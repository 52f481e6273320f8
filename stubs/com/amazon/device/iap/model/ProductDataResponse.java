// Stand-in for com.amazon.device.iap.model.ProductDataResponse (Amazon In-App Purchasing SDK).
// Only unsuccessful answers are made here, so the response carries no user, receipt or product.
package com.amazon.device.iap.model;

public final class ProductDataResponse {
    public enum RequestStatus {
        SUCCESSFUL,
        FAILED,
        NOT_SUPPORTED,
        ALREADY_PURCHASED,
        INVALID_SKU
    }

    private final RequestId requestId;
    private final RequestStatus requestStatus;

    public ProductDataResponse(RequestId requestId, RequestStatus requestStatus) {
        this.requestId = requestId;
        this.requestStatus = requestStatus;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public java.util.Map<String, Product> getProductData() {
        return java.util.Collections.emptyMap();
    }
}
