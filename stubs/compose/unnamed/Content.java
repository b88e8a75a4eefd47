package unnamed;

/** Stand-in for AndroidX's LifecycleOwner under the name some files declare it by (androidx.lifecycle's). */
public interface Content extends androidx.lifecycle.LifecycleOwner {
}
