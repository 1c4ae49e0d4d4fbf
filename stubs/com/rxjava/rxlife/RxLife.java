/*
 * Stand-in for rxlife-rxjava3 (com.rxjava.rxlife), not served by Maven Central: toMain(owner) delivers on the
 * main thread and disposes the subscription when the owner reaches ON_DESTROY.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public class RxLife {

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
