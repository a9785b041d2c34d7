package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeFactory implements Function0 {
    public final Context context;
    public final Function1 converter;
    public final ParentContext owner;
    public final ValueRegistry source;
    public final int index;
    public final View anchorView;

    public LayoutNodeFactory(Context context, Function1 converter, ParentContext owner, ValueRegistry source, int index, View anchorView) {
        this.context = context;
        this.converter = converter;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.anchorView = anchorView;
    }

    @Override
    public final Object invoke() {
        View view = this.anchorView;
        // getClass makes a null anchorView fail here, before the cast.
        view.getClass();
        // The anchor must be a HostView or the cast throws. Every call builds a new holder and
        // layout node.
        return new HostedViewHolder(this.context, this.converter, this.owner, this.source, this.index, (HostView) view).getLayoutNode();
    }
}
