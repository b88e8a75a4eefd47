package unnamed;

/**
 * A page of the main screen's route stack, shown above the tabs; the root pages are the
 * singletons PrimaryRoute (the headphones' page), SecondaryRoute, TertiaryRoute and QuaternaryRoute.
 */
public class PageRoute {
}
