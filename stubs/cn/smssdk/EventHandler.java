// Stand-in for the SMS sign-in SDK's event handler (sign-in services are not rebuilt).
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
