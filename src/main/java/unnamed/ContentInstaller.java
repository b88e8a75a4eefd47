package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;

/** Installs the content in the view hierarchy. */
public abstract class ContentInstaller {
  public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
      new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

  /**
   * If the first child of the content frame is already a ts, only its content is replaced;
   * otherwise a new ts is built and installed.
   */
  public static void installContent(BaseActivity activity, ComposableLambdaImpl content) {
    ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // getChildAt(0) is null for an empty frame, and instanceof is false for null, so an empty
    // frame takes the create path.
    View child = parent.getChildAt(0);
    ComposeView composeView = child instanceof ComposeView ? (ComposeView) child : null;

    // If a host view is already installed, set its content and return.
    if (composeView != null) {
      composeView.setParentCompositionContext(null);
      composeView.setContent(content);
      return;
    }

    // We need to create a new host view and set the content.
    final ComposeView contentView = new ComposeView(activity);
    contentView.content = StateFactory.createState(null);
    VarHandle.storeStoreFence();

    // We then set the parent composition reference on the host view...
    contentView.setParentCompositionContext(null);

    // ...then set the content.
    contentView.setContent(content);

    // Register the activity on the decor view wherever no owner is set yet.
    View decorView = activity.getWindow().getDecorView();
    if (BundleUtils.findTagged(decorView) == null) {
      decorView.setTag(2131034216, activity);
    }
    if (StateFactory.findStateOwner(decorView) == null) {
      decorView.setTag(2131034220, activity);
    }
    if (ComposeHelpers.findComposeOwner(decorView) == null) {
      decorView.setTag(2131034219, activity);
    }
    // The owner tags are placed before setContentView, so they are already on the decor view when
    // contentView joins the hierarchy.
    activity.setContentView(contentView, WRAP_CONTENT_PARAMS);
  }
}
