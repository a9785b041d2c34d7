package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeFactory implements Function0 {
    public final Context context;
    public final Function1 factory;
    public final ParentContext parent;
    public final ValueRegistry registry;
    public final int compositeKeyHash;
    public final View ownerView;

    public LayoutNodeFactory(Context context, Function1 factory, ParentContext parent, ValueRegistry registry, int compositeKeyHash, View ownerView) {
        this.context = context;
        this.factory = factory;
        this.parent = parent;
        this.registry = registry;
        this.compositeKeyHash = compositeKeyHash;
        this.ownerView = ownerView;
    }

    @Override
    public final Object invoke() {
        View view = this.ownerView;
        // getClass makes a null ownerView fail here, before the cast.
        view.getClass();
        // The owner view must be a HostView or the cast throws. Every call builds a new holder and
        // layout node.
        return new HostedViewHolder(this.context, this.factory, this.parent, this.registry, this.compositeKeyHash, (HostView) view).getLayoutNode();
    }
}
