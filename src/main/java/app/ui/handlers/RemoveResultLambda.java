/*
 * Deletes the image at the fragment's current position and syncs the thumbnail adapter, the pager
 * adapter and the shown page. When only one image remains, it leaves the screen instead. The
 * fragment's list, both adapters and currentPosition are all updated before showPage reads the
 * position.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.ArtResultFragment;

import java.util.ArrayList;

import app.ui.adapter.ArtResultAdapter;
import app.ui.adapter.ArtResultAdapter2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import art.ArtImage;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveResultLambda extends Lambda implements Function0 {
    public final ArtResultFragment artResultFragment;

    @Override
    public final Object invoke() {
        AiArtBody artBody = ArtResultFragment.artBody;
        ArtResultFragment artres = artResultFragment;
        // With a single image left nothing is removed, and the else branch navigates back instead.
        // The list is therefore never emptied here.
        if (artResultFragment.getResultItems().size() > 1) {
            // Removal is by index, so currentPosition must be a valid index into the list at this
            // point.
            artResultFragment.getResultItems().remove(artResultFragment.currentPosition);
            ArtResultAdapter2 resultsAdapter = artResultFragment.resultsAdapter;
            if (resultsAdapter != null) {
                ArrayList<ArtImage> resultItems = artResultFragment.getResultItems();
                // The differ is given a new copy of the fragment's list. The view pager adapter gets a
                // copy placed in its own items list.
                resultsAdapter.differ.submitList(new ArrayList<>(resultItems));
                ArtResultAdapter viewPagerAdapter = artResultFragment.viewPagerAdapter;
                if (viewPagerAdapter != null) {
                    ArrayList<ArtImage> items2 = artResultFragment.getResultItems();
                    Intrinsics.checkNotNullParameter(items2, "mList");
                    // The adapter's own list is cleared and refilled rather than replaced, and
                    // then a full refresh is requested.
                    ArrayList<ArtImage> items = viewPagerAdapter.items;
                    items.clear();
                    items.addAll(items2);
                    viewPagerAdapter.notifyDataSetChanged();

                    // The position moves back one page, or stays at 0. For example, removing
                    // index 2 of 3 shows page 1, and removing index 0 shows the next image at 0.
                    int pos = artResultFragment.currentPosition;
                    if (pos >= 1)
                        artResultFragment.currentPosition = pos - 1;
                    else
                        artResultFragment.currentPosition = pos;
                }
                else {
                    // An unset adapter throws Kotlin's uninitialized-property exception here.
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("resultsAdapter");
                throw null;
            }

            // Uses the position adjusted above, so the page shown is the neighbour of the removed
            // image.
            artres.showPage(artres.currentPosition);
        }

        else {
            // Navigates up from the result screen and leaves the last image in the list.
            NavController hlp = NavHostFragment.findNavController(artres);
            hlp.navigateUp();
        }
        return Unit.INSTANCE;
    }

    public RemoveResultLambda(ArtResultFragment artResultFragment) {
        super(0);
        this.artResultFragment = artResultFragment;
    }
}
