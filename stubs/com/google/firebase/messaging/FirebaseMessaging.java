// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging): there
// are no Firebase servers here, so the registration token is made locally, a random UUID kept for
// the process. The Task is the real one from play-services-tasks.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private static final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
