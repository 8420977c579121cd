/*
 * Delivers one result to the registry for request code a. It maps the code to a key, and if a
 * callback is present and the key is still pending it calls the callback once. Without a live
 * callback the value is stored so it can be handed over later.
 */
package androidx.activity;

import contract.ResultContract;

public final class f_2 implements Runnable {

   public final ResultContract.SyncResult b;
    
   public final int a;
    
   public final ComponentActivity$b c;

   public f_2(final ComponentActivity$b registry, final int key, final ResultContract.SyncResult result) {
        this.c = registry;
        this.a = key;
        this.b = result;
    }

    @Override
    public final void run() {
        androidx.activity.result.g registry = this.c;
        Object o = this.b.value;
        String str = (String) registry.b.get(this.a);
        // Unknown request codes drop the result silently.
        if (str == null) {
            return;
        }
        androidx.activity.result.g.a_2 callbackHolder = (androidx.activity.result.g.a_2) registry.f.get(str);
        if (callbackHolder == null || callbackHolder.a == null) {
            // No callback yet: the key is removed from h and the value is kept in g.
            registry.h.remove(str);
            registry.g.put(str, o);
            return;
        }
        androidx.activity.result.b_2 callback = callbackHolder.a;
        // remove returns true only the first time, so a key no longer pending in e gets no
        // callback call.
        if (registry.e.remove(str)) {
            callback.a(o);
        }
    }
}
