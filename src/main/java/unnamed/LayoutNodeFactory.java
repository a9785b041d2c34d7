package unnamed;

import android.content.Context;
import android.view.View;

public final class LayoutNodeFactory implements LayoutNodeSource {
    public final Context context;
    public final Converter converter;
    public final CompositionParent owner;
    public final SaveRegistry source;
    public final int index;
    public final View anchorView;

    public LayoutNodeFactory(Context context, Converter converter, CompositionParent owner, SaveRegistry source, int index, View anchorView) {
        this.context = context;
        this.converter = converter;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.anchorView = anchorView;
    }

    @Override
    public final Object createLayoutNode() {
        View view = this.anchorView;
        // getClass makes a null anchorView fail here, before the cast.
        view.getClass();
        // The anchor must be a HostView or the cast throws. Every call builds a new holder and
        // layout node.
        return new HostedViewHolder(this.context, this.converter, this.owner, this.source, this.index, (HostView) view).getLayoutNode();
    }
}
