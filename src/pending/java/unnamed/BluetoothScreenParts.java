/*
 * Five composables that build parts of a device screen: an info section, a title with a subtitle,
 * a tilting card, a status card and a banner column. Each opens a restart group with a fixed key
 * and folds per-parameter change checks into a dirty word, where every parameter owns a three-bit
 * slot with one bit for changed and one for unchanged. The composer then either runs the body or
 * skips to the group end. A body captures its arguments in a content object and hands it to a
 * card, section, column or text helper. After the group ends, each method stores a restarter
 * holding the same arguments in the returned scope.
 */
package unnamed;

import kotlin.Result.Failure;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

/*
 * BluetoothScreensKt's composables that nothing calls (of another version), moved out of it.
 */
public abstract class BluetoothScreenParts {
    public static final void InfoDetails(DeviceInfo deviceInfo, XposedServiceClient service, Composer composer, int changed) {
        composer.startRestartGroup(1625581862);
        // Slot 1 (bits 4 to 6) gets 32 when service differs by instance and 16 when it does not.
        // Example: an unchanged service with changed = 0 gives dirty = 16.
        int dirty = changed | (composer.changedInstance(service) ? 32 : 16);
        // The service slot is the only one compared here. The deviceInfo slot takes its value only
        // from the caller's flags.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // All captured fields are set before the fence, so the object is complete when it is
            // published.
            InfoSectionLambda content = new InfoSectionLambda((byte) 1);
            content.deviceInfo = deviceInfo;
            content.service = service;
            // The store-store fence keeps the two field writes ordered before the object reference
            // is stored into the lambda or the scope.
            VarHandle.storeStoreFence();
            ColorUtils.section(null, ColorUtils.composableLambda(1959620887, content, composer), composer, 24576, 15);
        }
        else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing can restart this group, so no restarter is built.
        Disposable restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            RestartLambda restarter = new RestartLambda((byte) 11);
            restarter.first = deviceInfo;
            restarter.second = service;
            VarHandle.storeStoreFence();
            restartScope.block = restarter;
        }
    }

    public static final void TitleText(String title, String subtitle, float maxHeight, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-106420437);
        // Title takes slot 0 (4 or 2) and subtitle takes slot 1 (32 or 16). Example: a new title
        // and the same subtitle with changed = 0 give bits = 4 | 16 = 20.
        int bits = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        // Bit 4 of the second flag word means maxHeight was left at its default.
        int defaultHeight = changed1 & 4;
        if(defaultHeight != 0) {
            // A defaulted height fills its slot, so it is not compared. Otherwise it is compared
            // only when the caller left the slot empty.
            bits |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            bits |= composer.changed(maxHeight) ? 256 : 128;
        }

        // 0x93 keeps bits 0, 1, 4 and 7. The test is false only for 146 = 2 + 16 + 128, meaning
        // all three slots report unchanged and bit 0 is clear. A defaulted height sets 128 itself,
        // so only title and subtitle decide.
        if(composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            if(defaultHeight != 0) {
                // The default height of 24 is applied only when the body actually runs.
                maxHeight = 24.0F;
            }

            LocalProvider typographyLocal = TypographyLocal.LOCAL;
            // The title uses the primary style's font size and the subtitle uses the secondary
            // one, both read from the same typography local.
            long titleSize = ((Typography) composer.consume(typographyLocal)).primaryStyle().spanStyle.fontSize;
            SessionListener weight = SessionListener.STRONG;
            LocalProvider colorsLocal = ColorSchemeLocal.LOCAL;
            // bits & 0xE passes the title's slot bits on as the text call's first slot, so the
            // text can reuse the title comparison.
            Invalidator.text(title, null, ((ColorPalette) composer.consume(colorsLocal)).textColor(), titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, bits & 0xE | 0x180000,
                    0, 262058);
            long subtitleSize = ((Typography) composer.consume(typographyLocal)).secondaryStyle().spanStyle.fontSize;
            long subtitleColor = ((ColorPalette) composer.consume(colorsLocal)).secondaryTextColor();
            // bits >> 3 & 0xE moves the subtitle slot (bits 4 to 6) down to bits 1 to 3. maxHeight
            // is used only as one of the subtitle's padding values.
            Invalidator.text(subtitle, ComposeComponents.padding(NoopModifier.instance, 0.0F, 2.0F, 0.0F, maxHeight, 5), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    bits >> 3 & 0xE, 0, 262120);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            TitleTextRestarter restarter = new TitleTextRestarter();
            restarter.title = title;
            restarter.subtitle = subtitle;
            // When the body ran with a defaulted height, 24 is stored here. The narrowed default
            // flag still carries bit 4 for the next call.
            restarter.maxHeight = maxHeight;
            // The flag words are stored narrowed, keeping only their low bits.
            restarter.changedFlags = (short) changed;
            restarter.defaultFlags = (byte) changed1;
            VarHandle.storeStoreFence();
            restartScope.block = restarter;
        }
    }

    public static final void TiltCard(String title, String subtitle, Modifier modifier, Producer content, Composer composer, int changed) {
        composer.startRestartGroup(1813857241);
        // Four slots: title (4/2), subtitle (32/16), modifier (256/128) and content by instance
        // (2048/1024).
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        // 1170 = 2 + 16 + 128 + 1024, so a skip needs every slot unchanged and bit 0 clear.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier cardModifier = ColorHelper.fillWidth(modifier, 1.0F);
            CardEffect effect = CardEffect.Tilt;
            TextPairLambda body = new TextPairLambda((byte) 0);
            body.first = title;
            body.second = subtitle;
            VarHandle.storeStoreFence();
            // dirty << 12 & 0x1C00000 shifts the content slot (bits 10 to 12) to bits 22 to 24,
            // the slot the card call reads for its content argument.
            ColorUtils.card(cardModifier, 0.0F, null, null, effect, true, content, ColorUtils.composableLambda(-451601841, body, composer), composer, dirty << 12 & 0x1C00000 | 0x30036000,
                    334);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartGroup = composer.endRestartGroup();
        if(restartGroup != null) {
            // Only the four arguments are captured. Unlike TitleText, no flag word is stored for
            // the restart.
            RestartBlock restarter = new RestartBlock((byte) 3);
            restarter.title = title;
            restarter.subtitle = subtitle;
            restarter.modifier = modifier;
            restarter.content = content;
            VarHandle.storeStoreFence();
            restartGroup.block = restarter;
        }
    }

    public static final void StatusIndicator(boolean isConnected, String statusText, boolean showCustomInfoMessage, Modifier customInfoText, Composer composer, int changed) {
        composer.startRestartGroup(-265298438);
        // Slots follow the parameter order: isConnected (4/2), statusText (32/16),
        // showCustomInfoMessage (256/128) and customInfoText (2048/1024).
        int dirty = changed | (composer.changed(isConnected) ? 4 : 2) | (composer.changed(statusText) ? 32 : 16) | (composer.changed(showCustomInfoMessage) ? 256 : 128) | (composer.changed(customInfoText) ? 2048 : 1024);
        // Highlighting applies only when connected and no custom info message is shown.
        boolean highlighted = true;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // highlighted is recomputed on every run of the body from the two booleans. It is not
            // part of the restart state.
            if(!isConnected || showCustomInfoMessage) {
                highlighted = false;
            }

            // Three states pick the colours: disconnected first, then highlighted, then plain
            // connected.
            long accentColor = !isConnected ? ColorUtils.color(4294924882L) : highlighted ? ColorUtils.color(4294942474L) : ColorUtils.color(4281782631L);
            // The same three-way choice as the accent picks the card's background, which is passed
            // to the helper as remembered card colours.
            CardColors colors = RememberHelper.rememberConstraint(!isConnected ? ColorUtils.color(4294960611L) : highlighted ? ColorUtils.color(4294963415L) : ColorUtils.color(4292868836L), composer, 2);
            CardEffect effect = CardEffect.Tilt;
            // The card call below moves the modifier slot to bits 1 to 3 with dirty >> 9 & 0xE,
            // since that modifier is its first argument.
            StatusContent body = new StatusContent();
            body.color = accentColor;
            body.connected = isConnected;
            body.highlighted = highlighted;
            body.text = statusText;
            VarHandle.storeStoreFence();
            // The customInfoText argument is the modifier applied to the card.
            ColorUtils.card(customInfoText, 0.0F, null, colors, effect, true, null, ColorUtils.composableLambda(-1775053244, body, composer), composer, dirty >> 9 & 0xE | 0x30036000, 454);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            StatusRestarter restarter = new StatusRestarter((byte) 0);
            restarter.connected = isConnected;
            restarter.text = statusText;
            restarter.showCustom = showCustomInfoMessage;
            restarter.modifier = customInfoText;
            VarHandle.storeStoreFence();
            restartScope.block = restarter;
        }
    }

    public static final void ErrorBanner(boolean message, String showCancelButton, boolean cancelActionText, boolean onAction, int onDismiss, Producer volume, Producer changeVolume, Composer composer, int changed) {
        composer.startRestartGroup(-1503303190);
        // Seven slots in parameter order, from message (4/2) up to changeVolume by instance
        // (1048576/524288). The two Producer arguments are compared by instance, the rest by
        // value.
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changed(showCancelButton) ? 32 : 16) | (composer.changed(cancelActionText) ? 256 : 128) | (composer.changed(onAction) ? 2048 : 1024)
                | (composer.changed(onDismiss) ? 16384 : 8192) | (composer.changedInstance(volume) ? 131072 : 65536) | (composer.changedInstance(changeVolume) ? 1048576 : 524288);
        // The body is skipped only when all seven parameter slots read unchanged and bit 0 is
        // clear.
        if(composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier rowModifier = ColorHelper.fillWidth(NoopModifier.instance, 1.0F);
            // All seven arguments are captured so the column's content lambda can rebuild the
            // banner without reading the outer parameters.
            BannerContent body = new BannerContent((byte) 1);
            body.message = message;
            body.showCancelButton = showCancelButton;
            body.cancelActionText = cancelActionText;
            body.onAction = onAction;
            body.volume = volume;
            body.onDismiss = onDismiss;
            body.changeVolume = changeVolume;
            VarHandle.storeStoreFence();
            // The column receives a modifier built from the empty modifier widened by fillWidth
            // with fraction 1.0, not a caller-supplied one.
            ValueEquality.column(rowModifier, null, ColorUtils.composableLambda(1897528384, body, composer), composer, 3078, 6);
        }
        else {
            composer.skipToGroupEnd();
        }

        Disposable restartGroup = composer.endRestartGroup();
        if(restartGroup != null) {
            // The restarter repeats every argument but stores no flag word, so a restart is not
            // called with the caller's change bits.
            BannerRestarter restarter = new BannerRestarter();
            restarter.message = message;
            restarter.showCancelButton = showCancelButton;
            restarter.cancelActionText = cancelActionText;
            restarter.onAction = onAction;
            restarter.onDismiss = onDismiss;
            restarter.volume = volume;
            restarter.changeVolume = changeVolume;
            VarHandle.storeStoreFence();
            restartGroup.block = restarter;
        }
    }

}
