package app.di;

import com.example.funsolchatgpt.utils.AlarmReceiver;

/**
 * Hilt's generated injector for AlarmReceiver: the app component implements it. The receiver has
 * no injected members; injecting only creates the shared settings.
 */
public interface AlarmReceiverInjector {
    void inject(AlarmReceiver alarmReceiver);
}
