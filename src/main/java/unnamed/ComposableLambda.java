/*
 * Dispatches one of five behaviours from a single three-argument callback, chosen by switchId,
 * with first and second holding the captured values that each branch casts to its own types. Cases
 * 0, 1 and 3 take a composer in obj2 and a flags int in obj3, and they skip their body through
 * composer.Q() when composer.N returns false. Cases 0 to 3 return b72.a, except case 2, which
 * returns the cx0 built by its transform. The default case instead reads obj2 and obj3 as span
 * bounds, resolves a Typeface from the style fields of obj and sets it on the captured Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import com.fenrorio.app.core.ServerNode;

public final class ComposableLambda implements ia0 {
    /**
     * Picks the branch in d: 0 to 3 select their own cases, and any other value falls to the
     * default span branch.
     */
    public final byte switchId;
    public final Object first;
    public final Object second;

    /**
     * The branch selector comes last. Each branch casts first and second to the types it expects,
     * so a mismatched pair only fails, with ClassCastException, when d runs.
     */
    public ComposableLambda(Object first, Object second, byte switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        String str = null;
        Object empty = dq.a;
        Object unit = b72.a;
        switch (this.switchId) {
            case 0: {
                SubscriptionVpnViewModel subscriptionVpnViewModel = (SubscriptionVpnViewModel) this.first;
                VpnState state = (VpnState) this.second;
                rh scope = (rh) obj;
                za0 composer = (za0) obj2;
                int intValue = (Integer) obj3;
                long constraints = scope.b;
                androidx.compose.ui.unit.Density density = scope.a;
                // When the caller left the bits under mask 6 clear, they are filled from
                // composer.f(scope): 4 if it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                // composer.N gets bit 0 and whether the bits under 0x13 differ from 18, which is
                // bit 1 plus bit 4; a false result skips the whole layout and runs composer.Q()
                // instead.
                if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
                    // Size is capped by the available width and height, but never below 96
                    tz dp = new tz(AppTheme.maxContentSize);
                    float d = xr.d(constraints) ? ComposeHelpers.toDp(density, xr.h(constraints)) : Float.POSITIVE_INFINITY;
                    tz dp2 = new tz(d / 1.9F);
                    float c = xr.c(constraints) ? ComposeHelpers.toDp(density, xr.g(constraints)) : Float.POSITIVE_INFINITY;
                    // Worked example: with d = 360 and c = 640 the candidates are 360 / 1.9 ≈
                    // 189.5 and (640 - 64) / 1.6 = 360. The next step keeps 189.5, and dp is then
                    // lowered to 189.5 if it was larger.
                    tz dp3 = new tz((c - 64.0F) / 1.6F);
                    if (dp2.compareTo(dp3) > 0) {
                        dp2 = dp3;
                    }
                    if (dp.compareTo(dp2) > 0) {
                        dp = dp2;
                    }
                    tz dp4 = new tz(96.0F);
                    if (dp.compareTo(dp4) < 0) {
                        dp = dp4;
                    }
                    jg alignment = w2.s;
                    fn measurePolicy = dn.a(cd.b, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.l();
                    cx0 modifier = dj0.W(composer, zw0.a);
                    xp.c.getClass();
                    composer.Y();
                    // Everything from composer.Y() to composer.p(true) belongs to this branch's
                    // group; reordering these calls changes the sequence the composer receives.
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.i0();
                    }
                    a70.C(w2.B, composer, measurePolicy);
                    a70.C(w2.A, composer, locals);
                    Integer compositeKey = hashCode;
                    a70.C(w2.C, composer, compositeKey);
                    a70.B(composer);
                    a70.C(w2.z, composer, modifier);
                    // dp.e is the clamped value, so the button size is never below 96.
                    AppComposables.ConnectButton(subscriptionVpnViewModel, state, dp.e, composer, 8);
                    cj0.c(state.title, null, null, "title", cd2.J(1177452270, new ComposeLambda(state, (byte) 0), composer), composer, 27648, 6);
                    ServerNode node = subscriptionVpnViewModel.findSelectedNode();
                    // str is always null here, so str2 is null whenever no node is selected or the
                    // node has no name, and then only the empty V/p(false) branch runs.
                    String str2 = node != null ? node.name : str;
                    if (str2 != null) {
                        // Both branches open with a distinct V key and close with p(false), so the
                        // composer sees the same call shape whether or not the name line is shown.
                        composer.V(-531835685);
                        i12.b(str2, cd2.H(vr1.a, 24.0F, 4.0F, 24.0F, 0.0F, 8), AppTheme.secondaryTextColor, a70.s(13), null, null, 0L,
                                new vy1(3), 0L, 2, false, 1, 0, null, composer, 24576, 24960, 240616);
                        composer.p(false);
                    } else {
                        composer.V(-531532970);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                da0 content = (da0) this.first;
                ps metrics = (ps) this.second;
                gn actions = (gn) obj;
                za0 composer = (za0) obj2;
                int intValue = (Integer) obj3;
                if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                    Object cached = composer.K();
                    // A new qs is built and handed to f0 only when K() yields the dq.a sentinel;
                    // otherwise the earlier holder is used again.
                    if (cached == empty) {
                        cached = new qs();
                        composer.f0(cached);
                    }
                    qs holder = (qs) cached;
                    // Clearing a before content.i refills it means entries from an earlier call
                    // are dropped rather than added to.
                    holder.a.clear();
                    content.i(holder);
                    holder.a(metrics, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                s90 state = (s90) this.first;
                da0 transform = (da0) this.second;
                cx0 receiver = (cx0) obj;
                za0 composer = (za0) obj2;
                ((Integer) obj3).intValue();
                // This V is matched by p(false) just before the return. Each of the four K() reads
                // below stores a fresh value through f0 only when it sees dq.a.
                composer.V(759876635);
                Object cachedState = composer.K();
                if (cachedState == empty) {
                    cachedState = us1.b(state);
                    composer.f0(cachedState);
                }
                wt1 stateHolder = (wt1) cachedState;
                Object cachedAnimatable = composer.K();
                if (cachedAnimatable == empty) {
                    // The aa is built only when K() yields dq.a, so it starts from the held value
                    // at that first call and later calls reuse it.
                    r21 value = (r21) stateHolder.getValue();
                    long packed = value.a;
                    g52 spec = bn1.b;
                    long threshold = bn1.c;
                    r21 r = new r21(threshold);
                    cachedAnimatable = new aa(value, spec, r, 8);
                    composer.f0(cachedAnimatable);
                }
                aa animatable = (aa) cachedAnimatable;
                boolean changed = composer.h(animatable);
                Object cachedEffect = composer.K();
                // The effect is rebuilt when composer.h reports a different animatable, so the
                // value passed to h52.g captures the current one.
                if (changed || cachedEffect == empty) {
                    cachedEffect = new f(stateHolder, animatable, null, (byte) 19);
                    composer.f0(cachedEffect);
                }
                h52.g((ha0) cachedEffect, composer, unit);
                jb animationState = animatable.c;
                boolean stateChanged = composer.f(animationState);
                Object cachedReader = composer.K();
                // The reader is rebuilt in the same way whenever composer.f reports a change in
                // the animatable's c field.
                if (stateChanged || cachedReader == empty) {
                    cachedReader = new an1(animationState, (byte) 0);
                    composer.f0(cachedReader);
                }
                // Unlike the other branches, this case returns the cx0 produced by transform, not
                // b72.a.
                cx0 result = (cx0) transform.i((s90) cachedReader);
                composer.p(false);
                return result;
            }
            case 3: {
                String country = (String) this.first;
                String language = (String) this.second;
                pi1 column = (pi1) obj;
                za0 composer = (za0) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(column) ? 4 : 2;
                }
                if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
                    i12.b(country, null, AppTheme.primaryTextColor, a70.s(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    o60.f(composer, vr1.i(pi1.a(column), 12.0F));
                    i12.b(language, null, AppTheme.secondaryTextColor, a70.s(15), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                            24960, 241642);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                Spannable spannable = (Spannable) this.first;
                r7 resolver = (r7) this.second;
                ht1 holder = (ht1) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                px1 typeFamily = holder.f;
                z80 fontWeight = holder.c;
                // Missing style fields fall back to z80.g for weight, 0 for style and 65535 for
                // synthesis, so a holder with all three null still resolves a typeface.
                z80 weight = fontWeight == null ? z80.g : fontWeight;
                x80 fontStyle = holder.d;
                int style = fontStyle != null ? fontStyle.a : 0;
                y80 fontSynthesis = holder.e;
                int synthesis = fontSynthesis != null ? fontSynthesis.a : 65535;
                s7 owner = (s7) resolver.f;
                r52 lookup = ((k80) owner.i).b(typeFamily, weight, style, synthesis);
                Typeface typeface;
                if (!(lookup instanceof r52)) {
                    gc previous = owner.n;
                    Object resolved = (owner.n = new gc(lookup, previous)).c;
                    typeface = (Typeface) resolved;
                } else {
                    Object resolved = lookup.e;
                    typeface = (Typeface) resolved;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start
                // or end is not covered by the span.
                spannable.setSpan(new m80(typeface, (byte) 1), start, end, 33);
                return unit;
            }
        }
    }
}
