/*
 * Serves as one two-argument function whose behaviour is fixed by a byte chosen at construction:
 * kinds 0 and 1 are fold steps that join elements with a comma and space, and the other kinds are
 * composable bodies. Each composable body first passes bits of the change mask to
 * Composer.shouldExecute, then either skips to the group end or draws one icon through
 * IconComposable.Icon, with its text looked up through the composer. Three vectors are built
 * lazily from path nodes inside a vertical mirror group and stored in static fields of other
 * classes, so the first executing call pays the build cost and later calls reuse the result. Those
 * three static caches are the only static state this code writes; each instance holds just its
 * kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * One class serves many call sites, with the branch chosen by kind. Kinds 0 and 1 join text. Every
 * other kind takes a Composer and an Integer change mask. Any value outside 0 to 28 goes to the
 * default branch, including the negative byte values.
 */
public final class IconRenderer implements SuspendFunction2 {
    /**
     * This is fixed at construction and chooses the branch in invoke on every call.
     */
    public final byte kind;

    /**
     * Any byte is accepted here because the range is never checked, so an unmatched value is not
     * rejected at construction but routed to the default branch on every invoke.
     */
    public IconRenderer(byte kind) {
        this.kind = kind;
    }

    /**
     * This renders the delete icon for kind 13. It runs the same skip check as the other
     * composable kinds and always returns Unit.
     */
    private final Object drawDeleteIcon(Object arg1, Object arg2) {
        // This local is assigned on both branches below, from a fresh build or from the cache, so
        // it is always set before the Icon call.
        ImageVector deleteIcon;
        Composer composer = (Composer) arg1;
        // Only the two low bits of this mask are read in this method; any higher bits have no
        // effect on whether the icon is drawn.
        int compositionChanged = (Integer) arg2;
        // shouldExecute gets bit 0 of compositionChanged and a flag that is false only when the
        // two low bits equal 2. For example, 2 or 6 give false, while 0, 1, 3 and 7 give true.
        // When it declines, skipToGroupEnd still has to run so the composer passes over this whole
        // group.
        if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
            // A skipped call leaves the static cache untouched, so if the icon has never been
            // built it stays null until the first call that executes.
            composer.skipToGroupEnd();
        } else {
            // The static field is read once into a local so that the null test and the later use
            // in this call see the same value.
            ImageVector cachedDeleteIcon22 = IconUtils.cachedDeleteIcon;

            // The vector is built only when IconUtils.cachedDeleteIcon is still null. Every later
            // call reuses that same ImageVector and skips all path construction.
            if (cachedDeleteIcon22 == null) {
                // The icon is 24 by 24 over a 1278 by 1278 viewport, so each viewport unit draws
                // at 24 / 1278, about 0.0188. The mirror group below flips with scale -1 and
                // shifts by the same 1278, so a y of 120.5 lands at 1278 - 120.5 = 1157.5. If one
                // of the two 1278 values changes without the other, the flipped shape moves out of
                // the viewport.
                VectorBuilder up = new VectorBuilder("Delete.Regular", 24.0f, 24.0f, 1278.0f, 1278.0f, 0L, 0, false, 224);
                int resId = ResourceIdHolder.value;
                // Mirror vertically within the viewport
                up.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1278.0f, VectorDefaults.emptyPath);

                // Path nodes of the icon outline
                VectorBuilder.addPath$default(up, NodeUtils.toList(
                    new ShapeStart(900.5f, 120.5f),
                    new ShapeCurve(941.5f, 139.5f, 962.5f, 177.5f),
                    new ShapeCurve(973.5f, 197.5f, 978.0f, 226.0f),
                    new ShapeCurve(982.5f, 254.5f, 986.5f, 317.5f),
                    new ShapeMove(1029.5f, 911.5f),
                    new ShapeHalf(1100.5f),
                    new ShapeCurve(1110.5f, 911.5f, 1118.5f, 919.5f),
                    new ShapeCurve(1126.5f, 927.5f, 1126.5f, 939.5f),
                    new VerticalToCommand(968.5f),
                    new ShapeCurve(1126.5f, 980.5f, 1118.5f, 988.5f),
                    new ShapeCurve(1110.5f, 996.5f, 1100.5f, 996.5f),
                    new ShapeHalf(921.5f),
                    new ShapeCurve(897.5f, 996.5f, 887.5f, 1002.5f),
                    new ShapeCurve(877.5f, 1008.5f, 868.5f, 1028.5f),
                    new ShapeMove(846.5f, 1075.5f),
                    new ShapeMove(839.5f, 1089.5f),
                    new ShapeCurve(831.5f, 1107.5f, 824.5f, 1120.0f),
                    new ShapeCurve(817.5f, 1132.5f, 809.5f, 1140.5f),
                    new ShapeCurve(791.5f, 1158.5f, 770.5f, 1165.5f),
                    new ShapeCurve(758.5f, 1169.5f, 740.0f, 1170.5f),
                    new ShapeCurve(721.5f, 1171.5f, 695.5f, 1171.5f),
                    new ShapeHalf(582.5f),
                    new ShapeCurve(557.5f, 1171.5f, 539.0f, 1170.5f),
                    new ShapeCurve(520.5f, 1169.5f, 508.5f, 1165.5f),
                    new ShapeCurve(486.5f, 1158.5f, 468.5f, 1140.5f),
                    new ShapeCurve(460.5f, 1131.5f, 451.5f, 1115.0f),
                    new ShapeCurve(442.5f, 1098.5f, 431.5f, 1075.5f),
                    new ShapeMove(406.5f, 1023.5f),
                    new ShapeCurve(398.5f, 1005.5f, 390.0f, 1001.0f),
                    new ShapeCurve(381.5f, 996.5f, 355.5f, 996.5f),
                    new ShapeHalf(179.5f),
                    new ShapeCurve(169.5f, 996.5f, 160.5f, 989.0f),
                    new ShapeCurve(151.5f, 981.5f, 151.5f, 965.5f),
                    new VerticalToCommand(941.5f),
                    new ShapeCurve(151.5f, 926.5f, 160.5f, 919.0f),
                    new ShapeCurve(169.5f, 911.5f, 179.5f, 911.5f),
                    new ShapeHalf(239.5f),
                    new ShapeMove(280.5f, 318.5f),
                    new ShapeCurve(284.5f, 254.5f, 289.0f, 226.0f),
                    new ShapeCurve(293.5f, 197.5f, 304.5f, 177.5f),
                    new ShapeCurve(328.5f, 138.5f, 366.5f, 120.5f),
                    new ShapeCurve(386.5f, 110.5f, 414.5f, 108.5f),
                    new ShapeCurve(442.5f, 106.5f, 508.5f, 106.5f),
                    new ShapeHalf(759.5f),
                    new ShapeCurve(825.5f, 106.5f, 853.0f, 108.5f),
                    new ShapeCurve(880.5f, 110.5f, 900.5f, 120.5f),
                    ShapeClose.INSTANCE,
                    new ShapeStart(410.5f, 200.5f),
                    new ShapeCurve(390.5f, 209.5f, 379.5f, 229.5f),
                    new ShapeCurve(374.5f, 238.5f, 372.0f, 256.5f),
                    new ShapeCurve(369.5f, 274.5f, 367.5f, 299.5f),
                    new ShapeMove(324.5f, 911.5f),
                    new ShapeHalf(944.5f),
                    new ShapeMove(901.5f, 299.5f),
                    new ShapeCurve(899.5f, 274.5f, 897.0f, 256.5f),
                    new ShapeCurve(894.5f, 238.5f, 889.5f, 229.5f),
                    new ShapeCurve(878.5f, 209.5f, 858.5f, 200.5f),
                    new ShapeCurve(848.5f, 195.5f, 834.5f, 194.5f),
                    new ShapeCurve(820.5f, 193.5f, 787.5f, 193.5f),
                    new ShapeHalf(481.5f),
                    new ShapeCurve(448.5f, 193.5f, 434.5f, 194.5f),
                    new ShapeCurve(420.5f, 195.5f, 410.5f, 200.5f),
                    ShapeClose.INSTANCE,
                    new ShapeStart(585.5f, 357.5f),
                    new ShapeMove(569.5f, 773.5f),
                    new ShapeCurve(568.5f, 783.5f, 561.0f, 791.0f),
                    new ShapeCurve(553.5f, 798.5f, 542.5f, 798.5f),
                    new ShapeHalf(510.5f),
                    new ShapeCurve(499.5f, 798.5f, 491.5f, 790.5f),
                    new ShapeCurve(483.5f, 782.5f, 483.5f, 771.5f),
                    new ShapeMove(500.5f, 355.5f),
                    new ShapeCurve(501.5f, 344.5f, 509.0f, 337.0f),
                    new ShapeCurve(516.5f, 329.5f, 527.5f, 329.5f),
                    new ShapeHalf(559.5f),
                    new ShapeCurve(570.5f, 329.5f, 578.5f, 338.0f),
                    new ShapeCurve(586.5f, 346.5f, 585.5f, 357.5f),
                    ShapeClose.INSTANCE,
                    new ShapeStart(768.5f, 355.5f),
                    new ShapeMove(785.5f, 771.5f),
                    new ShapeCurve(785.5f, 782.5f, 777.5f, 790.5f),
                    new ShapeCurve(769.5f, 798.5f, 758.5f, 798.5f),
                    new ShapeHalf(726.5f),
                    new ShapeCurve(715.5f, 798.5f, 708.0f, 791.0f),
                    new ShapeCurve(700.5f, 783.5f, 699.5f, 773.5f),
                    new ShapeMove(683.5f, 357.5f),
                    new ShapeCurve(682.5f, 346.5f, 690.5f, 338.0f),
                    new ShapeCurve(698.5f, 329.5f, 709.5f, 329.5f),
                    new ShapeHalf(741.5f),
                    new ShapeCurve(752.5f, 329.5f, 760.0f, 337.0f),
                    new ShapeCurve(767.5f, 344.5f, 768.5f, 355.5f),
                    ShapeClose.INSTANCE,
                    new ShapeStart(493.5f, 1005.5f),
                    new ShapeMove(515.5f, 1050.5f),
                    new ShapeCurve(525.5f, 1072.5f, 538.0f, 1079.0f),
                    new ShapeCurve(550.5f, 1085.5f, 576.5f, 1085.5f),
                    new ShapeHalf(701.5f),
                    new ShapeCurve(728.5f, 1085.5f, 740.0f, 1079.0f),
                    new ShapeCurve(751.5f, 1072.5f, 761.5f, 1052.5f),
                    new ShapeMove(785.5f, 1005.5f),
                    new ShapeCurve(787.5f, 1002.5f, 786.0f, 999.5f),
                    new ShapeCurve(784.5f, 996.5f, 780.5f, 996.5f),
                    new ShapeHalf(498.5f),
                    new ShapeCurve(493.5f, 996.5f, 492.5f, 999.0f),
                    new ShapeCurve(491.5f, 1001.5f, 493.5f, 1005.5f),
                    ShapeClose.INSTANCE
                ), 0, new SolidBrush(PackedColor.Black), null, 0.0f, 0, 0, 16356);
                // This closes the mirror group opened above. It must come after addPath so the
                // outline sits inside the flip, and before build.
                up.clearGroup();
                // build gathers the mirror group and its five closed outlines, each ended by
                // ShapeClose, into one ImageVector that is then drawn and cached.
                deleteIcon = up.build();
                // Storing the result here is what sends later calls to the reuse branch.
                IconUtils.cachedDeleteIcon = deleteIcon;
            } else {
                // In the reuse branch no VectorBuilder is created, so the cost is a single static
                // read and the vector is shared with every earlier caller.
                deleteIcon = cachedDeleteIcon22;
            }

            // The description text is looked up through the composer on each execution; only the
            // vector is cached.
            String stringResource = ComposeVectorUtils.stringResource(2131361843, composer);
            // The icon gets a null modifier and a 0L tint here, so only the vector and the
            // description text vary from the back and bundle kinds.
            IconComposable.Icon(deleteIcon, stringResource, null, 0L, composer, 0, 12);
        }
        // Unit is returned on both the skip path and the draw path, so callers can't tell from the
        // result which one ran.
        return Unit.INSTANCE;
    }


    /**
     * The argument types depend on kind: String and CoroutineElement for 0, StringBuilder and
     * ModifierBase for 1, and Composer and Integer for every other value. A mismatched type fails
     * with ClassCastException, and a null Integer fails when it is unboxed. Every branch except 0
     * and 1 returns Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // This is declared once and reassigned by each composable case before its mask test; kinds
        // 0 and 1 never touch it.
        int compositionChanged;
        // The kind is copied into a local so the switch reads the field exactly once per call.
        byte b = this.kind;
        // This is the shared starting modifier for the sized icons in kinds 7, 21 and 22.
        NoopModifier modifier = NoopModifier.instance;
        // Unit.INSTANCE is held in a local so each composable case returns the same singleton
        // object.
        Unit unit = Unit.INSTANCE;

        // Every case ends in a return, so no case falls through into the next and the order of the
        // cases doesn't affect the result.
        switch (b) {
            // Kind 0 is a fold step whose returned String becomes the next accumulator. For three
            // elements A, B and C the chain is "" to "A" to "A, B" to "A, B, C". A null
            // accumulator fails at length() with NullPointerException.
            case 0: {
                String acc = (String) arg1;
                CoroutineElement element = (CoroutineElement) arg2;

                // An empty accumulator means this is the first element, so it is returned alone
                // with no leading separator. For example, "" and A give "A", then "A" and B give
                // "A, B".
                if (acc.length() == 0) {
                    // The first element goes through its own toString, so that call fails on a
                    // null element, while append in the else branch writes the text null for one.
                    return element.toString();
                } else {
                    // A new String is built at each step and the incoming accumulator is left
                    // unchanged, so joining n elements copies the growing text n times.
                    StringBuilder append = new StringBuilder(acc).append(", ").append(element);
                    return append.toString();
                }
            }
            // Unlike kind 0, this step changes the builder it is given rather than building a new
            // String, so the caller's builder reflects every step.
            case 1: {
                StringBuilder acc = (StringBuilder) arg1;
                // append(Object) writes norm through its string form; a null norm adds the text
                // null, following StringBuilder rules.
                ModifierBase norm = (ModifierBase) arg2;

                // The separator is added only once the builder holds more than one character. A
                // builder starting with a one-character prefix gets its first element straight
                // after that prefix, then ", " before each later one. An empty builder also gets
                // no separator before its first element.
                if (acc.length() > 1) {
                    // Trace with a builder holding "{" and elements x and y: length 1 is not above
                    // 1, so no separator is added and it gives "{x"; length 2 then adds ", " and
                    // gives "{x, y".
                    acc.append(", ");
                }

                // This returns the same builder it received, with the element appended, so one
                // builder carries the whole join.
                return acc.append(norm);
            }
            // Kinds 2, 17, 18 and 24 to 28 emit nothing; they only honour the skip decision.
            case 2: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                // With mask 10, binary 1010, the first argument is 0 and 10 & 3 is 2, so the flag
                // is false; with mask 5, binary 101, the values are 1 and true.
                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                // When shouldExecute returns true nothing else runs in this case, so the only
                // effect this kind can have is the group skip.
                return unit;
            }
            // Kind 3 draws the vector built under the name Months.Regular and keeps it in
            // ComposeVectorUtils.cachedVolumeUpA.
            case 3: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The static cache is read into a local before the null test, and that same
                    // local is overwritten with the new build further down.
                    ImageVector cachedVolumeUpA = ComposeVectorUtils.cachedVolumeUpA;
                    // This uses the same build-once pattern as drawDeleteIcon, cached in
                    // ComposeVectorUtils.cachedVolumeUpA.
                    if (cachedVolumeUpA == null) {
                        // The icon is 24 by 24 over a 1197.6 viewport, about 0.02 per viewport
                        // unit. The mirror translation below uses the same 1197.6, so a y of 182.9
                        // lands at 1197.6 - 182.9 = 1014.7.
                        VectorBuilder vectorBuilder = new VectorBuilder("Months.Regular", 24.0f, 24.0f, 1197.6f, 1197.6f, 0L, 0, false, 224);
                        int resId = ResourceIdHolder.value;
                        // Mirror vertically within the viewport
                        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1197.6f, VectorDefaults.emptyPath);

                        // Path nodes of the icon outline
                        VectorBuilder.addPath$default(vectorBuilder, NodeUtils.toList(
                            new ShapeStart(850.3f, 651.4f),
                            new VerticalToCommand(676.4f),
                            new ShapeCurve(850.3f, 695.5f, 842.9f, 703.8f),
                            new ShapeCurve(835.4f, 712.0f, 818.2f, 712.0f),
                            new ShapeHalf(380.4f),
                            new ShapeCurve(363.4f, 712.0f, 355.9f, 703.6f),
                            new ShapeCurve(348.4f, 695.3f, 348.4f, 676.4f),
                            new VerticalToCommand(651.4f),
                            new ShapeCurve(348.4f, 632.5f, 355.9f, 624.6f),
                            new ShapeCurve(363.4f, 616.7f, 380.4f, 616.7f),
                            new ShapeHalf(818.2f),
                            new ShapeCurve(835.4f, 616.7f, 842.9f, 624.6f),
                            new ShapeCurve(850.3f, 632.5f, 850.3f, 651.4f),
                            ShapeClose.INSTANCE,
                            new ShapeStart(656.9f, 449.1f),
                            new VerticalToCommand(474.2f),
                            new ShapeCurve(656.9f, 493.0f, 649.5f, 501.4f),
                            new ShapeCurve(642.0f, 509.8f, 624.8f, 509.8f),
                            new ShapeHalf(380.4f),
                            new ShapeCurve(363.4f, 509.8f, 355.9f, 501.4f),
                            new ShapeCurve(348.4f, 493.0f, 348.4f, 474.2f),
                            new VerticalToCommand(449.1f),
                            new ShapeCurve(348.4f, 430.3f, 355.9f, 422.3f),
                            new ShapeCurve(363.4f, 414.4f, 380.4f, 414.4f),
                            new ShapeHalf(624.8f),
                            new ShapeCurve(642.0f, 414.4f, 649.5f, 422.3f),
                            new ShapeCurve(656.9f, 430.3f, 656.9f, 449.1f),
                            ShapeClose.INSTANCE,
                            new ShapeStart(978.3f, 182.9f),
                            new ShapeCurve(1025.4f, 207.8f, 1046.5f, 251.4f),
                            new ShapeCurve(1058.8f, 275.1f, 1061.6f, 307.9f),
                            new ShapeCurve(1064.4f, 340.8f, 1064.4f, 415.9f),
                            new VerticalToCommand(781.7f),
                            new ShapeCurve(1064.4f, 856.9f, 1061.6f, 889.3f),
                            new ShapeCurve(1058.8f, 921.8f, 1046.5f, 945.5f),
                            new ShapeCurve(1035.9f, 967.3f, 1018.0f, 985.3f),
                            new ShapeCurve(1000.1f, 1003.3f, 978.3f, 1014.7f),
                            new ShapeCurve(954.6f, 1026.1f, 922.1f, 1028.8f),
                            new ShapeCurve(889.6f, 1031.6f, 814.5f, 1031.6f),
                            new ShapeHalf(383.1f),
                            new ShapeCurve(308.0f, 1031.6f, 275.5f, 1028.8f),
                            new ShapeCurve(243.0f, 1026.1f, 219.3f, 1014.7f),
                            new ShapeCurve(197.5f, 1003.3f, 179.6f, 985.3f),
                            new ShapeCurve(161.8f, 967.3f, 151.1f, 945.5f),
                            new ShapeCurve(138.8f, 921.8f, 136.0f, 889.3f),
                            new ShapeCurve(133.2f, 856.9f, 133.2f, 781.7f),
                            new VerticalToCommand(415.9f),
                            new ShapeCurve(133.2f, 340.8f, 136.0f, 307.9f),
                            new ShapeCurve(138.8f, 275.1f, 151.1f, 251.4f),
                            new ShapeCurve(172.2f, 207.8f, 219.3f, 182.9f),
                            new ShapeCurve(243.0f, 171.5f, 275.5f, 168.8f),
                            new ShapeCurve(308.0f, 166.0f, 383.1f, 166.0f),
                            new ShapeHalf(814.5f),
                            new ShapeCurve(889.6f, 166.0f, 922.1f, 168.8f),
                            new ShapeCurve(954.6f, 171.5f, 978.3f, 182.9f),
                            ShapeClose.INSTANCE,
                            new ShapeStart(265.6f, 268.3f),
                            new ShapeCurve(246.4f, 277.8f, 236.5f, 297.5f),
                            new ShapeCurve(231.4f, 307.2f, 230.0f, 321.7f),
                            new ShapeCurve(228.6f, 336.2f, 228.6f, 369.8f),
                            new VerticalToCommand(705.8f),
                            new ShapeCurve(228.6f, 740.1f, 230.0f, 754.3f),
                            new ShapeCurve(231.4f, 768.4f, 236.5f, 778.1f),
                            new ShapeCurve(246.2f, 797.3f, 265.6f, 807.1f),
                            new ShapeCurve(275.1f, 812.4f, 289.3f, 813.6f),
                            new ShapeCurve(303.6f, 814.9f, 337.9f, 814.9f),
                            new ShapeHalf(859.7f),
                            new ShapeCurve(894.7f, 814.9f, 908.6f, 813.6f),
                            new ShapeCurve(922.5f, 812.4f, 932.0f, 807.1f),
                            new ShapeCurve(951.4f, 797.3f, 961.2f, 778.1f),
                            new ShapeCurve(966.2f, 768.4f, 967.6f, 754.2f),
                            new ShapeCurve(969.0f, 739.9f, 969.0f, 705.8f),
                            new VerticalToCommand(369.5f),
                            new ShapeCurve(969.0f, 335.9f, 967.6f, 321.6f),
                            new ShapeCurve(966.2f, 307.2f, 961.2f, 297.5f),
                            new ShapeCurve(951.2f, 277.8f, 932.0f, 268.3f),
                            new ShapeCurve(922.5f, 263.3f, 907.5f, 262.0f),
                            new ShapeCurve(892.5f, 260.7f, 859.7f, 260.7f),
                            new ShapeHalf(337.9f),
                            new ShapeCurve(305.8f, 260.7f, 290.4f, 262.0f),
                            new ShapeCurve(275.1f, 263.3f, 265.6f, 268.3f),
                            ShapeClose.INSTANCE
                        ), 0, new SolidBrush(PackedColor.Black), null, 0.0f, 0, 0, 16356);
                        // The mirror group has to be closed before build, as in drawDeleteIcon.
                        vectorBuilder.clearGroup();

                        // Assigning the build back to the same local means the Icon call below
                        // uses one variable whether the vector was cached or was just built from
                        // its four closed outlines.
                        cachedVolumeUpA = vectorBuilder.build();
                        // After this store, later compositions take the cached vector without
                        // rebuilding.
                        ComposeVectorUtils.cachedVolumeUpA = cachedVolumeUpA;
                    }
                    // Unlike drawDeleteIcon, the text lookup is written inline in the Icon call,
                    // but it still runs on every executing pass while the vector comes from the
                    // cache.
                    IconComposable.Icon(cachedVolumeUpA, ComposeVectorUtils.stringResource(2131361849, composer), null, 0L, composer, 0, 12);
                }
                // Unit is returned whether the group was skipped or drawn.
                return unit;
            }
            // Kind 4 draws the vector built under the name Refresh.Regular and keeps it in
            // StateFactory.cachedRefreshIcon.
            case 4: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Worked mirror example for this viewport: the first point's y of 245.1 lands
                    // at 1225.2 - 245.1 = 980.1 after the flip and shift.
                    ImageVector cachedRefreshIcon22 = StateFactory.cachedRefreshIcon;

                    // This uses the same build-once pattern, cached in
                    // StateFactory.cachedRefreshIcon.
                    if (cachedRefreshIcon22 == null) {
                        // The icon is 24 by 24 over a 1225.2 viewport, about 0.0196 per viewport
                        // unit. The mirror translation below must stay at the same 1225.2.
                        VectorBuilder vectorBuilder = new VectorBuilder("Refresh.Regular", 24.0f, 24.0f, 1225.2f, 1225.2f, 0L, 0, false, 224);
                        int resId = ResourceIdHolder.value;
                        // Mirror vertically within the viewport
                        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1225.2f, VectorDefaults.emptyPath);

                        // Path nodes of the icon outline
                        VectorBuilder.addPath$default(vectorBuilder, NodeUtils.toList(
                            new ShapeStart(1025.1f, 245.1f),
                            new ShapeMove(1004.1f, 272.1f),
                            new ShapeCurve(998.1f, 280.1f, 998.1f, 287.6f),
                            new ShapeCurve(998.1f, 295.1f, 1005.1f, 304.1f),
                            new ShapeCurve(1066.1f, 385.1f, 1092.6f, 481.1f),
                            new ShapeCurve(1119.1f, 577.1f, 1107.6f, 675.6f),
                            new ShapeCurve(1096.1f, 774.1f, 1044.1f, 862.1f),
                            new ShapeCurve(988.1f, 958.1f, 899.1f, 1020.6f),
                            new ShapeCurve(810.1f, 1083.1f, 702.6f, 1103.1f),
                            new ShapeCurve(595.1f, 1123.1f, 485.1f, 1095.1f),
                            new ShapeCurve(471.1f, 1091.1f, 466.1f, 1079.6f),
                            new ShapeCurve(461.1f, 1068.1f, 467.1f, 1057.1f),
                            new ShapeMove(483.1f, 1030.1f),
                            new ShapeCurve(489.1f, 1018.1f, 496.1f, 1015.6f),
                            new ShapeCurve(503.1f, 1013.1f, 515.1f, 1015.1f),
                            new ShapeCurve(605.1f, 1035.1f, 692.6f, 1017.6f),
                            new ShapeCurve(780.1f, 1000.1f, 852.6f, 949.1f),
                            new ShapeCurve(925.1f, 898.1f, 970.1f, 819.1f),
                            new ShapeCurve(1012.1f, 747.1f, 1022.6f, 666.6f),
                            new ShapeCurve(1033.1f, 586.1f, 1012.6f, 508.6f),
                            new ShapeCurve(992.1f, 431.1f, 945.1f, 367.1f),
                            new ShapeCurve(942.1f, 363.1f, 937.6f, 363.1f),
                            new ShapeCurve(933.1f, 363.1f, 929.1f, 368.1f),
                            new ShapeMove(913.1f, 388.1f),
                            new ShapeCurve(907.1f, 395.1f, 898.1f, 397.1f),
                            new ShapeCurve(889.1f, 399.1f, 881.1f, 394.1f),
                            new ShapeCurve(873.1f, 389.1f, 869.1f, 375.1f),
                            new ShapeMove(831.1f, 232.1f),
                            new ShapeCurve(828.1f, 220.1f, 834.6f, 211.1f),
                            new ShapeCurve(841.1f, 202.1f, 854.1f, 202.1f),
                            new ShapeMove(1008.1f, 206.1f),
                            new ShapeCurve(1019.1f, 206.1f, 1025.1f, 212.6f),
                            new ShapeCurve(1031.1f, 219.1f, 1031.1f, 228.6f),
                            new ShapeCurve(1031.1f, 238.1f, 1025.1f, 245.1f),
                            ShapeClose.INSTANCE,
                            new ShapeStart(744.1f, 166.1f),
                            new ShapeMove(728.1f, 194.1f),
                            new ShapeCurve(720.1f, 212.1f, 693.1f, 207.1f),
                            new ShapeCurve(606.1f, 191.1f, 522.1f, 210.1f),
                            new ShapeCurve(438.1f, 229.1f, 368.6f, 279.6f),
                            new ShapeCurve(299.1f, 330.1f, 255.1f, 406.1f),
                            new ShapeCurve(214.1f, 477.1f, 203.1f, 556.6f),
                            new ShapeCurve(192.1f, 636.1f, 211.6f, 713.1f),
                            new ShapeCurve(231.1f, 790.1f, 277.1f, 854.1f),
                            new ShapeCurve(281.1f, 859.1f, 287.6f, 859.1f),
                            new ShapeCurve(294.1f, 859.1f, 298.1f, 854.1f),
                            new ShapeMove(317.1f, 831.1f),
                            new ShapeCurve(327.1f, 820.1f, 340.1f, 823.1f),
                            new ShapeCurve(353.1f, 826.1f, 357.1f, 840.1f),
                            new ShapeMove(396.1f, 982.1f),
                            new ShapeCurve(401.1f, 999.1f, 395.1f, 1009.6f),
                            new ShapeCurve(389.1f, 1020.1f, 374.1f, 1019.1f),
                            new ShapeMove(219.1f, 1015.1f),
                            new ShapeCurve(209.1f, 1015.1f, 203.6f, 1008.6f),
                            new ShapeCurve(198.1f, 1002.1f, 197.6f, 993.6f),
                            new ShapeCurve(197.1f, 985.1f, 201.1f, 979.1f),
                            new ShapeMove(219.1f, 954.1f),
                            new ShapeCurve(226.1f, 945.1f, 226.6f, 937.6f),
                            new ShapeCurve(227.1f, 930.1f, 222.1f, 923.1f),
                            new ShapeCurve(160.1f, 843.1f, 133.1f, 747.1f),
                            new ShapeCurve(106.1f, 651.1f, 117.6f, 551.6f),
                            new ShapeCurve(129.1f, 452.1f, 181.1f, 363.1f),
                            new ShapeCurve(235.1f, 269.1f, 322.1f, 207.6f),
                            new ShapeCurve(409.1f, 146.1f, 513.6f, 124.1f),
                            new ShapeCurve(618.1f, 102.1f, 724.1f, 126.1f),
                            new ShapeCurve(740.1f, 130.1f, 745.6f, 142.6f),
                            new ShapeCurve(751.1f, 155.1f, 744.1f, 166.1f),
                            ShapeClose.INSTANCE
                        ), 0, new SolidBrush(PackedColor.Black), null, 0.0f, 0, 0, 16356);
                        // The mirror group is closed here, after the path and before build.
                        vectorBuilder.clearGroup();

                        // build collects the two closed outlines, each ended by ShapeClose, into
                        // the ImageVector, and the local is reused so the Icon call below sees
                        // either source.
                        cachedRefreshIcon22 = vectorBuilder.build();
                        // Once stored, the null check above skips the rebuild on every later call.
                        StateFactory.cachedRefreshIcon = cachedRefreshIcon22;
                    }

                    // Only the vector is cached; the text resource is looked up through the
                    // composer on every executing pass.
                    IconComposable.Icon(cachedRefreshIcon22, ComposeVectorUtils.stringResource(2131361847, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            // Mask 5, binary 101, gives a first argument of 1, and since 5 & 3 is 1 and not 2 the
            // second argument is true.
            case 5: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                // Writing 1 & compositionChanged tests the same bit 0 as compositionChanged & 1 in
                // other cases; the operand order changes nothing.
                if (!composer.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 5, 6, 10, 11, 12, 14, 15 and 16 all draw the back icon with the same
                    // text resource. Whether the skip branch comes first or second differs between
                    // them, but the result is the same.
                    ImageVector backIcon = IconHelper.getBackIcon();
                    // The vector comes from a getter rather than from a local null check like
                    // kinds 3, 4 and 13, so any caching of the back icon happens inside
                    // IconHelper.
                    IconComposable.Icon(backIcon, ComposeVectorUtils.stringResource(2131361842, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            // Kind 6 tests shouldExecute without negation, so the draw sits in the if branch and
            // the group skip in the else.
            case 6: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (composer.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    ImageVector backIcon = IconHelper.getBackIcon();
                    IconComposable.Icon(backIcon, ComposeVectorUtils.stringResource(2131361842, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                // The mask test is written with the operand order 1 & compositionChanged, as in
                // kind 5, and gives the same decision.
                if (!composer.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The power vector is read straight from a static field of AppIcons; no lazy
                    // build or null check happens here.
                    ImageVector power = AppIcons.power;
                    // Kind 7 sizes its icon at 23, while kinds 21 and 22 use 24.
                    Modifier iconModifier = ColorHelper.sizeModifier(modifier, 23.0f);
                    String stringResource5 = ComposeVectorUtils.stringResource(2131362233, composer);

                    // Every Icon call here that passes a modifier ends with 384 and 8. Calls that
                    // pass null and 0L end with 0 and 12, and calls that pass a palette colour end
                    // with 0 and 4.
                    IconComposable.Icon(power, stringResource5, iconModifier, 0L, composer, 384, 8);
                }

                return unit;
            }
            // Kind 8 pairs the bundle icon with text resource 2131361845, the same text resource
            // that kinds 19 and 20 use with the painter icon.
            case 8: {
                Composer composer1 = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (composer1.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    // Kinds 8 and 9 draw the same bundle icon and differ only in the text
                    // resource.
                    ImageVector bundleIcon5 = BundleUtils.getBundleIcon();
                    IconComposable.Icon(bundleIcon5, ComposeVectorUtils.stringResource(2131361845, composer1), null, 0L, composer1, 0, 12);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 repeats kind 8 in the draw-first order, with only its text resource changed
            // to 2131361851.
            case 9: {
                Composer composer1 = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (composer1.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    ImageVector bundleIcon4 = BundleUtils.getBundleIcon();
                    IconComposable.Icon(bundleIcon4, ComposeVectorUtils.stringResource(2131361851, composer1), null, 0L, composer1, 0, 12);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10 matches kind 5 in every part: skip-first order, back icon, text resource and
            // the 0 and 12 ending.
            case 10: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (!composer.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector backIcon = IconHelper.getBackIcon();
                    IconComposable.Icon(backIcon, ComposeVectorUtils.stringResource(2131361842, composer), null, 0L, composer, 0, 12);
                }

                return unit;
            }
            // Kind 11 is another copy of kind 5, so a change to the back icon call has to be made
            // in every copy.
            case 11: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (!composer.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector backIcon = IconHelper.getBackIcon();
                    IconComposable.Icon(backIcon, ComposeVectorUtils.stringResource(2131361842, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            // Kind 12 is the same as kinds 5, 10 and 11, with the skip branch tested first.
            case 12: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (!composer.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector backIcon = IconHelper.getBackIcon();
                    IconComposable.Icon(backIcon, ComposeVectorUtils.stringResource(2131361842, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            // The raw arguments are passed through unchanged, so the casts to Composer and
            // Integer, and any ClassCastException, happen inside drawDeleteIcon.
            case 13:
                // drawDeleteIcon does its own skip check. Its return value is dropped and Unit is
                // returned here instead.
                drawDeleteIcon(arg1, arg2);
                // Unit.INSTANCE is the same singleton held in unit, so this kind returns exactly
                // what the other composable kinds return.
                return Unit.INSTANCE;
            // Kind 14 uses the draw-first order of kind 6 with the same back icon and text
            // resource.
            case 14: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    ImageVector backIcon = IconHelper.getBackIcon();
                    IconComposable.Icon(backIcon, ComposeVectorUtils.stringResource(2131361842, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15 matches kind 14; only its local names differ.
            case 15: {
                Composer composer1 = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (composer1.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    ImageVector backIcon3 = IconHelper.getBackIcon();
                    IconComposable.Icon(backIcon3, ComposeVectorUtils.stringResource(2131361842, composer1), null, 0L, composer1, 0, 12);
                } else {
                    composer1.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 16 is the skip-first copy of the back icon case, which gives the same result as
            // kinds 14 and 15.
            case 16: {
                Composer composer1 = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (!composer1.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer1.skipToGroupEnd();
                } else {
                    ImageVector backIcon3 = IconHelper.getBackIcon();
                    IconComposable.Icon(backIcon3, ComposeVectorUtils.stringResource(2131361842, composer1), null, 0L, composer1, 0, 12);
                }
                return unit;
            }
            // Kind 17 only honours the skip decision, with a body that matches kind 2.
            case 17: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 18 also matches kind 2, so with shouldExecute true it returns Unit without
            // drawing.
            case 18: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Kind 19 draws the painter vector with a palette tint and the draw-first order.
            case 19: {
                Composer composer1 = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (composer1.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    // getPainter returns an ImageVector here, and it is passed to Icon in the same
                    // argument slot as the other vectors.
                    ImageVector painter3 = CachedPainter.getPainter();
                    String stringResource3 = ComposeVectorUtils.stringResource(2131361845, composer1);
                    // The palette is read from the composer on each execution, so the tint follows
                    // whatever palette is current at that point in the tree.
                    ColorPalette palette3 = (ColorPalette) composer1.consume(ColorPaletteLocal.INSTANCE);

                    // The tint comes from palette slot 8, with the default modifier.
                    IconComposable.Icon(painter3, stringResource3, null, palette3.getColorSlot8(), composer1, 0, 4);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer1 = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                // The same mask test as the other kinds decides whether the palette is read at
                // all, so a skipped pass never calls consume.
                if (!composer1.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    composer1.skipToGroupEnd();
                } else {
                    ImageVector painter2 = CachedPainter.getPainter();
                    String stringResource2 = ComposeVectorUtils.stringResource(2131361845, composer1);
                    // This matches kind 19: the same icon, text and slot 8 tint, with the skip
                    // branch checked first.
                    ColorPalette palette2 = (ColorPalette) composer1.consume(ColorPaletteLocal.INSTANCE);

                    IconComposable.Icon(painter2, stringResource2, null, palette2.getColorSlot8(), composer1, 0, 4);
                }
                return unit;
            }
            // Kind 21 draws the previous icon, sized from the NoopModifier instance, with the
            // skip-first order.
            case 21: {
                Composer composer1 = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (!composer1.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer1.skipToGroupEnd();
                } else {
                    // skipPrevious is read from a static field of AppIcons on each executing pass,
                    // with no lazy build in this class.
                    ImageVector skipPrevious = AppIcons.skipPrevious;
                    String stringResource1 = ComposeVectorUtils.stringResource(2131362214, composer1);
                    // Here the modifier is built after the text lookup, while kind 7 builds it
                    // before; both end with the same Icon argument pattern.
                    Modifier iconModifier1 = ColorHelper.sizeModifier(modifier, 24.0f);

                    // The previous and next icons in kinds 21 and 22 use the same 24 size and
                    // differ only in vector and text resource.
                    IconComposable.Icon(skipPrevious, stringResource1, iconModifier1, 0L, composer1, 384, 8);
                }
                return unit;
            }
            // Kind 22 draws the next icon with the draw-first order and text resource 2131362210.
            case 22: {
                Composer composer1 = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (composer1.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    ImageVector skipNext = AppIcons.skipNext;
                    String stringResource = ComposeVectorUtils.stringResource(2131362210, composer1);
                    // The same 24 size as kind 21 is applied to the NoopModifier instance.
                    Modifier iconModifier = ColorHelper.sizeModifier(modifier, 24.0f);
                    IconComposable.Icon(skipNext, stringResource, iconModifier, 0L, composer1, 384, 8);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 23 draws a vector from IxdeRenHelpers with a palette tint, in the draw-first
            // order.
            case 23: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (composer.shouldExecute(1 & compositionChanged, (compositionChanged & 3) != 2)) {
                    // The vector comes from a getter in IxdeRenHelpers, and nothing is cached by
                    // this case itself.
                    ImageVector sonyIcon = IxdeRenHelpers.getSonyIcon();
                    String stringResource4 = ComposeVectorUtils.stringResource(2131361848, composer);
                    // Kind 23 tints from palette slot 38 rather than slot 8.
                    ColorPalette palette = (ColorPalette) composer.consume(ColorPaletteLocal.INSTANCE);

                    // Passing the palette colour as the tint gives this call the same 0 and 4
                    // ending as kinds 19 and 20.
                    IconComposable.Icon(sonyIcon, stringResource4, null, palette.getColorSlot38(), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 24 to 28 have identical bodies, and each returns on its own, so adding drawing
            // to one of them doesn't change the others.
            case 24: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                // As in kind 24, the group is skipped only when shouldExecute returns false.
                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                // Kind 26 has the same skip-only body; with mask 6, where 6 & 3 is 2, the flag
                // passed is false.
                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                // Kind 27 repeats the skip-only body of kinds 24 to 26.
                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) arg1;
                compositionChanged = (Integer) arg2;

                // Kind 28 is the last explicit case, and every kind above it goes to the default
                // branch.
                if (!composer.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind not matched above, including 29 to 127 and all negative bytes, runs the
            // default spring invocation with 6 when executing. Otherwise it skips the group.
            default: {
                // The casts run before the mask test, so a kind outside 0 to 28 still needs a
                // Composer and an Integer, and any other type throws ClassCastException.
                Composer composer2 = (Composer) arg1;
                compositionChanged = (Integer) arg2;
                if (composer2.shouldExecute(compositionChanged & 1, (compositionChanged & 3) != 2)) {
                    // The value 6 and the composer are passed unchanged to the invoke of
                    // AnimationSpecs.DEFAULT_SPRING, which runs only when shouldExecute returns
                    // true.
                    AnimationSpecs.DEFAULT_SPRING.invoke(6, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                // Unit is returned on both paths, matching every other composable kind.
                return unit;
            }
        }
    }
}
