/*
 * Stand-in for Firebase Realtime Database's FirebaseDatabase. Firebase Realtime Database is not
 * served: this one reads the whole tree
 * from a JSON file named by the system property "firebase.database.file" (default
 * stubs/firebase/database.json) each time a listener is added.
 */
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    public static final String FILE_SETTING = "firebase.database.file";
    public static final String DEFAULT_FILE = "stubs/firebase/database.json";

    private static FirebaseDatabase instance;
    private boolean persistenceEnabled;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** The tree is a local file already, so this is only recorded. */
    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The value at path: a String, a Map of children, or null where nothing is stored. */
    Object read(String path) throws IOException, org.json.JSONException {
        String file = System.getProperty(FILE_SETTING, DEFAULT_FILE);
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        Object node = toValue(new JSONTokener(text).nextValue());
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object toValue(Object json) throws org.json.JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < array.length(); i++) map.put(String.valueOf(i), toValue(array.get(i)));
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
