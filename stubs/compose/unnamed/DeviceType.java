package unnamed;

/**
 * The form factors under the name some colour files of the first commit give them.
 */
public final class DeviceType {
    public static final FormFactor PHONE = FormFactor.PHONE;
    public static final FormFactor WATCH = FormFactor.WATCH;

    private DeviceType() {
    }
}
