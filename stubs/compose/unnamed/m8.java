package unnamed;

import android.graphics.RuntimeShader;

/**
 * A runtime shader and the uniforms set on it, under the name R8 gave it.
 */
public final class m8 {
    public final RuntimeShader a;

    public m8(RuntimeShader a) {
        this.a = a;
    }

    /** setFloatUniform. */
    public void a(String name, float value) {
        a.setFloatUniform(name, value);
    }

    public void setFloatUniform(String name, float value) {
        a(name, value);
    }

    public void setFloatArrayUniform(String name, float[] values) {
        a.setFloatUniform(name, values);
    }
}
