package unnamed;

/**
 * The state holder TagBase.createStateHolder makes, under the name R8 gave it: its callback (a), its
 * owner (b), its part zf1 (c) and three flags, each a state (d, e, f).
 */
public final class qz {
    public Object a;
    public pz b;
    public zf1 c;
    public Object d;
    public Object e;
    public Object f;
}
