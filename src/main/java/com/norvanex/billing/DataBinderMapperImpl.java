package com.norvanex.billing;

import android.util.SparseIntArray;

import prerequisite.f_2;

/**
 * The lookup is empty, so this mapper adds no layout IDs of its own.
 */
public class DataBinderMapperImpl extends f_2 {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
