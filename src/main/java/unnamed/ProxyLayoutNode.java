package unnamed;

public final class ProxyLayoutNode extends o11 {
    public final fy1 layoutState;
    public xg0 nodeDelegate;

    public static final m7 DEFAULT_PARAMS;

    static {
        m7 p = bv0.f();
        int unused = qm.h;
        p.f(qm.d);
        p.l(1.0f);
        p.m(1);
        DEFAULT_PARAMS = p;
    }

    public ProxyLayoutNode(kn0 layoutNode) {
        super(layoutNode);
        fy1 layoutState = new fy1();
        layoutState.h = 0;
        this.layoutState = layoutState;
        this.layoutState.l = this;
        // The delegate exists from construction only when layoutNode.l is set. Otherwise R0
        // creates it later, and s0 takes the slower path while it is null.
        this.nodeDelegate = layoutNode.l != null ? new xg0(this) : null;
    }

    @Override
    public final tt0 U0() {
        return this.nodeDelegate;
    }

    @Override
    public final bx0 W0() {
        return this.layoutState;
    }

    @Override
    public final void R0() {
        if (this.nodeDelegate == null) {
            this.nodeDelegate = new xg0(this);
        }
    }

    @Override
    public final int T(int i) {
        // T, Z, a0 and f differ only in which measurer method they call. Each reads its node from
        // y.t(), not from this.y.
        bh0 current = y.t();
        iv0 measurer = current.s();
        kn0 layoutNode = (kn0) current.e;
        return measurer.j(layoutNode.I.d, layoutNode.m(), i);
    }

    @Override
    public final int Z(int i) {
        bh0 current = y.t();
        iv0 measurer = current.s();
        kn0 layoutNode = (kn0) current.e;
        return measurer.d(layoutNode.I.d, layoutNode.m(), i);
    }

    @Override
    public final int a0(int i) {
        bh0 current = y.t();
        iv0 measurer = current.s();
        kn0 layoutNode = (kn0) current.e;
        return measurer.h(layoutNode.I.d, layoutNode.m(), i);
    }

    @Override
    public final int f(int i) {
        bh0 current = y.t();
        iv0 measurer = current.s();
        kn0 layoutNode = (kn0) current.e;
        return measurer.b(layoutNode.I.d, layoutNode.m(), i);
    }

    @Override
    public final a91 e(long constraints) {
        o0(constraints);
        kn0 layoutNode = this.y;
        sz0 children = layoutNode.z();
        Object[] elements = children.e;
        int size = children.g;
        // Every child's usage is reset to NotUsed before this node measures. No child keeps a
        // state from an earlier pass.
        for (int i = 0; i < size; i++) {
            kn0 measured = (kn0) elements[i];
            hv0 layoutOwner = measured.J.p;
            layoutOwner.p = in0.NotUsed;
        }
        // The measure result is stored before h1 runs.
        q1(layoutNode.z.g(this, layoutNode.m(), constraints));
        h1();
        return this;
    }

    @Override
    public final void d1(n11 hitTestSource, long pointerPosition, nd0 hitTestResult, int hitTestSourceFlags, boolean isInLayer) {
        kn0 thisNode = this.y;
        boolean isHit = hitTestSource.i(thisNode);
        boolean shouldHitChild = false;
        if (isHit) {
            if (this.y1(pointerPosition)) {
                shouldHitChild = true;
            } else if (hitTestSourceFlags == 1) {
                // Only a finite distance to the touch area counts as a hit.
                if ((Float.floatToRawIntBits(this.O0(pointerPosition, this.V0())) & Integer.MAX_VALUE) < 2139095040) {
                    shouldHitChild = true;
                    // Children reached through this near miss are hit-tested with isInLayer false.
                    isInLayer = false;
                }
            }
        }

        if (shouldHitChild) {
            int oldSize = hitTestResult.g;
            sz0 children = thisNode.y();
            Object[] elements = children.e;
            int size = children.g;

            // Children are visited from last to first.
            for (int i = size - 1; i >= 0; i--) {
                kn0 child = (kn0) elements[i];
                if (child.J()) {
                    hitTestSource.e(child, pointerPosition, hitTestResult, hitTestSourceFlags, isInLayer);
                    long result = hitTestResult.a();
                    if (h52.y(result) < 0.0f && h52.H(result) && !h52.G(result)) {
                        // hitTestSource.h decides whether to go on to earlier siblings or stop the
                        // loop.
                        if (hitTestSource.h(hitTestResult, child)) {
                            continue;
                        }
                        break;
                    }
                }
            }
            hitTestResult.g = oldSize;
        }
    }

    @Override
    public final void k0(long offset, float graphicsLayer, da0 context) {
        n1(offset, graphicsLayer, context);
        // When r is set, only n1 runs, and the owner's v0 is skipped.
        if (this.r) {
            return;
        }
        kn0 layoutNode = this.y;
        hv0 layoutOwner = layoutNode.J.p;
        layoutOwner.v0();
    }

    @Override
    public final int s0(z2 alignmentLine) {
        xg0 delegate = this.nodeDelegate;
        if (delegate != null) {
            return delegate.s0(alignmentLine);
        }
        kn0 layoutNode = this.y;
        hv0 layoutOwner = layoutNode.J.p;
        gn0 phase = layoutOwner.j.d;
        ln0 alignmentLines = layoutOwner.A;
        // Measuring marks c, plus y and z on the owner when b is set. Any other phase marks d
        // instead.
        if (phase == gn0.Measuring) {
            alignmentLines.c = true;
            if (alignmentLines.b) {
                layoutOwner.y = true;
                layoutOwner.z = true;
            }
        } else {
            alignmentLines.d = true;
        }
        rt0 measurePassDelegate = layoutOwner.q();
        boolean oldInLookAhead = measurePassDelegate.s;
        // s is forced true only for layoutOwner.s() and then restored, so an outer caller's value
        // survives.
        measurePassDelegate.s = true;
        layoutOwner.s();
        measurePassDelegate.s = oldInLookAhead;
        Integer num = (Integer) alignmentLines.f.get(alignmentLine);

        if (num != null) {
            return num;
        }
        // A line with no entry reports Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }
}
