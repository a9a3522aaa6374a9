package com.google.firebase.database;

/**
 * Stand-in for a database error. A file read never fails this way, so none is made.
 */
public class DatabaseError {
}
