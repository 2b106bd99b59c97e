package app.usage;

public final class UsageLoaderLauncher extends Ta.i_2 implements Za.p_2 {

    public final UsageViewModel viewModel;
    public final Na.h holder;
    public final int mode;
    public Object scope;

    public UsageLoaderLauncher(UsageViewModel vm, Na.h holder, int mode, Ra.e_2 cont) {
        super(2, cont);
        this.viewModel = vm;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final Ra.e_2 create(Object scope, Ra.e_2 cont) {
        UsageLoaderLauncher launcher = new UsageLoaderLauncher(this.viewModel, this.holder, this.mode, cont);
        launcher.scope = scope;
        return launcher;
    }

    @Override
    public final Object invoke(Object vm, Object cont) {
        UsageLoaderLauncher launcher = (UsageLoaderLauncher) ((UsageLoaderLauncher) this.create((kb.w_2) vm, (Ra.e_2) cont));
        Na.x_2 result = Na.x_2.a;
        launcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        Na.a_2.f(arg);
        kb.w_2 scope = (kb.w_2) this.scope;
        Na.h boundPlace = this.holder;
        UsageViewModel vm = this.viewModel;
        kb.y_2.p(scope, null, null, new UsageSummaryLoader(vm, boundPlace, null), 3);
        int tag = this.mode;
        kb.y_2.p(scope, null, null, new UsageStatsLoader(vm, tag, null), 3);
        return Na.x_2.a;
    }
}
