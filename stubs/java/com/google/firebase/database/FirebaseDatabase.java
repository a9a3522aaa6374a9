package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the Firebase Realtime Database, which can't be reached here: a JSON tree read from
 * the file that the "firebase.database.file" system property names. Without that setting the
 * database is empty.
 */
public class FirebaseDatabase {
    private final JsonElement root;

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static FirebaseDatabase getInstance() {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            return new FirebaseDatabase(null);
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
            return new FirebaseDatabase(new JsonParser().parse(reader));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(root);
    }
}
