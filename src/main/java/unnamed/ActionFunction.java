/*
 * Runs one of several behaviours chosen by the kind byte, reading its inputs from six untyped
 * slots that the creator must fill with the types the matching branch casts them to before invoke
 * runs. Kind 0 places measured children one by one through LayoutHelpers.placeChild. Kind 1
 * launches a ListProcessingJob coroutine when it gets a non-empty list and the running flag is
 * off. Kind 2 and every other kind take a list of EarphonePref entries, cache image bytes through
 * EarphoneCloudStore, and return a new list with the updated entry first and the entries with
 * other addresses after it. A slot holding the wrong type fails with a ClassCastException at its
 * cast.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionFunction implements Action {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    /**
     * Fixed at construction; picks the switch branch, and each branch gives first through sixth
     * their own meaning.
     */
    public final byte kind;

    public ActionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        int i = 0;
        Object found = null;
        switch (kind) {
            case 0: {
                ArrayWindow[] items = (ArrayWindow[]) this.first;
                List measured = (List) this.second;
                MeasuringScope scope = (MeasuringScope) this.third;
                Ref.IntRef mainSize = (Ref.IntRef) this.fourth;
                Ref.IntRef crossSize = (Ref.IntRef) this.fifth;
                BoxMeasurePolicy config = (BoxMeasurePolicy) this.sixth;
                ArrayCopier receiver = (ArrayCopier) obj;
                // items and measured are read at the same position, so measured needs at least
                // items.length elements or get throws; mainSize and crossSize are read on each
                // pass, so their current values are used.
                int length = items.length;
                int index = 0;
                while (i < length) {
                    LayoutHelpers.placeChild(receiver, items[i], (MeasurableChild) measured.get(index), scope.getLayoutDirection(), mainSize.element, crossSize.element, config.alignment);
                    i++;
                    index++;
                }
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableStateHolder running = (MutableStateHolder) this.second;
                Context context = (Context) this.third;
                MutableStateHolder firstState = (MutableStateHolder) this.fourth;
                MutableStateHolder secondState = (MutableStateHolder) this.fifth;
                MutableStateHolder thirdState = (MutableStateHolder) this.sixth;
                List list = (List) obj;
                // start the job only once per non-empty list
                if (!list.isEmpty() && !(Boolean) running.getValue()) {
                    // The flag is set before the launch and handed to the job as well, so another
                    // non-empty list that arrives while it is still true starts no second job.
                    running.setValue(Boolean.TRUE);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListProcessingJob(list, context, running, firstState, secondState, thirdState, null));
                }
                return unit;
            }
            case 2: {
                String id = (String) this.first;
                String name = (String) this.second;
                Context context = (Context) this.third;
                XposedServiceClient client = (XposedServiceClient) this.fourth;
                byte[] boxImage = (byte[]) this.fifth;
                String label = (String) this.sixth;
                Iterable iterable = (List) obj;
                // Finds the first entry whose address matches id, ignoring case; later entries
                // with the same address are not looked at here.
                for (Object item : iterable) {
                    if (StringsKt.equals(((EarphonePref) item).address, id, true)) {
                        found = item;
                        break;
                    }
                }
                EarphonePref existing = (EarphonePref) found;
                // With no match a fresh EarphonePref(id, name) is the base, so the returned list
                // grows by one.
                EarphonePref base = existing == null ? new EarphonePref(id, name) : existing;
                EarphoneCloudStore store = EarphoneCloudStore.instance;
                // The box image is always stored, and its returned path goes into the updated
                // entry. A blank name keeps the existing name, and imageRevision always goes up by
                // one.
                String path = EarphoneCloudStore.cacheImage(context, client, id, ImageKind.BOX, boxImage);
                // the last argument is a bit mask of fields that keep their current value
                List updated = Collections.singletonList(EarphonePref.copy(base, StringUtils.isBlank(name) ? base.name : name, path, null, null,
                        System.currentTimeMillis(), label, base.imageRevision + 1L, false, 25));
                // Drops every entry matching id, not only the first, so duplicate addresses
                // collapse into the single updated entry.
                ArrayList others = new ArrayList<>();
                for (Object item : iterable) {
                    if (!StringsKt.equals(((EarphonePref) item).address, id, true)) {
                        others.add(item);
                    }
                }
                // The updated entry always comes first. For example [A, B(id), C] becomes [B', A,
                // C], and the others keep their order.
                return CollectionsKt.plus((Collection) updated, (Iterable) others);
            }
            default: {
                String id = (String) this.first;
                String name = (String) this.second;
                Map images = (Map) this.third;
                String label = (String) this.fourth;
                Context context = (Context) this.fifth;
                XposedServiceClient client = (XposedServiceClient) this.sixth;
                Iterable iterable = (List) obj;
                // Finds the first entry whose address matches id, ignoring case, or null when none
                // match.
                Iterator iterator = iterable.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!StringsKt.equals(((EarphonePref) match).address, id, true));
                EarphonePref pref = (EarphonePref) match;
                // An entry with boxManual set is left alone: no image is cached and the input list
                // is returned unchanged.
                if (pref != null && pref.boxManual) {
                    found = iterable;
                } else {
                    // an entry without a label is replaced by a fresh one
                    reuse: {
                        if (pref != null) {
                            if (pref.autoImageUrl == null) {
                                pref = null;
                            }
                            if (pref != null) {
                                break reuse;
                            }
                        }
                        pref = new EarphonePref(id, name);
                    }
                    // Entries with empty byte arrays are skipped, so they neither replace a stored
                    // path nor raise the revision.
                    for (Map.Entry entry : (Set<Map.Entry>) images.entrySet()) {
                        ImageKind slot = (ImageKind) entry.getKey();
                        byte[] value = (byte[]) entry.getValue();
                        if (value.length == 0) {
                            continue;
                        }
                        EarphoneCloudStore store = EarphoneCloudStore.instance;
                        String path = EarphoneCloudStore.cacheImage(context, client, id, slot, value);
                        int ordinal = slot.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    ErrorReporter.noWhenBranchMatched();
                                    return found;
                                }
                                // The masks 507, 503 and 495 are 511 less the bit 4, 8 or 16 of
                                // the one argument that gets the cached path, so each slot writes
                                // only its own field.
                                pref = EarphonePref.copy(pref, null, null, null, path, 0L, null, 0L, false, 495);
                            } else {
                                pref = EarphonePref.copy(pref, null, null, path, null, 0L, null, 0L, false, 503);
                            }
                        } else {
                            pref = EarphonePref.copy(pref, null, path, null, null, 0L, null, 0L, false, 507);
                        }
                        // Marks that at least one image was stored. However many images there are,
                        // the revision rises by one only: two stored images take 5 to 6, and none
                        // leaves it at 5.
                        i = 1;
                    }
                    String newName = StringUtils.isBlank(name) ? pref.name : name;
                    long currentTimeMillis = System.currentTimeMillis();
                    // A null label keeps autoImageUrl, while a blank but non-null label replaces
                    // it. The name works the other way, since any blank name keeps the old one.
                    String newLabel = label == null ? pref.autoImageUrl : label;
                    long version = pref.imageRevision;
                    List updated = Collections.singletonList(EarphonePref.copy(pref, newName, null, null, null, currentTimeMillis, newLabel,
                            i != 0 ? version + 1L : version, false, 285));
                    ArrayList others = new ArrayList<>();
                    for (Object item : iterable) {
                        if (!StringsKt.equals(((EarphonePref) item).address, id, true)) {
                            others.add(item);
                        }
                    }
                    found = CollectionsKt.plus((Collection) updated, (Iterable) others);
                }
                return found;
            }
        }
    }
}
