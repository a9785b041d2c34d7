// Stand-in for androidx.emoji2's spannable that takes the emoji spans.
package unnamed;

import android.text.Spannable;

public final class SpanText {
    public final Spannable text;

    public SpanText(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
