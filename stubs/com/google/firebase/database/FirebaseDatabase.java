package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Realtime Database entry point (not the real SDK): the database is a JSON file, named by
 * the system property stubs.database.file or else the environment variable STUBS_DATABASE_FILE, and is read
 * again on every read.
 */
public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    /**
     * This works with no FirebaseApp initialized, where the SDK's getInstance throws.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new java.util.ArrayList<>());
    }

    /** The whole tree: maps, strings, numbers and booleans; null where the file holds nothing. */
    static Object load() throws Exception {
        String file = System.getProperty("stubs.database.file", System.getenv("STUBS_DATABASE_FILE"));
        if (file == null) {
            throw new IOException("no database file set");
        }
        String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
        // A top-level array or plain value fails to parse here, though the SDK allows any value at
        // the root.
        return json.isEmpty() ? null : toValue(new JSONObject(json));
    }

    private static Object toValue(Object json) throws Exception {
        Map<String, Object> map = new HashMap<>();
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
        } else if (json instanceof JSONArray) {
            // The database keeps arrays as children keyed by their index.
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                map.put(String.valueOf(i), toValue(array.get(i)));
            }
        } else {
            return json == JSONObject.NULL ? null : json;
        }
        return map.isEmpty() ? null : map;
    }
}
