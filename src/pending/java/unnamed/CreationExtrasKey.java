package unnamed;

import android.app.Application;
import android.os.Bundle;

/**
 * A CreationExtras key of the view-model factories (the optimizer had merged these into
 * FontAndProfileHelper; the kinds keep its numbers): kind 29 keys the Application, 10 the default
 * arguments Bundle, 9 a ModelHolder, 8 a SourceHolder. A key is compared by identity; only its
 * text names the type it keys.
 */
public final class CreationExtrasKey {
    public final byte kind;

    public CreationExtrasKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        int res;
        // Kinds 8, 9, 10 and 29 render as "CreationExtras.Key@" plus the hash in hex plus the type
        // name in angle brackets; a hash of 255 gives "ff". Other kinds use the default.
        switch (this.kind) {
            case 29: {
                res = this.hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                return Hashing.concat(new String[]{"CreationExtras.Key@", Integer.toString(res, 16), "<", kotlin.jvm.JvmClassMappingKt.getKotlinClass(Application.class).getSimpleName(), ">"});
            }
            case 10: {
                res = this.hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                return Hashing.concat(new String[]{"CreationExtras.Key@", Integer.toString(res, 16), "<", kotlin.jvm.JvmClassMappingKt.getKotlinClass(Bundle.class).getSimpleName(), ">"});
            }
            case 9: {
                res = this.hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                return Hashing.concat(new String[]{"CreationExtras.Key@", Integer.toString(res, 16), "<", kotlin.jvm.JvmClassMappingKt.getKotlinClass(ModelHolder.class).getSimpleName(), ">"});
            }
            case 8: {
                res = this.hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                return Hashing.concat(new String[]{"CreationExtras.Key@", Integer.toString(res, 16), "<", kotlin.jvm.JvmClassMappingKt.getKotlinClass(SourceHolder.class).getSimpleName(), ">"});
            }
        }
        return super.toString();
    }
}
