/*
 * Runs a two-argument suspend lambda as a resumable state machine with three bodies, and e picks
 * the body. invoke makes a fresh copy through create, which stores the first argument in g, and
 * then runs invokeSuspend on that copy. Before any call that may return the suspended marker, each
 * body saves its step in f and its live values in g or h, so a later resume picks up at that step.
 * Bodies 0 and 2 take a down value, start work in the scope held in i, then take an up value and
 * branch on whether it is null. Body 1 takes one value and hands the rest to h40.g.
 */
package unnamed

// Three suspend lambda bodies share this class; e selects which one runs.
class a1 : o22, eg0 {
    /**
     * Resume step: 0 on the first run, 1 after the first call that can suspend, 2 after the
     * second; any other value reaches the yb.q branch.
     */
    @JvmField var f: Byte = 0
    /**
     * Holds the lambda's argument (the pointer scope) across the first call; body 2 later reuses
     * it for the reset job, and the other bodies clear it.
     */
    @JvmField var g: Any? = null
    /**
     * Fixed per instance; create passes it on, and any value other than 0 or 1 becomes 2 in the
     * copy.
     */
    @JvmField val e: Byte
    /**
     * Body 1 reads its rt argument from here; bodies 0 and 2 use it to keep a job across a
     * suspension.
     */
    @JvmField var h: Any? = null
    /**
     * i to l hold the captured values in order, and their types differ per body, as the casts in
     * create show.
     */
    @JvmField val i: Any?
    @JvmField val j: Any?
    @JvmField val k: Any?
    @JvmField val l: Any?

    constructor(rt1: rt, wb: wb1, e2: e0, z: z41, b: b0, completion: ov) : super(2, completion) {
        // Only this constructor yields body 1, and it is the only one that fills h.
        e = 1
        h = rt1
        i = wb
        j = e2
        k = z
        l = b
    }

    constructor(scope: ww, first: Any?, second: Any?, third: Any?, completion: ov, kind: Byte) : super(2, completion) {
        e = kind
        i = scope
        j = first
        k = second
        l = third
    }

    /**
     * Always returns a new instance, so f starts at 0 and no resume state leaks from this one.
     */
    override fun create(value: Any?, completion: ov): ov {
        val kind = this.e
        val fourth = this.l
        val third = this.k
        val second = this.j
        val first = this.i
        when (kind.toInt()) {
            0 -> {
                val lambda = a1(first as ww, second as oy1, third as iy1, fourth as c1, completion, 0.toByte())
                lambda.g = value
                return lambda
            }
            1 -> {
                // h is read from this instance, so body 1's rt argument carries over to the copy.
                val lambda = a1(h as rt, first as wb1, second as e0, third as z41, fourth as b0, completion)
                lambda.g = value
                return lambda
            }
            else -> {
                val lambda = a1(first as ww, second as ho2, third as k9, fourth as jy1, completion, 2.toByte())
                lambda.g = value
                return lambda
            }
        }
    }

    /**
     * All three branches do the same thing: p1 reaches g through create, and the copy runs with p2
     * as its completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.e
        val unit = zu2.a
        val pointerScope = p1 as jk2?
        val completion = p2 as ov
        return when (kind.toInt()) {
            0 -> (create(pointerScope, completion) as a1).invokeSuspend(unit)
            1 -> (create(pointerScope, completion) as a1).invokeSuspend(unit)
            else -> (create(pointerScope, completion) as a1).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.e
        val second = this.j
        var unit: Any? = zu2.a
        val third = this.k
        val fourth = this.l
        val first = this.i
        when (kind.toInt()) {
            0 -> {
                val scope = first as ww
                val state = third as iy1
                val suspended = xw.COROUTINE_SUSPENDED
                val label = this.f.toInt()
                val job: yh2
                val up: Any?
                if (label == 2) {
                    // On resume at step 2, the job started before the up call comes back from h,
                    // and result is the up value.
                    job = this.h as yh2
                    qc1.L(result)
                    up = result
                } else {
                    // Steps 0 and 1 both read the pointer scope from g; step 0 writes it back
                    // before calling km2.b so step 1 can find it after a suspend.
                    val pointerScope = this.g as jk2
                    val down: Any?
                    if (label == 0) {
                        qc1.L(result)
                        this.g = pointerScope
                        this.f = 1
                        down = km2.b(pointerScope, this, 2)
                        if (down === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        qc1.L(result)
                        down = result
                    } else {
                        // An unknown step calls yb.q with this message and returns null.
                        yb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val change = down as uw1
                    // job is started first and then handed to e1 together with press, so the
                    // coroutine launched here gets both.
                    job = ng.K(scope, null, z0(state, null, 0.toByte()), 3)
                    val press = u(fourth as c1, state, change, null, 1.toByte())
                    ng.K(scope, null, e1(job, press, null, 0.toByte()), 3)
                    // g is cleared and job moved to h, since resuming at step 2 reads only h.
                    this.g = null
                    this.h = job
                    this.f = 2
                    val noPressGesture = km2.a
                    up = km2.i(pointerScope, ow1.Main, this)
                    if (up === suspended) {
                        return suspended
                    }
                }
                // A null up launches y0 with flag 0, otherwise with flag 1; both go through e1
                // with the same job.
                if (up as uw1? == null) {
                    val cancel = y0(state, null, 0.toByte())
                    ng.K(scope, null, e1(job, cancel, null, 0.toByte()), 3)
                } else {
                    val release = y0(state, null, 1.toByte())
                    ng.K(scope, null, e1(job, release, null, 0.toByte()), 3)
                }
                return unit
            }
            1 -> {
                val suspended = xw.COROUTINE_SUSPENDED
                val label = this.f.toInt()
                val pointerScope: jk2
                val down: Any?
                if (label == 0) {
                    qc1.L(result)
                    // g holds the argument because create stored it there; it is saved again so
                    // step 1 finds it after a suspend.
                    pointerScope = this.g as jk2
                    val pass = ow1.Initial
                    this.g = pointerScope
                    this.f = 1
                    down = km2.a(pointerScope, false, pass, this)
                    if (down === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    pointerScope = this.g as jk2
                    qc1.L(result)
                    down = result
                } else if (label == 2) {
                    qc1.L(result)
                    return unit
                } else {
                    yb.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val change = down as uw1
                val rt1 = this.h as rt
                val wb = first as wb1
                val e2 = second as e0
                val z = third as z41
                val b = fourth as b0
                // Nothing is needed from g after the handoff, so it is cleared and the step set to
                // 2 first.
                this.g = null
                this.f = 2
                // A non-suspended return ends the body at once; otherwise the marker goes up and
                // the later resume lands on step 2.
                if (h40.g(pointerScope, change, rt1, wb, e2, z, b, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            else -> {
                val scope = first as ww
                val tapState = fourth as jy1
                val suspended = xw.COROUTINE_SUSPENDED
                val label = this.f.toInt()
                val job: ls0
                val up: Any?
                if (label == 2) {
                    // At step 2 the reset job sits in g, where it was stored before the up call.
                    job = this.g as ls0
                    qc1.L(result)
                    up = result
                } else {
                    val pointerScope: jk2
                    val resetJob: yh2
                    val down: Any?
                    if (label == 0) {
                        qc1.L(result)
                        pointerScope = this.g as jk2
                        val start = zw.DEFAULT
                        // The reset job is launched before the down call and kept in h so step 1
                        // can restore it.
                        resetJob = ng.K(scope, null, em2(tapState, null, 0.toByte()), 1)
                        this.g = pointerScope
                        this.h = resetJob
                        this.f = 1
                        down = km2.b(pointerScope, this, 3)
                        if (down === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        resetJob = this.h as yh2
                        pointerScope = this.g as jk2
                        qc1.L(result)
                        down = result
                    } else {
                        yb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val change = down as uw1
                    // change.a() is called on the down value before onPress is checked.
                    change.a()
                    val onPress = second as ho2
                    // onPress is skipped when it is the very object km2.a; otherwise km2.f gets
                    // the reset job and a u of kind 19.
                    if (onPress !== km2.a) {
                        km2.f(scope, resetJob, u(onPress, tapState, change, null, 19.toByte()))
                    }
                    // The reset job moves from h to g before the second call, because step 2 reads
                    // it from g.
                    this.g = resetJob
                    this.h = null
                    this.f = 2
                    up = km2.i(pointerScope, ow1.Main, this)
                    if (up === suspended) {
                        return suspended
                    }
                    job = resetJob
                }
                val upChange = up as uw1?
                if (upChange == null) {
                    km2.f(scope, job, dm2(tapState, null, 0.toByte()))
                } else {
                    // A non-null up gets a() and dm2 with flag 1, and then k9 is invoked with
                    // pj1.a of its c field; a null up gets only dm2 with flag 0.
                    upChange.a()
                    km2.f(scope, job, dm2(tapState, null, 1.toByte()))
                    (third as k9).invoke(pj1.a(upChange.c))
                }
                return unit
            }
        }
    }
}
