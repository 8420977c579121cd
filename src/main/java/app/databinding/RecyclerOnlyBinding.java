/*
 * Keeps a single RecyclerView. The root ConstraintLayout given to the constructor is not kept in
 * any field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding {
    @NonNull public final RecyclerView list;
    public RecyclerOnlyBinding(@NonNull ConstraintLayout root,@NonNull RecyclerView list){ this.list=list; }
}
