/*
 * Mutable pair of an integer code and a result status, read and written through plain accessors.
 */
package mobi.briderix.racing.android;

public final class StatusHolder {
    public int code;
    /**
     * Status starts as SUCCESS and code as 0 until set.
     */
    public ResultCode status = ResultCode.SUCCESS;

    public final int getCode() {
        return this.code;
    }

    public final ResultCode getStatus() {
        return this.status;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setStatus(ResultCode resultCode) {
        this.status = resultCode;
    }
}
