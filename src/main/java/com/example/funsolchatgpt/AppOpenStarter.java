/*
 * A coroutine body that constructs an AppOpenManager for the given MyApplication and then finishes
 * with Unit. create builds a fresh copy that is bound to a new continuation. invoke builds that
 * copy and runs it at once through invokeSuspend. invokeSuspend first rethrows any failure carried
 * by the value it was resumed with, then does the work.
 */
package com.example.funsolchatgpt;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import com.example.funsolchatgpt.ads.AppOpenManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Creates the app-open ad manager for the application
@DebugMetadata(c = "com.example.funsolchatgpt.MyApplication$onCreate$1$1$1", f = "MyApplication.kt", l = {}, m = "invokeSuspend")
public final class AppOpenStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;

    public AppOpenStarter(MyApplication application, Continuation<? super AppOpenStarter> continuation) {
        // An arity of 2 matches the Function2 contract, which takes a receiver scope and a
        // continuation.
        super(2, (Continuation) continuation);
        this.application = application;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppOpenStarter(this.application, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((AppOpenStarter) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value holds a failure; on the first run the value is Unit.
        ResultKt.throwOnFailure(obj);
        // The manager is not stored here, so any lasting effect comes from its constructor.
        new AppOpenManager(this.application);
        return Unit.INSTANCE;
    }
}
