/*
 * Makes a span of text clickable. A click asks a stored accessibility node to perform a stored
 * action id, passing this span's id in a bundle.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibleClickSpan extends ClickableSpan {
    public final AccessibilityNodeInfo listener;
    public final int spanId;
    public final int targetId;

    public AccessibleClickSpan(int i, AccessibilityNodeInfo node, int i2) {
        this.spanId = i;
        this.listener = node;
        this.targetId = i2;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The receiver reads the span id under the fixed key ACCESSIBILITY_CLICKABLE_SPAN_ID, so
        // that key and putInt must stay matched with the node's handler.
        this.listener.performAction(this.targetId, bundle);
    }
}
