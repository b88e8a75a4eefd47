package unnamed;

/**
 * Phase of the LE Audio pairing flow: idle, scanning for the headset's LE identity, clearing its
 * classic bond, bonding the LE identity.
 */
public enum BondPhase {
    IDLE,
    SCANNING,
    CLEARING,
    BONDING
}
