// Stand-in for Firebase Auth: one instance per app, with its app, API client and tenant id.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppInstance;
import unnamed.AuthApiClient;

public final class FirebaseAuth {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    public final AppInstance app;
    public final AuthApiClient apiClient = new AuthApiClient();
    public String tenantId;

    private FirebaseAuth(AppInstance app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance(AppInstance app) {
        return instances.computeIfAbsent(app.name, name -> new FirebaseAuth(app));
    }
}
