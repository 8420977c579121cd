package app.ui.handlers;

import com.example.funsolchatgpt.ui.ArtResultFragment;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

/**
 * The sampling-method spinner of the advance-setting sheet: the chosen method name becomes the art
 * request's sampler (sampler_name and sampler_index both carry the name, as AiArtBody's defaults do).
 */
public final class SpinnerSelectionListener implements OnSpinnerItemSelectedListener<String> {
    public static final SpinnerSelectionListener INSTANCE = new SpinnerSelectionListener();

    @Override
    public final void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
        ArtResultFragment.artBody.setSampler_name(newItem);
        ArtResultFragment.artBody.setSampler_index(newItem);
    }
}
