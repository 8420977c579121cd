package callbacks;

import app.callback.TaskSelectCallback;

import kotlin.Unit;

import model.LanguageItem;

/** The task callback TaskOnBoarding gives IntroTaskAdapter: {@link #EMPTY} does nothing with the task. */
public final class TaskSource implements TaskSelectCallback {
    public static final TaskSource EMPTY = new TaskSource();

    private TaskSource() {
    }

    @Override
    public Unit invoke(LanguageItem item) {
        return Unit.INSTANCE;
    }
}
