/*
 * Creates view models, passing an Application to the constructors of ApplicationViewModel
 * subclasses and using ColorUtils.instantiate for all other classes. The Application comes from
 * the constructor field when that is set, otherwise from the creation extras under
 * APPLICATION_KEY.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends CreationKeyFactory {

    public final Application application;

    public static final CreationExtrasKey APPLICATION_KEY = new CreationExtrasKey((byte) 29);

    public static AppViewModelFactory instance2;

    public AppViewModelFactory(Application application) {
        super((byte) 0);
        this.application = application;
    }

    /**
     * Reflection looks up a public constructor that takes exactly one Application. Each of the
     * four reflection failures is passed to ErrorReporter.instantiationFailed with the class, and
     * null is returned if that call comes back.
     */
    public static ViewModelInstance createViewModel(java.lang.Class modelClass, Application application) {
        if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            return ColorUtils.instantiate(modelClass);
        }
        try {
            return (ViewModelInstance) modelClass.getConstructor(Application.class).newInstance(application);
        } catch (java.lang.IllegalAccessException e) {
            ErrorReporter.instantiationFailed("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (java.lang.InstantiationException e2) {
            ErrorReporter.instantiationFailed("Cannot create an instance of ", modelClass, e2);
            return null;
        } catch (java.lang.NoSuchMethodException e3) {
            ErrorReporter.instantiationFailed("Cannot create an instance of ", modelClass, e3);
            return null;
        } catch (InvocationTargetException e4) {
            ErrorReporter.instantiationFailed("Cannot create an instance of ", modelClass, e4);
            return null;
        }
    }

    @Override
    public final ViewModelInstance create(java.lang.Class modelClass) {
        Application application = this.application;
        // Without a stored Application this single-argument form can't proceed, so the extras
        // overload is the only route in that case.
        if (application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return createViewModel(modelClass, application);
    }

    @Override
    public final ViewModelInstance create(java.lang.Class modelClass, ExtrasHolder extras) {
        // A stored Application takes precedence over anything in the extras.
        if (this.application != null) {
            return create(modelClass);
        }
        Application application = (Application) extras.values.get(APPLICATION_KEY);
        if (application != null) {
            return createViewModel(modelClass, application);
        }
        // With no Application anywhere, an ApplicationViewModel subclass is an argument error,
        // while other classes are still created without one.
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            Assertions.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return ColorUtils.instantiate(modelClass);
    }
}
