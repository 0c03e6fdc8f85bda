/*
 * Data-binding mapper with no layouts of its own: it lists the base adapters mapper as its one
 * dependency, and for any layout id it either rejects an untagged view or returns null.
 */
package com.hi.dhl.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBinderMapper;

public class DataBinderMapperImpl extends BaseBinderMapper {
    @Override
    public List<BaseBinderMapper> getDependencies() {
        // A new single-element list is built on every call.
        ArrayList<BaseBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    public static final SparseIntArray keyToLayout = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, so the tag check only applies to ids
        // given a positive entry in keyToLayout, which starts empty.
        if (keyToLayout.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // An empty array skips the check, and only the first view's tag is tested.
        if (viewArr.length != 0 && keyToLayout.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
