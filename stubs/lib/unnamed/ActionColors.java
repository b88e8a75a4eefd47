package unnamed;

/** The colours of a focus notification's action: its own and the accent ("#RRGGBB"). */
public final class ActionColors {
    public int color;
    public String accentColor;
}
