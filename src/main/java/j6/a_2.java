package j6;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/** Datatransport's dagger Factory (a javax.inject.Provider, whose get() is kept) under the app's name. */
public interface a_2 extends Factory<Object> {
}
