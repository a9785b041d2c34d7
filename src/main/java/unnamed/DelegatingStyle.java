package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps an optional parent. When there is no parent, fb1.j stands in for it in every delegating
 * method.
 */
public final class DelegatingStyle extends ya1 {
    public final ya1 parent;
    public final boolean inheritStyle;
    public final boolean propagateCancel;
    public Function1 resolvedStyle;
    public final long createdAt;

    public DelegatingStyle(ya1 parent, Function1 style, boolean inheritStyle, boolean propagateCancel) {
        super(0L, db1.i);
        this.parent = parent;
        this.inheritStyle = inheritStyle;
        this.propagateCancel = propagateCancel;

        Function1 base;
        // resolvedStyle is built over the parent's e() when the parent and that value are both
        // non-null, and over fb1.j.e otherwise.
        if (parent != null) {
            base = parent.e();
            if (base != null) {
                this.resolvedStyle = fb1.i(style, base, inheritStyle);
                // createdAt is final, so each of the two exit paths must assign it exactly once.
                this.createdAt = fc1.b();
                return;
            }
        }
        base = fb1.j.e;
        this.resolvedStyle = fb1.i(style, base, inheritStyle);
        this.createdAt = fc1.b();
    }

    @Override
    public final void c() {
        this.c = true;
        // The local flag is always set, but the cancel reaches the parent only when
        // propagateCancel is true.
        if (this.propagateCancel) {
            ya1 parent = this.parent;
            if (parent != null) {
                parent.c();
            }
        }
    }

    @Override
    public final db1 d() {
        return this.resolveParent().d();
    }

    @Override
    public final Function1 e() {
        return this.resolvedStyle;
    }

    @Override
    public final boolean f() {
        return this.resolveParent().f();
    }

    @Override
    public final long g() {
        return this.resolveParent().g();
    }

    @Override
    public final Function1 i() {
        return null;
    }

    @Override
    public final void k() {
        jq.t();
        throw null;
    }

    @Override
    public final void l() {
        jq.t();
        throw null;
    }

    @Override
    public final void m() {
        this.resolveParent().m();
    }

    @Override
    public final void n(id1 state) {
        this.resolveParent().n(state);
    }

    @Override
    public final ya1 u(Function1 style) {
        style = fb1.i(style, this.resolvedStyle, true);
        // With inheritStyle, the merged style goes to the parent's u. Otherwise, the parent's
        // u(null) result is combined with the merged style through fb1.e.
        return this.inheritStyle ? this.resolveParent().u(style) : fb1.e(this.resolveParent().u(null), style, true);
    }

    public final ya1 resolveParent() {
        ya1 parent = this.parent;
        return parent != null ? parent : fb1.j;
    }
}
