// Stand-in for androidx.activity's internal ImmLeaksCleaner.ValidCleaner: the InputMethodManager
// fields (its handler, served view and next served view) through which the cleaner reads them.
package app.dispatch;

import java.lang.reflect.Field;

public final class ReflectiveViewAccess {
    public final Field handlerField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    public ReflectiveViewAccess(Field handlerField, Field servedViewField, Field nextServedViewField) {
        this.handlerField = handlerField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }
}
