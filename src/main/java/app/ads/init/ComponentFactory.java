/*
 * Builds an object on demand through g(), with 20 numbered branches plus a default, chosen by the
 * int kind fixed at construction. Four dependency fields hold providers. Each branch casts them to
 * the types it needs, reads them through g(), a(), b() or their fields, and passes the results
 * into a constructor. The constructors differ mainly in which parameter lands in which field, so
 * the pairing of constructor and kind decides whether the casts in g() succeed. Kinds 15, 17 and
 * 19 are delegated to helper methods, and kind 20 and any unmatched value fall to the default
 * branch.
 */
package app.ads.init;

import app.analytics.JsEngineBridge;
import app.callback.ResultCallback;
import app.client.ClientSettings;
import app.task.RequestContext;
import time.TimeSource;
import app.ui.SignalSource;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.A8_2;
import com.google.android.gms.internal.ads.Bl;
import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.Ce;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Ee;
import com.google.android.gms.internal.ads.Fn;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.Fu;
import com.google.android.gms.internal.ads.Gf;
import com.google.android.gms.internal.ads.He;
import com.google.android.gms.internal.ads.Hf;
import com.google.android.gms.internal.ads.Ii;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.Ko;
import com.google.android.gms.internal.ads.Ku;
import com.google.android.gms.internal.ads.Lc;
import com.google.android.gms.internal.ads.Lg;
import com.google.android.gms.internal.ads.Lj;
import com.google.android.gms.internal.ads.Lp;
import com.google.android.gms.internal.ads.NB;
import com.google.android.gms.internal.ads.Ni;
import com.google.android.gms.internal.ads.Nn;
import com.google.android.gms.internal.ads.Np;
import com.google.android.gms.internal.ads.OB;
import com.google.android.gms.internal.ads.PB;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.Qh;
import com.google.android.gms.internal.ads.Qn;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.SB;
import com.google.android.gms.internal.ads.UB;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.Wf;
import com.google.android.gms.internal.ads.Wh;
import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.h7;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.hq;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.tm;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.ui;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.ve;
import com.google.android.gms.internal.ads.we;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.xe;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.ads.zzbxu;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ComponentFactory implements OB {
    // Selects which component g() builds from the four dependencies.
    public final int kind;
    /**
     * Typed as SB so any provider type fits; each branch casts these back to the type it expects,
     * and a wrong pairing throws ClassCastException only when g() runs.
     */
    public final SB firstDep;
    public final SB secondDep;
    public final SB thirdDep;
    public final SB fourthDep;

    /**
     * Stores the first NB as secondDep and the OB as firstDep; argument order does not follow
     * field order, so check this mapping when adding a call site.
     */
    public ComponentFactory(NB secondDep, OB firstDep, NB fourthDep, OB thirdDep, int kind) {
        this.kind = kind;
        this.secondDep = secondDep;
        this.firstDep = firstDep;
        this.fourthDep = fourthDep;
        this.thirdDep = thirdDep;
    }

    /**
     * Here the two OB arguments become firstDep and thirdDep, and the two NB arguments become
     * secondDep and fourthDep.
     */
    public ComponentFactory(OB firstDep, OB thirdDep, NB secondDep, NB fourthDep, int kind) {
        this.kind = kind;
        this.firstDep = firstDep;
        this.thirdDep = thirdDep;
        this.secondDep = secondDep;
        this.fourthDep = fourthDep;
    }

    /**
     * The three OB arguments fill fourthDep, firstDep and thirdDep in that order, and the single
     * NB fills secondDep.
     */
    public ComponentFactory(OB fourthDep, OB firstDep, OB thirdDep, NB secondDep, int kind) {
        this.kind = kind;
        this.fourthDep = fourthDep;
        this.firstDep = firstDep;
        this.thirdDep = thirdDep;
        this.secondDep = secondDep;
    }

    /**
     * Arguments go, in order, to secondDep, fourthDep, firstDep and thirdDep, not to the field
     * that matches their position.
     */
    public ComponentFactory(SB sb, SB sb2, SB sb3, SB sb4, int i) {
        this.kind = i;
        this.secondDep = sb;
        this.fourthDep = sb2;
        this.firstDep = sb3;
        this.thirdDep = sb4;
    }

    /**
     * Fixes kind 18, so g() builds a no from these four dependencies; fields follow parameter
     * order.
     */
    public ComponentFactory(lk firstDep, NB secondDep, se thirdDep, NB fourthDep) {
        this.kind = 18;
        this.firstDep = firstDep;
        this.secondDep = secondDep;
        this.thirdDep = thirdDep;
        this.fourthDep = fourthDep;
    }

    /**
     * Fixes kind 0, the signal-generation branch, which reads clientSource from the ConfigHolder
     * and calls provide() on the ContextSource.
     */
    public ComponentFactory(NB secondDep, ConfigHolder firstDep, ContextSource thirdDep, NB fourthDep) {
        this.kind = 0;
        this.secondDep = secondDep;
        this.firstDep = firstDep;
        this.thirdDep = thirdDep;
        this.fourthDep = fourthDep;
    }

    /**
     * Fixes kind 20, which g() handles in its default branch; thirdDep must be the Ko whose b.v
     * holds a zzbxu.
     */
    public ComponentFactory(Ko ko, se firstDep, NB secondDep, NB fourthDep, Ko thirdDep) {
        this.kind = 20;
        this.firstDep = firstDep;
        this.secondDep = secondDep;
        this.fourthDep = fourthDep;
        this.thirdDep = thirdDep;
    }

    /**
     * Each call constructs a new object and calls the providers it uses again; no result is kept
     * in this instance.
     */
    @Override
    public final Object g() {
        switch (this.kind) {
            case 0: {
                mq taskGraph = (mq) ((NB) this.secondDep).g();
                ConfigHolder configHolder = (ConfigHolder) this.firstDep;
                Qc qc = Rc.a;
                Fs.v(qc);
                TaskHandler taskHandler = new TaskHandler(qc, 0, ((mc) configHolder.clientSource).b());
                SignalSource signalSource = ((ContextSource) this.thirdDep).provide();
                Qh qh = (Qh) ((NB) this.fourthDep).g();
                jq task = jq.GENERATE_SIGNALS;
                // Chains the GENERATE_SIGNALS task onto the signals and attaches the handler. It
                // then passes the integer flag b7_2.T4 with TimeUnit.SECONDS, so a flag value of 5
                // means 5 seconds.
                hq future = taskGraph.b(signalSource.signals(), task).n(taskHandler).s(((Integer) ClientSettings.instance.flags.a(b7_2.T4)).intValue(), TimeUnit.SECONDS).b();
                // The ResultCallback pairs the Qh with code 5, and Fu binds it to the future. The
                // pair is registered through f() with qc before the future is returned to the
                // caller.
                ResultCallback callback = new ResultCallback(qh, 5);
                future.f(new Fu(future, 0, callback), qc);
                return future;
            }
            // Kinds 1, 2, 6 and 10 share one shape. Each builds a tm from the task graph, the Ku,
            // the k7_2 value and a loader made from holder's Context and holder.c.a; they differ
            // only in that last piece.
            case 1: {
                mq taskGraph = (mq) ((NB) this.secondDep).g();
                Ku ku = (Ku) ((NB) this.fourthDep).g();
                nc holder = (nc) this.firstDep;
                return new tm(taskGraph, ku, ((k7_2) this.thirdDep).b(), new nm(0, (Context) holder.b.g(), (Ce) holder.c.a));
            }
            // Like kind 1, but uses sm with an Ee instead of nm with a Ce.
            case 2: {
                mq taskGraph = (mq) ((NB) this.secondDep).g();
                Ku ku = (Ku) ((NB) this.fourthDep).g();
                nc holder = (nc) this.firstDep;
                return new tm(taskGraph, ku, ((k7_2) this.thirdDep).b(), new sm((Context) holder.b.g(), (Ee) holder.c.a));
            }
            case 3: {
                // Reads field u from the Hf's b and casts it to A8_2; thirdDep must be another Hf,
                // whose b.v supplies the w_2.
                A8_2 settings = (A8_2) ((Hf) this.firstDep).b.u;
                Fs.v(settings);
                return new Gf(((hg) this.fourthDep).a(), settings, (w_2) ((Hf) this.thirdDep).b.v, (Executor) ((NB) this.secondDep).g());
            }
            case 4:
                // Each of the four dependencies is resolved once: a TimeSource, a gg, the wg's a()
                // and a String.
                return new fg((TimeSource) ((NB) this.secondDep).g(), (gg) ((NB) this.fourthDep).g(), ((wg) this.firstDep).a(), (String) ((NB) this.thirdDep).g());
            case 5: {
                Qc qc = Rc.a;
                Fs.v(qc);
                // The String is read straight from the field w of the Wf's b, not through a
                // provider call.
                return new ng((Lg) ((NB) this.secondDep).g(), ((Wf) this.firstDep).a(), (ScheduledExecutorService) ((NB) this.fourthDep).g(), qc, (String) ((Wf) this.thirdDep).b.w);
            }
            case 6: {
                mq taskGraph = (mq) ((NB) this.secondDep).g();
                Ku ku = (Ku) ((NB) this.fourthDep).g();
                nc holder = (nc) this.firstDep;
                // Uses mode 1 of nm, paired with an He; kind 10 uses mode 2 with a Je.
                return new tm(taskGraph, ku, ((k7_2) this.thirdDep).b(), new nm(1, (Context) holder.b.g(), (He) holder.c.a));
            }
            case 7: {
                // Both the zj and the ji pass through Fs.v before the Ni is built; the Lj and the
                // pf come straight from their providers.
                Lj lj = (Lj) ((NB) this.secondDep).g();
                zj zjValue = (zj) ((li) this.firstDep).b.v;
                Fs.v(zjValue);
                pf pfValue = (pf) ((NB) this.fourthDep).g();
                ji jiValue = (ji) ((Wh) this.thirdDep).b.g();
                Fs.v(jiValue);
                return new Ni(lj, zjValue, pfValue, jiValue);
            }
            case 8:
                // Mixes direct accessors (a(), b()) with a provider call on the Qn; which form is
                // used depends on each dependency's declared type.
                return new sj(((se) this.secondDep).a(), ((We) this.fourthDep).a(), ((Ii) this.firstDep).b(), (ui) ((Qn) this.thirdDep).g());
            case 9:
                // Reads the String from fourthDep.b.w, as kind 5 does from thirdDep.
                return new tj((String) ((Wf) this.fourthDep).b.w, (ui) ((Qn) this.firstDep).g(), ((We) this.thirdDep).a(), (ek) ((NB) this.secondDep).g());
            case 10: {
                mq taskGraph = (mq) ((NB) this.secondDep).g();
                Ku ku = (Ku) ((NB) this.fourthDep).g();
                nc holder = (nc) this.firstDep;
                return new tm(taskGraph, ku, ((k7_2) this.thirdDep).b(), new nm(2, (Context) holder.b.g(), (Je) holder.c.a));
            }
            case 11: {
                Qc qc = Rc.a;
                Fs.v(qc);
                // The rl gets the config from the ClientConfigSource held in thirdDep.b with code
                // 1, and c7_2 is built with 14.
                return new Bl(((se) this.secondDep).a(), (xe) ((ye) this.fourthDep).g(), (we) ((ye) this.firstDep).g(), new rl(((ClientConfigSource) ((We) this.thirdDep).b).config(), 1), qc, new c7_2(14));
            }
            case 12:
                // Uses a() of the se in secondDep but b() of the se in fourthDep.
                return new Wl(((se) this.secondDep).a(), ((se) this.fourthDep).b(), ((Wf) this.firstDep).a(), (Ud) ((OB) this.thirdDep).g());
            case 13:
                // Unlike kinds 1, 2, 6 and 10, this tm takes a Context, an Executor, the He stored
                // in the PB's field a, and an up.
                return new tm((Context) ((NB) this.secondDep).g(), (Executor) ((NB) this.fourthDep).g(), (He) ((PB) this.firstDep).a, (up) ((NB) this.thirdDep).g());
            case 14: {
                // Here firstDep is a PB, and its field a is read directly rather than through a
                // provider call.
                ve config = (ve) ((PB) this.firstDep).a;
                Qc qc = Rc.a;
                Fs.v(qc);
                kc engines = (kc) this.thirdDep;
                Fs.v(qc);
                // Two engines come from kc: one from b, the other from the We held in c. The
                // bridge (code 28) must be built first, because Lp takes it alongside the first
                // engine (code 10).
                ej engine = ((fj) engines.b).g();
                ej bridgeEngine = ((fj) ((We) engines.c).b).g();
                JsEngineBridge bridge = new JsEngineBridge(28, qc, bridgeEngine, false);
                Lp lp = new Lp(10, qc, engine, bridge, false);
                return new Bm(config, qc, lp, (Np) ((NB) this.secondDep).g(), (Cj) ((NB) this.fourthDep).g());
            }
            case 15:
                return createAdLoader();
            case 16: {
                // Same shape as kind 1, but the h7 comes from source.b.u and the loader is an rl
                // with code 5 around the He in thirdDep.
                mq taskGraph = (mq) ((NB) this.secondDep).g();
                Ku ku = (Ku) ((NB) this.fourthDep).g();
                gn source = (gn) this.firstDep;
                return new tm(taskGraph, ku, (h7) source.b.u, new rl((He) ((ue) this.thirdDep).b.a, 5));
            }
            case 17:
                return createBannerView();
            case 18:
                // This is the kind the lk constructor sets.
                return new no(((lk) this.firstDep).a(), (PackageInfo) ((NB) this.secondDep).g(), ((se) this.thirdDep).a(), (bk) ((NB) this.fourthDep).g());
            case 19:
                return createRequestContext();
            // Kind 20 and any unmatched kind arrive here. Fs.v is applied to the w field of the
            // zzbxu inside thirdDep, and only the Context, Lc, ScheduledExecutorService and qc are
            // passed to Nn.
            default: {
                Context context = ((se) this.firstDep).a();
                Lc lc = (Lc) ((NB) this.secondDep).g();
                ScheduledExecutorService service = (ScheduledExecutorService) ((NB) this.fourthDep).g();
                Qc qc = Rc.a;
                Fs.v(qc);
                Fs.v(((zzbxu) ((Ko) this.thirdDep).b.v).w);
                return new Nn(context, lc, service, qc);
            }
        }
    }

    /**
     * Kind 19: thirdDep must be a UB whose g() supplies the Set passed to RequestContext. The cast
     * to a raw Set does not check the element type.
     */
    public RequestContext createRequestContext() {
        Context context = ((se) this.firstDep).a();
        Qc qc = Rc.a;
        Fs.v(qc);
        Object values = ((UB) this.thirdDep).g();
        return new RequestContext(context, qc, (Set) values, (tq) ((NB) this.secondDep).g(), (ek) ((NB) this.fourthDep).g());
    }

    /**
     * Kind 15: firstDep's g() is called through SB and cast to bm, while thirdDep is called as an
     * OB and cast to fm.
     */
    public tm createAdLoader() {
        return new tm((mq) ((NB) this.secondDep).g(), (Ku) ((NB) this.fourthDep).g(), (bm) this.firstDep.g(), (fm) ((OB) this.thirdDep).g());
    }

    /**
     * Kind 17: unlike most branches, the Ku comes from secondDep, and the FrameLayout is the u
     * field of the r4_2 inside thirdDep's We.
     */
    public Fn createBannerView() {
        Ku ku = (Ku) ((NB) this.secondDep).g();
        Qc qc = Rc.a;
        Fs.v(qc);
        return new Fn(ku, qc, ((se) this.fourthDep).a(), ((wg) this.firstDep).a(), (FrameLayout) ((r4_2) ((We) this.thirdDep).b).u);
    }
}
