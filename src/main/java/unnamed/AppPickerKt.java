/*
 * Builds a paged screen with the Compose runtime from a long list of states, click handlers and
 * content producers, and keeps a fixed list of package names paired with string resources. a()
 * folds its inputs into bit masks, creates or reuses a PagerPageCount, a saveable ListItem, a
 * coroutine scope and a PagerController, and wires three effects that link order, the pager's
 * current page and the controller's index. It then picks one of two layouts: a scaffold carrying
 * NavigationBarContent, or a row with PageNavigation beside the pages. b() and c() put
 * ModuleStateContent and ModuleSettingsContent inside PanelTransitions.animateVisibility, which is
 * driven by visible. Each of the three stores its arguments in a restart block when composer.s()
 * returns a scope.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds only static members and is abstract, so it is not instantiated directly.
 */
public abstract class AppPickerKt {

    /**
     * Pairs five package names with string resource ids; the first two use named R.string fields,
     * the other three raw integer ids.
     */
    public static final List<PackageEntry> knownPackages = CollectionsKt.listOf(new PackageEntry[]{new PackageEntry("com.android.bluetooth", R.string.group_bluetooth), new PackageEntry("com.android.settings", R.string.group_settings), new PackageEntry("com.milink.service", 2131362283), new PackageEntry("com.xiaomi.bluetooth", 2131362282), new PackageEntry("com.sony.songpal.mdr", 2131362285)});

    /**
     * Lays out a pager over packages, with order as the selected entry, as either a scaffold with
     * NavigationBarContent or a row with PageNavigation. Most state, handler and content
     * parameters are not read here; they pass straight through to MainScreenPages and to the
     * restart block. changed carries the caller's bits into the first mask only.
     */
    public static final void a(Modifier modifier, List packages, Earphones order, Action onClick, boolean showHeader, boolean showFooter, boolean isCompact, boolean isDense, MutableStateHolder header, long stateA, XposedServiceClient packageHintStateB, boolean disabledPackagesShown, boolean hiddenPackagesShown, int disabledPackagesCount, Producer onClickC, Producer onClickD, ComposableLambdaImpl content, MutableStateHolder footerStateE, Action onClickE, MutableStateHolder systemSectionStateF, Action onClickF, MutableStateHolder appListStateG, Action onClickG, MutableStateHolder formatStateH,
                                      Action onClickH, MutableStateHolder loadingStateI, Action onClickI, MutableStateHolder iconsStateJ, Action onClickJ, Producer onAction, MutableStateHolder disabledPackagesStateK, Action onClickK, MutableStateHolder hiddenPackagesStateL, Action onClickL, MutableStateHolder removedPackagesStateM, Action onClickM, MutableStateHolder hiddenPackagesStateN, Action onClickN, MutableStateHolder resetStateO, Action onClickO, MutableStateHolder headerStateP, Action onClickP, MutableStateHolder footerStateQ, Action onClickQ, MutableStateHolder hiddenPackagesStateR, Action onClickR, MutableStateHolder packageFilterStateS, Action onClickS, MutableStateHolder filterStateT, Action onClickT, Producer filterATrailingContent, Producer filterBTrailingContent, Producer filterCTrailingContent, boolean isAppListStateStub, boolean isDangerStyle, Producer sectionHeader, Producer loadingIndicator, Action onBack, ah0 composer, int changed) {
        composer.Y(-968989672);
        // Each tested parameter gets its own three-bit slot, and the ternary sets the slot's upper
        // bit when the test is true, else the lower one: modifier 4 or 2, packages 32 or 16, order
        // 256 or 128, up to stateA at 536870912 or 268435456. order is tested through ordinal(),
        // so only its position in the enum reaches the mask.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(packages) ? 32 : 16) | (composer.d(order.ordinal()) ? 256 : 128) | (composer.g(showHeader) ? 16384 : 8192) | (composer.g(showFooter) ? 131072 : 65536) | (composer.g(isCompact) ? 1048576 : 524288) | (composer.g(isDense) ? 8388608 : 4194304) | (composer.f(header) ? 67108864 : 33554432) | (composer.e(stateA) ? 536870912 : 268435456);
        // dirty1 through dirty5 start from fixed constants rather than from changed, and only some
        // parameters are tested into them; the other slots keep whatever the constant holds.
        int dirty1 = 0x6c00006 | (composer.h(packageHintStateB) ? 32 : 16) | (composer.g(disabledPackagesShown) ? 256 : 128) | (composer.g(hiddenPackagesShown) ? 2048 : 1024) | (composer.d(disabledPackagesCount) ? 16384 : 8192) | (composer.h(onClickC) ? 131072 : 65536) | (composer.h(onClickD) ? 1048576 : 524288) | (composer.h(onClickE) ? 536870912 : 268435456);
        int dirty2 = 0x6db6db6 | (composer.h(onClickJ) ? 536870912 : 268435456);
        int dirty3 = 0x36db0c06 | (composer.f(disabledPackagesStateK) ? 32 : 16) | (composer.h(onClickK) ? 256 : 128) | (composer.h(onClickL) ? 16384 : 8192);
        int dirty4 = 0x30db6db6 | (composer.h(onClickS) ? 67108864 : 33554432);
        int dirty5 = 0xd80db6 | (composer.g(isAppListStateStub) ? 16384 : 8192) | (composer.g(isDangerStyle) ? 131072 : 65536) | (composer.h(onBack) ? 67108864 : 33554432);
        // 0x12492493 keeps bit 0 and the lower bit of every slot, and 306783378 is 0x12492492, the
        // same pattern without bit 0. Each comparison is false only when bit 0 is clear and every
        // slot holds its lower value. Example: packages tested true puts 32 in its slot, so bit 16
        // drops out of the masked result and it no longer equals 306783378. dirty5 has fewer
        // slots, hence 0x2492493 against 38347922.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x2492493) != 38347922)) {
            // The enum position of order seeds the hm1 object below. Example: an order with
            // ordinal 2 gives listInitializer.e = 2.
            int selectedCount = order.ordinal();
            // True only when the masked packages slot is exactly 32, that is, the packages test
            // returned true and changed put nothing else into bits 4 to 6.
            boolean packagesChanged = (dirty & 112) == 32;
            Object rememberedPageCount = composer.L();
            // A new PagerPageCount holding packages is built when packagesChanged is true or
            // composer.L() returned ys.a; otherwise the object from composer.L() is used as it is.
            if (packagesChanged || rememberedPageCount == ys.a) {
                PagerPageCount tmpItem = new PagerPageCount((byte) 1);
                rememberedPageCount = tmpItem;
                tmpItem.e = packages;
                composer.h0(rememberedPageCount);
            }
            // This stored PagerPageCount, viewed as a Producer, is fed both to hm1 and, on each
            // run of this branch, to pageCountState.
            Producer pageCount = (Producer) rememberedPageCount;
            Object context = ListItem.EMPTY;
            Object[] inputs = new Object[0];
            Converter saver = ListItem.SAVER;
            // The three checks are joined with | rather than ||, so composer.d, composer.c and
            // composer.f all run each time, whatever the earlier results.
            boolean cond = composer.d(selectedCount);
            boolean cond2 = cond | composer.c(0.0f);
            boolean cond3 = cond2 | composer.f(pageCount);
            Object obj = composer.L();
            if (cond3 || obj == ys.a) {
                // hm1 captures selectedCount and pageCount and is rebuilt whenever any of the
                // three checks above is true.
                hm1 listInitializer = new hm1((byte) 1);
                listInitializer.e = selectedCount;
                listInitializer.f = pageCount;
                obj = listInitializer;
                composer.h0(obj);
            }
            // The result is cast to ListItem, whose pageCountState and scrollPosition are read
            // next; hm1 carries selectedCount and pageCount as the starting values.
            ListItem appPickerState = (ListItem) SaveableKt.rememberSaveable(inputs, saver, obj, composer, 0);
            MutableStateHolder iconCount = appPickerState.pageCountState;
            PagerScrollState.Position scrollPosition = appPickerState.scrollPosition;
            // pageCountState is set again on each run of this branch, so a ListItem returned by
            // rememberSaveable still sees the PagerPageCount built for the present packages.
            iconCount.setValue(pageCount);
            Object rememberedOnBackA = composer.L();
            // Unlike the other stored objects, the coroutine scope has no input check: it is built
            // only when composer.L() returns ys.a.
            if (rememberedOnBackA == ys.a) {
                rememberedOnBackA = z03.x(composer);
                composer.h0(rememberedOnBackA);
            }
            RememberedCoroutineScope scope = (RememberedCoroutineScope) rememberedOnBackA;
            boolean cond4 = composer.f(appPickerState) | composer.f(scope);
            Object rememberedParamsME = composer.L();
            // A new PagerController is built when composer.f(appPickerState) or composer.h(scope)
            // is true, or on ys.a. Its currentIndex starts at the pager's current page
            // (previousTotalSize holds that page) and its flagState at false, so controller and
            // pager agree on the page when the controller is created.
            if (cond4 || rememberedParamsME == ys.a) {
                PagerController pickerController = new PagerController();
                pickerController.pagerState = appPickerState;
                pickerController.scope = scope;
                int previousTotalSize = scrollPosition.currentPage.g();
                pickerController.currentIndex = new MutableIntState(previousTotalSize);
                pickerController.flagState = sc1.z(Boolean.FALSE);
                rememberedParamsME = pickerController;
                composer.h0(rememberedParamsME);
            }
            PagerController controller = (PagerController) rememberedParamsME;
            int count = dirty & 896;
            // count holds order's slot, since 896 covers bits 7 to 9, so count == 256 means
            // order's test returned true. == binds tighter than |, so this reads (count == 256) |
            // composer.h(controller), and composer.h always runs.
            boolean rememberedControllerM = count == 256 | composer.h(controller);
            Object rememberedOnOrderChangedK = composer.L();
            if (rememberedControllerM || rememberedOnOrderChangedK == ys.a) {
                // TabPageEffect captures order and the controller and is handed to z03.l together
                // with order.
                rememberedOnOrderChangedK = new TabPageEffect(order, controller, null, (byte) 4);
                composer.h0(rememberedOnOrderChangedK);
            }
            z03.l((BiAction) rememberedOnOrderChangedK, composer, order);
            // The pager's current page, boxed as an Integer, goes to z03.l together with
            // PagerPageEffect, which captures only the controller.
            Integer orderCount = scrollPosition.currentPage.g();
            boolean rememberedControllerL2 = composer.h(controller);
            Object rememberedCountWarningK = composer.L();
            if (rememberedControllerL2 || rememberedCountWarningK == ys.a) {
                rememberedCountWarningK = new PagerPageEffect(controller, null, (byte) 0);
                composer.h0(rememberedCountWarningK);
            }
            z03.l((BiAction) rememberedCountWarningK, composer, orderCount);
            Integer currentIndex = controller.currentIndex.g();
            // Rebuilt when order, packages, onClick or the controller changes, because all four are
            // captured in the new object.
            boolean effectInputsChanged = count == 256 | ((dirty & 112) == 32 | composer.h(controller) | composer.h(onClick));
            Object rememberedOnOrderChangedO = composer.L();
            if (effectInputsChanged || rememberedOnOrderChangedO == ys.a) {
                rememberedOnOrderChangedO = new TabIndexEffect(controller, packages, order, onClick, null, (byte) 1);
                composer.h0(rememberedOnOrderChangedO);
            }
            z03.m(currentIndex, packages, (BiAction) rememberedOnOrderChangedO, composer);
            boolean isDensityLargeScreen = y5.F(composer);
            WindowInfo currentConfiguration = (WindowInfo) composer.j(AndroidCompositionLocals.LocalWindowInfo);
            // The upper 32 bits of the packed value are shifted down before toDp. Example: if the
            // high half holds 1080, toDp receives 1080.
            float widthDp = ((DensityScope) composer.j(AndroidCompositionLocals.LocalDensity)).toDp((int) (((WindowInfoImpl) currentConfiguration).containerSize() >> 32));
            // isLargeScreen is true when Dp.compare against 1200 is zero or positive. It only affects
            // the flag passed to PageNavigation.
            boolean isLargeScreen = Dp.compare(widthDp, 1200.0f) >= 0;
            // MainScreenPages collects the states, handlers and content producers for the pages.
            // modifier, order, onClick and the four layout flags are not among them; those reach
            // the navigation parts instead.
            MainScreenPages pageContentBlock = new MainScreenPages();
            pageContentBlock.d = stateA;
            pageContentBlock.e = isAppListStateStub;
            pageContentBlock.f = isDangerStyle;
            pageContentBlock.g = loadingIndicator;
            pageContentBlock.h = onBack;
            pageContentBlock.i = appPickerState;
            pageContentBlock.j = packages;
            pageContentBlock.k = packageHintStateB;
            pageContentBlock.l = disabledPackagesShown;
            pageContentBlock.m = hiddenPackagesShown;
            pageContentBlock.n = disabledPackagesCount;
            pageContentBlock.o = onClickC;
            pageContentBlock.p = onClickD;
            pageContentBlock.q = filterATrailingContent;
            pageContentBlock.r = systemSectionStateF;
            pageContentBlock.s = header;
            pageContentBlock.t = sectionHeader;
            pageContentBlock.u = content;
            pageContentBlock.v = footerStateE;
            pageContentBlock.w = onClickE;
            pageContentBlock.x = onClickF;
            pageContentBlock.y = appListStateG;
            pageContentBlock.z = onClickG;
            pageContentBlock.A = formatStateH;
            pageContentBlock.B = onClickH;
            pageContentBlock.C = loadingStateI;
            pageContentBlock.D = onClickI;
            pageContentBlock.E = iconsStateJ;
            pageContentBlock.F = onClickJ;
            pageContentBlock.G = onAction;
            pageContentBlock.H = disabledPackagesStateK;
            pageContentBlock.I = onClickK;
            pageContentBlock.J = hiddenPackagesStateL;
            pageContentBlock.K = onClickL;
            pageContentBlock.L = removedPackagesStateM;
            pageContentBlock.M = onClickM;
            pageContentBlock.N = hiddenPackagesStateN;
            pageContentBlock.O = onClickN;
            pageContentBlock.P = resetStateO;
            pageContentBlock.Q = onClickO;
            pageContentBlock.R = headerStateP;
            pageContentBlock.S = onClickP;
            pageContentBlock.T = footerStateQ;
            pageContentBlock.U = onClickQ;
            pageContentBlock.V = hiddenPackagesStateR;
            pageContentBlock.W = onClickR;
            pageContentBlock.X = packageFilterStateS;
            pageContentBlock.Y = onClickS;
            pageContentBlock.Z = filterStateT;
            pageContentBlock.a0 = onClickT;
            pageContentBlock.b0 = filterBTrailingContent;
            pageContentBlock.c0 = filterCTrailingContent;
            // pageContent is built before the layout choice, so both branches wrap the same
            // pageContent in a MainPagerContent.
            ComposableLambdaImpl pageContent = ng.O(-941345174, pageContentBlock, composer);
            // Narrow layout unless y5.F returned true and both showHeader and isCompact are false.
            // Example: y5.F true with isCompact true takes this branch; y5.F true with both flags
            // false takes the wide one.
            if (!isDensityLargeScreen || showHeader || isCompact) {
                composer.X(-686117690);
                // NavigationBarContent gets packages, the controller, order, onClick and all four
                // layout flags, and becomes the third argument of scaffold, next to the pages.
                NavigationBarContent layoutBlock = new NavigationBarContent((byte) 2);
                layoutBlock.e = isDense;
                layoutBlock.f = packages;
                layoutBlock.g = controller;
                layoutBlock.h = showHeader;
                layoutBlock.i = showFooter;
                layoutBlock.j = isCompact;
                layoutBlock.k = onClick;
                layoutBlock.l = order;
                ComposableLambdaImpl barContent = ng.O(106600207, layoutBlock, composer);
                MainPagerContent content1 = new MainPagerContent((byte) 2);
                content1.e = pageContent;
                // dirty & 14 hands on only modifier's slot, bits 1 to 3, matching modifier as
                // scaffold's first argument.
                Invalidator.scaffold(modifier, null, barContent, null, 0, null, 0, null, null, 0L, null, ng.O(786145084, content1, composer), composer, (dirty & 14) | 384, 2042);
                composer.p(false);
            } else {
                // Wide layout: side navigation next to the pages
                composer.X(-686763854);
                // MAX_SIZE is appended after the caller's modifier, so the row fills the space the
                // caller gives it.
                Modifier dropShadow = modifier.then(FillElement.MAX_SIZE);
                // The row's policy uses START_ARRANGEMENT and PolicyKind.top; its children, in
                // order, are PageNavigation and the weighted scaffold.
                RowMeasurePolicy rememberedBackShadowBrushN = RowKit.rowMeasurePolicy(ComposeHelpers.START_ARRANGEMENT, PolicyKind.top, composer, 0);
                // Long.hashCode folds the 64-bit key hash to an int by XOR of its two halves.
                // Example: 0x100000002 gives 1 ^ 2 = 3, the value later stored with SET_KEY_HASH.
                int latestChangeId = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap = composer.l();
                Modifier modifierInstance = kg.I(composer, dropShadow);
                composer.a0();
                // composer.k() runs when getInserting() is true and composer.k0() otherwise;
                // either way the four NodeUpdater.set calls then set measure policy, locals, key
                // hash and modifier in that order.
                if (composer.getInserting()) {
                    composer.k();
                } else {
                    composer.k0();
                }
                NodeUpdater.set(PolicyKind.SET_MEASURE_POLICY, composer, rememberedBackShadowBrushN);
                NodeUpdater.set(PolicyKind.SET_LOCALS, composer, currentCompositionLocalMap);
                NodeUpdater.set(PolicyKind.SET_KEY_HASH, composer, Integer.valueOf(latestChangeId));
                uc1.G(composer);
                NodeUpdater.set(PolicyKind.SET_MODIFIER, composer, modifierInstance);
                int currentIndexM = controller.currentIndex.g();
                // The entry shown as current is packages at the controller's index when that index
                // is in range, else order. Example: with three packages, index 5 or -1 falls back
                // to order, while index 1 picks packages.get(1). The cast means packages must hold
                // Earphones.
                Earphones sectionEndK = (Earphones) (currentIndexM >= 0 && currentIndexM < packages.size() ? packages.get(currentIndexM) : order);
                boolean controllerM = composer.h(controller);
                Object rememberedOnSectionLongPressM = composer.L();
                // TabSelection, capturing the controller and onClick, is rebuilt when
                // composer.h(controller) is true or composer.L() returns ys.a.
                if (controllerM || rememberedOnSectionLongPressM == ys.a) {
                    TabSelection selectBlock = new TabSelection((byte) 0);
                    selectBlock.e = controller;
                    selectBlock.f = onClick;
                    rememberedOnSectionLongPressM = selectBlock;
                    composer.h0(rememberedOnSectionLongPressM);
                }
                // (dirty >> 3) & 14 moves packages' slot from 16 or 32 down to 2 or 4, the first
                // slot, because packages is the first argument here. Example: 32 >> 3 = 4.
                PageNavigationKt.PageNavigation(packages, sectionEndK, isLargeScreen, (Action) rememberedOnSectionLongPressM, composer, (dirty >> 3) & 14);
                // A weight of 1.0 with fill true gives the pages the row width left over after
                // PageNavigation.
                Modifier resizableSplitPane = new WeightModifier(1.0f, true).then(new FillElement(0, 1.0f));
                MainPagerContent content2 = new MainPagerContent((byte) 1);
                content2.e = pageContent;
                // Unlike the narrow branch, no bar content is passed to scaffold; PageNavigation
                // sits beside it in the row.
                Invalidator.scaffold(resizableSplitPane, null, null, null, 0, null, 0, null, null, 0L, null, ng.O(-469477183, content2, composer), composer, 0, 2046);
                // The wide branch ends with p(true) before p(false), while the narrow one ends
                // with p(false) alone; the extra call matches the a0 call made only in this
                // branch.
                composer.p(true);
                composer.p(false);
            }
        } else {
            // When the test above is false, composer.R() runs and no layout is built on this call;
            // the restart block below is still set.
            composer.R();
        }
        // Whether or not the layout was built, a non-null scope from composer.s() gets an
        // AppPickerState holding every parameter except composer and changed, for a later rerun of
        // a().
        RecomposeScope restartScope = composer.s();
        if (restartScope != null) {
            AppPickerState block = new AppPickerState();
            block.d = modifier;
            block.e = packages;
            block.f = order;
            block.g = onClick;
            block.h = showHeader;
            block.i = showFooter;
            block.j = isCompact;
            block.k = isDense;
            block.l = header;
            block.m = stateA;
            block.n = packageHintStateB;
            block.o = disabledPackagesShown;
            block.p = hiddenPackagesShown;
            block.q = disabledPackagesCount;
            block.r = onClickC;
            block.s = onClickD;
            block.t = content;
            block.u = footerStateE;
            block.v = onClickE;
            block.w = systemSectionStateF;
            block.x = onClickF;
            block.y = appListStateG;
            block.z = onClickG;
            block.A = formatStateH;
            block.B = onClickH;
            block.C = loadingStateI;
            block.D = onClickI;
            block.E = iconsStateJ;
            block.F = onClickJ;
            block.G = onAction;
            block.H = disabledPackagesStateK;
            block.I = onClickK;
            block.J = hiddenPackagesStateL;
            block.K = onClickL;
            block.L = removedPackagesStateM;
            block.M = onClickM;
            block.N = hiddenPackagesStateN;
            block.O = onClickN;
            block.P = resetStateO;
            block.Q = onClickO;
            block.R = headerStateP;
            block.S = onClickP;
            block.T = footerStateQ;
            block.U = onClickQ;
            block.V = hiddenPackagesStateR;
            block.W = onClickR;
            block.X = packageFilterStateS;
            block.Y = onClickS;
            block.Z = filterStateT;
            block.a0 = onClickT;
            block.b0 = filterATrailingContent;
            block.c0 = filterBTrailingContent;
            block.d0 = filterCTrailingContent;
            block.e0 = isAppListStateStub;
            block.f0 = isDangerStyle;
            block.g0 = sectionHeader;
            block.h0 = loadingIndicator;
            block.i0 = onBack;
            restartScope.block = block;
        }
    }

    /**
     * Shows ModuleStateContent inside PanelTransitions.animateVisibility: visible drives the
     * animation, while ModuleStateContent gets the other twelve value parameters plus the style
     * from eb1.
     */
    public static final void b(XposedServiceClient action, boolean checked, boolean nestedScrollableState, int density, Producer layoutDirection, Producer loadState, Producer colorScheme, int scaleY, float blurRadius, long selected, boolean visible, boolean enabled, Producer highlighted, ah0 composer, int changed) {
        composer.Y(790195714);
        // Ten slots fill dirty, from action at 4 or 2 up to selected at 536870912 or 268435456;
        // the last three parameters go to dirty1, starting again at the lowest slot.
        int dirty = changed | (composer.h(action) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.g(nestedScrollableState) ? 256 : 128) | (composer.d(density) ? 2048 : 1024) | (composer.h(layoutDirection) ? 16384 : 8192) | (composer.h(loadState) ? 131072 : 65536) | (composer.h(colorScheme) ? 1048576 : 524288) | (composer.d(scaleY) ? 8388608 : 4194304) | (composer.c(blurRadius) ? 67108864 : 33554432) | (composer.e(selected) ? 536870912 : 268435456);
        int dirty1 = (composer.g(visible) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.h(highlighted) ? 256 : 128);
        // dirty1 has three slots, so its mask is 147 (0x93) and the all-lower value is 146 (0x92).
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 147) != 146)) {
            Object boldStyle = eb1.b(eb1.a0(composer), composer);
            ModuleStateContent item = new ModuleStateContent();
            item.d = boldStyle;
            item.e = scaleY;
            item.f = colorScheme;
            item.g = enabled;
            item.h = highlighted;
            item.i = selected;
            item.j = action;
            item.k = checked;
            item.l = nestedScrollableState;
            item.m = density;
            item.n = layoutDirection;
            item.o = loadState;
            item.p = blurRadius;
            ComposableLambdaImpl groupContent = ng.O(-1711482770, item, composer);
            // visible sits in dirty1's first slot, 2 or 4; shifting left by 3 moves it to 16 or
            // 32, the second-argument slot read through mask 112. Example: 4 << 3 = 32.
            PanelTransitions.animateVisibility(false, visible, false, groupContent, composer, (dirty1 << 3) & 112 | 3078, 4);
        } else {
            composer.R();
        }
        // A non-null scope gets a ModuleStateRestart holding all thirteen value parameters.
        RecomposeScope restartScope = composer.s();
        if (restartScope != null) {
            ModuleStateRestart block = new ModuleStateRestart();
            block.d = action;
            block.e = checked;
            block.f = nestedScrollableState;
            block.g = density;
            block.h = layoutDirection;
            block.i = loadState;
            block.j = colorScheme;
            block.k = scaleY;
            block.l = blurRadius;
            block.m = selected;
            block.n = visible;
            block.o = enabled;
            block.p = highlighted;
            restartScope.block = block;
        }
    }

    /**
     * Same pattern as b(), with the section states and click handlers passed through to ModuleSettingsContent.
     */
    public static final void c(float blurRadius, long selected, boolean visible, MutableStateHolder footerStateE, Action onClickE, MutableStateHolder systemSectionStateF, Action onClickF, MutableStateHolder appListStateG, Action onClickG, MutableStateHolder formatStateH, Action onClickH, MutableStateHolder loadingStateI, Action onClickI, MutableStateHolder iconsStateJ, Action onClickJ, Producer onAction, MutableStateHolder disabledPackagesStateK, Action onClickK, MutableStateHolder hiddenPackagesStateL,
                                    Action onClickL, MutableStateHolder removedPackagesStateM, Action onClickM, MutableStateHolder hiddenPackagesStateN, Action onClickN, MutableStateHolder resetStateO, Action onClickO, MutableStateHolder headerStateP, Action onClickP, MutableStateHolder footerStateQ, Action onClickQ, MutableStateHolder hiddenPackagesStateR, Action onClickR, MutableStateHolder packageFilterStateS, Action onClickS, MutableStateHolder filterStateT,
                                    Action onClickT, Producer trailingContent, ah0 composer, int changed) {
        composer.Y(301008185);
        boolean blurRadiusChanged = composer.c(blurRadius);
        // The 37 value parameters are spread over four masks: dirty ends with formatStateH, dirty1
        // with onClickL, dirty2 with onClickQ, and dirty3 holds the last seven, ending with
        // trailingContent.
        int dirty = (blurRadiusChanged ? 4 : 2) | changed | (composer.e(selected) ? 32 : 16) | (composer.g(visible) ? 256 : 128) | (composer.f(footerStateE) ? 2048 : 1024) | (composer.h(onClickE) ? 16384 : 8192) | (composer.f(systemSectionStateF) ? 131072 : 65536) | (composer.h(onClickF) ? 1048576 : 524288) | (composer.f(appListStateG) ? 8388608 : 4194304) | (composer.h(onClickG) ? 67108864 : 33554432) | (composer.f(formatStateH) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onClickH) ? 4 : 2) | (composer.f(loadingStateI) ? 32 : 16) | (composer.h(onClickI) ? 256 : 128) | (composer.f(iconsStateJ) ? 2048 : 1024) | (composer.h(onClickJ) ? 16384 : 8192) | (composer.h(onAction) ? 131072 : 65536) | (composer.f(disabledPackagesStateK) ? 1048576 : 524288) | (composer.h(onClickK) ? 8388608 : 4194304) | (composer.f(hiddenPackagesStateL) ? 67108864 : 33554432) | (composer.h(onClickL) ? 536870912 : 268435456);
        int dirty2 = (composer.f(removedPackagesStateM) ? 4 : 2) | (composer.h(onClickM) ? 32 : 16) | (composer.f(hiddenPackagesStateN) ? 256 : 128) | (composer.h(onClickN) ? 2048 : 1024) | (composer.f(resetStateO) ? 16384 : 8192) | (composer.h(onClickO) ? 131072 : 65536) | (composer.f(headerStateP) ? 1048576 : 524288) | (composer.h(onClickP) ? 8388608 : 4194304) | (composer.f(footerStateQ) ? 67108864 : 33554432) | (composer.h(onClickQ) ? 536870912 : 268435456);
        int dirty3 = (composer.f(hiddenPackagesStateR) ? 4 : 2) | (composer.h(onClickR) ? 32 : 16) | (composer.f(packageFilterStateS) ? 256 : 128) | (composer.h(onClickS) ? 2048 : 1024) | (composer.f(filterStateT) ? 16384 : 8192) | (composer.h(onClickT) ? 131072 : 65536) | (composer.h(trailingContent) ? 1048576 : 524288);
        // dirty3 has seven slots, so its mask shrinks to 0x92493, and 599186 is 0x92492, the
        // all-lower pattern for those slots.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x92493) != 599186)) {
            Object boldStyle = eb1.b(eb1.a0(composer), composer);
            // ModuleSettingsContent receives every value parameter except visible, plus the style
            // from eb1; visible only drives animateVisibility.
            ModuleSettingsContent item = new ModuleSettingsContent();
            item.d = boldStyle;
            item.e = selected;
            item.f = blurRadius;
            item.g = footerStateE;
            item.h = onClickE;
            item.i = systemSectionStateF;
            item.j = onClickF;
            item.k = appListStateG;
            item.l = onClickG;
            item.m = formatStateH;
            item.n = onClickH;
            item.o = loadingStateI;
            item.p = onClickI;
            item.q = iconsStateJ;
            item.r = onClickJ;
            item.s = onAction;
            item.t = disabledPackagesStateK;
            item.u = onClickK;
            item.v = hiddenPackagesStateL;
            item.w = onClickL;
            item.x = removedPackagesStateM;
            item.y = onClickM;
            item.z = hiddenPackagesStateN;
            item.A = onClickN;
            item.B = resetStateO;
            item.C = onClickO;
            item.D = headerStateP;
            item.E = onClickP;
            item.F = footerStateQ;
            item.G = onClickQ;
            item.H = hiddenPackagesStateR;
            item.I = onClickR;
            item.J = packageFilterStateS;
            item.K = onClickS;
            item.L = filterStateT;
            item.M = onClickT;
            item.N = trailingContent;
            ComposableLambdaImpl groupContent = ng.O(-1753225307, item, composer);
            // visible's slot sits at 128/256 in dirty. Shifting right by 3 gives 16/32, the second
            // slot position that PanelTransitions.animateVisibility reads through mask 112. Example: 256 >> 3 = 32.
            PanelTransitions.animateVisibility(false, visible, false, groupContent, composer, (dirty >> 3) & 112 | 3078, 4);
        } else {
            // With the test false, composer.R() runs and ModuleSettingsContent is not built on
            // this call.
            composer.R();
        }
        // Every argument is copied into ModuleSettingsRestart. An argument missing here is not passed on later.
        RecomposeScope restartScope = composer.s();
        if (restartScope != null) {
            ModuleSettingsRestart block = new ModuleSettingsRestart();
            block.d = blurRadius;
            block.e = selected;
            block.f = visible;
            block.g = footerStateE;
            block.h = onClickE;
            block.i = systemSectionStateF;
            block.j = onClickF;
            block.k = appListStateG;
            block.l = onClickG;
            block.m = formatStateH;
            block.n = onClickH;
            block.o = loadingStateI;
            block.p = onClickI;
            block.q = iconsStateJ;
            block.r = onClickJ;
            block.s = onAction;
            block.t = disabledPackagesStateK;
            block.u = onClickK;
            block.v = hiddenPackagesStateL;
            block.w = onClickL;
            block.x = removedPackagesStateM;
            block.y = onClickM;
            block.z = hiddenPackagesStateN;
            block.A = onClickN;
            block.B = resetStateO;
            block.C = onClickO;
            block.D = headerStateP;
            block.E = onClickP;
            block.F = footerStateQ;
            block.G = onClickQ;
            block.H = hiddenPackagesStateR;
            block.I = onClickR;
            block.J = packageFilterStateS;
            block.K = onClickS;
            block.L = filterStateT;
            block.M = onClickT;
            block.N = trailingContent;
            restartScope.block = block;
        }
    }
}
