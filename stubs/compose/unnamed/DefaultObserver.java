package unnamed;

/**
 * AndroidX lifecycle's DefaultLifecycleObserver as R8 left it: the callbacks without their owner.
 */
public interface DefaultObserver {
    void onStart();

    void onResume();

    void onStop();
}
