/*
 * Supplies lazily computed values, one per constant, where the kind given at construction picks
 * what invoke() returns: a reflective accessor for input-method fields, a random request code,
 * empty creation extras, date formats, list copies or empty lists, or Unit after an optional log
 * line. createList, createDateFormat and logBannerLoaded switch on the same kind again and are
 * reached through invoke only for the matching kinds.
 */
package app.dispatch;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

import androidx.lifecycle.viewmodel.CreationExtras;

import function.Supplier;

import app.adapter.PendingItems;

import kotlin.jvm.internal.Lambda;

import logging.LogProvider;

import random.RandomSource;

public final class LazyInitializer extends Lambda implements Supplier {

    public static final LazyInitializer VIEW_ACCESS = new LazyInitializer(0);

    public static final LazyInitializer REQUEST_CODE = new LazyInitializer(1);

    public static final LazyInitializer EMPTY_EXTRAS = new LazyInitializer(2);

    public static final LazyInitializer BANNER_LOADED = new LazyInitializer(3);

    public static final LazyInitializer EMPTY_ACTION = new LazyInitializer(4);

    public static final LazyInitializer IDLE_ACTION = new LazyInitializer(5);

    public static final LazyInitializer DATE_TIME_FORMAT = new LazyInitializer(6);

    public static final LazyInitializer PENDING_COPY = new LazyInitializer(7);

    public static final LazyInitializer PENDING_SNAPSHOT = new LazyInitializer(8);

    public static final LazyInitializer IGNORED_ACTION = new LazyInitializer(9);

    public static final LazyInitializer SKIPPED_ACTION = new LazyInitializer(10);

    public static final LazyInitializer EMPTY_LIST = new LazyInitializer(11);

    public static final LazyInitializer TIME_FORMAT = new LazyInitializer(12);
    /**
     * Set once per constant; several constants share a result path, e.g. kinds 7 and 8 both copy
     * the pending items.
     */
    public final int kind;

    public LazyInitializer(int i) {
        super(0);
        this.kind = i;
    }

    public final ArrayList createList() {
        switch (this.kind) {
            case 7:
                // The ArrayList copy constructor takes a shallow snapshot, so later changes to
                // PendingItems.items do not reach the returned list.
                return new ArrayList(PendingItems.items);
            case 8:
                return new ArrayList(PendingItems.items);
            default:
                return new ArrayList();
        }
    }

    public final SimpleDateFormat createDateFormat() {
        switch (this.kind) {
            case 6:
                // Both formats use a 12-hour clock with an AM/PM marker in the UK locale; kind 6
                // appends the day, month and four-digit year after four spaces.
                return new SimpleDateFormat("hh:mm a    dd/MM/yyyy", Locale.UK);
            default:
                return new SimpleDateFormat("hh:mm a", Locale.UK);
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                try {
                    // All three private fields must exist; if any lookup throws
                    // NoSuchFieldException, FailedInitialization.INSTANCE is returned instead of a
                    // partial accessor.
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    return new ReflectiveViewAccess(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException unused) {
                    return FailedInitialization.INSTANCE;
                }
            case 1:
                RandomSource.DEFAULT.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to 2147483647 (Integer.MAX_VALUE) without overflow.
                return Integer.valueOf(RandomSource.platform.getRandom().nextInt(2147418112) + 65536);
            case 2:
                return CreationExtras.Empty.INSTANCE;
            case 3:
                // Kinds 3, 4, 5, 9 and 10 all go through logBannerLoaded and return Unit, but only
                // kind 3 writes a log line.
                logBannerLoaded();
                return unit;
            case 4:
                logBannerLoaded();
                return unit;
            case 5:
                logBannerLoaded();
                return unit;
            case 6:
                return createDateFormat();
            case 7:
                return createList();
            case 8:
                return createList();
            case 9:
                logBannerLoaded();
                return unit;
            case 10:
                logBannerLoaded();
                return unit;
            case 11:
                return createList();
            default:
                return createDateFormat();
        }
    }

    public final void logBannerLoaded() {
        switch (this.kind) {
            case 3:
                LogProvider.logger.log("bannerAdLoaded--->>true");
                return;
            default:
                return;
        }
    }
}
