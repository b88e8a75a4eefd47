/*
 * Turns a seed color, a spec choice, a family and a dark flag into an AppPalette. createScheme
 * first settles which of two specs applies. It then maps the family's ordinal to one rv2 variant
 * and asks the matching provider for six palettes, which join the seed, variant, flag and spec in
 * a ColorSpec. Each of 27 colors then comes either straight from an entry of p3.M or from a named
 * l60 builder pair. Each is passed through core.a and ng.e into a long, and the longs go
 * positionally into rc1 for AppPalette.fromColors. An ordinal outside 0 to 8 yields null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/** Builds a color scheme for given parameters. */
public abstract class SchemeFactory {
  /**
   * Built once when the class is initialised, from an mq2 made with byte 0, and shared by every
   * reader of SchemeFactory.factory.
   */
  public static final LocalProvider factory = new LocalProvider(new mq2((byte) 0));

  /**
   * Create a new color scheme from seed color and parameters.
   */
  public static ColorPalette createScheme(
      long sourceColor,
      kq2 specVersion,
      oq2 family,
      boolean isDark) {
    // Both spec constants and both providers are read up front, so every case below can choose
    // between them by comparing resolvedSpec with spec2025.
    np spec2021 = np.SPEC_2021;
    np spec2025 = np.SPEC_2025;
    sp providerSpec2021 = kg2.e;
    sp providerSpec2025 = kg2.f;

    // Only the first four families may use the 2025 spec.
    int ordinal = family.ordinal();
    // Worked cases: ordinal 2 with kq2.Spec2025 resolves to spec2025. Ordinal 5 with kq2.Spec2025
    // falls back to spec2021. Any ordinal with a specVersion other than Spec2025 also gives
    // spec2021.
    boolean supportsSpec2025 =
        (ordinal == 0
            || ordinal == 1
            || ordinal == 2
            || ordinal == 3);
    // resolvedSpec is either spec2025 or spec2021 and nothing else, so each ternary below always
    // selects providerSpec2025 or providerSpec2021.
    np resolvedSpec =
        (specVersion == kq2.Spec2025 && supportsSpec2025) ? spec2025 : spec2021;

    // The int from ng.Q is wrapped once in ej0, and that single seedColor instance is handed to
    // every provider call and to ColorSpec.
    int sourceArgb = ng.Q(sourceColor);
    ej0 seedColor = new ej0(sourceArgb);

    ColorSpec core;
    // Every case follows the same shape: fix the variant, ask the chosen provider for six palettes
    // through h, i, j, f, g and d, then build core. Only the rv2 variant differs between cases, so
    // adding a family means adding a case here.
    switch (family.ordinal()) {
      // Ordinal 0 uses TONAL_SPOT. It is inside the 0 to 3 range, so it gets providerSpec2025
      // whenever specVersion is kq2.Spec2025.
      case 0: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.TONAL_SPOT;
        // Each palette is fetched with the same three arguments, so the provider method alone
        // decides which palette comes back. The order h, i, j, f, g, d matches the ColorSpec slots
        // below.
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        // ColorSpec's arguments are positional: seed, variant, dark flag, spec, then the six
        // palettes in the order fetched above.
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Ordinal 1 uses NEUTRAL and, like ordinal 0, can reach providerSpec2025.
      case 1: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.NEUTRAL;
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Ordinal 2 uses VIBRANT and can reach providerSpec2025.
      case 2: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.VIBRANT;
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Ordinal 3 uses EXPRESSIVE and is the last ordinal that can reach providerSpec2025.
      case 3: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.EXPRESSIVE;
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Ordinal 4 is outside 0 to 3, so supportsSpec2025 is false and resolvedSpec is always
      // spec2021. Every ternary here therefore picks providerSpec2021.
      case 4: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.RAINBOW;
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Ordinal 5 with FRUIT_SALAD always resolves through providerSpec2021, whatever specVersion
      // was passed.
      case 5: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.FRUIT_SALAD;
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Ordinal 6 with MONOCHROME always resolves through providerSpec2021.
      case 6: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.MONOCHROME;
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Ordinal 7 with FIDELITY always resolves through providerSpec2021.
      case 7: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.FIDELITY;
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Ordinal 8 with CONTENT always resolves through providerSpec2021.
      case 8: {
        o60 platform = o60.PHONE;
        rv2 variant = rv2.CONTENT;
        rr2 primaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).h(variant, seedColor, isDark);
        rr2 secondaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).i(variant, seedColor, isDark);
        rr2 tertiaryPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).j(variant, seedColor, isDark);
        rr2 neutralPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).f(variant, seedColor, isDark);
        rr2 neutralVariantPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).g(variant, seedColor, isDark);
        rr2 errorPalette =
            (resolvedSpec == spec2025 ? providerSpec2025 : providerSpec2021).d(variant, seedColor, isDark);
        core =
            new ColorSpec(
                seedColor,
                variant,
                isDark,
                resolvedSpec,
                primaryPalette,
                secondaryPalette,
                tertiaryPalette,
                neutralPalette,
                neutralVariantPalette,
                errorPalette);
        break;
      }
      // Any other ordinal calls z02.a() and then returns null without building colors, so callers
      // adding an enum constant must also add a case here.
      default:
        z02.a();
        return null;
    }

    // p3.M supplies the color descriptions read below. The same colors instance also seeds two
    // builders and is passed into the three t values.
    xp colors = p3.M;

    // The pattern for a direct color: take an entry of colors, pass it through core.a, and keep
    // ng.e's long result for rc1.
    long primary =
        ng.e(
            core.a(colors.n()));

    // Each built color is extended with a separately built color for SPEC_2025 before resolving.
    l60 onPrimaryExtensionBuilder = new l60();
    onPrimaryExtensionBuilder.a = "on_primary";
    onPrimaryExtensionBuilder.b = new vp((byte) 28);
    vp onPrimaryExtensionF = new vp((byte) 29);
    // storeStoreFence keeps the stores made while creating the f value ordered before the store
    // that puts it into the builder. The same fence precedes each such assignment below.
    VarHandle.storeStoreFence();
    onPrimaryExtensionBuilder.f = onPrimaryExtensionF;
    onPrimaryExtensionBuilder.h = new wp((byte) 0);
    m60 onPrimaryExtension = onPrimaryExtensionBuilder.a();
    l60 onPrimaryBuilder = new l60();
    onPrimaryBuilder.a = "on_primary";
    onPrimaryBuilder.b = new pp((byte) 5);
    onPrimaryBuilder.c = new pp((byte) 6);
    pp onPrimaryF = new pp((byte) 7);
    VarHandle.storeStoreFence();
    onPrimaryBuilder.f = onPrimaryF;
    onPrimaryBuilder.h = new pp((byte) 9);
    // The main builder is built with a(), its result's b() is chained with b(spec2025, extension),
    // and a() closes the chain. The extension is always keyed with spec2025, even when
    // resolvedSpec is spec2021; resolvedSpec reaches the result only through core.
    long onPrimary =
        ng.e(
            core.a(onPrimaryBuilder.a().b().b(spec2025, onPrimaryExtension).a()));

    // primaryFixed is read directly from colors.p(), with no builder involved.
    long primaryFixed =
        ng.e(core.a(colors.p()));
    // Same two-builder pattern under the name on_primary_fixed.
    l60 onPrimaryFixedExtensionBuilder = new l60();
    onPrimaryFixedExtensionBuilder.a = "on_primary_fixed";
    onPrimaryFixedExtensionBuilder.b = new vp((byte) 0);
    vp onPrimaryFixedExtensionF = new vp((byte) 1);
    VarHandle.storeStoreFence();
    onPrimaryFixedExtensionBuilder.f = onPrimaryFixedExtensionF;
    onPrimaryFixedExtensionBuilder.h = new vp((byte) 2);
    m60 onPrimaryFixedExtension = onPrimaryFixedExtensionBuilder.a();
    l60 onPrimaryFixedBuilder = new l60();
    onPrimaryFixedBuilder.a = "on_primary_fixed";
    onPrimaryFixedBuilder.b = new qp((byte) 23);
    onPrimaryFixedBuilder.c = new qp((byte) 24);
    qp onPrimaryFixedF = new qp((byte) 25);
    VarHandle.storeStoreFence();
    onPrimaryFixedBuilder.f = onPrimaryFixedF;
    // onPrimaryFixedBuilder is the only builder in this method whose g field is set, and it is
    // published behind its own fence like f.
    qp onPrimaryFixedG = new qp((byte) 26);
    VarHandle.storeStoreFence();
    onPrimaryFixedBuilder.g = onPrimaryFixedG;
    onPrimaryFixedBuilder.h = new qp((byte) 27);
    long onPrimaryFixed =
        ng.e(
            core.a(onPrimaryFixedBuilder.a().b().b(spec2025, onPrimaryFixedExtension).a()));

    // primaryContainer comes from colors.b() and fills the fifth rc1 slot.
    long primaryContainer =
        ng.e(core.a(colors.b()));
    // The on_error pair is built here, and its long fills rc1's sixth slot, between
    // primaryContainer and errorContainer.
    l60 onErrorExtensionBuilder = new l60();
    onErrorExtensionBuilder.a = "on_error";
    onErrorExtensionBuilder.b = new wp((byte) 2);
    wp onErrorExtensionF = new wp((byte) 3);
    VarHandle.storeStoreFence();
    onErrorExtensionBuilder.f = onErrorExtensionF;
    onErrorExtensionBuilder.h = new wp((byte) 4);
    m60 onErrorExtension = onErrorExtensionBuilder.a();
    l60 onErrorBuilder = new l60();
    onErrorBuilder.a = "on_error";
    onErrorBuilder.b = new ym((byte) 16);
    onErrorBuilder.c = new ym((byte) 18);
    ym onErrorF = new ym((byte) 19);
    VarHandle.storeStoreFence();
    onErrorBuilder.f = onErrorF;
    onErrorBuilder.h = new ym((byte) 20);
    long onError =
        ng.e(
            core.a(onErrorBuilder.a().b().b(spec2025, onErrorExtension).a()));

    // errorContainer is read directly from colors.c().
    long errorContainer =
        ng.e(core.a(colors.c()));
    // The on_error_container extension uses vp values 6 to 8 for b, f and h.
    l60 onErrorContainerExtensionBuilder = new l60();
    onErrorContainerExtensionBuilder.a = "on_error_container";
    onErrorContainerExtensionBuilder.b = new vp((byte) 6);
    vp onErrorContainerExtensionF = new vp((byte) 7);
    VarHandle.storeStoreFence();
    onErrorContainerExtensionBuilder.f = onErrorContainerExtensionF;
    onErrorContainerExtensionBuilder.h = new vp((byte) 8);
    m60 onErrorContainerExtension = onErrorContainerExtensionBuilder.a();
    l60 onErrorContainerBuilder = new l60();
    onErrorContainerBuilder.a = "on_error_container";
    onErrorContainerBuilder.b = new qp((byte) 16);
    onErrorContainerBuilder.c = new qp((byte) 17);
    qp onErrorContainerF = new qp((byte) 18);
    VarHandle.storeStoreFence();
    onErrorContainerBuilder.f = onErrorContainerF;
    onErrorContainerBuilder.h = new qp((byte) 19);
    long onErrorContainer =
        ng.e(
            core.a(onErrorContainerBuilder.a().b().b(spec2025, onErrorContainerExtension).a()));

    // secondary comes straight from colors.o().
    long secondary =
        ng.e(core.a(colors.o()));
    // The on_primary_container pair is built after secondary, and its long lands in rc1's tenth
    // slot, just after secondary.
    l60 onPrimaryContainerExtensionBuilder = new l60();
    onPrimaryContainerExtensionBuilder.a = "on_primary_container";
    onPrimaryContainerExtensionBuilder.b = new vp((byte) 21);
    vp onPrimaryContainerExtensionF = new vp((byte) 22);
    VarHandle.storeStoreFence();
    onPrimaryContainerExtensionBuilder.f = onPrimaryContainerExtensionF;
    onPrimaryContainerExtensionBuilder.h = new vp((byte) 23);
    m60 onPrimaryContainerExtension = onPrimaryContainerExtensionBuilder.a();
    l60 onPrimaryContainerBuilder = new l60();
    onPrimaryContainerBuilder.a = "on_primary_container";
    // The main builder mixes types here: b is a ym while c, f and h are pp values, and both c and
    // f are fenced.
    onPrimaryContainerBuilder.b = new ym((byte) 29);
    pp onPrimaryContainerC = new pp((byte) 0);
    VarHandle.storeStoreFence();
    onPrimaryContainerBuilder.c = onPrimaryContainerC;
    pp onPrimaryContainerF = new pp((byte) 1);
    VarHandle.storeStoreFence();
    onPrimaryContainerBuilder.f = onPrimaryContainerF;
    onPrimaryContainerBuilder.h = new pp((byte) 2);
    long onPrimaryContainer =
        ng.e(
            core.a(onPrimaryContainerBuilder.a().b().b(spec2025, onPrimaryContainerExtension).a()));

    // secondaryContainer comes straight from colors.r().
    long secondaryContainer =
        ng.e(core.a(colors.r()));
    // The on_secondary extension takes rp values for b, f and h.
    l60 onSecondaryExtensionBuilder = new l60();
    onSecondaryExtensionBuilder.a = "on_secondary";
    onSecondaryExtensionBuilder.b = new rp((byte) 17);
    rp onSecondaryExtensionF = new rp((byte) 24);
    VarHandle.storeStoreFence();
    onSecondaryExtensionBuilder.f = onSecondaryExtensionF;
    onSecondaryExtensionBuilder.h = new rp((byte) 29);
    m60 onSecondaryExtension = onSecondaryExtensionBuilder.a();
    l60 onSecondaryBuilder = new l60();
    onSecondaryBuilder.a = "on_secondary";
    onSecondaryBuilder.b = new pp((byte) 20);
    onSecondaryBuilder.c = new pp((byte) 21);
    pp onSecondaryF = new pp((byte) 22);
    VarHandle.storeStoreFence();
    onSecondaryBuilder.f = onSecondaryF;
    onSecondaryBuilder.h = new pp((byte) 23);
    long onSecondary =
        ng.e(
            core.a(onSecondaryBuilder.a().b().b(spec2025, onSecondaryExtension).a()));

    // This long is read from colors.s() and fills rc1's thirteenth slot.
    long secondaryContainerColorVariant =
        ng.e(core.a(colors.s()));
    // The on_secondary_container extension uses up values 14 to 16. Its main builder fences both c
    // and f.
    l60 onSecondaryContainerExtensionBuilder = new l60();
    onSecondaryContainerExtensionBuilder.a = "on_secondary_container";
    onSecondaryContainerExtensionBuilder.b = new up((byte) 14);
    up onSecondaryContainerExtensionF = new up((byte) 15);
    VarHandle.storeStoreFence();
    onSecondaryContainerExtensionBuilder.f = onSecondaryContainerExtensionF;
    onSecondaryContainerExtensionBuilder.h = new up((byte) 16);
    m60 onSecondaryContainerExtension = onSecondaryContainerExtensionBuilder.a();
    l60 onSecondaryContainerBuilder = new l60();
    onSecondaryContainerBuilder.a = "on_secondary_container";
    onSecondaryContainerBuilder.b = new pp((byte) 15);
    pp onSecondaryContainerC = new pp((byte) 16);
    VarHandle.storeStoreFence();
    onSecondaryContainerBuilder.c = onSecondaryContainerC;
    pp onSecondaryContainerF = new pp((byte) 17);
    VarHandle.storeStoreFence();
    onSecondaryContainerBuilder.f = onSecondaryContainerF;
    onSecondaryContainerBuilder.h = new pp((byte) 18);
    long onSecondaryContainer =
        ng.e(
            core.a(onSecondaryContainerBuilder.a().b().b(spec2025, onSecondaryContainerExtension).a()));

    // tertiaryContainer comes straight from colors.w().
    long tertiaryContainer =
        ng.e(core.a(colors.w()));
    // The on_tertiary_container pair follows the same shape, using up values for the extension and
    // qp values for the main builder.
    l60 onTertiaryContainerExtensionBuilder = new l60();
    onTertiaryContainerExtensionBuilder.a = "on_tertiary_container";
    onTertiaryContainerExtensionBuilder.b = new up((byte) 17);
    up onTertiaryContainerExtensionF = new up((byte) 18);
    VarHandle.storeStoreFence();
    onTertiaryContainerExtensionBuilder.f = onTertiaryContainerExtensionF;
    onTertiaryContainerExtensionBuilder.h = new up((byte) 19);
    m60 onTertiaryContainerExtension = onTertiaryContainerExtensionBuilder.a();
    l60 onTertiaryContainerBuilder = new l60();
    onTertiaryContainerBuilder.a = "on_tertiary_container";
    onTertiaryContainerBuilder.b = new qp((byte) 12);
    qp onTertiaryContainerC = new qp((byte) 13);
    VarHandle.storeStoreFence();
    onTertiaryContainerBuilder.c = onTertiaryContainerC;
    qp onTertiaryContainerF = new qp((byte) 14);
    VarHandle.storeStoreFence();
    onTertiaryContainerBuilder.f = onTertiaryContainerF;
    onTertiaryContainerBuilder.h = new qp((byte) 15);
    long onTertiaryContainer =
        ng.e(
            core.a(onTertiaryContainerBuilder.a().b().b(spec2025, onTertiaryContainerExtension).a()));

    // This long is read from colors.a() and fills rc1's seventeenth slot.
    long tertiaryContainerColor =
        ng.e(core.a(colors.a()));
    // This extension starts from the builder returned by colors.y().b() rather than a fresh l60.
    // Only a and c are overwritten here; the builder's other fields are left as that call set
    // them.
    l60 onBackgroundExtensionBuilder = colors.y().b();
    onBackgroundExtensionBuilder.a = "on_background";
    wp onBackgroundExtensionC = new wp((byte) 1);
    VarHandle.storeStoreFence();
    onBackgroundExtensionBuilder.c = onBackgroundExtensionC;
    m60 onBackgroundExtension = onBackgroundExtensionBuilder.a();
    l60 onBackgroundBuilder = new l60();
    onBackgroundBuilder.a = "on_background";
    onBackgroundBuilder.b = new ym((byte) 24);
    onBackgroundBuilder.c = new ym((byte) 25);
    ym onBackgroundF = new ym((byte) 26);
    VarHandle.storeStoreFence();
    onBackgroundBuilder.f = onBackgroundF;
    onBackgroundBuilder.h = new ym((byte) 28);
    // The on_background main builder sets b, c, f and h from ym values, then resolves like the
    // other pairs.
    long onBackground =
        ng.e(
            core.a(onBackgroundBuilder.a().b().b(spec2025, onBackgroundExtension).a()));

    // background comes straight from colors.B().
    long background =
        ng.e(core.a(colors.B()));
    // This reads colors.y(), the same entry whose builder seeded the on_background extension
    // above.
    long neutralVariant =
        ng.e(core.a(colors.y()));
    // The extension starts from colors.D().b() and only renames it to surface_variant. colors.D()
    // is also read directly for surfaceDim further down.
    l60 surfaceVariantExtensionBuilder = colors.D().b();
    surfaceVariantExtensionBuilder.a = "surface_variant";
    m60 surfaceVariantExtension = surfaceVariantExtensionBuilder.a();
    // The surface_variant main builder sets d to true and leaves f and h unset, unlike the on_
    // pairs.
    l60 surfaceVariantBuilder = new l60();
    surfaceVariantBuilder.a = "surface_variant";
    surfaceVariantBuilder.b = new ym((byte) 27);
    surfaceVariantBuilder.c = new pp((byte) 8);
    surfaceVariantBuilder.d = true;
    long surfaceVariant =
        ng.e(
            core.a(surfaceVariantBuilder.a().b().b(spec2025, surfaceVariantExtension).a()));

    // The surface_container extension sets b and c, sets d to true, and adds an e value. It
    // assigns no f or h.
    l60 surfaceContainerExtensionBuilder = new l60();
    surfaceContainerExtensionBuilder.a = "surface_container";
    surfaceContainerExtensionBuilder.b = new up((byte) 23);
    surfaceContainerExtensionBuilder.c = new up((byte) 24);
    surfaceContainerExtensionBuilder.d = true;
    surfaceContainerExtensionBuilder.e = new up((byte) 25);
    m60 surfaceContainerExtension = surfaceContainerExtensionBuilder.a();
    // The main builder mirrors it with pp values for b and c, d set to true, and no e.
    l60 surfaceContainerBuilder = new l60();
    surfaceContainerBuilder.a = "surface_container";
    surfaceContainerBuilder.b = new pp((byte) 10);
    surfaceContainerBuilder.c = new pp((byte) 11);
    surfaceContainerBuilder.d = true;
    long surfaceContainer =
        ng.e(
            core.a(surfaceContainerBuilder.a().b().b(spec2025, surfaceContainerExtension).a()));

    // surfaceBright comes straight from colors.C().
    long surfaceBright =
        ng.e(core.a(colors.C()));
    // surfaceDim comes straight from colors.D().
    long surfaceDim = ng.e(core.a(colors.D()));

    // The outline extension sets e in addition to b, f and h.
    l60 outlineExtensionBuilder = new l60();
    outlineExtensionBuilder.a = "outline";
    outlineExtensionBuilder.b = new vp((byte) 13);
    outlineExtensionBuilder.e = new vp((byte) 14);
    vp outlineExtensionF = new vp((byte) 15);
    VarHandle.storeStoreFence();
    outlineExtensionBuilder.f = outlineExtensionF;
    outlineExtensionBuilder.h = new vp((byte) 16);
    m60 outlineExtension = outlineExtensionBuilder.a();
    l60 outlineBuilder = new l60();
    outlineBuilder.a = "outline";
    outlineBuilder.b = new pp((byte) 12);
    outlineBuilder.c = new pp((byte) 13);
    // Here f is not a pp value but a t built from colors, sp.class, the name highestSurface and
    // its signature string, with a trailing byte of 7.
    outlineBuilder.f =
        new t(1, colors, sp.class, "highestSurface", "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;", 0, (byte) 7);
    outlineBuilder.h = new pp((byte) 14);
    long outline =
        ng.e(
            core.a(outlineBuilder.a().b().b(spec2025, outlineExtension).a()));

    l60 outlineVariantExtensionBuilder = new l60();
    outlineVariantExtensionBuilder.a = "outline_variant";
    outlineVariantExtensionBuilder.b = new wp((byte) 5);
    outlineVariantExtensionBuilder.e = new wp((byte) 6);
    wp outlineVariantExtensionF = new wp((byte) 8);
    VarHandle.storeStoreFence();
    outlineVariantExtensionBuilder.f = outlineVariantExtensionF;
    outlineVariantExtensionBuilder.h = new wp((byte) 9);
    m60 outlineVariantExtension = outlineVariantExtensionBuilder.a();
    l60 outlineVariantBuilder = new l60();
    outlineVariantBuilder.a = "outline_variant";
    outlineVariantBuilder.b = new ym((byte) 10);
    outlineVariantBuilder.c = new ym((byte) 11);
    // outlineVariant uses the same kind of t for f as outline, differing only in the trailing byte
    // of 8.
    outlineVariantBuilder.f =
        new t(1, colors, sp.class, "highestSurface", "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;", 0, (byte) 8);
    outlineVariantBuilder.h = new ym((byte) 12);
    long outlineVariant =
        ng.e(
            core.a(outlineVariantBuilder.a().b().b(spec2025, outlineVariantExtension).a()));

    // The on_surface_variant extension sets e as well as b, f and h, like the two outline
    // extensions.
    l60 onSurfaceVariantExtensionBuilder = new l60();
    onSurfaceVariantExtensionBuilder.a = "on_surface_variant";
    onSurfaceVariantExtensionBuilder.b = new vp((byte) 24);
    onSurfaceVariantExtensionBuilder.e = new vp((byte) 25);
    vp onSurfaceVariantExtensionF = new vp((byte) 26);
    VarHandle.storeStoreFence();
    onSurfaceVariantExtensionBuilder.f = onSurfaceVariantExtensionF;
    onSurfaceVariantExtensionBuilder.h = new vp((byte) 27);
    m60 onSurfaceVariantExtension = onSurfaceVariantExtensionBuilder.a();
    l60 onSurfaceVariantBuilder = new l60();
    onSurfaceVariantBuilder.a = "on_surface_variant";
    onSurfaceVariantBuilder.b = new qp((byte) 20);
    onSurfaceVariantBuilder.c = new qp((byte) 21);
    // f is again a t tied to highestSurface, this time with trailing byte 6.
    onSurfaceVariantBuilder.f =
        new t(1, colors, sp.class, "highestSurface", "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;", 0, (byte) 6);
    onSurfaceVariantBuilder.h = new qp((byte) 22);
    long onSurfaceVariant =
        ng.e(
            core.a(onSurfaceVariantBuilder.a().b().b(spec2025, onSurfaceVariantExtension).a()));

    // rc1 takes its 27 longs purely by position. Reordering these arguments moves colors into
    // different slots, and local names such as onError sitting sixth do not make a slot's meaning.
    rc1 mcolors =
        new rc1(
            primary,
            onPrimary,
            primaryFixed,
            onPrimaryFixed,
            primaryContainer,
            onError,
            errorContainer,
            onErrorContainer,
            secondary,
            onPrimaryContainer,
            secondaryContainer,
            onSecondary,
            secondaryContainerColorVariant,
            onSecondaryContainer,
            tertiaryContainer,
            onTertiaryContainer,
            tertiaryContainerColor,
            onBackground,
            background,
            neutralVariant,
            surfaceVariant,
            surfaceContainer,
            surfaceBright,
            surfaceDim,
            outline,
            outlineVariant,
            onSurfaceVariant);
    // The dark flag goes in a second time here, alongside the colors already resolved for it
    // through core.
    return AppPalette.fromColors(mcolors, isDark);
  }
}
