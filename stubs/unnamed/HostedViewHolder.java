// Stand-in for Jetpack Compose's ViewFactoryHolder (AndroidView): makes the view from its factory and the layout node that stands for it in the composition.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HostedViewHolder {
    public final View view;
    public final ParentContext parent;
    public final ValueRegistry registry;
    public final int compositeKeyHash;
    public final HostView owner;
    private final UiNode layoutNode = new UiNode();

    public HostedViewHolder(Context context, Function1 factory, ParentContext parent, ValueRegistry registry,
            int compositeKeyHash, HostView owner) {
        this.view = (View) factory.invoke(context);
        this.parent = parent;
        this.registry = registry;
        this.compositeKeyHash = compositeKeyHash;
        this.owner = owner;
    }

    public UiNode getLayoutNode() {
        return layoutNode;
    }
}
