// Stand-in for the Codename One framework's LocalNotificationCallback (com.codename1.g.b_2).
package com.codename1.g;

public interface b_2 {
    void a(String notificationId);
}
