package app.model;

import kotlin.enums.EnumEntries;

/** kotlin's EnumEntries under the app's name: an enum's constants as a list. */
public interface a_2<E extends Enum<E>> extends EnumEntries<E> {
}
