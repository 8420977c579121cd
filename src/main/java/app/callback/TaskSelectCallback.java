package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.LanguageItem;

/** What IntroTaskAdapter hands a picked task to (its onItemClick). */
public interface TaskSelectCallback extends Function1<LanguageItem, Unit> {
}
