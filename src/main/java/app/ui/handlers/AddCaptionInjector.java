/*
 * Contract with one inject method that receives an AddCaption screen instance.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;

public interface AddCaptionInjector {
    void inject(AddCaption addCaption);
}
