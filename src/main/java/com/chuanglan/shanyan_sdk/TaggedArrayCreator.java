/*
 * Contract for a tagged creator of T arrays, with a size and an index lookup.
 */
package com.chuanglan.shanyan_sdk;

/*
 * 带标签的数组创建接口
 * */
public interface TaggedArrayCreator<T> {

    String getTag();

    T newArray(int size);

    int size();

    int indexOf(T sampleType);

}
