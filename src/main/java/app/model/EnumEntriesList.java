/*
 * Read-only list over a fixed array of enum constants that finds elements by their ordinal instead
 * of scanning. contains, indexOf and lastIndexOf each look only at the slot that matches the
 * element's ordinal. Their answers are correct when the array holds an enum's constants in ordinal
 * order. get checks the bounds itself before indexing.
 */
package app.model;

import ed.d_2;

import java.io.Serializable;

import n1.o_2;

public final class EnumEntriesList extends d_2 implements a_2, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        r9.a_2.k(entries, "entries");
        this.entries = entries;
    }


    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object element) {
        boolean z;
        // Non-enum arguments, including null, are rejected before any ordinal is read.
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        r9.a_2.k(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] entries = this.entries;
        r9.a_2.k(entries, "<this>");
        // An enum constant is contained only if it sits at its own ordinal
        Enum entry = ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null;
        // The comparison is by identity, so an enum of another class with the same ordinal does
        // not match. Example: with entries A, B, C and element B (ordinal 1), entries[1] == B
        // gives true.
        if (entry == element2) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override // ed.d_2
    public final int f() {
        return this.entries.length;
    }

    @Override // ed.d_2, java.util.List
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        // Negative indexes and indexes at or past the length both throw IndexOutOfBoundsException;
        // for example, index 3 on three entries throws.
        throw new IndexOutOfBoundsException(o_2.g("index: ", index, ", size: ", length));
    }

    @Override // ed.d_2, java.util.List
    public final int indexOf(Object element) {
        int i;
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        r9.a_2.k(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] entries = this.entries;
        r9.a_2.k(entries, "<this>");
        Enum entry = ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null;
        if (entry == element2) {
            i = ordinal;
        } else {
            i = -1;
        }
        return i;
    }

    @Override // ed.d_2, java.util.List
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        r9.a_2.k(element2, "element");
        // Each constant can match only at its ordinal, so its first and last index are the same.
        return indexOf(element2);
    }
}
