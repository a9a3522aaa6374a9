package com.google.firebase.database;

import com.google.gson.JsonElement;

/**
 * Stand-in for a database location: one node of the JSON tree, or none.
 */
public class DatabaseReference {
    private final JsonElement node;

    DatabaseReference(JsonElement node) {
        this.node = node;
    }

    public DatabaseReference child(String name) {
        boolean found = node != null && node.isJsonObject() && node.getAsJsonObject().has(name);
        return new DatabaseReference(found ? node.getAsJsonObject().get(name) : null);
    }

    /**
     * The file does not change while the app runs, so the node's snapshot is delivered once, at
     * once.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(node));
        return listener;
    }
}
