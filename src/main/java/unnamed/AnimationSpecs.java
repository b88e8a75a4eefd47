package unnamed;

public abstract class AnimationSpecs {
   public static float nextZIndex;
   public static final PolicyKind DEFAULT_SPRING;
   public static final EnterTransition FAST_SPRING;
   public static final ExitTransition SLOW_SPRING;
   public static final EnterTransition FAST_SPRING_FLOAT;
   public static final ExitTransition SLOW_SPRING_FLOAT;

   static {
      // Mutable global, starting at 1.
      nextZIndex = 1.0F;
      DEFAULT_SPRING = new PolicyKind((byte)15);
      // Enter specs use tween duration 300 and exit specs 250 or 150. The last two use the shared
      // default easing instead of a fresh StandardEasing.
      FAST_SPRING = TransitionFactory.createEnter(ComposeHelpers2.createTweenSpec(300, new EasingCurve((byte)0), 2), 2);
      SLOW_SPRING = TransitionFactory.createExit(ComposeHelpers2.createTweenSpec(250, new EasingCurve((byte)0), 2), 2);
      Easing easing = TraceUtils.defaultEasing;
      FAST_SPRING_FLOAT = TransitionFactory.createEnter(ComposeHelpers2.createTweenSpec(300, easing, 2), 2);
      SLOW_SPRING_FLOAT = TransitionFactory.createExit(ComposeHelpers2.createTweenSpec(150, easing, 2), 2);
   }

   // The names the navigation reads these by: the item renderer, and the backdrop transitions of
   // items (300 ms in, 250 out) and of tabs (300 in, 150 out, with the shared easing).
   public static final PolicyKind renderer = DEFAULT_SPRING;
   public static final EnterTransition defaultEnter = FAST_SPRING, defaultTabEnter = FAST_SPRING_FLOAT;
   public static final ExitTransition defaultExit = SLOW_SPRING, defaultTabExit = SLOW_SPRING_FLOAT;

   /** Compose animation's spring(dampingRatio, stiffness, visibilityThreshold) with its default mask (AnimationFactory's). */
   public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
      return AnimationFactory.spring(dampingRatio, stiffness, visibilityThreshold, mask);
   }

}
