// Stand-in for Kotlin's internal JDK8PlatformImplementations.ReflectSdkVersion: a is the Android
// SDK level read by reflection, null off Android.
package md;

public final class a_2 {
    public static final Integer a;

    static {
        Integer sdk = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && (Integer) value > 0) {
                sdk = (Integer) value;
            }
        } catch (Throwable ignored) {
        }
        a = sdk;
    }

    private a_2() {
    }
}
