// Stand-in for the SMS sign-in SDK (sign-in services are not rebuilt). It sends no SMS: it makes a
// 6-digit code per number, writes it to the log ("SMSSDK" tag) so the user can type it, and checks
// it on submit. Handlers are called on a background thread, as the SDK does.
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        boolean ok = phone != null && phone.matches("\\d{11}");
        if (ok) {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(country + phone, code);
            Log.i("SMSSDK", "code for " + phone + ": " + code);
        }
        send(EVENT_GET_VERIFICATION_CODE, ok);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        boolean ok = code != null && code.equals(CODES.get(country + phone));
        if (ok) {
            CODES.remove(country + phone);
        }
        send(EVENT_SUBMIT_VERIFICATION_CODE, ok);
    }

    private static void send(int event, boolean ok) {
        new Thread(() -> {
            for (EventHandler handler : HANDLERS) {
                handler.afterEvent(event, ok ? RESULT_COMPLETE : RESULT_ERROR, null);
            }
        }).start();
    }
}
