package unnamed;

/**
 * The controller's view of a device outside the headset link, cleared on disconnect; this version
 * of the controller sets none.
 */
public final class ExternalDeviceManager {
}
