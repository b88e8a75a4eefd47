/*
 * Hosts the bodies of many small one-argument callbacks. Among them are identity, reads of pair
 * halves and of a ResolveInfo's application info, and single-character tests. Others fan out to a
 * list of observers, build a JSON descriptor, or format a key:value string. Cases 1, 2, 15 and 17
 * only cast the argument and return zu2.a, and any kind without a case falls to the default's
 * Map.Entry handling.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import dev.ixderen.hook.HookEntry;
import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.reload.HookSpecKt;

import io.github.libxposed.api.XposedInterface;

import java.util.List;
import java.util.Map;

/**
 * One Action type covering many unrelated one-argument functions picked by kind. Each kind casts
 * the argument to its own type, and a mismatch throws ClassCastException.
 * Kind 5 (the gesture list's of another version) is in GestureModesLambda.
 */
public final class ReflectiveHookAdapter implements Action {

    public final byte kind;

    public ReflectiveHookAdapter(byte kind) {

        this.kind = kind;

    }

    @Override

    public final Object invoke(Object anyParameter) {

        switch (this.kind) {

            case 0:

                return anyParameter;

            case 1: {

                uk uk2 = (uk)anyParameter;

                return zu2.a;

            }

            case 2: {

                uk uk3 = (uk)anyParameter;

                return zu2.a;

            }

            case 3:

                return ((ee0)anyParameter).k1();

            case 4:

                return CollectionUtils.i0(((GestureOperationKey)anyParameter).actions);

            case 6:

                synchronized (be2.c) {

                    // Invokes every Action in be2.i with the argument while holding be2.c's
                    // monitor; the list size is read once, before the loop starts.
                    List observersList = be2.i; int listSize = observersList.size(); for (int index = 0; index < listSize; index++) { ((Action)observersList.get(index)).invoke(anyParameter); }

                }

                return zu2.a;

            case 7:

                return ((mj0)anyParameter).b();

            case 13:

                return HookEntry.onHookHandle((XposedInterface.HookHandle)anyParameter);

            case 14:

                return HookSpecKt.className((Class)anyParameter);

            case 15: {

                HeadsetStateSnapshot headsetStateSnapshot = (HeadsetStateSnapshot)anyParameter;

                return zu2.a;

            }

            case 16:

                return true;

            case 17: {

                ArrayCopier jsonArrayBuilder = (ArrayCopier)anyParameter;

                return zu2.a;

            }

            case 18:

                // Reads through activityInfo, so a ResolveInfo whose activityInfo is null throws
                // NullPointerException.
                return ((ResolveInfo)anyParameter).activityInfo.applicationInfo;

            case 19:

                // Casts the pair's first element to String, so a non-String first element throws
                // ClassCastException.
                return (String)((kotlin.Pair)anyParameter).getFirst();

            case 20:

                return ((kotlin.Pair)anyParameter).getSecond();

            case 21:

                // Kinds 21 and 22 are identical, as are kinds 24 and 25.
                return ((Character)anyParameter).charValue() == '-' ? true : false;

            case 22:

                return ((Character)anyParameter).charValue() == '-' ? true : false;

            case 23: {

                // Matches upper- or lower-case T only.
                char char3 = (Character)anyParameter; return !(char3 == 'T' || char3 == 't') ? false : true;

            }

            case 24:

                return ((Character)anyParameter).charValue() == ':' ? true : false;

            case 25:

                return ((Character)anyParameter).charValue() == ':' ? true : false;

            case 26: {

                // Accepts '0' through '9': ':' is the code point just after '9', so '5' gives true
                // and ':' gives false.
                char char6 = (Character)anyParameter; return char6 < '0' || char6 >= ':' ? false : true;

            }

            case 27: {

                // Sets a and c to true and b to false on the argument, then returns zu2.a.
                at0 stringBuilderSingle = (at0)anyParameter; stringBuilderSingle.a = true; stringBuilderSingle.c = true; stringBuilderSingle.b = false; return zu2.a;

            }

            case 28: {

                // Registers five named element entries through nn.a, each with a derived state
                // wrapping an ie0 of kinds 5 through 9 in that order.
                nn descriptorBuilder = (nn)anyParameter; nn.a(descriptorBuilder, "JsonPrimitive", IxdeRenHelpers.createDerivedState(new ie0((byte)5))); nn.a(descriptorBuilder, "JsonNull", IxdeRenHelpers.createDerivedState(new ie0((byte)6))); nn.a(descriptorBuilder, "JsonLiteral", IxdeRenHelpers.createDerivedState(new ie0((byte)7))); nn.a(descriptorBuilder, "JsonObject", IxdeRenHelpers.createDerivedState(new ie0((byte)8))); nn.a(descriptorBuilder, "JsonArray", IxdeRenHelpers.createDerivedState(new ie0((byte)9)));

                return zu2.a;

            }

            default: {

                // Builds the key, a colon, then the value's toString; the key goes through xi2.a
                // before the colon is appended.
                Map.Entry entry = (Map.Entry)anyParameter; String entryKey = (String)entry.getKey(); kotlinx.serialization.json.JsonElement entryValue = (kotlinx.serialization.json.JsonElement)entry.getValue(); StringBuilder stringBuilder15 = new StringBuilder(); xi2.a(stringBuilder15, entryKey); stringBuilder15.append(':'); stringBuilder15.append(entryValue);

                return stringBuilder15.toString();

            }

        }

    }

}
