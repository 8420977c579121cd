package handlers;

import app.chat.BaseFragment;

/**
 * Base of CharacterAiFragment. CharacterChatNavigation calls its navigateToFragment, so it is a
 * BaseFragment. The screen has no injected fields (its DbViewModel comes from the activity), so
 * this base adds nothing to BaseFragment.
 */
public abstract class AiFragmentBase extends BaseFragment {
}
