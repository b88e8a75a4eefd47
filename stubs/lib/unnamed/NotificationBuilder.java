package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The builder of a HyperOS focus notification (the focus notification library the app carries):
 * its icons by key, channel, style, island content and actions. It builds the notification with
 * the focus bundle (LayoutUtils.buildFocusBundle: the template as JSON, the icons as its pictures).
 */
public final class NotificationBuilder {
    public static final String TEMPLATE = "com.xzakota.hyper.notification.focus.template.CustomFocusTemplateV3";
    public final Map<String, Icon> icons = new LinkedHashMap<>();
    public NotificationStyle style;
    public ContentExtras contentExtras;
    public ArrayList actions;
    public Boolean ongoing;
    public String channelId;
    public String largeIconKey;
    public Boolean showWhen;
    public Boolean timeout;

    /** A missing icon is left out. */
    public void putIcon(String key, Icon icon) {
        if (icon != null) icons.put(key, icon);
    }

    public Notification build(Context context, int smallIcon) {
        NotificationStyle style = this.style != null ? this.style : new NotificationStyle();
        Notification.Builder builder = new Notification.Builder(context, channelId).setSmallIcon(smallIcon)
                .setContentTitle(style.title).setContentText(style.text)
                .setOngoing(Boolean.TRUE.equals(ongoing)).setShowWhen(!Boolean.FALSE.equals(showWhen));
        if (largeIconKey != null) builder.setLargeIcon(icons.get(largeIconKey));
        builder.addExtras(LayoutUtils.buildFocusBundle(scope -> {
            ((FocusScope) scope).builder.pictures.putAll(icons);
            ((FocusScope) scope).template = this;
            return kotlin.Unit.INSTANCE;
        }));
        return builder.build();
    }

    /** The template as the focus parameter's JSON. */
    public JsonObject toJson() {
        Map<String, JsonElement> json = new LinkedHashMap<>();
        put(json, "type", TEMPLATE);
        put(json, "channelId", channelId);
        put(json, "ongoing", ongoing);
        put(json, "showWhen", showWhen);
        put(json, "timeout", timeout);
        put(json, "largeIconKey", largeIconKey);
        if (style != null) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            put(map, "title", style.title);
            put(map, "text", style.text);
            put(map, "pictureKey", style.pictureKey);
            put(map, "expandedPictureKey", style.expandedPictureKey);
            put(map, "transparentIconKey", style.transparentIconKey);
            json.put("style", new JsonObject(map));
        }
        if (contentExtras != null) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            put(map, "notifyId", contentExtras.notificationId);
            put(map, "compact", contentExtras.compact);
            put(map, "leftText", contentExtras.leftText);
            put(map, "leftPicKey", contentExtras.leftPicKey);
            put(map, "rightText", contentExtras.rightText);
            put(map, "rightPicKey", contentExtras.rightPicKey);
            put(map, "caseText", contentExtras.caseText);
            json.put("param_island", new JsonObject(map));
        }
        if (actions != null) {
            List<JsonElement> list = new ArrayList<>();
            for (Object item : actions) {
                NotificationAction action = (NotificationAction) item;
                Map<String, JsonElement> map = new LinkedHashMap<>();
                put(map, "type", action.type);
                put(map, "lightIconKey", action.lightIconKey);
                put(map, "darkIconKey", action.darkIconKey);
                if (action.colors != null) {
                    put(map, "color", String.format("#%06X", action.colors.color & 0xFFFFFF));
                    put(map, "accentColor", action.colors.accentColor);
                }
                list.add(new JsonObject(map));
            }
            json.put("actions", new kotlinx.serialization.json.JsonArray(list));
        }
        return new JsonObject(json);
    }

    private static void put(Map<String, JsonElement> json, String key, Object value) {
        if (value instanceof String text) json.put(key, JsonElementKt.JsonPrimitive(text));
        else if (value instanceof Number number) json.put(key, JsonElementKt.JsonPrimitive(number));
        else if (value instanceof Boolean flag) json.put(key, JsonElementKt.JsonPrimitive(flag));
    }
}
