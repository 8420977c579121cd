package j5;

import com.example.funsolchatgpt.utils.AlarmReceiver;

/**
 * Hilt's generated injector for AlarmReceiver: the app component
 * implements it, and the receiver's base (BaseBroadcastReceiver) calls it once on its first
 * broadcast. The receiver has no injected members.
 */
public interface AlarmReceiver_GeneratedInjector {
    void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
