package unnamed;

public abstract class AnimationSpecs {
   public static float timeScale;
   public static final PolicyKind DEFAULT_SPRING;
   public static final EnterSpec FAST_SPRING;
   public static final ExitSpec SLOW_SPRING;
   public static final EnterSpec FAST_SPRING_FLOAT;
   public static final ExitSpec SLOW_SPRING_FLOAT;

   static {
      // Mutable global, starting at 1.
      timeScale = 1.0F;
      DEFAULT_SPRING = new PolicyKind((byte)15);
      // Enter specs use tween duration 300 and exit specs 250 or 150. The last two use the shared
      // default easing instead of a fresh StandardEasing.
      FAST_SPRING = TransitionFactory.createEnter(ComposeHelpers2.createTweenSpec(300, new StandardEasing((byte)0), 2), 2);
      SLOW_SPRING = TransitionFactory.createExit(ComposeHelpers2.createTweenSpec(250, new StandardEasing((byte)0), 2), 2);
      ErrorReporter easing = TraceUtils.defaultEasing;
      FAST_SPRING_FLOAT = TransitionFactory.createEnter(ComposeHelpers2.createTweenSpec(300, easing, 2), 2);
      SLOW_SPRING_FLOAT = TransitionFactory.createExit(ComposeHelpers2.createTweenSpec(150, easing, 2), 2);
   }

}
