/*
 * Fills a NotificationBuilder for a notice about left, right and case items, with its text taken
 * from the pods_power_connected string resource. invoke registers each icon under a fixed key,
 * sets the channel, style, title and timeout, and hands the notification id, layout flag and item
 * keys to an ActionConfigurer that writes the content extras. It then appends action buttons that
 * refer back to the registered icon keys. All inputs are captured once in the constructor, and
 * invoke only reads them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class PodsNotificationConfigurer implements Invokable {
    public final String $caseKey;
    public final int $caseColor;
    public final Icon $caseActionDarkIcon;
    public final Icon $caseActionLightIcon;
    public final Icon $caseIcon;
    /**
     * When true, invoke adds only the left action, and the flag is also passed on to
     * ActionConfigurer.
     */
    public final boolean $compact;
    public final Context $context;
    /**
     * May be null; invoke then keeps whatever timeout the builder already had.
     */
    public final Boolean $enabledFlag;
    public final Icon $leftActionDarkIcon;
    public final Icon $leftActionLightIcon;
    public final String $leftKey;
    public final int $leftColor;
    public final Icon $leftIcon;
    public final int $notificationId;
    public final Icon $appIconTransparent;
    public final String $rightKey;
    public final int $rightColor;
    public final Icon $rightActionDarkIcon;
    public final Icon $rightActionLightIcon;
    /**
     * May be null; then it is not registered and the right picture key handed on is null.
     */
    public final Icon $rightIcon;

    public final String $title;

    /**
     * Parameters arrive in a different order than the fields: icon to icon10 are left, right,
     * case, then light and dark action icons for left, right and case, then the transparent app
     * icon; str2, str3, str4 are the right, left and case keys, while i2, i3, i4 are the case,
     * left and right colors.
     */
    public PodsNotificationConfigurer(Icon icon, Icon icon2, Icon icon3, Icon icon4, Icon icon5, Icon icon6, Icon icon7, Icon icon8, Icon icon9, Icon icon10, Boolean bool, Context context, String str, int i, boolean z, String str2, String str3, String str4, int i2, int i3, int i4) {
        this.$leftIcon = icon;
        this.$rightIcon = icon2;
        this.$caseIcon = icon3;
        this.$leftActionLightIcon = icon4;
        this.$leftActionDarkIcon = icon5;
        this.$rightActionLightIcon = icon6;
        this.$rightActionDarkIcon = icon7;
        this.$caseActionLightIcon = icon8;
        this.$caseActionDarkIcon = icon9;
        this.$appIconTransparent = icon10;
        this.$enabledFlag = bool;


        this.$context = context;
        this.$title = str;
        this.$notificationId = i;
        this.$compact = z;
        this.$rightKey = str2;
        this.$leftKey = str3;
        this.$caseKey = str4;
        this.$caseColor = i2;
        this.$leftColor = i3;
        this.$rightColor = i4;
    }

    /**
     * Expects obj to be a NotificationBuilder, since the cast throws ClassCastException for any
     * other type, and changes it in place; the return value is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every action added below gets this same type value of 1.
        Integer actionType = 1;
        NotificationBuilder notificationBuilder = (NotificationBuilder) obj;
        notificationBuilder.putIcon("key_pic_left", this.$leftIcon);
        Icon icon = this.$rightIcon;
        String rightPicKey;
        // Only a present right icon is stored, and only then does rightPicKey name it; otherwise
        // ActionConfigurer receives null.
        if (icon != null) {
            rightPicKey = "key_pic_right";
            notificationBuilder.putIcon("key_pic_right", icon);
        } else {
            rightPicKey = null;
        }
        notificationBuilder.putIcon("key_pic_case", this.$caseIcon);
        notificationBuilder.putIcon("key_pic_left_action_light", this.$leftActionLightIcon);
        notificationBuilder.putIcon("key_pic_left_action_dark", this.$leftActionDarkIcon);
        notificationBuilder.putIcon("key_pic_right_action_light", this.$rightActionLightIcon);
        notificationBuilder.putIcon("key_pic_right_action_dark", this.$rightActionDarkIcon);
        notificationBuilder.putIcon("key_pic_case_action_light", this.$caseActionLightIcon);
        notificationBuilder.putIcon("key_pic_case_action_dark", this.$caseActionDarkIcon);
        notificationBuilder.putIcon("key_app_icon_transparent_test", this.$appIconTransparent);
        notificationBuilder.ongoing = Boolean.FALSE;
        notificationBuilder.channelId = "IxdeRen";
        // The case picture serves as large icon, picture and expanded picture, so all three point
        // at one registered key.
        notificationBuilder.largeIconKey = "key_pic_case";
        notificationBuilder.showWhen = Boolean.FALSE;
        Boolean bool = this.$enabledFlag;
        if (bool != null) {
            notificationBuilder.timeout = bool;
        }
        NotificationStyle style = notificationBuilder.style;
        // An existing style is reused, so its earlier values survive and only the fields written
        // below are replaced.
        if (style == null) {
            style = new NotificationStyle();
            notificationBuilder.style = style;
        }
        style.transparentIconKey = "key_app_icon_transparent_test";
        style.pictureKey = "key_pic_case";
        style.expandedPictureKey = "key_pic_case";
        style.text = StringResources.format(this.$context, R.string.pods_power_connected, new Object[0]);
        String str = this.$title;
        // A null title falls back to the same literal used as the channel id.
        if (str == null) {
            str = "IxdeRen";
        }
        style.title = str;
        ActionConfigurer actionConfigurer = new ActionConfigurer();
        actionConfigurer.notificationId = this.$notificationId;
        actionConfigurer.compact = this.$compact;
        actionConfigurer.rightKey = this.$rightKey;
        actionConfigurer.rightPicKey = rightPicKey;
        actionConfigurer.leftKey = this.$leftKey;
        actionConfigurer.caseKey = this.$caseKey;
        // Keeps the stores into actionConfigurer above from being reordered after the stores that
        // follow.
        VarHandle.storeStoreFence();
        ContentExtras contentExtras = notificationBuilder.contentExtras;
        if (contentExtras == null) {
            contentExtras = new ContentExtras();
            notificationBuilder.contentExtras = contentExtras;
        }
        // The configurer writes into the builder's content extras, which are created first if
        // absent.
        actionConfigurer.invoke(contentExtras);
        ArrayList actions = notificationBuilder.actions;
        if (actions == null) {
            actions = new ArrayList<>();
            notificationBuilder.actions = actions;
        }
        // The case and right actions are only shown in the non-compact layout
        if (!this.$compact) {
            NotificationAction caseAction = new NotificationAction();
            caseAction.type = actionType;
            caseAction.lightIconKey = "key_pic_case_action_light";
            caseAction.darkIconKey = "key_pic_case_action_dark";
            // The colors object is reused when the new action already has one, otherwise it is
            // created.
            ActionColors caseColors = caseAction.colors;
            if (caseColors == null) {
                caseColors = new ActionColors();
                caseAction.colors = caseColors;
            }
            caseColors.color = this.$caseColor;
            // Only the base color differs between actions; all three share this accent literal.
            caseColors.accentColor = "#34C759";
            actions.add(caseAction);
        }
        // The resulting order is case, left, right when not compact; with compact true only this
        // left action is added, giving one action.
        NotificationAction leftAction = new NotificationAction();
        leftAction.type = actionType;
        leftAction.lightIconKey = "key_pic_left_action_light";
        leftAction.darkIconKey = "key_pic_left_action_dark";
        ActionColors leftColors = leftAction.colors;
        if (leftColors == null) {
            leftColors = new ActionColors();
            leftAction.colors = leftColors;
        }
        leftColors.color = this.$leftColor;
        leftColors.accentColor = "#34C759";
        actions.add(leftAction);
        if (!this.$compact) {
            NotificationAction rightAction = new NotificationAction();
            rightAction.type = actionType;
            rightAction.lightIconKey = "key_pic_right_action_light";
            rightAction.darkIconKey = "key_pic_right_action_dark";
            ActionColors rightColors = rightAction.colors;
            if (rightColors == null) {
                rightColors = new ActionColors();
                rightAction.colors = rightColors;
            }
            rightColors.color = this.$rightColor;
            rightColors.accentColor = "#34C759";
            actions.add(rightAction);
        }
        // Callers get their result through the changed builder, not through this shared unit
        // value.
        return UnitValue.INSTANCE;
    }
}
