package unnamed;

/**
 * Stand-in for Compose functions that R8 merged into one class: the coroutine scope of the
 * composition (x, rememberCoroutineScope's; the caller remembers it) and LaunchedEffect with one
 * key (l) or two (m), handed on to Effects, and an activity result launcher (L).
 */
public final class z03 {
    private z03() {
    }

    public static RememberedCoroutineScope x(Object composer) {
        return Effects.coroutineScope(composer);
    }

    public static void l(BiAction block, Object composer, Object key) {
        Effects.launchedEffect(block, (Composer) composer, key);
    }

    public static void m(Object key1, Object key2, BiAction block, Object composer) {
        Effects.launchedEffect(key1, key2, block, (Composer) composer);
    }

    /**
     * rememberLauncherForActivityResult: a launcher under a remembered key in the activity's registry,
     * registered while it is in the composition (ServiceBootstrapper's kind 0); results go to the
     * latest onResult.
     */
    public static ResultLauncher L(ActivityResultContract contract, Action onResult, Object composer, int changed) {
        Composer c = (Composer) composer;
        Object callback = c.rememberedValue();
        if (callback == EmptySlot.INSTANCE) {
            callback = StateFactory.mutableStateOf(onResult);
            c.updateRememberedValue(callback);
        }
        ((MutableStateHolder) callback).setValue(onResult);
        Object key = c.rememberedValue();
        if (key == EmptySlot.INSTANCE) {
            key = java.util.UUID.randomUUID().toString();
            c.updateRememberedValue(key);
        }
        Object holder = c.rememberedValue();
        if (holder == EmptySlot.INSTANCE) {
            holder = new ActivityResultLauncherHolder();
            c.updateRememberedValue(holder);
        }
        ActivityResultRegistry registry = ((BaseActivity) c.consume(AndroidCompositionLocals.LocalContext)).resultRegistry;
        ServiceBootstrapper register = new ServiceBootstrapper((byte) 0);
        register.first = holder;
        register.second = registry;
        register.third = key;
        register.fourth = contract;
        register.fifth = callback;
        Effects.disposableEffect(registry, key, contract, register, c);
        ResultLauncher launcher = new ResultLauncher((byte) 1);
        launcher.registry = registry;
        launcher.key = (String) key;
        launcher.contract = contract;
        return launcher;
    }
}
