/*
 * Holds a palette of 53 colors, each wrapped in its own BooleanState so that every read goes
 * through the state's getValue. The constructor takes the 53 raw long colors in slot order, turns
 * each into a PackedColor with PackedColor.of, and wraps it in a BooleanState. All 53 states share
 * one policy. It then points a second set of single-letter fields at the same 53 state objects.
 * Reads go the other way: a getter fetches a slot's state value, casts it to PackedColor and
 * returns its long value field. Only 13 slots have getters, and several getters with different
 * names read the same slot, so the ColorScheme methods and the screen-facing names always agree.
 */
package unnamed;

public final class ColorPalette implements ColorScheme {
    /**
     * Each slot field is assigned once in the constructor. Slot N is built from constructor
     * parameter colorN, so an argument's position alone decides which slot, and therefore which
     * named getter, it ends up behind.
     */
    public final BooleanState colorSlot1;
    public final BooleanState colorSlot2;
    public final BooleanState colorSlot3;
    public final BooleanState colorSlot4;
    public final BooleanState colorSlot5;
    public final BooleanState colorSlot6;
    public final BooleanState colorSlot7;
    public final BooleanState colorSlot8;
    public final BooleanState colorSlot9;
    public final BooleanState colorSlot10;
    public final BooleanState colorSlot11;
    public final BooleanState colorSlot12;
    public final BooleanState colorSlot13;
    public final BooleanState colorSlot14;
    public final BooleanState colorSlot15;
    public final BooleanState colorSlot16;
    public final BooleanState colorSlot17;
    public final BooleanState colorSlot18;
    public final BooleanState colorSlot19;
    public final BooleanState colorSlot20;
    public final BooleanState colorSlot21;
    public final BooleanState colorSlot22;
    public final BooleanState colorSlot23;
    public final BooleanState colorSlot24;
    public final BooleanState colorSlot25;
    public final BooleanState colorSlot26;
    public final BooleanState colorSlot27;
    public final BooleanState colorSlot28;
    public final BooleanState colorSlot29;
    public final BooleanState colorSlot30;
    public final BooleanState colorSlot31;
    public final BooleanState colorSlot32;
    public final BooleanState colorSlot33;
    public final BooleanState colorSlot34;
    public final BooleanState colorSlot35;
    public final BooleanState colorSlot36;
    public final BooleanState colorSlot37;
    public final BooleanState colorSlot38;
    public final BooleanState colorSlot39;
    public final BooleanState colorSlot40;
    public final BooleanState colorSlot41;
    public final BooleanState colorSlot42;
    public final BooleanState colorSlot43;
    public final BooleanState colorSlot44;
    public final BooleanState colorSlot45;
    public final BooleanState colorSlot46;
    public final BooleanState colorSlot47;
    public final BooleanState colorSlot48;
    public final BooleanState colorSlot49;
    public final BooleanState colorSlot50;
    public final BooleanState colorSlot51;
    public final BooleanState colorSlot52;
    public final BooleanState colorSlot53;
    // The same states under the names R8 left them (a is slot 1, z slot 26, A slot 27, a0 slot 53).
    public final BooleanState a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a0;

    /**
     * Takes all 53 colors by position with no checks, so swapping two arguments silently swaps the
     * roles of those two colors in every getter that reads them.
     */
    public ColorPalette(
        long color1,
        long color2,
        long color3,
        long color4,
        long color5,
        long color6,
        long color7,
        long color8,
        long color9,
        long color10,
        long color11,
        long color12,
        long color13,
        long color14,
        long color15,
        long color16,
        long color17,
        long color18,
        long color19,
        long color20,
        long color21,
        long color22,
        long color23,
        long color24,
        long color25,
        long color26,
        long color27,
        long color28,
        long color29,
        long color30,
        long color31,
        long color32,
        long color33,
        long color34,
        long color35,
        long color36,
        long color37,
        long color38,
        long color39,
        long color40,
        long color41,
        long color42,
        long color43,
        long color44,
        long color45,
        long color46,
        long color47,
        long color48,
        long color49,
        long color50,
        long color51,
        long color52,
        long color53) {

        // One policy object, read from PolicyKind.neverEqualPolicy, is passed to all 53 states, so
        // this single line decides the policy for the whole palette.
        SnapshotMutationPolicy policy = PolicyKind.neverEqualPolicy;
        // The raw long is converted through PackedColor.of before it is stored. The getters read
        // PackedColor.value back, so a color passed in as colorN comes out of its getter as that
        // PackedColor's value field.
        this.colorSlot1 = new BooleanState(PackedColor.of(color1), policy);
        this.colorSlot2 = new BooleanState(PackedColor.of(color2), policy);
        this.colorSlot3 = new BooleanState(PackedColor.of(color3), policy);
        this.colorSlot4 = new BooleanState(PackedColor.of(color4), policy);
        this.colorSlot5 = new BooleanState(PackedColor.of(color5), policy);
        this.colorSlot6 = new BooleanState(PackedColor.of(color6), policy);
        this.colorSlot7 = new BooleanState(PackedColor.of(color7), policy);
        this.colorSlot8 = new BooleanState(PackedColor.of(color8), policy);
        this.colorSlot9 = new BooleanState(PackedColor.of(color9), policy);
        this.colorSlot10 = new BooleanState(PackedColor.of(color10), policy);
        this.colorSlot11 = new BooleanState(PackedColor.of(color11), policy);
        this.colorSlot12 = new BooleanState(PackedColor.of(color12), policy);
        this.colorSlot13 = new BooleanState(PackedColor.of(color13), policy);
        this.colorSlot14 = new BooleanState(PackedColor.of(color14), policy);
        this.colorSlot15 = new BooleanState(PackedColor.of(color15), policy);
        this.colorSlot16 = new BooleanState(PackedColor.of(color16), policy);
        this.colorSlot17 = new BooleanState(PackedColor.of(color17), policy);
        this.colorSlot18 = new BooleanState(PackedColor.of(color18), policy);
        this.colorSlot19 = new BooleanState(PackedColor.of(color19), policy);
        this.colorSlot20 = new BooleanState(PackedColor.of(color20), policy);
        this.colorSlot21 = new BooleanState(PackedColor.of(color21), policy);
        this.colorSlot22 = new BooleanState(PackedColor.of(color22), policy);
        this.colorSlot23 = new BooleanState(PackedColor.of(color23), policy);
        this.colorSlot24 = new BooleanState(PackedColor.of(color24), policy);
        this.colorSlot25 = new BooleanState(PackedColor.of(color25), policy);
        this.colorSlot26 = new BooleanState(PackedColor.of(color26), policy);
        this.colorSlot27 = new BooleanState(PackedColor.of(color27), policy);
        this.colorSlot28 = new BooleanState(PackedColor.of(color28), policy);
        this.colorSlot29 = new BooleanState(PackedColor.of(color29), policy);
        this.colorSlot30 = new BooleanState(PackedColor.of(color30), policy);
        this.colorSlot31 = new BooleanState(PackedColor.of(color31), policy);
        this.colorSlot32 = new BooleanState(PackedColor.of(color32), policy);
        this.colorSlot33 = new BooleanState(PackedColor.of(color33), policy);
        this.colorSlot34 = new BooleanState(PackedColor.of(color34), policy);
        this.colorSlot35 = new BooleanState(PackedColor.of(color35), policy);
        this.colorSlot36 = new BooleanState(PackedColor.of(color36), policy);
        this.colorSlot37 = new BooleanState(PackedColor.of(color37), policy);
        this.colorSlot38 = new BooleanState(PackedColor.of(color38), policy);
        this.colorSlot39 = new BooleanState(PackedColor.of(color39), policy);
        this.colorSlot40 = new BooleanState(PackedColor.of(color40), policy);
        this.colorSlot41 = new BooleanState(PackedColor.of(color41), policy);
        this.colorSlot42 = new BooleanState(PackedColor.of(color42), policy);
        this.colorSlot43 = new BooleanState(PackedColor.of(color43), policy);
        this.colorSlot44 = new BooleanState(PackedColor.of(color44), policy);
        this.colorSlot45 = new BooleanState(PackedColor.of(color45), policy);
        this.colorSlot46 = new BooleanState(PackedColor.of(color46), policy);
        this.colorSlot47 = new BooleanState(PackedColor.of(color47), policy);
        this.colorSlot48 = new BooleanState(PackedColor.of(color48), policy);
        this.colorSlot49 = new BooleanState(PackedColor.of(color49), policy);
        this.colorSlot50 = new BooleanState(PackedColor.of(color50), policy);
        this.colorSlot51 = new BooleanState(PackedColor.of(color51), policy);
        this.colorSlot52 = new BooleanState(PackedColor.of(color52), policy);
        this.colorSlot53 = new BooleanState(PackedColor.of(color53), policy);
        // The letter fields receive the very same BooleanState objects as the slot fields, not new
        // ones, so whatever a state holds is read identically through either name. This block has
        // to follow the slot assignments, because each right-hand side reads a final slot field
        // that must already be assigned.
        a = colorSlot1; b = colorSlot2; c = colorSlot3; d = colorSlot4; e = colorSlot5; f = colorSlot6;
        g = colorSlot7; h = colorSlot8; i = colorSlot9; j = colorSlot10; k = colorSlot11; l = colorSlot12;
        m = colorSlot13; n = colorSlot14; o = colorSlot15; p = colorSlot16; q = colorSlot17; r = colorSlot18;
        s = colorSlot19; t = colorSlot20; u = colorSlot21; v = colorSlot22; w = colorSlot23; x = colorSlot24;
        y = colorSlot25; z = colorSlot26; A = colorSlot27; B = colorSlot28; C = colorSlot29; D = colorSlot30;
        E = colorSlot31; F = colorSlot32; G = colorSlot33; H = colorSlot34; I = colorSlot35; J = colorSlot36;
        K = colorSlot37; L = colorSlot38; M = colorSlot39; N = colorSlot40; O = colorSlot41; P = colorSlot42;
        Q = colorSlot43; R = colorSlot44; S = colorSlot45; T = colorSlot46; U = colorSlot47; V = colorSlot48;
        W = colorSlot49; X = colorSlot50; Y = colorSlot51; Z = colorSlot52; a0 = colorSlot53;
    }

    // Getters
    public final long getColorSlot1() { return ((PackedColor) colorSlot1.getValue()).value; }
    /**
     * Each slot getter casts the result of getValue to PackedColor, so a state holding any other
     * type throws ClassCastException here. Slots without a getter, such as slot 3, are reachable
     * only through their public state fields.
     */
    public final long getColorSlot2() { return ((PackedColor) colorSlot2.getValue()).value; }
    public final long getColorSlot10() { return ((PackedColor) colorSlot10.getValue()).value; }
    public final long getColorSlot23() { return ((PackedColor) colorSlot23.getValue()).value; }
    public final long getColorSlot32() { return ((PackedColor) colorSlot32.getValue()).value; }
    public final long getColorSlot34() { return ((PackedColor) colorSlot34.getValue()).value; }
    public final long getColorSlot35() { return ((PackedColor) colorSlot35.getValue()).value; }
    public final long getColorSlot38() { return ((PackedColor) colorSlot38.getValue()).value; }
    public final long getColorSlot39() { return ((PackedColor) colorSlot39.getValue()).value; }
    public final long getColorSlot41() { return ((PackedColor) colorSlot41.getValue()).value; }
    public final long getColorSlot42() { return ((PackedColor) colorSlot42.getValue()).value; }
    public final long getColorSlot49() { return ((PackedColor) colorSlot49.getValue()).value; }
    public final long getColorSlot50() { return ((PackedColor) colorSlot50.getValue()).value; }

    // The getters under the names R8 left them.
    public final long j() { return getColorSlot1(); }
    /**
     * The letter-named getters forward to the slot getters: j reads slot 1, e slot 2, a slot 10, b
     * slot 23, d slot 32, k slot 34, f slot 35, i and secondaryColor slot 38, h slot 39, l slot
     * 41, g slot 42, c slot 49 and m slot 50.
     */
    public final long secondaryColor() { return getColorSlot38(); }
    public final long e() { return getColorSlot2(); }
    public final long a() { return getColorSlot10(); }
    public final long b() { return getColorSlot23(); }
    public final long d() { return getColorSlot32(); }
    public final long k() { return getColorSlot34(); }
    public final long f() { return getColorSlot35(); }
    public final long i() { return getColorSlot38(); }
    public final long h() { return getColorSlot39(); }
    public final long l() { return getColorSlot41(); }
    public final long g() { return getColorSlot42(); }
    public final long c() { return getColorSlot49(); }
    public final long m() { return getColorSlot50(); }

    // The getters under the names the screens read them by.
    @Override public final long getPrimary() { return getColorSlot32(); }
    /**
     * Slot 32 backs getPrimary, primaryTextColor and iconColor; slot 1 backs getAccent; slot 39
     * backs getDisabled and mutedTextColor; slot 41 backs getSurface; slot 49 backs
     * getSurfaceSelected; slot 38 backs both secondary-text names; and slot 50 backs scrimColor.
     * Changing the color in one of these slots therefore changes every name that reads it.
     */
    @Override public final long getAccent() { return getColorSlot1(); }
    @Override public final long getDisabled() { return getColorSlot39(); }
    @Override public final long getSurface() { return getColorSlot41(); }
    @Override public final long getSurfaceSelected() { return getColorSlot49(); }
    public final long primaryTextColor() { return getColorSlot32(); }
    public final long iconColor() { return getColorSlot32(); }
    /**
     * secondaryTextColor and secondaryText are interchangeable because both return slot 38, the
     * same slot that i and secondaryColor read.
     */
    public final long secondaryTextColor() { return getColorSlot38(); }
    public final long secondaryText() { return getColorSlot38(); }
    public final long mutedTextColor() { return getColorSlot39(); }
    public final long scrimColor() { return getColorSlot50(); }
}
