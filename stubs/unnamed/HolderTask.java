// Stand-in for the Jetpack Compose lambda (tag 16) that looks up the input method manager for a TaggedHolder's view.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HolderTask implements Function0 {
    public final TaggedHolder holder;
    public final byte tag;

    public HolderTask(TaggedHolder holder, byte tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return ((View) holder.first).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
