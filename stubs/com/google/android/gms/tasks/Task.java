// Stand-in for Play services' Task: an already finished task whose listeners are called at once.
package com.google.android.gms.tasks;

public class Task<T> {

    private final T mResult;

    public Task(T result) {
        mResult = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(mResult);
        return this;
    }
}
