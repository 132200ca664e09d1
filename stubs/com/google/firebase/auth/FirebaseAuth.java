// Stand-in for Firebase Auth: one instance per app, with its app (a), API client (e) and tenant id (k).
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppInstance;
import unnamed.AuthApiClient;

public final class FirebaseAuth {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    public final AppInstance a;
    public final AuthApiClient e = new AuthApiClient();
    public String k;

    private FirebaseAuth(AppInstance app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(AppInstance app) {
        return instances.computeIfAbsent(app.name, name -> new FirebaseAuth(app));
    }
}
