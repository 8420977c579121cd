/*
 * Abstract callback base that holds an enabled flag, a thread-safe list of a_2 entries and an
 * optional consumer; subclasses supply the action in a().
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import util.Consumer;

public abstract class j_2 {

    public Consumer<Boolean> c;
    public boolean a_5;

    public final CopyOnWriteArrayList<a_2> b_5;

    public j_2(boolean z) {
        this.b_5 = new CopyOnWriteArrayList<>();
        this.a_5 = z;    
    }
    
    public abstract void a();
}
